/*
 * Concrete binding for the talk_item_receivevoice_talk layout. The constructor uses mapBindings to
 * gather the root and three id-tagged views into a four-slot array, then hands the slots to the
 * base class. A dirty-flag field, guarded by synchronizing on this object, tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. setVm only stores
 * the message, and executeBindings writes nothing to the views, so changing vm leaves the
 * displayed values unchanged.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.module.BR;
import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

public class TalkItemReceivevoiceTalkBindingImpl extends TalkItemReceivevoiceTalkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array returned by mapBindings; slot 0 is reserved for the
        // root, so the ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.iv_voice, 2);
        sViewsWithIds.put(R.id.tv_length, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TalkItemReceivevoiceTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is the root slot plus the three id-tagged views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TalkItemReceivevoiceTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Slot 0 holds the root LinearLayout; clearing its tag removes any tag from the layout XML
        // before setRootTag links the root to this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called from the constructor so that a rebind is pending before the first frame is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings return true until
                // executeBindings resets the flags.
                mDirtyFlags = 0x2L;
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
        // Only the vm variable id is recognised; any other id returns false, which tells the
        // caller that this layout does not declare that variable.
        if (BR.vm == variableId) {
            setVm((IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable IMMessageInfo Vm) {
        // Stores the value without changing the dirty flags or requesting a rebind, so no binding
        // pass is scheduled by this call alone.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because no local fields are observed; the constructor
        // passed a local field count of zero.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock lets hasPendingBindings report false once this
            // pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
