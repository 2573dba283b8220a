/*
 * Plays the audio attached to one chat message, where the audio is either the message's own voice
 * body or a synthesized clip described by attributes on a text message. On click it first stops
 * any clip playing through `VoicePlayClickListener` or through this class. The static
 * `isPlaying`/`currentPlayListener` pair and `ChatActivity.playMsgId` together record which
 * message is sounding. If the same message is clicked while it plays, the click only stops it.
 * Otherwise the listener finds the local file or downloads it, updates the message status and
 * stored local path, and then calls `playVoice`. `playVoice` routes audio by the speaker setting,
 * animates the icon and, for received messages, sends read and listened notices.
 */
package chat.module.ui.listener.voice;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;

import chat.module.R;
import chat.module.controll.hx.hxcontroller.HXSDKHelper;
import chat.module.ui.ChatActivity;
import chat.module.ui.help.message.IMMessageUtil;
import chat.module.utils.IMSendUtils;

import com.hyphenate.util.PathUtil;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.CommonApi;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageVoiceBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageStatusType;

import java.io.File;

import org.json.JSONException;

/**
 * 播放message的语音文件
 * Voice playback
 */
public class VoiceTranslatePlayClickListener implements View.OnClickListener {

    /**
     * Message this listener was built for; the download callbacks change its status and persist
     * its local path.
     */
    private IMMessage message;
    /**
     * Either the message's own voice body or one built in the constructor from attributes; its
     * local URL is filled in after a successful download.
     */
    private IMMessageVoiceBody voiceBody;

    private ImageView voiceIcon;
    private ImageView unreadIcon;

    /**
     * Set only by `startIconAnimation`; `stopPlayVoice` calls `stop()` on it unchecked, so it
     * expects an animation to have been started first.
     */
    private AnimationDrawable animation = null;
    /**
     * Shared by every instance so that a click on any message can find and stop the clip now
     * playing.
     */
    public static boolean isPlaying = false;
    public static VoiceTranslatePlayClickListener currentPlayListener = null;

    /**
     * A new player is created on each `playVoice` call and released on completion, on stop, or
     * when setup fails.
     */
    private MediaPlayer player = null;
    private Activity activity;
    private IMChatType chatType;
    private static final String TAG = "VoicePlayClickListener";

    /**
     * A body that is neither voice nor text leaves `voiceBody` null.
     */
    public VoiceTranslatePlayClickListener(IMMessage message, ImageView v, ImageView iv_read_status, Activity activity, String toChatUsername) {
        this.message = message;
        if (message.getImMessageBody() instanceof IMMessageVoiceBody) {
            voiceBody = (IMMessageVoiceBody) message.getImMessageBody();
        } else if (message.getImMessageBody() instanceof IMMessageTextBody) {
            // A missing attribute yields an empty path, which `onClick` treats as no local file
            // and downloads instead.
            String remoteUrl = message.getAttribute("synthesisFileRemotePath", "");
            String localUrl = message.getAttribute("synthesisFileLocalPath","");
            // The duration is read as a string and parsed as whole units, so "12" becomes length
            // 12; a non-numeric value makes `parseInt` throw.
            String length = message.getAttribute("synthesisFileDuration", "0");
            voiceBody = new IMMessageVoiceBody();
            voiceBody.setRemoteUrl(remoteUrl);
            voiceBody.setLocalUrl(localUrl);
            if (TextUtils.isEmpty(length)) {
                voiceBody.setLength(0);
            } else {
                voiceBody.setLength(Integer.parseInt(length));
            }
        }
        this.unreadIcon = iv_read_status;
        this.voiceIcon = v;
        this.activity = activity;
        // Cached so that `playVoice` can skip the read acknowledgement for group chats.
        chatType = message.getImChatType();
    }

    /**
     * The chosen drawable must be an `AnimationDrawable`, or the cast below throws
     * `ClassCastException`.
     */
    private void startIconAnimation() {
        if (!IMMessageUtil.isSendMessage(message)) {
            voiceIcon.setImageResource(R.drawable.voice_from_icon);
        } else {
            voiceIcon.setImageResource(R.drawable.voice_translate_to_icon);
        }
        animation = (AnimationDrawable) voiceIcon.getDrawable();
        animation.start();
    }


    /**
     * `Time.toString()` begins with a compact `yyyyMMddTHHmmss` stamp, and the first 15 characters
     * keep exactly that stamp. For uid "u1" the result is "u1", then the stamp, then ".wav", so
     * two calls within the same second for the same uid produce the same name.
     */
    public String getVoiceFileName(String uid) {
        Time now = new Time();
        now.setToNow();
        return uid + now.toString().substring(0, 15) + ".wav"; //后缀采用.wav模式文件名
    }

