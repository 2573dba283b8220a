/*
 * Connects a phone sign-up layout to a SignViewModel and a click proxy. LiveData values for phone
 * code, phone number, password and location code flow into three edit texts and a country-code
 * label, and three inverse listeners push typed text back into the same LiveData. Each change
 * source sets one bit in mDirtyFlags and requests a rebind: a setter, a LiveData callback routed
 * through onFieldChange, or invalidateAll. executeBindings later takes and clears those bits under
 * the object's lock and refreshes only the views whose bit mask matches. Two included layouts, a
 * background and a toolbar, are invalidated, given the lifecycle owner and executed together with
 * this binding.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

public class SignFragmentAbroadPhoneCodePwdBindingImpl extends SignFragmentAbroadPhoneCodePwdBinding{
    // Inverse binding listeners writing edit text changes back to the view model
    private InverseBindingListener codeInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeTextString = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etCode);
            // The view model is read once into a local, so the null check and the later call use
            // the same object even if mViewModel is reassigned in between.
            SignViewModel signViewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (signViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> phoneCodeGet = signViewModel.getPhoneCode();
                boolean phoneCodeGetJavaLangObjectNull = false;
                phoneCodeGetJavaLangObjectNull = (phoneCodeGet) != (null);
                if (phoneCodeGetJavaLangObjectNull) {
                    phoneCodeGet.setValue(codeTextString);
                }
            }
        }
    };
    /**
     * Follows the same path as the code listener, but copies etPhone into phoneNumber; the return
     * trip sets bit 0x10.
     */
    private InverseBindingListener phoneInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneTextString = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etPhone);
            SignViewModel signViewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (signViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> phoneNumberGet = signViewModel.getPhoneNumber();
                boolean phoneNumberGetJavaLangObjectNull = false;
                phoneNumberGetJavaLangObjectNull = (phoneNumberGet) != (null);
                if (phoneNumberGetJavaLangObjectNull) {
                    phoneNumberGet.setValue(phoneTextString);
                }
            }
        }
    };
    /**
     * Follows the same path again, copying etPwd into phonePwd; the return trip sets bit 0x4.
     */
    private InverseBindingListener pwdInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String pwdTextString = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etPwd);
            SignViewModel signViewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (signViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> phonePwdGet = signViewModel.getPhonePwd();
                boolean phonePwdGetJavaLangObjectNull = false;
                phonePwdGetJavaLangObjectNull = (phonePwdGet) != (null);
                if (phonePwdGetJavaLangObjectNull) {
                    phonePwdGet.setValue(pwdTextString);
                }
            }
        }
    };

    /**
     * Layout description handed to mapBindings. The root at slot 0 includes two layouts placed at
     * slots 9 and 10 of a 13-slot bindings array, and the views with IDs tv_title and
     * layout_use_agreement go to slots 11 and 12. The constructor casts slots 1 to 8 to its plain
     * views, so these indexes must stay in step with the constructor's casts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_halloween_bg_view", "sign_layout_toolbar"},
            new int[] {9, 10},
            new int[] {R.layout.sign_layout_halloween_bg_view,
                com.dalvotor.gaga.sign.R.layout.sign_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.layout_use_agreement, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout rootLayout;
    /**
     * Background include taken from slot 9. It is invalidated, checked for pending work, given the
     * lifecycle owner and executed together with this binding.
     */
    @androidx.annotation.Nullable
    private final com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding halloweenBgBinding;
    // Field change handlers
    private boolean onToolbarChange(com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding ToolbarObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Location code LiveData is local field 3 and maps to bit 0x8, which refreshes only the
     * country-code label in executeBindings.
     */
    private boolean onLocationCodeChange(androidx.lifecycle.MutableLiveData<String> ViewModelLocationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Phone code LiveData is local field 1 and maps to bit 0x2, which drives etCode.
     */
    private boolean onPhoneCodeChange(androidx.lifecycle.MutableLiveData<String> ViewModelPhoneCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Phone number LiveData is local field 4 and maps to bit 0x10, which drives etPhone.
     */
    private boolean onPhoneNumberChange(androidx.lifecycle.MutableLiveData<String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Phone password LiveData is local field 2 and maps to bit 0x4, which drives etPwd.
     */
    private boolean onPhonePwdChange(androidx.lifecycle.MutableLiveData<String> ViewModelPhonePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Public entry point. mapBindings walks the root view and fills a 13-slot array using
     * sIncludes and sViewsWithIds, and the private constructor then unpacks that array.
     */
    public SignFragmentAbroadPhoneCodePwdBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SignFragmentAbroadPhoneCodePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local fields this binding observes, matching cases 0 to 4 in
        // onFieldChange. The cast slots must line up with the superclass constructor's parameter
        // order.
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
        this.btnCode.setTag(null);
        this.btnRegister.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        // Links each include to this binding as its container before the first rebind runs.
        setContainedBinding(this.includeToolbar);
        this.halloweenBgBinding = (com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding) bindings[9];
        setContainedBinding(this.halloweenBgBinding);
        this.rootLayout = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvLoginPhone.setTag(null);
        this.tvRegisterEmail.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x80. The first
        // executeBindings therefore enters every block, including the one that attaches the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because every mask tested in executeBindings
                // contains 0x80. That single bit reruns every block, and any other pending bit
                // would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        halloweenBgBinding.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the same lock the writers use, then asks each include
        // in turn. Pending work anywhere makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (halloweenBgBinding.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts only BR.click and BR.viewModel, casting the value without a check, so a value of
        // the wrong type throws ClassCastException. Any other id returns false to tell the caller
        // the value was not taken.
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
    public void setClick(@androidx.annotation.Nullable com.dalvotor.gaga.sign.ui.fragment.register.phonecodepwd.SignPhoneCodePwdFragment.PhoneCodePwdProxyClick Click) {
        // The proxy is stored before the bit is set, so the requested rebind reads the new value.
        // Bit 0x20 falls only inside mask 0xa0, so just the five click commands are reapplied.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dalvotor.gaga.sign.viewmodel.SignViewModel ViewModel) {
        // Bit 0x40 is part of masks 0xc2, 0xc4, 0xc8, 0xd0 and 0xc0. A new view model therefore
        // causes every LiveData to be looked up again and re-registered, and the toolbar view
        // model to be reread.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the includes observe their own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        halloweenBgBinding.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change by the local id it was registered under. Ids 1 to 4 are the ones
        // passed to updateLiveDataRegistration in executeBindings, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChange((com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onPhoneCodeChange((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onPhonePwdChange((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onLocationCodeChange((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onPhoneNumberChange((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change landing after this point sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotor.gaga.sign.ui.fragment.register.phonecodepwd.SignPhoneCodePwdFragment.PhoneCodePwdProxyClick click = mClick;
        com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
        java.lang.String viewModelLocationCodeGetStringViewResourcesGetStringRSignAddGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneCode = null;
        java.lang.String viewModelLocationCodeGet = null;
        java.lang.String viewModelPhonePwdGet = null;
        com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhonePwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGet = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand toLoginOfAbroadOnClickCommand = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand getPhoneCodeOnClickCommand = null;
        java.lang.String viewModelPhoneCodeGet = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand registerByPhoneOnClickCommand = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand toCountrySelectOnClickCommand = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand toRegisterOfEmailOnClickCommand = null;

        // Mask 0xa0 means the click bit 0x20 or full invalidation 0x80. With a null proxy all five
        // commands stay null, and those nulls are still applied further down.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read click
            if (click != null) {
                // read click.getPhoneCode
                getPhoneCodeOnClickCommand = click.getGetPhoneCode();
                // read click.toRegisterOfEmail
                toRegisterOfEmailOnClickCommand = click.getToRegisterOfEmail();
                // read click.toCountrySelect
                toCountrySelectOnClickCommand = click.getToCountrySelect();
                // read click.toLoginOfAbroad
                toLoginOfAbroadOnClickCommand = click.getToLoginOfAbroad();
                // read click.registerByPhone
                registerByPhoneOnClickCommand = click.getRegisterByPhone();
            }
        }
        // Mask 0xde covers the four LiveData bits, the view-model bit and full invalidation; only
        // the toolbar bit 0x1 and the click bit 0x20 are outside it. Example: a phone number
        // change sets 0x10. Since 0x10 & 0xde is nonzero the outer block runs, and 0x10 & 0xd0
        // reruns the phone-number branch, while 0x10 & 0xc2, 0xc4, 0xc8 and 0xc0 are all zero.
        if ((dirtyFlags & 0xdeL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {


                    // read viewModel.phoneCode
                    viewModelPhoneCode = viewModel.getPhoneCode();
                }
                // Points local field 1 at whatever LiveData the current view model returns. When
                // there is no view model the value passed is null, which ends the earlier
                // observation.
                updateLiveDataRegistration(1, viewModelPhoneCode);


                if (viewModelPhoneCode != null) {
                    // read viewModel.phoneCode.getValue()
                    viewModelPhoneCodeGet = viewModelPhoneCode.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {


                    // read viewModel.phonePwd
                    viewModelPhonePwd = viewModel.getPhonePwd();
                }
                // Re-registers local field 2 in the same way for the password LiveData.
                updateLiveDataRegistration(2, viewModelPhonePwd);


                if (viewModelPhonePwd != null) {
                    // read viewModel.phonePwd.getValue()
                    viewModelPhonePwdGet = viewModelPhonePwd.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {


                    // read viewModel.locationCode
                    viewModelLocationCode = viewModel.getLocationCode();
                }
                // Re-registers local field 3 in the same way for the location code LiveData.
                updateLiveDataRegistration(3, viewModelLocationCode);


                // The label text is the sign_add string followed by the location code value. If
                // the view model, the LiveData or its value is missing, Java string concatenation
                // appends the literal text null.
                if (viewModelLocationCode != null) {
                    // read viewModel.locationCode.getValue()
                    viewModelLocationCodeGet = viewModelLocationCode.getValue();
                }


                    // R.string.sign_add followed by viewModel.locationCode.getValue()
                    viewModelLocationCodeGetStringViewResourcesGetStringRSignAddGet = tvCountryCode.getResources().getString(R.string.sign_add) + viewModelLocationCodeGet;
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {


                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                // Re-registers local field 4 in the same way for the phone number LiveData.
                updateLiveDataRegistration(4, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.getValue();
                }
            }
            // toolbarViewModel is a plain field, not LiveData. It is reread only when the view
            // model is replaced or everything is invalidated, so changing it later does not on its
            // own reach the toolbar.
            if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {


                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
        }
        // Reapplies all five click commands whenever the proxy changes, so a view never keeps a
        // command from the previous proxy.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, getPhoneCodeOnClickCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRegister, registerByPhoneOnClickCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountryCode, toCountrySelectOnClickCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPhone, toLoginOfAbroadOnClickCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegisterEmail, toRegisterOfEmailOnClickCommand, null, false);
        }
        // etCode is rewritten when phoneCode changes, when the view model is replaced, or on full
        // invalidation.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etCode, viewModelPhoneCodeGet);
        }
        // This block runs only on full invalidation. The inverse listeners are attached here, and
        // the HTML login text is set here because it depends on no binding variable.
        if ((dirtyFlags & 0x80L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etCode, codeInverseListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etPhone, phoneInverseListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etPwd, pwdInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginPhone, android.text.Html.fromHtml(tvLoginPhone.getResources().getString(R.string.sign_to_login)));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPhone, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPwd, viewModelPhonePwdGet);
        }
        // Hands the toolbar view model to the included toolbar binding. A null view model passes
        // null through.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelLocationCodeGetStringViewResourcesGetStringRSignAddGet);
        }
        // The includes run their pending bindings after this one, so the toolbar sees the view
        // model set just above in the same pass.
        executeBindingsOn(halloweenBgBinding);
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.phoneCode
        flag 2 (0x4L): viewModel.phonePwd
        flag 3 (0x8L): viewModel.locationCode
        flag 4 (0x10L): viewModel.phoneNumber
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all bindings invalidated
    flag mapping end*/
}
