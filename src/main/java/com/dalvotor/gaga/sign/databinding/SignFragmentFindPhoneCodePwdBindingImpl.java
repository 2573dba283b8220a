/*
 * Binds the find-password-by-phone screen to a SignViewModel and a click proxy. The phone, code
 * and password edit texts are two-way bound to three MutableLiveData fields, and a country-code
 * label shows a string resource followed by the view model's location code. Four views get click
 * commands from the proxy, and the included toolbar gets the view model's toolbar view model.
 * Setters and LiveData observers only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits and pushes only the values whose bits are set. The three
 * inverse listeners work the other way: they copy edited text back into the LiveData, which then
 * sets its own bit and flows back through executeBindings.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.dalvotor.gaga.sign.BR;

public class SignFragmentFindPhoneCodePwdBindingImpl extends SignFragmentFindPhoneCodePwdBinding {

    /**
     * Describes the one included layout: inside the root (slot 0), the toolbar layout is bound
     * into slot 8 of the ten-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_toolbar"},
            new int[] {8},
            new int[] {com.dalvotor.gaga.sign.R.layout.sign_layout_toolbar});
        // Views found by resource id rather than by binding tag; tv_title goes into slot 9, and no
        // expression below writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_title, 9);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener findPhoneCodeListener = new InverseBindingListener() {
        // Runs when etCode's text changes, through the listener attached in executeBindings. It
        // reads mViewModel when it fires, so a view model set later is used without attaching the
        // listener again. If the view model or its findPhoneCode LiveData is null, the edited text
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.findPhoneCode.get()
            //         is viewModel.findPhoneCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etCode);
            // localize variables for thread safety
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.findPhoneCode != null
            boolean viewModelFindPhoneCodeJavaLangObjectNull = false;
            // viewModel.findPhoneCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFindPhoneCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFindPhoneCode = viewModel.getFindPhoneCode();

                viewModelFindPhoneCodeJavaLangObjectNull = (viewModelFindPhoneCode) != (null);
                if (viewModelFindPhoneCodeJavaLangObjectNull) {




                    // setValue is LiveData's main-thread setter. The write notifies the observer
                    // registered under local id 3, which sets flag 0x8, so the next pass pushes
                    // the value back into etCode.
                    viewModelFindPhoneCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the code listener, for etPhone and findPhonePhone, which is observed under
     * local id 2 and flag 0x4.
     */
    private InverseBindingListener findPhonePhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.findPhonePhone.get()
            //         is viewModel.findPhonePhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etPhone);
            // localize variables for thread safety
            // viewModel.findPhonePhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFindPhonePhone = null;
            // viewModel.findPhonePhone != null
            boolean viewModelFindPhonePhoneJavaLangObjectNull = false;
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFindPhonePhone = viewModel.getFindPhonePhone();

                viewModelFindPhonePhoneJavaLangObjectNull = (viewModelFindPhonePhone) != (null);
                if (viewModelFindPhonePhoneJavaLangObjectNull) {




                    viewModelFindPhonePhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPwd and findPhonePwd, which is observed under local id 4 and flag 0x10.
     */
    private InverseBindingListener findPhonePwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.findPhonePwd.get()
            //         is viewModel.findPhonePwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etPwd);
            // localize variables for thread safety
            // viewModel.findPhonePwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFindPhonePwd = null;
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.findPhonePwd != null
            boolean viewModelFindPhonePwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFindPhonePwd = viewModel.getFindPhonePwd();

                viewModelFindPhonePwdJavaLangObjectNull = (viewModelFindPhonePwd) != (null);
                if (viewModelFindPhonePwdJavaLangObjectNull) {




                    viewModelFindPhonePwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks the root view and returns ten slots, using sIncludes for the toolbar and
     * sViewsWithIds for tv_title; the private constructor then casts each slot.
     */
    public SignFragmentFindPhoneCodePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SignFragmentFindPhoneCodePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, 0 to 4, matching the cases in
        // onFieldChange. Each cast assumes the layout puts that widget type in that slot, so
        // moving a view in the layout makes this throw ClassCastException.
        super(bindingComponent, root, 5
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[4]
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[7]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[3]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[5]
            , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[8]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[2]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[9]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.btnCode.setTag(null);
        this.btnFind.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        // Registers the toolbar binding as a child of this one, so rebind requests from the
        // toolbar go through this binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvFindEmail.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value and attaches the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it replaces the all-ones starting value.
                // Every mask tested in executeBindings includes 0x80, so this one bit alone forces
                // every branch, including the listener attachment.
                mDirtyFlags = 0x80L;
        }
        // The toolbar is invalidated too, so the executeBindingsOn call at the end of the pass
        // pushes all of its values as well.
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
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.find.SignFindPhoneCodePwdFragment.FindPhoneCodePwdProxyClick) variable);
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
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.find.SignFindPhoneCodePwdFragment.FindPhoneCodePwdProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLocationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFindPhonePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFindPhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFindPhonePwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0x1. No mask in executeBindings tests 0x1, so
     * the effect is a scheduled pass in which executeBindingsOn runs the toolbar's own pending
     * bindings.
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
    /**
     * LiveData changes arrive with BR._all, so each LiveData handler sets its bit: locationCode
     * 0x2, findPhonePhone 0x4, findPhoneCode 0x8, findPhonePwd 0x10.
     */
    private boolean onChangeViewModelLocationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFindPhonePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFindPhonePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFindPhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFindPhoneCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFindPhonePwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFindPhonePwd, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A setter or observer that fires during
        // this pass then sets fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelFindPhoneCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFindPhoneCode = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> ClickgetFindPasswordByPhone = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> ClickgetGetPhoneCode = null;
        com.dalvotor.gaga.sign.ui.fragment.find.SignFindPhoneCodePwdFragment.FindPhoneCodePwdProxyClick Click = mClick;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> ClickgetToCountrySelect = null;
        com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel ViewModelToolbarViewModel = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> ClickgetToFindEmail = null;
        java.lang.String ViewModelLocationCodeGet = null;
        android.content.res.Resources tvCountryCodeAndroidResourcesGetResources = null;
        java.lang.String ViewModelFindPhonePhoneGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFindPhonePhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFindPhonePwd = null;
        java.lang.String ViewModelFindPhonePwdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationCode = null;
        com.dalvotor.gaga.sign.viewmodel.SignViewModel ViewModel = mViewModel;
        java.lang.String tvCountryCodeAndroidResourcesGetResourcesViewModelLocationCodeGet = null;

        // 0xa0 is click (0x20) or full invalidation (0x80). With a null proxy, the four commands
        // stay null and null is bound to each view.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (Click != null) {
                    // read click.getFindPasswordByPhone()
                    ClickgetFindPasswordByPhone = Click.getFindPasswordByPhone();
                    // read click.getGetPhoneCode()
                    ClickgetGetPhoneCode = Click.getGetPhoneCode();
                    // read click.getToCountrySelect()
                    ClickgetToCountrySelect = Click.getToCountrySelect();
                    // read click.getToFindEmail()
                    ClickgetToFindEmail = Click.getToFindEmail();
                }
        }
        // 0xde groups every bit derived from the view model: 0x80, 0x40 and the four LiveData bits
        // 0x2, 0x4, 0x8 and 0x10. Example: when only findPhonePhone changes, the flags are 0x4, so
        // of the inner branches only 0xc4 (0x4 & 0xc4 nonzero) reads and pushes a value.
        if ((dirtyFlags & 0xdeL) != 0) {


            if ((dirtyFlags & 0xc8L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.findPhoneCode
                        ViewModelFindPhoneCode = ViewModel.getFindPhoneCode();
                    }
                    // Moves local id 3's observer to the current LiveData, or drops it when that
                    // is null, so later setValue calls from the inverse listener reach
                    // onFieldChange.
                    updateLiveDataRegistration(3, ViewModelFindPhoneCode);


                    if (ViewModelFindPhoneCode != null) {
                        // read viewModel.findPhoneCode.get()
                        ViewModelFindPhoneCodeGet = ViewModelFindPhoneCode.getValue();
                    }
            }
            // Rebuilt when the location code, the view model or everything is dirty. A null
            // LiveData or null value leaves the code local null, and string concatenation then
            // appends the literal text null after the sign_add string.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.locationCode
                        ViewModelLocationCode = ViewModel.getLocationCode();
                    }
                    // Keeps local id 1 observing the current locationCode LiveData, so a new code
                    // marks flag 0x2.
                    updateLiveDataRegistration(1, ViewModelLocationCode);


                    if (ViewModelLocationCode != null) {
                        // read viewModel.locationCode.get()
                        ViewModelLocationCodeGet = ViewModelLocationCode.getValue();
                    }


                    // read tvCountryCode.getResources()
                    tvCountryCodeAndroidResourcesGetResources = tvCountryCode.getResources();
                    // read tvCountryCode.getResources().getString(R.string.sign_add) + viewModel.locationCode.get()
                    tvCountryCodeAndroidResourcesGetResourcesViewModelLocationCodeGet = tvCountryCodeAndroidResourcesGetResources.getString(com.dalvotor.gaga.sign.R.string.sign_add) + ViewModelLocationCodeGet;
            }
            // toolbarViewModel is a plain field, not observed, so it is read again only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.toolbarViewModel
                        ViewModelToolbarViewModel = ViewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.findPhonePhone
                        ViewModelFindPhonePhone = ViewModel.getFindPhonePhone();
                    }
                    updateLiveDataRegistration(2, ViewModelFindPhonePhone);


                    if (ViewModelFindPhonePhone != null) {
                        // read viewModel.findPhonePhone.get()
                        ViewModelFindPhonePhoneGet = ViewModelFindPhonePhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.findPhonePwd
                        ViewModelFindPhonePwd = ViewModel.getFindPhonePwd();
                    }
                    updateLiveDataRegistration(4, ViewModelFindPhonePwd);


                    if (ViewModelFindPhonePwd != null) {
                        // read viewModel.findPhonePwd.get()
                        ViewModelFindPhonePwdGet = ViewModelFindPhonePwd.getValue();
                    }
            }
        }
        // All four click handlers are rebound together whenever the proxy changes, each through
        // the same onClickCommand adapter.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, ClickgetGetPhoneCode, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnFind, ClickgetFindPasswordByPhone, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountryCode, ClickgetToCountrySelect, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFindEmail, ClickgetToFindEmail, null, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Pushes the current findPhoneCode value, or null when it cannot be read, into etCode
            // through the widget adapter.
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etCode, ViewModelFindPhoneCodeGet);
        }
        // Listeners are attached only on full invalidation; because they look up mViewModel when
        // they fire, a new view model needs no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etCode, findPhoneCodeListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etPhone, findPhonePhoneListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etPwd, findPhonePwdListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPhone, ViewModelFindPhonePhoneGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPwd, ViewModelFindPhonePwdGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.includeToolbar.setToolbarViewModel(ViewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, tvCountryCodeAndroidResourcesGetResourcesViewModelLocationCodeGet);
        }
        // Runs after this binding's own updates, so the toolbar view model set above is applied by
        // the toolbar in the same pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.locationCode
        flag 2 (0x4L): viewModel.findPhonePhone
        flag 3 (0x8L): viewModel.findPhoneCode
        flag 4 (0x10L): viewModel.findPhonePwd
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
