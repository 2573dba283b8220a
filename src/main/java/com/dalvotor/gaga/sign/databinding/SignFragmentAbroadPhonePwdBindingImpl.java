/*
 * Binds the phone-and-password login layout to a SignViewModel and a click proxy, keeping the
 * account and password fields in two-way sync with the view model's LiveData values. Setters and
 * LiveData callbacks OR bits into mDirtyFlags and request a rebind; executeBindings later
 * snapshots those bits and refreshes only the views whose masks match. A full pass (bit 0x20) also
 * sets third-party icon visibility from SwitchManger and BaseManager.isGaGa() and attaches the
 * inverse text listeners. The two included layouts share the lifecycle owner and dirty state and
 * are rebound at the end of every pass.
 */
package com.dalvotor.gaga.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.qiniu.SwitchManger;
import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.ui.fragment.login.phonepwd.SignAbroadPhonePwdFragment;
import com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;
import com.dalvotor.lib.res.widget.edittext.ViewAdapter;

/**
 * 描述：手机登录Fragment布局
 */
public class SignFragmentAbroadPhonePwdBindingImpl extends SignFragmentAbroadPhonePwdBinding {

    /**
     * Sixteen view slots; slot 0, the root, holds two included layouts whose bindings land in
     * slots 10 and 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[]{"sign_layout_halloween_bg_view", "sign_layout_toolbar"},
                new int[]{10, 11},
                new int[]{R.layout.sign_layout_halloween_bg_view, R.layout.sign_layout_toolbar});
        // Views that have ids but no bound expressions, mapped to slots 12 to 15 so the superclass
        // constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.layout_use_agreement, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.view_bottom, 15);
    }


    @NonNull
    private final DalvotorConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener accountListener = new InverseBindingListener() {
        // Runs when etMember's text changes and copies the text into viewModel.account; if either
        // the view model or its account LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.account: pushes the edited text into it
            String text = ViewAdapter.getText(etMember);
            SignViewModel viewModel = mViewModel;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            MutableLiveData<String> viewModelAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    // Setting the value notifies the LiveData registration in slot 1, which calls
                    // onChangeAccount, sets bit 0x2 and rebinds the text into etMember;
                    // MutableLiveData.setValue must run on the main thread.
                    viewModelAccount.setValue(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * Mirror of accountListener for etPwd and viewModel.pwd, with the rebind flowing through slot
     * 2 and bit 0x4.
     */
    private InverseBindingListener pwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd: pushes the edited text into it
            String text = ViewAdapter.getText(etPwd);
            SignViewModel viewModel = mViewModel;
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel.pwd
            MutableLiveData<String> viewModelPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd = viewModel.getPwd();

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd.setValue(((java.lang.String) text));
                }
            }
        }
    };
    // views
    @Nullable
    private final SignLayoutHalloweenBgViewBinding mboundView10;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 16-entry array indexed by the slot
     * numbers above.
     */
    public SignFragmentAbroadPhonePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SignFragmentAbroadPhonePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the count of observed local fields: 0 is the toolbar include, 1 the account
        // LiveData and 2 the pwd LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.dalvotor.lib.res.widget.button.CardButton) bindings[5]
                , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
                , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.dalvotor.gaga.sign.utils.widget.UseAgreementView) bindings[13]
                , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[3]
                , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
                , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[12]
                , (android.view.View) bindings[15]
        );
        // Clears the layout tags that mapBindings used to locate these views, so those tags do not
        // remain on the views.
        this.btnLogin.setTag(null);
        this.etMember.setTag(null);
        this.etPwd.setTag(null);
        // Registers the include as a child binding so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.includeToolbar);
        this.ivFackbook.setTag(null);
        this.ivGoogle.setTag(null);
        this.ivInstagram.setTag(null);
        this.ivTwitter.setTag(null);
        this.mboundView10 = (com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, none of the views show view model
        // data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'd: bit 0x20 is included in every mask tested in
            // executeBindings, so the individual bits add nothing.
            mDirtyFlags = 0x20L;
        }
        mboundView10.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either include still has dirty state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a bit was set, which lets the base class schedule a rebind;
        // unknown ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) object, fieldId);
            case 1:
                return onChangeAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangePwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 appears in none of the masks in executeBindings, so it only makes hasPendingBindings
     * report true; the toolbar redraws itself through executeBindingsOn.
     */
    private boolean onChangeIncludeToolbar(com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccount(MutableLiveData<String> Account, int fieldId) {
        // Only a whole-object change (BR._all) counts; a LiveData value change arrives this way
        // and marks the account text for a refresh.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePwd(MutableLiveData<String> Pwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner must reach the includes as well, or their LiveData observers would never
        // become active.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id this layout does not declare; a wrong object type for
        // a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((SignAbroadPhonePwdFragment.AbroadPhonePwdProxyClick) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SignViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable SignAbroadPhonePwdFragment.AbroadPhonePwdProxyClick Click) {
        // The field is assigned before the flag is set, so the next executeBindings pass reads the
        // new proxy.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SignViewModel ViewModel) {
        // Bit 0x10 is part of masks 0x30, 0x32 and 0x34, so a new view model refreshes the
        // toolbar, account and password bindings together.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        SignAbroadPhonePwdFragment.AbroadPhonePwdProxyClick click = mClick;
        SignViewModel viewModel = mViewModel;

        // On a full pass, derived bits from 0x40 to 0x8000 are OR'd into the local copy only,
        // based on the same switches read below.
        if ((dirtyFlags & 0x20L) != 0) {
            // dirty flags of the switch dependent visibilities
            dirtyFlags |= SwitchManger.INSTANCE.getSwitchByKey(BaseManager.isGaGa() ? "instagramByGaGa" : "instagramByGaGaHi", false) ? 0x8000L : 0x4000L;
            dirtyFlags |= SwitchManger.INSTANCE.getSwitchByKey(BaseManager.isGaGa() ? "facebookByGaGa" : "facebookByGaGaHi", false) ? 0x80L : 0x40L;
            dirtyFlags |= BaseManager.isGaGa() ? 0x200L : 0x100L;
            if (BaseManager.isGaGa()) {
                dirtyFlags |= 0x800L | 0x2000L;
            } else {
                dirtyFlags |= 0x400L | 0x1000L;
            }
        }
        // commands of click
        BindingCommand<Object> clickLogin = null;
        BindingCommand<Object> clickToThirdRegisterOfAbroad = null;
        BindingCommand<String> clickThirdLogin = null;
        BindingCommand<Object> clickToForgetPwd = null;
        // 0x28 means a new click proxy or a full pass; with a null proxy all four commands stay
        // null and the views are bound to null commands.
        if ((dirtyFlags & 0x28L) != 0) {
            if (click != null) {
                // read click.login
                clickLogin = click.getLogin();
                clickToThirdRegisterOfAbroad = click.getToThirdRegisterOfAbroad();
                clickThirdLogin = click.getThirdLogin();
                clickToForgetPwd = click.getToForgetPwd();
            }
        }
        // read viewModel.toolbarViewModel
        SignToolbarViewModel viewModelToolbarViewModel = null;
        // read viewModel.account.get()
        java.lang.String viewModelAccountGet = null;
        // read viewModel.pwd.get()
        java.lang.String viewModelPwdGet = null;
        // 0x36 covers account, pwd, viewModel and full-pass bits. For example, after setViewModel
        // alone (0x10), the toolbar, account and pwd branches all run, but the click block (0x28)
        // does not.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<String> viewModelAccount = null;
                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.getAccount();
                }
                // Moves the observer from the previous LiveData in slot 1 to the current one, or
                // removes it when the value is null.
                updateLiveDataRegistration(1, viewModelAccount);
                // read viewModel.account != null
                boolean viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<String> viewModelPwd = null;
                if (viewModel != null) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel.getPwd();
                }
                updateLiveDataRegistration(2, viewModelPwd);
                // read viewModel.pwd != null
                boolean viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {
                    // read viewModel.pwd.get()
                    viewModelPwdGet = viewModelPwd.getValue();
                }
            }
        }
        // facebook switch
        boolean viewModelFaceBook460 = false;
        // BaseManager.isGaGa()
        boolean viewModelFaceBook460Int = false;
        // instagram switch
        boolean viewModelGoogle461 = false;
        // instagram switch ? View.VISIBLE : View.GONE
        int ivInstagramJavaLangObjectNull = 0;
        // facebook switch ? View.VISIBLE : View.GONE
        int ivFackbookJavaLangObjectNull = 0;
        // BaseManager.isGaGa() ? View.GONE : View.VISIBLE
        int ivGoogleJavaLangObjectNull = 0;
        // These values are read only on a full pass, so a switch that changes later is not shown
        // until invalidateAll. For example, if isGaGa() is true, Google becomes GONE and the
        // "ByGaGa" keys decide Facebook and Instagram.
        if ((dirtyFlags & 0x20L) != 0) {
            // read the instagram switch
            viewModelGoogle461 = SwitchManger.INSTANCE.getSwitchByKey(BaseManager.isGaGa() ? "instagramByGaGa" : "instagramByGaGaHi", false);
            // read the facebook switch
            viewModelFaceBook460 = SwitchManger.INSTANCE.getSwitchByKey(BaseManager.isGaGa() ? "facebookByGaGa" : "facebookByGaGaHi", false);
            // read BaseManager.isGaGa()
            viewModelFaceBook460Int = BaseManager.isGaGa();

            if ((dirtyFlags & 0x20L) != 0) {
                // BaseManager.isGaGa() ? View.GONE : View.VISIBLE
                ivGoogleJavaLangObjectNull = ((viewModelFaceBook460Int) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // instagram switch ? View.VISIBLE : View.GONE
                ivInstagramJavaLangObjectNull = ((viewModelGoogle461) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // facebook switch ? View.VISIBLE : View.GONE
                ivFackbookJavaLangObjectNull = ((viewModelFaceBook460) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // All four third-party icons share clickThirdLogin and differ only in the platform
            // string passed with it.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin, clickLogin, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFackbook, clickThirdLogin, "FACEBOOK", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGoogle, clickThirdLogin, "GOOGLE", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivInstagram, clickThirdLogin, "INSTAGRAM", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivTwitter, clickThirdLogin, "TWITTER", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvForgetPwd, clickToForgetPwd, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegister, clickToThirdRegisterOfAbroad, null, false);
        }

        // Writes null when the view model or account LiveData is missing.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewAdapter.setText(this.etMember, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full pass; later passes keep the ones already
            // installed.
            ViewAdapter.setListener(this.etMember, (androidx.databinding.InverseBindingListener) accountListener);
            ViewAdapter.setListener(this.etPwd, (androidx.databinding.InverseBindingListener) pwdListener);
            // The Twitter icon gets a click command but no visibility binding here.
            this.ivFackbook.setVisibility(ivFackbookJavaLangObjectNull);
            this.ivGoogle.setVisibility(ivGoogleJavaLangObjectNull);
            this.ivInstagram.setVisibility(ivInstagramJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewAdapter.setText(this.etPwd, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs on a view model change or a full pass; a null view model passes a null toolbar
            // view model into the include.
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The includes bind last, so the toolbar already has the view model set above.
        executeBindingsOn(mboundView10);
        executeBindingsOn(includeToolbar);
    }

}
