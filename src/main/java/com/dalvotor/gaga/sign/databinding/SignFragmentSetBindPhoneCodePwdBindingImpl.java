/*
 * Connects the bind-phone form to a SignViewModel and a click proxy. The constructor maps the
 * inflated views. Setters and LiveData observers raise bits in mDirtyFlags, and executeBindings
 * reads those bits to push only the changed values into the views. Three edit fields also carry
 * inverse listeners that write typed text back into the view model's phoneCode, setPhone and
 * phonePwd LiveData, so data flows both ways. The included toolbar binding is kept in step:
 * invalidation, pending-binding checks, lifecycle owner and execution are all forwarded to it.
 * Each method here reads and writes mDirtyFlags inside synchronized(this), since changes can
 * arrive from listeners while a bind pass runs.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

public class SignFragmentSetBindPhoneCodePwdBindingImpl extends SignFragmentSetBindPhoneCodePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots in all; slot 0, the root, includes the toolbar layout, and its binding
        // lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"sign_layout_toolbar"}, new int[]{8}, new int[]{R.layout.sign_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title has no expression but is looked up by id into slot 9, so it still gets a field
        // in the base class.
        sViewsWithIds.put(R.id.tv_title, 9);
    }

    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener codeChangeListener = new InverseBindingListener() {
        // Runs when etCode's text changes: it reads the text and stores it in viewModel.phoneCode.
        // If either the view model or its LiveData is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneCode.getValue()
            //         is viewModel.phoneCode.setValue((java.lang.String) text)
            String text = ViewAdapter.getText(etCode);
            SignViewModel viewModel = mViewModel;
            // viewModel.phoneCode != null
            boolean viewModelPhoneCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.phoneCode
                androidx.lifecycle.MutableLiveData<String> viewModelPhoneCode = viewModel.getPhoneCode();


                viewModelPhoneCodeJavaLangObjectNull = (viewModelPhoneCode) != (null);
                if (viewModelPhoneCodeJavaLangObjectNull) {
                    // setValue notifies observers, including this binding's registration under
                    // field id 1. That marks flag 0x2, and the next executeBindings hands the same
                    // text back to ViewAdapter.setText for etCode.
                    viewModelPhoneCode.setValue(((String) (text)));
                }
            }
        }
    };
    private InverseBindingListener phoneChangeListener = new InverseBindingListener() {
        // Same pattern as codeChangeListener, but it reads etPhone and writes viewModel.setPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.setPhone.getValue()
            //         is viewModel.setPhone.setValue((java.lang.String) text)
            String text = ViewAdapter.getText(etPhone);
            SignViewModel viewModel = mViewModel;
            // viewModel.setPhone != null
            boolean viewModelSetPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.setPhone
                androidx.lifecycle.MutableLiveData<String> viewModelSetPhone = viewModel.getSetPhone();


                viewModelSetPhoneJavaLangObjectNull = (viewModelSetPhone) != (null);
                if (viewModelSetPhoneJavaLangObjectNull) {
                    viewModelSetPhone.setValue(((String) (text)));
                }
            }
        }
    };
    private InverseBindingListener pwdChangeListener = new InverseBindingListener() {
        // Same pattern again, reading etPwd and writing viewModel.phonePwd.
        @Override
        public void onChange() {
            // Inverse of viewModel.phonePwd.getValue()
            //         is viewModel.phonePwd.setValue((java.lang.String) text)
            String text = ViewAdapter.getText(etPwd);
            SignViewModel viewModel = mViewModel;
            // viewModel.phonePwd != null
            boolean viewModelPhonePwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.phonePwd
                androidx.lifecycle.MutableLiveData<String> viewModelPhonePwd = viewModel.getPhonePwd();


                viewModelPhonePwdJavaLangObjectNull = (viewModelPhonePwd) != (null);
                if (viewModelPhonePwdJavaLangObjectNull) {
                    viewModelPhonePwd.setValue(((String) (text)));
                }
            }
        }
    };

    public SignFragmentSetBindPhoneCodePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with the two tables above and fills a 10-entry array with the
        // views and the included toolbar binding before the private constructor takes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SignFragmentSetBindPhoneCodePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, matching the cases in
        // onFieldChange. The array indexes come from the layout: for example, slot 8 is the
        // toolbar binding and slot 9 is tvTitle.
        super(bindingComponent, root, 5
            , (com.dalvotor.lib.res.widget.button.CutDownButton) bindings[4]
            , (com.dalvotor.lib.res.widget.button.CardButton) bindings[7]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[3]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[5]
            , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[8]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[2]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[9]
            );
        // Tags on the mapped views are cleared once mapping is done; setRootTag below then ties
        // the root view to this binding.
        this.btnCode.setTag(null);
        this.btnSet.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvFindEmail.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with flag 7 (0x80) alone. Every mask in
                // executeBindings includes that bit, so the next pass rebinds all views and
                // re-registers every LiveData.
                mDirtyFlags = 0x80L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit or the toolbar binding still has work of
            // its own.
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
        // Only BR.click and BR.viewModel are accepted; any other id returns false. The object is
        // cast without a check, so a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.set.SignBindSetPhoneCodePwdFragment.SetBindPhoneCodePwdProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.set.SignBindSetPhoneCodePwdFragment.SetBindPhoneCodePwdProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 5 (0x20) feeds only the click-command blocks, masked with 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is in every view-model mask (0xc2, 0xc4, 0xc8, 0xc0, 0xd0). A new view
            // model therefore rereads all four LiveData and the toolbar view model, and it moves
            // the LiveData registrations to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar's bindings observe LiveData with the same owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the flag mapping: 0 the toolbar, 1 phoneCode, 2 phonePwd, 3
        // locationCode, 4 setPhone. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onPhoneCodeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onPhonePwdChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onLocationCodeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onSetPhoneChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only when the whole object changed (BR._all), and returning
     * true asks the base class to rebind. Any other field id is ignored.
     */
    private boolean onToolbarChanged(com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneCodeChanged(androidx.lifecycle.MutableLiveData<String> PhoneCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhonePwdChanged(androidx.lifecycle.MutableLiveData<String> PhonePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLocationCodeChanged(androidx.lifecycle.MutableLiveData<String> LocationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSetPhoneChanged(androidx.lifecycle.MutableLiveData<String> SetPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving while this runs set new
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSetPhoneGetValue = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickSignGetPhoneCode = null;
        com.dalvotor.gaga.sign.ui.fragment.set.SignBindSetPhoneCodePwdFragment.SetBindPhoneCodePwdProxyClick click = mClick;
        androidx.lifecycle.MutableLiveData<String> viewModelPhonePwd = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickSignToCountrySelect = null;
        java.lang.String viewModelLocationCodeGetValue = null;
        java.lang.String viewModelPhoneCodeGetValue = null;
        com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickSignToSetOfEmail = null;
        java.lang.String viewModelPhonePwdGetValue = null;
        SignToolbarViewModel viewModelToolbarViewModel = null;
        androidx.lifecycle.MutableLiveData<String> viewModelLocationCode = null;
        java.lang.String tvCountryCodeAndroidStringSignAddViewModelLocationCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<String> viewModelPhoneCode = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand clickSignSettingPasswordByPhone = null;
        androidx.lifecycle.MutableLiveData<String> viewModelSetPhone = null;
        java.lang.String tvCountryCodeAndroidStringSignAdd = null;

        // 0xa0 is invalidateAll (0x80) plus click (0x20), so the commands are reread when either
        // changes. A null click leaves all four commands null when they reach onClickCommand.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (click != null) {
                    // read click.toSetOfEmail
                    clickSignToSetOfEmail = click.getToSetOfEmail();
                    // read click.getPhoneCode
                    clickSignGetPhoneCode = click.getGetPhoneCode();
                    // read click.toCountrySelect
                    clickSignToCountrySelect = click.getToCountrySelect();
                    // read click.settingPasswordByPhone
                    clickSignSettingPasswordByPhone = click.getSettingPasswordByPhone();
                }
        }
        // 0xde covers invalidateAll, viewModel and the four LiveData bits, and each inner block
        // narrows it. Example: a phonePwd change sets 0x4, so 0xde and 0xc4 match but 0xc2, 0xc8,
        // 0xc0 and 0xd0 do not, and only etPwd gets new text.
        if ((dirtyFlags & 0xdeL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.phoneCode
                    viewModelPhoneCode = null;

                if (viewModel != null) {
                    // read viewModel.phoneCode
                    viewModelPhoneCode = viewModel.getPhoneCode();
                }

                // Observes the current LiveData under field id 1, replacing any earlier one; a
                // null argument drops the observation.
                updateLiveDataRegistration(1, viewModelPhoneCode);


                if (viewModelPhoneCode != null) {
                    // read viewModel.phoneCode.getValue()
                    viewModelPhoneCodeGetValue = viewModelPhoneCode.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.phonePwd
                    viewModelPhonePwd = null;

                if (viewModel != null) {
                    // read viewModel.phonePwd
                    viewModelPhonePwd = viewModel.getPhonePwd();
                }

                updateLiveDataRegistration(2, viewModelPhonePwd);


                if (viewModelPhonePwd != null) {
                    // read viewModel.phonePwd.getValue()
                    viewModelPhonePwdGetValue = viewModelPhonePwd.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.locationCode
                    viewModelLocationCode = null;

                if (viewModel != null) {
                    // read viewModel.locationCode
                    viewModelLocationCode = viewModel.getLocationCode();
                }

                updateLiveDataRegistration(3, viewModelLocationCode);


                // The country code text is the sign_add resource string followed by this value.
                // Java string concatenation turns a null value into the text "null".
                if (viewModelLocationCode != null) {
                    // read viewModel.locationCode.getValue()
                    viewModelLocationCodeGetValue = viewModelLocationCode.getValue();
                }


                // read @string/sign_add
                tvCountryCodeAndroidStringSignAdd = tvCountryCode.getResources().getString(R.string.sign_add);


                // read (@string/sign_add) + (viewModel.locationCode.getValue())
                tvCountryCodeAndroidStringSignAddViewModelLocationCodeGetValue = (tvCountryCodeAndroidStringSignAdd) + (viewModelLocationCodeGetValue);
            }
            // Only a new view model or full invalidation rereads toolbarViewModel. It is a plain
            // field with no observer or flag, so reassigning it on the same view model does not
            // rebind.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = null;

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.setPhone
                    viewModelSetPhone = null;

                if (viewModel != null) {
                    // read viewModel.setPhone
                    viewModelSetPhone = viewModel.getSetPhone();
                }

                updateLiveDataRegistration(4, viewModelSetPhone);


                if (viewModelSetPhone != null) {
                    // read viewModel.setPhone.getValue()
                    viewModelSetPhoneGetValue = viewModelSetPhone.getValue();
                }
            }
        }
        // Click commands are bound only when the proxy changes or on full invalidation.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, clickSignGetPhoneCode, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSet, clickSignSettingPasswordByPhone, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountryCode, clickSignToCountrySelect, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFindEmail, clickSignToSetOfEmail, null, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etCode, viewModelPhoneCodeGetValue);
        }
        // Inverse listeners are attached only on full invalidation. A new view model needs no
        // reattachment because each onChange reads mViewModel at call time.
        if ((dirtyFlags & 0x80L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etCode, codeChangeListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etPhone, phoneChangeListener);
            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etPwd, pwdChangeListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPhone, viewModelSetPhoneGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etPwd, viewModelPhonePwdGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, tvCountryCodeAndroidStringSignAddViewModelLocationCodeGetValue);
        }
        // Runs the toolbar binding's pending work after its view model was set above.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.phoneCode
        flag 2 (0x4L): viewModel.phonePwd
        flag 3 (0x8L): viewModel.locationCode
        flag 4 (0x10L): viewModel.setPhone
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
