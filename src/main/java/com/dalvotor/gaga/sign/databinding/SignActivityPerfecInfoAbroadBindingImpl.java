/*
 * Implements the abroad screen binding: it maps the inflated views, then keeps the button and the
 * jump-over text in step with a click proxy and a view model. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and schedule a rebind. executeBindings later reads and clears those bits
 * under the object lock and updates only the views whose inputs changed. The view model's btnText
 * and btnEnable LiveData are observed through local slots 0 and 1. These are re-registered on
 * every relevant pass, so a replaced or cleared view model stops being observed.
 */
package com.dalvotor.gaga.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;

public class SignActivityPerfecInfoAbroadBindingImpl extends SignActivityPerfecInfoAbroadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id; step goes to slot 3 and guideline to
        // slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout root;

    public SignActivityPerfecInfoAbroadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root, slots 1 and 2 are the button
        // and the jump-over text, which carry expressions, and slots 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignActivityPerfecInfoAbroadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData observer slots later used by updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.dalvotor.lib.res.indicator.StepIndicator) bindings[3]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[2]
            );
        // Views located by tag during mapping have those tags reset to null once they have been
        // captured.
        this.btnInfo.setTag(null);
        this.root = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvJumpOver.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Makes the first pass refresh every view, because every mask tested in executeBindings
        // includes bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x10 alone already selects every branch;
                // for example, 0x10 & 0x19, 0x10 & 0x1a and 0x10 & 0x14 are all nonzero.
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
        // by id can tell the value was not used here.
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoAbroadActivity.PerfectInfoAbroadProxyClick) variable);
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
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoAbroadActivity.PerfectInfoAbroadProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x14, so a new click proxy rewires both click handlers
            // without re-reading the view model's values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x19 and 0x1a but not in 0x14, so a new view model re-reads
            // the text and enabled state and re-registers both LiveData, while the click handlers
            // stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for btnText and 1 for
        // btnEnable; any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBtnText, int fieldId) {
        // Only a whole-value change (BR._all) marks the text dirty and returns true so a rebind
        // follows; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnEnable, int fieldId) {
        // Follows the same rule for btnEnable, setting bit 0x2 so that only the enabled state is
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
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelBtnEnableGetValue = null;
        java.lang.String viewModelBtnTextGetValue = null;
        com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoAbroadActivity.PerfectInfoAbroadProxyClick click = mClick;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickToNextViewModelPerfectInfoCommand = null;
        com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBtnText = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickToJumpOverCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnEnable = null;

        // Mask 0x14 is invalidateAll or click; with a null click both commands stay null and are
        // still passed to the adapters below.
        if ((dirtyFlags & 0x14L) != 0) {



                if (click != null) {
                    // read click.toNext
                    clickToNextViewModelPerfectInfoCommand = click.getToNext();
                    // read click.toJumpOver
                    clickToJumpOverCommand = click.getToJumpOver();
                }
        }
        // Mask 0x1b joins btnText, btnEnable, viewModel and invalidateAll, which are the inputs of
        // the two view-model branches inside.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.btnText
                            viewModelBtnText = viewModel.getBtnText();
                        }
                        // Runs even when viewModelBtnText is null, so clearing or replacing the
                        // view model moves slot 0 off the old LiveData.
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
        // The value was passed through safeUnbox, which turns a null view model, LiveData or value
        // into false, so the button is disabled in those cases.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnInfo.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnEnableGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text is null here when the view model, its LiveData or its value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInfo, viewModelBtnTextGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both views are rewired together because a single click bit covers both commands.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnInfo, clickToNextViewModelPerfectInfoCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvJumpOver, clickToJumpOverCommand, null, false);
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
