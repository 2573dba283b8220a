/*
 * Binds a message status tip to an IMMessageInfo model, driving the visibility of a sending
 * progress bar, a failure icon, an ack image and a fourth image that is shown when
 * IMMessageUtil.isSuo holds. setVm stores the model, sets dirty bit 1 and schedules a rebind,
 * while invalidateAll sets bit 2. executeBindings then takes and clears the flags under the
 * instance lock and recomputes every visibility. The ack image passes through a chain of checks,
 * where each step records its outcome as a flag bit that gates the next read. Clicks on the
 * failure icon and on the fourth image both resend the current model through IMHelp.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.module.BR;
import chat.module.generated.callback.OnClickListener;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.IMHelp;
import chat.module.ui.help.chat.ChatUtils;
import chat.module.ui.help.message.IMMessageUtil;

import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.type.IMMessageStatusType;

public class MessageIncludeTipBindingImpl extends MessageIncludeTipBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 1 means the model changed and bit 2 means a full invalidation. Every higher bit is set
     * only on the local copy inside executeBindings, to record which side of a condition was
     * taken. The -1 start value is overwritten with 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;

    /**
     * Built in the constructor with source id 1 and attached to the failure icon. mCallback34 uses
     * id 2 and goes to the fourth image, and _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback34;

    public MessageIncludeTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 5 bound views into an array by index. The private
        // constructor takes index 0 as the root layout and index 4 as the fourth image, and passes
        // indexes 1 to 3 to the superclass; there are no included layouts or id-only views, hence
        // the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MessageIncludeTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ProgressBar) bindings[1], (ImageView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.sendFail.setTag(null);
        this.sendProgressbar.setTag(null);
        this.tvAck.setTag(null);
        setRootTag(root);
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 2);
        // Needed so the first executeBindings runs with bit 2 set, which is the only time the
        // click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending bit 1, which loses nothing because the
            // 0x3 mask used for all visibility work also covers bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false, and a value of another type fails
        // the IMMessageInfo cast.
        if (BR.vm == variableId) {
            setVm((IMMessageInfo) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public void setVm(@Nullable IMMessageInfo Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings instead of running it now, so several setVm
        // calls before the next frame fold into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the same IMMessageInfo reach
        // the views only after another setVm or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVm racing with this pass sets a fresh bit
        // for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IMMessageInfo vm = mVm;
        // Starts at 0, the value of View.VISIBLE, so the ack image stays shown unless the chain
        // below ends with hideAck true.
        int tvAckVisibility = 0;
        IMMessage vmMessage;
        int sendProgressbarVisibility;
        int sendFailVisibility;
        boolean vmIsVip;
        int suoVisibility;

        // True when either the model changed or everything was invalidated; all inputs are read
        // from the model, its message and IMMessageUtil.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean vmIsSending = IMMessageUtil.isSending(vm);
            boolean vmIsSendFail = IMMessageUtil.isFail(vm);
            boolean vmIsSuo = IMMessageUtil.isSuo(vm);
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmIsSending) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmIsSuo) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if (vm != null) {
                vmMessage = vm.getMessage();
            } else {
                vmMessage = null;
            }
            sendProgressbarVisibility = vmIsSending ? View.VISIBLE : View.GONE;
            boolean vmNotSendFail = !vmIsSendFail;
            suoVisibility = vmIsSuo ? View.VISIBLE : View.GONE;
            int itemViewType = IMMessageUtil.getItemViewType(vmMessage);
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmNotSendFail) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            sendFailVisibility = vmNotSendFail ? View.GONE : View.VISIBLE;
            // ChatUtils.isVip is consulted only when the item view type is 2. For any other type
            // vmIsVip stays false and the whole ack chain fails.
            boolean checkVip = itemViewType == 2;
            if ((dirtyFlags & 0x3L) != 0) {
                if (checkVip) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (checkVip) {
                vmIsVip = ChatUtils.getInstance().isVip();
            } else {
                vmIsVip = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (vmIsVip) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            // These placeholders never reach a view, since the view writes at the end are gated by
            // the same 0x3 mask.
            sendProgressbarVisibility = 0;
            sendFailVisibility = 0;
            vmIsVip = false;
            suoVisibility = 0;
            vmMessage = null;
        }

        // the ack mark needs a VIP private chat that is neither gaga nor service,
        // a successfully sent message and an ack for it
        ChatInfo vmChatInfo;
        boolean vipNotGroup;
        // Bit 0x20000 is set only when vmIsVip was true; a null ChatInfo counts as not a group.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (vm != null) {
                vmChatInfo = vm.getChatInfo();
            } else {
                vmChatInfo = null;
            }
            vipNotGroup = !(vmChatInfo != null ? vmChatInfo.isGroup() : false);
        } else {
            vmChatInfo = null;
            vipNotGroup = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!vmIsVip) {
                vipNotGroup = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (vipNotGroup) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            vipNotGroup = false;
        }

        boolean notGaga;
        // Each later step rereads the chat info only when the previous step's true bit was set
        // (0x800, then 0x200). A null ChatInfo counts as neither gaga nor service.
        if ((dirtyFlags & 0x800L) != 0) {
            if (vm != null) {
                vmChatInfo = vm.getChatInfo();
            }
            notGaga = !(vmChatInfo != null ? vmChatInfo.isGaga() : false);
        } else {
            notGaga = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!vipNotGroup) {
                notGaga = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (notGaga) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            notGaga = false;
        }

        boolean notService;
        if ((dirtyFlags & 0x200L) != 0) {
            if (vm != null) {
                vmChatInfo = vm.getChatInfo();
            }
            notService = !(vmChatInfo != null ? vmChatInfo.isService() : false);
        } else {
            notService = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!notGaga) {
                notService = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (notService) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            notService = false;
        }

        boolean sendSuccess;
        // A null message yields null here, which never equals SUCCESS, so a missing message hides
        // the ack image.
        if ((dirtyFlags & 0x200000L) != 0
                && (vmMessage != null ? vmMessage.getImMessageStatusType() : null) == IMMessageStatusType.SUCCESS) {
            sendSuccess = true;
        } else {
            sendSuccess = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!notService) {
                sendSuccess = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (sendSuccess) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            sendSuccess = false;
        }

        // Example: a type-2 VIP private chat that is neither gaga nor service, with status SUCCESS
        // and acked, gives hideAck false and tvAckVisibility 0, so the image is shown. Making it a
        // group chat leaves 0x800 clear, so notGaga, notService and sendSuccess all end false and
        // the image is GONE.
        boolean vmMessageIsAcked = ((dirtyFlags & 0x20L) != 0 && vmMessage != null) ? vmMessage.isAcked() : false;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean hideAck = !(sendSuccess ? vmMessageIsAcked : false);
            if ((dirtyFlags & 0x3L) != 0) {
                if (hideAck) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (hideAck) {
                tvAckVisibility = View.GONE;
            }
        }

        // Listeners are attached only on a full invalidation, which means once from the
        // constructor and not on each setVm.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView4.setOnClickListener(mCallback34);
            this.sendFail.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setVisibility(suoVisibility);
            this.sendFail.setVisibility(sendFailVisibility);
            this.sendProgressbar.setVisibility(sendProgressbarVisibility);
            this.tvAck.setVisibility(tvAckVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both sources resend mVm as it stands at click time; any other id does nothing.
        switch (sourceId) {
            case 1: {
                IMHelp.reSendMessage(mVm);
                break;
            }
            case 2: {
                IMHelp.reSendMessage(mVm);
                break;
            }
        }
    }

}