    /**
     * Places the generated name inside the voice directory reported by `PathUtil`.
     */
    public String getVoiceFilePath(String uid) {
        return PathUtil.getInstance().getVoicePath() + "/" + getVoiceFileName(uid);
    }

    // 播放相关逻辑
    @Override
    public void onClick(View v) {
        // Stops the other listener class's playback so that only one voice clip sounds at a time.
        if (VoicePlayClickListener.isPlaying) {
            VoicePlayClickListener voicePlayClickListener = VoicePlayClickListener.currentPlayListener;
            if (voicePlayClickListener != null) {
                voicePlayClickListener.stopPlayVoice(); // 停止语音播放
            }
        }

        // Toast text shown when a received clip is still downloading or has failed.
        String st4 = activity.getResources().getString(R.string.chat_Is_download_voice_click_later);

        // A second click on the message now playing only stops it; a click on a different message
        // stops the old clip and goes on to play the new one.
        if (isPlaying) {
            if (((ChatActivity) activity).playMsgId != null
                    && ((ChatActivity) activity).playMsgId.equals(message.getMsgId())) {
                currentPlayListener.stopPlayVoice();
                return;
            }
            currentPlayListener.stopPlayVoice();
        }

        // For sent messages the choice rests only on whether the local file exists, not on message
        // status.
        if (IMMessageUtil.isSendMessage(message)) {
            // 发送的语音消息
            File file = null;
            // An empty local path leaves `file` null, which forces the download branch.
            if(!TextUtils.isEmpty(voiceBody.getLocalUrl())){
                file = new File(voiceBody.getLocalUrl());
            }
            // When the file is missing, the clip is downloaded into the `BaseManager` voice
            // directory under a name made from the current time in milliseconds.
            if (file != null && file.exists() && file.isFile()) {
                // 如果文件已经存在，表明已将下载完成
                playVoice(voiceBody.getLocalUrl());
            } else {
                // 如果要播放的语音在本地没有的话//下载加播放  如果文件在本地没有了//下载加播放
                CommonApi.getInstance().download(voiceBody.getRemoteUrl(), BaseManager.INSTANCE.getVoicePath(), System.currentTimeMillis() + "", new ApiCallback<String>() {
                    @Override
                    public void onLoading(long total, long current) {
                        // Called on each progress update, so the status stays INPROGRESS for the
                        // whole transfer.
                        getMessage(VoiceTranslatePlayClickListener.this).setImMessageStatusType(IMMessageStatusType.INPROGRESS);
                    }

                    // The download result string is used as the new local path; it is saved into
                    // the body, persisted under the `getTo()` peer with the
                    // `synthesisFileLocalPath` key, and then played.
                    @Override
                    public void onSuccess(int code, String result) {
                        //更新message中body下载本地路径
                        getVoiceBody(VoiceTranslatePlayClickListener.this).setLocalUrl(result);

                        //更新ui中message状态
                        getMessage(VoiceTranslatePlayClickListener.this).setImMessageStatusType(IMMessageStatusType.SUCCESS);
                        //更新db中message
                        IMChatManager.getInstance().updateMessage(getMessage(VoiceTranslatePlayClickListener.this).getTo(), getMessage(VoiceTranslatePlayClickListener.this),"synthesisFileLocalPath",result);
                        //播放本地文件
                        playVoice(getVoiceBody(VoiceTranslatePlayClickListener.this).getLocalUrl());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure a later click downloads again, since this branch checks only
                        // for the file's existence.
                        getMessage(VoiceTranslatePlayClickListener.this).setImMessageStatusType(IMMessageStatusType.FAIL);
                    }
                });
            }
        } else {
            // Received messages branch on status: SUCCESS plays or downloads, INPROGRESS only
            // shows a toast, FAIL shows a toast and retries, and any other status does nothing.
            if (message.getImMessageStatusType() == IMMessageStatusType.SUCCESS) {
                // 接收的语音消息

                File file = null;
                if(!TextUtils.isEmpty(voiceBody.getLocalUrl())) {
                    file = new File(voiceBody.getLocalUrl());
                }

                // An existing local file is played with no network access.
                if (file != null && file.exists() && file.isFile()) {
                    // 如果本地文件存在就直接播放
                    playVoice(voiceBody.getLocalUrl());
                } else {
                    //先创建缓存文件
                    File voiceFile = new File(getVoiceFilePath(message.getTo()));
                    // 如果本地文件不存在，就从网络上下载
                    String url  = voiceBody.getRemoteUrl();
                    // The target path is built from `message.getTo()`, while the stored path is
                    // keyed by `getFrom()`, the peer the message came from.
                    CommonApi.getInstance().download(url, voiceFile.getAbsolutePath(), new ApiCallback<String>() {
                        @Override
                        public void onLoading(long total, long current) {
                            getMessage(VoiceTranslatePlayClickListener.this).setImMessageStatusType(IMMessageStatusType.INPROGRESS);
                        }

                        // The path stored here is the file path chosen before the download, not
                        // the `result` string.
                        @Override
                        public void onSuccess(int code, String result) throws JSONException {
                            //更新message中body下载本地路径
                            getVoiceBody(VoiceTranslatePlayClickListener.this).setLocalUrl(voiceFile.getAbsolutePath());
                            //更新db中message
                            IMChatManager.getInstance().updateMessage(getMessage(VoiceTranslatePlayClickListener.this).getFrom(), getMessage(VoiceTranslatePlayClickListener.this),"synthesisFileLocalPath",voiceFile.getAbsolutePath());
                            //更新ui中message状态
                            getMessage(VoiceTranslatePlayClickListener.this).setImMessageStatusType(IMMessageStatusType.SUCCESS);

                            //播放本地文件
                            playVoice(getVoiceBody(VoiceTranslatePlayClickListener.this).getLocalUrl());
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            getMessage(VoiceTranslatePlayClickListener.this).setImMessageStatusType(IMMessageStatusType.FAIL);
                        }
                    });
                }
            } else if (message.getImMessageStatusType() == IMMessageStatusType.INPROGRESS) {
                // While a download is under way only a toast is shown, so repeated clicks start no
                // second download.
                new String();
                CustomToast.showMessage(st4);
            } else if (message.getImMessageStatusType() == IMMessageStatusType.FAIL) {
                // A failed clip triggers the toast and a fresh download into a newly named file,
                // with the same callbacks as the missing-file case.
                CustomToast.showMessage(st4);
                //先创建缓存文件
                File voiceFile = new File(getVoiceFilePath(message.getTo()));
                // 重新从网络上下载
                String url  = voiceBody.getRemoteUrl();
                CommonApi.getInstance().download(url, voiceFile.getAbsolutePath(), new ApiCallback<String>() {
                    @Override
                    public void onLoading(long total, long current) {
                        getMessage(VoiceTranslatePlayClickListener.this).setImMessageStatusType(IMMessageStatusType.INPROGRESS);
                    }

                    @Override
                    public void onSuccess(int code, String result) throws JSONException {
                        //更新message中body下载本地路径
                        getVoiceBody(VoiceTranslatePlayClickListener.this).setLocalUrl(voiceFile.getAbsolutePath());
                        //更新db中message
                        IMChatManager.getInstance().updateMessage(getMessage(VoiceTranslatePlayClickListener.this).getFrom(), getMessage(VoiceTranslatePlayClickListener.this),"synthesisFileLocalPath",voiceFile.getAbsolutePath());
                        //更新ui中message状态
                        getMessage(VoiceTranslatePlayClickListener.this).setImMessageStatusType(IMMessageStatusType.SUCCESS);

                        //播放本地文件
                        playVoice(getVoiceBody(VoiceTranslatePlayClickListener.this).getLocalUrl());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        getMessage(VoiceTranslatePlayClickListener.this).setImMessageStatusType(IMMessageStatusType.FAIL);
                    }
                });
            }

        }
    }

