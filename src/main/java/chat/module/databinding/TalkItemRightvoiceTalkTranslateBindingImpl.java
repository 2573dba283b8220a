/*
 * Concrete binding for talk_item_rightvoice_talk_translate. mapBindings collects the root and four
 * views with ids into a five-slot array, and the private constructor hands them to the parent
 * constructor. A single dirty-flag long records pending work: invalidateAll sets a bit and
 * requests a rebind, executeBindings resets it, and hasPendingBindings tests it. setVariable
 * routes only the vm id to setVm.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import chat.module.BR;
import chat.module.R;

public class TalkItemRightvoiceTalkTranslateBindingImpl extends TalkItemRightvoiceTalkTranslateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View id to array slot. Slot 0 is reserved for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_length, 1);
        sViewsWithIds.put(R.id.iv_voice, 2);
        sViewsWithIds.put(R.id.iv_see, 3);
        sViewsWithIds.put(R.id.translate_voice_progressbar, 4);
    }

    public TalkItemRightvoiceTalkTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and tv_length, iv_voice, iv_see and the progress bar at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TalkItemRightvoiceTalkTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.root.setTag(null);
        // Records this binding on the root view so the binding can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; a later executeBindings clears all flags at once.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so callers can tell it was ignored.
        if (BR.vm == variableId) {
            setVm((chat.module.ui.body.IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable chat.module.ui.body.IMMessageInfo Vm) {
        // Only assigns the model; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is nothing to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset to zero, so hasPendingBindings reports false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
