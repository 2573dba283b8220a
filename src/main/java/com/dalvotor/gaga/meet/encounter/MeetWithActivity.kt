/*
 * Shows a stack of recommended user cards that are fetched page by page from RecommendApi into one
 * shared contact list. initView wires the views, a BaseQuickAdapter over that list, a
 * CardItemTouchHelperCallback and a CardLayoutManager driven by an ItemTouchHelper. initData then
 * appends each page and points currentContact at the head of the list. While a card is dragged,
 * the hate and like icons fade, grow and slide with it; after a swipe they reset, a like request
 * may be sent and the info panel shows the new head. Taps and flings on the info panel, the greet
 * button and the layout manager's skip hook lead to login, chat, the personal center or the
 * profile page.
 */
package com.dalvotor.gaga.meet.encounter

import android.animation.ObjectAnimator
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.friend.FriendApi
import com.dalvotor.gaga.base.sys.api.recommend.RecommendApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.DataBeanHelper
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.MeetResponse
import com.dalvotor.gaga.meet.R
import com.dalvotor.gaga.meet.databinding.MeetActMeetWithBinding
import com.dalvotor.gaga.meet.heartredpacket.HeartRedPacketActivity
import com.dalvotor.gaga.meet.homepage.PeoplePageActivity
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.glide.image.ImageOption

import java.io.ByteArrayOutputStream

import org.json.JSONException

/**
 * Registered under this ARouter path, so the screen can be opened by path string.
 */
@Route(path = "/meet/MEET_MeetWithActivity")
class MeetWithActivity : BaseGaGaActivity<MeetActMeetWithBinding, BaseMvvmViewModel>() {

    /**
     * Avatar view of the top card, captured before opening a profile; onSkipProfile uses it as the
     * shared element of the transition.
     */
    var headView: View? = null
    /**
     * Last page requested; initData increments it before each request, so the first request asks
     * for page "1".
     */
    private var pageNumber: Int = 0
    /**
     * The card shown in the info panel; after every load or swipe it is set to contacts[0], and it
     * stays null until a non-empty page arrives.
     */
    private var currentContact: Contact? = null
    var recyclerView: RecyclerView? = null
    var myGestureDetector: GestureDetector? = null
    /**
     * The same list object is handed to the adapter and the swipe callback in initView, so code
     * should add to it rather than replace it.
     */
    private var contacts: MutableList<Contact>? = ArrayList()
    var iv_right: ImageView? = null
    var ivLike: ImageView? = null
    var tvName: TextView? = null
    var ageAndNick: TextView? = null
    var ivCountry: ImageView? = null
    var ivHate: ImageView? = null
    var btnHi: FrameLayout? = null
    var ivVipLev: ImageView? = null
    /**
     * Base alpha and scale of the hate and like icons; drag progress is added on top of it.
     */
    var scale = 0.5f
    /**
     * X where the last icon slide ended; slideHate and slideLike share it, and onSwiped resets it
     * to 0.
     */
    var lastX: Float = 0.toFloat()
    var rl_info: View? = null
    var adapter: BaseQuickAdapter<*, *>? = null

    /**
     * 刷新卡片信息
     */
    private fun refreshCard() {
        // Every view and currentContact is dereferenced with !!, so call this only after bindView
        // has run and currentContact is set.
        tvName!!.text = currentContact!!.nickName
        ageAndNick!!.text = Util.getAge(currentContact!!.birthday) + ",   " + currentContact!!.username + "     "
        // Only levels 10, 20 and 30 show a badge; 0 and any other value hide it.
        when (currentContact!!.level) {
            0 -> ivVipLev!!.visibility = View.GONE
            10 -> {
                ivVipLev!!.visibility = View.VISIBLE
                ivVipLev!!.setBackgroundResource(R.drawable.icon_minivip)
            }
            20 -> {
                ivVipLev!!.visibility = View.VISIBLE
                ivVipLev!!.setBackgroundResource(R.drawable.huiyuan_gaoji)
            }
            30 -> {
                ivVipLev!!.visibility = View.VISIBLE
                ivVipLev!!.setBackgroundResource(R.drawable.huiyuan_vip)
            }
            else -> ivVipLev!!.visibility = View.GONE
        }
        // A result of 0 means there is no flag drawable for the country id, so the icon is hidden
        // instead of loaded.
        if (DataBeanHelper.getContactIvCountry(currentContact!!.countryId) != 0) {
            ivCountry!!.visibility = View.VISIBLE
            ImageLoader.getInstance()
                .loadImage(ivCountry, DataBeanHelper.getContactIvCountry(currentContact!!.countryId))
        } else {
            ivCountry!!.visibility = View.GONE
        }
    }

