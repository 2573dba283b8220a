/*
 * Binds a layout to a click proxy and a SignViewModel; the layout holds two included layouts (a
 * background and a toolbar), four social-login icons and two register text views. The constructor
 * maps the inflated tree into a 12-slot array, passes the typed views to the superclass, links
 * both includes and runs a full invalidation. Setters mark dirty bits under the instance lock and
 * request a rebind. executeBindings takes and clears those bits, updates only the views whose
 * inputs are marked, and then runs both includes. Icon visibility depends on BaseManager.isGaGa()
 * and SwitchManger keys.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.sign.BR;

public class SignFragmentAbroadRegisterThirdBindingImpl extends SignFragmentAbroadRegisterThirdBinding {

    /**
     * Lists, for the root view in slot 0, the two included layouts and the array slots their
     * bindings take (7 and 8); shared by all instances.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have ids but no expressions slots 9 to 11, so mapBindings can still pass
     * them to the superclass.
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
     * Background include from slot 7. It is not passed to the superclass constructor, so this
     * class itself forwards invalidation, pending checks, lifecycle and execution to it.
     */
    @Nullable
    private final com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBinding mboundView01;

    /**
     * mapBindings walks the root once and fills a 12-slot array from the layout's tags, sIncludes
     * and sViewsWithIds.
     */
    public SignFragmentAbroadRegisterThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SignFragmentAbroadRegisterThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; id 0 is includeToolbar, matching the single
        // case in onFieldChange. Each cast must match the view class the layout puts in that slot.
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
        // Makes this binding the toolbar binding's parent, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.includeToolbar);
        // Clears the tags mapBindings used to find the views.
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
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Needed for the first bind: the visibility block runs only with bit 0x8, which neither
        // setter sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing drops nothing, because every mask
                // executeBindings tests (0x8, 0xa, 0xc) contains 0x8.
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
     * Only a BR._all notice sets bit 0x1 and returns true to ask for a rebind; other property ids
     * return false.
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
        // Read and clear under the lock, so a setter running during this pass sets fresh bits and
        // schedules another pass.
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
        // Mask 0xa means the click proxy changed (0x2) or a full invalidation is pending (0x8); a
        // null proxy leaves the commands null.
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
        // Mask 0xc means the view model changed (0x4) or a full invalidation is pending.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Recomputed only on full invalidation, so later changes to isGaGa() or to a switch show
        // only after invalidateAll. Google is GONE when isGaGa() is true. Facebook and Instagram
        // are VISIBLE only if the switch for the key picked by isGaGa() reads true. Twitter
        // visibility is not set here.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dalvotor.gaga.base.manager.qiniu.SwitchManger switchManger = com.dalvotor.gaga.base.manager.qiniu.SwitchManger.INSTANCE;
            this.ivFackbook.setVisibility(switchManger.getSwitchByKey(com.dalvotor.gaga.base.manager.BaseManager.isGaGa() ? "facebookByGaGa" : "facebookByGaGaHi", false) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivGoogle.setVisibility(com.dalvotor.gaga.base.manager.BaseManager.isGaGa() ? android.view.View.GONE : android.view.View.VISIBLE);
            this.ivInstagram.setVisibility(switchManger.getSwitchByKey(com.dalvotor.gaga.base.manager.BaseManager.isGaGa() ? "instagramByGaGa" : "instagramByGaGaHi", false) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The four icons share the thirdLogin command and differ only in the string argument,
            // such as "GOOGLE" for the Google icon. The two text views get their own commands with
            // a null argument.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFackbook, clickThirdLogin, "FACEBOOK", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGoogle, clickThirdLogin, "GOOGLE", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivInstagram, clickThirdLogin, "INSTAGRAM", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivTwitter, clickThirdLogin, "TWITTER", false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegisterEmail, clickToEmailRegisterOfAbroad, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegisterPhone, clickToPhoneRegisterOfAbroad, null, false);
        }
        // Includes run after this binding's own updates, so the toolbar view model set above
        // applies in the same pass.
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
