/*
 * Binds the email sign-up layout, with its code and password fields, to a SignViewModel and a
 * click proxy. Three text fields stay in two-way sync with the view model's LiveData strings, and
 * five clickable views are wired to commands. Setters and LiveData callbacks OR bits into
 * mDirtyFlags while holding this object's lock, then request a rebind. executeBindings later takes
 * the flags, reads only the values whose bits are set and pushes them into the views. Edits typed
 * into the fields travel back through three InverseBindingListeners, which write the text into the
 * matching LiveData. Two included layouts, a background and a toolbar, are invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;

/**
 * Concrete binding for one layout variant; the abstract parent holds the public view fields and
 * the mViewModel and mClick variables that this class reads.
 */
public class SignFragmentAbroadEmailCodePwdBindingZhImpl extends SignFragmentAbroadEmailCodePwdBinding  {

    /**
     * Describes the include tags found under slot 0, the root: the background layout goes into
     * binding slot 9 and the toolbar layout into slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total number of binding slots, 0 to 12, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_halloween_bg_view", "sign_layout_toolbar"},
            new int[] {9, 10},
            new int[] {R.layout.sign_layout_halloween_bg_view, 
                        R.layout.sign_layout_toolbar});
        // Views that have ids but no bound expressions; they still get slots (title 11, agreement
        // view 12) so the parent constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.layout_use_agreement, 12);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout rootLayout;
    /**
     * Binding of the included background layout, filled from slot 9 in the constructor and always
     * driven alongside this binding.
     */
    @Nullable
    private final com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding mboundView01;

    public SignFragmentAbroadEmailCodePwdBindingZhImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 13 objects indexed by
        // slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SignFragmentAbroadEmailCodePwdBindingZhImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching ids 0 to 3 handled in
        // onFieldChange; the casts must follow the slot layout set up in the static block.
        super(bindingComponent, root, 4
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[3]
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[7]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[2]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[4]
            , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[10]
            , (com.dalvotor.gaga.sign.utils.widget.UseAgreementView) bindings[12]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[8]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[5]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[11]
            );
        // Clearing the tags removes the markers the layout used to find bound views, so later code
        // sees plain views.
        this.btnCode.setTag(null);
        this.btnRegister.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.etPwd.setTag(null);
        // Registers the included toolbar binding as a child of this one, so it shares this
        // binding's lifecycle handling.
        setContainedBinding(this.includeToolbar);
        this.mboundView01 = (com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmailTips.setTag(null);
        this.tvLoginPhone.setTag(null);
        this.tvRegisterPhone.setTag(null);
        // Stores this binding on the root view so later lookups for that view return this instance
        // instead of binding again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings performs a full pass, including
        // attaching listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask tested in executeBindings (0x62, 0x64, 0x60,
                // 0x68, 0x50 and 0x40), so this single bit refreshes every section. Assigning
                // rather than ORing is harmless because no other bit adds work beyond it.
                mDirtyFlags = 0x40L;
        }
        // Child bindings are invalidated as well, so a full refresh also reaches the background
        // and toolbar layouts.
        mboundView01.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks each child; any pending
        // work in one of them makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so callers can tell this layout declares only click
        // and viewModel.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.register.emailcodepwd.SignEmailCodePwdFragment.EmailCodePwdProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvotor.gaga.sign.viewmodel.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.register.emailcodepwd.SignEmailCodePwdFragment.EmailCodePwdProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is picked up by mask 0x50 in executeBindings, so a new click proxy rewires
            // only the five click commands.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the bindable click property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in masks 0x62, 0x64, 0x60 and 0x68. Replacing the view model
            // therefore re-registers all three LiveData observers, resets the three texts and
            // passes the toolbar view model on.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so LiveData observed inside the included layouts
        // follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: ids 1, 2 and 3 are the
        // password, code and email LiveData registered in executeBindings. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onEmailPwdChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onEmailCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onEmailChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding ToolbarChanged, int fieldId) {
        // Only a whole-object change marks the toolbar dirty. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailPwdChanged(androidx.lifecycle.MutableLiveData<java.lang.String> EmailPwdChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x62, so a new password value re-reads only the password
                    // LiveData and updates only etPwd.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> EmailCodeChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x64, limiting the refresh to the code LiveData and
                    // etCode.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailChanged(androidx.lifecycle.MutableLiveData<java.lang.String> EmailChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x68, limiting the refresh to the email LiveData and
                    // etEmail.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared while holding the lock. A change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailCode = null;
        com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickToEmailTipsCommand = null;
        com.dalvotor.gaga.sign.ui.fragment.register.emailcodepwd.SignEmailCodePwdFragment.EmailCodePwdProxyClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickGetEmailCodeCommand = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickToLoginOfAbroadCommand = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickRegisterByEmailCommand = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelEmailPwdGet = null;
        java.lang.String viewModelEmailCodeGet = null;
        com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickToRegisterOfPhoneCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailPwd = null;

