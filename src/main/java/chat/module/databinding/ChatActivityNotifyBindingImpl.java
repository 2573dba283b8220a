/*
 * Builds the notify screen's binding: it maps the layout's views into slots of an array, casts
 * each slot into its base-class field and then runs the dirty-flag cycle. The layout binds no
 * variables or expressions. So invalidateAll sets one dirty bit and schedules a rebind,
 * executeBindings only clears the flags, and hasPendingBindings reports whether that clear is
 * still to come. Every read and write of mDirtyFlags happens under the object's own lock.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

public class ChatActivityNotifyBindingImpl extends ChatActivityNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, which is why
        // mapBindings is asked for 5 slots for these four ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bind, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.mir_notify, 3);
        sViewsWithIds.put(R.id.vp_notify, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ChatActivityNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills the slot named in sViewsWithIds for each
        // view it finds; an id that is absent leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatActivityNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, e.g. title_bar maps to 2, so bindings[2] becomes
        // titleBar. The included block gets its own binding only when its slot was filled;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (bindings[1] != null) ? chat.module.databinding.NotifyNewMsgBinding.bind((View) bindings[1]) : null
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view can
        // find this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, as nothing but the whole layout can be dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so repeated invalidations before
        // the next frame lead to one pass.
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
            // No expressions exist to evaluate, so clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
