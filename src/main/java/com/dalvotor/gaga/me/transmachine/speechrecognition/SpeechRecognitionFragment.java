/*
 * Runs a hold-to-talk translator between two languages shown on a left and a right label, each
 * label's tag holding a server language code. Pressing one of the two record buttons copies the
 * tags into sourceLanguage and targetLanguage and starts the shared RecordManager. Releasing stops
 * it, and the recorder's result listener compresses the audio and uploads it. Text translations
 * arrive as a TEXT_RECOGNITION event and go through the same kind of request. Each successful
 * result is stored through InterpreterHelper and appended to the list helper. Stored history is
 * read into dataLocalList and handed to the list ten entries at a time by fenye.
 */
package com.dalvotor.gaga.me.transmachine.speechrecognition;

import android.Manifest;
import android.content.Intent;
import android.media.AudioFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotor.gaga.GaGaApplication;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.data.local.db.AppDbHelper;
import com.dalvotor.gaga.data.model.pojo.speech.SpeechRecognitionModel;
import com.dalvotor.gaga.base.sys.util.FileUtils;
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack;
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil;
import com.dalvotor.gaga.base.sys.util.ZipUtil;
import com.dalvotor.gaga.base.sys.view.BeautyTouchListener;
import com.dalvotor.gaga.base.sys.view.ChooseLangBottomDialog;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.me.transmachine.photorecognition.camera2.CameraActivity;
import com.dalvotor.gaga.me.transmachine.speechrecognition.audioplayer.AudioController;
import com.dalvotor.gaga.me.transmachine.speechrecognition.view.VoiceLineView;
import com.dalvotor.gaga.me.transmachine.textrecognition.TextRecognitionActivity;
import com.dalvotor.gaga.me.transmachine.textrecognition.TextRecognitionModel;
import com.dalvotor.lib.audio.RecordManager;
import com.dalvotor.lib.audio.recorder.RecordConfig;
import com.dalvotor.lib.audio.recorder.listener.RecordFftDataListener;
import com.dalvotor.lib.audio.recorder.listener.RecordResultListener;
import com.dalvotor.lib.audio.recorder.listener.RecordSoundSizeListener;
import com.dalvotor.lib.bar.ImmersionBar;
import com.dalvotor.lib.base.ACache;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.base.utils.PermissionUtils;
import com.dalvotor.lib.base.utils.rsa.Base64;
import com.dalvotor.lib.titlebar.TitleBar;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SpeechRecognitionFragment extends BaseFragment {


    /**
     * Process-wide recorder singleton, so the listeners attached in initRecordEvent stay on it
     * until onDestroy removes them.
     */
    public final RecordManager recordManager = RecordManager.getInstance();
    public AudioController audioControl;
    public TitleBar titleBar;
    public LinearLayout llTitle;
    public int index = 0;
    /**
     * Stored translations for the current user, filled by the subscription in loadData and paged
     * by fenye on each refresh; delete sets it to null.
     */
    public List<SpeechRecognitionModel> dataLocalList;
    /**
     * Server language codes for the request in progress, copied from the label tags on each press;
     * startRecord and asr(File) read them.
     */
    public String sourceLanguage;
    public String targetLanguage;
    private TextView tvLanguageLeft;
    private TextView tvLanguageRight;
    private FrameLayout iatRecognizeBtn01;
    private FrameLayout iatRecognizeBtn02;
    private ImageView ivCamera;
    private ImageView ivEdit;
    /**
     * Read from the arguments in initLayout; 1 selects the compact layout with a TitleBar, and any
     * other value, including a missing argument (0), selects the large layout.
     */
    private int type;
    private TextView tvLangBottomLeft;
    private TextView tvLangBottomRight;
    private VoiceLineView voicLine;
    private TextView tvTips;
    private ImageView voiceLeft, voiceRight;
    private LinearLayout flSoundLine;

    /**
     * List wrapper created in loadData; asr and delete use it, so they need loadData to have run
     * first.
     */
    public SpeechRecognitionListViewHelper helper;


    /**
     * True from a granted press until release, the too-short event or onDestroy; the release and
     * onDestroy paths stop the recorder only while it is true.
     */
    private boolean isAudio;
    /**
     * Set when the touch listener reports a too-short recording, which has already stopped the
     * recorder, so the following release skips a second stop.
     */
    private boolean isTooShort;

    private View mTvLanguageLeft;
    private View mTvLanguageRight;
    private View mIvCamera;
    private View mIvEdit;
    private View mIvLangCenter;

    /**
     * Touch handler for the left button: the left language is the source and the right language is
     * the target. The event codes come from BeautyTouchListener.
     */
    public BeautyTouchListener listenerLeft = new BeautyTouchListener(new BeautyTouchListener.OnBeautyTouchLisener() {
        @Override
        public void onBeautyTouchLisener(int eventAction) {
            switch (eventAction) {
                case 1://按下
                    // Recording needs the storage and audio permissions. When they are missing,
                    // the press starts nothing, so recording only begins on a later press.
                    if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                        flSoundLine.setAlpha(1);
                        isAudio = true;
                        isTooShort = false;
                        // The tags, not the visible texts, hold the codes sent to the server and
                        // tested in startRecord.
                        sourceLanguage = tvLanguageLeft.getTag().toString();
                        targetLanguage = tvLanguageRight.getTag().toString();
                        tvTips.setText(R.string.release_to_cancel);
                        voiceLeft.setImageResource(R.drawable.icon_saying);
                        voiceRight.setVisibility(View.VISIBLE);
                        flSoundLine.setVisibility(View.VISIBLE);
                        tvTips.setEnabled(true);
                        // Disabling the other button keeps the two buttons from recording at the
                        // same time; the release and too-short cases enable it again.
                        iatRecognizeBtn02.setEnabled(false);

                        startRecord();
                    }
                    // Runs on every press, granted or not, with no callback, so a grant made here
                    // does not start recording.
                    RxPermissionUtil.checkPermissionRequestAudio(activity, null);
                    break;
                case 7://松开
                    LogUtils.d(" LONG_CLICK_UP-》" + isAudio);
                    // The too-short case has already stopped the recorder and cleared isAudio, so
                    // this stops only a recording that is still running.
                    if (isAudio && !isTooShort) {
                        isAudio = false;
                        stopRecord();
                        flSoundLine.setVisibility(View.GONE);
                    }
                    iatRecognizeBtn02.setEnabled(true);
                    break;
                case 12://滑动到上方
                    // The tip text also acts as the cancel flag: onResult compares tvTips' text
                    // with this string and drops the recording when they match.
                    tvTips.setText(R.string.move_up_to_cancel);//取消
                    voiceLeft.setImageResource(R.drawable.icon_enter_r);
                    voiceRight.setVisibility(View.GONE);
                    tvTips.setEnabled(false);
                    break;
                case 11://滑动到下方
                    tvTips.setText(R.string.release_to_cancel);
                    voiceLeft.setImageResource(R.drawable.icon_saying);
                    voiceRight.setVisibility(View.VISIBLE);
                    tvTips.setEnabled(true);
                    break;
                case 4://录音时间太短
                    tvTips.setText(R.string.The_recording_time_is_too_short);
                    isTooShort = true;
                    isAudio = false;
                    stopRecord();
                    voiceLeft.setImageResource(R.drawable.icon_mark);
                    voiceRight.setVisibility(View.GONE);
                    // Fades the sound line instead of hiding it. The next press sets alpha back to
                    // 1 before showing it.
                    flSoundLine.animate().alpha(0).setDuration(1000).start();
                    tvTips.setEnabled(true);
                    iatRecognizeBtn02.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    });
    /**
     * Mirror of listenerLeft for the right button, with the right language as source and the left
     * as target; it disables and re-enables the left button.
     */
    public BeautyTouchListener listenerRight = new BeautyTouchListener(new BeautyTouchListener.OnBeautyTouchLisener() {
        @Override
        public void onBeautyTouchLisener(int eventAction) {
            switch (eventAction) {
                case 1://按下
                    if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                        flSoundLine.setAlpha(1);
                        isAudio = true;
                        isTooShort = false;
                        sourceLanguage = tvLanguageRight.getTag().toString();
                        targetLanguage = tvLanguageLeft.getTag().toString();
                        tvTips.setText(R.string.release_to_cancel);
                        voiceLeft.setImageResource(R.drawable.icon_saying);
                        voiceRight.setVisibility(View.VISIBLE);
                        flSoundLine.setVisibility(View.VISIBLE);
                        tvTips.setEnabled(true);
                        // Blocks the left button for as long as this one records.
                        iatRecognizeBtn01.setEnabled(false);

                        startRecord();
                    }
                    RxPermissionUtil.checkPermissionRequestAudio(activity, null);
                    break;
                case 7://松开
                    // Same guard as the left release: no second stop after the too-short case.
                    if (isAudio && !isTooShort) {
                        isAudio = false;
                        stopRecord();
                        flSoundLine.setVisibility(View.GONE);
                    }
                    iatRecognizeBtn01.setEnabled(true);
                    break;
                case 12://滑动到上方
                    tvTips.setText(R.string.move_up_to_cancel);//取消
                    voiceLeft.setImageResource(R.drawable.icon_enter_r);
                    voiceRight.setVisibility(View.GONE);
                    tvTips.setEnabled(false);
                    break;
                // Setting the too-short text before stopRecord makes onResult skip the upload for
                // this recording.
                case 4://录音时间太短
                    tvTips.setText(R.string.The_recording_time_is_too_short);
                    isTooShort = true;
                    isAudio = false;
                    stopRecord();
                    flSoundLine.animate().alpha(0).setDuration(1000).start();
                    voiceLeft.setImageResource(R.drawable.icon_mark);
                    voiceRight.setVisibility(View.GONE);
                    tvTips.setEnabled(true);
                    iatRecognizeBtn01.setEnabled(true);
                    break;
                case 11://滑动到下方
                    tvTips.setText(R.string.release_to_cancel);
                    voiceLeft.setImageResource(R.drawable.icon_saying);
                    voiceRight.setVisibility(View.VISIBLE);
                    tvTips.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    });
    /**
     * Created in loadData, then used to save each result in the asr callbacks and to clear history
     * in delete.
     */
    private InterpreterHelper mRealmHelper;

    /**
     * Resolves the views of the inflated layout and routes every click on the language labels,
     * camera, edit and swap icons to onViewClicked, which dispatches on the view id.
     */
    private void bindView(View vp) {
        tvLanguageLeft = (TextView) vp.findViewById(R.id.tv_language_left);
        tvLanguageRight = (TextView) vp.findViewById(R.id.tv_language_right);
        iatRecognizeBtn01 = (FrameLayout) vp.findViewById(R.id.iat_recognize_btn01);
        iatRecognizeBtn02 = (FrameLayout) vp.findViewById(R.id.iat_recognize_btn02);
        ivCamera = (ImageView) vp.findViewById(R.id.iv_camera);
        ivEdit = (ImageView) vp.findViewById(R.id.iv_edit);
        tvLangBottomLeft = (TextView) vp.findViewById(R.id.tv_lang_bottom_left);
        tvLangBottomRight = (TextView) vp.findViewById(R.id.tv_lang_bottom_right);
        voicLine = (VoiceLineView) vp.findViewById(R.id.voicLine);
        flSoundLine = (LinearLayout) vp.findViewById(R.id.fl_sound_line);
        tvTips = (TextView) vp.findViewById(R.id.tv_tips);
        voiceLeft = (ImageView) vp.findViewById(R.id.voice_left);
        voiceRight = (ImageView) vp.findViewById(R.id.voice_right);
        mTvLanguageLeft = vp.findViewById(R.id.tv_language_left);
        // Each wrapper passes the view on unchanged, so onViewClicked's switch on the id decides
        // the action.
        mTvLanguageLeft.setOnClickListener(v -> onTvLanguageLeftClicked(v));
        mTvLanguageRight = vp.findViewById(R.id.tv_language_right);
        mTvLanguageRight.setOnClickListener(v -> onTvLanguageRightClicked(v));
        mIvCamera = vp.findViewById(R.id.iv_camera);
        mIvCamera.setOnClickListener(v -> onIvCameraClicked(v));
        mIvEdit = vp.findViewById(R.id.iv_edit);
        mIvEdit.setOnClickListener(v -> onIvEditClicked(v));
        mIvLangCenter = vp.findViewById(R.id.iv_lang_center);
        mIvLangCenter.setOnClickListener(v -> onIvLangCenterClicked(v));
    }

    private void onTvLanguageLeftClicked(View v) {
        onViewClicked(v);
    }

    private void onTvLanguageRightClicked(View v) {
        onViewClicked(v);
    }

    /**
     * Asks for confirmation and, on OK, clears both the shown list and the stored translations of
     * the current user.
     */
    private void delete() {
        ConfirmDialog dialog = new ConfirmDialog(activity, R.style.dialogstyle);
        dialog.show();
        dialog.setConfirmText(String.format(getResources().getString(R.string.confirmdelete)), getResources().getString(R.string.ok), getResources().getString(R.string.cancel));
        dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                // Clears the in-memory list and the adapter before deleting the rows in storage.
                helper.pageNo = 1;
                dataLocalList = null;
                helper.addDatas(null);
                mRealmHelper.deleteTransByUserId(GaGaHelper.INSTANCE.getCurrentGaGaId());
                // Leaves pageNo at 2 after the reset to 1, the same value onRefresh leaves after
                // loading the first page.
                helper.pageNo++;

                dialog.dismiss();
            }
        });
    }

    private void onIvCameraClicked(View v) {
        onViewClicked(v);
    }

    private void onIvEditClicked(View v) {
        onViewClicked(v);
    }

    private void onIvLangCenterClicked(View v) {
        onViewClicked(v);
    }

    /**
     * Must run before the first press: it points the recorder at the app's voice directory, with a
     * trailing slash appended, and attaches the listeners.
     */
    private void initRecord() {
        recordManager.init(GaGaApplication.getInstance(), Common.isDebug);
        recordManager.changeRecordDir(BaseManager.INSTANCE.getVoicePath() + "/");

        initRecordEvent();
    }

    private void initRecordEvent() {

        // Maps the reported level to one of seven float images, with bands that depend on the
        // sample rate startRecord chose. At 8000 Hz a level of 30 falls in 28..32 and shows
        // icon_float_four; at 16000 Hz a level of 75 falls in 74..77 and shows icon_float_five.
        recordManager.setRecordSoundSizeListener(new RecordSoundSizeListener() {
            @Override
            public void onSoundSize(int soundSize) {
                voicLine.setVolume(soundSize);
                // The bounds are strict, so a level equal to a band edge, such as 24 at 8000 Hz,
                // matches no branch and the previous image stays.
                if (recordManager.getRecordConfig().getSampleRate() == 8000) {
                    if (soundSize < 20) {
                        voiceRight.setImageResource(R.drawable.icon_float_one);
                    } else if (20 < soundSize && soundSize < 24) {
                        voiceRight.setImageResource(R.drawable.icon_float_two);
                    } else if (24 < soundSize && soundSize < 28) {
                        voiceRight.setImageResource(R.drawable.icon_float_three);
                    } else if (28 < soundSize && soundSize < 32) {
                        voiceRight.setImageResource(R.drawable.icon_float_four);
                    } else if (32 < soundSize && soundSize < 36) {
                        voiceRight.setImageResource(R.drawable.icon_float_five);
                    } else if (36 < soundSize && soundSize < 40) {
                        voiceRight.setImageResource(R.drawable.icon_float_six);
                    } else if (40 < soundSize) {
                        voiceRight.setImageResource(R.drawable.icon_float_full);
                    }
                } else if (recordManager.getRecordConfig().getSampleRate() == 16000) {
                    if (soundSize < 65) {
                        voiceRight.setImageResource(R.drawable.icon_float_one);
                    } else if (65 < soundSize && soundSize < 68) {
                        voiceRight.setImageResource(R.drawable.icon_float_two);
                    } else if (68 < soundSize && soundSize < 71) {
                        voiceRight.setImageResource(R.drawable.icon_float_three);
                    } else if (71 < soundSize && soundSize < 74) {
                        voiceRight.setImageResource(R.drawable.icon_float_four);
                    } else if (74 < soundSize && soundSize < 77) {
                        voiceRight.setImageResource(R.drawable.icon_float_five);
                    } else if (77 < soundSize && soundSize < 80) {
                        voiceRight.setImageResource(R.drawable.icon_float_six);
                    } else if (80 < soundSize) {
                        voiceRight.setImageResource(R.drawable.icon_float_full);
                    }
                }
            }
        });
        // The finished file reaches asr only from here; stopRecord itself uploads nothing.
        recordManager.setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                LogUtils.d("LONG_CLICK_UP recordManager: onResult ");

                // Empty branch: a recording cancelled by sliding up, or flagged as too short, is
                // not uploaded, because the tip text still shows one of those two strings.
                if (TextUtils.equals(tvTips.getText(), getString(R.string.move_up_to_cancel)) ||
                        TextUtils.equals(tvTips.getText(), getString(R.string.The_recording_time_is_too_short))) {
                } else {
                    asr(result);
                }
            }
        });

        recordManager.setRecordFftDataListener(new RecordFftDataListener() {
            @Override
            public void onFftData(byte[] data) {

            }
        });
    }

    /**
     * Stores type in the arguments rather than in a field, so initLayout can read it back from
     * getArguments.
     */
    public static SpeechRecognitionFragment newInstance(int type) {
        SpeechRecognitionFragment fragment = new SpeechRecognitionFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    //点击事件
    private void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The language labels open the picker, the centre
        // icon swaps the pair, and the camera and edit icons open their screens.
        switch (view.getId()) {
            case R.id.tv_language_left:
                selectLang(true);
                break;
            case R.id.tv_language_right:
                selectLang(false);
                break;
            // Swaps the two languages. With left A and right B, the left becomes B and the right
            // becomes A.
            case R.id.iv_lang_center:
                sourceLanguage = tvLanguageLeft.getTag().toString();
                targetLanguage = tvLanguageRight.getTag().toString();
                // isDefault is false here because the same-language guard in saveTranslateType
                // would otherwise stop the swap: B already equals the right label text.
                saveTranslateType(true, targetLanguage, false);
                saveTranslateType(false, sourceLanguage, false);
                break;
            case R.id.iv_camera:
                // CameraActivity opens only from the success callback, after the camera permission
                // is held.
                RxPermissionUtil.checkPermissionRequestCamera(activity, new PermissionListenerCallBack() {
                    @Override
                    public void success() {
                        startActivity(new Intent(activity, CameraActivity.class));
                    }
                });
                break;
            case R.id.iv_edit:
                startActivity(new Intent(activity, TextRecognitionActivity.class));
                break;
        }
    }

    /**
     * Uploads a finished recording together with the language pair and the sample rate it was
     * recorded at, then appends the translation on success.
     */
    public void asr(File outputFile) {
        showWaitDialog();
        String temp = Base64.encodeBase64String(FileUtils.File2byte(outputFile.getPath()));
        // temp ends up holding the ZipUtil output of the file bytes, and that value is what gets
        // sent.
        temp = ZipUtil.compress(FileUtils.File2byte(outputFile.getPath()));
        // The local recording is removed before the request returns, so a failed request leaves no
        // file to send again.
        outputFile.delete();
        // The sample rate comes from the current record config, which startRecord set for this
        // recording, so the server receives the rate the audio was captured at.
        BaseApi.getInstance().translationVoice(temp, sourceLanguage, targetLanguage, recordManager.getRecordConfig().getSampleRate(), new ApiCallback<String>(activity) {

            @Override
            public void onFailure(int code, String msg) {
                cancelWaitDialog();
                CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
            }

            @Override
            public void onSuccess(int code, String gagaResult) {
                cancelWaitDialog();
                // An unparseable reply gives a null model, which matches neither branch below and
                // shows nothing.
                SpeechRecognitionModel model = GsonUtils.fromJson(gagaResult, SpeechRecognitionModel.class);
                // Status 0 means success. The callback reads sourceLanguage and targetLanguage
                // when the response arrives, so they hold the values of the most recent press.
                if (model != null && model.getStatus() == 0) {
                    model.setGagaId(GaGaHelper.INSTANCE.getCurrentGaGaId());
                    model.setSourceLang(sourceLanguage);
                    model.setTargetLang(targetLanguage);
                    // The model is stored before needsAuto is set, then handed to the list with
                    // needsAuto set to true.
                    mRealmHelper.addTrans(model);
                    model.setNeedsAuto(true);
                    helper.addItem(model);
                    helper.scrolltoBottom();

                } else if (model != null) {
                    if (model.getStatus() == 113) {
                        CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                    } else if (model.getStatus() == 114) {
                        CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                    } else if (model.getStatus() == 113) {
                        CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                    }

                }
            }
        });

    }

    /**
     * Returns page pageNo of the list, counting ten entries back from the end in ascending order.
     * A null or empty list is returned as is.
     */
    public List<SpeechRecognitionModel> fenye(List<SpeechRecognitionModel> list, int pageNo) {
        // Returns the input itself, so onRefresh passes null or the same empty list straight to
        // addDatas.
        if (list == null || list.size() == 0) return list;
        int pageImgSize = 10;//每页显示数量

        int pageLastIndex = list.size() / pageImgSize - 1;//最后一页的序号
        int Remainder = list.size() % pageImgSize;//余数

        // Number of newest entries already shown on earlier pages: 0 for page 1 and 10 for page 2.
        int pageImgIndex = pageNo > 1 ? (pageNo - 1) * pageImgSize : 0;


        List<SpeechRecognitionModel> list2 = new ArrayList<>();
        for (int i = 0; i < pageImgSize; i++)  //分页每次获取
        {
            // Stops at the entries left before the skipped ones. With 25 entries on page 3, only i
            // from 0 to 4 passes, and from page 4 on nothing passes and the page is empty.
            if (i >= list.size() - pageImgIndex) {
                continue;
            }

            // Works out to size - 10 - pageImgIndex, the first index of the page. With 25 entries,
            // page 1 starts at 15 (items 15..24) and page 2 at 5 (items 5..14).
            int index = pageLastIndex * pageImgSize - pageImgIndex + Remainder;
            // A negative start means fewer than ten older entries remain, so the page takes them
            // from index 0: page 3 of 25 yields items 0..4.
            if (index < 0) {
                index = i;
            } else {
                index += i;
            }
            SpeechRecognitionModel deviceInfoModel = list.get(index);
            list2.add(deviceInfoModel);

        }
        return list2;
    }


    /**
     * Reads type before the layout is inflated and picks the layout from it; initView relies on
     * the same value to know which title views exist.
     */
    @Override
    public int initLayout() {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
        }
        // The compact layout has a TitleBar whose left action finishes the activity. The large
        // layout has a plain title bar and a separate delete icon.
        if (type == 1) {
            return R.layout.fragment_layout_speech_recognition;
        } else {
            return R.layout.fragment_layout_speech_recognition_big;
        }
    }

    /**
     * Wires the views, restores or defaults the language pair, then creates the audio player, the
     * recorder setup and the list, in that order. loadData passes audioControl into the list
     * helper, so the player must exist first.
     */
    @Override
    public void initView() {
        bindView(rootView);
        if (type == 1) {
            {
                //设置标题
                titleBar = rootView.findViewById(R.id.layout_title);
                titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        activity.finish();
                    }
                });

                titleBar.setRightLayoutClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        delete();
                    }
                });
            }
        } else {
            {
                //设置标题
                llTitle = rootView.findViewById(R.id.layout_title);
                // Applies the immersive status-bar spacing only when the base fragment allows it.
                if (isAllowHandleTitle()) {
                    //沉浸式状态栏
                    ImmersionBar.setTitleBar(getActivity(), llTitle);
                }
                rootView.findViewById(R.id.iv_del).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        delete();
                    }
                });
            }
        }
        // The two touch listeners are fields, so their state flags stay shared with the rest of
        // the fragment.
        iatRecognizeBtn01.setOnTouchListener(listenerLeft);
        iatRecognizeBtn02.setOnTouchListener(listenerRight);
        // With no cached left language, the defaults depend on the app language. If it equals
        // Common.languages_server[2], the pair is [2] and [0]; otherwise it is the app language
        // and [2].
        if (TextUtils.isEmpty(ACache.get(GaGaApplication.getInstance()).getAsString("speech_recognition_left"))) {
            if (GaGaHelper.INSTANCE.getCurrentLangId(activity).equals(Common.languages_server[2])) {
                saveTranslateType(true, Common.languages_server[2], true);
                saveTranslateType(false, Common.languages_server[0], true);
            } else {

                saveTranslateType(true, GaGaHelper.INSTANCE.getCurrentLangId(activity), true);
                saveTranslateType(false, Common.languages_server[2], true);
            }

        } else {
            // Restores both cached codes. isDefault true means a right language equal to the
            // restored left one is not applied.
            saveTranslateType(true, ACache.get(GaGaApplication.getInstance()).getAsString("speech_recognition_left"), true);
            saveTranslateType(false, ACache.get(GaGaApplication.getInstance()).getAsString("speech_recognition_right"), true);
        }
        // Seeds the request languages from the tags that saveTranslateType just set; each later
        // press overwrites them.
        sourceLanguage = tvLanguageLeft.getTag().toString();
        targetLanguage = tvLanguageRight.getTag().toString();
        audioControl = new AudioController(activity);
        initRecord();
        loadData();

    }

    /**
     * Creates InterpreterHelper and the list helper; asr and delete depend on both, so initView
     * calls this last.
     */
    @Override
    public void loadData() {
        mRealmHelper = new InterpreterHelper(activity);

        // Not-logged-in users read history under Common.UNLOGINUSERTOKEN instead of a user id. The
        // consumer only stores the list, and onRefresh pages whatever dataLocalList holds when it
        // runs.
        AppDbHelper.getInstance().getAllInterpreters(BaseManager.isLogined() ? GaGaHelper.INSTANCE.getCurrentGaGaId() : Common.UNLOGINUSERTOKEN)
                .subscribe(new Consumer<List<SpeechRecognitionModel>>() {
                    @Override
                    public void accept(List<SpeechRecognitionModel> userHelloInfoList) throws Exception {

                        dataLocalList = userHelloInfoList;
                    }
                });

        // Anonymous helper: loadList does nothing, and each refresh pulls the next page from the
        // list in memory rather than from the server.
        helper = new SpeechRecognitionListViewHelper(rootView, activity, audioControl, mRealmHelper) {

            @Override

            public void beforeLoad() {
                setEmptyView(R.drawable.bg_fyj, getString(R.string.video_no_content_tips));
            }

            @Override
            public void loadList() {
            }

            @Override
            public void onRefresh() {
                // Page 1 is the newest ten entries. Later refreshes add older pages, following
                // fenye's counting from the end.
                addDatas(fenye(dataLocalList, pageNo));
                if (pageNo == 1) {
                    helper.scrolltoBottom();

                }
                // Advanced after every refresh, so the next pull gets the next older page.
                pageNo++;

            }
        };
        helper.getRecyclerView().setBackgroundResource(R.color.main_bg);
    }

    /**
     * Detaches this fragment from the recorder singleton before stopping a running recording. With
     * the result listener cleared, stopping here uploads nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        recordManager.setRecordSoundSizeListener(null);
        recordManager.setRecordResultListener(null);
        recordManager.setRecordFftDataListener(null);
        if (isAudio) {
            isAudio = false;
            recordManager.stop();
        }
        // Stops and releases the player, and nulls the field so onPause does nothing afterwards.
        if (audioControl != null) {
            audioControl.stop();
            audioControl.release();
            audioControl = null;
        }


    }

    /**
     * Handles translated text posted as TEXT_RECOGNITION events. The text overload of asr shows no
     * wait dialog itself, so it is shown here and cancelled in either callback.
     */
    @Override
    public void onMessageEvent(EventBean eventBean) {
        if (EventBean.TEXT_RECOGNITION.equals(eventBean.getEvent())) {
            TextRecognitionModel object = (TextRecognitionModel) eventBean.getObject();
            showWaitDialog();
            asr(object.getTxt(), object.getSourceLanguage(), object.getTargetLanguage());
        }
    }

    /**
     * Pauses playback with the fragment; a null audioControl, after onDestroy, is skipped.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (audioControl != null) {
            audioControl.onPause();
        }
    }

    /**
     * Finds sourceLang in Common.languages_server and uses the same index in the languages string
     * array for the display name. It then sets the tag, both labels and the cache entry for one
     * side. An unknown code matches nothing and changes nothing.
     */
    public void saveTranslateType(boolean isLeft, String sourceLang, boolean isDefault) {
        String[] languages = getResources().getStringArray(R.array.languages);
        for (int index = 0; index < Common.languages_server.length; index++) {
            if (Common.languages_server[index].equals(sourceLang)) {
                if (isLeft) {
                    // When isDefault is true, a name equal to the other side's current text
                    // returns without change, which keeps both sides from showing the same
                    // language. The swap passes false to bypass this.
                    if (languages[index].equals(tvLanguageRight.getText().toString()) && isDefault) {
                        return;
                    }
                    tvLanguageLeft.setTag(Common.languages_server[index]);
                    tvLanguageLeft.setText(languages[index]);
                    tvLangBottomLeft.setText(languages[index]);
                    ACache.get(GaGaApplication.getInstance()).put("speech_recognition_left", Common.languages_server[index]);
                } else {
                    if (languages[index].equals(tvLanguageLeft.getText().toString()) && isDefault) {
                        return;
                    }
                    tvLanguageRight.setTag(Common.languages_server[index]);
                    tvLanguageRight.setText(languages[index]);
                    tvLangBottomRight.setText(languages[index]);
                    ACache.get(GaGaApplication.getInstance()).put("speech_recognition_right", Common.languages_server[index]);
                }

            }
        }
    }

    /**
     * Opens the language picker for one side. The chosen code goes through saveTranslateType with
     * isDefault true, so choosing the language already on the other side is ignored.
     */
    public void selectLang(boolean isLeft) {
        //修改翻译 语言
        ChooseLangBottomDialog dialog = new ChooseLangBottomDialog(activity);
        dialog.show();
        dialog.setDialogClickListener(new ChooseLangBottomDialog.DialogClickListener() {
            @Override
            public void ok(String sourceLan) {
                saveTranslateType(isLeft, sourceLan, true);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Maps a server code to the entry at the same index in Common.languages_microsoft. An unknown
     * code returns Common.languages_server[2] as it is.
     */
    public String serverLangToMicrosoftLang(String serverlang) {
        String result = Common.languages_server[2];
        for (int index = 0; index < Common.languages_server.length; index++) {
            if (Common.languages_server[index].equals(serverlang)) {
                result = Common.languages_microsoft[index];
                break;
            }
        }

        return result;
    }


    /**
     * Always records 16-bit PCM. The rate is 8000 Hz when the source is Common.languages_server[0]
     * or [2] and 16000 Hz otherwise, and asr(File) uploads that rate and onSoundSize picks its
     * volume bands from it.
     */
    public void startRecord() {
        if (Common.languages_server[0].equals(sourceLanguage) || Common.languages_server[2].equals(sourceLanguage)) {
            recordManager.changeFormat(RecordConfig.RecordFormat.PCM);
            recordManager.changeRecordConfig(recordManager.getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT));
            recordManager.changeRecordConfig(recordManager.getRecordConfig().setSampleRate(8000));
        } else {
            recordManager.changeFormat(RecordConfig.RecordFormat.PCM);
            recordManager.changeRecordConfig(recordManager.getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT));
            recordManager.changeRecordConfig(recordManager.getRecordConfig().setSampleRate(16000));

        }

        // The config has to be changed before start so the new rate applies to this recording.
        recordManager.start();
    }

    /**
     * Only stops the recorder; the upload or discard decision is made later in the result
     * listener, based on the tip text.
     */
    public void stopRecord() {
        recordManager.stop();
        LogUtils.d(" LONG_CLICK_UP-》" + isAudio);
    }

    /**
     * Translates typed text. It uses the languages passed in rather than the fields, and stores
     * the sent text as the model's source text before saving it.
     */
    public void asr(String message, String sourceLanguage, String targetLanguage) {
        BaseApi.getInstance().translationText(message, sourceLanguage, targetLanguage, new ApiCallback<String>(activity) {

            @Override
            public void onFailure(int code, String msg) {
                cancelWaitDialog();
                CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));

            }

            @Override
            public void onSuccess(int code, String gagaResult) {
                // Cancels the wait dialog that onMessageEvent showed before calling this method.
                cancelWaitDialog();
                SpeechRecognitionModel model = GsonUtils.fromJson(gagaResult, SpeechRecognitionModel.class);
                if (model != null && model.getStatus() == 0) {

                    model.setSourceText(message);
                    model.setGagaId(GaGaHelper.INSTANCE.getCurrentGaGaId());
                    model.setSourceLang(sourceLanguage);
                    model.setTargetLang(targetLanguage);
                    mRealmHelper.addTrans(model);
                    model.setNeedsAuto(true);
                    helper.addItem(model);
                    helper.scrolltoBottom();

                } else if (model != null) {
                    if (model.getStatus() == 113) {
                        CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                    } else if (model.getStatus() == 114) {
                        CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                    } else if (model.getStatus() == 113) {
                        CustomToast.showMessage(getResources().getString(R.string.speech_recognition_error));
                    }

                }

            }
        });

    }
}