        // Mask 0x62 is password (0x2), view model (0x20) or full refresh (0x40). For example,
        // typing a new password sets only 0x2, so this block and the etPwd update run while the
        // email and code blocks are skipped.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emailPwd
                    viewModelEmailPwd = viewModel.getEmailPwd();
                }
                // Moves the slot-1 observer from the previous LiveData to this one, or drops it
                // when null, so later password changes arrive at onFieldChange with id 1.
                updateLiveDataRegistration(1, viewModelEmailPwd);


                // With no view model or no LiveData, the text stays null and is still pushed to
                // etPwd below.
                if (viewModelEmailPwd != null) {
                    // read viewModel.emailPwd.get()
                    viewModelEmailPwdGet = viewModelEmailPwd.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emailCode
                    viewModelEmailCode = viewModel.getEmailCode();
                }
                // Same observer swap as for the password, using slot 2 for the code LiveData.
                updateLiveDataRegistration(2, viewModelEmailCode);


                if (viewModelEmailCode != null) {
                    // read viewModel.emailCode.get()
                    viewModelEmailCodeGet = viewModelEmailCode.getValue();
                }
        }
        // toolbarViewModel is read as a plain field and is not observed, so it is refreshed only
        // when the view model is replaced or on a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Same observer swap, using slot 3 for the email LiveData.
                updateLiveDataRegistration(3, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // With a null click proxy all five commands stay null and are still passed to the
                // views below.
                if (click != null) {
                    // read click.getEmailCode
                    clickGetEmailCodeCommand = click.getGetEmailCode();
                    // read click.registerByEmail
                    clickRegisterByEmailCommand = click.getRegisterByEmail();
                    // read click.toRegisterOfPhone
                    clickToRegisterOfPhoneCommand = click.getToRegisterOfPhone();
                    // read click.toEmailTips
                    clickToEmailTipsCommand = click.getToEmailTips();
                    // read click.toLoginOfAbroad
                    clickToLoginOfAbroadCommand = click.getToLoginOfAbroad();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Each clickable view receives the command from the proxy: get code, register, email
            // tips, login and phone registration.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, clickGetEmailCodeCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRegister, clickRegisterByEmailCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEmailTips, clickToEmailTipsCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPhone, clickToLoginOfAbroadCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegisterPhone, clickToRegisterOfPhoneCommand, null, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etCode, viewModelEmailCodeGet);
        }
        // Runs only on a full invalidation. The three inverse listeners are attached once, and the
        // login link text is built from an HTML string resource.
        if ((dirtyFlags & 0x40L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etCode, codeChangeListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etEmail, emailChangeListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etPwd, pwdChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginPhone, android.text.Html.fromHtml(tvLoginPhone.getResources().getString(R.string.sign_to_login)));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPwd, viewModelEmailPwdGet);
        }
        // The included toolbar receives its view model here, before its own bindings run at the
        // end of this method.
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Children execute after this binding has set their inputs, so the toolbar applies the new
        // view model in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(includeToolbar);
    }
    /**
     * Reads the current text of etCode and stores it in the view model's emailCode LiveData. That
     * setValue notifies the slot-2 observer, which marks the code text dirty again.
     */
    private InverseBindingListener codeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailCode.get()
            //         is viewModel.emailCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etCode);
            // localize variables for thread safety
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.emailCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailCode != null
            boolean viewModelEmailCodeJavaLangObjectNull = false;



            // When the view model or its LiveData is null, the edit is dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmailCode = viewModel.getEmailCode();

                viewModelEmailCodeJavaLangObjectNull = (viewModelEmailCode) != (null);
                if (viewModelEmailCodeJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread, where view text
                    // callbacks normally arrive.
                    viewModelEmailCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the code listener for etEmail and the email LiveData; the write triggers the slot-3
     * observer.
     */
    private InverseBindingListener emailChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etEmail);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the code listener for etPwd and the emailPwd LiveData; the write triggers the slot-1
     * observer.
     */
    private InverseBindingListener pwdChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailPwd.get()
            //         is viewModel.emailPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etPwd);
            // localize variables for thread safety
            // viewModel.emailPwd != null
            boolean viewModelEmailPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailPwd = null;
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmailPwd = viewModel.getEmailPwd();

                viewModelEmailPwdJavaLangObjectNull = (viewModelEmailPwd) != (null);
                if (viewModelEmailPwdJavaLangObjectNull) {




                    viewModelEmailPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.emailPwd
        flag 2 (0x4L): viewModel.emailCode
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
