/*
 * Keeps a toolbar's views in step with a SignToolbarViewModel through Android data binding.
 * Setting the model, or a change in any of its four observed LiveData values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * re-registers observers for the LiveData it reads, and writes only the changed values into the
 * title, the right text, the right icon and their click handlers. Every method that reads or
 * writes mDirtyFlags does so inside synchronized(this).
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;

public class SignLayoutToolbarBindingImpl extends SignLayoutToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_back is found by its id rather than by a binding tag and lands at index 4 of the
        // bindings array, which is why the constructor casts bindings[4] to an ImageView.
        sViewsWithIds.put(R.id.iv_back, 4);
    }

    public SignLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array, one slot per view, which the
        // private constructor hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the views that were found by tag once they are mapped; iv_back was
        // located by id and is left alone.
        this.ivRightIcon.setTag(null);
        this.toolbar.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34,
                // 0x30, 0x38), so this one bit refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has not yet reached the views; executeBindings zeroes the
            // field when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the toolbarViewModel id is handled; any other id returns false so the caller knows
        // it was not applied.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every mask, so a new model, or null, rebinds all views and
            // re-registers all four LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id is the slot given to updateLiveDataRegistration, so each case
                // maps one LiveData back to its own dirty bit.
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRightIconVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeRightTextVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeRightText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> TitleText, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightIconVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> RightIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightTextVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> RightTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightText(androidx.lifecycle.MutableLiveData<java.lang.String> RightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextGetValue = null;
        java.lang.String rightTextGetValue = null;
        int rightTextVisibleGetValue = 0;
        com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> rightText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> rightTextVisible = null;
        int rightIconVisibleGetValue = 0;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand rightTextOnClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> rightIconVisible = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand rightIconOnClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> titleText1 = null;

        if (((dirtyFlags & 0x3fL) != 0)) {


            // Example: if only titleText changed, dirtyFlags is 0x1, so only this block and the
            // tvTitle update below match, while 0x32, 0x34, 0x30 and 0x38 all give zero.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        titleText1 = toolbarViewModel.titleText;
                    }
                    // Re-registering slot 0 moves the observer onto the current model's LiveData,
                    // or drops it when there is no model, so an old model can no longer mark this
                    // binding dirty.
                    updateLiveDataRegistration(0, titleText1);


                    if (titleText1 != null) {
                        // read toolbarViewModel.titleText.getValue()
                        titleTextGetValue = titleText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        rightIconVisible = toolbarViewModel.rightIconVisibleObservable;
                    }
                    updateLiveDataRegistration(1, rightIconVisible);


                    // safeUnbox turns a null Integer into 0, which setVisibility reads as
                    // View.VISIBLE, so an unset value shows the icon.
                    if (rightIconVisible != null) {
                        // read toolbarViewModel.rightIconVisibleObservable.getValue()
                        rightIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(rightIconVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        rightTextVisible = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateLiveDataRegistration(2, rightTextVisible);


                    if (rightTextVisible != null) {
                        // read toolbarViewModel.rightTextVisibleObservable.getValue()
                        rightTextVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(rightTextVisible.getValue());
                    }
            }
            // The click commands are plain fields, not LiveData, so they are re-read only when the
            // model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextOnClick
                        rightTextOnClick = toolbarViewModel.rightTextOnClick;
                        // read toolbarViewModel.rightIconOnClick
                        rightIconOnClick = toolbarViewModel.rightIconOnClick;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        rightText = toolbarViewModel.rightText;
                    }
                    updateLiveDataRegistration(3, rightText);


                    if (rightText != null) {
                        // read toolbarViewModel.rightText.getValue()
                        rightTextGetValue = rightText.getValue();
                    }
            }
        }
        // Each view update uses the same mask as its read above, so a view is written only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            this.ivRightIcon.setVisibility(rightIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, rightIconOnClick, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, rightTextOnClick, null, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, rightTextGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvRightText.setVisibility(rightTextVisibleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.titleText
        flag 1 (0x2L): toolbarViewModel.rightIconVisibleObservable
        flag 2 (0x4L): toolbarViewModel.rightTextVisibleObservable
        flag 3 (0x8L): toolbarViewModel.rightText
        flag 4 (0x10L): toolbarViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
