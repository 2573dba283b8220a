/*
 * Abstract list helper that shows speech recognition records in a RecyclerView with one item
 * layout. It plays each record's target voice through an AudioController, with itself registered
 * as the controller's listener. Tapping a row's voice icon resets the previous row's views and
 * starts playback. Tapping the animation view pauses, but only for the row that is playing.
 * Playback callbacks switch each row between the icon and the animation view. suspendPosition
 * remembers the last paused row so its flag can be cleared later.
 */
package com.dalvotor.gaga.me.transmachine.speechrecognition;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.data.model.pojo.speech.SpeechRecognitionModel;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.me.transmachine.speechrecognition.audioplayer.AudioController;
import com.dalvotor.gaga.me.transmachine.speechrecognition.holder.SpeechRecognitionItemHolder0;
import com.dalvotor.lib.recycleview.MultiItemListHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.HashMap;

public abstract class SpeechRecognitionListViewHelper extends MultiItemListHelper<SpeechRecognitionModel> implements AudioController.AudioControlListener {
    public InterpreterHelper mRealmHelper;
    private AudioController mAudioControl;
    /**
     * Index of the row last marked suspended; starts at 0 and is range-checked before use.
     */
    private int suspendPosition;
    private Activity activity;


    public SpeechRecognitionListViewHelper(View rootView, Activity activity, AudioController audioControl, InterpreterHelper realmHelper) {
        super(rootView, true, true, false, false, true);
        this.activity = activity;
        this.mRealmHelper = realmHelper;
        this.mAudioControl = audioControl;
        // Registering here sends the controller's isPlay and playerError callbacks to this helper.
        this.mAudioControl.setOnAudioControlListener(this);
    }

    public void deleteById(String id) {
        if (null != mRealmHelper) {
            mRealmHelper.deleteTrans(id);
        }
    }

    @Override
    public RecyclerView.ItemDecoration getDiver() {
        // 10 dp of spacing, converted to pixels for this context.
        return new HItemDecoration(DisplayUtils.dp2px(10.0f, context));
    }

    @Override
    public void convertView(BaseViewHolder helper, SpeechRecognitionModel model) {
        // Only item type 0 is bound. A new holder is constructed on every bind and is not kept.
        if (model.getItemType() == 0) {
            new SpeechRecognitionItemHolder0(this, helper.itemView, model, activity, helper.getAdapterPosition());
        }
    }

    @Override
    public HashMap<Integer, Integer> getLayouts() {
        HashMap<Integer, Integer> adapterMap = new HashMap<>();
        adapterMap.put(0, R.layout.list_item_speech_recognition_0);
        return adapterMap;
    }

    /**
     * Progress and duration callbacks are ignored, and the rows show no playback time.
     */
    @Override
    public void setCurPositionTime(int position, long curPositionTime) {

    }

    @Override
    public void setBufferedPositionTime(int position, long bufferedPositionTime) {

    }

    @Override
    public void setDurationTime(int position, long durationTime) {

    }

    @Override
    public void setCurTimeString(int position, String curTimeString) {

    }

    @Override
    public void setDurationTimeString(int position, String durationTimeString) {

    }

