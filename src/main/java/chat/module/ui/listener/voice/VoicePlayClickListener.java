/*
 * Plays the voice clip of one chat message when its bubble is tapped, and stops it when the same
 * bubble is tapped again while it is playing. A tap first stops any clip playing through
 * VoiceTranslatePlayClickListener or through another instance of this class, then finds the local
 * audio file or downloads it. Once the file is ready, playVoice starts a MediaPlayer, animates the
 * bubble icon and marks a received message as read and listened. All instances share the static
 * isPlaying and currentPlayListener fields and the hosting ChatActivity's playMsgId, so the host
 * activity must be a ChatActivity.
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
 * One instance is bound to one message bubble, while the static fields below are shared by every
 * instance so that only one clip plays at a time.
 */
public class VoicePlayClickListener implements View.OnClickListener {
    private static final String TAG = "VoicePlayClickListener";
    /**
     * Set to true just before the player starts, and set back to false by stopPlayVoice or when a
     * start attempt by the current listener fails.
     */
    public static boolean isPlaying = false;
    /**
     * Holds the instance whose player was started last; onClick calls stopPlayVoice on it before
     * another clip is played.
     */
    public static VoicePlayClickListener currentPlayListener = null;
    private IMMessageVoiceBody voiceBody;
    private IMMessage message;
    private ImageView voiceIcon;
    private ImageView unreadIcon;
    private AnimationDrawable frameAnimation = null;
    private MediaPlayer mediaPlayer = null;
    private Activity activity;
    private IMChatType chatType;

    public VoicePlayClickListener(IMMessage message, ImageView v, ImageView iv_read_status, Activity activity,
                                  String username) {
        this.message = message;
        // A voice body is used as it is, and a text body is turned into a voice body from its
        // attributes; for any other body type voiceBody stays null.
        if (message.getImMessageBody() instanceof IMMessageVoiceBody) {
            voiceBody = (IMMessageVoiceBody) message.getImMessageBody();
        } else if (message.getImMessageBody() instanceof IMMessageTextBody) {   // 属性
            voiceBody = new IMMessageVoiceBody();
            // The duration attribute defaults to "0"; a value that is not numeric makes parseInt
            // throw NumberFormatException from the constructor.
            voiceBody.setLength(Integer.parseInt(message.getAttribute("duration", "0")));
            voiceBody.setLocalUrl(message.getAttribute("fileLocalPath", ""));
            voiceBody.setRemoteUrl(message.getAttribute("fileRemotePath", ""));
        }
        this.unreadIcon = iv_read_status;
        this.voiceIcon = v;
        this.activity = activity;
        // The chat type is stored once here so that playVoice can skip the read ack for group
        // chats.
        this.chatType = message.getImChatType();
    }

    /**
     * 显示语音图标按钮动画
     */
    private void startVoiceAnimation() {
        // Received messages get the incoming animation and sent messages the outgoing one; both
        // drawables must be AnimationDrawable for the cast below to succeed.
        if (!IMMessageUtil.isSendMessage(message)) {
            voiceIcon.setImageResource(R.drawable.voice_from_icon);
        } else {
            voiceIcon.setImageResource(R.drawable.voice_to_icon);
        }
        frameAnimation = (AnimationDrawable) voiceIcon.getDrawable();
        frameAnimation.start();
    }

    /**
      * @Description: 获取声音文件名称
      **/
    public String getVoiceFileName(String uid) {
        Time now = new Time();
        now.setToNow();
        // Keeps the first 15 characters of Time's string form, which is the date and the time down
        // to the second, and appends ".amr".
        String path = now.toString().substring(0, 15) + ".amr";
        // The substring call copies the whole string, so for uid "u7" the result is "u7" followed
        // by the 15 timestamp characters and ".amr".
        path = uid + path.substring(0, path.length());
        return path;
    }

    /**
      * @Description: 获取声音文件路径
      **/
    public String getVoiceFilePath(String uid) {
        // Produces an absolute path in the voice directory; two calls within the same second for
        // the same uid give the same path.
        return PathUtil.getInstance().getVoicePath() + "/" + getVoiceFileName(uid);
    }

