/*
 * Binds a variant of the phone-and-password sign-in layout to a SignViewModel and a
 * PhonePwdProxyClick. It follows the same dirty-flag scheme: setters and LiveData callbacks OR
 * bits into mDirtyFlags, and executeBindings takes and clears them, reading values and then
 * updating only the matching views. The edit texts sync account and pwd both ways through inverse
 * listeners, and three views get click commands. This variant uses 11 binding slots and also
 * drives tvLoginSplit, whose visibility follows supportPhoneAuth together with tvLoginPhone.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.BR;

public class SignFragmentPhonePwdBindingZhImpl extends SignFragmentPhonePwdBinding  {

    /**
     * The root (slot 0) holds two included layouts at slots 7 and 8. The size 11 must match the
     * slot count the public constructor gives mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_halloween_bg_view", "sign_layout_toolbar"},
            new int[] {7, 8},
            new int[] {com.dalvotor.gaga.sign.R.layout.sign_layout_halloween_bg_view, com.dalvotor.gaga.sign.R.layout.sign_layout_toolbar});
        // Views placed only by id: the agreement view in slot 10 and the title in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.layout_use_agreement, 10);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_title, 9);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountListener = new androidx.databinding.InverseBindingListener() {
        // Fires on etMember text changes once executeBindings has attached it, and copies the text
        // into viewModel.account with setValue, which LiveData requires on the main thread. If the
        // view model or its account LiveData is null, nothing is written. While a lifecycle owner
        // is set, the write returns as flag 0x2, and the next pass calls setText with the stored
        // value.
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
        // Mirrors the account listener for etPwd and viewModel.pwd. The write is skipped when
        // either is null, and an observed write comes back as flag 0x8.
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
     * The included background binding from slot 7 takes part only in invalidation, lifecycle
     * ownership, pending checks and execution.
     */
    @Nullable
    private final com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding mboundView7;
    // Dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 11 slots from the inflated root. The private constructor casts each slot,
     * so a view of another type fails with ClassCastException.
     */
    public SignFragmentPhonePwdBindingZhImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SignFragmentPhonePwdBindingZhImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local slots, 0 to 3. In this layout the button comes from
        // slot 6, and all four text views are real views, none null.
        super(bindingComponent, root, 4
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[6]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[2]
            , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[8]
            , (com.dalvotor.gaga.sign.utils.widget.UseAgreementView) bindings[10]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[3]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[5]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[9]
            );
        // Clears the lookup tags mapBindings relied on, once the views are held in fields.
        this.btnLogin.setTag(null);
        this.etMember.setTag(null);
        this.etPwd.setTag(null);
        // The included bindings are linked here, before invalidateAll calls into them.
        setContainedBinding(this.includeToolbar);
        this.mboundView7 = (com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginPhone.setTag(null);
        this.tvLoginPwd.setTag(null);
        this.tvLoginSplit.setTag(null);
        // invalidateAll must run after mboundView7 and includeToolbar are assigned, since it
        // invalidates both.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flags to 0x40, a bit contained in every mask of executeBindings, so the next pass
     * refreshes everything and attaches the inverse listeners. The included bindings are
     * invalidated before the pass is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView7.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any own bit is set, checked under the shared lock, or if either included
     * binding has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than click or viewModel leaves this binding unchanged and returns false.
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
     * Bit 0x10 matches only the 0x50 mask, so a new proxy rebinds just btnLogin, tvLoginPhone and
     * tvLoginPwd commands. The field is written first so the pass sees it.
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
     * Bit 0x20 triggers the 0x64, 0x68, 0x62 and 0x60 blocks: the visibility of both text views,
     * both edit texts, the LiveData registrations and the toolbar view model. The click commands
     * are not touched.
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
     * The owner is passed to both included bindings, since LiveData observation needs it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView7.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 1, 2 and 3 are the LiveData registered in executeBindings and slot 0 is the toolbar.
     * Only BR._all marks a bit and returns true.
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
     * No mask in executeBindings includes 0x1, so this bit alone results only in the included
     * bindings being executed.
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
     * The locked copy-and-clear lets changes made during the pass queue another pass. For example,
     * a supportPhoneAuth change gives 0x4, which matches only the 0x64 blocks, so the value is
     * re-read and both tvLoginPhone and tvLoginSplit get the new visibility.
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

        // Runs on a full pass (0x40), a new view model (0x20) or a supportPhoneAuth change (0x4).
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.supportPhoneAuth
                    viewModelSupportPhoneAuth = viewModel.getSupportPhoneAuth();
                }
                // Re-points slot 2 at the current view model's LiveData, so the previous one no
                // longer triggers passes; with null, nothing is observed in that slot.
                updateLiveDataRegistration(2, viewModelSupportPhoneAuth);


                // A null LiveData or null value unboxes to false, giving GONE; only TRUE gives
                // VISIBLE.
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
        // The pwd LiveData is read and observed in slot 3 on 0x8, 0x20 or 0x40.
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
        // The account LiveData is read and observed in slot 1 on 0x2, 0x20 or 0x40.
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
        if ((dirtyFlags & 0x50L) != 0) {



                // With no proxy set, the three commands stay null and are passed on as null.
                if (click != null) {
                    // read click.ToPhoneCodeLoginOfChina
                    toPhoneCodeLoginOfChina = click.getToPhoneCodeLoginOfChina();
                    // read click.ToPhoneLoginOfChina
                    toPhoneLoginOfChina = click.getToPhoneLoginOfChina();
                    // read click.Login
                    login = click.getLogin();
                }
        }
        // toolbarViewModel is a plain field, so a later reassignment on the view model shows up
        // only after setViewModel or invalidateAll.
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
        // Attaching the listeners only on 0x40 means they are set once per full invalidation, not
        // on every text update.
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
        // Both views share one computed value, so they are always shown or hidden together.
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvLoginPhone.setVisibility(viewModelSupportPhoneAuthGetBooleanViewGONEViewVISIBLE);
            this.tvLoginSplit.setVisibility(viewModelSupportPhoneAuthGetBooleanViewGONEViewVISIBLE);
        }
        // Included bindings are executed at the end of every pass, regardless of which bits were
        // set.
        executeBindingsOn(mboundView7);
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
