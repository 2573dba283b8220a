/*
 * Binds the select-country layout to a SignPerFectInfoViewModel and a click proxy. Setters and
 * LiveData change callbacks only record bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes just the views whose inputs changed. The
 * countryName LiveData drives tvCountry's text in both directions, and the countryId LiveData
 * picks ivCountry's drawable. The proxy's selectCountry command is attached as the click handler
 * of the image, the country text and the description text.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.sign.BR;

public class SignFragmentSelectCountryBindingImpl extends SignFragmentSelectCountryBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression; tv_title is placed at slot 4 of the
        // five-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_title, 4);
    }

    /**
     * Root container taken from slot 0; kept only so its lookup tag can be cleared.
     */
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree under root and fills a five-slot array, which the private
     * constructor unpacks into fields.
     */
    public SignFragmentSelectCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignFragmentSelectCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for viewModel.countryName and slot
        // 1 for viewModel.countryId, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[2]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[3]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[1]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
            );
        // The tags used to find these views during mapBindings are cleared once the views are held
        // in fields.
        this.ivCountry.setTag(null);
        this.rootLayout = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCountry.setTag(null);
        this.tvDes.setTag(null);
        // Stores this binding on the root view so later lookups from the view find it.
        setRootTag(root);
        // Forces a first full bind by setting bit 0x10, which every mask in executeBindings
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x10 alone is enough, since each check in executeBindings
        // includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means executeBindings still has work
        // to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id of a layout variable and returns false for ids this layout does
        // not declare; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.info.SignSelectCountryFragment.SelectCountryProxyClick) variable);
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
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.info.SignSelectCountryFragment.SelectCountryProxyClick Click) {
        // Bit 0x4 makes the next pass re-read click.selectCountry and re-attach the click
        // handlers; notifyPropertyChanged tells this binding's own observers that click changed.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel ViewModel) {
        // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model makes the next pass fetch both
        // LiveData objects again and move observer slots 0 and 1 onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is countryName and 1 is
        // countryId; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryName, int fieldId) {
        // Only BR._all counts as a change here; returning true tells ViewDataBinding to schedule a
        // rebind that uses the new bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryId, int fieldId) {
        // Same rule as for the name, but it sets bit 0x2 so that the next pass recomputes the
        // country drawable.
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
        // Flags are copied and cleared under the lock, so a setter or LiveData change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryName = null;
        java.lang.String viewModelCountryNameGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryId = null;
        int viewModelCountryIdIsNullGetDrawableIdByNameInt0 = 0;
        java.lang.String viewModelCountryIdGet = null;
        com.dalvotor.gaga.sign.ui.fragment.info.SignSelectCountryFragment.SelectCountryProxyClick click = mClick;
        com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickSelectCountry = null;

        // 0x14 is click (0x4) or the initial pass (0x10); with a null proxy the command stays null
        // and null is attached as the click command.
        if ((dirtyFlags & 0x14L) != 0) {
            // read click.selectCountry
                if (click != null) {
                    clickSelectCountry = click.getSelectCountry();
                }
        }
        // 0x1b combines every view-model-related bit (0x1, 0x2, 0x8, 0x10), so the nested checks
        // below run only when one of them is set.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.countryName
                    if (viewModel != null) {
                        // read viewModel.countryName
                        viewModelCountryName = viewModel.getCountryName();
                    }

                    // Registers whichever LiveData is current, possibly null, in slot 0 so that
                    // later value changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelCountryName);


                    if (viewModelCountryName != null) {
                        // read viewModel.countryName.getValue()
                        viewModelCountryNameGet = viewModelCountryName.getValue();
                    }
                }
                // 0x1a is countryId (0x2), viewModel (0x8) or the initial pass (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel.countryId
                    if (viewModel != null) {
                        // read viewModel.countryId
                        viewModelCountryId = viewModel.getCountryId();
                    }

                    // After slot 1 is registered, the id becomes a drawable name. String.valueOf
                    // turns a missing LiveData or a null value into the text "null", and the
                    // result is lowercased, so an id "AB" is looked up as "ab".
                    updateLiveDataRegistration(1, viewModelCountryId);


                    // read String.valueOf(viewModel.countryId.getValue())
                    viewModelCountryIdGet = java.lang.String.valueOf((((viewModelCountryId) != null) ? (viewModelCountryId.getValue()) : (null)));
                    // read com.dalvotor.lib.base.utils.ResourceUtils.getDrawableIdByName(String)
                    viewModelCountryIdIsNullGetDrawableIdByNameInt0 = com.dalvotor.lib.base.utils.ResourceUtils.getDrawableIdByName((((viewModelCountryIdGet) != null) ? (viewModelCountryIdGet.toLowerCase()) : (null)));

            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Uses the id computed above; on a first pass with no view model, this is the
                // lookup result for "null".
                com.dalvotor.lib.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageResource(this.ivCountry, viewModelCountryIdIsNullGetDrawableIdByNameInt0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // All three views get the same command, so tapping the image, the name or the
                // description has the same effect.
                com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCountry, clickSelectCountry, null, false);
                com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountry, clickSelectCountry, null, false);
                com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDes, clickSelectCountry, null, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // The text follows countryName; the value is null when there is no view model or
                // no LiveData.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, viewModelCountryNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // The watcher is installed only on the initial pass (0x10), so it is attached once
                // rather than on every change.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCountryandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvCountryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads tvCountry's current text and writes it into viewModel.countryName, which makes the
        // binding two-way; with no view model or no LiveData the edit is dropped. The write comes
        // back through onChangeViewModelCountryName as bit 0x1, so the next pass applies that text
        // again.
        @Override
        public void onChange() {
            // Inverse of viewModel.countryName
            //         is viewModel.countryName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCountry);
            // localize variables for thread safety
            // viewModel.countryName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryName = null;
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountryName = viewModel.getCountryName();
                if ((viewModelCountryName) != (null)) {
                    viewModelCountryName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countryName
        flag 1 (0x2L): viewModel.countryId
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
