/*
 * Turns a press-and-hold on a view into a voice message. A press starts the recorder, a 60-second
 * countdown and a background real-time recognition; if the cached speech token in SPUtils is
 * expired or missing, a new one is fetched and stored first. Releasing inside the view, or the
 * countdown ending, stops the recording and shows a wait dialog, while releasing above the view
 * discards it. When recognition returns text, the raw audio is converted to AMR and sent through
 * VoiceCreateListener.sendVoice with the recorder's seconds. The touch handler, the timer and the
 * token-failure callback share recordingFinished, which controls the "too short" popup.
 */
package chat.module.ui.help.message.voice;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.R;
import chat.module.ui.help.chat.ChatApi;
import chat.module.ui.listener.voice.VoiceCreateListener;
import chat.module.ui.listener.voice.VoicePlayClickListener;
import chat.module.ui.listener.voice.VoiceTranslatePlayClickListener;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.DialogHelper;
import com.dalvotor.gaga.data.model.pojo.speech.SpeechTokenModel;
import com.dalvotor.gaga.speech.SpeechManager;
import com.dalvotor.gaga.speech.data.SpeechRecognitionBean;
import com.dalvotor.gaga.speech.listener.SpeechRecognitionCallBack;
import com.dalvotor.gaga.speech.listener.TransformListener;
import com.dalvotor.gaga.speech.utils.Pcm2Wav;
import com.dalvotor.gaga.speech.utils.VoiceConversionFormatUtils;
import com.dalvotor.lib.base.utils.FileUtils;
import com.dalvotor.lib.base.utils.SPUtils;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.dialog.ToastPopup;
import com.dalvotor.lib.res.utils.DisplayUtils;

import org.json.JSONException;

public class PressToSpeakListen implements View.OnTouchListener {

	/**
	 * Shared by the touch handler, the countdown and the recognition callbacks; they all read its
	 * file paths and seconds from the same instance.
	 */
	private VoiceAudioRecorder recorder;
	/**
	 * Acquired on each press and released on release or any other action, and also when starting
	 * fails.
	 */
	private  PowerManager.WakeLock wakeLock;
	/**
	 * Restarted on every press and cancelled on release, on other actions and on token failure, so
	 * only one 60-second limit runs at a time.
	 */
	private MyCount countTimer;
    /**
     * 60,000 ms, i.e. 60 seconds, the same length as the countdown built in the constructor.
     */
    public static final long counttime=60000;
	/**
	 * Receives the press, move, release and tick callbacks and the final sendVoice call; it is
	 * null-checked before UI callbacks but not before sendVoice.
	 */
	private VoiceCreateListener createListener;
	/**
	 * Cleared on press and set once a recording is stopped on the send path or dropped because no
	 * speech token could be fetched. While it is true, a
	 * stop that yields no recording shows no "too short" popup.
	 */
	private boolean recordingFinished=true;
	/**
	 * Assigned only in recognizeShortVoice; the real-time path gets the manager instance directly.
	 */
	public SpeechManager speechManager;

	/**
	 * 构造方法
	 */
	public PressToSpeakListen(VoiceAudioRecorder recorder, PowerManager.WakeLock wakeLock, VoiceCreateListener creatListener) {
		this.recorder = recorder;
		this.wakeLock = wakeLock;
		this.createListener = creatListener;
		// Counts 60,000 ms in 1,000 ms steps, so onTick fires about once a second and onFinish
		// stops the recording at 60 seconds.
		countTimer = new MyCount(60000, 1000);
	}

