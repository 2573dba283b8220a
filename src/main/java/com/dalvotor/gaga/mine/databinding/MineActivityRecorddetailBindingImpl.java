/*
 * Concrete record-detail binding. mapBindings fills a 17-slot array, slot 0 from the root's
 * binding tag and slots 1 to 16 from the id table. The constructor hands those views to the
 * superclass in the superclass parameter order. With no variables or observed fields,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.dalvotor.gaga.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

public class MineActivityRecorddetailBindingImpl extends MineActivityRecorddetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are declared, so the include table is null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor, for example
        // R.id.tv_remark_type sits at 12 and is passed last.
        sViewsWithIds.put(R.id.tv_record_type, 1);
        sViewsWithIds.put(R.id.tv_recorddetail_money, 2);
        sViewsWithIds.put(R.id.tv_recorddetail_good, 3);
        sViewsWithIds.put(R.id.tv_recorddetail_currentstatus, 4);
        sViewsWithIds.put(R.id.tv_recorddetail_time, 5);
        sViewsWithIds.put(R.id.tv_recorddetail_record_way, 6);
        sViewsWithIds.put(R.id.rl_commission, 7);
        sViewsWithIds.put(R.id.tv_recorddetail_commission, 8);
        sViewsWithIds.put(R.id.tv_recorddetail_receivetime, 9);
        sViewsWithIds.put(R.id.tv_recorddetail_record_number, 10);
        sViewsWithIds.put(R.id.ll_remark_type, 11);
        sViewsWithIds.put(R.id.tv_remark_type, 12);
        sViewsWithIds.put(R.id.ll_remark_object, 13);
        sViewsWithIds.put(R.id.tv_remark_name, 14);
        sViewsWithIds.put(R.id.tv_remark_object, 15);
        sViewsWithIds.put(R.id.btn_connectservice, 16);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Java initialises it to 0; the constructor sets it to -1 and invalidateAll then to 1.
     */
    private long mDirtyFlags;

    public MineActivityRecorddetailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Uses 17 slots: index 0 plus the highest registered index, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MineActivityRecorddetailBindingImpl(final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings) {
        // Casts run in the superclass parameter order, not slot order; misplacing one hands a view
        // to the wrong field or fails the cast at runtime.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
        );
        this.mDirtyFlags = -1;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root container's binding tag once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Registers the binding on the root view, then marks it dirty and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flag is set under the same lock that hasPendingBindings and executeBindings
                // use to read and clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted and the value is dropped; there is no field to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so observed changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag without writing any view.
            mDirtyFlags = 0;
        }
    }
}
