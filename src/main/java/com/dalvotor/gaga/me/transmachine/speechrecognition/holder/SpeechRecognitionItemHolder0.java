/*
 * Binds one speech-recognition record to an item view. It fills in the source and translated text,
 * picks the voice icon image, chooses whether the icon or the animation view is visible, and sends
 * clicks to the list helper with the item's position. If the record has no synthesized voice yet,
 * a click on the icon first asks the server to make one. The result is stored in the model and
 * through the helper, then the icon is clicked again so that second click reaches the helper. All
 * binding happens once, from the constructor.
 */
package com.dalvotor.gaga.me.transmachine.speechrecognition.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.data.model.pojo.speech.SpeechRecognitionModel;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.DialogHelper;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.me.transmachine.photorecognition.camera2.CameraActivity;
import com.dalvotor.gaga.me.transmachine.speechrecognition.SpeechRecognitionListViewHelper;
import com.dalvotor.lib.base.utils.GsonUtils;

import java.lang.ref.WeakReference;

public class SpeechRecognitionItemHolder0 {
    private View rootView;

    private SpeechRecognitionModel noticeModel;
    public SpeechRecognitionListViewHelper helper;
    private BaseViewHolder viewHolder;
    /**
     * Held weakly so this holder does not by itself keep the activity reachable; each use reads it
     * again with get().
     */
    private WeakReference<Activity> activity;
    /**
     * Fixed at construction and passed to the helper with every click, so it does not follow later
     * moves of the item.
     */
    private int pos;

    public SpeechRecognitionItemHolder0(SpeechRecognitionListViewHelper helper, View rootView, SpeechRecognitionModel model, Activity activity, int position) {
        this.helper = helper;
        pos = position;
        this.rootView = rootView;
        this.noticeModel = model;
        this.viewHolder = new BaseViewHolder(rootView);
        this.activity = new WeakReference<>(activity);
        // Runs last because convertView reads every field set above.
        convertView();
    }

    private void convertView() {
        // If the activity is already gone, nothing is bound and no listeners are attached.
        if (activity.get() == null) return;
        viewHolder.setText(R.id.tv_content, noticeModel.getSourceText());
        viewHolder.setText(R.id.tv_trans_result, noticeModel.getTargetText());
        // The icon image follows isSuspend, while visibility below follows isPlayStatus. While
        // playing, the icon is hidden and the animation view takes its place.
        if (noticeModel.isSuspend()) {
            ((ImageView) viewHolder.getView(R.id.iv_voice)).setImageResource(R.drawable.suspend);
        } else {
            ((ImageView) viewHolder.getView(R.id.iv_voice)).setImageResource(R.drawable.icon_play);
        }
        if (noticeModel.isPlayStatus()) {
            viewHolder.getView(R.id.iv_voice).setVisibility(View.INVISIBLE);
            viewHolder.getView(R.id.v_anim).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.iv_voice).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.v_anim).setVisibility(View.INVISIBLE);
        }
        viewHolder.getView(R.id.v_anim).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                helper.onItemChildClick(viewHolder.getView(R.id.v_anim), pos);
            }
        });

        viewHolder.getView(R.id.iv_voice).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // TextUtils.isEmpty treats both null and "" as having no synthesized voice yet,
                // which triggers the server request.
                if (TextUtils.isEmpty(noticeModel.getTargetVoice())) {
                    // Only a CameraActivity host gets the wait dialog, and the same check guards
                    // cancelling it in both callbacks.
                    if (activity.get() instanceof CameraActivity) {
                        DialogHelper.getInstance().showWaitDialog((AppCompatActivity) activity.get());
                    }
                    BaseApi.getInstance().translationTextToVoice(noticeModel.getUid(), noticeModel.getSourceLang(), noticeModel.getTargetLang(), new ApiCallback<String>((Context) activity.get()) {
                        @Override
                        public void onFailure(int status, String errorMsg) {
                            if (activity.get() instanceof CameraActivity) {
                                DialogHelper.getInstance().cancelWaitDialog();
                            }
                            CustomToast.showMessage(activity.get().getResources().getString(R.string.operation_faile));
                        }

                        @Override
                        public void onSuccess(int status, String response) {
                            if (activity.get() instanceof CameraActivity) {
                                DialogHelper.getInstance().cancelWaitDialog();
                            }
                            // Status 0 means success. Statuses 113 and 114 both show the
                            // recognition error, and any other status or a null model shows the
                            // generic failure message.
                            SpeechRecognitionModel model =GsonUtils.fromJson(response,SpeechRecognitionModel.class);
                            if (model != null&&model.getStatus()==0) {
                                noticeModel.setTargetVoice(model.getTargetVoice());
                                helper.updateTargetVoice(noticeModel.getUid(),model.getTargetVoice());//同步标记历史列表的已合成语音的状态
                                // Clicking again now takes the else branch, because targetVoice is
                                // set, so the helper receives the click with this position.
                                viewHolder.getView(R.id.iv_voice).performClick();
                            } else if (model != null && model.getStatus()==113){
                                CustomToast.showMessage(activity.get().getResources().getString(R.string.speech_recognition_error));
                            } else if (model != null && model.getStatus()==114){
                                CustomToast.showMessage(activity.get().getResources().getString(R.string.speech_recognition_error));
                            }else {
                                CustomToast.showMessage(activity.get().getResources().getString(R.string.operation_faile));
                            }
                        }
                    });
                } else {
                    helper.onItemChildClick(viewHolder.getView(R.id.iv_voice), pos);
                }
            }
        });
        // Auto-play clicks the icon after 300 ms as if the user had tapped it. The flag is cleared
        // inside the runnable before the click, so binding the same model again later will not
        // auto-play twice.
        if (noticeModel.isNeedsAuto()) {
            viewHolder.getView(R.id.iv_voice).postDelayed(new Runnable() {
                @Override
                public void run() {
                    noticeModel.setNeedsAuto(false);
                    viewHolder.getView(R.id.iv_voice).performClick();
                }
            }, 300L);
        }
    }
}