	/**
	 * Recognizes an already finished recording file described by the bean, then sends it with the
	 * given duration. It is reached through VoiceTransformListener or TokenFetchCallback after
	 * sendFormatVoice has converted the PCM file to WAV.
	 */
	void recognizeShortVoice(int duration, SpeechRecognitionBean speechRecognitionBean) {
		speechManager = SpeechManager.Companion.getInstance();
		speechManager.speechShortRecognition(BaseManager.INSTANCE.getContext(), speechRecognitionBean, new SpeechRecognitionCallBack() {
			@Override
			public void onSuccess(@NonNull String result) {
				// Converts the raw recording through the 8k and WAV paths into the AMR path. Once
				// this finishes, only the AMR file is kept, because the other three files are
				// deleted.
				VoiceConversionFormatUtils.voiceConversionFormat(recorder.getVoiceFilePath(), recorder.getVoice_8_FilePath(), recorder.getVoiceFileWavPath(), recorder.getVoiceFileAmrPath(), new TransformListener() {
					@Override
					public void transformFinish(@NonNull String filePath) {
						FileUtils.delete(recorder.getVoiceFilePath());
						FileUtils.delete(recorder.getVoiceFileWavPath());
						FileUtils.delete(recorder.getVoice_8_FilePath());
						// An empty transcript sends nothing and shows the "not detected" toast;
						// only non-empty text is sent.
						if (TextUtils.isEmpty(result)) {
							Utils.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									DialogHelper.getInstance().cancelWaitDialog();
									CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.text_not_detected));
								}
							});
						} else {
							//进行发送
							createListener.sendVoice(recorder.getVoiceFileAmrPath(), Integer.toString(duration), result);
							Utils.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									DialogHelper.getInstance().cancelWaitDialog();
								}
							});
						}
					}

					@Override
					public void transformFail(@Nullable String msg) {
						Utils.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								DialogHelper.getInstance().cancelWaitDialog();
								CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.chat_recoding_fail));
							}
						});
					}
				});
			}

			@Override
			public void onFailure(@NonNull String msg) {
				Utils.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						DialogHelper.getInstance().cancelWaitDialog();
						CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.chat_recoding_fail));
					}
				});
			}

			@Override
			public void onNoMatch() {
				Utils.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						DialogHelper.getInstance().cancelWaitDialog();
						CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.text_not_detected));
					}
				});
			}
		});
	}

	/**
	 * Drives the elapsed-seconds display during a press and stops the recording automatically when
	 * 60 seconds have passed.
	 */
	public class MyCount extends CountDownTimer {
		/**
		 * @param millisInFuture
		 *            The number of millis in the future from the call to
		 *            {@link #start()} until the countdown is done and
		 *            {@link #onFinish()} is called.
		 * @param countDownInterval
		 *            The interval along the way to receive
		 *            {@link #onTick(long)} callbacks.
		 */
		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			try {
				// Only a positive result takes the send path; every other non-positive result
				// falls through to the "too short" check.
				int i = recorder.stopRecoding();

				if (i > 0) {
					if (createListener != null) {
						Utils.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								DialogHelper.getInstance().showWaitDialog((Activity) ChatApi.get().getChatApiData().getChatInfo().getContext());
							}
						});

						if (null != createListener) {
							createListener.doActionUp();
						}
						// Marks the recording as handled, so a later release that finds nothing to
						// stop shows no "too short" popup.
						recordingFinished = true;
					}
				} else if (i == 401) {
					CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.chat_Recording_without_permission));
				} else {
					// Staying silent here covers the case where the press was already finished,
					// e.g. released or dropped after a token failure.
					if (recordingFinished) {
						return;
					}
					Context context = ChatApi.get().getChatApiData().getChatInfo().getContext();
					new ToastPopup(context).setIconResId(R.drawable.chat_voice_tip_1)
							.setIconSize(DisplayUtils.dp2px(context, 20f), DisplayUtils.dp2px(context, 20f))
							.setTitle(context.getString(R.string.The_recording_time_is_too_short))
							.show(((Activity) ChatApi.get().getChatApiData().getChatInfo().getContext()).getWindow().getDecorView());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			if (createListener != null) {
				// The elapsed seconds are 60 minus the whole seconds remaining (integer division).
				// For example, 42,300 ms left gives 42, so 18 seconds have elapsed; the value is
				// passed both as text and as an int.
				createListener.onTick("" + (60L - millisUntilFinished / 1000), (int) (60L - millisUntilFinished / 1000));
			}

		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 判断是否有SD卡
		if (!Util.isExitsSdcard()) {
			CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.chat_Send_voice_need_sdcard_support));
			return false;
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Cleared so that a stop which yields no recording shows the "too short" popup, unless
			// a later step marks the press finished.
			recordingFinished=false;
			try {
				v.setPressed(true);
				wakeLock.acquire();
				// Stops any voice or translated-voice playback, so that it does not overlap with
				// the new recording.
				if (VoicePlayClickListener.isPlaying)
					VoicePlayClickListener.currentPlayListener.stopPlayVoice();
				if (VoiceTranslatePlayClickListener.isPlaying && VoiceTranslatePlayClickListener.currentPlayListener != null)
					VoiceTranslatePlayClickListener.currentPlayListener.stopPlayVoice();
				long time = System.currentTimeMillis();  //开始录音前的时间
				recorder.startRecording(null, ChatApi.get().chatApiData.getChatInfo().getChatImId(), BaseManager.INSTANCE.getContext());
				long time2 = System.currentTimeMillis();
				// If startRecording blocked for more than 500 ms, the press is consumed without
				// doActionDown, the countdown or the token check, so no recognition runs for it.
				if (time2 - time > 500) {
				    return true;
				}
				if (createListener != null) {
					createListener.doActionDown();
				}
				// Cancelling before start() makes a new press restart the 60 seconds from zero
				// rather than continuing an older count.
				if (countTimer != null){
					countTimer.cancel();
				}

				L.e("speech", "录音开始");
				countTimer.start();
			} catch (Exception e) {
				// Undoes everything the press set up: pressed state, wake lock, partial recording
				// and timer. It then returns false.
				e.printStackTrace();
				v.setPressed(false);
				if (wakeLock.isHeld()) {
					wakeLock.release();
				}
				if (recorder != null) {
					recorder.discardRecording();
				}
				CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.chat_recoding_fail));
				if (countTimer != null) {
					countTimer.cancel();
				}
				return false;
			}
			//判断是否有语音token，如果没有则去请求
			String speechToken = SPUtils.getInstance().getString("speechToken");
			String speechRegion = SPUtils.getInstance().getString("speechRegion");
			long speechExpiredTime = SPUtils.getInstance().getLong("speechExpiredTime",0);

			// The stored expiry is compared with System.currentTimeMillis(), so it is read as
			// epoch milliseconds. A missing expiry defaults to 0 and always counts as expired, as
			// does an empty token or region.
			if (System.currentTimeMillis()>speechExpiredTime || TextUtils.isEmpty(speechToken)|| TextUtils.isEmpty(speechRegion)){
				MessagesApi.getInstance().getMicrosoftOfficeToken(new ApiCallback<SpeechTokenModel>() {
					@Override
					public void onSuccess(int req, SpeechTokenModel tokenModel) throws JSONException {
						// The new token is cached under the same keys read above and by
						// VoiceTransformListener, so later presses can skip the fetch until it
						// expires.
						SPUtils.getInstance().put("speechToken", tokenModel.getData().getToken());
						SPUtils.getInstance().put("speechRegion", tokenModel.getData().getRegion());
						SPUtils.getInstance().put("speechExpiredTime", tokenModel.getData().getExpireOn());
						L.e("speech", "拿到新的语音Token");

						SpeechRecognitionBean speechRecognitionBean = new SpeechRecognitionBean();
						speechRecognitionBean.setRecognitionLanguage(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
						speechRecognitionBean.setSpeechToken(tokenModel.getData().getToken());
						speechRecognitionBean.setSpeechRegion(tokenModel.getData().getRegion());
						// Recognition starts only once the token arrives, while the recorder keeps
						// running from the press.
						startRealTimeSpeechRecognition(speechRecognitionBean);
					}

					@Override
					public void onFailure(int req, String errorMessage) {
						super.onFailure(req, errorMessage);
						L.e("speech", "获取语音Token出错:"+errorMessage);
						Utils.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (null != countTimer) {
									countTimer.cancel();
								}
								recorder.discardRecording();
								// Marking the press finished after discarding means the later
								// release stops nothing and shows no "too short" popup; only the
								// failure toast is shown.
								recordingFinished = true;
								DialogHelper.getInstance().cancelWaitDialog();
								CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.chat_recoding_fail));
							}
						});

					}
				});
			} else {
				L.e("speech", "语音Token没过期直接去识别");

				SpeechRecognitionBean speechRecognitionBean = new SpeechRecognitionBean();
				speechRecognitionBean.setRecognitionLanguage(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
				speechRecognitionBean.setSpeechToken(speechToken);
				speechRecognitionBean.setSpeechRegion(speechRegion);
				startRealTimeSpeechRecognition(speechRecognitionBean);
			}
			return true;
		case MotionEvent.ACTION_MOVE: {
			// A negative Y means the finger is above the view's top edge; releasing there discards
			// the recording, and doActionMoveLoss lets the UI signal that.
			if (event.getY() < 0) {
				if (null != createListener) {
					createListener.doActionMoveLoss();
				}
			} else {
				if (null != createListener) {
					createListener.doActionMove();
				}
			}
			return true;
		}
		case MotionEvent.ACTION_UP:
			if (null != countTimer) {
				countTimer.cancel();
			}
			if (null != createListener) {
				createListener.doActionUp();
			}
			v.setPressed(false);
			if (wakeLock.isHeld()) {
				wakeLock.release();
			}
			// Same rule as on move: releasing above the view cancels the message instead of
			// sending it.
			if (event.getY() < 0) {
				recorder.discardRecording();
			} else {
				try {
					// Stopping here ends the recording that the real-time recognition thread is
					// reading; the send itself happens later, from that thread's callback.
					int i = recorder.stopRecoding();
					if (i > 0) {
						if (createListener != null) {

							Utils.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									DialogHelper.getInstance().showWaitDialog((Activity) ChatApi.get().getChatApiData().getChatInfo().getContext());
								}
							});

							if (null != createListener) {
								createListener.doActionUp();
							}
							recordingFinished = true;
						}
					} else if (i == 401) {
						CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.chat_Recording_without_permission));
					} else {
						// If the press was already handled, for example by the countdown or a
						// token failure, no popup is shown.
						if (recordingFinished) {
							return true;
						}
						Context context = ChatApi.get().getChatApiData().getChatInfo().getContext();
						new ToastPopup(context).setIconResId(R.drawable.chat_voice_tip_1)
								.setIconSize(DisplayUtils.dp2px(context, 20f), DisplayUtils.dp2px(context, 20f))
								.setTitle(context.getString(R.string.The_recording_time_is_too_short))
								.show(((Activity) ChatApi.get().getChatApiData().getChatInfo().getContext()).getWindow().getDecorView());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return true;
		// Covers every action other than down, move and up, such as a cancelled gesture. It drops
		// the recording and timer like a discard, but does not reset the view's pressed state.
		default:
			if (null != countTimer) {
				countTimer.cancel();
			}
			if (wakeLock.isHeld()) {
				wakeLock.release();
			}
			if (recorder != null) {
				recorder.discardRecording();
			}

			return false;
		}
	}

    /**
     * Sends an already recorded PCM file through the short-recognition path. It shows the wait
     * dialog, converts PCM to WAV at 16,000 Hz, and lets VoiceTransformListener fetch a token if
     * needed and call recognizeShortVoice with this duration.
     */
    public void sendFormatVoice(final int duration) {
        DialogHelper.getInstance().showWaitDialog((Activity) ChatApi.get().getChatApiData().getChatInfo().getContext());
        Pcm2Wav.pcm2wav(recorder.getVoiceFilePath(), recorder.getVoiceFileWavPath(), 16000, new VoiceTransformListener(this,duration));
    }

    /**
     * Starts a new thread on each call that runs real-time recognition over the live recorder and
     * its raw voice file. On success, it converts and sends the file just as recognizeShortVoice
     * does.
     */
    public void startRealTimeSpeechRecognition(SpeechRecognitionBean speechRecognitionBean){
		new Thread(){
			@Override
			public void run() {
				super.run();
				// Resets the language to the current one on this thread, overriding the value set
				// by the caller.
				speechRecognitionBean.setRecognitionLanguage(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
				speechRecognitionBean.setRecognitionFilePath(recorder.getVoiceFilePath());
				SpeechManager.Companion.getInstance().speechRealTimeRecognition(BaseManager.INSTANCE.getContext(), speechRecognitionBean,recorder, new SpeechRecognitionCallBack() {
					@Override
					public void onSuccess(@NonNull String result) {
						L.e("speech", "识别后的内容:"+result);

						// A recorder with no seconds, e.g. after a discard or an above-the-view
						// release, drops the result and only dismisses the dialog.
						if(recorder.getVoiceSeconds() <= 0){
							Utils.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									DialogHelper.getInstance().cancelWaitDialog();
								}
							});
							return;
						}
						VoiceConversionFormatUtils.voiceConversionFormat(recorder.getVoiceFilePath(), recorder.getVoice_8_FilePath(), recorder.getVoiceFileWavPath(), recorder.getVoiceFileAmrPath(), new TransformListener() {
							@Override
							public void transformFinish(@NonNull String filePath) {
								FileUtils.delete(recorder.getVoiceFilePath());
								FileUtils.delete(recorder.getVoiceFileWavPath());
								FileUtils.delete(recorder.getVoice_8_FilePath());
								if (TextUtils.isEmpty(result)) {
									Utils.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											DialogHelper.getInstance().cancelWaitDialog();
											CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.text_not_detected));
										}
									});
								} else {
									L.e("speech", "语音资源文件转码成功，发送语音消息，语音内容（" + result + ")");

									//进行发送
									createListener.sendVoice(recorder.getVoiceFileAmrPath(), Integer.toString(recorder.getVoiceSeconds()), result);
									Utils.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											DialogHelper.getInstance().cancelWaitDialog();
										}
									});
								}
							}

							@Override
							public void transformFail(@Nullable String msg) {
								L.e("speech", "语音资源文件转码失败");

								Utils.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										DialogHelper.getInstance().cancelWaitDialog();
										CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.chat_recoding_fail));
									}
								});

							}
						});
					}

					@Override
					public void onFailure(@NonNull String msg) {
						L.e("speech", "识别错误:"+msg);

						Utils.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								DialogHelper.getInstance().cancelWaitDialog();
								CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.chat_recoding_fail));
							}
						});

					}

					@Override
					public void onNoMatch() {
						L.e("speech", "识别后没有内容");

						// Same guard as in onSuccess: a discarded recording gets no "not detected"
						// toast.
						if(recorder.getVoiceSeconds() <= 0){
							Utils.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									DialogHelper.getInstance().cancelWaitDialog();
								}
							});
							return;
						}
						Utils.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								DialogHelper.getInstance().cancelWaitDialog();
								CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.text_not_detected));
							}
						});
					}
				});
			}
		}.start();
	}
}
