/*
 * Keeps the select-avatar views in step with the view model's avatar URL LiveData and the click
 * proxy's select-avatar command. Setters and the LiveData callback only set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later snapshots and clears those bits and
 * updates just the views whose inputs changed. With an empty URL the two image views are hidden
 * and tvPhoto is shown, and the reverse when a URL is present. The same command is the click
 * handler of the card image, the image and tvPhoto.
 */
package com.dalvotor.gaga.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;

public class SignFragmentSelectAvatarBindingImpl extends SignFragmentSelectAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and put in these slots; slots
        // 0 to 3 hold the root and the tagged views bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_des, 5);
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
     * mDirtyFlags starts with every bit set; the private constructor narrows it to 0x8 through
     * invalidateAll, so the first pass still runs every block.
     */
    public SignFragmentSelectAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: four tagged views plus tv_title and tv_des.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SignFragmentSelectAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed LiveData in slot 0; tvDes,
        // tvPhoto and tvTitle come from slots 5, 3 and 4.
        super(bindingComponent, root, 1
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[5]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[3]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
            );
        this.constraintRoot = (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[0];
        // Removes the layout's binding tag from each bound view once mapping has located it.
        this.constraintRoot.setTag(null);
        this.cardImageAvatar = (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[1];
        this.cardImageAvatar.setTag(null);
        this.imageAvatar = (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[2];
        this.imageAvatar.setTag(null);
        this.tvPhoto.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies visibility, image and click handlers even if no variable
        // is ever set.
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
            setClick((com.dalvotor.gaga.sign.ui.fragment.info.SignSelectAvatarFragment.SelectAvatarProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false, so the caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.info.SignSelectAvatarFragment.SelectAvatarProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xa but not in 0xd, so a new proxy reattaches click handlers
            // without re-reading the URL.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: 0x4 & 0xd is 4 but 0x4 & 0xa is 0, so a new view model re-reads the URL and
            // leaves the click handlers alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the avatar URL LiveData that executeBindings registers.
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        // Only a whole-value notification marks the URL dirty; any other field id is reported as
        // not handled.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotor.gaga.sign.ui.fragment.info.SignSelectAvatarFragment.SelectAvatarProxyClick click = mClick;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl = null;
        com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> clickGetSelectAvatar = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        int viewModelAvatarUrlVALUVisibleViewGONE = 0;
        int viewModelAvatarUrlVALUVisibleGONEViewVISIBLE = 0;
        boolean viewModelAvatarUrlVALUIsEmpty = false;

        // Mask 0xa is the click bit plus the invalidate bit; a null proxy leaves the command null,
        // and null is what the handlers receive.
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
                // Slot 0 is re-pointed on each avatar pass at whatever LiveData the current view
                // model returns, or at null when there is no view model.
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
        // Mask 0xd covers the URL, view model and invalidate bits; the first pass after
        // construction has 0x8 and so runs this block as well as the click block.
        if ((dirtyFlags & 0xdL) != 0) {

            // If StringUtils.isEmpty reports true, cardImageAvatar and imageAvatar get GONE and
            // tvPhoto gets VISIBLE; a non-empty URL gives VISIBLE, VISIBLE and GONE.
            this.cardImageAvatar.setVisibility(viewModelAvatarUrlVALUVisibleViewGONE);
            // The raw URL goes to the image adapter on every avatar pass; it is null when there is
            // no view model or no LiveData.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.cardImageAvatar, viewModelAvatarUrlGetValue, 0);
            this.imageAvatar.setVisibility(viewModelAvatarUrlVALUVisibleViewGONE);
            this.tvPhoto.setVisibility(viewModelAvatarUrlVALUVisibleGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // One command serves all three views, so tapping the card, the image or the photo text
            // triggers the same action.
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardImageAvatar, clickGetSelectAvatar, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageAvatar, clickGetSelectAvatar, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhoto, clickGetSelectAvatar, null, false);
        }
    }
}
