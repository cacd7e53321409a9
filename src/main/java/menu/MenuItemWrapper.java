/*
 * Extends the platform MenuItem with a support action provider and narrows the return type of some
 * setters to the wrapper type so they can be chained without casts.
 */
package menu;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

import androidx.core.view.ActionProvider;

public interface MenuItemWrapper extends MenuItem {

    /**
     * Bit values for show-as-action: NEVER, IF_ROOM and ALWAYS choose the placement, while
     * WITH_TEXT and COLLAPSE_ACTION_VIEW can be OR-ed onto one of them.
     */
    public static final int SHOW_AS_ACTION_ALWAYS = 2;
    public static final int SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW = 8;
    public static final int SHOW_AS_ACTION_IF_ROOM = 1;
    public static final int SHOW_AS_ACTION_NEVER = 0;
    public static final int SHOW_AS_ACTION_WITH_TEXT = 4;


    ActionProvider getSupportActionProvider();

    MenuItemWrapper setSupportActionProvider(ActionProvider actionProvider);


    @Override
    int getAlphabeticModifiers();

    @Override
    CharSequence getContentDescription();

    @Override
    ColorStateList getIconTintList();

    @Override
    PorterDuff.Mode getIconTintMode();

    @Override
    int getNumericModifiers();

    @Override
    CharSequence getTooltipText();

    /**
     * Only this setter and setTooltipText return MenuItemWrapper; the icon-tint and shortcut
     * setters keep the plain MenuItem return type.
     */
    MenuItemWrapper setContentDescription(CharSequence contentDescription);

    @Override
    MenuItem setIconTintList(ColorStateList iconTintList);

    @Override
    MenuItem setIconTintMode(PorterDuff.Mode iconTintMode);

    /**
     * The modifier ints are KeyEvent meta-state masks, read back through getAlphabeticModifiers
     * and getNumericModifiers.
     */
    @Override
    MenuItem setAlphabeticShortcut(char alphaChar, int alphaModifiers);

    @Override
    MenuItem setNumericShortcut(char numericChar, int numericModifiers);

    @Override
    MenuItem setShortcut(char numericChar, char alphaChar, int numericModifiers, int alphaModifiers);

    MenuItemWrapper setTooltipText(CharSequence tooltip);
}
