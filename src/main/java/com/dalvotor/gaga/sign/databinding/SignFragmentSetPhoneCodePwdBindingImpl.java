/*
 * Binds the set-phone-code-and-password screen layout to a SignViewModel and a click proxy, and
 * writes text edited in the code and password fields back into the view model. Setters, LiveData
 * observers and invalidateAll each OR a bit into mDirtyFlags and ask for a rebind. executeBindings
 * then snapshots and clears those bits, re-reads only the inputs whose bits are set, and pushes
 * the values into the views. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.sign.BR;

public class SignFragmentSetPhoneCodePwdBindingImpl extends SignFragmentSetPhoneCodePwdBinding {

    /**
     * Ten binding slots in all; the root in slot 0 includes sign_layout_toolbar, whose binding is
     * placed in slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id and never written by an expression: tv_title in slot 8 and et_phone
     * in slot 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener locationCodeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when etCode's text changes: it reads the text through the edittext ViewAdapter and
        // stores it in viewModel.phoneCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneCode.value
            //         is viewModel.phoneCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etCode);
            // localize variables for thread safety
            // viewModel.phoneCode != null
            boolean viewModelPhoneCodeJavaLangObjectNull = false;
            // viewModel.phoneCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;



            // The text is dropped when no view model is set yet, or when its phoneCode LiveData is
            // null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneCode = viewModel.getPhoneCode();

                viewModelPhoneCodeJavaLangObjectNull = (viewModelPhoneCode) != (null);
                if (viewModelPhoneCodeJavaLangObjectNull) {




                    // The LiveData is observed as local field 1, so this write also marks bit 0x2
                    // and schedules a pass that sets the text back on etCode.
                    viewModelPhoneCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phonePwdListener = new androidx.databinding.InverseBindingListener() {
        // Same two-way path as above, but for etPwd and viewModel.phonePwd, which is observed as
        // local field 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.phonePwd.value
            //         is viewModel.phonePwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etPwd);
            // localize variables for thread safety
            // viewModel.phonePwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhonePwd = null;
            // viewModel.phonePwd != null
            boolean viewModelPhonePwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhonePwd = viewModel.getPhonePwd();

                viewModelPhonePwdJavaLangObjectNull = (viewModelPhonePwd) != (null);
                if (viewModelPhonePwdJavaLangObjectNull) {




                    viewModelPhonePwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 toolbar, 0x2 phoneCode, 0x4 phonePwd, 0x8 locationCode, 0x10 click, 0x20
     * viewModel, 0x40 full invalidation. It starts at -1, so every bit is set.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[]{"sign_layout_toolbar"},
            new int[]{7},
            new int[]{com.dalvotor.gaga.sign.R.layout.sign_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_title, 8);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.et_phone, 9);
    }


    public SignFragmentSetPhoneCodePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array using sIncludes and
        // sViewsWithIds; each index matches a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SignFragmentSetPhoneCodePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, ids 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[3]
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[6]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[2]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[9]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[4]
            , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[7]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[1]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[5]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[8]
            );
        // Clears the tags mapBindings used to find these views.
        this.btnCode.setTag(null);
        this.btnSet.setTag(null);
        this.etCode.setTag(null);
        this.etPwd.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvFindEmail.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views are filled and the listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but 0x40 is part of every mask tested in
                // executeBindings, so every block still runs.
                mDirtyFlags = 0x40L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits, or if the included toolbar has its own.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the indices passed to updateLiveDataRegistration (1 to 3); 0 is the toolbar.
        // Unknown ids return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangePhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePhonePwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLocationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding Toolbar, int fieldId) {
        // Only a BR._all change marks the bit; any other field id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhonePwd(androidx.lifecycle.MutableLiveData<java.lang.String> PhonePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationCode(androidx.lifecycle.MutableLiveData<java.lang.String> LocationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner so its own LiveData observers follow the same
        // lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the click and viewModel ids; any other id returns false, so the
        // caller knows this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.set.SignSetPhoneCodePwdFragment.SetPhoneCodePwdProxyClick) variable);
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
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.set.SignSetPhoneCodePwdFragment.SetPhoneCodePwdProxyClick Click) {
        // The field is assigned before the bit is set, so the next pass reads the new proxy.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind queues
        // executeBindings.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneCodeGet = null;
        com.dalvotor.gaga.sign.ui.fragment.set.SignSetPhoneCodePwdFragment.SetPhoneCodePwdProxyClick click = mClick;
        java.lang.String viewModelPhonePwdGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneCode = null;
        java.lang.String viewModelLocationCodeTvCountryCodeResourcesGetStringSignAddViewModelLocationCodeGet = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> clickGetPhoneCode = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> clickSettingPasswordByPhone = null;
        com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> clickToCountrySelect = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhonePwd = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> clickToSetOfEmail = null;
        java.lang.String viewModelLocationCodeGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocationCode = null;
        com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;

        // 0x50 is click or full invalidation. For example, setViewModel alone leaves 0x20, so the
        // four click commands are not re-read here.
        if ((dirtyFlags & 0x50L) != 0) {



                if (click != null) {
                    // read click.getPhoneCode
                    clickGetPhoneCode = click.getGetPhoneCode();
                    // read click.settingPasswordByPhone
                    clickSettingPasswordByPhone = click.getSettingPasswordByPhone();
                    // read click.toSetOfEmail
                    clickToSetOfEmail = click.getToSetOfEmail();
                    // read click.toCountrySelect
                    clickToCountrySelect = click.getToCountrySelect();
                }
        }
        // 0x6e covers every view-model input. Each inner block tests its own LiveData bit plus
        // 0x20 and 0x40. For example, a phonePwd change (0x4) runs only the 0x64 block.
        if ((dirtyFlags & 0x6eL) != 0) {


                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneCode
                            viewModelPhoneCode = viewModel.getPhoneCode();
                        }
                        // Moves the observer for local field 1 to the current LiveData, so later
                        // changes reach onChangePhoneCode.
                        updateLiveDataRegistration(1, viewModelPhoneCode);


                        if (viewModelPhoneCode != null) {
                            // read viewModel.phoneCode.value
                            viewModelPhoneCodeGet = viewModelPhoneCode.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phonePwd
                            viewModelPhonePwd = viewModel.getPhonePwd();
                        }
                        // Same as above for local field 2, phonePwd.
                        updateLiveDataRegistration(2, viewModelPhonePwd);


                        if (viewModelPhonePwd != null) {
                            // read viewModel.phonePwd.value
                            viewModelPhonePwdGet = viewModelPhonePwd.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.locationCode
                            viewModelLocationCode = viewModel.getLocationCode();
                        }
                        // Same as above for local field 3, locationCode.
                        updateLiveDataRegistration(3, viewModelLocationCode);


                        if (viewModelLocationCode != null) {
                            // read viewModel.locationCode.value
                            viewModelLocationCodeGet = viewModelLocationCode.getValue();
                        }


                        // The country code text is the sign_add string followed by the location
                        // code value. Java string concatenation writes a null value as "null".
                        viewModelLocationCodeTvCountryCodeResourcesGetStringSignAddViewModelLocationCodeGet = tvCountryCode.getResources().getString(com.dalvotor.gaga.sign.R.string.sign_add) + viewModelLocationCodeGet;
                }
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // Attaches each BindingCommand as the click handler through the project's
                // onClickCommand adapter, with null and false passed as its last two arguments.
                com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, clickGetPhoneCode, null, false);
                com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSet, clickSettingPasswordByPhone, null, false);
                com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountryCode, clickToCountrySelect, null, false);
                com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFindEmail, clickToSetOfEmail, null, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etCode, viewModelPhoneCodeGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // The listeners are attached only on a full invalidation (0x40), which happens
                // from the constructor or invalidateAll.
                com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etCode, locationCodeListener);
                com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etPwd, phonePwdListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPwd, viewModelPhonePwdGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelLocationCodeTvCountryCodeResourcesGetStringSignAddViewModelLocationCodeGet);
        }
        // Runs the toolbar's own pending bindings on every pass, whether or not this binding
        // changed it.
        executeBindingsOn(includeToolbar);
    }
}
