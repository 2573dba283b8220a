/*
 * Implements the screen binding: it maps the inflated views, then keeps the single button's text,
 * enabled state and click command in step with a click proxy and a view model. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and schedule a rebind. executeBindings later
 * reads and clears the bits under the object lock and touches only the properties whose inputs
 * changed. btnText and btnEnable are observed through local slots 0 and 1 and re-registered on
 * each relevant pass, so a replaced view model stops being observed.
 */
package com.dalvotor.gaga.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;

public class SignActivityPerfecInfoBindingImpl extends SignActivityPerfecInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id; step goes to slot 2 and guideline to
        // slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step, 2);
        sViewsWithIds.put(R.id.guideline, 3);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout root;

    public SignActivityPerfecInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root, slot 1 is the button, which
        // carries expressions, and slots 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SignActivityPerfecInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData observer slots used by updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.dalvotor.lib.res.indicator.StepIndicator) bindings[2]
            );
        // Views located by tag during mapping have those tags reset to null once they have been
        // captured.
        this.btnInfo.setTag(null);
        this.root = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Makes the first pass refresh everything, because every mask in executeBindings includes
        // bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x10 alone already selects each branch; for
                // example, 0x10 & 0x1a is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than click and viewModel, so a caller setting variables
        // by id can tell it was not used.
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoActivity.PerfectInfoProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoActivity.PerfectInfoProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x14, so a new click proxy rewires the button's click
            // command without re-reading the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x19 and 0x1a but not in 0x14, so a new view model
            // refreshes the text and enabled state and re-registers both LiveData, leaving the
            // click command alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for btnText and 1 for
        // btnEnable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBtnText, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true so a rebind follows;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnEnable, int fieldId) {
        // Follows the same rule for btnEnable with bit 0x2, so only the enabled state is
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
        // for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelBtnEnableGetValue = null;
        java.lang.String viewModelBtnTextGetValue = null;
        com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoActivity.PerfectInfoProxyClick click = mClick;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickViewModelPerfectInfoCommand = null;
        com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBtnText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnEnable = null;

        // Mask 0x14 is invalidateAll or click; a null click leaves the command null, and it is
        // still passed to the adapter.
        if ((dirtyFlags & 0x14L) != 0) {



                if (click != null) {
                    // read click.toNext
                    clickViewModelPerfectInfoCommand = click.getToNext();
                }
        }
        // Mask 0x1b joins btnText, btnEnable, viewModel and invalidateAll, which cover both
        // view-model branches inside.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.btnText
                            viewModelBtnText = viewModel.getBtnText();
                        }
                        // Runs even with a null LiveData, so clearing the view model moves slot 0
                        // off the old source.
                        updateLiveDataRegistration(0, viewModelBtnText);


                        if (viewModelBtnText != null) {
                            // read viewModel.btnText.getValue()
                            viewModelBtnTextGetValue = viewModelBtnText.getValue();
                        }
            }
            // Mask 0x1a is btnEnable, viewModel or invalidateAll; for example, a btnText change
            // alone (0x1) skips this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.btnEnable
                            viewModelBtnEnable = viewModel.getBtnEnable();
                        }
                        updateLiveDataRegistration(1, viewModelBtnEnable);


                        if (viewModelBtnEnable != null) {
                            // read viewModel.btnEnable.getValue()
                            viewModelBtnEnableGetValue = viewModelBtnEnable.getValue();
                        }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnEnableGetValue);
            }
        }
        // safeUnbox has turned a null view model, LiveData or value into false, so the button is
        // disabled in those cases.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnInfo.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnableGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text is null here when the view model or its value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInfo, viewModelBtnTextGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnInfo, clickViewModelPerfectInfoCommand, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): viewModel.btnEnable
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
