/*
 * Shows configurable gift dialogs and schedules the alarm that prompts them. startTimer registers
 * an AutoNotifyReceiver for alarmAction and sets a one-minute alarm; the alarm's broadcast makes
 * the receiver post an EventBus message. checkShowDialogForImage removes that receiver. When the
 * stored time is not today, it asks the server whether a gift was already asked for and defers to
 * GaGaDialogManager if not. In showDialogForImage, tapping the image calls askGift, whose returned
 * giftType selects a DialogBean from FestivalManager config for showDialog to render. Both dialogs
 * report dismissal to GaGaDialogManager so delayed dialogs can follow.
 */
package com.dalvotor.gaga.base.widget.dialog.configurable;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.festival.FestivalManager;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.dialog.GaGaDialogManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.activity.ActivityApi;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.util.DateUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurableDialog {
    private List<DialogBean> dialogs;
    /**
     * Cached image-dialog settings, null until getDialogImageBean loads them from
     * SharedPreferences or setDialogImageBean assigns them.
     */
    private DialogImageBean dialogImage;
    /**
     * Shared by the IntentFilter the receiver registers with and the Intent the alarm broadcasts,
     * so both sides always match on this one string.
     */
    private String alarmAction = "com.dalvotor.gaga.base.sys.receiver.AutoNotifyReceiver.active";
    private IntentFilter intentFilter = new IntentFilter();

    /**
     * Created once in the constructor, so startTimer and checkShowDialogForImage register and
     * unregister the same receiver object.
     */
    private AutoNotifyReceiver autoNotifyReceiver;

    /**
     * Builds the filter and receiver up front; the receiver will post EventBean.ACTIVE_MESSAGE
     * whenever the alarm action arrives.
     */
    public ConfigurableDialog() {
        intentFilter.addAction(alarmAction);
        autoNotifyReceiver = new AutoNotifyReceiver(EventBean.ACTIVE_MESSAGE);
    }

    private static ConfigurableDialog instance;

    /**
     * Lazily creates the shared instance; the second null check inside the class lock keeps two
     * threads that both saw null from each constructing one.
     */
    public static ConfigurableDialog getInstance() {
        if (null == instance) {
            synchronized (ConfigurableDialog.class) {
                if (null == instance) {
                    instance = new ConfigurableDialog();
                }
            }
        }

        return instance;
    }

    /**
     * Requests the gift for the active ID from the festival config. Only a result code of 0 with a
     * non-empty body leads on: the giftType under data goes to dispatchGiftDialog. Any other code
     * or an empty body shows nothing.
     */
    public void askGift(final AppCompatActivity activity) {
        String activityId = FestivalManager.INSTANCE.getAskForGiftConfig().getActiveId();

        ActivityApi.getInstance().cmnAtyAskGift(activityId, new ApiCallback<String>() {
            @Override
            public void onSuccess(int code, String result) throws JSONException {
                if (code == 0) {
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject json = new JSONObject(result);
                        // 业务逻辑数据
                        JSONObject dataObj = json.getJSONObject("data");

                        if (dataObj == null) {
                            return;
                        }

                        // optString yields an empty string when giftType is absent, which
                        // showGiftDialogByType treats as nothing to show.
                        String giftType = dataObj.optString("giftType");

                        dispatchGiftDialog(ConfigurableDialog.this, giftType, activity);
                    }
                }
            }

        });

    }

   /**
    * Static entry point that forwards to the given instance, letting callers without a reference
    * to the private method trigger the type lookup.
    */
   public static void dispatchGiftDialog(ConfigurableDialog dialog, String giftType, AppCompatActivity activity) {
        dialog.showGiftDialogByType(giftType, activity);
    }

    /**
     * Shows the first configured gift DialogBean whose type equals giftType. For example, giftType
     * "b" against types [a, b, b] picks the second entry. An empty giftType, a null gift list or
     * no match shows nothing.
     */
    private void showGiftDialogByType(String giftType, AppCompatActivity context) {

        if (!TextUtils.isEmpty(giftType)) {
            List<DialogBean> configurableDialog = FestivalManager.INSTANCE.getAskForGiftConfig().getGift();
            if (configurableDialog != null) {
                for (DialogBean i : configurableDialog) {
                    if (TextUtils.equals(i.getType(), giftType)) {

                        ConfigurableDialog.getInstance().showDialog(context, i);
                        return;
                    }
                }
            }
        }

    }

    /**
     * Removes the alarm receiver first. Then, unless the stored time for the current gaga ID falls
     * on today, it checks with the server and lets GaGaDialogManager show the delayed dialog when
     * HaveAsked is false.
     */
    public void checkShowDialogForImage(AppCompatActivity mContext) {
        // 取消定时器任务
        if (this.autoNotifyReceiver != null || TextUtils.isEmpty(FestivalManager.INSTANCE.getAskForGiftConfig().getActiveId())) {
            // Unregistering from the same application context that startTimer registered with
            // stops later alarm broadcasts from reaching the receiver.
            BaseManager.INSTANCE.getContext().unregisterReceiver(this.autoNotifyReceiver);
        }

        // This method only reads the stored time; when it is not on the same day as now, the
        // server is asked, otherwise nothing more happens.
        if (!DateUtils.isSameDay(SharedPreferencesManager.getInstance().
                getChristMas_2019_intervals_time(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()))) {
            ActivityApi.getInstance().cmnAtyHaveAskedGift(FestivalManager.INSTANCE.getAskForGiftConfig().getActiveId(), new ApiCallback<String>() {
                @Override
                public void onSuccess(int code, String result) throws JSONException {
                    if (code == 0) {
                        if (!TextUtils.isEmpty(result)) {
                            JSONObject json = new JSONObject(result);
                            // 业务逻辑数据
                            JSONObject dataObj = json.getJSONObject("data");

                            if (dataObj == null) {
                                return;
                            }

                            // A missing HaveAsked key counts as false, so the delayed dialog is
                            // still offered.
                            boolean haveAskGift = dataObj.optBoolean("HaveAsked", false);
                            if (!haveAskGift) {
                                GaGaDialogManager.getInstance().showDelayActivityForQiXiDialog(mContext);
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Returns the cached bean, parsing the stored JSON on first use. When nothing is stored it
     * returns null and retries the read on the next call.
     */
    public DialogImageBean getDialogImageBean() {
        if (this.dialogImage == null) {
            String json = SharedPreferencesManager.getInstance().getDialogImage();
            if(!TextUtils.isEmpty(json)) {
                this.dialogImage = GsonUtils.fromJson(json, DialogImageBean.class);
            }
        }

        return this.dialogImage;
    }

    /**
     * Replaces only the in-memory cache; nothing is written back to SharedPreferences here.
     */
    public void setDialogImageBean(DialogImageBean dialogImage) {
        this.dialogImage = dialogImage;
    }

    /**
     * 接口控制弹框展示
     */
    public void showDialog(final AppCompatActivity mContext, final DialogBean dialogBean) {
        // Renders the given DialogBean into the configurable layout. Sections absent from its data
        // are hidden, and setOutCancel(true) lets a touch outside dismiss the dialog.
        NiceDialog.init().setLayoutId(R.layout.configurable_dialog_layout).setConvertListener(new ViewConvertListener() {

            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                final LinearLayout linearLayout = holder.getView(R.id.root);
                TextView tvTitle = holder.getView(R.id.title);
                TextView tvBody = holder.getView(R.id.body);
                TextView tvTip = holder.getView(R.id.tip);
                LinearLayout linearLayoutButtons = holder.getView(R.id.btn_layout);

                // A background resizes the root to width/3 by height/3 in dp, e.g. 900 x 600
                // becomes 300 x 200 dp before pixel conversion. The image is then loaded
                // center-cropped as the root background.
                DialogBean.DataBean.BackgroundBean backgroundBean = dialogBean.getData().getBackground();
                if (backgroundBean != null) {
                    ViewGroup.LayoutParams layoutPrams = linearLayout.getLayoutParams();
                    layoutPrams.width = DisplayUtils.dp2px(backgroundBean.getWidth() / 3, mContext);
                    layoutPrams.height = DisplayUtils.dp2px(backgroundBean.getHeight() / 3, mContext);
                    linearLayout.setLayoutParams(layoutPrams);

                    // Glide delivers the bitmap asynchronously, so the background can appear after
                    // the dialog is already on screen.
                    GlideApp.with(mContext).asBitmap().centerCrop().load(backgroundBean.getUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(mContext.getResources(), resource);
                            linearLayout.setBackground(drawable);
                        }
                    });
                }

                DialogBean.DataBean.TitleBean titleBean = dialogBean.getData().getTitle();

                if (titleBean == null) {
                    tvTitle.setVisibility(View.GONE);
                } else {
                    // Text uses the zh variant when the current language ID matches
                    // Common.languages_server[2], otherwise en; body, tip and buttons follow the
                    // same rule.
                    if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[2])) {
                        tvTitle.setText(titleBean.getContent().getZh());
                    } else {
                        tvTitle.setText(titleBean.getContent().getEn());
                    }

                    // Size and color arrive as strings. A non-numeric size throws
                    // NumberFormatException, and a color Color.parseColor cannot read throws
                    // IllegalArgumentException, so each present section needs both valid.
                    tvTitle.setTextSize(Float.parseFloat(titleBean.getFontSize()));
                    tvTitle.setTextColor(Color.parseColor(titleBean.getFontColor()));
                    tvTitle.setVisibility(View.VISIBLE);
                }

                DialogBean.DataBean.BodyBean bodyBean = dialogBean.getData().getBody();

                if (bodyBean == null) {
                    tvBody.setVisibility(View.GONE);
                } else {
                    if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[2])) {
                        tvBody.setText(bodyBean.getContent().getZh());
                    } else {
                        tvBody.setText(bodyBean.getContent().getEn());
                    }

                    tvBody.setTextSize(Float.parseFloat(bodyBean.getFontSize()));
                    tvBody.setTextColor(Color.parseColor(bodyBean.getFontColor()));
                    tvBody.setVisibility(View.VISIBLE);
                }

                DialogBean.DataBean.TipBean tipBean = dialogBean.getData().getTip();

                if (tipBean == null) {
                    tvTip.setVisibility(View.GONE);
                } else {
                    if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[2])) {
                        tvTip.setText(tipBean.getContent().getZh());
                    } else {
                        tvTip.setText(tipBean.getContent().getEn());
                    }

                    tvTip.setTextSize(Float.parseFloat(tipBean.getFontSize()));
                    tvTip.setTextColor(Color.parseColor(tipBean.getFontColor()));
                    tvTip.setVisibility(View.VISIBLE);
                }

                final List<DialogBean.DataBean.ButtonsBean> buttons = dialogBean.getData().getButtons();

                // A null or empty button list hides the whole button row.
                if (buttons == null || buttons.size() == 0) {
                    linearLayoutButtons.setVisibility(View.GONE);
                } else {
                    // Clearing first keeps a repeated convertView call from stacking duplicate
                    // buttons in the row.
                    linearLayoutButtons.removeAllViews();
                    int size = buttons.size();
                    for (int i = 0; i < size; i++) {
                        // Passing 0 as the default style attribute builds the button without the
                        // theme's button style, leaving its look to the settings below.
                        Button button = new Button(mContext, null, 0);

                        if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[2])) {
                            button.setText(buttons.get(i).getContent().getZh());
                        } else {
                            button.setText(buttons.get(i).getContent().getEn());
                        }

                        button.setTextSize(Float.parseFloat(buttons.get(i).getFontSize()));
                        button.setTextColor(Color.parseColor(buttons.get(i).getFontColor()));

                        // Removing the default state list animator stops the press animation from
                        // overriding the configured elevation.
                        button.setStateListAnimator(null);
                        button.setElevation(Float.parseFloat(buttons.get(i).getButtonShadowEffect()));

                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setColor(Color.parseColor(buttons.get(i).getButtonBgColor()));
                        // The corner radius is configured in dp and converted to pixels for the
                        // drawable.
                        drawable.setCornerRadius(DisplayUtils.dp2px(Float.parseFloat(buttons.get(i).getButtonCornerRadius()), mContext));
                        button.setBackground(drawable);

                        // Padding must hold at least four values, read as left, top, right, bottom
                        // and each converted from dp.
                        List<Integer> list = buttons.get(i).getPadding();
                        button.setPadding(DisplayUtils.dp2px(Float.valueOf(list.get(0)), mContext), DisplayUtils.dp2px(Float.valueOf(list.get(1)), mContext),
                                DisplayUtils.dp2px(Float.valueOf(list.get(2)), mContext), DisplayUtils.dp2px(Float.valueOf(list.get(3)), mContext));

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Every button after the first gets a 20 dp left margin, so three buttons
                        // sit 0, 20 and 20 dp from their left neighbors.
                        if (i != 0) {
                            params.setMargins(DisplayUtils.dp2px(20, mContext), 0, 0, 0);
                        }
                        button.setLayoutParams(params);

                        // Copied into an effectively final local so the click lambda can capture
                        // this button's index.
                        final int finalI = i;
                        button.setOnClickListener(view -> {
                            // The dialog is dismissed before navigating, so the dismiss listener
                            // runs even when the jump below fails.
                            dialog.dismiss();

                            String buttonJumpClassName = buttons.get(finalI).getButtonJumpClassName();
                            List<DialogBean.DataBean.ButtonsBean.ButtonJumpClassParamBean> buttonJumpClassParam = buttons.get(finalI).getButtonJumpClassParam();

                            // An empty class name makes the button only close the dialog.
                            if (!TextUtils.isEmpty(buttonJumpClassName)) {
                                try {
                                    // The target Activity class is loaded by name at click time. A
                                    // missing class, or any exception up to startActivity, is
                                    // caught and only printed.
                                    Class cls = Class.forName(buttonJumpClassName);
                                    Intent intent = new Intent(mContext, cls);

                                    if (buttonJumpClassParam != null && buttonJumpClassParam.size() > 0) {

                                        for (DialogBean.DataBean.ButtonsBean.ButtonJumpClassParamBean buttonJumpClassParamBean : buttonJumpClassParam) {
                                            // Params with an empty key or value are skipped.
                                            if (!TextUtils.isEmpty(buttonJumpClassParamBean.getKey()) && !TextUtils.isEmpty(buttonJumpClassParamBean.getValue())) {
                                                // For this one target class every value is sent as
                                                // an int extra, e.g. "42" becomes 42. A non-numeric
                                                // value throws and is caught below, so no Activity
                                                // starts.
                                                if (buttonJumpClassName.equals("com.dalvotor.gaga.find.mall.RealShopDetailActivity")) {
                                                    intent.putExtra(buttonJumpClassParamBean.getKey(), Integer.parseInt(buttonJumpClassParamBean.getValue()));
                                                } else {
                                                    intent.putExtra(buttonJumpClassParamBean.getKey(), buttonJumpClassParamBean.getValue());
                                                }
                                            }
                                        }
                                    }

                                    mContext.startActivity(intent);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });

                        linearLayoutButtons.addView(button);
                    }
                }

                // Runs on every dismissal, whether by outside touch or a button. It clears the
                // manager's showing flag and lets it process any delayed dialog.
                dialog.setShowOrDismissListener((show, tag) -> {
                    if (!show) {
                        GaGaDialogManager.getInstance().setHasDialogShowing(false);
                        //连续弹框则继续判断
                        GaGaDialogManager.getInstance().processDelayDialog();
                    }
                }, "");

            }

        }).setOutCancel(true).show(mContext.getSupportFragmentManager());
    }

    /**
     * 客户端控制弹框展示
     */
    public void showDialogForImage(final AppCompatActivity mContext) {
        // Shows the image dialog built from getDialogImageBean, which must be non-null with
        // numeric width and height strings. setOutCancel(false) keeps outside touches from closing
        // it.
        NiceDialog.init().setLayoutId(R.layout.configurable_dialog_image_layout).setConvertListener(new ViewConvertListener() {

            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                final ImageView imgView = holder.getView(R.id.image);

                ImageView imgClose = holder.getView(R.id.close);

                ViewGroup.LayoutParams layoutPrams = imgView.getLayoutParams();
                // Width and height strings are parsed as floats and divided by 3 before dp
                // conversion, e.g. "750" gives 250 dp.
                layoutPrams.width = DisplayUtils.dp2px(Float.parseFloat(getDialogImageBean().getWidth()) / 3, mContext);
                layoutPrams.height = DisplayUtils.dp2px(Float.parseFloat(getDialogImageBean().getHeight()) / 3, mContext);
                imgView.setLayoutParams(layoutPrams);

                String url = "";

                // requireNonNull throws NullPointerException right here if there is no current
                // gaga info.
                if (Objects.requireNonNull(BaseManager.INSTANCE.getCurrentGagaInfo()).getLangId().equals(Common.languages_server[2])) {
                    url = getDialogImageBean().getUrl().getZh();
                } else {
                    url = getDialogImageBean().getUrl().getEn();
                }

                imgView.setOnClickListener(view -> onImageClick(dialog, mContext, view));

                GlideApp.with(mContext).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imgView.setImageBitmap(resource);
                    }
                });

                // Only the exact string "1" shows the close button; any other value, including
                // null, hides it.
                if (TextUtils.equals("1", getDialogImageBean().getCloseEnable())) {
                    imgClose.setVisibility(View.VISIBLE);
                } else {
                    imgClose.setVisibility(View.GONE);
                }

                imgClose.setOnClickListener(view -> dialog.dismiss());

                dialog.setShowOrDismissListener((show, tag) -> {
                    if (!show) {
                        GaGaDialogManager.getInstance().setHasDialogShowing(false);
                        //连续弹框则继续判断
                        GaGaDialogManager.getInstance().processDelayDialog();
                    }
                }, "");

            }

            // Dismissing first hands control back to GaGaDialogManager. askGift then requests the
            // gift and may open showDialog for the returned type.
            private void onImageClick(BaseNiceDialog dialog, AppCompatActivity mContext, View view) {
                dialog.dismiss();
                askGift(mContext);

            }

        }).setOutCancel(false).show(mContext.getSupportFragmentManager());
    }


    /**
     * Does nothing unless the user is logged in and Util.qiXiAskGiftIsOpen() is true. Otherwise it
     * registers the receiver on the application context and sets a one-shot alarm.
     */
    public void startTimer() {
        if (!BaseManager.isLogined()) {
            return;
        }
        //判断是否开启弹框有礼功能
        if (Util.qiXiAskGiftIsOpen()) {
            //接收广播(该方法不可以保证绝对准时)
            BaseManager.INSTANCE.getContext()
                    .registerReceiver(autoNotifyReceiver
                            , intentFilter);
            //获取系统提供的闹钟服务
            AlarmManager am = (AlarmManager) BaseManager.INSTANCE.getContext().getSystemService(Context.ALARM_SERVICE);
            // 1 * 60 * 1000 = 60000 ms, so the alarm is due one minute from now on the
            // elapsed-realtime clock, which keeps counting during sleep. The WAKEUP type wakes the
            // device for it.
            long triggerAtime = SystemClock.elapsedRealtime() + 1 * 60 * 1000;

            PendingIntent pendingIntent;
            Intent intent = new Intent(alarmAction);

            // From API 23 the PendingIntent is made immutable; older versions pass no flags. With
            // request code 0 and the same action, repeated calls reuse one PendingIntent, so a
            // later set replaces the pending alarm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getBroadcast(BaseManager.INSTANCE.getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(BaseManager.INSTANCE.getContext(), 0, intent, 0);
            }
            am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtime, pendingIntent);
        }

    }
}