    /**
     * Returns silently if the file is missing. `playMsgId` is set before the player is built, so a
     * later click on the same message is seen as a stop.
     */
    public void playVoice(String filePath) { // 语音播放或停止
        File file = new File(filePath);

        if (!file.exists()) {
            return;
        }
        ((ChatActivity) activity).playMsgId = message.getMsgId();
        // Routing depends on the chat speaker setting taken from `HXSDKHelper`'s model.
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

        player = new MediaPlayer();
        //播放音频不能是录音的音频流
        if (HXSDKHelper.getInstance().getModel() != null
                && !HXSDKHelper.getInstance().getModel().getSettingMsgSpeaker()) {
            // With the speaker setting off, playback uses call mode and the voice-call stream;
            // otherwise, including when no model exists, it uses normal mode and the music stream.
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            player.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        } else {
            audioManager.setMode(AudioManager.MODE_NORMAL);  // 系统模式
            audioManager.setSpeakerphoneOn(false);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);// 音乐音量
        }


        // `prepare()` is synchronous, so the file is fully set up before the shared playing state
        // is changed.
        try {
            player.setDataSource(filePath);
            player.prepare();
            // The player is released and nulled before `stopPlayVoice` runs, so that method skips
            // stopping an already released player.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    stopPlayVoice(); // stop animation 停止动画

                }

            });
            // Shared state is set only after setup succeeded, just before playback starts.
            isPlaying = true;
            currentPlayListener = this;
            player.start();
            startIconAnimation();
            // The read and listened handling below applies only to received messages.
            if (!IMMessageUtil.isSendMessage(message)) {
                // 如果是接收的消息
                try {
                    // The read acknowledgement is sent once per message; in group chats the acked
                    // flag is set locally and no acknowledgement is sent.
                    if (!message.isAcked()) {
                        message.setAcked(true);
                        // 告知对方已读这条消息
                        if (chatType != IMChatType.GROUP)
                            IMChatManager.getInstance().ackMessageRead(message.getFrom(), message.getMsgId());
                    }
                } catch (Exception e) {
                    // Clears the flag again if acknowledging throws, so the next playback tries
                    // again.
                    message.setAcked(false);
                }

                // 更改消息未读状态
                if (message.getImChatType() == IMChatType.P2P) {
                    if (!message.isListened()) {
                        // 隐藏自己未播放这条语音消息的标记
                        if (unreadIcon != null && unreadIcon.getVisibility() == View.VISIBLE) {

                            unreadIcon.setVisibility(View.INVISIBLE);
                            // 更新db中message的已播放状态
                            IMChatManager.getInstance().updateMessage(message.getFrom(), message, "isListened", true);
                            // 通知发送方自己已经听了这个语音消息
                            IMSendUtils.sendVoiceListenedMsg(message.getFrom(), message.getMsgId());
                        }
                    }
                } else {
                    // In non-P2P chats the icon is hidden and the group, addressed by `getTo()`,
                    // is notified; no database update is made.
                    if (!message.isListened()) {
                        // 隐藏自己未播放这条语音消息的标记
                        unreadIcon.setVisibility(View.INVISIBLE);
                        // 通知发送方自己已经听了这个语音消息
                        IMSendUtils.sendGroupVoiceListenedMsg(message.getTo(), message.getMsgId());
                    }
                }
            }

        } catch (Exception e) {
            // Releases the player unless this listener has already become the current playing one,
            // in which case `stopPlayVoice` still owns it.
            e.printStackTrace();
            if (player != null && !(isPlaying && currentPlayListener == this)) {
                player.release();
                player = null;
            }
        }
    }

    // 停止语音播放的逻辑
    public void stopPlayVoice() {
        // Restores the still icon for the message direction, stops and releases the player,
        // returns the audio mode to normal and clears the playing flags.
        animation.stop();
        // 恢复图片
        if (!IMMessageUtil.isSendMessage(message)) {
            voiceIcon.setImageResource(R.drawable.voice_left_03);
        } else {
            voiceIcon.setImageResource(R.drawable.voice_right_black_03);
        }
        // stop play voice
        if (player != null) {
            player.stop();
            player.release();
        }
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_NORMAL);
        // `currentPlayListener` still refers to this instance afterwards; only `isPlaying` marks
        // that nothing is playing.
        isPlaying = false;
        ((ChatActivity) activity).playMsgId = null;

    }

    /**
     * Static accessors let the anonymous download callbacks reach this instance's fields.
     */
    public static IMMessageVoiceBody getVoiceBody(VoiceTranslatePlayClickListener voiceTranslatePlayClickListener){
        return voiceTranslatePlayClickListener.voiceBody;
    }

    public static IMMessage getMessage(VoiceTranslatePlayClickListener voiceTranslatePlayClickListener){
        return voiceTranslatePlayClickListener.message;
    }

    public static MediaPlayer getPlayer(VoiceTranslatePlayClickListener voiceTranslatePlayClickListener){
        return voiceTranslatePlayClickListener.player;
    }

    /**
     * Replaces the instance's player and returns the value just stored.
     */
    public static MediaPlayer setPlayer(VoiceTranslatePlayClickListener voiceTranslatePlayClickListener,MediaPlayer player){
        voiceTranslatePlayClickListener.player = player;
        return voiceTranslatePlayClickListener.player;
    }
}
