/*
 * Two-way data binding for a nickname form that keeps the etNickname field in step with the view
 * model's nickname LiveData. Setters and LiveData callbacks set bits in mDirtyFlags under a lock
 * and ask for a rebind. executeBindings later takes and clears those bits, then pushes the current
 * nickname into the field. In the other direction, the inverse listener attached on the first pass
 * copies text changes back into the LiveData. The constructor's call to invalidateAll sets up that
 * first full pass.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.ui.fragment.info.SignPerfectNameFragment;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

public class SignFragmentPerfectNameBindingImpl extends SignFragmentPerfectNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only looked up, not bound, get fixed slots in the bindings array:
        // tv_title goes to slot 2 and tv_des to slot 3, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_des, 3);
    }
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    /**
     * Inverse half of the two-way binding: it reads the field's text through ViewAdapter.getText
     * and stores it in viewModel.nickname. When either the view model or its nickname LiveData is
     * null, the text is dropped instead of throwing.
     */
    private InverseBindingListener nicknameListenerAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.getValue()
            //         is viewModel.nickname.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ViewAdapter.getText(etNickname);
            // localize variables for thread safety
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel
            com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
            // viewModel.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = viewModel.getNickname();

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    viewModelNickname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public SignFragmentPerfectNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root layout, slot 1 the nickname field,
        // and slots 2 and 3 the title and description views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SignFragmentPerfectNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the nickname LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[3]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[2]
            );
        this.etNickname.setTag(null);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8, so the first executeBindings both sets
        // the text and attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.info.SignPerfectNameFragment.NameProxyClick) variable);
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
    public void setClick(@Nullable SignPerfectNameFragment.NameProxyClick Click) {
        // Only stores the handler: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mClick.
        this.mClick = Click;
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with flags at 0, setting a view model makes them 0x4. 0x4 & 0xd is nonzero,
            // so the next pass rereads nickname and re-registers the LiveData. 0x4 & 0x8 is zero,
            // so the listener is not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        // LiveData changes arrive with BR._all; marking bit 0x1 and returning true makes the base
        // class schedule a rebind that refreshes the text.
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
        // Flags are copied and cleared in one locked step, so a change arriving while bindings run
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelNicknameGet = null;
        // viewModel.nickname
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        // viewModel.nickname.getValue()
        java.lang.String viewModelNicknameGetJavaLangObjectNull = null;

        if ((dirtyFlags & 0xdL) != 0) {


            // read viewModel.nickname
            viewModelNickname = (viewModel != null) ? viewModel.getNickname() : null;
            // Moves the observer to the current nickname LiveData, or drops it when the view model
            // or LiveData is null, so a replaced view model stops feeding old values.
            updateLiveDataRegistration(0, viewModelNickname);
            // read viewModel.nickname.getValue()
            viewModelNicknameGetJavaLangObjectNull = (viewModelNickname != null) ? viewModelNickname.getValue() : null;
            if (viewModelNicknameGetJavaLangObjectNull != null) {
                viewModelNicknameGet = viewModelNicknameGetJavaLangObjectNull;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etNickname, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full pass (0x8), so the same listener is not set again on every
            // nickname or view model change.
            ViewAdapter.setListener(this.etNickname, nicknameListenerAndroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickname
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

}
