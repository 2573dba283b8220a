/*
 * Drives the sign_fragment_select_avatar_china views from the view model's avatar URL LiveData and
 * the click proxy's select-avatar command. Setters and the LiveData callback only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings snapshots and clears those bits,
 * then updates only the view groups whose inputs changed. One command becomes the click handler of
 * clAvatar, the card image, the image and tvPhoto. The visibility of the image pair and of tvPhoto
 * flips on whether the URL is empty, while clAvatar's visibility is never set here.
 */
package com.dalvotor.gaga.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;

public class SignFragmentSelectAvatarChinaBindingImpl extends SignFragmentSelectAvatarChinaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id go to slots 5, 6 and 7; slots 0 to 4 are the root and the tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_des, 6);
        sViewsWithIds.put(R.id.tv_avatar_tips, 7);
    }
    // views
    @NonNull
    private final com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout constraintRoot;
    @NonNull
    private final com.dalvotor.lib.res.widget.imageview.CardImageView cardImageAvatar;
    @NonNull
    private final com.dalvotor.lib.res.widget.imageview.DalvotorImageView imageAvatar;

    // dirty bits: 0x1 avatarUrl, 0x2 click, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags starts with all bits set and is narrowed to 0x8 by the constructor's
     * invalidateAll, so the first pass runs every block.
     */
    public SignFragmentSelectAvatarChinaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total: five tagged views plus the three text views known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SignFragmentSelectAvatarChinaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: clAvatar 1, tvAvatarTips 7, tvDes 6, tvPhoto 4,
        // tvTitle 5; the 1 before them is the single observed field, the URL LiveData.
        super(bindingComponent, root, 1
            , (com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout) bindings[1]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[7]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[5]
            );
        // Removes the binding tag from every bound view once mapping has located it.
        this.clAvatar.setTag(null);
        this.constraintRoot = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.cardImageAvatar = (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[2];
        this.cardImageAvatar.setTag(null);
        this.imageAvatar = (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[3];
        this.imageAvatar.setTag(null);
        this.tvPhoto.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply visibility, image and click handlers even before any
        // variable is set.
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
            // Any non-zero bits mean a pass is still owed, including bits set before the first
            // pass.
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
            setClick((com.dalvotor.gaga.sign.ui.fragment.info.SignSelectAvatarChinaFragment.SelectAvatarChinaProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.info.SignSelectAvatarChinaFragment.SelectAvatarChinaProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 lies only in mask 0xa, so a new proxy reattaches the four click handlers without
            // re-reading the URL.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies only in mask 0xd, so a new view model re-reads and re-registers the URL and
            // leaves the click handlers as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        // Only a whole-value notification sets bit 0x1; any other field id is reported as not
        // handled.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the shared flags inside the lock means changes that arrive mid-pass set new
            // bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dalvotor.gaga.sign.ui.fragment.info.SignSelectAvatarChinaFragment.SelectAvatarChinaProxyClick click = mClick;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> clickGetSelectAvatar = null;
        int viewModelAvatarUrlVALUVisibleViewGONE = 0;
        boolean viewModelAvatarUrlVALUIsEmpty = false;
        int viewModelAvatarUrlVALUVisibleGONEViewVISIBLE = 0;

        // Example: after setClick alone the flags are 0x2, and 0x2 & 0xa is 2, so the command is
        // read; a null proxy leaves it null for all four handlers.
        if ((dirtyFlags & 0xaL) != 0) {



                if (click != null) {
                    // read click.getSelectAvatar()
                    clickGetSelectAvatar = click.getSelectAvatar();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getAvatarUrl()
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                // Slot 0 is re-pointed on each avatar pass at the LiveData the current view model
                // returns, or at null when there is none, so onFieldChange follows the current
                // URL.
                updateLiveDataRegistration(0, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.getAvatarUrl().getValue()
                    viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                }


                // read StringUtils.isEmpty(viewModel.getAvatarUrl().getValue())
                viewModelAvatarUrlVALUIsEmpty = com.dalvotor.lib.base.utils.StringUtils.isEmpty(viewModelAvatarUrlGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAvatarUrlVALUIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read StringUtils.isEmpty(viewModel.getAvatarUrl().getValue()) ? View.GONE : View.VISIBLE
                viewModelAvatarUrlVALUVisibleViewGONE = ((viewModelAvatarUrlVALUIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtils.isEmpty(viewModel.getAvatarUrl().getValue()) ? View.VISIBLE : View.GONE
                viewModelAvatarUrlVALUVisibleGONEViewVISIBLE = ((viewModelAvatarUrlVALUIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // clAvatar receives the same command, so a tap on the container acts like a tap on the
            // images or on tvPhoto.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clAvatar, clickGetSelectAvatar, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardImageAvatar, clickGetSelectAvatar, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageAvatar, clickGetSelectAvatar, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhoto, clickGetSelectAvatar, null, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If StringUtils.isEmpty reports true, cardImageAvatar and imageAvatar get GONE and
            // tvPhoto gets VISIBLE; a non-empty URL gives the opposite.
            this.cardImageAvatar.setVisibility(viewModelAvatarUrlVALUVisibleViewGONE);
            // The raw URL goes to the image adapter on every avatar pass; it is null when there is
            // no view model or no LiveData.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.cardImageAvatar, viewModelAvatarUrlGetValue, 0);
            this.imageAvatar.setVisibility(viewModelAvatarUrlVALUVisibleViewGONE);
            this.tvPhoto.setVisibility(viewModelAvatarUrlVALUVisibleGONEViewVISIBLE);
        }
    }
}
