/*
 * Concrete binding for activity_bubble_manage that declares no variables and observes no fields,
 * so binding work comes down to setting and clearing a dirty flag. A static table maps each view
 * id to a slot in the array that mapBindings fills. Slot 0 is the root RelativeLayout, and slots 1
 * to 4 go to the superclass constructor. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it, after which hasPendingBindings reports false.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBubbleManageBindingImpl extends ActivityBubbleManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor; for example,
        // appbar is slot 2 and is read back as bindings[2].
        sViewsWithIds.put(chat.module.R.id.layout_title, 1);
        sViewsWithIds.put(chat.module.R.id.appbar, 2);
        sViewsWithIds.put(chat.module.R.id.tablayout_x, 3);
        sViewsWithIds.put(chat.module.R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBubbleManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root at slot 0 plus the four views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBubbleManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (com.dalvotor.lib.res.widget.viewpager.ViewPagerSlide) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in use.
                mDirtyFlags = 0x1L;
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
        // Accepts every variableId and ignores the value, because there are no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
