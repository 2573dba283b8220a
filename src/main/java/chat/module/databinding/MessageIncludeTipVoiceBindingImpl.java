/*
 * Drives a voice message's three status views from its vm. setVm stores the message and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock
 * before it touches any view. The retry listener is attached only on a full invalidate, while
 * visibility is recomputed when either bit is set. A tap on the fail icon goes through the
 * generated OnClickListener with source id 1 into _internalCallbackOnClick, which resends the vm
 * held at tap time.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.module.BR;
import chat.module.generated.callback.OnClickListener;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.IMHelp;
import chat.module.ui.help.message.IMMessageUtil;

import com.dalvotor.lib.chat.type.IMMessageStatusType;

/**
 * Binds the send state of a sent voice message, as message_include_tip does for the other kinds:
 * a progress bar while sending, a retry icon on failure (a tap resends the message), and the ack
 * mark once the peer has read it.
 */
public class MessageIncludeTipVoiceBindingImpl extends MessageIncludeTipVoiceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /** Bit 0x1 marks a new vm and bit 0x2 a full invalidate. */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public MessageIncludeTipVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, the root and the three tagged status views. No id table is
        // passed because all of them are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MessageIncludeTipVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the tags of the layout: 1 sendFail, 2 sendProgressbar, 3 tvAck
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ProgressBar) bindings[2], (ImageView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendFail.setTag(null);
        this.sendProgressbar.setTag(null);
        this.tvAck.setTag(null);
        setRootTag(root);
        // Built once and reused, so every rebind gives the fail icon the same listener.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2 alone. The 0x3 mask in executeBindings still
            // matches it, so visibility is refreshed as well as the listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the vm variable is known here. Any other id returns false, so the caller can tell
        // the value was not applied.
        if (BR.vm == variableId) {
            setVm((IMMessageInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable IMMessageInfo Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // OR keeps a pending 0x2 from an earlier invalidate, so the listener is still attached
            // on the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setVm arriving during the bind sets a
            // fresh flag for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IMMessageInfo vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendFail.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null vm or message leaves sent false, which hides the ack. The vm is still passed
            // on as it is to IMMessageUtil.isFail and isSending.
            boolean sent = vm != null && vm.getMessage() != null
                    && vm.getMessage().getImMessageStatusType() == IMMessageStatusType.SUCCESS;
            this.sendFail.setVisibility(IMMessageUtil.isFail(vm) ? View.VISIBLE : View.GONE);
            this.sendProgressbar.setVisibility(IMMessageUtil.isSending(vm) ? View.VISIBLE : View.GONE);
            // sent being true means vm and its message are non-null, so this chained call cannot
            // hit a null. For example, a SUCCESS message that is not yet acked keeps the mark
            // hidden.
            this.tvAck.setVisibility(sent && vm.getMessage().isAcked() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback. mVm is read at tap
        // time, so after the row is rebound to another vm, the newer message is resent.
        IMHelp.reSendMessage(mVm);
    }
}
