/*
 * Binds a phone-binding form with a verification code. It maps the inflated views, copies a
 * SignViewModel's location code, phone number and code into those views, and attaches a click
 * proxy's commands to two buttons and the country-code text. Setters, LiveData change callbacks
 * and invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits, clears them, and updates only the views whose bits are set. Two
 * inverse listeners carry user edits from the phone and code fields back into the view model's
 * LiveData, which then marks those fields dirty again. The included toolbar binding is
 * invalidated, given the lifecycle owner, and executed alongside this one.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

public class SignFragmentBindPhoneCodeBindingImpl extends SignFragmentBindPhoneCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has nine view slots. Slot 0 is the root, and the toolbar is included into it
        // at slot 6. Slots 7 and 8 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_toolbar"},
            new int[] {6},
            new int[] {com.dalvotor.gaga.sign.R.layout.sign_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_title, 7);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_des, 8);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeListener = new InverseBindingListener() {
        // Reads mViewModel at call time. If no view model has been set yet, or its code LiveData
        // is null, the edited text is not stored anywhere.
        @Override
        public void onChange() {
            // push the edited text back into viewModel.code
            String text = ViewAdapter.getText(etCode);
            SignViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> code = viewModel.getCode();
                if (code != null) {
                    // LiveData.setValue must run on the main thread. The new value reaches
                    // onCodeChanged through the registration made in executeBindings, which marks
                    // bit 0x8 for the next pass.
                    code.setValue(text);
                }
            }
        }
    };
    /**
     * Mirrors etCodeListener for the phone field. A stored value comes back through
     * onPhoneNumberChanged as bit 0x4.
     */
    private InverseBindingListener etPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.phoneNumber
            String text = ViewAdapter.getText(etPhone);
            SignViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> phoneNumber = viewModel.getPhoneNumber();
                if (phoneNumber != null) {
                    phoneNumber.setValue(text);
                }
            }
        }
    };

    public SignFragmentBindPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-element array using the include
        // and id tables. The private constructor then picks its views from that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignFragmentBindPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: ids 0 to 3, as dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[5]
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[4]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[3]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
            , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[2]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[8]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[7]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.btnBindThirdPhone.setTag(null);
        this.btnCode.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCountryCode.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full rebind, because every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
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
        // Reports pending work when the toolbar has some, even if this binding's own flags are
        // zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.bind.SignBindPhoneCodeFragment.BindPhoneCodeProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvotor.gaga.sign.viewmodel.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.bind.SignBindPhoneCodeFragment.BindPhoneCodeProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 only matches the 0x50 blocks, so setting a new click proxy re-reads and
            // reattaches the three click commands and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls inside masks 0x62, 0x64, 0x68 and 0x60. Setting a view model
            // therefore re-reads every value derived from it, including the toolbar view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so its LiveData observations follow the same
        // lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument given to updateLiveDataRegistration. Returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onLocationCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onPhoneNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding Toolbar, int fieldId) {
        // Only BR._all counts as a change. Any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Code, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocationCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> LocationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock. Changes that arrive during this pass set
        // fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocationCodeGetValue = null;
        com.dalvotor.gaga.sign.ui.fragment.bind.SignBindPhoneCodeFragment.BindPhoneCodeProxyClick click = mClick;
        com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelLocationCodeGetValueTvCountryCodeAndroidStringSignAdd = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand getPhoneCodeOnGetPhoneCodeCommand = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand bindByPhoneOnBindCommand = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand toCountrySelectOnCountrySelectCommand = null;

        // Mask 0x50 is the click bit 0x10 or the full bit 0x40. With a null click, all three
        // commands stay null and are passed as null to the click adapter.
        if ((dirtyFlags & 0x50L) != 0) {



                if (click != null) {
                    // read click.bindByPhone
                    bindByPhoneOnBindCommand = click.getBindByPhone();
                    // read click.getPhoneCode
                    getPhoneCodeOnGetPhoneCodeCommand = click.getGetPhoneCode();
                    // read click.toCountrySelect
                    toCountrySelectOnCountrySelectCommand = click.getToCountrySelect();
                }
        }
        // Mask 0x6e groups every view-model-derived bit. Example: a phone LiveData change sets
        // only 0x4. Then 0x6e and 0x64 match while 0x62, 0x68 and 0x60 do not, so only etPhone's
        // text is set again.
        if ((dirtyFlags & 0x6eL) != 0) {


                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationCode
                        viewModelLocationCode = viewModel.getLocationCode();
                    }
                    // Runs even when the LiveData is null. This moves the observer from any
                    // earlier LiveData to the current one, or drops it when there is none.
                    updateLiveDataRegistration(1, viewModelLocationCode);
                    // read viewModel.locationCode.getValue()
                    viewModelLocationCodeGetValue = ((viewModelLocationCode) != null) ? viewModelLocationCode.getValue() : null;
                    // sign_add string followed by viewModel.locationCode.getValue()
                    viewModelLocationCodeGetValueTvCountryCodeAndroidStringSignAdd = (tvCountryCode.getResources().getString(R.string.sign_add)) + (viewModelLocationCodeGetValue);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(2, viewModelPhoneNumber);
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = ((viewModelPhoneNumber) != null) ? viewModelPhoneNumber.getValue() : null;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateLiveDataRegistration(3, viewModelCode);
                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = ((viewModelCode) != null) ? viewModelCode.getValue() : null;
                }
                // toolbarViewModel is a plain field, not observed. It is re-read only when the
                // view model is set or on a full rebind.
                if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBindThirdPhone, bindByPhoneOnBindCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, getPhoneCodeOnGetPhoneCodeCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountryCode, toCountrySelectOnCountrySelectCommand, null, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners are attached only on a full rebind, not on each value change.
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etCode, etCodeListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etPhone, etPhoneListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPhone, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelLocationCodeGetValueTvCountryCodeAndroidStringSignAdd);
        }
        // Runs the toolbar's own pending bindings in this same pass, including the toolbar view
        // model set above. No mask here tests the toolbar bit 0x1.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): locationCode
        flag 2 (0x4L): phoneNumber
        flag 3 (0x8L): code
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
