/*
 * Shows a full-width, dimmed dialog with a promotional image taken from an ActivityObj. It picks
 * the zh or en variant of the image, link and title by language. onCreate chooses that content and
 * wires the image and close buttons. Tapping the image opens the link through JumpChromeUtils, or
 * goes to login when no user is logged in. Every dismissal stores the current time under the
 * current gaga id, so the close buttons, the image tap and a back-press cancel all update that
 * timestamp.
 */
package com.dalvotor.gaga.base.sys.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil;
import com.dalvotor.gaga.data.model.pojo.ActivityObj;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.utils.click.AntiShake;

public class ActivityDialog extends Dialog {
    private String hrefUrl;
    /**
     * These flags are set in onCreate and passed on by onActiveClick. Every branch there sets this
     * one true and systemBrowserFlag false, so before onCreate runs they hold their declared
     * defaults.
     */
    public boolean webViewFlag = false;
    public boolean systemBrowserFlag = false;
    public String clickUrl = "";
    public String activeTitle = "";
    private final Activity activity;
    private ActivityObj activityObj;
    public Intent intent;

    public ActivityDialog(Activity context, ActivityObj activityObj) {
        super(context, com.dalvotor.gaga.base.R.style.age_dialog_style);
        this.activity = context;
        this.activityObj = activityObj;
    }

    private void onActiveClick(View v) {
        // A click is dropped when AntiShake.check returns true for this view id. Otherwise the
        // dialog is dismissed first, which also records the close time.
        if (AntiShake.check(v.getId())) return;
        dismiss();
        if (BaseManager.isLogined()) {
            JumpChromeUtils.INSTANCE.toActiveH5(activity, clickUrl, systemBrowserFlag, webViewFlag, activeTitle);
        } else {
            // The login route casts activity, so the Activity given to the constructor must be an
            // AppCompatActivity or this throws ClassCastException.
            JumpSignUtils.INSTANCE.toLogin((AppCompatActivity) activity);
        }
    }

    private void onCloseTopClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Dialog.cancel also ends in dismiss, so back-press cancels allowed by setCancelable(true)
        // reach this override too.
        super.dismiss();
        //记录时间
        SharedPreferencesManager.getInstance().setActivity_intervals_time(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), System.currentTimeMillis());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalvotor.gaga.base.R.layout.dialog_activity);

        // The width and gravity are written on the window's attributes, and setAttributes below
        // applies them together with the 0.5 dim. FLAG_DIM_BEHIND is what makes the dim take
        // effect.
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        this.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().getAttributes().gravity = Gravity.CENTER;

        layoutParams.dimAmount = 0.5f;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getWindow().setAttributes(layoutParams);
        setCancelable(true);

        ImageView im_image = findViewById(R.id.iv_image_meet_dialog_christmas);
        //选择链接
        if (BaseManager.isLogined()) {
            // Logged-in users are matched by the language of the current gaga info, others by
            // Util.getUnloginLanguage_Server. A match with entry 2 of Common.languages_server
            // selects the zh content; any other value selects the en content.
            if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[2])) {
                ImageLoader.getInstance().loadImage(im_image, activityObj.getZh().getBombBoxPic(), new ImageOption(), ImageView.ScaleType.FIT_CENTER);
                webViewFlag = true;
                systemBrowserFlag = false;
                clickUrl = hrefUrl = activityObj.getZh().getHrefUrl();
                activeTitle = activityObj.getZh().getActiveTitle();
            } else {
                ImageLoader.getInstance().loadImage(im_image, activityObj.getEn().getBombBoxPic(), new ImageOption(), ImageView.ScaleType.FIT_CENTER);
                hrefUrl = activityObj.getEn().getHrefUrl();
                webViewFlag = true;
                systemBrowserFlag = false;
                clickUrl = hrefUrl;
                activeTitle = activityObj.getEn().getActiveTitle();
            }
        } else {
            if (Util.getUnloginLanguage_Server(activity).equals(Common.languages_server[2])) {
                ImageLoader.getInstance().loadImage(im_image, activityObj.getZh().getBombBoxPic(), new ImageOption(), ImageView.ScaleType.FIT_CENTER);
                webViewFlag = true;
                systemBrowserFlag = false;
                clickUrl = hrefUrl = activityObj.getZh().getHrefUrl();
                activeTitle = activityObj.getZh().getActiveTitle();
            } else {
                ImageLoader.getInstance().loadImage(im_image, activityObj.getEn().getBombBoxPic(), new ImageOption(), ImageView.ScaleType.FIT_CENTER);
                webViewFlag = true;
                systemBrowserFlag = false;
                clickUrl = hrefUrl = activityObj.getEn().getHrefUrl();
                activeTitle = activityObj.getEn().getActiveTitle();
            }
        }

        //动态设置图片高度
        float screenWidth = DisplayUtils.getScreenWidth(activity);
        // The height equals the screen width, so with a MATCH_PARENT width the image area is
        // square, e.g. 1080 by 1080 px on a 1080 px wide screen.
        RelativeLayout.LayoutParams laPa = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (screenWidth));
        // When halloweenSwitch is on, the image is pushed down 30 dp, and further below the top
        // close button is shown instead of the lower one.
        if (BaseManager.INSTANCE.halloweenSwitch()) {
            laPa.topMargin = DensityUtil.dip2px(activity, 30);
        }
        im_image.setLayoutParams(laPa);

        im_image.setOnClickListener(this::onActiveClick);

        ImageView iv_close = findViewById(R.id.iv_meet_dialog_christmas_close);
        ImageView iv_close_top = findViewById(R.id.iv_meet_dialog_christmas_close_top);
        if (BaseManager.INSTANCE.halloweenSwitch()) {
            iv_close_top.setVisibility(View.VISIBLE);
            iv_close_top.setOnClickListener(this::onCloseTopClick);
        } else {
            iv_close.setVisibility(View.VISIBLE);
        }
        // iv_close gets its listener in both cases, but it is only made visible here when the
        // switch is off.
        iv_close.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void show() {
        // Adds no behaviour beyond Dialog.show.
        super.show();
    }
}
