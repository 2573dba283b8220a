/*
 * Connects the email, code and password layout to a SignViewModel and a click proxy. The etEmail,
 * etPwd and etCode fields mirror the view model's setEmail, emailPwd and emailCode LiveData in
 * both directions. btnCode, btnRegister and tvFindPhone run commands taken from the click proxy.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the views. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

public class SignFragmentSetBindEmailCodePwdBindingImpl extends SignFragmentSetBindEmailCodePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 9 matches the 9 binding slots that mapBindings fills, and slot 7 is the
        // included toolbar layout, placed inside root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_toolbar"},
            new int[] {7},
            new int[] {com.dalvotor.gaga.sign.R.layout.sign_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title gets slot 8 only so that it can be exposed as a field, since no expression
        // writes to it.
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_title, 8);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener codeListener = new InverseBindingListener() {
        // Runs when etCode's text changes and copies that text into viewModel.emailCode, so the
        // view model always holds what the user typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailCode.value
            //         is viewModel.emailCode.setValue((java.lang.String) text)
            java.lang.String text = ViewAdapter.getText(etCode);
            // localize variables for thread safety
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // The view model and its LiveData are read at call time and checked for null, so
            // typing before setViewModel, or with a null emailCode, simply drops the text.
            if (viewModel != null) {
                // viewModel.emailCode
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailCode = viewModel.getEmailCode();
                if (viewModelEmailCode != null) {
                    viewModelEmailCode.setValue(text);
                }
            }
        }
    };
    /**
     * Does the same as codeListener for etEmail, writing into viewModel.setEmail; that change then
     * arrives back through onFieldChange case 1.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setEmail.value
            //         is viewModel.setEmail.setValue((java.lang.String) text)
            java.lang.String text = ViewAdapter.getText(etEmail);
            // localize variables for thread safety
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.setEmail
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSetEmail = viewModel.getSetEmail();
                if (viewModelSetEmail != null) {
                    viewModelSetEmail.setValue(text);
                }
            }
        }
    };
    /**
     * Does the same for etPwd, writing into viewModel.emailPwd, whose observer is local field 2.
     */
    private InverseBindingListener pwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailPwd.value
            //         is viewModel.emailPwd.setValue((java.lang.String) text)
            java.lang.String text = ViewAdapter.getText(etPwd);
            // localize variables for thread safety
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.emailPwd
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailPwd = viewModel.getEmailPwd();
                if (viewModelEmailPwd != null) {
                    viewModelEmailPwd.setValue(text);
                }
            }
        }
    };

    /**
     * Each bit marks one input whose bound views need refreshing, as listed in the flag mapping at
     * the end of the class; the constructor's invalidateAll replaces this initial all-ones value
     * with 0x40.
     */
    private long mDirtyFlags = -1L;
    public SignFragmentSetBindEmailCodePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 9-slot array that the private constructor
        // then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignFragmentSetBindEmailCodePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observed local fields: 0 is the toolbar binding, and 1
        // to 3 are the setEmail, emailPwd and emailCode LiveData, matching the ids used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[3]
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[6]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[2]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[4]
            , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[7]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[5]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[8]
            );
        // Clears the layout tags that were used to locate these views, now that each view is held
        // in a field.
        this.btnCode.setTag(null);
        this.btnRegister.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.etPwd.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFindPhone.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view finds
        // the same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask that executeBindings tests includes it (0x50,
                // 0x6e, 0x62, 0x64, 0x68, 0x60, 0x40), so this one bit refreshes every view and
                // installs the text listeners. A plain assignment is enough here because it
                // already covers every other bit.
                mDirtyFlags = 0x40L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included toolbar binding still
            // has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller setting
        // variables generically can tell that it was ignored.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.set.SignBindSetEmailCodePwdFragment.SetBindEmailCodePwdProxyClick) variable);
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
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.set.SignBindSetEmailCodePwdFragment.SetBindEmailCodePwdProxyClick Click) {
        // Bit 0x10 makes the next executeBindings re-read all three click commands and rebind them
        // to the three clickable views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignViewModel ViewModel) {
        // Bit 0x20 alone matches every view-model mask, so swapping the view model re-registers
        // all three LiveData observers and also resets the toolbar view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included toolbar observes its own LiveData, so it needs the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under; returning true tells the base
        // class that a bit was set and a rebind is needed, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSetEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; any other field id leaves the flags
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSetEmail, int fieldId) {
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.emailPwd
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailPwd = null;
        // viewModel.setEmail.value
        java.lang.String viewModelSetEmailValue = null;
        // viewModel.setEmail
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSetEmail = null;
        // click
        com.dalvotor.gaga.sign.ui.fragment.set.SignBindSetEmailCodePwdFragment.SetBindEmailCodePwdProxyClick Click = mClick;
        // click.getToSetOfPhone()
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickTogetToSetOfPhone = null;
        // click.getSettingPasswordByEmail()
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickGetSettingPasswordByEmail = null;
        // viewModel.emailPwd.value
        java.lang.String viewModelEmailPwdValue = null;
        // click.getGetEmailCode()
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickGetGetEmailCode = null;
        // viewModel
        com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
        // viewModel.emailCode
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailCode = null;
        // viewModel.emailCode.value
        java.lang.String viewModelEmailCodeValue = null;
        // viewModel.toolbarViewModel
        com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x50L) != 0) {

                // With a null click proxy the three commands stay null and are still passed on to
                // the clickable views below.
                if (Click != null) {
                    // read click.getToSetOfPhone()
                    clickTogetToSetOfPhone = Click.getToSetOfPhone();
                    // read click.getSettingPasswordByEmail()
                    clickGetSettingPasswordByEmail = Click.getSettingPasswordByEmail();
                    // read click.getGetEmailCode()
                    clickGetGetEmailCode = Click.getGetEmailCode();
                }
        }
        if ((dirtyFlags & 0x6eL) != 0) {


                // For example, after setViewModel the flags hold 0x20, and 0x20 & 0x62 is nonzero,
                // so setEmail is fetched from the new view model.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.setEmail
                            viewModelSetEmail = viewModel.getSetEmail();
                        }
                        // Moves observation of slot 1 to the current setEmail LiveData, or stops
                        // it when that is null, so later setValue calls reach
                        // onChangeViewModelSetEmail.
                        updateLiveDataRegistration(1, viewModelSetEmail);


                        if (viewModelSetEmail != null) {
                            // read viewModel.setEmail.value
                            viewModelSetEmailValue = viewModelSetEmail.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailPwd
                            viewModelEmailPwd = viewModel.getEmailPwd();
                        }
                        updateLiveDataRegistration(2, viewModelEmailPwd);


                        if (viewModelEmailPwd != null) {
                            // read viewModel.emailPwd.value
                            viewModelEmailPwdValue = viewModelEmailPwd.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailCode
                            viewModelEmailCode = viewModel.getEmailCode();
                        }
                        updateLiveDataRegistration(3, viewModelEmailCode);


                        if (viewModelEmailCode != null) {
                            // read viewModel.emailCode.value
                            viewModelEmailCodeValue = viewModelEmailCode.getValue();
                        }
                }
                // toolbarViewModel is a plain field and is not observed, so it is only re-read
                // when the view model changes or on a full refresh.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, clickGetGetEmailCode, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRegister, clickGetSettingPasswordByEmail, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFindPhone, clickTogetToSetOfPhone, null, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etCode, viewModelEmailCodeValue);
        }
        // The listeners are installed only on a full refresh; they look up mViewModel each time
        // they fire, so a new view model does not require installing them again.
        if ((dirtyFlags & 0x40L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etCode, codeListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etEmail, emailListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etPwd, pwdListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etEmail, viewModelSetEmailValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPwd, viewModelEmailPwdValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs every pass, so the included toolbar applies its own pending changes, including a
        // new toolbar view model set just above.
        executeBindingsOn(includeToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.setEmail
        flag 2 (0x4L): viewModel.emailPwd
        flag 3 (0x8L): viewModel.emailCode
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
