/*
 * Maps the inflated views into the base-class fields and shows contact-dependent icons and text on
 * the two halves of a top bar, driven by the view model's userInfo LiveData. Changes are recorded
 * as bits in mDirtyFlags by invalidateAll, setVm and onFieldChange. executeBindings later reads
 * and clears those bits and updates only what they cover. Taps on the two halves reach the view
 * model's blockUser and addUser through numbered click callbacks. The view model is also pushed
 * into the included phone-binding layout.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import chat.module.BR;
import chat.module.R;
import chat.module.generated.callback.OnClickListener;
import chat.module.ui.help.xml.BindingAdapters;
import chat.module.ui.mvvm.viewmodel.ChatViewModel;

import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout;

public class ChatTalkTopMessageBindingImpl extends ChatTalkTopMessageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes chat_notify_bind_phone at slot 7, and slots 8 and 9 are found
        // by view id. Slots 1 to 6 are the views whose tags the constructor clears, giving ten
        // slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"chat_notify_bind_phone"},
            new int[] {7},
            new int[] {R.layout.chat_notify_bind_phone});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_chat_error, 8);
        sViewsWithIds.put(R.id.ll_chat_top_message, 9);
    }
    // views
    @NonNull
    private final DalvotorLinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener addUserClickListener;
    @Nullable
    private final android.view.View.OnClickListener blockUserClickListener;

    public ChatTalkTopMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a ten-element array indexed by those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatTalkTopMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: 0 is vm.userInfo and 1 is the included
        // bindPhoneLayout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (chat.module.databinding.ChatNotifyBindPhoneBinding) bindings[7]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[2]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[5]
            , (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[9]
            , (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[1]
            , (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[4]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[3]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[8]
            );
        // Registers the included binding as a child, so that its changes are routed to this
        // binding.
        setContainedBinding(this.bindPhoneLayout);
        this.ivChatTopMessageLeft.setTag(null);
        this.ivChatTopMessageRight.setTag(null);
        this.llChatTopMessageLeft.setTag(null);
        this.llChatTopMessageRight.setTag(null);
        this.rootLayout = (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChatTopMessageLeft.setTag(null);
        this.tvChatTopMessageRight.setTag(null);
        // Associates this binding with root, so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // listeners
        addUserClickListener = new OnClickListener(this, 2);
        blockUserClickListener = new OnClickListener(this, 1);
        // Forces a full first pass, so every view and listener is set on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and replaces the all-ones initial value. It passes
                // both the 0xd and 0xc checks in executeBindings, so every section is rebound.
                mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own dirty bits, so it must be invalidated separately.
        bindPhoneLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so callers waiting on this binding also
        // wait for it.
        if (bindPhoneLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is recognised; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((chat.module.ui.mvvm.viewmodel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable chat.module.ui.mvvm.viewmodel.ChatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks the view model as changed. It triggers both the userInfo recomputation
            // (0xd) and the forwarding to bindPhoneLayout (0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its LiveData under the same lifecycle owner.
        bindPhoneLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the userInfo LiveData registered in executeBindings.
                return onChangeUserInfo((androidx.lifecycle.MutableLiveData<com.dalvotor.gaga.data.model.pojo.Contact>) object, fieldId);
            case 1 :
                return onChangeBindPhoneLayout((chat.module.databinding.ChatNotifyBindPhoneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<com.dalvotor.gaga.data.model.pojo.Contact> UserInfo, int fieldId) {
        // Only whole-value notifications (BR._all) set bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindPhoneLayout(chat.module.databinding.ChatNotifyBindPhoneBinding BindPhoneLayout, int fieldId) {
        // 0x2 records a change in the included layout, which is rebound by executeBindingsOn at
        // the end of every pass anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel vm = mVm;
        LiveData<Contact> userInfo = null;
        Contact userInfoValue = null;
        int userInfoIsFriend = 0;
        int userInfoIsBlocked = 0;
        boolean userInfoNotFriend = false;
        boolean userInfoNotBlocked = false;
        int leftImageRes = 0;
        int rightImageRes = 0;
        int leftTextRes = 0;
        int rightTextRes = 0;

        // 0xd covers a userInfo change (0x1), a vm change (0x4) or a full refresh (0x8); any of
        // these rereads the contact.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.userInfo
                    userInfo = vm.userInfo;
                }
            // Re-registers local field 0 on the current LiveData, so that a replaced vm or
            // userInfo object becomes the one being observed.
            updateLiveDataRegistration(0, userInfo);


                if (userInfo != null) {
                    // read vm.userInfo.get()
                    userInfoValue = userInfo.getValue();
                }


                // With no vm, no LiveData or no value, both flags stay 0, so the bar falls into
                // the not-friend, not-blocked case.
                if (userInfoValue != null) {
                    // read vm.userInfo.get().isFriend
                    userInfoIsFriend = userInfoValue.getIsFriend();
                    // read vm.userInfo.get().isBlocked
                    userInfoIsBlocked = userInfoValue.getIsBlocked();
                }


                // read vm.userInfo.get().isFriend == 0
                userInfoNotFriend = userInfoIsFriend == 0;
                // read vm.userInfo.get().isBlocked == 0
                userInfoNotBlocked = userInfoIsBlocked == 0;
        // These high bits choose which resource constants are loaded below. Not a friend sets
        // 0x200 and 0x800 (add-contact text and icon); otherwise 0x100 and 0x400 (wait-verify text
        // and icon) are set.
        if((dirtyFlags & 0xdL) != 0) {
            if(userInfoNotFriend) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
        // Not blocked sets 0x20 and 0x80 (add-blacklist icon and add-black text); blocked sets
        // 0x10 and 0x40 (remove-blacklist icon and cancel-black text).
        if((dirtyFlags & 0xdL) != 0) {
            if(userInfoNotBlocked) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        }
        // Each resource id is loaded only when its selector bit is set, and is 0 otherwise; the
        // ternaries below pick only loaded ones. Example: isFriend 1 and isBlocked 0 set 0x100,
        // 0x400, 0x20 and 0x80. That gives wait-verify text and icon on the right and
        // add-blacklist icon and text on the left.
        int waitVerifyDrawable = (dirtyFlags & 0x400L) != 0 ? R.drawable.chat_wait_verify : 0;
        int removeBlacklistDrawable = (dirtyFlags & 0x10L) != 0 ? R.drawable.chat_remove_blacklist : 0;
        int addBlackString = (dirtyFlags & 0x80L) != 0 ? R.string.chat_add_black : 0;
        int addBlacklistDrawable = (dirtyFlags & 0x20L) != 0 ? R.drawable.chat_add_blacklist : 0;
        int addFriendDrawable = (dirtyFlags & 0x800L) != 0 ? R.drawable.xiaoxi_jiahaoyou1 : 0;
        int cancelBlackString = (dirtyFlags & 0x40L) != 0 ? R.string.chat_cancle_black : 0;
        int waitVerifyString = (dirtyFlags & 0x100L) != 0 ? R.string.chat_wait_verify : 0;
        int addContactString = (dirtyFlags & 0x200L) != 0 ? R.string.add_contact : 0;
        if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.userInfo.get().isBlocked == 0 ? @drawable/chat_add_blacklist : @drawable/chat_remove_blacklist
                    leftImageRes = userInfoNotBlocked ? addBlacklistDrawable : removeBlacklistDrawable;
                    // read vm.userInfo.get().isBlocked == 0 ? @string/chat_add_black : @string/chat_cancle_black
                    leftTextRes = userInfoNotBlocked ? addBlackString : cancelBlackString;
                    // read vm.userInfo.get().isFriend == 0 ? @string/add_contact : @string/chat_wait_verify
                    rightTextRes = userInfoNotFriend ? addContactString : waitVerifyString;
                    // read vm.userInfo.get().isFriend == 0 ? @drawable/xiaoxi_jiahaoyou1 : @drawable/chat_wait_verify
                    rightImageRes = userInfoNotFriend ? addFriendDrawable : waitVerifyDrawable;
                }
        // 0xc covers a vm change or a full refresh; a userInfo change alone does not resend the vm
        // to the included layout.
        if ((dirtyFlags & 0xcL) != 0) {

                bindPhoneLayout.setVm(vm);
        }
        // All four ids are applied in one pass, so the left and right halves reflect the same
        // contact snapshot.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setImageSrc(this.ivChatTopMessageLeft, leftImageRes);
            BindingAdapters.setImageSrc(this.ivChatTopMessageRight, rightImageRes);
            BindingAdapters.setText(this.tvChatTopMessageLeft, leftTextRes);
            BindingAdapters.setText(this.tvChatTopMessageRight, rightTextRes);
        }
        // Listeners depend only on their source id, not on vm, so they are attached only on a full
        // refresh; the current vm is read when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llChatTopMessageLeft.setOnClickListener(blockUserClickListener);
            this.llChatTopMessageRight.setOnClickListener(addUserClickListener);
        }
        // Runs on every pass, letting the included layout apply its own pending changes after this
        // one.
        executeBindingsOn(bindPhoneLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        chat.module.ui.mvvm.viewmodel.ChatViewModel vm = mVm;



        // Source 1 is wired to the left half and calls blockUser, and 2 to the right half and
        // calls addUser. With no vm set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // vm.blockUser()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.blockUser();
                }
                break;
            }
            case 2: {
                // vm.addUser()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.addUser();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