    private fun onHeartClick(activity: MeetWithActivity, view: View) {
        activity.startActivity(Intent(activity, HeartRedPacketActivity::class.java))
    }

    /**
     * Guests are sent to login; on your own card this opens the personal center, and otherwise it
     * starts a chat using the contact's imUser, friend id, avatar and nickname.
     */
    private fun onContactClick(activity: MeetWithActivity, view: View) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(activity)
            return
        }
        if (activity.currentContact != null) {
            if (activity.currentContact!!.gagaId == BaseManager.getCurrentGagaInfo().gagaId) {
                findService().toPersonalCenter(activity.currentContact!!.gagaId)
            } else {
                JumpChatUtils.push(activity.currentContact!!.imUser, activity.currentContact!!.getfGagaId(), activity.currentContact!!.avatarUrl, activity.currentContact!!.nickName, activity)
            }

        }
    }

    /**
     * Returns the detector's result for the panel's touch listener, so whether the panel keeps the
     * gesture depends on SwipeGestureListener.
     */
    private fun onCardTouch(activity: MeetWithActivity, view: View, event: MotionEvent): Boolean {
        return activity.myGestureDetector!!.onTouchEvent(event)
    }

    private fun onSkipProfile(activity: MeetWithActivity, view: View) {
        // headView is set before the login check, so it is updated even when the login screen is
        // shown instead.
        activity.headView = view.findViewById(R.id.iv_avatar)
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin()
            return
        }
        if (activity.currentContact == null) {
            return
        }
        // On API 21 and later the avatar is shared with PeoplePageActivity under the transition
        // name "iv_header"; older versions start the same intent with no animation options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.startActivity(
                Intent(activity, PeoplePageActivity::class.java)
                    .putExtra("gagaid", activity.currentContact!!.gagaId)
                    .putExtra("head_url", activity.currentContact!!.avatarUrl)
                    .putExtra("type", 1),
                ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    activity.headView, "iv_header"
                ).toBundle()
            )
        } else {
            activity.startActivity(
                Intent(activity, PeoplePageActivity::class.java)
                    .putExtra("gagaid", activity.currentContact!!.gagaId)
                    .putExtra("head_url", activity.currentContact!!.avatarUrl)
                    .putExtra("type", 1)
            )
        }
        activity.animateView(activity.rl_info, 1f, 0f)
    }

    private fun slideHate(view: View?, toX: Float) {
        // Runs a 16 ms animation from the previous X to the new one, so each drag frame continues
        // where the last ended; e.g. lastX 0 and toX 120 move the icon from 0 to 120.
        ObjectAnimator.ofFloat(view, "X", lastX, toX)
            .apply {
                duration = 16
            }
            .start()
        lastX = toX
    }

    private fun slideLike(view: View?, toX: Float) {
        // The start point mirrors lastX against 720, so the like icon moves opposite to the hate
        // icon: with lastX = 100 and toX = 150 it animates X from 620 to 570.
        ObjectAnimator.ofFloat(view, "X", 720 - lastX, 720 - toX)
            .apply {
                duration = 16
            }
            .start()
        // Stores the unmirrored target, so lastX stays in the hate icon's terms even after a like
        // slide.
        lastX = toX
    }

    private fun openPersonalCenter() {
        if (currentContact == null) {
            return
        }
        // Takes the avatar from adapter position 0, the same index used for currentContact.
        headView = adapter!!.getViewByPosition(0, R.id.iv_avatar)
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin()
        } else {
            findService().toPersonalCenter(currentContact!!.gagaId)
            animateView(rl_info, 1f, 0f)
        }
    }

    private fun bindView() {
        // Must run before any other method here, because all later code uses these fields with !!.
        recyclerView = findViewById(R.id.recycler_view)
        ivLike = findViewById(R.id.iv_like)
        ivHate = findViewById(R.id.iv_hate)
        tvName = findViewById(R.id.tv_name)
        ivCountry = findViewById(R.id.iv_country)
        ivVipLev = findViewById(R.id.iv_vip_lev)
        ageAndNick = findViewById(R.id.age_and_nick)
        // The cast requires btn_hi in the layout to be a FrameLayout.
        btnHi = findViewById<View>(R.id.btn_hi) as FrameLayout
        rl_info = findViewById(R.id.rl_info)
        iv_right = findViewById(R.id.iv_right)
    }

    private fun compressBitmap(bitmap: Bitmap): ByteArray {
        val bOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect; the result is the encoded
        // bytes of the whole bitmap.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bOutputStream)
        return bOutputStream.toByteArray()
    }

    override fun getLayoutId(): Int {
        return R.layout.meet_act_meet_with
    }

    /**
     * Runs once through the base class and again from onSwipedClear, each time asking for the next
     * page.
     */
    override fun initData() {
        pageNumber++
        RecommendApi.getInstance().UserRecommend(pageNumber.toString() + "", object : ApiCallback<MeetResponse>() {
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                CustomToast.showMessage(resources.getString(R.string.operation_faile))
            }

            @Throws(JSONException::class)
            override fun onSuccess(status: Int, response: MeetResponse) {
                // contacts starts as an empty ArrayList, so the append branch is the normal one,
                // and it keeps the list object that the adapter and callback hold.
                if (contacts == null) {
                    contacts = response.users
                } else {
                    contacts!!.addAll(response.users)
                }
                // Each loaded page sets the current card from the head of the list and refreshes
                // the stack.
                if (contacts!!.size > 0) {
                    currentContact = contacts!![0]
                    refreshCard()
                    adapter!!.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * bindView must come first, and the adapter must exist before the callback, which reads
     * recyclerView's adapter.
     */
    override fun initView() {
        bindView()
        val listener = SwipeGestureListener()
        myGestureDetector = GestureDetector(this, listener)
        setTitle(getString(R.string.encounter))
        // The heart icon is hidden but still given its image and click handler.
        iv_right!!.visibility = View.GONE
        iv_right!!.setImageResource(R.mipmap.icon_heart)
        iv_right!!.setOnClickListener { v -> onHeartClick(this@MeetWithActivity, v) }
        btnHi!!.setOnClickListener { v -> onContactClick(this@MeetWithActivity, v) }
        rl_info!!.setOnTouchListener { v, event -> onCardTouch(this@MeetWithActivity, v, event) }
        // Each card loads the contact's avatar with a corner radius of 5 and uses the same
        // placeholder while loading and on error.
        adapter = object : BaseQuickAdapter<Contact, BaseViewHolder>(R.layout.meet_item_meet_with, contacts) {
            override fun convert(baseViewHolder: BaseViewHolder, contact: Contact) {
                ImageLoader.getInstance().loadCornerImage(baseViewHolder.getView(R.id.iv_avatar), contact?.avatarUrl, 5,
                    ImageOption()
                    .setDefaultImg(R.drawable.icon_empty_vertical)
                    .setErrorImg(R.drawable.icon_empty_vertical))
            }
        }
        recyclerView!!.adapter = adapter

        val callback =
            CardItemTouchHelperCallback(recyclerView!!.adapter!!, contacts!!)
        callback.setOnSwipedListener(object : OnSwipeListener<Contact> {

            override fun onSwipedClear() {

                // Defers the reload by 16 ms on the RecyclerView's message queue instead of
                // fetching inside the swipe callback.
                this@MeetWithActivity.recyclerView!!.postDelayed({ reload(this@MeetWithActivity) }, 16)
            }

            private fun reload(activity: MeetWithActivity) {
                activity.initData()
            }

            // Alpha grows as |ratio| + 0.5 and scale as |ratio| / 2 + 0.5; e.g. ratio 0.4 gives
            // alpha 0.9 and scale 0.7, and ratio 1 gives scale 1.
            override fun onSwiping(viewHolder: RecyclerView.ViewHolder, ratio: Float, direction: Int, dx: Float) {
                when (direction) {
                    ItemTouchHelper.LEFT -> {
                        ivHate!!.alpha = Math.abs(ratio) + scale
                        ivHate!!.scaleX = Math.abs(ratio) / 2 + scale
                        ivHate!!.scaleY = Math.abs(ratio) / 2 + scale
                        // Negating dx makes a left drag move the hate icon right: dx -150 sends it
                        // to X 150.
                        slideHate(ivHate, -dx)
                        ivLike!!.scaleX = Math.abs(0).toFloat()
                        ivLike!!.scaleY = Math.abs(0).toFloat()
                        ivLike!!.alpha = 0F
                    }
                    ItemTouchHelper.RIGHT -> {
                        ivHate!!.alpha = 0F
                        ivHate!!.scaleX = Math.abs(0).toFloat()
                        ivHate!!.scaleY = Math.abs(0).toFloat()
                        ivLike!!.alpha = Math.abs(ratio) + scale
                        ivLike!!.scaleX = Math.abs(ratio) / 2 + scale
                        ivLike!!.scaleY = Math.abs(ratio) / 2 + scale
                        // With dx 100 the target is 180, which slideLike mirrors to X 540.
                        slideLike(ivLike, dx + 80)
                    }
                    else -> {
                        ivHate!!.alpha = 0F
                        ivLike!!.alpha = 0F
                    }
                }

            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, o: Contact, direction: Int) {
                // Restores the swiped item's alpha and hides both icons, so the next drag starts
                // from a clean state.
                viewHolder.itemView.alpha = 1f
                ivHate!!.alpha = Math.abs(0F)
                ivHate!!.scaleX = Math.abs(0).toFloat()
                ivHate!!.scaleY = Math.abs(0).toFloat()
                ivLike!!.scaleX = Math.abs(0).toFloat()
                ivLike!!.scaleY = Math.abs(0).toFloat()
                ivLike!!.alpha = Math.abs(0F)
                lastX = 0F
                // A swipe with direction 1 only asks guests to log in; any other direction sends a
                // like when the user is logged in.
                if (direction == 1) {
                    if (!BaseManager.isLogined()) {
                        JumpSignUtils.toLogin(this@MeetWithActivity)
                    }
                } else if (!BaseManager.isLogined()) {
                    JumpSignUtils.toLogin(this@MeetWithActivity)
                } else {
                    likeUser(o.gagaId)
                }
                // The new head of the list becomes the current card; if the list is empty, the
                // panel keeps the old contact.
                if (contacts!!.size > 0) {
                    currentContact = contacts!![0]
                    refreshCard()
                }
                lastX = 0F
            }
        })
        // The same helper drives swipes and is also given to the layout manager; it is attached
        // only after the layout manager is set.
        val itemTouchHelper = ItemTouchHelper(callback)
        val layoutManager = CardLayoutManager(recyclerView, itemTouchHelper)
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.layoutManager = layoutManager

        itemTouchHelper.attachToRecyclerView(recyclerView)

        // The layout manager calls this hook with the card view, which onSkipProfile searches for
        // the avatar.
        layoutManager.setSkip { v -> onSkipProfile(this@MeetWithActivity, v) }
    }

    fun likeUser(gagaid: String?) {
        // Sends the like without waiting; the success callback ignores the response.
        FriendApi.getInstance().LikeUser(gagaid, object : ApiCallback<String>(this@MeetWithActivity) {
            @Throws(JSONException::class)
            override fun onSuccess(status: Int, response: String?) {
            }
        })
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a profile opened by onSkipProfile or
        // openPersonalCenter.
        animateView(rl_info, 0f, 1f)
    }

    /**
     * Reads finger movement on the info panel; only a tap or an upward fling does anything.
     */
    inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        val swipeThreshold = 50f

        override fun onDown(e: MotionEvent): Boolean {
            // Returning true on the down event makes the panel's touch listener claim the gesture,
            // so the later fling and tap events reach this detector.
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The threshold is on distance, not velocity, and the checks run down, right, up,
            // left; a drag of x +60, y -80 hits the right branch first and does not open the
            // personal center.
            if (e2.y - e1.y > swipeThreshold) {
                return true
            } else if (e2.x - e1.x > swipeThreshold) {
                return true
            } else if (e1.y - e2.y > swipeThreshold) {
                //swipe bottom to top
                openPersonalCenter()
                return true
            } else if (e1.x - e2.x > swipeThreshold) {
                return true
            } else {
                L.d("TAG", e2.x.toString() + " " + e2.y)
            }
            return false
        }

        override fun onShowPress(e: MotionEvent) {
            super.onShowPress(e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // A single tap opens the personal center just as an upward fling does, then returns
            // the superclass result.
            openPersonalCenter()
            return super.onSingleTapUp(e)
        }
    }

    private fun animateView(view: View?, vararg value: Float) {
    }
}
