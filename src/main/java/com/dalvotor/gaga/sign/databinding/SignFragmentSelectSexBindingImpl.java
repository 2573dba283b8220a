/*
 * Connects the select-sex layout to a click proxy by installing the proxy's sexSelect listener on
 * the gender RadioGroup. setClick records dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits and re-applies the listener when the click bit or the initial bit is
 * set. The view model is stored but never read, and no observable fields are tracked.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.sign.BR;

public class SignFragmentSelectSexBindingImpl extends SignFragmentSelectSexBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six id-only views take slots 2 to 7; slot 0 is the root and slot 1 the gender group,
        // which gives the eight slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_title, 2);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_des, 3);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.rb_boy, 4);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.rb_girl, 5);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_des_3, 6);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_login_pwd, 7);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout rootLayout;

    public SignFragmentSelectSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array from the view tree, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SignFragmentSelectSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[3]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[7]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[2]
            );
        this.rootLayout = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        // Only the root and the gender group are found through binding tags, so only their tags
        // are cleared.
        this.rootLayout.setTag(null);
        this.rgGender.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-pass bit; the check mask 0x5 includes it, so the first pass
                // installs the listener even before any click is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit, or the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a BR id this layout does not declare; a value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.info.SignSelectSexFragment.SelectSexProxyClick) variable);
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
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.info.SignSelectSexFragment.SelectSexProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read click.sexSelect and reinstall the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel ViewModel) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // does not read mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so bits set during this pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotor.gaga.sign.ui.fragment.info.SignSelectSexFragment.SelectSexProxyClick click = mClick;
        android.widget.RadioGroup.OnCheckedChangeListener androidWidgetRadioGroupOnCheckedChangeListenerClickSexSelect = null;

        // With a null proxy the listener stays null, and that null is then passed on to the group.
        if ((dirtyFlags & 0x5L) != 0) {
            // read click.sexSelect
                if (click != null) {
                    androidWidgetRadioGroupOnCheckedChangeListenerClickSexSelect = click.getSexSelect();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Because the inverse listener is null, checked changes are not written back to any
            // variable; only the proxy's listener receives them.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgGender, androidWidgetRadioGroupOnCheckedChangeListenerClickSexSelect, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
