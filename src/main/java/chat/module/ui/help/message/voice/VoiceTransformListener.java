/*
 * Receives the outcome of the PCM-to-WAV conversion started by sendFormatVoice. On success, it
 * reuses the cached speech token if still valid and starts short recognition directly, or else
 * fetches a token through TokenFetchCallback, which then starts recognition. On failure, it posts
 * RecognitionFailToast to the UI thread.
 */
package chat.module.ui.help.message.voice;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.speech.data.SpeechRecognitionBean;
import com.dalvotor.gaga.speech.listener.TransformListener;
import com.dalvotor.lib.base.utils.SPUtils;
import com.dalvotor.lib.base.utils.Utils;

public class VoiceTransformListener implements TransformListener {
	/**
	 * Holds the duration passed to sendFormatVoice, and is later used as the message duration when
	 * sending.
	 */
	final int index;
	final PressToSpeakListen listen;

	public VoiceTransformListener(PressToSpeakListen listen, int duration) {
		this.listen = listen;
		this.index = duration;
	}

	@Override
	public void transformFinish(@NonNull String filePath) {
		String speechToken = SPUtils.getInstance().getString("speechToken");
		String speechRegion = SPUtils.getInstance().getString("speechRegion");
		long speechExpiredTime = SPUtils.getInstance().getLong("speechExpiredTime",0);
		// Same freshness rule as the touch handler: an expiry in the past, a missing expiry (read
		// as 0), or an empty token or region triggers a fetch.
		if (System.currentTimeMillis()>speechExpiredTime || TextUtils.isEmpty(speechToken)|| TextUtils.isEmpty(speechRegion)){
			MessagesApi.getInstance().getMicrosoftOfficeToken(new TokenFetchCallback(this,filePath));
		} else {
			SpeechRecognitionBean speechRecognitionBean = new SpeechRecognitionBean();
			speechRecognitionBean.setRecognitionLanguage(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
			speechRecognitionBean.setSpeechToken(speechToken);
			speechRecognitionBean.setSpeechRegion(speechRegion);
			// Points recognition at the converted file delivered by this callback, not at the
			// recorder's raw path.
			speechRecognitionBean.setRecognitionFilePath(filePath);

			listen.recognizeShortVoice(index, speechRecognitionBean);

		}
	}

	@Override
	public void transformFail(@Nullable String msg) {
		Utils.runOnUiThread(new RecognitionFailToast(this));
	}


}
