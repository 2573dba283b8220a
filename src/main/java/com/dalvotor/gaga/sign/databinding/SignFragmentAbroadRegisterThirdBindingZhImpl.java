/*
 * Connects a layout's views to a click proxy and a SignViewModel; the layout has a background
 * include, a toolbar include, four social-login icons and email and phone register texts.
 * Construction maps the view tree into 12 slots, gives the typed views to the superclass, attaches
 * both includes as children and forces a full invalidation. Each setter records a bit in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings takes and clears the
 * bits, refreshes just the marked parts, and then executes both includes. Icon visibility comes
 * from BaseManager.isGaGa() and SwitchManger keys.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.sign.BR;

public class SignFragmentAbroadRegisterThirdBindingZhImpl extends SignFragmentAbroadRegisterThirdBinding {

    /**
     * Says that the root in slot 0 contains the background and toolbar layouts, whose bindings
     * fill slots 7 and 8; one table serves every instance.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression get slots 9, 10 and 11, so they still reach the
     * superclass constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"sign_layout_halloween_bg_view", "sign_layout_toolbar"},
            new int[] {7, 8},
            new int[] {com.dalvotor.gaga.sign.R.layout.sign_layout_halloween_bg_view, com.dalvotor.gaga.sign.R.layout.sign_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.tv_title, 9);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.layout_use_agreement, 10);
        sViewsWithIds.put(com.dalvotor.gaga.sign.R.id.view_center, 11);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout rootLayout;
    /**
     * Binding of the background include in slot 7. The superclass constructor does not receive it,
     * so every invalidate, pending check, lifecycle and execute call is forwarded to it here.
     */
    @Nullable
    private final com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding mboundView01;

    /**
     * mapBindings scans the root a single time and fills 12 slots using the layout's tags,
     * sIncludes and sViewsWithIds.
     */
    public SignFragmentAbroadRegisterThirdBindingZhImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SignFragmentAbroadRegisterThirdBindingZhImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields, and field id 0 is includeToolbar, the one case
        // onFieldChange handles. A cast that does not match the view class in its slot stops
        // construction.
        super(bindingComponent, root, 1
            , (com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.dalvotor.gaga.sign.utils.widget.UseAgreementView) bindings[10]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[2]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[1]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Sets this binding as parent of the toolbar binding, so rebinds it requests are routed
        // here.
        setContainedBinding(this.includeToolbar);
        // Removes the tags that mapBindings used to locate the views.
        this.ivFackbook.setTag(null);
        this.ivGoogle.setTag(null);
        this.ivInstagram.setTag(null);
        this.ivTwitter.setTag(null);
        this.mboundView01 = (com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRegisterEmail.setTag(null);
        this.tvRegisterPhone.setTag(null);
        // Attaches this binding to the root view for later lookup from the view.
        setRootTag(root);
        // Required for the first bind: the icon visibility block needs bit 0x8, and neither setter
        // sets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x8 loses nothing, since 0x8 is part of every mask
                // executeBindings checks: 0x8, 0xa and 0xc.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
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
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.register.third.SignAbroadThirdFragment.ThirdProxyClick) variable);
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
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.register.third.SignAbroadThirdFragment.ThirdProxyClick Click) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only BR._all sets bit 0x1 and returns true, requesting a rebind; any other property id
     * returns false.
     */
    private boolean onChangeToolbar(com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding Toolbar, int fieldId) {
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
        // Taking and zeroing the bits under the lock means a setter running mid-pass sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dalvotor.gaga.sign.ui.fragment.register.third.SignAbroadThirdFragment.ThirdProxyClick click = mClick;
        com.dalvotor.gaga.sign.viewmodel.SignViewModel viewModel = mViewModel;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> clickToPhoneRegisterOfAbroad = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> clickToEmailRegisterOfAbroad = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.String> clickThirdLogin = null;
        com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x8L) != 0) {
            if ((dirtyFlags & 0x8L) != 0) {
                // read SwitchManger.getSwitchByKey(isGaGa ? "instagramByGaGa" : "instagramByGaGaHi", false)
                if (com.dalvotor.gaga.base.manager.qiniu.SwitchManger.INSTANCE.getSwitchByKey(com.dalvotor.gaga.base.manager.BaseManager.isGaGa() ? "instagramByGaGa" : "instagramByGaGaHi", false)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // read SwitchManger.getSwitchByKey(isGaGa ? "facebookByGaGa" : "facebookByGaGaHi", false)
                if (com.dalvotor.gaga.base.manager.qiniu.SwitchManger.INSTANCE.getSwitchByKey(com.dalvotor.gaga.base.manager.BaseManager.isGaGa() ? "facebookByGaGa" : "facebookByGaGaHi", false)) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read BaseManager.isGaGa()
            if (com.dalvotor.gaga.base.manager.BaseManager.isGaGa()) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if (com.dalvotor.gaga.base.manager.BaseManager.isGaGa()) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0xa covers a changed click proxy (0x2) and a pending full invalidation (0x8); with a
        // null proxy the commands remain null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (click != null) {
                    // read click.toPhoneRegisterOfAbroad
                    clickToPhoneRegisterOfAbroad = click.getToPhoneRegisterOfAbroad();
                    // read click.toEmailRegisterOfAbroad
                    clickToEmailRegisterOfAbroad = click.getToEmailRegisterOfAbroad();
                    // read click.thirdLogin
                    clickThirdLogin = click.getThirdLogin();
                }
        }
        // 0xc covers a changed view model (0x4) and a pending full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Computed only on full invalidation, so a later change to isGaGa() or to a switch appears
        // only after invalidateAll. The Google icon is GONE when isGaGa() is true. The Facebook
        // and Instagram icons are VISIBLE only when the switch for the key chosen by isGaGa() is
        // true. The Twitter icon's visibility is not set here.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dalvotor.gaga.base.manager.qiniu.SwitchManger switchManger = com.dalvotor.gaga.base.manager.qiniu.SwitchManger.INSTANCE;
            this.ivFackbook.setVisibility(switchManger.getSwitchByKey(com.dalvotor.gaga.base.manager.BaseManager.isGaGa() ? "facebookByGaGa" : "facebookByGaGaHi", false) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivGoogle.setVisibility(com.dalvotor.gaga.base.manager.BaseManager.isGaGa() ? android.view.View.GONE : android.view.View.VISIBLE);
            this.ivInstagram.setVisibility(switchManger.getSwitchByKey(com.dalvotor.gaga.base.manager.BaseManager.isGaGa() ? "instagramByGaGa" : "instagramByGaGaHi", false) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All four icons use the thirdLogin command and differ only by the string argument,
            // for example "TWITTER" for the Twitter icon. The email and phone texts each get their
            // own command with a null argument.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFackbook, clickThirdLogin, "FACEBOOK", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGoogle, clickThirdLogin, "GOOGLE", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivInstagram, clickThirdLogin, "INSTAGRAM", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivTwitter, clickThirdLogin, "TWITTER", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegisterEmail, clickToEmailRegisterOfAbroad, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegisterPhone, clickToPhoneRegisterOfAbroad, null, false);
        }
        // The includes execute after this binding's own updates, so the toolbar view model set
        // above takes effect in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): BaseManager.isGaGa() == false
        flag 5 (0x20L): BaseManager.isGaGa() == true
        flag 6 (0x40L): BaseManager.isGaGa() == false
        flag 7 (0x80L): BaseManager.isGaGa() == true
        flag 8 (0x100L): instagram switch == false
        flag 9 (0x200L): instagram switch == true
        flag 10 (0x400L): facebook switch == false
        flag 11 (0x800L): facebook switch == true
        flag 12 (0x1000L): BaseManager.isGaGa() == false
        flag 13 (0x2000L): BaseManager.isGaGa() == true
    flag mapping end*/
}
