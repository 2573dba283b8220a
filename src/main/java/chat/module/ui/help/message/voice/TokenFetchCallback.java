/*
 * Handles the speech-token response on the sendFormatVoice path. It stores the token, region and
 * expiry under the keys PressToSpeakListen reads, then builds a recognition bean for the converted
 * file and starts short recognition with the listener's duration. Only onSuccess is defined here.
 */
package chat.module.ui.help.message.voice;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.data.model.pojo.speech.SpeechTokenModel;
import com.dalvotor.gaga.speech.data.SpeechRecognitionBean;
import com.dalvotor.lib.base.utils.SPUtils;

import org.json.JSONException;

public class TokenFetchCallback extends ApiCallback<SpeechTokenModel> {
	/**
	 * Path of the WAV file produced by the conversion; it becomes the bean's recognition file.
	 */
	private final String filePath;
	private final VoiceTransformListener outer;

	public TokenFetchCallback(VoiceTransformListener aThis, String filePath) {

		this.outer = aThis;
		this.filePath = filePath;
	}

	@Override
	public void onSuccess(int req, SpeechTokenModel tokenModel) throws JSONException {
		SPUtils.getInstance().put("speechToken", tokenModel.getData().getToken());
		SPUtils.getInstance().put("speechRegion", tokenModel.getData().getRegion());
		SPUtils.getInstance().put("speechExpiredTime", tokenModel.getData().getExpireOn());

		SpeechRecognitionBean speechRecognitionBean = new SpeechRecognitionBean();
		speechRecognitionBean.setRecognitionLanguage(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
		speechRecognitionBean.setRecognitionFilePath(filePath);
		speechRecognitionBean.setSpeechToken(tokenModel.getData().getToken());
		speechRecognitionBean.setSpeechRegion(tokenModel.getData().getRegion());

		// The index field carries the duration given to sendFormatVoice, and recognizeShortVoice
		// uses it as the sent message's duration.
		outer.listen.recognizeShortVoice(outer.index, speechRecognitionBean);
	}
}
