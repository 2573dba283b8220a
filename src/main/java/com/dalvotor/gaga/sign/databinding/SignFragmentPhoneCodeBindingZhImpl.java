/*
 * Binds a phone-code sign-in screen to a SignViewModel and a PhoneCodeProxyClick handler, and
 * refreshes two included layouts. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and pushes only the affected
 * values into the views. The phone field is two-way: typed text flows back into
 * viewModel.phoneCodeNumber through an inverse listener, which is installed only on a full
 * invalidation. The lifecycle owner and invalidation are passed on to the two included bindings,
 * so they refresh in the same pass.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

public class SignFragmentPhoneCodeBindingZhImpl extends SignFragmentPhoneCodeBinding {

    /**
     * Declares one included layout for the root view at index 0: the background binding goes to
     * slot 10 and the toolbar binding to slot 11 of the 17-slot binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their fixed array slots 12 to 16; these views have no bound expressions and
     * are found by id only.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_halloween_bg_view", "sign_layout_toolbar"},
            new int[] {10, 11},
            new int[] {com.dalvotor.gaga.sign.R.layout.sign_layout_halloween_bg_view,
                com.dalvotor.gaga.sign.R.layout.sign_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_title, 12);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_des, 13);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.layout_use_agreement, 14);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.guideline, 15);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.view_bottom, 16);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    /**
     * Included background binding held only so that invalidation, pending checks, the lifecycle
     * owner and execution can be passed on to it.
     */
    @Nullable
    private final com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding mboundView10;
    // listeners
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the phone field's text changes and copies the text into
        // viewModel.phoneCodeNumber; the value is dropped if either the view model or its LiveData
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneCodeNumber.get()
            //         is viewModel.phoneCodeNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneCodeNumber != null
            boolean viewModelPhoneCodeNumberJavaLangObjectNull = false;
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.phoneCodeNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneCodeNumber = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The LiveData is fetched again on each change, so a view model that swapped its
                // LiveData instance still gets the write.
                viewModelPhoneCodeNumber = viewModel.getPhoneCodeNumber();

                viewModelPhoneCodeNumberJavaLangObjectNull = (viewModelPhoneCodeNumber) != (null);
                if (viewModelPhoneCodeNumberJavaLangObjectNull) {




                    // setValue on MutableLiveData must run on the main thread; it also notifies
                    // observers, which sets bit 0x8 through onChangeViewModelPhoneCodeNumber and
                    // schedules a write back into etPhone.
                    viewModelPhoneCodeNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Finds the layout's views and included bindings by tag and id into a 17-slot array, then
     * hands that array to the private constructor.
     */
    public SignFragmentPhoneCodeBindingZhImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observed local fields, ids 0 to 3, that onFieldChange dispatches on.
     * Each cast takes the view from the slot set up by mapBindings.
     */
    private SignFragmentPhoneCodeBindingZhImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[6]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.dalvotor.gaga.sign.utils.widget.UseAgreementView) bindings[14]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[2]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[13]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[3]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[5]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[12]
            , (android.view.View) bindings[16]
            );
        // Tags used to locate bound views are cleared once the views are captured, so they do not
        // linger on the views.
        this.btnCode.setTag(null);
        this.etPhone.setTag(null);
        // Registers the included toolbar as a child binding so it takes part in this binding's
        // lifecycle and rebinds.
        setContainedBinding(this.includeToolbar);
        this.ivQq.setTag(null);
        this.ivSina.setTag(null);
        this.ivWeixin.setTag(null);
        this.mboundView10 = (com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvLoginPhone.setTag(null);
        this.tvLoginPwd.setTag(null);
        this.tvLoginSplit.setTag(null);
        // Marks the root view as belonging to this binding, and invalidateAll then queues the
        // first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone forces every block in executeBindings,
                // because every mask tested there includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // Included bindings are invalidated too, so a full refresh also reaches the background and
        // toolbar layouts.
        mboundView10.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty state;
        // the lock matches the other readers and writers of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than click or viewModel, so the caller can tell the
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.login.phonecode.SignPhoneCodeFragment.PhoneCodeProxyClick) variable);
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
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.login.phonecode.SignPhoneCodeFragment.PhoneCodeProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 triggers the click-command block (mask 0x50) and the 0x70 block, which does
            // not change the toolbar view model unless 0x20 or 0x40 is also set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes every view-model-derived block run (masks 0x60, 0x62, 0x64, 0x68),
            // because each LiveData must be read again from the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The owner is passed on to both included bindings so their LiveData observation follows the
     * same lifecycle; LiveData fields push updates only after an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed slot 0 to 3 to its handler; the return value says whether
        // the change marked the binding dirty, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLocationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSupportPhoneAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneCodeNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all, which LiveData updates report) sets the bit; any
        // other field id returns false and no rebind follows. Bit 0x1 is tested by none of the
        // masks in executeBindings: it only keeps the binding pending, and the toolbar refreshes
        // through executeBindingsOn at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationCode, int fieldId) {
        // Bit 0x2 selects the country-code text block (mask 0x62).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportPhoneAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportPhoneAuth, int fieldId) {
        // Bit 0x4 selects the visibility block for tvLoginPhone and tvLoginSplit (mask 0x64).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCodeNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneCodeNumber, int fieldId) {
        // Bit 0x8 selects the phone-text block (mask 0x68).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 toolbar, 0x2 locationCode, 0x4 supportPhoneAuth, 0x8 phoneCodeNumber, 0x10
     * click, 0x20 viewModel, 0x40 full refresh. For example, a locationCode update alone gives
     * 0x2, so only the 0x6e and 0x62 blocks run and only tvCountryCode is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a change that arrives during the pass sets
        // new bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSupportPhoneAuthViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLocationCode = null;
        java.lang.String viewModelPhoneCodeNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationCode1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneCodeNumber1 = null;
        com.dalvotor.gaga.sign.ui.fragment.login.phonecode.SignPhoneCodeFragment.PhoneCodeProxyClick click = mClick;
        java.lang.Boolean viewModelSupportPhoneAuth = null;
        com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
        BindingCommand<String> clickThirdLogin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSupportPhoneAuth1 = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickPhoneCodeGetPhoneCodeAndroidxDatabindingAdaptersViewOnClickListenerEventClickNull = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickPhoneCodeToCountrySelectAndroidxDatabindingAdaptersViewOnClickListenerEventClickNull = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickPhoneCodeToMemberPwdLoginOfChinaAndroidxDatabindingAdaptersViewOnClickListenerEventClickNull = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickPhoneCodeToPhoneLoginOfChinaAndroidxDatabindingAdaptersViewOnClickListenerEventClickNull = null;
        java.lang.String viewModelLocationCodeTvCountryCodeContextGetStringSignAdd = null;
        java.lang.String viewModelLocationCodeTvCountryCodeContextGetStringSignAddViewModelLocationCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportPhoneAuthGet = false;
        boolean isGaGa = false;
        com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;

        // Runs only on a full refresh; isGaGa is read here, while the weixin visibility below
        // reads BaseManager.isGaGa() again.
        if ((dirtyFlags & 0x40L) != 0) {

                isGaGa = BaseManager.isGaGa();
                if(isGaGa) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // All five commands are read together from the same handler; with a null click
                // every command stays null and is still passed to the views below.
                if (click != null) {
                    // read click::getThirdLogin()
                    clickThirdLogin = click.getThirdLogin();
                    // read click::getToPhoneLoginOfChina()
                    clickPhoneCodeToPhoneLoginOfChinaAndroidxDatabindingAdaptersViewOnClickListenerEventClickNull = click.getToPhoneLoginOfChina();
                    // read click::getGetPhoneCode()
                    clickPhoneCodeGetPhoneCodeAndroidxDatabindingAdaptersViewOnClickListenerEventClickNull = click.getGetPhoneCode();
                    // read click::getToCountrySelect()
                    clickPhoneCodeToCountrySelectAndroidxDatabindingAdaptersViewOnClickListenerEventClickNull = click.getToCountrySelect();
                    // read click::getToMemberPwdLoginOfChina()
                    clickPhoneCodeToMemberPwdLoginOfChinaAndroidxDatabindingAdaptersViewOnClickListenerEventClickNull = click.getToMemberPwdLoginOfChina();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


            // read viewModel.toolbarViewModel
            viewModelToolbarViewModel = (((dirtyFlags & 0x60L) != 0)) ? ((viewModel) != null ? viewModel.toolbarViewModel : null) : null;
        }
        // 0x6e is the union of the three LiveData-backed masks (0x62, 0x64, 0x68), so this outer
        // check skips all of them when only click or toolbar bits are set.
        if ((dirtyFlags & 0x6eL) != 0) {





            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationCode
                        viewModelLocationCode1 = viewModel.getLocationCode();
                    }
                    // Swaps the observer in slot 1 onto the current LiveData (or clears it when
                    // null), so later updates come back through onChangeViewModelLocationCode.
                    updateLiveDataRegistration(1, viewModelLocationCode1);


                    // If the value is null, Java string concatenation appends the text "null"; for
                    // a value such as "86" the text is the sign_add resource string followed by
                    // "86".
                    if (viewModelLocationCode1 != null) {
                        // read viewModel.locationCode.get()
                        viewModelLocationCode = viewModelLocationCode1.getValue();
                    }


                    // read tvCountryCode.getResources().getString(R.string.sign_add)
                    viewModelLocationCodeTvCountryCodeContextGetStringSignAdd = tvCountryCode.getResources().getString(R.string.sign_add);


                    // read tvCountryCode.getResources().getString(R.string.sign_add) + viewModel.locationCode.get()
                    viewModelLocationCodeTvCountryCodeContextGetStringSignAddViewModelLocationCode = viewModelLocationCodeTvCountryCodeContextGetStringSignAdd + viewModelLocationCode;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportPhoneAuth
                        viewModelSupportPhoneAuth1 = viewModel.getSupportPhoneAuth();
                    }
                    // Slot 2 now observes the current supportPhoneAuth LiveData, or nothing if the
                    // view model or LiveData is null.
                    updateLiveDataRegistration(2, viewModelSupportPhoneAuth1);


                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value hides both login-phone views (View.GONE).
                    if (viewModelSupportPhoneAuth1 != null) {
                        // read viewModel.supportPhoneAuth.get()
                        viewModelSupportPhoneAuth = viewModelSupportPhoneAuth1.getValue();
                    }


                    // read safeUnbox(viewModel.supportPhoneAuth.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSupportPhoneAuthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportPhoneAuth);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportPhoneAuthGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read safeUnbox(viewModel.supportPhoneAuth.get()) ? View.VISIBLE : View.GONE
                viewModelSupportPhoneAuthViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSupportPhoneAuthGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneCodeNumber
                        viewModelPhoneCodeNumber1 = viewModel.getPhoneCodeNumber();
                    }
                    // Slot 3 observes phoneCodeNumber; this registration is what makes the inverse
                    // listener's setValue come back as bit 0x8.
                    updateLiveDataRegistration(3, viewModelPhoneCodeNumber1);


                    if (viewModelPhoneCodeNumber1 != null) {
                        // read viewModel.phoneCodeNumber.get()
                        viewModelPhoneCodeNumber = viewModelPhoneCodeNumber1.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // Each clickable view gets its own command from the handler; the button and text views
            // pass a null parameter.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, clickPhoneCodeGetPhoneCodeAndroidxDatabindingAdaptersViewOnClickListenerEventClickNull, null, false);
            // The three third-party login icons share one command and differ only in the fixed
            // string passed as the command's parameter.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivQq, clickThirdLogin, ("QQ"), false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSina, clickThirdLogin, ("SINA"), false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivWeixin, clickThirdLogin, ("WECHAT"), false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountryCode, clickPhoneCodeToCountrySelectAndroidxDatabindingAdaptersViewOnClickListenerEventClickNull, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPhone, clickPhoneCodeToPhoneLoginOfChinaAndroidxDatabindingAdaptersViewOnClickListenerEventClickNull, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPwd, clickPhoneCodeToMemberPwdLoginOfChinaAndroidxDatabindingAdaptersViewOnClickListenerEventClickNull, null, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writes the LiveData value into the phone field; this also runs after the field's own
            // edits come back through the inverse listener.
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPhone, viewModelPhoneCodeNumber);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The text-change listener is attached only on a full refresh, so the two-way path
            // exists after the first pass and is not re-added on later partial passes.
            ViewAdapter.setListener(this.etPhone, etPhoneandroidTextAttrChanged);
            // Weixin icon visibility is set only on a full refresh; a later change in
            // BaseManager.isGaGa() shows only after invalidateAll.
            this.ivWeixin.setVisibility(com.dalvotor.gaga.base.manager.BaseManager.isGaGa() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Passes the view model's toolbar view model into the included toolbar binding; this
            // is null when the view model is null.
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Country-code text is updated only when the location code, the view model or a full
            // refresh is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelLocationCodeTvCountryCodeContextGetStringSignAddViewModelLocationCode);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // One computed visibility drives both views, so they are always shown or hidden
            // together.
            this.tvLoginPhone.setVisibility(viewModelSupportPhoneAuthViewVISIBLEViewGONE);
            this.tvLoginSplit.setVisibility(viewModelSupportPhoneAuthViewVISIBLEViewGONE);
        }
        // Included bindings run their own pending work after this binding's values are set, within
        // the same pass.
        executeBindingsOn(mboundView10);
        executeBindingsOn(includeToolbar);
    }
}
