/*
 * Concrete binding for the chat head layout: it wires a click listener onto the avatar and
 * refreshes the avatar image from the current message info. setMessageInfo stores the value, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the
 * instance lock and does only the work those bits ask for. Clicks come back through a numbered
 * listener to _internalCallbackOnClick.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.module.BR;
import chat.module.generated.callback.OnClickListener;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.xml.BindingAdapters;

import com.dalvotor.gaga.base.ui.avatar.AvatarView;

public class ChatIncludeHeadBindingImpl extends ChatIncludeHeadBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    // bit 0x1: messageInfo changed, bit 0x2: initial binding
    private long mDirtyFlags = -1L;

    public ChatIncludeHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root ConstraintLayout and slot 1 is the avatar
        // passed to the base class as headIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatIncludeHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AvatarView) bindings[1]
            );
        this.headIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; the listener is built once here
        // and reused by every binding pass.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        if (BR.messageInfo == variableId) {
            setMessageInfo((IMMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized(this) {
            // OR-ing keeps a still-pending initial bit 0x2, so a value set before the first pass
            // does not stop the listener from being attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IMMessageInfo messageInfo = mMessageInfo;
        // Only the initial pass (bit 0x2) attaches the listener; a later setMessageInfo leaves the
        // flags at 0x1, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.headIcon.setOnClickListener(mCallback1);
        }
        // Mask 0x3 matches either bit: after construction the flags are 0x2 and the adapter runs
        // with messageInfo possibly null; after setMessageInfo they are 0x1 and it runs again.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setAvatarViewImg(this.headIcon, messageInfo);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        IMMessageInfo messageInfo = mMessageInfo;
        boolean messageInfoJavaLangObjectNull = (messageInfo) != (null);
        // A click before any message info is set, or after it is set to null, does nothing.
        if (messageInfoJavaLangObjectNull) {
            messageInfo.goPerson();
        }
    }
}
