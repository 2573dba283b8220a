/*
 * Connects a phone sign-up screen layout to a SignViewModel and a click proxy. It keeps the views
 * found in the inflated layout, pushes view model LiveData strings into three input fields and a
 * country code label, and wires five click commands. Edits typed into the fields flow back into
 * the same LiveData through three inverse listeners. Each change source ORs a bit into mDirtyFlags
 * under the object lock; executeBindings then takes and clears those bits, refreshes only the
 * views whose masks match, and runs the two included layout bindings last.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;

public class SignFragmentAbroadPhoneCodePwdBindingZhImpl extends SignFragmentAbroadPhoneCodePwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the includes for the 13 binding slots: the root at slot 0 holds two included
        // layouts, which land in slots 9 and 10 and match the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_halloween_bg_view", "sign_layout_toolbar"},
            new int[] {9, 10},
            new int[] {com.dalvotor.gaga.sign.R.layout.sign_layout_halloween_bg_view,
                com.dalvotor.gaga.sign.R.layout.sign_layout_toolbar});
        // Views with these ids are found by id rather than by binding tag: tv_title goes to slot
        // 11 and layout_use_agreement to slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_title, 11);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.layout_use_agreement, 12);
    }
    // views
    @Nullable
    private final com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding includeHalloweenBg;
    /**
     * Root layout from slot 0; only its tag is cleared, and no values are bound to it.
     */
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    /**
     * Runs when etCode's text changes and copies the text into viewModel.phoneCode. If the view
     * model or its LiveData is null, the edit is dropped and nothing is stored.
     */
    private InverseBindingListener etCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneCode.getValue()
            String phoneCode = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etCode);
            // viewModel
            SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelPhoneCodeGetValueJavaLangObjectNull = false;
            viewModelPhoneCodeGetValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneCodeGetValueJavaLangObjectNull) {
                // viewModel.phoneCode
                androidx.lifecycle.MutableLiveData<java.lang.String> phoneCodeIntegerValue = viewModel.getPhoneCode();
                // viewModel.phoneCode != null
                boolean viewModelPhoneCodeJavaLangObjectNull = false;
                viewModelPhoneCodeJavaLangObjectNull = (phoneCodeIntegerValue) != (null);
                // While the LiveData is observed, setting it calls back into onChangePhoneCode, so
                // flag 0x2 is set and the next pass writes this same text back into etCode.
                if (viewModelPhoneCodeJavaLangObjectNull) {
                    // viewModel.phoneCode.setValue(((java.lang.String) (phoneCode)))
                    phoneCodeIntegerValue.setValue(((java.lang.String) (phoneCode)));
                }
            }
        }
    };
    /**
     * Same pattern as etCodeListener, for etPhone and viewModel.phoneNumber; with a null view
     * model or LiveData, the typed number is not stored.
     */
    private InverseBindingListener etPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            String phoneNumber = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etPhone);
            // viewModel
            SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelPhoneNumberGetValueJavaLangObjectNull = false;
            viewModelPhoneNumberGetValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneNumberGetValueJavaLangObjectNull) {
                // viewModel.phoneNumber
                androidx.lifecycle.MutableLiveData<java.lang.String> phoneNumberIntegerValue = viewModel.getPhoneNumber();
                // viewModel.phoneNumber != null
                boolean viewModelPhoneNumberJavaLangObjectNull = false;
                viewModelPhoneNumberJavaLangObjectNull = (phoneNumberIntegerValue) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {
                    // viewModel.phoneNumber.setValue(((java.lang.String) (phoneNumber)))
                    phoneNumberIntegerValue.setValue(((java.lang.String) (phoneNumber)));
                }
            }
        }
    };
    /**
     * Same pattern for etPwd and viewModel.phonePwd; the password text reaches the view model only
     * through this listener.
     */
    private InverseBindingListener etPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phonePwd.getValue()
            String pwd = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etPwd);
            // viewModel
            SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelPwdGetValueJavaLangObjectNull = false;
            viewModelPwdGetValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPwdGetValueJavaLangObjectNull) {
                // viewModel.phonePwd
                androidx.lifecycle.MutableLiveData<java.lang.String> pwdIntegerValue = viewModel.getPhonePwd();
                // viewModel.phonePwd != null
                boolean viewModelPwdJavaLangObjectNull = false;
                viewModelPwdJavaLangObjectNull = (pwdIntegerValue) != (null);
                if (viewModelPwdJavaLangObjectNull) {
                    // viewModel.phonePwd.setValue(((java.lang.String) (pwd)))
                    pwdIntegerValue.setValue(((java.lang.String) (pwd)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): phoneCode
        flag 2 (0x4L): phonePwd
        flag 3 (0x8L): locationCode
        flag 4 (0x10L): phoneNumber
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 13-slot array using sIncludes and sViewsWithIds;
     * the private constructor then unpacks that array.
     */
    public SignFragmentAbroadPhoneCodePwdBindingZhImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SignFragmentAbroadPhoneCodePwdBindingZhImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 through 4, which onFieldChange
        // dispatches on. Each bindings index must match the slot the layout assigned, or the casts
        // fail.
        super(bindingComponent, root, 5
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[4]
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[8]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[3]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[5]
            , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[10]
            , (com.dalvotor.gaga.sign.utils.widget.UseAgreementView) bindings[12]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[2]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[7]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[11]
            );
        // mapBindings located these views through their tags; clearing the tags removes the
        // binding markers from the view tree.
        this.btnCode.setTag(null);
        this.btnRegister.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        // Makes this binding the container of the toolbar include, so the include's rebind
        // requests go through this binding.
        setContainedBinding(this.includeToolbar);
        this.includeHalloweenBg = (com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding) bindings[9];
        setContainedBinding(this.includeHalloweenBg);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvLoginPhone.setTag(null);
        this.tvRegisterEmail.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view, including the
        // one-time listeners and the login text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x80 alone stands for everything, because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // The included layouts keep their own dirty state, so they are invalidated separately.
        includeHalloweenBg.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has changes that have
            // not been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHalloweenBg.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than click or viewModel, so a caller can tell that this
        // layout does not use the variable.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.register.phonecodepwd.SignPhoneCodePwdFragment.PhoneCodePwdProxyClick) variable);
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
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.register.phonecodepwd.SignPhoneCodePwdFragment.PhoneCodePwdProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x20 reruns only the click-command blocks, whose mask is 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40 is in masks 0xc2, 0xc4, 0xc8, 0xd0 and 0xc0. A new view model therefore
            // re-reads and re-registers all four LiveData fields and resends the toolbar view
            // model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner; without an owner, LiveData-driven updates are not
        // observed.
        super.setLifecycleOwner(lifecycleOwner);
        includeHalloweenBg.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings (1 to 4),
        // or 0 for the toolbar include. A true return lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangePhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePhonePwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLocationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding Toolbar, int fieldId) {
        // Only BR._all counts as a change; any other field id is ignored and returns false, so no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> phoneCode, int fieldId) {
        // A LiveData change reports BR._all, so any new phoneCode value marks flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhonePwd(androidx.lifecycle.MutableLiveData<java.lang.String> phonePwd, int fieldId) {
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
    private boolean onChangePhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> phoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step. Changes that arrive while views are
        // updating then set fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass uses one click proxy and one view model
        // even if a setter runs meanwhile.
        com.dalvotor.gaga.sign.ui.fragment.register.phonecodepwd.SignPhoneCodePwdFragment.PhoneCodePwdProxyClick click = mClick;
        java.lang.String phoneCodeGetValue = null;
        java.lang.String phonePwdGetValue = null;
        com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String locationCodeGetValue = null;
        com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
        java.lang.String viewModelLocationCodeGetValueViewModelTvCountryCodeGetResourcesGetStringRStringSignAddViewModelLocationCode = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand getPhoneCodeBindingCommand = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand registerByPhoneBindingCommand = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand tvCountryCodeclickPhoneCode = null;
        java.lang.String phoneNumberGetValue = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand toLoginOfAbroadBindingCommand = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand toRegisterOfEmailBindingCommand = null;

        // 0xa0 means click (0x20) or full rebind (0x80). With a null click, all five commands stay
        // null and are bound as null.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    getPhoneCodeBindingCommand = click.getGetPhoneCode();
                    registerByPhoneBindingCommand = click.getRegisterByPhone();
                    tvCountryCodeclickPhoneCode = click.getToCountrySelect();
                    toLoginOfAbroadBindingCommand = click.getToLoginOfAbroad();
                    toRegisterOfEmailBindingCommand = click.getToRegisterOfEmail();
                }
        }
        // 0xde groups every view-model-dependent bit; each inner block narrows it to its own
        // LiveData bit plus 0x40 and 0x80.
        if ((dirtyFlags & 0xdeL) != 0) {


                if ((dirtyFlags & 0xc2L) != 0) {

                        // read viewModel.phoneCode
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneCode = null;
                        if (viewModel != null) {
                            // read viewModel.phoneCode
                            viewModelPhoneCode = viewModel.getPhoneCode();
                        }
                        // Registers field id 1 against the current LiveData and replaces any
                        // earlier registration; passing null removes the observer. Later changes
                        // reach onChangePhoneCode through onFieldChange.
                        updateLiveDataRegistration(1, viewModelPhoneCode);


                        if (viewModelPhoneCode != null) {
                            // read viewModel.phoneCode.getValue()
                            phoneCodeGetValue = viewModelPhoneCode.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        // read viewModel.phonePwd
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhonePwd = null;
                        if (viewModel != null) {
                            // read viewModel.phonePwd
                            viewModelPhonePwd = viewModel.getPhonePwd();
                        }
                        updateLiveDataRegistration(2, viewModelPhonePwd);


                        if (viewModelPhonePwd != null) {
                            // read viewModel.phonePwd.getValue()
                            phonePwdGetValue = viewModelPhonePwd.getValue();
                        }
                }
                // 0xc8 covers locationCode, a view model change or a full rebind. The label text
                // is the sign_add string with the location code appended; when the view model or
                // the value is null, Java concatenation appends the text null.
                if ((dirtyFlags & 0xc8L) != 0) {

                        // read viewModel.locationCode
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationCode = null;
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.locationCode
                            viewModelLocationCode = viewModel.getLocationCode();
                        }
                        updateLiveDataRegistration(3, viewModelLocationCode);


                        if (viewModelLocationCode != null) {
                            // read viewModel.locationCode.getValue()
                            locationCodeGetValue = viewModelLocationCode.getValue();
                        }


                        // sign_add prefix + viewModel.locationCode.getValue()
                        viewModelLocationCodeGetValueViewModelTvCountryCodeGetResourcesGetStringRStringSignAddViewModelLocationCode = (tvCountryCode.getResources().getString(R.string.sign_add))+(locationCodeGetValue);
                }
                // Example: phoneNumber gets a new value, so onFieldChange(4) sets 0x10 and
                // dirtyFlags here is 0x10. Then 0xde & 0x10 and 0xd0 & 0x10 are nonzero, while the
                // 0xc2, 0xc4, 0xc8 and 0xc0 masks give zero, so only etPhone is read and updated.
                if ((dirtyFlags & 0xd0L) != 0) {

                        // read viewModel.phoneNumber
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull1) {


                            // read viewModel.phoneNumber
                            viewModelPhoneNumber = viewModel.getPhoneNumber();
                        }
                        updateLiveDataRegistration(4, viewModelPhoneNumber);


                        if (viewModelPhoneNumber != null) {
                            // read viewModel.phoneNumber.getValue()
                            phoneNumberGetValue = viewModelPhoneNumber.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0L) != 0) {




                        // toolbarViewModel is a plain field, not LiveData, so it is re-read only
                        // on a view model change or a full rebind.
                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }
        }
        // Click commands are attached under the same 0xa0 condition they were read under, so a
        // null click clears all five.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, getPhoneCodeBindingCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRegister, registerByPhoneBindingCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountryCode, tvCountryCodeclickPhoneCode, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPhone, toLoginOfAbroadBindingCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegisterEmail, toRegisterOfEmailBindingCommand, null, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etCode, phoneCodeGetValue);
        }
        // Only invalidateAll sets 0x80, so the three inverse listeners and the login text, built
        // from an HTML string resource, are applied on full rebinds only.
        if ((dirtyFlags & 0x80L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etCode, etCodeListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etPhone, etPhoneListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etPwd, etPwdListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginPhone, (android.text.Html.fromHtml(tvLoginPhone.getResources().getString(R.string.sign_to_login))));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPhone, phoneNumberGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPwd, phonePwdGetValue);
        }
        // Hands the toolbar view model to the include; the include's own pass runs at the end of
        // this method.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelLocationCodeGetValueViewModelTvCountryCodeGetResourcesGetStringRStringSignAddViewModelLocationCode);
        }
        // The included bindings run last, so they see values set on them earlier in this pass.
        executeBindingsOn(includeHalloweenBg);
        executeBindingsOn(includeToolbar);
    }
}
