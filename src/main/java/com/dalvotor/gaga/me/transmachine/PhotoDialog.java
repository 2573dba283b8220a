/*
 * Shows a centered dialog listing the text pieces recognized from a photo, with a merge button
 * that joins those pieces and translates them as one text. The list view helper loads the pieces
 * from photoRecognitionModel. A merge click does one of three things: shows the cached translation
 * in list, calls asr to fetch that translation, or puts the pieces back. The audio controller
 * handed to the helper is paused and released along with the dialog, and onResume sizes the
 * window.
 */
package com.dalvotor.gaga.me.transmachine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.data.model.pojo.speech.SpeechRecognitionModel;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.dialogfragment.CenterDialog;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.me.transmachine.photorecognition.camera2.PhotoRecognitionModel;
import com.dalvotor.gaga.me.transmachine.speechrecognition.SpeechRecognitionListViewHelper;
import com.dalvotor.gaga.me.transmachine.speechrecognition.audioplayer.AudioController;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class PhotoDialog extends CenterDialog {

    public PhotoRecognitionModel photoRecognitionModel;
    /**
     * Caches the merged translation. It stays empty until a translation succeeds, so later merge
     * clicks reuse it instead of calling the API again, and a failed call is retried on the next
     * click.
     */
    public List<SpeechRecognitionModel> list = new ArrayList<>();
    public SpeechRecognitionListViewHelper helper;
    public ImageView ivMerge;
    public AudioController audioControl;

    public String sourceLang;
    public String targetLang;

    @SuppressLint("ValidFragment")
    public PhotoDialog(Context context, PhotoRecognitionModel photoRecognitionModel, String sourceLang,String targetLang) {
        // Stored in the inherited context field, which createView casts to Activity and onResume
        // uses for the screen width.
        this.context = context;
        this.photoRecognitionModel = photoRecognitionModel;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
    }

    /**
     * Translates text and, on status 0, stamps the result with the source text, the current GaGa
     * id and both languages, appends it to list and hands list to the helper. Both callbacks
     * cancel the wait dialog first, so it closes on any reply.
     */
    public void asr(final String text, final String sourceLang, final String targetLang) {
        showWaitDialog();
        BaseApi.getInstance().translationText(text, sourceLang, targetLang, new ApiCallback<String>(getContext()) {
            @Override
            public void onFailure(int code, String msg) {
                cancelWaitDialog();
                CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
            }

            @Override
            public void onSuccess(int code, String content) {
                cancelWaitDialog();
                SpeechRecognitionModel speechRecognitionModel = GsonUtils.fromJson(content, SpeechRecognitionModel.class);
                // Status 0 is the only success. A null parse result, 113 and 114 show the error
                // toast, and any other non-zero status shows nothing.
                if (speechRecognitionModel != null && speechRecognitionModel.getStatus() == 0) {

                    speechRecognitionModel.setSourceText(text);
                    speechRecognitionModel.setGagaId(GaGaHelper.INSTANCE.getCurrentGaGaId());
                    speechRecognitionModel.setSourceLang(sourceLang);
                    speechRecognitionModel.setTargetLang(targetLang);
                    speechRecognitionModel.setNeedsAuto(false);
                    list.add(speechRecognitionModel);
                    helper.addNewDatas(list);
                } else if (speechRecognitionModel == null) {
                    // unparseable response
                    CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                } else if (speechRecognitionModel.getStatus() == 113) {
                    CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                } else if (speechRecognitionModel.getStatus() == 114) {
                    CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                } else if (speechRecognitionModel.getStatus() == 113) {
                    CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                }
            }
        });

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_photo_distinguish, null);
        audioControl = new AudioController(context);
        // The helper plays audio through audioControl. The context must be an Activity, or this
        // cast throws ClassCastException. loadList fills the helper from the recognized pieces,
        // and refresh does nothing.
        helper = new SpeechRecognitionListViewHelper(view, (Activity) context, audioControl, null) {
            @Override
            public void beforeLoad() {
                setEmptyView(R.drawable.bg_fyj, PhotoDialog.this.getString(R.string.video_no_content_tips));
            }

            @Override
            public void loadList() {
                addDatas(photoRecognitionModel.getObj());
            }

            @Override
            public void onRefresh() {

            }
        };
        ivMerge = (ImageView) view.findViewById(R.id.iv_merge);
        // Hides the merge button when the model is null, the piece list is null, or there is
        // exactly one piece.
        if (photoRecognitionModel == null ||photoRecognitionModel.getObj() == null ||  photoRecognitionModel.getObj().size() == 1) {
            ivMerge.setVisibility(View.GONE);
        }
        ivMerge.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (photoRecognitionModel != null && photoRecognitionModel.getObj() !=null) {
                    // More than one row means the separate pieces are showing, so the click shows
                    // the merged translation. With one row or none, the original pieces are put
                    // back instead.
                    if(helper.getDataList().size()>1){
                        if (list != null && list.size() != 0) {
                            helper.addNewDatas(list);
                        } else {
                            // merge all recognized pieces into one text and translate it
                            String translateText = "";
                            for (SpeechRecognitionModel model : photoRecognitionModel.getObj()) {
                                String text = model.getSourceText();
                                translateText = translateText + text;
                            }
                            asr(translateText, sourceLang, targetLang);
                        }
                    }else {
                        helper.addNewDatas(photoRecognitionModel.getObj());

                    }

                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopped and released once, then set to null so later calls skip it.
        if (audioControl != null) {
            audioControl.stop();
            audioControl.release();
            audioControl = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (audioControl != null) {
            audioControl.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the window width to 90% of the screen, so a 1080 px screen gives 972 px; the height
        // follows the content.
        getDialog().getWindow().setLayout((int) ((double) DisplayUtils.getScreenWidth(context) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
