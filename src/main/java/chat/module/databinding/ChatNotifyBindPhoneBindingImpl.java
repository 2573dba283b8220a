/*
 * Binds a ChatViewModel to a chat layout and decides one thing from it: whether the root view
 * rlChatTopMessage is shown. Setting the vm, or a change in its userInfo LiveData, marks dirty
 * bits and requests a rebind. executeBindings then reads vm.chatInfo and userInfo.value. It hides
 * the view (View.GONE, 8) if isGaga, isService or isGroup is true, or if the contact's isFriend is
 * 0, 3 or 1, and shows it (View.VISIBLE, 0) otherwise. The setter, the LiveData callback and
 * executeBindings share mDirtyFlags and touch it only under the instance lock.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import chat.module.BR;
import chat.module.R;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.mvvm.viewmodel.ChatViewModel;

import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.lib.res.widget.button.DalvotorButton;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * Maps the layout's seven views by slot and stores the bound vm in mVm. It has one observed local
 * field, slot 0, which it uses for vm.userInfo.
 */
public class ChatNotifyBindPhoneBindingImpl extends ChatNotifyBindPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the array that mapBindings returns. Slot 0 holds the
        // root, so these start at 1, and the casts in the constructor depend on these exact slot
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.avatar_container, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.tv_chat_top_message_title, 4);
        sViewsWithIds.put(R.id.tv_chat_top_message_detail, 5);
        sViewsWithIds.put(R.id.bt_chat_message_agree, 6);
    }

    public ChatNotifyBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus the six IDs above. sIncludes is null because this layout
        // includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatNotifyBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the number of observed local fields, and updateLiveDataRegistration
        // fills slot 0 with vm.userInfo.
        super(bindingComponent, root, 1
            , (DalvotorImageView) bindings[3]
            , (DalvotorRelativeLayout) bindings[2]
            , (DalvotorButton) bindings[6]
            , (DalvotorImageView) bindings[1]
            , (DalvotorRelativeLayout) bindings[0]
            , (DalvotorTextview) bindings[5]
            , (DalvotorTextview) bindings[4]
            );
        // Clears the binding tag that the layout put on the root view.
        this.rlChatTopMessage.setTag(null);
        // Stores this binding on the root view so that lookups by DataBindingUtil on that view
        // find it.
        setRootTag(root);
        // Starts with every input dirty, so the first frame computes the visibility even before a
        // vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone means everything is dirty and it lies
                // inside the 0x7 mask that executeBindings tests, so any other pending bits would
                // add nothing.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including 0x1 from a userInfo change. There are
            // no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id leaves the binding unchanged and returns false, so
        // the caller can tell that the variable was not used here.
        if (BR.vm == variableId) {
            setVm((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChatViewModel Vm) {
        // 0x2 marks the vm as changed. Null is accepted, and a null vm makes executeBindings hide
        // the view.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's properties that vm changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, vm.userInfo, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((MutableLiveData<Contact>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(MutableLiveData<Contact> UserInfo, int fieldId) {
        // Only a whole-object change (BR._all) is tracked. Setting 0x1 and returning true makes
        // the framework request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel vm = mVm;
        Contact userInfoGetValue = null;
        MutableLiveData<Contact> vmUserInfo = null;
        // Defaults to 0 (View.VISIBLE). Only a true result from the whole condition chain sets it
        // to 8 (View.GONE).
        int topMessageVisibility = 0;
        ChatInfo vmChatInfo;
        boolean isGaga;

        // 0x7 covers a userInfo change (0x1), a new vm (0x2) and invalidateAll (0x4), and any of
        // them reevaluates the whole chain. Bits from 0x8 upward are set only on the local copy
        // and record which branch of the OR chain still has to be evaluated.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.chatInfo
                    vmChatInfo = vm.getChatInfo();
                }
                else {
                    vmChatInfo = null;
                }

                if (vmChatInfo != null) {
                    // read vm.chatInfo.isGaga
                    isGaga = vmChatInfo.isGaga();
                }
                else {
                    isGaga = false;
                }
            if((dirtyFlags & 0x7L) != 0) {
                // 0x2000 means isGaga was false, and only that bit allows the isService read
                // below.
                if(isGaga) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            vmChatInfo = null;
            isGaga = false;
        }

        boolean isService;
        // isService is read only when isGaga was false. A null vm or a null chatInfo leaves it
        // false.
        if ((dirtyFlags & 0x2000L) != 0 && vmChatInfo != null) {
            // read vm.chatInfo.isService
            isService = vmChatInfo.isService();
        }
        else {
            isService = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // isGaga ? true : vm.chatInfo.isService
                if (isGaga) {
                    // After this step isService holds isGaga || chatInfo.isService().
                    isService = true;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(isService) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            isService = false;
        }

        boolean isGroup;
        // Same pattern as above: chatInfo.isGroup() is read only while the chain is still false,
        // which is bit 0x80.
        if ((dirtyFlags & 0x80L) != 0 && vmChatInfo != null) {
            // read vm.chatInfo.isGroup
            isGroup = vmChatInfo.isGroup();
        }
        else {
            isGroup = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (isService) {
                    // After this step isGroup holds isGaga || isService || isGroup.
                    isGroup = true;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(isGroup) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            isGroup = false;
        }

        int vmUserInfoGetValueIsFriend;
        boolean isNotFriend;
        // Reached only when every chat flag was false. userInfo is read here and registered in
        // observed slot 0, so a later change to its value sets 0x1 and runs this pass again.
        // LiveData is observed only if a lifecycle owner is set on the binding.
        if ((dirtyFlags & 0x200L) != 0) {
                if (vm != null) {
                    // read vm.userInfo
                    vmUserInfo = vm.userInfo;
                }
            else {
                    vmUserInfo = null;
                }
            updateLiveDataRegistration(0, vmUserInfo);

                if (vmUserInfo != null) {
                    // read vm.userInfo.value
                    userInfoGetValue = vmUserInfo.getValue();
                }

                if (userInfoGetValue != null) {
                    // read vm.userInfo.value.isFriend
                    vmUserInfoGetValueIsFriend = userInfoGetValue.getIsFriend();
                }
                else {
                    // A null vm, LiveData or value gives isFriend 0, which counts as not a friend
                    // and hides the view. Example: vm null gives chatInfo null, so all chat flags
                    // are false, isFriend is 0, isNotFriend is true and the visibility is 8.
                    vmUserInfoGetValueIsFriend = 0;
                }

                // read vm.userInfo.value.isFriend == 0
                isNotFriend = vmUserInfoGetValueIsFriend == 0;
        }
        else {
                userInfoGetValue = null;
                vmUserInfoGetValueIsFriend = 0;
                isNotFriend = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (isGroup) {
                    // After this step isNotFriend holds the whole chain so far, including isFriend
                    // == 0.
                    isNotFriend = true;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(isNotFriend) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            isNotFriend = false;
        }

        boolean isFriendThree;
        // Reached only while the chain is still false, so isFriend here is not 0, and it is tested
        // against 3.
        if ((dirtyFlags & 0x800L) != 0) {
                if (vm != null) {
                    // read vm.userInfo
                    vmUserInfo = vm.userInfo;
                }
            updateLiveDataRegistration(0, vmUserInfo);

                if (vmUserInfo != null) {
                    // read vm.userInfo.value
                    userInfoGetValue = vmUserInfo.getValue();
                }

                if (userInfoGetValue != null) {
                    // read vm.userInfo.value.isFriend
                    vmUserInfoGetValueIsFriend = userInfoGetValue.getIsFriend();
                }

                // read vm.userInfo.value.isFriend == 3
                isFriendThree = vmUserInfoGetValueIsFriend == 3;
        }
        else {
                isFriendThree = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (isNotFriend) {
                    // After this step isFriendThree holds the chain including isFriend == 3.
                    isFriendThree = true;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(isFriendThree) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            isFriendThree = false;
        }

        boolean isFriendOne;
        // The last test, isFriend == 1, runs only when every earlier test was false.
        if ((dirtyFlags & 0x8L) != 0) {
                if (vm != null) {
                    // read vm.userInfo
                    vmUserInfo = vm.userInfo;
                }
            updateLiveDataRegistration(0, vmUserInfo);

                if (vmUserInfo != null) {
                    // read vm.userInfo.value
                    userInfoGetValue = vmUserInfo.getValue();
                }

                if (userInfoGetValue != null) {
                    // read vm.userInfo.value.isFriend
                    vmUserInfoGetValueIsFriend = userInfoGetValue.getIsFriend();
                }

                // read vm.userInfo.value.isFriend == 1
                isFriendOne = vmUserInfoGetValueIsFriend == 1;
        }
        else {
                isFriendOne = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Final result of the OR chain. Example: a chatInfo with all three flags false and
                // isFriend 2 is false at every step, so topMessageVisibility stays 0 and the view
                // is visible. With isFriend 1 the result is true and the view gets 8.
                boolean hideTopMessage = isFriendThree ? true : isFriendOne;
            if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= hideTopMessage ? 0x40L : 0x20L;
            }
                if (hideTopMessage) {
                    topMessageVisibility = 8;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The view is changed only when one of the three input bits was set.
            this.rlChatTopMessage.setVisibility(topMessageVisibility);
        }
    }

    /**
     * Starts as all ones, but invalidateAll in the constructor replaces it with 0x4 before any
     * pass runs. The low bits are 0x1 for a userInfo value change, 0x2 for a new vm and 0x4 for a
     * full invalidation, and every access is guarded by synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
