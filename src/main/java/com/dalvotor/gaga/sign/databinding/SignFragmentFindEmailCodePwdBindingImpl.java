/*
 * Connects the email password-recovery layout to a SignViewModel and a click-proxy object. It
 * keeps three text fields in two-way sync with LiveData strings and wires three click commands.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings takes a snapshot of those bits, clears them, re-reads only the
 * values whose bits are set, and pushes them to the views and to the included toolbar binding. In
 * the other direction, each field's InverseBindingListener copies the field's text back into the
 * matching MutableLiveData.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.ui.fragment.find.SignFindEmailCodePwdFragment;
import com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

public class SignFragmentFindEmailCodePwdBindingImpl extends SignFragmentFindEmailCodePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for 9 binding slots, the same count passed to mapBindings. The toolbar layout
        // lands in slot 7 and tv_title in slot 8, and the private constructor casts both back out
        // of the bindings array at those indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"sign_layout_toolbar"}, new int[]{7}, new int[]{R.layout.sign_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etCode's current text into viewModel.findEmailCode. If the view model or its
        // LiveData is null, the text is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.findEmailCode.getValue()
            //         is viewModel.findEmailCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ViewAdapter.getText(etCode);
            // localize variables for thread safety
            // viewModel
            SignViewModel viewModel = mViewModel;
            // viewModel.findEmailCode
            MutableLiveData<java.lang.String> viewModelFindEmailCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.findEmailCode != null
            boolean viewModelFindEmailCodeJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                // viewModel.findEmailCode
                viewModelFindEmailCode = viewModel.getFindEmailCode();

                // viewModel.findEmailCode != null
                viewModelFindEmailCodeJavaLangObjectNull = (viewModelFindEmailCode) != (null);
                if (viewModelFindEmailCodeJavaLangObjectNull) {




                    // Observers are notified, including this binding's own registration in slot 1.
                    // That sets bit 0x2 and schedules a rebind that writes the same text back into
                    // etCode.
                    viewModelFindEmailCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etEmail into findEmailEmail, whose change callback sets bit 0x8.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.findEmailEmail.getValue()
            //         is viewModel.findEmailEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ViewAdapter.getText(etEmail);
            // localize variables for thread safety
            // viewModel
            SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.findEmailEmail != null
            boolean viewModelFindEmailEmailJavaLangObjectNull = false;
            // viewModel.findEmailEmail
            MutableLiveData<java.lang.String> viewModelFindEmailEmail = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                // viewModel.findEmailEmail
                viewModelFindEmailEmail = viewModel.getFindEmailEmail();

                // viewModel.findEmailEmail != null
                viewModelFindEmailEmailJavaLangObjectNull = (viewModelFindEmailEmail) != (null);
                if (viewModelFindEmailEmailJavaLangObjectNull) {




                    viewModelFindEmailEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPwd into findEmailPwd, whose change callback sets bit 0x4.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.findEmailPwd.getValue()
            //         is viewModel.findEmailPwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ViewAdapter.getText(etPwd);
            // localize variables for thread safety
            // viewModel
            SignViewModel viewModel = mViewModel;
            // viewModel.findEmailPwd != null
            boolean viewModelFindEmailPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.findEmailPwd
            MutableLiveData<java.lang.String> viewModelFindEmailPwd = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                // viewModel.findEmailPwd
                viewModelFindEmailPwd = viewModel.getFindEmailPwd();

                // viewModel.findEmailPwd != null
                viewModelFindEmailPwdJavaLangObjectNull = (viewModelFindEmailPwd) != (null);
                if (viewModelFindEmailPwdJavaLangObjectNull) {




                    viewModelFindEmailPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll reports
     * pending work. All reads and writes of this field happen inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public SignFragmentFindEmailCodePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-element array with the views and the
        // included binding, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SignFragmentFindEmailCodePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 observable slots: slot 0 is the toolbar binding and slots 1 to 3 are the code,
        // pwd and email LiveData, matching onFieldChange. Array indices map as 3 btnCode, 6
        // btnFind, 2 etCode, 1 etEmail, 4 etPwd, 7 toolbar, 5 tvFindPhone, 8 tvTitle.
        super(bindingComponent, root, 4
                , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[3]
                , (com.dalvotor.lib.res.widget.button.CardButton) bindings[6]
                , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[2]
                , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
                , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[4]
                , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[7]
                , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[5]
                , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[8]
        );
        // Tags are cleared on the views found through the bindings array. tvTitle is located by id
        // through sViewsWithIds and keeps its tag.
        this.btnCode.setTag(null);
        this.btnFind.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.etPwd.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFindPhone.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so that the first executeBindings does a
        // full pass over all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x40 alone matches every mask tested in
            // executeBindings (0x64, 0x68, 0x62, 0x60, 0x50 and 0x40 all contain it).
            mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, and a pending toolbar binding also makes this return
            // true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the click and viewModel ids. Any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((SignFindEmailCodePwdFragment.FindEmailCodePwdProxyClick) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SignViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable SignFindEmailCodePwdFragment.FindEmailCodePwdProxyClick Click) {
        // The field is assigned before the bit is raised, so the next executeBindings, which reads
        // mClick, sees the new proxy. Bit 0x10 matches only mask 0x50, so only the three click
        // commands are rewired.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        // Bit 0x20 is in masks 0x64, 0x68, 0x62 and 0x60. A new view model therefore re-reads and
        // re-registers all three LiveData fields and resets the toolbar view model, while the
        // click wiring is left alone.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or the toolbar's
        // slot 0. A true result means a bit was set and a rebind is wanted; unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelFindEmailCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelFindEmailPwd((MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelFindEmailEmail((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only a BR._all notification marks the toolbar dirty, with bit 0x1; any other fieldId is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFindEmailCode(MutableLiveData<java.lang.String> ViewModelFindEmailCode, int fieldId) {
        // On BR._all, marks the code field dirty with bit 0x2, which matches masks 0x62 in
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFindEmailEmail(MutableLiveData<java.lang.String> ViewModelFindEmailEmail, int fieldId) {
        // On BR._all, marks the email field dirty with bit 0x8, which matches mask 0x68.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFindEmailPwd(MutableLiveData<java.lang.String> ViewModelFindEmailPwd, int fieldId) {
        // On BR._all, marks the password field dirty with bit 0x4, which matches mask 0x64.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes its LiveData under the same lifecycle as
        // this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while this method
            // runs sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        SignViewModel currentViewModel = mViewModel;
        // field currentViewModelToolbarViewModel
        SignToolbarViewModel currentViewModelToolbarViewModel = null;
        // field currentViewModelFindEmailCodeGet
        java.lang.String currentViewModelFindEmailCodeGet = null;
        // field currentViewModelFindEmailCode
        MutableLiveData<java.lang.String> currentViewModelFindEmailCode = null;
        // field currentViewModelFindEmailPwd
        MutableLiveData<java.lang.String> currentViewModelFindEmailPwd = null;
        // field currentViewModelFindEmailPwdGet
        java.lang.String currentViewModelFindEmailPwdGet = null;
        // field currentViewModelFindEmailEmailGet
        java.lang.String currentViewModelFindEmailEmailGet = null;
        // field currentViewModelFindEmailEmail
        MutableLiveData<java.lang.String> currentViewModelFindEmailEmail = null;
        // field clickFindPasswordByEmailOnClickCommand
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickFindPasswordByEmailOnClickCommand = null;
        // field clickGetEmailCodeOnClickCommand
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickGetEmailCodeOnClickCommand = null;
        // field clickClick
        SignFindEmailCodePwdFragment.FindEmailCodePwdProxyClick clickClick = mClick;
        // field clickToFindPhoneOnClickCommand
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<Object> clickToFindPhoneOnClickCommand = null;

        // 0x64 is pwd (0x4) plus viewModel (0x20) plus full refresh (0x40). For example, a
        // view-model swap leaves 0x20, and 0x20 & 0x64 = 0x20, so this branch runs.
        if ((dirtyFlags & 0x64L) != 0) {

                if (currentViewModel != null) {
                    // read viewModel.findEmailPwd
                    currentViewModelFindEmailPwd = currentViewModel.getFindEmailPwd();
                }
            // Called even when the view model is null, so slot 2 always follows whichever LiveData
            // the current view model exposes.
            updateLiveDataRegistration(2, currentViewModelFindEmailPwd);


            if (currentViewModelFindEmailPwd != null) {
                // read viewModel.findEmailPwd.getValue()
                currentViewModelFindEmailPwdGet = currentViewModelFindEmailPwd.getValue();
            }
        }
        // 0x68 is email (0x8) plus viewModel plus full refresh; slot 3 is re-registered the same
        // way.
        if ((dirtyFlags & 0x68L) != 0) {

                if (currentViewModel != null) {
                    // read viewModel.findEmailEmail
                    currentViewModelFindEmailEmail = currentViewModel.getFindEmailEmail();
                }
            updateLiveDataRegistration(3, currentViewModelFindEmailEmail);


            if (currentViewModelFindEmailEmail != null) {
                // read viewModel.findEmailEmail.getValue()
                currentViewModelFindEmailEmailGet = currentViewModelFindEmailEmail.getValue();
            }
        }
        // 0x62 is code (0x2) plus viewModel plus full refresh; slot 1 is re-registered the same
        // way.
        if ((dirtyFlags & 0x62L) != 0) {

                if (currentViewModel != null) {
                    // read viewModel.findEmailCode
                    currentViewModelFindEmailCode = currentViewModel.getFindEmailCode();
                }
            updateLiveDataRegistration(1, currentViewModelFindEmailCode);


            if (currentViewModelFindEmailCode != null) {
                // read viewModel.findEmailCode.getValue()
                currentViewModelFindEmailCodeGet = currentViewModelFindEmailCode.getValue();
            }
        }
        // toolbarViewModel is a plain field, not LiveData, so only a view-model change or a full
        // refresh re-reads it.
        if ((dirtyFlags & 0x60L) != 0) {

                if (currentViewModel != null) {
                    // read viewModel.toolbarViewModel
                    currentViewModelToolbarViewModel = currentViewModel.toolbarViewModel;
                }
        }
        // 0x50 is click (0x10) plus full refresh. With a null proxy, all three commands stay null
        // and are still passed to the views below.
        if ((dirtyFlags & 0x50L) != 0) {

                if (clickClick != null) {
                    // read click::getEmailCode
                    clickGetEmailCodeOnClickCommand = clickClick.getGetEmailCode();
                    // read click::findPasswordByEmail
                    clickFindPasswordByEmailOnClickCommand = clickClick.getFindPasswordByEmail();
                    // read click::toFindPhone
                    clickToFindPhoneOnClickCommand = clickClick.getToFindPhone();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // Each view receives the command from the proxy getter that matches it.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, clickGetEmailCodeOnClickCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnFind, clickFindPasswordByEmailOnClickCommand, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFindPhone, clickToFindPhoneOnClickCommand, null, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null view model or null LiveData value reaches setText as null.
            ViewAdapter.setText(this.etCode, currentViewModelFindEmailCodeGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full refresh, because the listener objects never change. They read
            // mViewModel at the moment of each event, so swapping view models needs no re-attach.
            ViewAdapter.setListener(this.etCode, etCodeandroidTextAttrChanged);
            ViewAdapter.setListener(this.etEmail, etEmailandroidTextAttrChanged);
            ViewAdapter.setListener(this.etPwd, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewAdapter.setText(this.etEmail, currentViewModelFindEmailEmailGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewAdapter.setText(this.etPwd, currentViewModelFindEmailPwdGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Set before executeBindingsOn, so the toolbar binds with the fresh view model in this
            // same pass.
            this.includeToolbar.setToolbarViewModel(currentViewModelToolbarViewModel);
        }
        // Runs on every pass, whatever the local flags, and lets the toolbar apply its own pending
        // changes.
        executeBindingsOn(includeToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.findEmailCode
        flag 2 (0x4L): viewModel.findEmailPwd
        flag 3 (0x8L): viewModel.findEmailEmail
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
