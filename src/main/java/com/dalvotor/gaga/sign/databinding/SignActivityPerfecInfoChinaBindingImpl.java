/*
 * Implements the binding for the info layout by keeping a bit mask of dirty inputs and rebuilding
 * only the view properties that depend on them. Setters and LiveData callbacks set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later swaps the mask out, reads
 * click and viewModel once, and pushes the button text, the button's enabled state and the two
 * click commands into the views. Bits: 0x1 btnText, 0x2 btnEnable, 0x4 click, 0x8 viewModel, 0x10
 * full refresh.
 */
package com.dalvotor.gaga.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;

public class SignActivityPerfecInfoChinaBindingImpl extends SignActivityPerfecInfoChinaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots: step at 3 and guideline
        // at 4, after the root at 0 and the bound views btnInfo at 1 and tvJumpOver at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;

    public SignActivityPerfecInfoChinaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, one for each index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignActivityPerfecInfoChinaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, matching local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.dalvotor.lib.res.indicator.StepIndicator) bindings[3]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[2]
            );
        // Clearing the tags removes the layout's binding markers once the views have been mapped
        // into slots.
        this.btnInfo.setTag(null);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJumpOver.setTag(null);
        setRootTag(root);
        // Without this first invalidation nothing would be bound until a setter ran. It replaces
        // the all-ones initial mask with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is inside every mask executeBindings
                // tests (0x14, 0x19, 0x1a, 0x1b), so it forces every property to refresh.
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
        // Returns false for an id this layout does not declare, so generic callers can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoChinaActivity.PerfectInfoProxyClickChina) variable);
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
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoChinaActivity.PerfectInfoProxyClickChina Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is inside only the 0x14 mask, so a new click proxy re-attaches the click
            // commands and leaves the text and enabled state alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: with only 0x8 set, 0x8 & 0x19 and 0x8 & 0x1a are non-zero, so text and
            // enabled state are reread from the new view model. 0x8 & 0x14 is zero, so the click
            // commands stay as they were.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is btnText and local id 1 is btnEnable, the ids given to
        // updateLiveDataRegistration. Returning true tells the base class that the change needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onBtnTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onBtnEnableChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onBtnTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> BtnText, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBtnEnableChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BtnEnable, int fieldId) {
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
        // Swapping the mask out under the lock means a change that lands during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand toNextGetClickGetToNext = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand toJumpOverGetClickGetToJumpOver = null;
        com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoChinaActivity.PerfectInfoProxyClickChina clickGet = mClick;
        com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel viewModelGet = mViewModel;
        boolean btnEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetBtnEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetBtnText = null;
        java.lang.Boolean btnEnableGetValueJavaLangBooleanFalse = null;
        java.lang.String btnEnableGet = null;

        if ((dirtyFlags & 0x14L) != 0) {



                if (clickGet != null) {
                    // read click.getToNext()
                    toNextGetClickGetToNext = clickGet.getToNext();
                    // read click.getToJumpOver()
                    toJumpOverGetClickGetToJumpOver = clickGet.getToJumpOver();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 covers btnText, viewModel and full refresh. btnEnableGet receives the
                // btnText value.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelGet != null) {
                            // read viewModel.btnText
                            viewModelGetBtnText = viewModelGet.getBtnText();
                        }
                        // This runs even when viewModelGetBtnText is null, which replaces whatever
                        // LiveData slot 0 watched before.
                        updateLiveDataRegistration(0, viewModelGetBtnText);


                        if (viewModelGetBtnText != null) {
                            // read viewModel.btnText.getValue()
                            btnEnableGet = viewModelGetBtnText.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelGet != null) {
                            // read viewModel.btnEnable
                            viewModelGetBtnEnable = viewModelGet.getBtnEnable();
                        }
                        updateLiveDataRegistration(1, viewModelGetBtnEnable);


                        if (viewModelGetBtnEnable != null) {
                            // read viewModel.btnEnable.getValue()
                            btnEnableGetValueJavaLangBooleanFalse = viewModelGetBtnEnable.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnEnable.getValue())
                        btnEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(btnEnableGetValueJavaLangBooleanFalse);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnInfo.setEnabled(btnEnableGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When the view model or its text value is null, a null string is passed straight to
            // the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnInfo, btnEnableGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both commands come from click, so when click is null each view receives a null
            // command.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnInfo, toNextGetClickGetToNext, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvJumpOver, toJumpOverGetClickGetToJumpOver, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): viewModel.btnEnable
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
