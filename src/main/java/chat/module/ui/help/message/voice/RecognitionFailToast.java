/*
 * A UI-thread task posted when PCM-to-WAV conversion fails; it dismisses the wait dialog and shows
 * the recording-failed toast.
 */
package chat.module.ui.help.message.voice;

import chat.module.R;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.DialogHelper;

public class RecognitionFailToast implements Runnable {
	private final VoiceTransformListener outer;

	public RecognitionFailToast(VoiceTransformListener aThis) {
		this.outer = aThis;
	}

	@Override
	public void run() {
		DialogHelper.getInstance().cancelWaitDialog();
		CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.chat_recoding_fail));
	}
}