    @Override
    public void onClick(View v) {
        // A clip playing through the translate listener is stopped first, so two players never
        // sound together.
        if (VoiceTranslatePlayClickListener.isPlaying) {
            if (VoiceTranslatePlayClickListener.currentPlayListener != null) {
                VoiceTranslatePlayClickListener.currentPlayListener.stopPlayVoice();
            }
        }
        final String resultFailur = activity.getResources().getString(R.string.chat_Is_download_voice_click_later);
        // Tapping the message that is already playing only stops it; tapping a different message
        // stops the current clip and then goes on to play the new one.
        if (isPlaying) {
            if (((ChatActivity) activity).playMsgId != null && ((ChatActivity) activity).playMsgId.equals(message.getMsgId())) {
                currentPlayListener.stopPlayVoice();
                return;
            }
            currentPlayListener.stopPlayVoice();
        }
        // For a sent message, the local file is played if it exists; otherwise the clip is
        // downloaded into the base voice directory under a name taken from the current millisecond
        // time.
        if (IMMessageUtil.isSendMessage(message)) {
            File file = null;
            if (!TextUtils.isEmpty(voiceBody.getLocalUrl())) {
                file = new File(voiceBody.getLocalUrl());
            }
            if (file == null || !file.exists() || !file.isFile()) {
                CommonApi.getInstance().download(voiceBody.getRemoteUrl(), BaseManager.INSTANCE.getVoicePath(), System.currentTimeMillis() + "",
                        new ApiCallback<String>() {
                            @Override
                            public void onFailure(int statusCode, String responseString) {
                                message.setImMessageStatusType(IMMessageStatusType.FAIL);
                            }

                            @Override
                            public void onSuccess(int statusCode, String responseString) {
                                // The callback's response string is taken as the saved file path
                                // and stored, so later taps play it without downloading.
                                voiceBody.setLocalUrl(responseString);
                                message.setImMessageStatusType(IMMessageStatusType.SUCCESS);
                                playVoice(voiceBody.getLocalUrl());
                            }

                            @Override
                            public void onLoading(long total, long current) {
                                // Each progress callback marks the message INPROGRESS, and a tap
                                // in that state only shows the wait toast.
                                message.setImMessageStatusType(IMMessageStatusType.INPROGRESS);
                            }
                        });
            } else {
                playVoice(voiceBody.getLocalUrl());
            }
        } else {
            // For a received message, the action depends on its status: SUCCESS plays the file or
            // downloads it again, INPROGRESS waits, and FAIL retries.
            if (message.getImMessageStatusType() == IMMessageStatusType.SUCCESS) {
                File file = null;
                if (!TextUtils.isEmpty(voiceBody.getLocalUrl())) {
                    file = new File(voiceBody.getLocalUrl());
                }
                if (file != null && file.exists() && file.isFile()) {
                    playVoice(voiceBody.getLocalUrl());
                } else {
                    // The download target is named from the message's recipient id plus a
                    // timestamp, built by getVoiceFilePath.
                    final File localVoiceFile = new File(getVoiceFilePath(message.getTo()));
                    String voiceUrl = voiceBody.getRemoteUrl();
                    CommonApi.getInstance().download(voiceUrl, localVoiceFile.getAbsolutePath(), new ApiCallback<String>() {
                        @Override
                        public void onFailure(int statusCode, String responseString) {
                            message.setImMessageStatusType(IMMessageStatusType.FAIL);
                        }

                        @Override
                        public void onSuccess(int statusCode, String responseString) throws JSONException {
                            voiceBody.setLocalUrl(localVoiceFile.getAbsolutePath());
                            message.setImMessageStatusType(IMMessageStatusType.SUCCESS);
                            playVoice(voiceBody.getLocalUrl());
                        }

                        @Override
                        public void onLoading(long total, long current) {
                            message.setImMessageStatusType(IMMessageStatusType.INPROGRESS);
                        }
                    });
                }
            } else if (message.getImMessageStatusType() == IMMessageStatusType.INPROGRESS) {
                String resultWait = new String();
                // While a download is running, the tap only shows the toast and starts nothing.
                CustomToast.showMessage(resultFailur);
            } else if (message.getImMessageStatusType() == IMMessageStatusType.FAIL) {
                // After a failed download, a tap shows the toast and starts a fresh download,
                // which plays the clip if it succeeds.
                CustomToast.showMessage(resultFailur);
                final File localVoiceFile = new File(getVoiceFilePath(message.getTo()));
                CommonApi.getInstance().download(voiceBody.getRemoteUrl(), localVoiceFile.getAbsolutePath(), new ApiCallback<String>() {
                    @Override
                    public void onFailure(int statusCode, String responseString) {
                        message.setImMessageStatusType(IMMessageStatusType.FAIL);
                    }

                    @Override
                    public void onSuccess(int statusCode, String responseString) throws JSONException {
                        voiceBody.setLocalUrl(localVoiceFile.getAbsolutePath());
                        message.setImMessageStatusType(IMMessageStatusType.SUCCESS);
                        playVoice(voiceBody.getLocalUrl());
                    }

                    @Override
                    public void onLoading(long total, long current) {
                        message.setImMessageStatusType(IMMessageStatusType.INPROGRESS);
                    }
                });
            }
        }

    }

