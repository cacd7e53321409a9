/*
 * Checks the generated view binding classes against their layouts. Fields must point at the views
 * found by id, a merge layout must attach to its parent, and an included layout's binding must sit
 * inside the outer root. bind must fail on a view that lacks the required ids, and every Binding
 * class compiled beside ActivityAboutBinding must be able to inflate.
 */
package app.dev.watermark.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import app.dev.watermark.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * Layouts are inflated through a context carrying R.style.AppTheme, so the theme attributes
     * they use can resolve.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void plainMergeAndIncludeLayoutsBind() {
        ActivityAboutBinding about = ActivityAboutBinding.inflate(inflater);
        assertSame(about.imgBack, about.getRoot().findViewById(R.id.img_back));
        assertNotNull(about.txtStories);

        FrameLayout parent = new FrameLayout(context);
        MediaGridContentBinding grid = MediaGridContentBinding.inflate(inflater, parent);
        // A merge layout has no root of its own: the binding's root is the parent passed in, which
        // gains the inflated children.
        assertSame(parent, grid.getRoot());
        assertTrue(parent.getChildCount() > 0);

        ActivityBillingModelBinding billing = ActivityBillingModelBinding.inflate(inflater);
        assertTrue(isDescendant(billing.layoutFeature.getRoot(), billing.getRoot()));

        ActivityIAPSplashBinding iapSplash = ActivityIAPSplashBinding.inflate(inflater);
        assertSame(iapSplash.layoutLogo, iapSplash.getRoot().findViewById(R.id.layout_logo));
    }

    @Test
    public void bindingFailsWhenItsLayoutLacksARequiredView() {
        try {
            // An empty FrameLayout has none of the layout's ids, so bind throws the
            // NullPointerException checked below.
            ActivityAboutBinding.bind(new FrameLayout(context));
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().startsWith("Missing required view with ID: "));
        }
    }

    /** Every binding in the build inflates its own layout. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The folder of compiled binding classes is found from one class's resource URL; this
        // needs the classes on disk, since a jar URL cannot become a File.
        File dir = new File(ActivityAboutBinding.class.getResource("ActivityAboutBinding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Only names ending in Binding.class pass, which leaves out nested classes such as
            // those ending in Binding$1.class.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("app.dev.watermark.databinding." + name.replace(".class", ""));
            count++;
            try {
                try {
                    type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflate.invoke(null, inflater, new FrameLayout(context));
                }
            } catch (InvocationTargetException e) {
                // The binding's own exception is the cause of the InvocationTargetException;
                // collecting them lets one run report every failing layout.
                failed.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Guards against a scan that found few or no classes and would otherwise pass with nothing
        // checked.
        assertTrue(count > 150);
        assertEquals(new ArrayList<String>(), failed);
    }

    private static boolean isDescendant(android.view.View view, android.view.View ancestor) {
        for (android.view.ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) return true;
        }
        return false;
    }
}
