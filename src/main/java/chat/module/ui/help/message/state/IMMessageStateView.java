/*
 * Shows the action menu for one chat message as a grid of state cells and runs the chosen action.
 * The constructor builds the grid at once from the states IMMessageStateHelper returns for the
 * message. A tap goes from the adapter to onStateSelected, which notifies the caller's click
 * listener and then hands the message to the static actions of MessageControlHelpr.
 */
package chat.module.ui.help.message.state;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.message.MessageControlHelpr;

import java.util.List;

public class IMMessageStateView extends FrameLayout {

    private IMMessageInfo messageInfo;
    private RecyclerView recyclerView;
    private IMMessageStateAdapter adapter;
    /**
     * Upper bound on columns; a shorter state list uses fewer columns.
     */
    private int spanCount = 4;
    private View.OnClickListener clickListener;

    public IMMessageStateView(@NonNull Context context, IMMessageInfo messageInfo, View.OnClickListener clickListener) {
        super(context);
        this.messageInfo = messageInfo;
        this.clickListener = clickListener;
        initViews();
    }

    private void initViews() {
        List<IMMessageState> states = IMMessageStateHelper.getMessageMenuStates(messageInfo);
        LayoutInflater.from(getContext()).inflate(R.layout.im_message_state_layout, this);
        recyclerView = findViewById(R.id.recycleView);
        // With 3 states the grid has 3 columns in one row; with 6 it has 4 columns and wraps to a
        // second row. An empty list would give 0 columns, which GridLayoutManager rejects, so at
        // least one state is needed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), Math.min(states.size(), spanCount), GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new IMMessageStateAdapter(getContext(), states, state -> onStateSelected(state));
        recyclerView.setAdapter(adapter);
    }

    private void onStateSelected(IMMessageState state) {
        if (clickListener != null) {
            // The caller is told first, with the RecyclerView as the clicked view, before the
            // action runs.
            clickListener.onClick(recyclerView);
        }
        // MessageControlHelpr reads this shared static field, so it has to be set before any of
        // the calls below. The next menu that runs an action overwrites it.
        MessageControlHelpr.messageInfo = messageInfo;
        switch (state) {
            case TRANSLATE:
            case RE_TRANSLATE:
                String msgType = messageInfo.getMessage().getAttribute("messagetype", "");
                // A messagetype of "301" goes to voice translation and returns early. Any other
                // value, or a missing attribute, uses text translation.
                if (!TextUtils.isEmpty(msgType) && msgType.equals("301")) {
                    MessageControlHelpr.msgVoiceTranslate();
                    return;
                }
                MessageControlHelpr.msgTranslate();
                break;
            case FORWARD:
                String msgType1 = messageInfo.getMessage().getAttribute("messagetype", "");
                // For messagetype "94" the message's bindSourceUser attribute is forwarded, or an
                // empty string if it is missing; other messages use the plain forward.
                if (!TextUtils.isEmpty(msgType1) && msgType1.equals("94")) {
                    MessageControlHelpr.forwardWinTogetherActivityMsg(messageInfo.getMessage().getAttribute("bindSourceUser", ""));
                } else {
                    MessageControlHelpr.msgForward(null, null);
                }
                break;
            case RECALL:
                MessageControlHelpr.msgRecall(false);
                break;
            case DELETE:
                MessageControlHelpr.msgDelete(false);
                break;
            case SELECT:
                MessageControlHelpr.msgSelect(false);
                break;
        }
    }
}
