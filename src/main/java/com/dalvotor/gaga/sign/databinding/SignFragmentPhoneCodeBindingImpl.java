/*
 * Binds the phone-code sign-in screen's views to a SignViewModel and a click proxy, and keeps them
 * in step. Setters and LiveData change callbacks only set bits in a shared dirty-flag word and
 * request a rebind. executeBindings later takes and clears that word under the object's lock and
 * pushes only the values whose bits are set. Each pass re-registers the LiveData it reads, so
 * later changes to the location code, phone-auth support or phone number come back through
 * onFieldChange, while typing flows the other way through an inverse listener into the view
 * model's phone number. Two included layouts, a background and a toolbar, are invalidated, given
 * the lifecycle owner and executed alongside this binding.
 */
package com.dalvotor.gaga.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.ui.fragment.login.phonecode.SignPhoneCodeFragment;
import com.dalvotor.gaga.sign.utils.widget.UseAgreementView;
import com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

/**
 * The view fields come from the superclass; this class adds the flag bookkeeping and decides which
 * view is refreshed for which change.
 */
public class SignFragmentPhoneCodeBindingImpl extends SignFragmentPhoneCodeBinding  {

    /**
     * Included layouts under the root (slot 0): the background layout lands in binding slot 9 and
     * the toolbar in slot 10, and the 16 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 11 to 15 so the superclass can
     * still expose them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_halloween_bg_view", "sign_layout_toolbar"},
            new int[] {9, 10},
            new int[] {R.layout.sign_layout_halloween_bg_view, R.layout.sign_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_des, 12);
        sViewsWithIds.put(R.id.layout_use_agreement, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.view_bottom, 15);
    }
    // views
    @Nullable
    private final SignLayoutHalloweenBgViewBinding mboundView0;
    @NonNull
    private final DalvotorConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Reads etPhone's current text and stores it in the view model's phone number LiveData at
        // call time; with a null view model or null LiveData the typed text is not recorded.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneCodeNumber().getValue()
            //         is viewModel.getPhoneCodeNumber().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ViewAdapter.getText(etPhone);
            // localize variables for thread safety
            // viewModel
            SignViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.getPhoneCodeNumber()
                MutableLiveData<String> viewModelPhoneCodeNumber = viewModel.getPhoneCodeNumber();
                if (viewModelPhoneCodeNumber != null) {
                    viewModelPhoneCodeNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 toolbar, 0x2 location code, 0x4 phone-auth support, 0x8 phone number,
     * 0x10 click, 0x20 view model and 0x40 full refresh; -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 16-slot array, indexed as in the static tables,
     * which the private constructor then casts into fields.
     */
    public SignFragmentPhoneCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SignFragmentPhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange;
        // the null argument leaves that superclass field without a view in this layout.
        super(bindingComponent, root, 4
            , (CardButton) bindings[5]
            , (InputLayoutEditText) bindings[1]
            , (Guideline) bindings[14]
            , (SignLayoutToolbarBinding) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (UseAgreementView) bindings[13]
            , (DalvotorTextview) bindings[2]
            , (DalvotorTextview) bindings[12]
            , (DalvotorTextview) bindings[3]
            , (DalvotorTextview) bindings[4]
            , (DalvotorTextview) null
            , (DalvotorTextview) bindings[11]
            , (View) bindings[15]
            );
        // Clears the layout tag each bound view was inflated with, now that mapBindings has used
        // it.
        this.btnCode.setTag(null);
        this.etPhone.setTag(null);
        // Registers the included toolbar as a child binding so its changes reach this binding.
        setContainedBinding(this.includeToolbar);
        this.ivQq.setTag(null);
        this.ivSina.setTag(null);
        this.ivWeixin.setTag(null);
        this.mboundView0 = (SignLayoutHalloweenBgViewBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (DalvotorConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvLoginPhone.setTag(null);
        this.tvLoginPwd.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full pass; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 already selects every block in
                // executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own flags, so each is invalidated separately before the
        // rebind is requested.
        mboundView0.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or either included binding reports
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are those passed to updateLiveDataRegistration (1 to 3) plus 0 for the
        // toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLocationCode((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeSupportPhoneAuth((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangePhoneCodeNumber((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change (BR._all), sets its own bit and returns
     * true so a rebind follows; any other field id is ignored.
     */
    private boolean onChangeToolbar(SignLayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the country code text block (mask 0x62).
     */
    private boolean onChangeLocationCode(MutableLiveData<String> LocationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the tvLoginPhone visibility block (mask 0x64).
     */
    private boolean onChangeSupportPhoneAuth(MutableLiveData<Boolean> SupportPhoneAuth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the block that writes the phone number into etPhone (mask 0x68).
     */
    private boolean onChangePhoneCodeNumber(MutableLiveData<String> PhoneCodeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings too, since LiveData registrations need it
        // to observe values.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any variable id other than click and viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((SignPhoneCodeFragment.PhoneCodeProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable SignPhoneCodeFragment.PhoneCodeProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 selects only the click-command block (mask 0x50).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 reaches every view-model block, so replacing the view model re-reads the
            // toolbar view model, location code, phone-auth support and phone number and
            // re-registers their LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so changes arriving during the pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignPhoneCodeFragment.PhoneCodeProxyClick click = mClick;
        SignViewModel viewModel = mViewModel;
        String countryCodeText = null;
        SignToolbarViewModel includeToolbarToolbarViewModel = null;
        int viewModelSupportPhoneAuthGetValueBooleanViewVISIBLEViewGONE = 0;
        String viewModelPhoneCodeNumberGetValue = null;
        BindingCommand<String> thirdLogin = null;
        BindingCommand<Object> toPhoneLoginOfChina = null;
        BindingCommand<Object> getPhoneCode = null;
        BindingCommand<Object> toCountrySelect = null;
        BindingCommand<Object> toMemberPwdLoginOfChina = null;

        if ((dirtyFlags & 0x40L) != 0) {
            if (BaseManager.isGaGa()) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        // Commands are fetched on a click change or full refresh; with a null click every command
        // stays null and is bound as null below.
        if ((dirtyFlags & 0x50L) != 0) {
            if (click != null) {
                // read click::getThirdLogin
                thirdLogin = click.getThirdLogin();
                // read click::getToPhoneLoginOfChina
                toPhoneLoginOfChina = click.getToPhoneLoginOfChina();
                // read click::getGetPhoneCode
                getPhoneCode = click.getGetPhoneCode();
                // read click::getToCountrySelect
                toCountrySelect = click.getToCountrySelect();
                // read click::getToMemberPwdLoginOfChina
                toMemberPwdLoginOfChina = click.getToMemberPwdLoginOfChina();
            }
        }
        // Mask 0x6e covers view model, full refresh and the three LiveData bits; each inner block
        // narrows it to its own bit plus 0x20 and 0x40.
        if ((dirtyFlags & 0x6eL) != 0) {
            // toolbarViewModel is a plain field, not LiveData, so it is re-read only on a
            // view-model change or full refresh.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    includeToolbarToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> viewModelLocationCode = null;
                String viewModelLocationCodeGetValue = null;
                if (viewModel != null) {
                    // read viewModel.getLocationCode()
                    viewModelLocationCode = viewModel.getLocationCode();
                }
                // Replaces the slot-1 registration, even with null, so a LiveData from an earlier
                // view model stops triggering rebinds.
                updateLiveDataRegistration(1, viewModelLocationCode);

                if (viewModelLocationCode != null) {
                    // read viewModel.getLocationCode().getValue()
                    viewModelLocationCodeGetValue = viewModelLocationCode.getValue();
                }

                // The label is the sign_add string followed by the location code value; for a
                // value of 86 the text ends in 86.
                countryCodeText = tvCountryCode.getResources().getString(R.string.sign_add) + viewModelLocationCodeGetValue;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> viewModelSupportPhoneAuth = null;
                Boolean viewModelSupportPhoneAuthGetValue = null;
                if (viewModel != null) {
                    // read viewModel.getSupportPhoneAuth()
                    viewModelSupportPhoneAuth = viewModel.getSupportPhoneAuth();
                }
                updateLiveDataRegistration(2, viewModelSupportPhoneAuth);

                if (viewModelSupportPhoneAuth != null) {
                    // read viewModel.getSupportPhoneAuth().getValue()
                    viewModelSupportPhoneAuthGetValue = viewModelSupportPhoneAuth.getValue();
                }
                // safeUnbox turns a null value into false, so an unset phone-auth flag gives
                // View.GONE and hides tvLoginPhone.
                boolean supportPhoneAuth = ViewDataBinding.safeUnbox(viewModelSupportPhoneAuthGetValue);
                if (supportPhoneAuth) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }

                viewModelSupportPhoneAuthGetValueBooleanViewVISIBLEViewGONE = (supportPhoneAuth ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<String> viewModelPhoneCodeNumber = null;
                if (viewModel != null) {
                    // read viewModel.getPhoneCodeNumber()
                    viewModelPhoneCodeNumber = viewModel.getPhoneCodeNumber();
                }
                // Slot 3 holds the same LiveData the inverse listener writes, so typing marks bit
                // 0x8 while it is observed.
                updateLiveDataRegistration(3, viewModelPhoneCodeNumber);

                if (viewModelPhoneCodeNumber != null) {
                    // read viewModel.getPhoneCodeNumber().getValue()
                    viewModelPhoneCodeNumberGetValue = viewModelPhoneCodeNumber.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // btnCode, the country code label and the two login links bind their commands with a
            // null parameter; the three social icons share thirdLogin and differ only by the
            // string passed.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, getPhoneCode, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivQq, thirdLogin, "QQ", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSina, thirdLogin, "SINA", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivWeixin, thirdLogin, "WECHAT", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountryCode, toCountrySelect, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPhone, toPhoneLoginOfChina, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPwd, toMemberPwdLoginOfChina, null, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Runs on a view-model, phone-number or full refresh; a null view model or value is
            // passed on as null text.
            ViewAdapter.setText(this.etPhone, viewModelPhoneCodeNumberGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full refresh because it reads mViewModel when it
            // fires, so a new view model needs no new listener.
            ViewAdapter.setListener(this.etPhone, etPhoneandroidTextAttrChanged);
            // Weixin visibility depends only on BaseManager.isGaGa, so it is set on a full refresh
            // and not when the view model changes.
            this.ivWeixin.setVisibility(BaseManager.isGaGa() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The included toolbar renders this value during its own executeBindingsOn below.
            this.includeToolbar.setToolbarViewModel(includeToolbarToolbarViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountryCode, countryCodeText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.tvLoginPhone.setVisibility(viewModelSupportPhoneAuthGetValueBooleanViewVISIBLEViewGONE);
        }
        // Included bindings run last, after this pass has handed them their variables, such as the
        // toolbar view model.
        executeBindingsOn(mboundView0);
        executeBindingsOn(includeToolbar);
    }
}
