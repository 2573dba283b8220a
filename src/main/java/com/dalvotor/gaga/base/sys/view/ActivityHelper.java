/*
 * Builds promotional dialogs for a channel activity box. The static showActivitiesDialog shows a
 * non-cancelable ActivitiesDialog and routes an image tap by the box's ad mode. Mode 1 opens an
 * activity by class name, mode 2 opens a web link, and mode 3 fetches a fresh box from ActivityApi
 * and hands it to GaGaDialogManager. The instance method shows a NiceDialog for the box given to
 * the constructor.
 */
package com.dalvotor.gaga.base.sys.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.manager.dialog.GaGaDialogManager;
import com.dalvotor.gaga.base.sys.JumpCompatible;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.activity.ActivityApi;
import com.dalvotor.gaga.base.widget.dialog.ActivitiesDialog;
import com.dalvotor.gaga.data.model.pojo.ChannelActiveResult;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;

import org.json.JSONException;

public class ActivityHelper {
    private final AppCompatActivity activity;
    private ChannelActiveResult.DataBean.ChannelActiveBox channelActiveBox;

    /**
     * Only showActivityDialog uses these fields; the activity supplies the fragment manager that
     * NiceDialog is shown with.
     */
    public ActivityHelper(AppCompatActivity mContext, ChannelActiveResult.DataBean.ChannelActiveBox channelActiveBox) {
        this.activity = mContext;
        this.channelActiveBox = channelActiveBox;
    }



    public static Dialog showActivitiesDialog(Activity mContext, final ChannelActiveResult.DataBean.ChannelActiveBox channelActiveBox) {
        // Returns null without showing anything when either argument is null. Otherwise the
        // returned dialog is already showing.
        if (mContext != null && channelActiveBox != null) {
            final ActivitiesDialog activitiesDialog = new ActivitiesDialog(mContext);
            activitiesDialog.loadCloseImageUrl(channelActiveBox.getBombBoxClosePic()).loadImageUrl(channelActiveBox
                    .getBombBoxPic()).setOnButtonClickListener(new ActivitiesDialog.OnButtonClickListener() {
                @Override
                public void onCloseButtonClick(Dialog ActivitiesDialog) {
                    super.onCloseButtonClick(ActivitiesDialog);
                }

                @Override
                public void onImageClick(Dialog ActivitiesDialog, Object... args) {

                    if (channelActiveBox.getAdMode() == 1) {
                        Intent intent;
                        try {
                            // Mode 1 maps the stored class name through
                            // JumpCompatible.oldNameToCurrentName and loads it by reflection. If
                            // the class is not found, the stack trace is printed and nothing is
                            // started, but the dialog is still dismissed.
                            Class<?> clazz = Class.forName(JumpCompatible.oldNameToCurrentName(channelActiveBox.getClassName()));
                            intent = new Intent(mContext, clazz);
                            mContext.startActivity(intent);

                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else if (channelActiveBox.getAdMode() == 2) {
                        // Mode 2 needs a non-empty URL starting with "http", which also admits
                        // "https". Returning here skips the dismiss below, so the dialog stays
                        // open.
                        if (TextUtils.isEmpty(channelActiveBox.getClickUrl()) || !channelActiveBox.getClickUrl().startsWith("http")) {
                            return;
                        }
                        channelActiveBox.getExt().getLevel();
                        boolean systemBrowserFlag = false;
                        JumpChromeUtils.INSTANCE.toActiveH5(mContext, channelActiveBox.getClickUrl(), systemBrowserFlag, false, "");
                    } else if (channelActiveBox.getAdMode() == 3) {
                        // Mode 3 dismisses right away and shows the fetched box later, and only if
                        // the response code is 0.
                        ActivityApi.getInstance().getChannelActiveResult(new ApiCallback<ChannelActiveResult>() {
                            @Override
                            public void onSuccess(int code, ChannelActiveResult data) throws JSONException {
                                if (code == 0) {
                                    GaGaDialogManager.getInstance().showHwActivityDialog(mContext, data.getData().getChannelActiveBox());
                                }
                            }
                        });
                    }
                    // Reached for every mode except a rejected mode-2 URL. Modes other than 1, 2
                    // and 3 do nothing but this.
                    ActivitiesDialog.dismiss();
                }
            });
            // Not cancelable, so back presses and outside touches do not close it; only the
            // handlers above do.
            activitiesDialog.setCancelable(false);
            activitiesDialog.show();
            return activitiesDialog;
        }
        return null;
    }

    /**
     * Clicking the image always goes to login. The close button's picture comes from
     * getBombBoxClosePic. setOutCancel(false) keeps outside touches from closing the dialog.
     */
    public void showActivityDialog() {
        NiceDialog.init().setLayoutId(R.layout.dialog_channel_activites_layout).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                // Both images come from the box given to the constructor; the second image view
                // also serves as the close button.
                ImageLoader.getInstance().loadImage((ImageView) holder.getView(R.id.iv_activities_image), channelActiveBox.getBombBoxPic(), new ImageOption());
                ImageLoader.getInstance().loadImage((ImageView) holder.getView(R.id.dialog_btn_close), channelActiveBox.getBombBoxClosePic(), new ImageOption());
                holder.setOnClickListener(R.id.iv_activities_image, v -> JumpSignUtils.INSTANCE.toLogin());
                holder.setOnClickListener(R.id.dialog_btn_close, v -> dialog.dismiss());
            }
        }).setOutCancel(false).show(activity.getSupportFragmentManager());
    }
}
