/*
 * Implements the chat_activity binding. Static tables map layout slots and view ids into a
 * sixteen-entry bindings array, and the constructor takes every view and the two included bindings
 * from that array. Setting the model or invalidating sets bits in mDirtyFlags and requests a
 * rebind; executeBindings later takes and clears those bits and does only the work they call for.
 * That pass hands the model to both nested bindings, shows or hides tvReward from the chat info,
 * attaches the delete click handler on full refreshes, and then runs the nested bindings.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.R;
import chat.module.generated.callback.OnClickListener;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.help.message.MessageControlHelpr;
import chat.module.ui.mvvm.viewmodel.ChatViewModel;
import chat.module.widget.inputface.ChatInputFace;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.lib.res.imagewatcher.ImageWatcher;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout;
import com.dalvotor.lib.res.widget.recycleview.DalvotorRecycleView;
import com.dalvotor.lib.res.widget.view.EmoticonRainView;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;

public class ChatActivityBindingImpl extends ChatActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the highest slot used, 15, plus one, and matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root, slot 0, contains the chat_talk_title include, whose binding goes in slot 5;
        // slot 2 likewise contains chat_talk_top_message, bound in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"chat_talk_title"},
            new int[] {5},
            new int[] {R.layout.chat_talk_title});
        sIncludes.setIncludes(2, 
            new String[] {"chat_talk_top_message"},
            new int[] {6},
            new int[] {R.layout.chat_talk_top_message});
        // Maps each view id to its slot in the bindings array; slots 0 to 3 have no entry here,
        // and the constructor clears the tags of the views in those slots after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_open_guard, 4);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.chat_input, 8);
        sViewsWithIds.put(R.id.chat_select_delete, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.tv_card, 12);
        sViewsWithIds.put(R.id.chat_at_me_message, 13);
        sViewsWithIds.put(R.id.v_image_watcher, 14);
        sViewsWithIds.put(R.id.emoticonRainView, 15);
    }
    /**
     * Created with this binding as its listener and source id 1, and attached to deleteLayout
     * during executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    public ChatActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChatActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[7]
            , (DalvotorLinearLayout) bindings[13]
            , (ChatInputFace) bindings[8]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (EmoticonRainView) bindings[15]
            , (bindings[4] != null) ? LayoutOpenGuardBinding.bind((View) bindings[4]) : null
            , (DalvotorLinearLayout) bindings[2]
            , (DalvotorRecycleView) bindings[11]
            , (SmartRefreshLayout) bindings[10]
            , (DalvotorRelativeLayout) bindings[0]
            , (ChatTalkTitleBinding) bindings[5]
            , (ChatTalkTopMessageBinding) bindings[6]
            , (DalvotorImageView) bindings[12]
            , (DalvotorImageView) bindings[3]
            , (ImageWatcher) bindings[14]
            );
        // Clears the tags of the views mapped without an id entry (slots 0 to 3), once mapping has
        // finished with them.
        this.deleteLayout.setTag(null);
        this.llMessage.setTag(null);
        this.rlChatRoot.setTag(null);
        // Links each included binding to this one; onFieldChange later receives their changes as
        // local fields 0 and 1.
        setContainedBinding(this.top);
        setContainedBinding(this.topMessage);
        this.tvReward.setTag(null);
        setRootTag(root);
        // Built after super() so that this binding can be its listener.
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass does the
        // full setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it lies inside mask 0xc, so the pass treats it like
                // a model change, and it also attaches the delete click listener.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings keep their own dirty state, so they must be invalidated separately.
        top.invalidateAll();
        topMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (top.hasPendingBindings()) {
            return true;
        }
        if (topMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the chatViewModel variable is known; any other id returns false and nothing
        // changes.
        if (BR.chatViewModel == variableId) {
            setChatViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable ChatViewModel ChatViewModel) {
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            // 0x4 marks a new model; on its own it makes the next pass redo the model-dependent
            // bindings, but not the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding and 1 the top-message binding, matching the order of
        // the setContainedBinding calls.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ChatTalkTitleBinding) object, fieldId);
            case 1 :
                return onChangeTopMessage((ChatTalkTopMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ChatTalkTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a single-property change returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopMessage(ChatTalkTopMessageBinding TopMessageBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner, so their observers follow the same lifecycle.
        top.setLifecycleOwner(lifecycleOwner);
        topMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId and the clicked view are ignored; every click that reaches here calls
        // MessageControlHelpr.msgSelect(true).
        MessageControlHelpr.msgSelect(true);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running during this pass marks
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isService = false;
        boolean isGroup = false;
        ChatViewModel chatViewModel = mChatViewModel;
        ChatInfo chatViewModelChatInfo = null;
        int vmGetChatInfoGroupTvRewardAndroidxDatabindingViewDataBindingSafeUnboxIntegerGroupViewGONEViewVISIBLE = 0;

        // Mask 0xc covers a new model (0x4) and a full refresh (0x8); a null model or null
        // chatInfo leaves isService false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (chatViewModel != null) {
                    // read vm.chatInfo
                    chatViewModelChatInfo = chatViewModel.getChatInfo();
                }


                if (chatViewModelChatInfo != null) {
                    // read vm.chatInfo.isService()
                    isService = chatViewModelChatInfo.isService();
                }
            // Records the branch taken; bit 0x40, the not-a-service case, is what makes the step
            // below read isGroup.
            if((dirtyFlags & 0xcL) != 0) {
                if(isService) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Skipped for service chats, because the result is forced to true anyway.
        if (((dirtyFlags & 0x40L) != 0)) {

                if (chatViewModelChatInfo != null) {
                    // read vm.chatInfo.isGroup()
                    isGroup = chatViewModelChatInfo.isGroup();
                }
        }
        // Example: service chat gives isGroup true and tvReward GONE; a non-service group is also
        // GONE; a non-service, non-group chat or a null model gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read vm.chatInfo.isService() ? true : vm.chatInfo.isGroup()
                isGroup = isService ? true : isGroup;
            if((dirtyFlags & 0xcL) != 0) {
                if(isGroup) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.chatInfo.isService() ? true : vm.chatInfo.isGroup() ? View.GONE : View.VISIBLE
                vmGetChatInfoGroupTvRewardAndroidxDatabindingViewDataBindingSafeUnboxIntegerGroupViewGONEViewVISIBLE = ((isGroup) ? (View.GONE) : (View.VISIBLE));
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the constructor's pass and
        // on later full refreshes, not on model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both nested bindings get the same model instance; executeBindingsOn below applies
            // what that schedules.
            this.top.setVm(chatViewModel);
            this.topMessage.setVm(chatViewModel);
            this.tvReward.setVisibility(vmGetChatInfoGroupTvRewardAndroidxDatabindingViewDataBindingSafeUnboxIntegerGroupViewGONEViewVISIBLE);
        }
        // Runs every time, so pending changes in the nested bindings, including those just set
        // above, are applied in this same pass.
        executeBindingsOn(top);
        executeBindingsOn(topMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
