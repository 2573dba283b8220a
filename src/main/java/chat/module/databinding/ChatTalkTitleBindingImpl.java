/*
 * Fills a chat title bar from a ChatViewModel: the chat nickname becomes the title, and the right
 * icon is a group or more icon, hidden for gaga or service chats. Back, cancel and right-icon taps
 * are sent to the view model through three listeners with ids 1, 2 and 3. setVm and invalidateAll
 * only set dirty bits and request a rebind. executeBindings reads the chat info once per pass,
 * sets branch bits to choose the icon and visibility, then updates the views and, on a full
 * rebind, attaches the listeners.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import chat.module.BR;
import chat.module.R;
import chat.module.generated.callback.OnClickListener;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.help.xml.BindingAdapters;
import chat.module.ui.mvvm.viewmodel.ChatViewModel;

import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public class ChatTalkTitleBindingImpl extends ChatTalkTitleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No includes; the left container is the only view located by id, in slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final DalvotorFrameLayout rootLayout;
    /**
     * Source ids are 3 for the right icon, 2 for cancel and 1 for back, matching the cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener titleRightClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    /* dirty flags
        0x1L: vm
        0x2L: full rebind (listeners)
        0x4L / 0x8L: title right icon shown / hidden
        0x10L / 0x20L: single / group chat
        0x40L / 0x80L: not gaga / gaga
    */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 5);
    }

    public ChatTalkTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, back 1, cancel 2, title 3, right icon 4 and left 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChatTalkTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DalvotorImageView) bindings[1]/*targetView*/, (DalvotorTextview) bindings[2]/*targetView*/, (DalvotorImageView) bindings[4]/*targetView*/, (DalvotorFrameLayout) bindings[5]/*targetView*/, (DalvotorTextview) bindings[3]/*targetView*/);
        back.setTag(null);
        cancel.setTag(null);
        ivTitleRight.setTag(null);
        rootLayout = (DalvotorFrameLayout) bindings[0]/*targetView*/;
        rootLayout.setTag(null);
        title.setTag(null);
        setRootTag(root);
        // listeners
        titleRightClickListener = new OnClickListener(this, 3);
        cancelClickListener = new OnClickListener(this, 2);
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, so the next pass refreshes all views and attaches the
            // listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm id is handled; other ids return false.
        if (BR.vm == variableId) {
            setVm((ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ChatViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 alone is enough for executeBindings to reread the chat info.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps a setVm that arrives mid-pass from
            // being lost.
            mDirtyFlags = 0;
        }
        ChatViewModel vm = mVm;
        String vmChatInfoGetChatNick = null;
        ChatInfo vmChatInfo = null;
        boolean vmChatInfoGaga = false;
        boolean vmChatInfoGroup = false;

        // 0x3 means a new model or a full rebind. With a null model or chat info, gaga and group
        // stay false, and the title text becomes null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read vm.chatInfo
            vmChatInfo = vm != null ? vm.getChatInfo() : null;
            if (vmChatInfo != null) {
                vmChatInfoGaga = vmChatInfo.isGaga();
                vmChatInfoGroup = vmChatInfo.isGroup();
                vmChatInfoGetChatNick = vmChatInfo.getChatNick();
            }
            // Each choice sets exactly one of a pair of branch bits, which decide below which icon
            // resource and service check are evaluated.
            if (vmChatInfoGaga) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            if (vmChatInfoGroup) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        // Each icon resolves only when its branch bit is set; the other one stays 0.
        int groupIconRes = (dirtyFlags & 0x20L) != 0 ? R.drawable.qunliaotian : 0;
        int moreIconRes = (dirtyFlags & 0x10L) != 0 ? R.drawable.icon_more : 0;
        boolean vmChatInfoService = false;
        // isService is read only for non-gaga chats, since a gaga chat hides the icon anyway.
        if ((dirtyFlags & 0x40L) != 0 && vmChatInfo != null) {
            vmChatInfoService = vmChatInfo.isService();
        }
        int titleRightImageRes = 0;
        int titleRightVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a group chat that is neither gaga nor service gets R.drawable.qunliaotian
            // and VISIBLE; a gaga one-to-one chat gets R.drawable.icon_more but GONE.
            titleRightImageRes = vmChatInfoGroup ? groupIconRes : moreIconRes;
            // gaga and service chats hide the right title icon
            boolean hideTitleRight = vmChatInfoGaga || vmChatInfoService;
            dirtyFlags |= hideTitleRight ? 0x8L : 0x4L;
            titleRightVisibility = hideTitleRight ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility, icon and title are all written together, only on passes with a new model
            // or full rebind.
            this.ivTitleRight.setVisibility(titleRightVisibility);
            BindingAdapters.setImageSrc(this.ivTitleRight, titleRightImageRes);
            TextViewBindingAdapter.setText(this.title, vmChatInfoGetChatNick);
        }
        // Listeners are set only on a full rebind, because they read mVm when clicked and need no
        // rebinding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(backClickListener);
            this.cancel.setOnClickListener(cancelClickListener);
            this.ivTitleRight.setOnClickListener(titleRightClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mVm when the tap happens, so taps before setVm or after it is set to
        // null are ignored.
        switch(sourceId) {
            case 1: {
                ChatViewModel vm = mVm;
                if (vm != null) {
                    vm.onBackClick();
                }
                break;
            }
            case 3: {
                ChatViewModel vm = mVm;
                if (vm != null) {
                    vm.goChatSetting();
                }
                break;
            }
            case 2: {
                ChatViewModel vm = mVm;
                if (vm != null) {
                    vm.onCancelSelectClick();
                }
                break;
            }
        }
    }
}
