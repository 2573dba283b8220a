/*
 * Binds a phone-and-password sign-in layout to a SignViewModel and a PhonePwdProxyClick. Two edit
 * texts mirror the view model's account and pwd LiveData in both directions, and three views get
 * click commands. tvLoginPhone shows or hides with supportPhoneAuth, and the included toolbar
 * receives toolbarViewModel. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and refreshes only the views
 * whose masks match. Two included bindings are invalidated, checked for pending work and executed
 * alongside this one.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.BR;

public class SignFragmentPhonePwdBindingImpl extends SignFragmentPhonePwdBinding  {

    /**
     * Tells mapBindings that the root (slot 0) holds two included layouts, stored at slots 6 and
     * 7. The size 10 matches the slot count the public constructor passes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_halloween_bg_view", "sign_layout_toolbar"},
            new int[] {6, 7},
            new int[] {com.dalvotor.gaga.sign.R.layout.sign_layout_halloween_bg_view, com.dalvotor.gaga.sign.R.layout.sign_layout_toolbar});
        // Views that have an id but no binding expression are placed by id: the agreement view
        // goes to slot 9 and the title to slot 8, and both are then handed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.layout_use_agreement, 9);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_title, 8);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountListener = new androidx.databinding.InverseBindingListener() {
        // Fires when etMember's text changes, once executeBindings has attached it. It writes the
        // text into viewModel.account with setValue, which LiveData allows only on the main
        // thread. With no view model or a null account LiveData the edit is dropped. While a
        // lifecycle owner is set, that setValue comes back through onChangeViewModelAccount as
        // flag 0x2, and the next pass writes the value back with setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelAccountGet = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etMember);
            // localize variables for thread safety
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.account
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.account : null
            boolean viewModelAccountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.setValue(((java.lang.String) (viewModelAccountGet)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pwdListener = new androidx.databinding.InverseBindingListener() {
        // Same round trip for etPwd and viewModel.pwd. A null view model or null pwd LiveData
        // drops the edit, and an observed change returns as flag 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelPwdGet = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etPwd);
            // localize variables for thread safety
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.pwd : null
            boolean viewModelPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd = viewModel.getPwd();

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd.setValue(((java.lang.String) (viewModelPwdGet)));
                }
            }
        }
    };

    /**
     * The included background binding from slot 6 is kept only so it can be invalidated, given the
     * lifecycle owner, checked for pending work and executed with this binding.
     */
    @Nullable
    private final com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding mboundView6;
    // Dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root once and fills a 10-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type, so a layout
     * whose views differ from these types fails here with ClassCastException.
     */
    public SignFragmentPhonePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SignFragmentPhonePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local slots, ids 0 to 3, that onFieldChange dispatches
        // on. One view argument is passed as null, and this class never reads tvLoginSplit.
        super(bindingComponent, root, 4
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[5]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[2]
            , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[7]
            , (com.dalvotor.gaga.sign.utils.widget.UseAgreementView) bindings[9]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[3]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) null
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views once they are assigned.
        this.btnLogin.setTag(null);
        this.etMember.setTag(null);
        this.etPwd.setTag(null);
        // Links both included bindings to this one before invalidateAll touches them.
        setContainedBinding(this.includeToolbar);
        this.mboundView6 = (com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginPhone.setTag(null);
        this.tvLoginPwd.setTag(null);
        // Stores this binding on the root view. invalidateAll comes last because it calls into
        // mboundView6 and includeToolbar, which must already be assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones flags with just 0x40. Every mask in executeBindings contains
     * 0x40, so the next pass refreshes every view, and 0x40 is also the only bit that attaches the
     * inverse listeners. The included bindings are invalidated too, then a pass is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView6.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the same lock the setters and executeBindings use; either included
     * binding with pending work also counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than click or viewModel, so a caller can tell that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.login.phonepwd.SignPhonePwdFragment.PhonePwdProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvotor.gaga.sign.viewmodel.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before flag 0x10 so the requested pass reads the new proxy. 0x10
     * matches only the 0x50 mask, so only the three click commands are rebound.
     */
    @Override
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.login.phonepwd.SignPhonePwdFragment.PhonePwdProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * 0x20 is in the 0x64, 0x68, 0x62 and 0x60 masks. A new view model therefore refreshes
     * visibility, both texts, the toolbar view model and the LiveData registrations. It does not
     * touch the click commands or the inverse listeners, which read mViewModel afresh each time
     * they fire.
     */
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Both included bindings get the same owner; LiveData values are observed only while an owner
     * is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 1 is account, 2 is
     * supportPhoneAuth and 3 is pwd, while 0 is the toolbar. Each handler marks its bit and
     * returns true only for BR._all, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSupportPhoneAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in no mask of executeBindings, so on its own it leads only to the closing
     * executeBindingsOn calls.
     */
    private boolean onChangeToolbar(com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportPhoneAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportPhoneAuth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed in one locked step, so a change arriving mid-pass sets fresh
     * bits and requests another pass instead of being lost. Values are read first under each mask
     * and then written to views under the same masks. For example, an account change alone gives
     * 0x2, which matches only the 0x62 blocks: account is re-read, re-registered and set on
     * etMember.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotor.gaga.sign.ui.fragment.login.phonepwd.SignPhonePwdFragment.PhonePwdProxyClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportPhoneAuth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPwd = null;
        java.lang.String viewModelAccountGet = null;
        com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
        java.lang.String viewModelPwdGet = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> toPhoneCodeLoginOfChina = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> toPhoneLoginOfChina = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> login = null;
        int viewModelSupportPhoneAuthGetBooleanViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportPhoneAuthGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;
        com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;

        // 0x64 is 0x40 for a full pass, 0x20 for a new view model and 0x4 for a supportPhoneAuth
        // change.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.supportPhoneAuth
                    viewModelSupportPhoneAuth = viewModel.getSupportPhoneAuth();
                }
                // Moves the slot 2 observer onto the current LiveData, so a replaced view model's
                // LiveData stops driving this binding; with null, nothing stays observed in that
                // slot.
                updateLiveDataRegistration(2, viewModelSupportPhoneAuth);


                // safeUnbox turns a null Boolean into false. With no view model, no LiveData or no
                // value yet the view is GONE, and only TRUE gives VISIBLE.
                if (viewModelSupportPhoneAuth != null) {
                    // read viewModel.supportPhoneAuth.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSupportPhoneAuthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportPhoneAuth.getValue());
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportPhoneAuthGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // viewModel.supportPhoneAuth.get() ? View.VISIBLE : View.GONE
            viewModelSupportPhoneAuthGetBooleanViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelSupportPhoneAuthGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x68 adds the pwd bit 0x8 to the full-pass and view-model bits, and its value is
        // observed in slot 3.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel.getPwd();
                }
                updateLiveDataRegistration(3, viewModelPwd);


                if (viewModelPwd != null) {
                    // read viewModel.pwd.get()
                    viewModelPwdGet = viewModelPwd.getValue();
                }
        }
        // 0x62 adds the account bit 0x2, and its value is observed in slot 1.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.getAccount();
                }
                updateLiveDataRegistration(1, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.getValue();
                }
        }
        // 0x50 is a full pass or a new click proxy. With click null all three commands stay null
        // and are passed on as null.
        if ((dirtyFlags & 0x50L) != 0) {



                if (click != null) {
                    // read click.ToPhoneCodeLoginOfChina
                    toPhoneCodeLoginOfChina = click.getToPhoneCodeLoginOfChina();
                    // read click.ToPhoneLoginOfChina
                    toPhoneLoginOfChina = click.getToPhoneLoginOfChina();
                    // read click.Login
                    login = click.getLogin();
                }
        }
        // toolbarViewModel is read as a plain field, not LiveData, so reassigning it reaches the
        // toolbar only on a pass with 0x20 or 0x40.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, login, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPhone, toPhoneLoginOfChina, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPwd, toPhoneCodeLoginOfChina, null, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etMember, viewModelAccountGet);
        }
        // Listeners are attached only on a full pass, which the constructor triggers, so later
        // partial passes never attach them again.
        if ((dirtyFlags & 0x40L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etMember, (androidx.databinding.InverseBindingListener)accountListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etPwd, (androidx.databinding.InverseBindingListener)pwdListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPwd, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Uses the VISIBLE or GONE value computed in the 0x64 read block.
            this.tvLoginPhone.setVisibility(viewModelSupportPhoneAuthGetBooleanViewGONEViewVISIBLE);
        }
        // Included bindings run on every pass, after this binding's own views, whatever bits were
        // set.
        executeBindingsOn(mboundView6);
        executeBindingsOn(includeToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.account
        flag 2 (0x4L): viewModel.supportPhoneAuth
        flag 3 (0x8L): viewModel.pwd
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.supportPhoneAuth.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.supportPhoneAuth.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