    /**
      * @Description: 播放声音文件
      **/
    public void playVoice(String filePath) {
        File file = new File(filePath);
        // A missing file returns without touching playMsgId or the static playing state.
        if (!file.exists()) {
            return;
        }
        ((ChatActivity) activity).playMsgId = message.getMsgId();

        //AudioManager: 管理音频和铃声模式
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // A new player is created on every call; the completion listener and stopPlayVoice are the
        // places that release it.
        mediaPlayer = new MediaPlayer();
        // When there is no settings model, or the speaker setting is on, the clip plays on the
        // music stream in normal mode. Otherwise the audio mode is switched to in-call mode and
        // the voice-call stream is used.
        if (HXSDKHelper.getInstance().getModel() == null || HXSDKHelper.getInstance().getModel().getSettingMsgSpeaker()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(false);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } else {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        }
        // Records whether start() was reached, so the catch block only tears down a player that
        // never began playing.
        boolean started = false;
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            // On completion the player is released and nulled before stopPlayVoice runs, so
            // stopPlayVoice finds no player and only resets the icon, audio mode and flags.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    stopPlayVoice();   // stop animation
                }

            });
            // The static state is claimed before start(), so a tap on another bubble during
            // playback stops this player.
            isPlaying = true;
            currentPlayListener = this;
            mediaPlayer.start();
            started = true;
            startVoiceAnimation();
            if (!IMMessageUtil.isSendMessage(message)) {
                try {
                    // The read ack is sent only once per message and never for group chats; if it
                    // throws, acked is reset so the next play tries again.
                    if (!message.isAcked()) {
                        message.setAcked(true);
                        if (chatType != IMChatType.GROUP)
                            IMChatManager.getInstance().ackMessageRead(message.getFrom(), message.getMsgId());
                    }
                } catch (Exception e) {
                    message.setAcked(false);
                }
                // In a one-to-one chat, the message is marked listened only when its unread dot is
                // visible; the flag is then stored through the chat manager and a listened notice
                // is sent to the sender.
                if (message.getImChatType() == IMChatType.P2P) {
                    if (message.isListened() == false) {
                        // 更新SDK中语音已读状态
                        if (unreadIcon != null) {
                            if (unreadIcon.getVisibility() == View.VISIBLE) {
                                unreadIcon.setVisibility(View.INVISIBLE);
                                IMChatManager.getInstance().updateMessage(message.getFrom(), message, "isListened", true);
                                IMSendUtils.sendVoiceListenedMsg(message.getFrom(), message.getMsgId());
                            }
                        }
                    }
                } else {
                    // In other chat types, the unread dot is hidden and a group listened notice is
                    // sent to the message's recipient id, which is the group.
                    if (message.isListened() == false) {
                        unreadIcon.setVisibility(View.INVISIBLE);
                        IMSendUtils.sendGroupVoiceListenedMsg(message.getTo(), message.getMsgId());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception raised after start(), for example from the ack calls, leaves the clip
            // playing; only a failure before start() releases the player and clears the playing
            // state.
            if (!started) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // isPlaying is cleared only when this instance owns it, so a failed start does not
                // cancel another listener's playback.
                if (currentPlayListener == this) {
                    isPlaying = false;
                }
                ((ChatActivity) activity).playMsgId = null;
            }
        }
    }

    public void stopPlayVoice() {
        // Relies on frameAnimation having been set by startVoiceAnimation during an earlier
        // playVoice call on this instance.
        frameAnimation.stop();
        if (!IMMessageUtil.isSendMessage(message)) {
            // The bubble goes back to its static icon, one for received messages and one for sent
            // messages.
            voiceIcon.setImageResource(R.drawable.voice_left_03);
        } else {
            voiceIcon.setImageResource(R.drawable.voice_right_03);
        }
        // stop play voice
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_NORMAL);
        // Clears the shared flag and the activity's playMsgId, so the next tap on this bubble
        // plays the clip again instead of stopping it.
        isPlaying = false;
        ((ChatActivity) activity).playMsgId = null;
    }
}
