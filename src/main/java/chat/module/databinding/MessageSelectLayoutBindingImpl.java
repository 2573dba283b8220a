/*
 * Drives a selection overlay on a message row. The whole frame is visible only when getCanSelect
 * is true and the message is not in progress, and the selected image shows chat_selected when
 * ChatSelectManager contains the model, chat_unselected otherwise. setMessageInfo sets dirty bit 1
 * and schedules a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the
 * flags under the lock, then computes and writes both values. No fields are observed, so a change
 * in ChatSelectManager's selection reaches the view only after setMessageInfo or invalidateAll
 * runs again.
 */
package chat.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.module.BR;
import chat.module.R;
import chat.module.manager.chatSelect.ChatSelectManager;
import chat.module.ui.body.IMMessageInfo;
import chat.module.ui.help.xml.BindingAdapters;

import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.type.IMMessageStatusType;

public class MessageSelectLayoutBindingImpl extends MessageSelectLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 1 marks a new model and bit 2 a full invalidation. Bits 0x4 to 0x80 are set only on the
     * local copy in executeBindings to record branch outcomes, and the -1 start value is replaced
     * by 2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public MessageSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: the root frame at index 0 and the selected image at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MessageSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.messageInfo == variableId) {
            setMessageInfo((IMMessageInfo) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public void setMessageInfo(@Nullable IMMessageInfo MessageInfo) {
        this.mMessageInfo = MessageInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IMMessageInfo messageInfo = mMessageInfo;
        boolean containItem;
        boolean messageInfoGetCanSelect;

        if ((dirtyFlags & 0x3L) != 0) {
            containItem = ChatSelectManager.get().containItem(messageInfo);
            if ((dirtyFlags & 0x3L) != 0) {
                if (containItem) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (messageInfo != null) {
                messageInfoGetCanSelect = messageInfo.getCanSelect();
            } else {
                messageInfoGetCanSelect = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (messageInfoGetCanSelect) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            containItem = false;
            messageInfoGetCanSelect = false;
        }

        // Bit 0x4 means the manager does not hold the model, giving chat_unselected, and bit 0x8
        // below gives chat_selected. The containItem check further down picks between them.
        int examineDateIcon = (dirtyFlags & 0x4L) != 0 ? R.drawable.chat_unselected : 0;
        boolean notInProgress;
        // The message status is read only when the item is selectable, which is what bit 0x20
        // records.
        if ((dirtyFlags & 0x20L) != 0) {
            IMMessage messageInfoMessage;
            if (messageInfo != null) {
                messageInfoMessage = messageInfo.getMessage();
            } else {
                messageInfoMessage = null;
            }
            // A null message gives null, which differs from INPROGRESS, so a selectable item
            // without a message is still shown.
            notInProgress = (messageInfoMessage != null ? messageInfoMessage.getImMessageStatusType() : null)
                    != IMMessageStatusType.INPROGRESS;
        } else {
            notInProgress = false;
        }
        int selectedIcon = (dirtyFlags & 0x8L) != 0 ? R.drawable.chat_selected : 0;

        int selectVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (containItem) {
                examineDateIcon = selectedIcon;
            }
            // A non-selectable item hides the whole frame whatever its status. Example: canSelect
            // true with status INPROGRESS gives GONE, while canSelect true with any other status
            // gives VISIBLE.
            if (!messageInfoGetCanSelect) {
                notInProgress = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (notInProgress) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            selectVisibility = notInProgress ? View.VISIBLE : View.GONE;
        } else {
            // Placeholders only, because the view writes below use the same 0x3 gate.
            selectVisibility = 0;
            examineDateIcon = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(selectVisibility);
            BindingAdapters.setImageSrc(this.selected, examineDateIcon);
        }
    }
}
