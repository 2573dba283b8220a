package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.textview.GradientTextView;

public class LinkIdentifyingBindingImpl extends LinkIdentifyingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps identifying_title to slot 1. Slot 0 is the root, so mapBindings is asked for two
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.identifying_title, 1);
    }

    /**
     * Starts at -1 so every flag counts as dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LinkIdentifyingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LinkIdentifyingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GradientTextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag on the root that mapBindings reads, then setRootTag ties this binding to
        // the root view.
        this.llIdentifying.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variables or observable fields are bound (field count 0), so executing only
            // clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
