/*
 * Binds the avatar-and-gender layout: it resolves ten views, then keeps them in step with the
 * click holder and the view model's avatarUrl LiveData. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later swaps those flags out under a
 * lock and refreshes only the views whose inputs changed. Click wiring depends on the click
 * holder, while image and placeholder visibility depend on the view model's avatar URL.
 */
package com.dalvotor.gaga.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;

public class SignFragmentSelectAvatarSexAbroadBindingImpl extends SignFragmentSelectAvatarSexAbroadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots, so mapBindings also
        // collects tvTitle, both radio buttons and tvLoginPwd into slots 6 to 9 of the ten-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.rb_boy, 7);
        sViewsWithIds.put(R.id.rb_girl, 8);
        sViewsWithIds.put(R.id.tv_login_pwd, 9);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout mboundView0;
    @NonNull
    private final com.dalvotor.lib.res.widget.imageview.CardImageView mboundView2;
    @NonNull
    private final com.dalvotor.lib.res.widget.imageview.DalvotorImageView mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    public SignFragmentSelectAvatarSexAbroadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SignFragmentSelectAvatarSexAbroadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the avatarUrl LiveData. Slot 0 is
        // the root, slots 1 to 5 hold the views with expressions, and slots 6 to 9 come from
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout) bindings[1]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[5]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[9]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            );
        // Clears the binding tags on the bound views so their tags are free again; setRootTag then
        // links the root back to this binding.
        this.clAvatar.setTag(null);
        this.mboundView0 = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rgGender.setTag(null);
        this.tvPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag bits are 0x1 for an avatarUrl LiveData change, 0x2 for a new click holder, 0x4 for a
     * new view model and 0x8 for full invalidation. mDirtyFlags starts at -1, so
     * hasPendingBindings reports true before this first runs. Setting only 0x8 is enough, because
     * both executeBindings masks (0xa and 0xd) include it.
     */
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
            setClick((com.dalvotor.gaga.sign.ui.fragment.info.SignSelectAvatarSexAbroadFragment.SignSelectAvatarSexAbroadProxyClick) variable);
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
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.info.SignSelectAvatarSexAbroadFragment.SignSelectAvatarSexAbroadProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 falls only inside the 0xa mask, so a new click holder rewires listeners without
            // rereading the avatar URL.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so a new view model makes executeBindings reread
            // avatarUrl and re-register its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered in executeBindings for the view
                // model's avatarUrl; any other slot reports no change.
                return onAvatarUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onAvatarUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        // Only whole-value notifications mark the URL dirty, and returning true tells the base
        // class to schedule a rebind.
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
        // Reading and clearing the flags under one lock means a setter that runs after this point
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotor.gaga.sign.ui.fragment.info.SignSelectAvatarSexAbroadFragment.SignSelectAvatarSexAbroadProxyClick click = mClick;
        int viewModelAvatarUrlIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl = null;
        com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> clickGetSelectAvatar = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        int viewModelAvatarUrlIsEmptyViewGONEViewVISIBLE = 0;
        RadioGroup.OnCheckedChangeListener clickGetSexSelect = null;
        boolean viewModelAvatarUrlIsEmpty = false;

        // 0xa is 0x2 | 0x8, so this runs when the click holder changed or everything was
        // invalidated. A null holder leaves both listener values null, and those nulls are passed
        // on to the views.
        if ((dirtyFlags & 0xaL) != 0) {



                if (click != null) {
                    // read click.sexSelect
                    clickGetSexSelect = click.getSexSelect();
                    // read click.selectAvatar
                    clickGetSelectAvatar = click.getSelectAvatar();
                }
        }
        // 0xd is 0x1 | 0x4 | 0x8, so this runs when the LiveData value, the view model, or
        // everything changed.
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.avatarUrl
                viewModelAvatarUrl = null;
                if (viewModel != null) {
                    // read viewModel.getAvatarUrl()
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                // Points slot 0 at the current LiveData and replaces any earlier registration;
                // with a null view model, null is passed and the old observer is dropped.
                updateLiveDataRegistration(0, viewModelAvatarUrl);


                // With no view model or no LiveData the value stays null, so whatever
                // StringUtils.isEmpty reports for null decides which views are shown.
                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.getValue()
                    viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                }
                // read StringUtils.isEmpty(viewModel.avatarUrl.getValue())
                viewModelAvatarUrlIsEmpty = com.dalvotor.lib.base.utils.StringUtils.isEmpty(viewModelAvatarUrlGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAvatarUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read StringUtils.isEmpty(viewModel.avatarUrl.getValue()) ? View.VISIBLE : View.GONE
                viewModelAvatarUrlIsEmptyViewVISIBLEViewGONE = ((viewModelAvatarUrlIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtils.isEmpty(viewModel.avatarUrl.getValue()) ? View.GONE : View.VISIBLE
                viewModelAvatarUrlIsEmptyViewGONEViewVISIBLE = ((viewModelAvatarUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same selectAvatar command is attached to clAvatar, both image views and tvPhoto,
            // so tapping any of them triggers it.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clAvatar, clickGetSelectAvatar, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, clickGetSelectAvatar, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, clickGetSelectAvatar, null, false);
            // A null inverse listener installs sexSelect as a plain checked-change listener, with
            // no two-way binding of the checked id.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgGender, clickGetSexSelect, (androidx.databinding.InverseBindingListener)null);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhoto, clickGetSelectAvatar, null, false);
        }
        // The two visibility values are always opposite. An empty URL shows tvPhoto and hides both
        // image views; a non-empty URL does the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelAvatarUrlIsEmptyViewGONEViewVISIBLE);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelAvatarUrlGetValue, 0);
            this.mboundView3.setVisibility(viewModelAvatarUrlIsEmptyViewGONEViewVISIBLE);
            this.tvPhoto.setVisibility(viewModelAvatarUrlIsEmptyViewVISIBLEViewGONE);
        }
    }
}
