/*
 * Connects the views of an email-code-and-password screen to a SignViewModel, a click proxy and an
 * included toolbar binding. Setters and LiveData callbacks only set bits in mDirtyFlags under a
 * lock and ask for a rebind. executeBindings then takes and clears those bits, reads only the
 * values whose bits are set, and pushes them into the views. The text in etCode and etPwd also
 * flows back into the view model through two inverse listeners. The toolbar binding is
 * invalidated, given a lifecycle owner and executed together with this one.
 */
package com.dalvotor.gaga.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel;

public class SignFragmentSetEmailCodePwdBindingImpl extends SignFragmentSetEmailCodePwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the bindings array that mapBindings fills. Slot 6 receives the
        // included toolbar layout, which sits under the root view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_toolbar"},
            new int[] {6},
            new int[] {com.dalvotor.gaga.sign.R.layout.sign_layout_toolbar});
        // These views have ids but no binding expressions, so they are only located. tv_title
        // lands in slot 7 and et_email in slot 8, and both are handed to the superclass
        // constructor at those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.et_email, 8);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etCode's current text and stores it in the view model's emailCode LiveData. If the
        // view model or the LiveData is null, the text is dropped. Because that LiveData is
        // registered as local field 2, the write sets flag 0x4 through onFieldChange.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmailCode().getValue()
            //         is viewModel.getEmailCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etCode);
            // localize variables for thread safety
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getEmailCode()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetEmailCode = viewModel.getEmailCode();

                // viewModel.getEmailCode() != null
                boolean viewModelGetEmailCodeJavaLangObjectNull = (viewModelGetEmailCode) != (null);
                if (viewModelGetEmailCodeJavaLangObjectNull) {
                    viewModelGetEmailCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the code listener, but for etPwd and emailPwd, which is registered as local
     * field 1 and so sets flag 0x2.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmailPwd().getValue()
            //         is viewModel.getEmailPwd().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etPwd);
            // localize variables for thread safety
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.getEmailPwd()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetEmailPwd = null;
            // viewModel.getEmailPwd() != null
            boolean viewModelGetEmailPwdJavaLangObjectNull = false;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGetEmailPwd = viewModel.getEmailPwd();

                // viewModel.getEmailPwd() != null
                viewModelGetEmailPwdJavaLangObjectNull = (viewModelGetEmailPwd) != (null);
                if (viewModelGetEmailPwdJavaLangObjectNull) {
                    viewModelGetEmailPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.emailPwd
        flag 2 (0x4L): viewModel.emailCode
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public SignFragmentSetEmailCodePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 9-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignFragmentSetEmailCodePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is the toolbar, 1 is emailPwd and 2 is
        // emailCode, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[2]
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[5]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[8]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[3]
            , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[7]
            );
        this.btnCode.setTag(null);
        this.btnRegister.setTag(null);
        this.etCode.setTag(null);
        this.etPwd.setTag(null);
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFindPhone.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first executeBindings can
        // touch all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not OR-ed. The 0x20 bit falls inside every mask
                // that executeBindings tests (0x28, 0x36, 0x32, 0x34, 0x30 and 0x20), so a full
                // invalidation refreshes every view and reinstalls the text listeners.
                mDirtyFlags = 0x20L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding's own flags are non-zero or the included
        // toolbar has work pending.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one flag bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4. Any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmailPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only a BR._all notification marks the toolbar dirty. Any other field id leaves the flags
        // alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the included binding's LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the click and viewModel ids, so a caller can tell whether this
        // binding took the variable.
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.set.SignSetEmailCodePwdFragment.SetEmailCodePwdProxyClick) variable);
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
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.set.SignSetEmailCodePwdFragment.SetEmailCodePwdProxyClick Click) {
        // The field is assigned before the 0x8 bit is set, so the next executeBindings reads the
        // new proxy.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignViewModel ViewModel) {
        // Setting a new view model sets 0x10, which falls inside masks 0x32, 0x34 and 0x30. Both
        // LiveData registrations and the toolbar model are therefore reread on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailPwdGet = null;
        java.lang.String viewModelEmailCodeGet = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickGetEmailCodeCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailCode = null;
        com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailPwd = null;
        SignToolbarViewModel viewModelToolbarViewModel = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickToSetOfPhoneCommand = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickSettingPasswordByEmailCommand = null;
        com.dalvotor.gaga.sign.ui.fragment.set.SignSetEmailCodePwdFragment.SetEmailCodePwdProxyClick click = mClick;

        // 0x28 means the click proxy changed (0x8) or a full invalidation happened (0x20). If
        // click is null, the three commands stay null.
        if ((dirtyFlags & 0x28L) != 0) {
                if (click != null) {
                    // read click.getGetEmailCode()
                    clickGetEmailCodeCommand = click.getGetEmailCode();
                    // read click.getToSetOfPhone()
                    clickToSetOfPhoneCommand = click.getToSetOfPhone();
                    // read click.getSettingPasswordByEmail()
                    clickSettingPasswordByEmailCommand = click.getSettingPasswordByEmail();
                }
        }
        // 0x36 covers every view-model input: emailPwd (0x2), emailCode (0x4), viewModel (0x10)
        // and invalidation (0x20).
        if ((dirtyFlags & 0x36L) != 0) {
            if((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmailPwd()
                    viewModelEmailPwd = viewModel.getEmailPwd();
                }
                // This runs even when viewModelEmailPwd is null, so that swapping or clearing the
                // view model moves the field 1 observer off the old LiveData.
                updateLiveDataRegistration(1, viewModelEmailPwd);
                if (viewModelEmailPwd != null) {
                    // read viewModel.getEmailPwd().getValue()
                    viewModelEmailPwdGet = viewModelEmailPwd.getValue();
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmailCode()
                    viewModelEmailCode = viewModel.getEmailCode();
                }
                // Same as above for emailCode on field 2. For example, a change only to emailCode
                // gives flags 0x4: the 0x34 test passes and the 0x32 test fails, so only the code
                // text is reread.
                updateLiveDataRegistration(2, viewModelEmailCode);
                if (viewModelEmailCode != null) {
                    // read viewModel.getEmailCode().getValue()
                    viewModelEmailCodeGet = viewModelEmailCode.getValue();
                }
            }
            // The toolbar model is reread only when the view model itself changed or on
            // invalidation (0x30). A flag of 0x2 or 0x4 alone skips it.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // All three click handlers are rebound together, each with the command read above or
            // null.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, clickGetEmailCodeCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRegister, clickSettingPasswordByEmailCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFindPhone, clickToSetOfPhoneCommand, null, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etCode, viewModelEmailCodeGet);
        }
        // The inverse listeners are attached only when 0x20 is set, which in practice is on
        // invalidateAll. Setting the view model or click later does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etCode, etCodeandroidTextAttrChanged);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etPwd, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPwd, viewModelEmailPwdGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's own pending bindings after its view model may have been replaced just
        // above.
        executeBindingsOn(includeToolbar);
    }
}
