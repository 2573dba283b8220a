/*
 * Concrete binding for the timestamp header: it copies a message's time text into dataTime and
 * shows or hides timeLinearlayout. State lives in a set of dirty-flag bits. The constructor marks
 * everything through invalidateAll, setVm marks the vm bit, and each marking requests a rebind.
 * executeBindings later takes and clears the flags under the instance lock. If either low bit was
 * set, it asks ChatAdapter for the current message's time and visibility and applies them.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import chat.module.BR;
import chat.module.ui.adapter.ChatAdapter;
import chat.module.ui.body.IMMessageInfo;

public class MessageIncludeTimeBindingImpl extends MessageIncludeTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MessageIncludeTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into slots, which the private constructor unpacks: 0 is
        // the root, 1 is timeLinearlayout, 2 is dataTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageIncludeTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // Tags are cleared because mapBindings used them to locate the views; the root then
        // receives the binding's own tag through setRootTag.
        this.dataTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeLinearlayout.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so the first pass applies a value even if setVm is never called,
        // in which case vm is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 falls in the 0x3 mask that executeBindings
                // checks, so it forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known. Any other id returns false, telling the caller the value
        // was ignored.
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
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps an earlier 0x2 if no pass has run yet; either bit leads to the same work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares zero local observable fields, so there are no field changes to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen inside the lock, so a setVm arriving during the pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IMMessageInfo vm = mVm;
        String vmGetTime = null;
        boolean vmGetTimeVisible = false;
        int vmGetTimeVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read ChatAdapter.getTime(vm)
                vmGetTime = ChatAdapter.getTime(vm);
                // read ChatAdapter.getTimeVisible(vm)
                vmGetTimeVisible = ChatAdapter.getTimeVisible(vm);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmGetTimeVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: a message for which getTimeVisible returns false gives View.GONE, so
                // the header takes no space in the row; true gives View.VISIBLE.
                vmGetTimeVisibleViewVISIBLEViewGONE = ((vmGetTimeVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // When neither bit is set, the views keep their current text and visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dataTime, vmGetTime);
            this.timeLinearlayout.setVisibility(vmGetTimeVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): ChatAdapter.getTimeVisible(vm) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): ChatAdapter.getTimeVisible(vm) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
