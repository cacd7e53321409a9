/*
 * Pages through a list of cross-promotion app entries, inflating one card per page.
 * instantiateItem fills the shared widget fields via initView and binds text and asset images for
 * one known package. It then sets the install label by checking whether that package is on the
 * device. Last, setOnClickView makes every card view open either the store page for the entry's
 * package or the ad-choice page. The inflated view itself is the page key, which isViewFromObject
 * compares and destroyItem removes.
 */
package app.dev.watermark.screen.widgets.cross;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.dev.watermark.R;
import app.dev.watermark.util.CheckInfoApp;

import com.bumptech.glide.Glide;

import java.util.List;

public class AdsCrossAdapter extends PagerAdapter {
    private Context context;

    private List<CrossItem> models;

    private LayoutInflater layoutInflater;

    /**
     * view and the widget fields below are overwritten by each instantiateItem call, so they refer
     * to the most recently created page, not to any fixed position.
     */
    private View view;
    String TYPE_IMAGE = ".png";
    private CrossItem crossItem;

    ImageView imgIconApp;

    TextView txtNameApp;
    ImageView screen1;
    ImageView screen2;
    ImageView screen3;
    TextView txtDescriptionApp;
    TextView btnInstall;
    private ImageView imgAdChoice;

    public AdsCrossAdapter(List<CrossItem> models, Context context) {
        this.models = models;
        this.context = context;
    }

    private void initView(View view) {
        imgIconApp = view.findViewById(R.id.imgIcon);
        txtNameApp = view.findViewById(R.id.titleName);
        screen1 = view.findViewById(R.id.screen1);
        screen2 = view.findViewById(R.id.screen2);
        screen3 = view.findViewById(R.id.screen3);
        txtDescriptionApp = view.findViewById(R.id.txtContent);
        btnInstall = view.findViewById(R.id.btn_install);
        imgAdChoice = view.findViewById(R.id.img_adchoice);
    }

    /**
     * crossItem and imgAdChoice are captured when the listener is built, so the store link uses
     * the item of the page whose views get this listener.
     */
    private void setOnClickView() {
        final CrossItem item = crossItem;
        final ImageView adChoice = imgAdChoice;
        View.OnClickListener actionItem = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the ad-choice image takes the second branch. The icon, name, screenshots,
                // description and install button all open the store page of the captured item's
                // package.
                if (view != adChoice) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + item.getPackagename()));
                    context.startActivity(intent);
                } else if (view == adChoice) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://adchoice.example/info.html"));
                    context.startActivity(intent);
                }
            }
        };
        imgIconApp.setOnClickListener(actionItem);
        txtNameApp.setOnClickListener(actionItem);
        screen1.setOnClickListener(actionItem);
        screen2.setOnClickListener(actionItem);
        screen3.setOnClickListener(actionItem);
        txtDescriptionApp.setOnClickListener(actionItem);
        btnInstall.setOnClickListener(actionItem);
        imgAdChoice.setOnClickListener(actionItem);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This matches because instantiateItem returns the same inflated view it adds to the
        // container.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = LayoutInflater.from(context);
        view = layoutInflater.inflate(R.layout.layout_ads_cross, container, false);
        initView(view);
        txtDescriptionApp.setMaxLines(2);
        txtDescriptionApp.setEllipsize(TextUtils.TruncateAt.END);
        // Must be set before setOnClickView runs, since the listener copies this field when it is
        // built.
        crossItem = models.get(position);
        // Only this one package name gets its title, content and bundled asset images. Any other
        // item keeps the layout's default text and images.
        if (crossItem.getPackagename().equals("com.TTT.internet.speedtest.check.wifi.meter")) {
            txtNameApp.setText(crossItem.getTitle());
            txtDescriptionApp.setText(crossItem.getContent());
            Glide.with(context).load(Uri.parse("file:///android_asset/imgcross/speedtest/ic_icon_speedtest.png")).into(imgIconApp);
            Glide.with(context).load(Uri.parse("file:///android_asset/imgcross/speedtest/screen_speedtest_1" + TYPE_IMAGE)).into(screen1);
            Glide.with(context).load(Uri.parse("file:///android_asset/imgcross/speedtest/screen_speedtest_2" + TYPE_IMAGE)).into(screen2);
            Glide.with(context).load(Uri.parse("file:///android_asset/imgcross/speedtest/screen_speedtest_3" + TYPE_IMAGE)).into(screen3);
        }
        // Casts context to Activity, so the adapter must be built with an Activity context. The
        // label reads INSTALLED when the package is found on the device and INSTALL otherwise.
        if (CheckInfoApp.appInstalledOrNot((Activity) context, crossItem.getPackagename())) {
            btnInstall.setText("INSTALLED");
        } else {
            btnInstall.setText("INSTALL");
        }
        // Index 0 places the new page first among the container's children.
        container.addView(view, 0);
        setOnClickView();
        return view;
    }
}
