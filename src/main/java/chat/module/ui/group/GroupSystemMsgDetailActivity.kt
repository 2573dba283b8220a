/*
 * Shows one group system message, passed in the launching Intent under the "message" extra, and
 * picks the texts, avatar and action buttons by its type code. initView binds the view fields, and
 * initData then reads the message and fills those views using non-null assertions, so initView has
 * to have run first. Agreeing or refusing updates the hint row and posts a
 * GroupSystemMsgRefreshEvent on EventBus carrying the type code, group id and new state (1 agreed,
 * 2 refused). Agreements other than one invite case go through GaGaGroupManager calls behind a
 * progress dialog, while refusals only change the screen and post the event.
 */
package chat.module.ui.group

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import chat.module.R
import chat.module.databinding.ActivityGroupSystemMsgDetailBinding
import chat.module.ui.group.entity.GroupSystemMsgRefreshEvent

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.chat.GroupMessage
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.widget.imageview.NiceImageView

import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own OnClickListener for the back icon and the title row, both registered in
 * initView, and handles the nickname span through a separate touch listener set in initData.
 */
class GroupSystemMsgDetailActivity :
    BaseGaGaActivity<ActivityGroupSystemMsgDetailBinding, BaseMvvmViewModel>(),
    View.OnClickListener {
    private var avatarView: NiceImageView? = null
    private var groupNameView: TextView? = null
    private var msgTypeView: TextView? = null
    private var msgType2View: TextView? = null
    private var msgTimeView: TextView? = null
    private var msgHintView: TextView? = null
    private var buttonLayout: LinearLayout? = null
    private var backView: ImageView? = null
    private var titleLayout: RelativeLayout? = null
    private var agreeButton: Button? = null
    private var refuseButton: Button? = null
    /**
     * Cached copy of message.messagetype, kept so onClick can branch on the type without reading
     * the message again.
     */
    private var messageType: String? = null
    /**
     * Null until initData reads the Intent extra; onClick checks for null because the title row
     * can be tapped regardless of the message.
     */
    private var message: GroupMessage? = null
    /**
     * Hidden for codes 2005, 2008, 2009 and 2014 and shown for every other code, including 2006
     * and 2007, the two codes for which onClick opens a profile.
     */
    private var arrowView: ImageView? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_group_system_msg_detail
    }

    override fun initData() {
        // The next line asserts the cast result is non-null, so launching this screen without a
        // "message" extra of this type fails here.
        message = intent.getSerializableExtra("message") as GroupMessage?
        messageType = message!!.messagetype
        // Example: messagetype "2008" matches the second test and hides the arrow, while "2006"
        // matches none and shows it.
        if (TextUtils.equals(messageType, "2005") || TextUtils.equals(
                messageType,
                "2008"
            ) || TextUtils.equals(messageType, "2014") || TextUtils.equals(
                messageType,
                "2009"
            )
        ) {
            arrowView!!.visibility = View.GONE
        } else {
            arrowView!!.visibility = View.VISIBLE
        }
        val name = message!!.groupname
        val icon = message!!.groupavatar
        val nickname = message!!.nickname
        val gagaId = message!!.gagaid
        val avatar = message!!.avatar
        val time = Util.getLocalDataTime("" + message!!.time)
        msgTimeView!!.text = time
        // Invite (2005): the group's name and icon head the screen, and the inviter's nickname
        // becomes a blue, non-underlined link to their personal centre, followed by the invite
        // text.
        if (TextUtils.equals(messageType, "2005")) {
            groupNameView!!.text = name
            Glide.with(this).load(Util.getPicUrl(icon)).into(avatarView!!)
            val span = SpannableString(nickname)
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    findService().toPersonalCenter(gagaId)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@GroupSystemMsgDetailActivity, R.color.main_blue)
                    ds.isUnderlineText = false
                }
            }, 0, nickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            msgTypeView!!.append(span)
            msgTypeView!!.append(getString(R.string.chat_group_invite_msg))
            // A TextView without a LinkMovementMethod does not dispatch span clicks by itself, so
            // its touches are routed through handleSpanTouch.
            msgTypeView!!.setOnTouchListener { v, event ->
                handleSpanTouch(
                    v,
                    event
                )
            }
            msgType2View!!.visibility = View.GONE
            // State 0 means pending and shows the agree and refuse buttons; 1 and 2 show the
            // agreed or refused hint instead. Any other value leaves these views as the layout
            // defines them.
            if (message!!.messagestate == 0) {
                buttonLayout!!.visibility = View.VISIBLE
                // The lambdas read the message field when clicked, so they act on the same object
                // whose messagestate agreeInvite later changes.
                agreeButton!!.setOnClickListener { agreeInvite(message!!) }
                refuseButton!!.setOnClickListener { refuseInvite(message!!) }
            } else if (message!!.messagestate == 1) {
                buttonLayout!!.visibility = View.GONE
                msgHintView!!.visibility = View.VISIBLE
                msgHintView!!.setText(R.string.chat_agreed)
            } else if (message!!.messagestate == 2) {
                buttonLayout!!.visibility = View.GONE
                msgHintView!!.visibility = View.VISIBLE
                msgHintView!!.setText(R.string.ads_state_refuse)
            }
        } else if (TextUtils.equals(messageType, "2006")) {
            groupNameView!!.text = nickname
            ImageLoader.getInstance().loadImage(avatarView, Util.getPicUrl(avatar))
            msgTypeView!!.setText(R.string.chat_group_request_msg)
            msgType2View!!.text = name
            if (message!!.messagestate == 0) {
                buttonLayout!!.visibility = View.VISIBLE
                agreeButton!!.setOnClickListener { agreeRequest(message!!) }
                refuseButton!!.setOnClickListener { refuseRequest(message!!) }
            } else if (message!!.messagestate == 1) {
                buttonLayout!!.visibility = View.GONE
                msgHintView!!.visibility = View.VISIBLE
                msgHintView!!.setText(R.string.chat_agreed)
            } else if (message!!.messagestate == 2) {
                buttonLayout!!.visibility = View.GONE
                msgHintView!!.visibility = View.VISIBLE
                msgHintView!!.setText(R.string.ads_state_refuse)
            }
        } else if (TextUtils.equals(messageType, "2007")) {
            groupNameView!!.text = nickname
            ImageLoader.getInstance().loadImage(avatarView, Util.getPicUrl(avatar))
            msgTypeView!!.setText(R.string.chat_group_exit_msg)
            msgType2View!!.text = name
        } else if (TextUtils.equals(messageType, "2008")) {
            groupNameView!!.text = name
            Glide.with(this).load(Util.getPicUrl(icon))
                .apply(RequestOptions().placeholder(R.drawable.qunzu_moren)).into(avatarView!!)
            msgTypeView!!.setText(R.string.chat_group_disband_msg)
            msgType2View!!.visibility = View.GONE
        } else if (TextUtils.equals(messageType, "2009")) {
            groupNameView!!.text = name
            Glide.with(this).load(Util.getPicUrl(icon))
                .apply(RequestOptions().placeholder(R.drawable.qunzu_moren)).into(avatarView!!)
            // The group name is substituted into the format string of this resource to build the
            // deletion notice.
            val format = getString(R.string.chat_group_delete_chat_msg)
            val text = String.format(format, name)
            msgTypeView!!.text = text
            msgType2View!!.visibility = View.GONE
        } else if (TextUtils.equals(messageType, "2014")) {
            groupNameView!!.text = name
            Glide.with(this).load(Util.getPicUrl(icon))
                .apply(RequestOptions().placeholder(R.drawable.qunzu_moren)).into(avatarView!!)
            msgTypeView!!.setText(R.string.chat_you_are_group)
            msgType2View!!.visibility = View.GONE
        }
    }

    // Forwards a touch on a ClickableSpan of the TextView to that span.
    private fun handleSpanTouch(v: View, event: MotionEvent): Boolean {
        // Maps a touch to a text offset and, on release, calls the first ClickableSpan found there. It consumes
        // the event only on a hit, so other touches keep the TextView's default handling.
        val widget = v as TextView
        val text = widget.text
        // Spans are looked up in a Spannable built from the view's current text, so the offset
        // computed below indexes the same characters that are drawn.
        val buffer = Spannable.Factory.getInstance().newSpannable(text)
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Converts view coordinates to layout coordinates: for example, a touch at x=120 with
            // totalPaddingLeft 20 and scrollX 0 becomes x=100 in the layout.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // A zero-width range at the offset returns the spans that cover that character.
            val link = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (link.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(v)
                }
                // Returning true on ACTION_DOWN as well as UP keeps the whole press on the span in
                // this listener, while the click itself fires only on UP.
                return true
            }
        }
        return false
    }

    /**
     * Two routes: an invite of type "1" that needs the owner's approval is sent with
     * agreeGroupInviteByMember and updates the screen at once without waiting for a reply. Every
     * other invite goes through agreeGroupInviteByOwner and updates only in its success callback.
     */
    private fun agreeInvite(message: GroupMessage) {
        if (TextUtils.equals(message.invitetype, "1")) {
            if (TextUtils.equals(message.needOwnerAgree, "1")) {
                GaGaGroupManager.getInstance().agreeGroupInviteByMember(message)
                // Setting messagestate on the shared object keeps the message in line with the
                // agreed hint now shown.
                message.messagestate = 1
                buttonLayout!!.visibility = View.GONE
                msgHintView!!.visibility = View.VISIBLE
                msgHintView!!.setText(R.string.chat_agreed)
                // Subscribers receive the invite code 2005, the group id and state 1, matching the
                // value written to messagestate.
                EventBus.getDefault()
                    .post(
                        GroupSystemMsgRefreshEvent()
                            .setMessageType("2005")
                            .setGroupId(message.groupId)
                            .setNewMessageState(1)
                    )
            } else {
                // The catch covers only exceptions thrown while starting the call; it logs them
                // and closes the dialog opened just before.
                try {
                    showDialog()
                    GaGaGroupManager.getInstance()
                        .agreeGroupInviteByOwner(this, message,
                            object : ApiCallback<String>(this@GroupSystemMsgDetailActivity) {
                                override fun onFailure(errorType: Int, msg: String) {
                                    super.onFailure(errorType, msg)
                                    // UI changes from the callback are posted to the main thread,
                                    // and super.onFailure runs first so the base callback's own
                                    // failure handling is kept.
                                    runOnUiThread {
                                        CustomToast.showMessage(msg)
                                        dismissDialog()
                                    }
                                }

                                override fun onSuccess(status: Int, response: String) {
                                    runOnUiThread {
                                        dismissDialog()
                                        // The dialog closes first, then the message and the screen
                                        // switch to the agreed state, as in the member route
                                        // above.
                                        message.messagestate = 1
                                        buttonLayout!!.visibility = View.GONE
                                        msgHintView!!.visibility = View.VISIBLE
                                        msgHintView!!.setText(R.string.chat_agreed)
                                        EventBus.getDefault()
                                            .post(
                                                GroupSystemMsgRefreshEvent()
                                                    .setMessageType("2005")
                                                    .setGroupId(message.groupId)
                                                    .setNewMessageState(1)
                                            )
                                    }
                                }
                            })
                } catch (e: Exception) {
                    e.printStackTrace()
                    dismissDialog()
                }
            }
        } else {
            // Invites whose invitetype is not "1" always go through the owner call, whatever
            // needOwnerAgree holds.
            try {
                showDialog()
                GaGaGroupManager.getInstance()
                    .agreeGroupInviteByOwner(this, message,
                        object : ApiCallback<String>(this@GroupSystemMsgDetailActivity) {
                            override fun onFailure(errorType: Int, msg: String) {
                                super.onFailure(errorType, msg)
                                runOnUiThread {
                                    CustomToast.showMessage(msg)
                                    dismissDialog()
                                }
                            }

                            override fun onSuccess(status: Int, response: String) {
                                runOnUiThread {
                                    dismissDialog()
                                    message.messagestate = 1
                                    buttonLayout!!.visibility = View.GONE
                                    msgHintView!!.visibility = View.VISIBLE
                                    msgHintView!!.setText(R.string.chat_agreed)
                                    EventBus.getDefault()
                                        .post(
                                            GroupSystemMsgRefreshEvent()
                                                .setMessageType("2005")
                                                .setGroupId(message.groupId)
                                                .setNewMessageState(1)
                                        )
                                }
                            }
                        })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Refusing an invite makes no GaGaGroupManager call; only the hint row changes and state 2 is
     * posted for code 2005.
     */
    private fun refuseInvite(message: GroupMessage) {
        buttonLayout!!.visibility = View.GONE
        msgHintView!!.visibility = View.VISIBLE
        msgHintView!!.setText(R.string.ads_state_refuse)
        EventBus.getDefault()
            .post(
                GroupSystemMsgRefreshEvent()
                    .setMessageType("2005")
                    .setGroupId(message.groupId)
                    .setNewMessageState(2)
            )
    }

    /**
     * The dialog stays open until agreeGroupRequest reports back, and on failure the server's
     * message is shown as a toast.
     */
    private fun agreeRequest(message: GroupMessage) {
        showDialog()
        GaGaGroupManager.getInstance()
            .agreeGroupRequest(this, message,
                object : ApiCallback<String>(this@GroupSystemMsgDetailActivity) {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        dismissDialog()
                        CustomToast.showMessage(msg)
                    }

                    // On success the buttons give way to the agreed hint, and state 1 is posted
                    // under the request code 2006 for this group.
                    override fun onSuccess(status: Int, response: String) {
                        runOnUiThread {
                            dismissDialog()
                            buttonLayout!!.visibility = View.GONE
                            msgHintView!!.visibility = View.VISIBLE
                            msgHintView!!.setText(R.string.chat_agreed)
                            EventBus.getDefault()
                                .post(
                                    GroupSystemMsgRefreshEvent()
                                        .setMessageType("2006")
                                        .setGroupId(message.groupId)
                                        .setNewMessageState(1)
                                )
                        }
                    }
                })
    }

    /**
     * Like refuseInvite, this changes only the screen and the posted event, here under code 2006.
     */
    private fun refuseRequest(message: GroupMessage) {
        buttonLayout!!.visibility = View.GONE
        msgHintView!!.visibility = View.VISIBLE
        msgHintView!!.setText(R.string.ads_state_refuse)
        EventBus.getDefault()
            .post(
                GroupSystemMsgRefreshEvent()
                    .setMessageType("2006")
                    .setGroupId(message.groupId)
                    .setNewMessageState(2)
            )
    }

    /**
     * Binds every view field used by initData and the action methods, so a missing id in the
     * layout makes a cast or a later non-null assertion fail.
     */
    override fun initView() {
        val title = findViewById<View>(R.id.title) as TextView
        title.setText(R.string.chat_group_sys_msg)
        backView = findViewById<View>(R.id.back) as ImageView
        backView!!.visibility = View.VISIBLE
        backView!!.setOnClickListener(this)
        titleLayout = findViewById<View>(R.id.rl_msg_title) as RelativeLayout
        titleLayout!!.setOnClickListener(this)
        avatarView = findViewById<View>(R.id.iv_group_icon) as NiceImageView
        groupNameView = findViewById<View>(R.id.tv_group_name) as TextView
        msgTypeView = findViewById<View>(R.id.tv_msg_type) as TextView
        msgType2View = findViewById<View>(R.id.tv_msg_type2) as TextView
        msgTimeView = findViewById<View>(R.id.tv_msg_time) as TextView
        msgHintView = findViewById<View>(R.id.tv_msg_hint) as TextView
        buttonLayout = findViewById<View>(R.id.ll_msg_btn) as LinearLayout
        agreeButton = findViewById<View>(R.id.btn_agree) as Button
        refuseButton = findViewById<View>(R.id.btn_refuse) as Button
        // The type parameter is inferred from the ImageView field, so no explicit cast is written
        // here.
        arrowView = findViewById(R.id.arrow)
    }

    /**
     * Back closes the screen. A tap on the title row opens the sender's personal centre for
     * request (2006) and exit (2007) messages, and does nothing for the other codes.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.back) {
            onBackPressed()
        } else if (id == R.id.rl_msg_title) {
            if (message == null) {
                return
            }
            if (TextUtils.equals(messageType, "2005")) {
            } else if (TextUtils.equals(messageType, "2006")) {
                findService().toPersonalCenter(message!!.gagaid)
            } else if (TextUtils.equals(messageType, "2007")) {
                findService().toPersonalCenter(message!!.gagaid)
            } else if (TextUtils.equals(messageType, "2014")) {
            }
        }
    }
}
