/*
 * Implements the binding for chat_activity_new_face_shop, a layout with no ids, includes or
 * variables, so it binds only its LinearLayoutCompat root. A single dirty flag lets
 * hasPendingBindings report an invalidation until executeBindings, which has nothing to apply,
 * clears it.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatActivityNewFaceShopBindingImpl extends ChatActivityNewFaceShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views with ids;
        // mapBindings then fills only slot 0, with the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ChatActivityNewFaceShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the size of the bindings array, enough for the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChatActivityNewFaceShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; the first pass after construction clears it.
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
        // Accepts any variable id, stores nothing and returns true.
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
            // With no bindings to apply, the pass only clears the flag that hasPendingBindings
            // checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
