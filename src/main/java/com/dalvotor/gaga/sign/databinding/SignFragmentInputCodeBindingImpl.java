/*
 * Binds the input-code screen to a click proxy and a SignViewModel in one direction only: the
 * proxy's phone-code command goes on btnCode, and the view model's toolbar view model goes to the
 * included toolbar. Setters set bits in mDirtyFlags and request a rebind; executeBindings clears
 * the bits, updates only the targets whose bits are set, then runs the toolbar's own bindings. No
 * LiveData is observed, so the code edit text and the two text views get no values from this
 * class.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter;

public class SignFragmentInputCodeBindingImpl extends SignFragmentInputCodeBinding {

    /**
     * Includes the toolbar layout into slot 2 of the six slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_toolbar"},
            new int[] {2},
            new int[] {com.dalvotor.gaga.sign.R.layout.sign_layout_toolbar});
        // Views found by id: tv_title goes to slot 3, tv_des to 4 and et_code to 5. Slot 1,
        // btnCode, is not located by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_title, 3);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_des, 4);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.et_code, 5);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;


    public SignFragmentInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SignFragmentInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only id 0, the toolbar case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.VerificationCodeEditText) bindings[5]
            , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[2]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[3]
            );
        // Only btnCode and the root have their locating tags cleared, since of the child views
        // only btnCode has a value pushed to it.
        this.btnCode.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass binds both the click command and the toolbar view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xa and 0xc, so a full invalidation runs both branches.
                mDirtyFlags = 0x8L;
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
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.login.phonecode.SignInputCodeFragment.InputCodeProxyClick) variable);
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
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.login.phonecode.SignInputCodeFragment.InputCodeProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding Toolbar, int fieldId) {
        // Flag 0x1 is in neither mask, so a toolbar change only schedules a pass, in which
        // executeBindingsOn refreshes the toolbar itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so changes made during the pass set
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotor.gaga.sign.ui.fragment.login.phonecode.SignInputCodeFragment.InputCodeProxyClick Click = mClick;
        com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel ViewModelToolbarViewModel = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand ClickgetGetPhoneCode = null;
        com.dalvotor.gaga.sign.viewmodel.SignViewModel ViewModel = mViewModel;

        // Example: after setClick alone, the flags are 0x2; 0x2 & 0xa is nonzero and 0x2 & 0xc is
        // zero, so only the click command is rebound.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Click != null) {
                    // read click.getGetPhoneCode()
                    ClickgetGetPhoneCode = Click.getGetPhoneCode();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {


                if (ViewModel != null) {
                    // read viewModel.toolbarViewModel
                    ViewModelToolbarViewModel = ViewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewAdapter.onClickCommand(this.btnCode, ClickgetGetPhoneCode, null, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeToolbar.setToolbarViewModel(ViewModelToolbarViewModel);
        }
        // Runs after the toolbar view model is set above, so the toolbar applies it in the same
        // pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
