/*
 * Binds the set-password layout to a SignViewModel and a click proxy. The layout has three text
 * fields, a button and an included toolbar. Setters and LiveData callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads only
 * the values whose bits are set, writes them into the fields and re-registers the LiveData
 * observers. Three inverse listeners carry user edits from each field back into the matching
 * MutableLiveData, so text flows both ways, and every lifecycle step is also passed on to the
 * nested toolbar binding.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dalvotor.gaga.sign.BR;

public class SignFragmentSetPwdBindingImpl extends SignFragmentSetPwdBinding  {

    /**
     * The layout has 7 bound slots; the root in slot 0 includes the toolbar layout, and its
     * binding lands at index 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_toolbar"},
            new int[] {5},
            new int[] {com.dalvotor.gaga.sign.R.layout.sign_layout_toolbar});
        // tv_title has an id but no expression, so it is mapped to index 6 only so the base class
        // can hold it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;

    public SignFragmentSetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-element array: 0 is the root, 1 to 4
        // are the three fields and the button, 5 is the toolbar and 6 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SignFragmentSetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots handled by onFieldChange: slot 1 is the toolbar
        // and slots 0, 2 and 3 are the three password LiveData fields.
        super(bindingComponent, root, 4
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[4]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[2]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[3]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
            , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[5]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            );
        // mapBindings located these views by their tags, so once the array is built the tags are
        // cleared and left free.
        this.btnFind.setTag(null);
        this.etNewPwd.setTag(null);
        this.etNewPwdTwo.setTag(null);
        this.etOldPwd.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first full pass, so the fields show the current values and the listeners get
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the initial bit, and every mask tested in executeBindings contains it
                // (0x50, 0x6d, 0x61, 0x60, 0x64, 0x68, 0x40), so this one bit forces every branch
                // to run.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty flags and has to be invalidated on its own.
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
        // Work still queued in the included toolbar counts as pending for this binding too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than click or viewModel returns false, which tells the caller that this
        // layout does not declare it.
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.set.SignSetPwdFragment.SetPwdProxyClick) variable);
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
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.set.SignSetPwdFragment.SetPwdProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // With the initial bit this makes mask 0x50, the only mask that rereads the click
            // command and rewires the button.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x6d, 0x61, 0x64, 0x68 and 0x60, so a new view model rereads
            // all three LiveData fields, re-registers them and rebinds the toolbar model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData observers deliver only while this owner is active, and the toolbar gets the
        // same owner for any observers of its own.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is newPwdToo, 2 is
        // oldPwd and 3 is newPwd, with 1 for the toolbar. Returning false means no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onNewPwdTooChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onToolbarChange((com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 2 :
                return onOldPwdChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onNewPwdChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChange(com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding ToolbarChange
, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar bit; returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewPwdTooChange(androidx.lifecycle.MutableLiveData<java.lang.String> NewPwdTooChange
, int fieldId) {
        // Bit 0x1 matches mask 0x61, so only the repeated new-password field is reread and
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onOldPwdChange(androidx.lifecycle.MutableLiveData<java.lang.String> OldPwdChange
, int fieldId) {
        // Bit 0x4 matches mask 0x64, which refreshes only the old-password field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewPwdChange(androidx.lifecycle.MutableLiveData<java.lang.String> NewPwdChange
, int fieldId) {
        // Bit 0x8 matches mask 0x68, which refreshes only the new-password field.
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
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOldPwdGetValue = null;
        java.lang.String viewModelNewPwdGetValue = null;
        com.dalvotor.gaga.sign.ui.fragment.set.SignSetPwdFragment.SetPwdProxyClick click = mClick;
        com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPwdToo = null;
        java.lang.String viewModelNewPwdTooGetValue = null;
        com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickGetFindPwd = null;

        // 0x50 is click (0x10) or initial (0x40); with no click proxy clickGetFindPwd stays null
        // and the button gets a null command.
        if ((dirtyFlags & 0x50L) != 0) {

                if (click != null) {
                    // read click.getFindPwd()
                    clickGetFindPwd = click.getFindPwd();
                }
        }
        // 0x6d joins the view-model bit, the three LiveData bits and the initial bit; a change to
        // the click alone skips the view model entirely.
        if ((dirtyFlags & 0x6dL) != 0) {

            // For example, a newPwdToo update sets only 0x1, so 0x61 matches while 0x64 and 0x68
            // do not, and the other two fields are left untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPwdToo
                    viewModelNewPwdToo = viewModel.getNewPwdToo();
                }
                // Registration runs even when the LiveData is null, which removes any observer
                // left in slot 0 by an earlier view model. It comes before getValue so that later
                // changes call onNewPwdTooChange.
                updateLiveDataRegistration(0, viewModelNewPwdToo);

                if (viewModelNewPwdToo != null) {
                    // read viewModel.newPwdToo.getValue()
                    viewModelNewPwdTooGetValue = viewModelNewPwdToo.getValue();
                }
            }
            // toolbarViewModel is a plain field that is not observed, so it is reread only when
            // the view model is replaced or on the initial pass.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldPwd
                    viewModelOldPwd = viewModel.getOldPwd();
                }
                // Slot 2 ties oldPwd changes to onOldPwdChange.
                updateLiveDataRegistration(2, viewModelOldPwd);

                if (viewModelOldPwd != null) {
                    // read viewModel.oldPwd.getValue()
                    viewModelOldPwdGetValue = viewModelOldPwd.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPwd
                    viewModelNewPwd = viewModel.getNewPwd();
                }
                // Slot 3 ties newPwd changes to onNewPwdChange.
                updateLiveDataRegistration(3, viewModelNewPwd);

                if (viewModelNewPwd != null) {
                    // read viewModel.newPwd.getValue()
                    viewModelNewPwdGetValue = viewModelNewPwd.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnFind, clickGetFindPwd, null, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The value is null when the view model or its LiveData is absent.
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etNewPwd, viewModelNewPwdGetValue);
        }
        // The listeners are attached only on the initial pass. They read mViewModel when they
        // fire, so replacing the view model does not require attaching them again.
        if ((dirtyFlags & 0x40L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etNewPwd, newPwdListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etNewPwdTwo, newPwdTooListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etOldPwd, oldPwdListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etNewPwdTwo, viewModelNewPwdTooGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etOldPwd, viewModelOldPwdGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's pending bindings in the same pass, after its model has been set
        // above.
        executeBindingsOn(includeToolbar);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener newPwdListener = new androidx.databinding.InverseBindingListener() {
        // Copies the field's text into viewModel.newPwd. If the view model or the LiveData is null
        // the edit is dropped, for example before setViewModel has been called.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.getValue()
            //         is viewModel.newPwd.setValue((java.lang.String) text)
            java.lang.String text = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etNewPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPwd = null;
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPwd = viewModel.getNewPwd();

                viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {




                    // setValue must run on the main thread; it reaches onNewPwdChange, which marks
                    // 0x8 and schedules the rebind that writes this text back into the field.
                    viewModelNewPwd.setValue(((java.lang.String) text));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPwdTooListener = new androidx.databinding.InverseBindingListener() {
        // Copies the repeated-password text into viewModel.newPwdToo, with the same null checks as
        // newPwdListener.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwdToo.getValue()
            //         is viewModel.newPwdToo.setValue((java.lang.String) text)
            java.lang.String text = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etNewPwdTwo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPwdToo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPwdToo = null;
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.newPwdToo != null
            boolean viewModelNewPwdTooJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPwdToo = viewModel.getNewPwdToo();

                viewModelNewPwdTooJavaLangObjectNull = (viewModelNewPwdToo) != (null);
                if (viewModelNewPwdTooJavaLangObjectNull) {




                    viewModelNewPwdToo.setValue(((java.lang.String) text));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener oldPwdListener = new androidx.databinding.InverseBindingListener() {
        // Copies the old-password text into viewModel.oldPwd, with the same null checks as
        // newPwdListener.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwd.getValue()
            //         is viewModel.oldPwd.setValue((java.lang.String) text)
            java.lang.String text = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etOldPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
            // viewModel.oldPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPwd = null;
            // viewModel.oldPwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPwd = viewModel.getOldPwd();

                viewModelOldPwdJavaLangObjectNull = (viewModelOldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {




                    viewModelOldPwd.setValue(((java.lang.String) text));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPwdToo
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.oldPwd
        flag 3 (0x8L): viewModel.newPwd
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
