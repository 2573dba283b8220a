/*
 * Concrete binding for activity_chatsendreward with no variables and no observed fields, so
 * rebinding only clears a dirty flag. A static table gives each of the eleven id'd views a slot in
 * the array that mapBindings fills. The root RelativeLayout sits in slot 0 and is passed to the
 * superclass as tracerouteRootview, so this class keeps no separate root field. invalidateAll sets
 * the flag and requests a rebind, and executeBindings clears it.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChatsendrewardBindingImpl extends ActivityChatsendrewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor; btnSend, for
        // example, is slot 10 and is read back as bindings[10].
        sViewsWithIds.put(chat.module.R.id.ll_layout, 1);
        sViewsWithIds.put(chat.module.R.id.iv_me_portrait, 2);
        sViewsWithIds.put(chat.module.R.id.tv_nick, 3);
        sViewsWithIds.put(chat.module.R.id.rv, 4);
        sViewsWithIds.put(chat.module.R.id.et_money, 5);
        sViewsWithIds.put(chat.module.R.id.money_ll, 6);
        sViewsWithIds.put(chat.module.R.id.tv_balance, 7);
        sViewsWithIds.put(chat.module.R.id.tv_show, 8);
        sViewsWithIds.put(chat.module.R.id.tv_recharge, 9);
        sViewsWithIds.put(chat.module.R.id.btn_send, 10);
        sViewsWithIds.put(chat.module.R.id.iv_close, 11);
    }

    public ActivityChatsendrewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 12 is the root at slot 0 plus the eleven id'd views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChatsendrewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 10 comes first
        // for btnSend, then slot 5 for etMoney.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.dalvotor.lib.res.widget.imageview.NiceImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // tracerouteRootview is the root, so clearing its tag here comes before setRootTag stores
        // this binding on it.
        this.tracerouteRootview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1L, the single flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId without keeping the value, since no variables exist
        // to set.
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
