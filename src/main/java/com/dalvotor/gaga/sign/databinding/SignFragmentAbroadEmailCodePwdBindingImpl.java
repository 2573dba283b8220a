/*
 * Connects an email registration screen to a SignViewModel and a click-handler object. Three input
 * fields stay in sync both ways with the view model's email, emailCode and emailPwd LiveData. Five
 * views get their click commands from the click object, and the view model's toolbarViewModel is
 * handed to the included toolbar layout. Setters and change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later reads and clears that mask, then updates only the
 * views whose bits are set, and finally runs both included layouts.
 */
package com.dalvotor.gaga.sign.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.ui.fragment.register.emailcodepwd.SignEmailCodePwdFragment;
import com.dalvotor.gaga.sign.utils.widget.UseAgreementView;
import com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public class SignFragmentAbroadEmailCodePwdBindingImpl extends SignFragmentAbroadEmailCodePwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 slots that mapBindings fills; the root view at slot 0 includes two
        // layouts, whose bindings are placed in slots 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_halloween_bg_view", "sign_layout_toolbar"},
            new int[] {9, 10},
            new int[] { R.layout.sign_layout_halloween_bg_view, R.layout.sign_layout_toolbar});
        // These two views have ids but no binding expression, so they are mapped to slots 11 and
        // 12 and can still be handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.layout_use_agreement, 12);
    }
    // views
    @NonNull
    private final DalvotorConstraintLayout mboundView0;
    /**
     * Binding of the included background layout at slot 9, held here rather than in the base
     * class; it is only invalidated, given the lifecycle owner and executed alongside this
     * binding.
     */
    @Nullable
    private final SignLayoutHalloweenBgViewBinding mboundView01;
    // listeners
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etCode's text changes and copies the text into viewModel.emailCode. It does
        // nothing when either the view model or that LiveData is null, so edits made before
        // setViewModel are not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailCode.getValue()
            //         is viewModel.getEmailCode().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ViewAdapter.getText(etCode);
            // localize variables for thread safety
            // viewModel
            SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailCode
            MutableLiveData<String> viewModelEmailCode = null;
            // viewModel.emailCode != null
            boolean viewModelEmailCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailCode = viewModel.getEmailCode();

                viewModelEmailCodeJavaLangObjectNull = (viewModelEmailCode) != (null);
                if (viewModelEmailCodeJavaLangObjectNull) {

                    // setValue updates the LiveData at once and must run on the main thread.
                    viewModelEmailCode.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Same inverse path as the code field, but it writes etEmail's text into viewModel.email.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ViewAdapter.getText(etEmail);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            SignViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            MutableLiveData<String> viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Same inverse path again, but it writes etPwd's text into viewModel.emailPwd.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailPwd.getValue()
            //         is viewModel.getEmailPwd().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ViewAdapter.getText(etPwd);
            // localize variables for thread safety
            // viewModel
            SignViewModel viewModel = mViewModel;
            // viewModel.emailPwd
            MutableLiveData<String> viewModelEmailPwd = null;
            // viewModel.emailPwd != null
            boolean viewModelEmailPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailPwd = viewModel.getEmailPwd();

                viewModelEmailPwdJavaLangObjectNull = (viewModelEmailPwd) != (null);
                if (viewModelEmailPwdJavaLangObjectNull) {

                    viewModelEmailPwd.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public SignFragmentAbroadEmailCodePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 13-entry array, using sIncludes and
        // sViewsWithIds to place included bindings and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SignFragmentAbroadEmailCodePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields (ids 0 to 3) that onFieldChange
        // dispatches. Each array slot is cast to the view type that the base class field expects.
        super(bindingComponent, root, 4
            , (CutDownButton) bindings[3]
            , (CardButton) bindings[8]
            , (InputLayoutEditText) bindings[2]
            , (InputLayoutEditText) bindings[1]
            , (InputLayoutEditText) bindings[4]
            , (SignLayoutToolbarBinding) bindings[10]
            , (UseAgreementView) bindings[12]
            , (DalvotorTextview) bindings[7]
            , (DalvotorTextview) bindings[5]
            , (DalvotorTextview) bindings[6]
            , (DalvotorTextview) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views, so later setTag users start
        // from null.
        this.btnCode.setTag(null);
        this.btnRegister.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.etPwd.setTag(null);
        // Registers the included toolbar binding as local field 0, so its changes reach
        // onFieldChange.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (SignLayoutHalloweenBgViewBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.tvEmailTips.setTag(null);
        this.tvLoginPhone.setTag(null);
        this.tvRegisterPhone.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules a full first pass, so every view is bound before the first frame that uses
        // this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every guard in executeBindings includes it (0x50, 0x6e,
                // 0x62, 0x64, 0x60, 0x68, 0x40). The next pass therefore refreshes every view and
                // installs the text listeners.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        mboundView01.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts here or in either included binding; the lock only covers reading
            // this object's own mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel or click, so a caller can tell that the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SignViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((SignEmailCodePwdFragment.EmailCodePwdProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        // Flag 5 (0x20) dirties every value read from the view model: password, code, email and
        // toolbar view model. The LiveData observers move to the new objects only when
        // executeBindings runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable SignEmailCodePwdFragment.EmailCodePwdProxyClick Click) {
        // Flag 4 (0x10) makes the next pass re-read the five commands and reattach every click
        // handler.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so the included layouts observe their LiveData under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to setContainedBinding (0) or updateLiveDataRegistration (1
        // to 3), and it maps to dirty flags 0 to 3. Any other id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((SignLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmailPwd((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailCode((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Flag 0 (0x1) is in none of the masks in executeBindings. The rebind it triggers still
     * reaches the toolbar through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeIncludeToolbar(SignLayoutToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * Flag 1 (0x2) only leads to etPwd's text being rewritten. Example: a setValue on emailPwd
     * gives 0x2, which matches the guard 0x62 but not 0x64 or 0x68.
     */
    private boolean onChangeViewModelEmailPwd(MutableLiveData<String> ViewModelEmailPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    /**
     * Flag 2 (0x4) only refreshes etCode's text.
     */
    private boolean onChangeViewModelEmailCode(MutableLiveData<String> ViewModelEmailCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    /**
     * Flag 3 (0x8) only refreshes etEmail's text.
     */
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field click
        SignEmailCodePwdFragment.EmailCodePwdProxyClick click = mClick;
        // field viewModel
        SignViewModel viewModel = mViewModel;
        // field clickGetEmailCode
        BindingCommand<Object> clickGetEmailCode = null;
        // field clickRegisterByEmail
        BindingCommand<Object> clickRegisterByEmail = null;
        // field clickToRegisterOfPhone
        BindingCommand<Object> clickToRegisterOfPhone = null;
        // field clickToEmailTips
        BindingCommand<Object> clickToEmailTips = null;
        // field clickToLoginOfAbroad
        BindingCommand<Object> clickToLoginOfAbroad = null;
        // field viewModelEmailPwd
        LiveData<String> viewModelEmailPwd = null;
        // field viewModelEmailPwdGetValue
        String viewModelEmailPwdGetValue = null;
        // field viewModelEmailCode
        LiveData<String> viewModelEmailCode = null;
        // field viewModelEmailCodeGetValue
        String viewModelEmailCodeGetValue = null;
        // field viewModelEmail
        LiveData<String> viewModelEmail = null;
        // field viewModelEmailGetValue
        String viewModelEmailGetValue = null;
        // field viewModelToolbarViewModel
        SignToolbarViewModel viewModelToolbarViewModel = null;

        // 0x50 is click (0x10) or a full pass (0x40). When click is null, all five commands stay
        // null and the handlers are bound with null.
        if ((dirtyFlags & 0x50L) != 0) {

                if (click != null) {
                    // read click.getGetEmailCode()
                    clickGetEmailCode = click.getGetEmailCode();
                    // read click.getRegisterByEmail()
                    clickRegisterByEmail = click.getRegisterByEmail();
                    // read click.getToRegisterOfPhone()
                    clickToRegisterOfPhone = click.getToRegisterOfPhone();
                    // read click.getToEmailTips()
                    clickToEmailTips = click.getToEmailTips();
                    // read click.getToLoginOfAbroad()
                    clickToLoginOfAbroad = click.getToLoginOfAbroad();
                }
        }
        // 0x6e combines flags 1, 2, 3, 5 and 6, which covers every value derived from the view
        // model. Example: setClick alone leaves 0x10, and 0x10 & 0x6e is 0, so all view model
        // reads are skipped.
        if ((dirtyFlags & 0x6eL) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailPwd
                        viewModelEmailPwd = viewModel.getEmailPwd();
                    }
                    // Moves the slot-1 observer from the previous LiveData to this one, or drops
                    // it when null, so later changes call onChangeViewModelEmailPwd.
                    updateLiveDataRegistration(1, viewModelEmailPwd);

                    if (viewModelEmailPwd != null) {
                        // read viewModel.emailPwd.getValue()
                        viewModelEmailPwdGetValue = viewModelEmailPwd.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailCode
                        viewModelEmailCode = viewModel.getEmailCode();
                    }
                    // Slot 2 observes the code LiveData in the same way.
                    updateLiveDataRegistration(2, viewModelEmailCode);

                    if (viewModelEmailCode != null) {
                        // read viewModel.emailCode.getValue()
                        viewModelEmailCodeGetValue = viewModelEmailCode.getValue();
                    }
            }
            // toolbarViewModel is a plain field with no observer, so it is only re-read when the
            // view model is replaced (0x20) or on a full pass (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Slot 3 observes the email LiveData in the same way.
                    updateLiveDataRegistration(3, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
        }

        // Each view is paired with one command: btnCode with getEmailCode, btnRegister with
        // registerByEmail, tvEmailTips with toEmailTips, tvLoginPhone with toLoginOfAbroad and
        // tvRegisterPhone with toRegisterOfPhone.
        if ((dirtyFlags & 0x50L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCode, clickGetEmailCode, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRegister, clickRegisterByEmail, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEmailTips, clickToEmailTips, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPhone, clickToLoginOfAbroad, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegisterPhone, clickToRegisterOfPhone, null, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewAdapter.setText(this.etCode, viewModelEmailCodeGetValue);
        }
        // Runs only after invalidateAll, so the text listeners are installed once per full pass.
        // The login link text is read from a string resource and parsed as HTML.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewAdapter.setListener(this.etCode, etCodeandroidTextAttrChanged);
            ViewAdapter.setListener(this.etEmail, etEmailandroidTextAttrChanged);
            ViewAdapter.setListener(this.etPwd, etPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.tvLoginPhone, Html.fromHtml(this.tvLoginPhone.getResources().getString(R.string.sign_to_login)));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewAdapter.setText(this.etEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewAdapter.setText(this.etPwd, viewModelEmailPwdGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Passes the toolbar view model into the included binding, which then binds it in its
            // own pass.
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The included bindings run on every pass whatever this mask holds, so their own dirty
        // state decides what they update.
        executeBindingsOn(mboundView01);
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.emailPwd
        flag 2 (0x4L): viewModel.emailCode
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
