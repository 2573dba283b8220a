/*
 * Concrete binding for the hint row. It maps a LinearLayout root, the image and text views found
 * by id, and the included time layout into a 4-slot array, then forwards messageInfo to the time
 * include. mDirtyFlags uses 0x1 for a change reported by the include, 0x2 for a new message and
 * 0x4 for a full refresh. executeBindings pushes the message only when 0x2 or 0x4 is set, but
 * always runs the include's pending bindings.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.module.BR;
import chat.module.R;

public class ChatHintRowBindingImpl extends ChatHintRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 (the root) includes message_include_time into slot 1; slots 2 and 3 come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"message_include_time"}, new int[]{1},
                        new int[]{R.layout.message_include_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_chat_hit_row_red_packet, 2);
        sViewsWithIds.put(R.id.tv_chat_sysmessage_hint, 3);
    }

    public ChatHintRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChatHintRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the time include as field 0, matched by case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (chat.module.databinding.MessageIncludeTimeBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding as its container.
        setContainedBinding(this.timeSent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeSent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 is nonzero. The next
                // executeBindings therefore passes mMessageInfo to timeSent, which is null if no
                // message has been set.
                mDirtyFlags = 0x4L;
        }
        timeSent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can still be pending when this binding's own flags are clear.
        if (timeSent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.messageInfo == variableId) {
            setMessageInfo((chat.module.ui.body.IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable chat.module.ui.body.IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask checked in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1((chat.module.databinding.MessageIncludeTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView1(chat.module.databinding.MessageIncludeTimeBinding object, int fieldId) {
        // Only BR._all changes are recorded; any other field id is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a later change marks a new pass.
            mDirtyFlags = 0;
        }
        chat.module.ui.body.IMMessageInfo messageInfo = mMessageInfo;

        if ((dirtyFlags & 0x6L) != 0) {
            this.timeSent.setVm(messageInfo);
        }
        // Runs on every pass, including one caused only by bit 0x1, where setVm is skipped.
        executeBindingsOn(timeSent);
    }
}