    /**
     * position is the controller's current row and oldPosition is the clicked row. The last
     * suspended row is cleared first. position is reset to 0 when it is past the end, so 5 with 3
     * items becomes 0. That row is marked not playing and shows the play icon, while the clicked
     * row shows the animation. If position is off screen, only a rebind is requested.
     */
    public void initStatus(int position, int oldPosition) {
        if (this.suspendPosition >= 0 && this.suspendPosition < getDataList().size()) {
            getDataList().get(this.suspendPosition).setSuspend(false);
            adapter.notifyItemChanged(this.suspendPosition);
        }
        if (position >= getDataList().size()) {
            position = 0;
        }
        getDataList().get(position).setPlayStatus(false);
        // Only the visibility of position is checked. The oldPosition lookups below may return
        // null when that row is not bound, and the null checks then skip it.
        if (position >= ((LinearLayoutManager) this.getRecyclerView().getLayoutManager()).findFirstVisibleItemPosition() && position <= ((LinearLayoutManager) this.getRecyclerView().getLayoutManager()).findLastVisibleItemPosition()) {
            // 如果位置可见, 就刷新View
            if (adapter.getViewByPosition(position, R.id.iv_voice) != null) {
                // 顯示 播放
                adapter.getViewByPosition(position, R.id.iv_voice).setVisibility(View.VISIBLE);
            }
            if (adapter.getViewByPosition(position, R.id.v_anim) != null) {
                // 隐藏 view
                adapter.getViewByPosition(position, R.id.v_anim).setVisibility(View.INVISIBLE);
            }
            if (adapter.getViewByPosition(oldPosition, R.id.iv_voice) != null) {
                // 隐藏 播放
                adapter.getViewByPosition(oldPosition, R.id.iv_voice).setVisibility(View.INVISIBLE);
            }
            if (adapter.getViewByPosition(oldPosition, R.id.v_anim) != null) {
                // 顯示 view
                adapter.getViewByPosition(oldPosition, R.id.v_anim).setVisibility(View.VISIBLE);
            }

        } else {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void isPlay(int position, boolean isPlaying) {
        // Out-of-range positions and an empty or null list are ignored, leaving the model
        // untouched.
        if (getDataList() == null || getDataList().size() == 0 || getDataList().size() <= position) {
            return;
        }
        getDataList().get(position).setPlayStatus(isPlaying);
        // The views are changed only when both are bound. Otherwise just the model's play status
        // changes.
        if (adapter.getViewByPosition(position, R.id.iv_voice) != null && adapter.getViewByPosition(position, R.id.v_anim) != null) {
            ImageView playView = (ImageView) adapter.getViewByPosition(position, R.id.iv_voice);
            View anim = adapter.getViewByPosition(position, R.id.v_anim);
            if (isPlaying) {
                if (playView != null) {
                    playView.setVisibility(View.INVISIBLE);
                }
                if (anim != null) {
                    anim.setVisibility(View.VISIBLE);
                }
            } else {
                if (playView != null) {
                    // A play status of 4 shows the play icon and clears the suspend flag. Any
                    // other status records this row in suspendPosition and shows the suspend icon.
                    if (mAudioControl.getPlayStatus() == 4) {
                        // 播放
                        getDataList().get(position).setSuspend(false);
                        playView.setImageResource(R.drawable.icon_play);
                    } else {
                        // 继续
                        suspendPosition = position;
                        getDataList().get(position).setSuspend(true);
                        playView.setImageResource(R.drawable.suspend);
                    }
                    playView.setVisibility(View.VISIBLE);
                }
                if (anim != null) {
                    anim.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private boolean playNClickIsSame(int playPosition, int clickPosition) {
        return playPosition == clickPosition;
    }

    public void onItemChildClick(View view, int position) {
        // Compares the controller's current row with the clicked row; the pause branch below uses
        // it.
        boolean isSame = playNClickIsSame(mAudioControl.getPosition(), position);
        int id = view.getId();
        if (id == R.id.iv_voice) {
            // 播放
            initStatus(mAudioControl.getPosition(), position);
            // A target voice path that contains the local voice directory is played as-is. Any
            // other path is turned into a URL by Util.getVoiceUrl.
            if (getDataList().get(position).getTargetVoice().contains(BaseManager.INSTANCE.getVoicePath())) {
                mAudioControl.onPrepare(getDataList().get(position).getTargetVoice());
            } else {
                mAudioControl.onPrepare(Util.getVoiceUrl(getDataList().get(position).getTargetVoice()));
            }
            // The position passed here is the one the controller's callbacks later report back.
            mAudioControl.onStart(position);
        } else if (id == R.id.v_anim) {
            // 暂停
            if (isSame) {
                // A pause tap on a row other than the playing one does nothing.
                mAudioControl.onPause();
            }
        }
    }

    @Override
    public void playerError(int position, ExoPlaybackException e) {
        L.e("voice", e.getMessage());
        // After the error toast, the row is switched back to its not-playing views through isPlay.
        CustomToast.showMessage(context.getResources().getString(R.string.speech_audio_error));
        // 暂停
        isPlay(position, false);
    }

    /**
     * Saves a new target voice path for the record; does nothing when no InterpreterHelper was
     * supplied.
     */
    public void updateTargetVoice(String id, String path) {
        if (null != mRealmHelper) {
            mRealmHelper.updateSpeechRecognition(id, path);
        }
    }
}
