/*
 * Connects a chat input panel to a ChatViewModel. The send image shows only while the view model's
 * edit text is non-empty, and the translate button is hidden when the chat info reports isGroup(),
 * isGaga() or isService(). Taps on those two views go to the view model. setVm and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, then pushes listeners and visibility to the views. Taps reach
 * _internalCallbackOnClick with source id 1 for translate and 2 for send.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.BR;
import chat.module.R;

public class ChatInputFaceBindingImpl extends ChatInputFaceBinding implements chat.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Maps the ids of views with no binding expression to slots 3 to 20 of the 21-entry array
        // that mapBindings fills in the constructor; slots 0 to 2 are not listed here.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.input_face_top, 3);
        viewIdMap.put(R.id.et_input, 4);
        viewIdMap.put(R.id.recycleViewNormal, 5);
        viewIdMap.put(R.id.recycleViewEnlarge, 6);
        viewIdMap.put(R.id.moreLayout, 7);
        viewIdMap.put(R.id.more, 8);
        viewIdMap.put(R.id.input_face_bottom, 9);
        viewIdMap.put(R.id.expandLayout, 10);
        viewIdMap.put(R.id.ll_voice, 11);
        viewIdMap.put(R.id.voice_anim_layout, 12);
        viewIdMap.put(R.id.iv_voice, 13);
        viewIdMap.put(R.id.pb_voice, 14);
        viewIdMap.put(R.id.tv_voice_tip, 15);
        viewIdMap.put(R.id.album_content, 16);
        viewIdMap.put(R.id.red_packet_content, 17);
        viewIdMap.put(R.id.face_content, 18);
        viewIdMap.put(R.id.gift_content, 19);
        viewIdMap.put(R.id.card_content, 20);
    }
    /**
     * Built once in the constructor, each listener calls back into _internalCallbackOnClick with
     * its own source id: 2 here, which leads to sendTextMsg, and 1 for the other, which leads to
     * openTranslateMenu.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ChatInputFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }
    private ChatInputFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes an array slot by index, so these indexes and the numbers in viewIdMap
        // must agree; a view of another type in a slot fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[16]
            , (com.dalvotor.lib.res.widget.button.DalvotorImageButton) bindings[1]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[20]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[4]
            , (com.dalvotor.lib.res.widget.recycleview.DalvotorRecycleView) bindings[10]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[18]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[19]
            , (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[0]
            , (com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout) bindings[9]
            , (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[3]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[2]
            , (com.dalvotor.lib.res.widget.button.DalvotorImageButton) bindings[13]
            , (com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dalvotor.lib.res.widget.progressbar.DalvotorProgressBar) bindings[14]
            , (com.dalvotor.lib.res.widget.recycleview.DalvotorRecycleView) bindings[6]
            , (com.dalvotor.lib.res.widget.recycleview.DalvotorRecycleView) bindings[5]
            , (com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout) bindings[17]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[15]
            , (com.dalvotor.lib.res.animations.VoiceAnimLayout) bindings[12]
            );
        this.btnTranslate.setTag(null);
        this.inputFace.setTag(null);
        this.ivSend.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them under the 0x2 bit.
        mCallback2 = new chat.module.generated.callback.OnClickListener(this, 2);
        mCallback1 = new chat.module.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, the full-rebind bit. That
                // bit still passes every 0x3 check in executeBindings, so all values are
                // recomputed and the click listeners are attached again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is handled; any other id returns false and leaves the binding unchanged, and
        // a vm value that is not a ChatViewModel fails the cast.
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
            // OR keeps a pending 0x2 bit, so a setVm between invalidateAll and the next bind does
            // not skip the listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes inside the view model never mark this
        // binding dirty; the views update only after setVm or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means bits set while this pass runs are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivSendVisibility = 0;
        boolean textUtilsIsEmptyVmEditText = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmChatInfoIsGroup = false;
        boolean vmIsGaga = false;
        chat.module.ui.mvvm.viewmodel.ChatViewModel vm = mVm;
        java.lang.String vmEditText = null;
        int btnTranslateVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmChatInfoIsGroup1 = false;
        chat.module.ui.body.ChatInfo vmChatInfo = null;

        // Bit 0x1 (vm changed) or 0x2 (full rebind) recomputes everything. With a null vm,
        // vmEditText stays null and TextUtils.isEmpty(null) is true, so the send image becomes
        // GONE and isGroup stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.editText
                    vmEditText = vm.getEditText();
                    // read vm.chatInfo
                    vmChatInfo = vm.getChatInfo();
                }


                // read android.text.TextUtils.isEmpty(vm.editText)
                textUtilsIsEmptyVmEditText = android.text.TextUtils.isEmpty(vmEditText);
            // The branch bits 0x4 to 0x200 record which way each condition went; of these, only
            // 0x100 and 0x40 are tested again below, to skip reads whose result cannot matter.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyVmEditText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (vmChatInfo != null) {
                    // read vm.chatInfo.isGroup()
                    androidxDatabindingViewDataBindingSafeUnboxVmChatInfoIsGroup = vmChatInfo.isGroup();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmChatInfoIsGroup) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // the send button is hidden while the input is empty
                ivSendVisibility = (textUtilsIsEmptyVmEditText) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // 0x100 means isGroup() was false, so isGaga() is read only then, matching a short-circuit
        // group || gaga; when isGroup() is true, vmIsGaga stays false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (vmChatInfo != null) {
                    // read vm.chatInfo.isGaga()
                    vmIsGaga = vmChatInfo.isGaga();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // read vm.chatInfo.isGroup() ? true : vm.chatInfo.isGaga()
            androidxDatabindingViewDataBindingSafeUnboxVmChatInfoIsGroup1 = androidxDatabindingViewDataBindingSafeUnboxVmChatInfoIsGroup ? true : vmIsGaga;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmChatInfoIsGroup1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxVmChatInfoIsService = false;
        // 0x40 means both isGroup() and isGaga() were false, so isService() decides the result and
        // is read only in that case.
        if ((dirtyFlags & 0x40L) != 0) {

                if (vmChatInfo != null) {
                    // read vm.chatInfo.isService()
                    androidxDatabindingViewDataBindingSafeUnboxVmChatInfoIsService = vmChatInfo.isService();
                }
        }

        // Example: isGroup false, isGaga false and isService true give true, so the translate
        // button is GONE; all three false, or a null chat info, give VISIBLE. The isGroup local is
        // reused to hold this combined result.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (vm.chatInfo.isGroup() || vm.chatInfo.isGaga()) ? true : vm.chatInfo.isService()
                androidxDatabindingViewDataBindingSafeUnboxVmChatInfoIsGroup = androidxDatabindingViewDataBindingSafeUnboxVmChatInfoIsGroup1 ? true : androidxDatabindingViewDataBindingSafeUnboxVmChatInfoIsService;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmChatInfoIsGroup) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the translate button is hidden for group, Gaga and service chats
            btnTranslateVisibility = (androidxDatabindingViewDataBindingSafeUnboxVmChatInfoIsGroup) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Listeners are set only on a full rebind (the first bind or invalidateAll), not on setVm
        // alone; the callbacks read mVm when tapped, so they stay current.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnTranslate.setOnClickListener(mCallback1);
            this.ivSend.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnTranslate.setVisibility(btnTranslateVisibility);
            this.ivSend.setVisibility(ivSendVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        chat.module.ui.mvvm.viewmodel.ChatViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull13 = false;



        // mVm is read again at tap time, so a view model set after binding is used; with no view
        // model the tap is ignored, and ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull13 = (vm) != (null);
                if (vmJavaLangObjectNull13) {

                    vm.openTranslateMenu();
                }
                break;
            }
            case 2: {
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull13 = (vm) != (null);
                if (vmJavaLangObjectNull13) {

                    vm.sendTextMsg();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 vm changed, 0x2 full rebind; the higher bits record the branches taken in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
