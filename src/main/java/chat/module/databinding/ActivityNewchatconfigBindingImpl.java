/*
 * Connects the chat settings layout to the fields declared by its superclass. mapBindings gathers
 * the root and 14 id-tagged views into an array, and the private constructor casts them in the
 * superclass's parameter order. With nothing to evaluate, rebinding just clears the shared dirty
 * flag under the object lock.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewchatconfigBindingImpl extends ActivityNewchatconfigBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 14, and slot 0 is kept for the root. The four divider views sit in
        // slots 4, 6, 8 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.module.R.id.layout_talk_tilte, 1);
        sViewsWithIds.put(chat.module.R.id.tv_top_chat, 2);
        sViewsWithIds.put(chat.module.R.id.iv_chat_config_top, 3);
        sViewsWithIds.put(chat.module.R.id.divider_1, 4);
        sViewsWithIds.put(chat.module.R.id.tv_chat_config_clear_history, 5);
        sViewsWithIds.put(chat.module.R.id.divider_2, 6);
        sViewsWithIds.put(chat.module.R.id.tv_chat_config_report, 7);
        sViewsWithIds.put(chat.module.R.id.divider_3, 8);
        sViewsWithIds.put(chat.module.R.id.tv_chat_config_shield, 9);
        sViewsWithIds.put(chat.module.R.id.iv_chat_config_blacklist, 10);
        sViewsWithIds.put(chat.module.R.id.divider_4, 11);
        sViewsWithIds.put(chat.module.R.id.rl_chat_config_remark, 12);
        sViewsWithIds.put(chat.module.R.id.tv_chat_config_remark, 13);
        sViewsWithIds.put(chat.module.R.id.tv_chat_config_delete, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewchatconfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root slot plus the 14 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewchatconfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order to match the superclass parameters. divider1 to divider4
        // come first, from slots 4, 6, 8 and 11, and then the switches from slots 10 and 3. A slot
        // holding a different widget type would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (com.dalvotor.gaga.base.sys.view.SwitchView) bindings[10]
            , (com.dalvotor.gaga.base.sys.view.SwitchView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root must be a ConstraintLayout. Its tag is cleared after mapping, and setRootTag
        // lets the binding be found from the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the all-ones starting value with 0x1 and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings sets the flags to 0.
     */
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

    /**
     * Zero local fields were registered, so no change can arrive and this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, because no binding expressions exist.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
