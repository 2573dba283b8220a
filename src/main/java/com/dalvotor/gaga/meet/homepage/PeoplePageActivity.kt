/*
 * Shows a user's profile page, either the signed-in user's own page or another user's, and routes
 * its buttons to chat, gifts, photos, posts and friend actions. initView binds the views, reads
 * the launch extras, creates PeoplePageAction and UploadImageAction, and then calls initViews.
 * initViews fetches a Contact from FriendApi, stores it in contact and passes it to setinfo, which
 * fills every section and builds its RecyclerViewHelper lists. The click handlers, the gift result
 * handling and the report popup all read that shared contact. Most of them also compare the
 * current account's gagaId with peoplePageAction.getFriendGaGaId() to tell the own page from
 * another user's. Event-bus messages, a finished upload and a deleted gift each trigger another
 * fetch.
 */
package com.dalvotor.gaga.meet.homepage

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.MichatSwitchEvent
import com.luck.picture.lib.entity.LocalMedia
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.arouter.mine.JumpMineUtils
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.live.LiveCallBack
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.friend.FriendApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.other.MoodItemDecoration
import com.dalvotor.gaga.base.sys.util.DataBeanHelper
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.sys.util.SmileUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.BurnView
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.TranslucentScrollView
import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView
import com.dalvotor.gaga.base.ui.ImagePagerActivity
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.ImageRequest
import com.dalvotor.gaga.data.model.pojo.Photo
import com.dalvotor.gaga.data.model.pojo.SecretChatResponse
import com.dalvotor.gaga.meet.R
import com.dalvotor.gaga.meet.databinding.MeetActPeoplePageBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.glide.image.ImageOption
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.utils.click.AntiShake

import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap

/**
 * Profile screen reached through the "/meet/PeoplePageAction" route. It also receives
 * UploadImageAction results through sucess and fail, so an upload started from the own page's
 * add-photo item reloads the whole screen.
 */
@Deprecated("")
@Route(path = "/meet/PeoplePageActivity")
class PeoplePageActivity : BaseGaGaActivity<MeetActPeoplePageBinding, BaseMvvmViewModel>(), UploadImageAction.UploadImageCallback {

    /**
     * Created in initView before any fetch. Its getFriendGaGaId() is the id of the profile being
     * shown, and almost every branch compares it with the current account's gagaId.
     */
    internal var peoplePageAction: PeoplePageAction? = null

    private var topLayout: RelativeLayout? = null
    private var scrollView: TranslucentScrollView? = null
    private var topHeadImage: ImageView? = null
    private var headerBelowLayout: RelativeLayout? = null
    private var galleryRecycler: RecyclerView? = null
    private var backImage: ImageView? = null

    private var sendGiftButton: FrameLayout? = null
    private var upgradeButton: FrameLayout? = null

    internal var likeLabelRecycler: RecyclerView? = null
    private var signatureText: DalvotorTextView? = null

    private var upgradeView: View? = null
    private var helloView: View? = null
    private var likeView: View? = null
    private var albumsView: View? = null
    private var blackLayout: View? = null
    private var sendGiftView: View? = null
    private var videoCallView: View? = null
    private var addView: View? = null
    private var backView: View? = null

    private var operationLayout: LinearLayout? = null
    private var newTrendsLayout: LinearLayout? = null

    private var surpriseText: TextView? = null

    private var likeButton: View? = null
    private var helloButton: View? = null
    private var addButton: View? = null

    private var reportButton: View? = null

    private var nameText: TextView? = null
    private var ageNickText: TextView? = null

    private var likeAnimImage: ImageView? = null
    private var likeImage: ImageView? = null

    /**
     * Null until the profile request succeeds with status 0. Click handlers check it before use so
     * that taps made before loading finishes do nothing.
     */
    internal var contact: Contact? = null
    /**
     * Avatar URL passed by the caller as "head_url". When it is present, setinfo leaves the header
     * image alone instead of loading the contact's avatarUrl.
     */
    private var headUrl: String? = null

    private var countryImage: ImageView? = null
    private var levelImage: ImageView? = null
    private var locationText: TextView? = null

    private var aboutMeText: TextView? = null

    private var signatureTitleText: TextView? = null
    private var aboutMeTitle: TextView? = null

    private var giftsRecycler: RecyclerView? = null

    private var noGiftText: TextView? = null

    private var giftsHelper: RecyclerViewHelper<*>? = null

    private var operationView: View? = null

    private var trendsView: View? = null

    private var giftView: View? = null

    private var signatureDivider: View? = null

    private var trendsDivider: View? = null

    private var albumsTitleLayout: LinearLayout? = null
    private var trendsLayout: LinearLayout? = null
    private var albumsDivider: View? = null
    private var onlineText: AppCompatTextView? = null

    /**
     * True when the shown profile belongs to the signed-in account. It is set in initView before
     * initViews runs, because setinfo and the gallery adapter read it to add the "add photo" item
     * and shift positions.
     */
    private var isSelfPage = false

    /**
     * Read from the "type" extra. A value of 1 delays the start of the postponed enter transition
     * by 100 ms, and any other value starts it at once.
     */
    var mType: Int = 0
    /**
     * Taken from the "CouponId" extra and forwarded unchanged in the bundle when the hello button
     * opens chat.
     */
    private var couponId: String? = null
    private var uploadImageAction: UploadImageAction? = null

    private var reportView: View? = null

    private var newTrendsView: View? = null
    /**
     * Media picked so far for upload. initView clears it, each successful pick appends to it, and
     * cameraTask refuses to open the picker once it holds 9 or more items.
     */
    private val selectedMedia: MutableList<LocalMedia> = ArrayList()
    private var imagesHelper: RecyclerViewHelper<Contact.ImagesBean>? = null
    private var trendsCountText: TextView? = null
    private var lastTrendContentText: TextView? = null
    private var lastTrendImagesRecycler: RecyclerView? = null
    private var giftLayout: LinearLayout? = null
    private var giftCountText: TextView? = null
    private var albumCountText: TextView? = null
    /**
     * Posts the delayed button reveals in setinfo and in the report popup callback.
     */
    var handler: Handler = Handler()

    // Text for the contact's gender; the argument is not used, the field contact is read
    private fun genderText(genderId: String): String {
        return if (TextUtils.equals("F", contact!!.genderId)) {
            resources.getString(R.string.girl)
        } else if (TextUtils.equals("M", contact!!.genderId)) {
            resources.getString(R.string.boy)
        } else {
            ""
        }
    }

    /**
     * Sets up the gift section. On the own page it shows the count, or hides the list when
     * giftCount is 0. On another user's page the title, list and empty text are all hidden. The
     * helper is created either way, so the items are still loaded into the list even when it is
     * hidden.
     */
    private fun initGiftList() {
        if (BaseManager.getCurrentGagaInfo().gagaId == peoplePageAction!!.getFriendGaGaId()) {
            if (contact!!.giftCount == 0) {
                giftsRecycler!!.visibility = View.GONE
            } else {
                giftCountText!!.text = "(" + contact!!.giftCount + ")"
                noGiftText!!.visibility = View.GONE
                giftsRecycler!!.visibility = View.VISIBLE
            }
        } else {
            giftLayout!!.visibility = View.GONE
            giftsRecycler!!.visibility = View.GONE
            noGiftText!!.visibility = View.GONE
        }
        // Each entry in contact.gifts is a path string that is appended to a fixed image host
        // before loading. The list scrolls horizontally and does not paginate.
        giftsHelper = object : RecyclerViewHelper<String>(giftsRecycler,
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), R.layout.meet_item_have_git, false) {
            override fun loadList() {
                addDatas(contact!!.gifts)
            }

            override fun convertView(helper: BaseViewHolder, item: String?) {
                ImageLoader.getInstance().loadImage(helper.getView<ImageView>(R.id.iv), "https://images.example/" + item)
            }
        }
    }

    /**
     * Must run first in initView, because every later step dereferences these fields with !!.
     * Several ids are stored in two fields, for example btn_add in both addButton and addView, and
     * only the second field of each pair gets the click listener.
     */
    private fun bindView() {
        topHeadImage = findViewById(R.id.top_head)
        scrollView = findViewById(R.id.scrollMain)
        headerBelowLayout = findViewById(R.id.header_below)
        blackLayout = findViewById(R.id.black_layout)
        galleryRecycler = findViewById(R.id.gallery)
        likeLabelRecycler = findViewById(R.id.like_label)
        signatureText = findViewById(R.id.tv_signature)
        giftsRecycler = findViewById(R.id.gifs)
        likeButton = findViewById(R.id.btn_dianzan)
        helloButton = findViewById(R.id.btn_hi)
        addButton = findViewById(R.id.btn_add)
        nameText = findViewById(R.id.tv_name)
        ageNickText = findViewById(R.id.tv_age_nick)
        aboutMeText = findViewById(R.id.tv_about_me)
        albumsTitleLayout = findViewById(R.id.title_albums)
        albumsDivider = findViewById(R.id.divider_albums)
        aboutMeTitle = findViewById(R.id.title_about_me)
        signatureTitleText = findViewById(R.id.title_signature)
        signatureDivider = findViewById(R.id.divider_signature)
        trendsLayout = findViewById(R.id.layout_trends)
        trendsDivider = findViewById(R.id.divider_trends)
        giftLayout = findViewById(R.id.layout_gift)
        likeAnimImage = findViewById(R.id.anim_zan)
        likeImage = findViewById(R.id.iv_zan)
        albumCountText = findViewById(R.id.album_count)
        trendsCountText = findViewById(R.id.trends_count)
        upgradeButton = findViewById(R.id.btn_upgrade)
        surpriseText = findViewById(R.id.tv_surprise)
        sendGiftButton = findViewById(R.id.btn_send_gift)
        giftCountText = findViewById(R.id.gif_count)
        operationLayout = findViewById(R.id.ll_op)
        countryImage = findViewById(R.id.iv_country)
        reportButton = findViewById(R.id.iv_report)
        topLayout = findViewById(R.id.rl_top)
        operationView = findViewById(R.id.ll_operation)
        lastTrendImagesRecycler = findViewById(R.id.last_trend_imgs)
        lastTrendContentText = findViewById(R.id.tv_last_trend_content)
        locationText = findViewById(R.id.tv_location)
        newTrendsLayout = findViewById(R.id.new_trends)
        backImage = findViewById(R.id.iv_back)
        levelImage = findViewById(R.id.iv_level)
        noGiftText = findViewById(R.id.tv_no_gif)
        backView = findViewById(R.id.iv_back)
        addView = findViewById(R.id.btn_add)
        helloView = findViewById(R.id.btn_hi)
        likeView = findViewById(R.id.btn_dianzan)
        upgradeView = findViewById(R.id.btn_upgrade)
        videoCallView = findViewById(R.id.btn_video_call)
        sendGiftView = findViewById(R.id.btn_send_gift)
        albumsView = findViewById(R.id.title_albums)
        trendsView = findViewById(R.id.layout_trends)
        giftView = findViewById(R.id.layout_gift)
        reportView = findViewById(R.id.iv_report)
        newTrendsView = findViewById(R.id.new_trends)
        onlineText = findViewById(R.id.text_isonline)
        // Every clickable view goes through the single onViewClick dispatcher, which branches on
        // the view id.
        backView?.setOnClickListener { v -> onViewClick(v) }
        addView?.setOnClickListener { v -> onViewClick(v) }
        helloView?.setOnClickListener { v -> onViewClick(v) }
        likeView?.setOnClickListener { v -> onViewClick(v) }
        upgradeView?.setOnClickListener { v -> onViewClick(v) }
        videoCallView?.setOnClickListener { v -> onViewClick(v) }
        sendGiftView?.setOnClickListener { v -> onViewClick(v) }
        albumsView?.setOnClickListener { v -> onViewClick(v) }
        trendsView?.setOnClickListener { v -> onViewClick(v) }
        giftView?.setOnClickListener { v -> onViewClick(v) }
        reportView?.setOnClickListener { v -> onViewClick(v) }
        newTrendsView?.setOnClickListener { v -> onViewClick(v) }
    }

    /**
     * AntiShake.check is keyed by view id and returns true for a repeated tap, which stops that
     * tap before any action runs. Actions that involve another user send a logged-out user to the
     * login screen instead.
     */
    private fun onViewClick(view: View) {
        val id = view.id
        if (AntiShake.check(view.id)) {
            return
        }
        if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.btn_add) {
            if (BaseManager.isLogined()) {
                if (contact != null) {
                    // An isFriend value of 0 or 2 sends a friend request through peoplePageAction,
                    // and 3 only shows the add_friend_request toast. Any other value does nothing.
                    if (contact!!.isFriend == 0) {
                        peoplePageAction!!.addFriend(addButton, contact)
                    } else if (contact!!.isFriend == 2) {
                        peoplePageAction!!.addFriend(addButton, contact)
                    } else if (contact!!.isFriend == 3) {
                        CustomToast.showMessage(resources.getString(R.string.add_friend_request))
                    }
                }
            } else {
                JumpSignUtils.toLogin(this)
            }
        } else if (id == R.id.btn_hi) {
            if (BaseManager.isLogined()) {
                try {
                    if (contact != null) {
                        // Any existing chat screen is cleared before a new one is pushed. The
                        // bundle carries the coupon and fromType 2, and the try/catch keeps an
                        // exception from this path from closing the profile.
                        chatService().clearChatActivityIfExist()
                        val bundle = Bundle()
                        bundle.putString("CouponId", couponId)
                        bundle.putInt("fromType", 2)
                        JumpChatUtils.push(false, contact!!.imUser, contact!!.gagaId, contact!!.avatarUrl,
                                contact!!.nickName, bundle, this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                JumpSignUtils.toLogin(this)
            }
        } else if (id == R.id.btn_dianzan) {
            if (BaseManager.isLogined()) {
                if (contact != null) {
                    // The liked state is flipped on the local contact before the request. The
                    // first argument is the old state: false when it was 0, which likes, and true
                    // when it was 1, which cancels. Tapping twice therefore sends a like and then
                    // a cancel.
                    if (contact!!.isLiked == 0) {
                        contact!!.isLiked = 1
                        peoplePageAction!!.clickZanAndCancle(false, view, likeImage, likeAnimImage,
                                peoplePageAction!!.getFriendGaGaId())
                    } else {
                        contact!!.isLiked = 0
                        peoplePageAction!!.clickZanAndCancle(true, view, likeImage, likeAnimImage,
                                peoplePageAction!!.getFriendGaGaId())
                    }
                }
            } else {
                JumpSignUtils.toLogin(this)
            }
        } else if (id == R.id.btn_upgrade) {
            if (BaseManager.isLogined()) {
                if (contact != null) {
                    // Opens the surprise screen through the router path and passes the receiver's
                    // identity as string extras taken from the loaded contact.
                    JumpUtils.create("/mine/SurpriseActivity")
                            .withString("receiverImUser", contact!!.imUser)
                            .withString("receiverHeadUrl", contact!!.avatarUrl)
                            .withString("receiverId", contact!!.gagaId)
                            .withString("receiverName", contact!!.nickName)
                            .withString("receiverSex", contact!!.genderId)
                            .withString("receiverpcId", contact!!.pcId)
                            .navigation()
                }
            } else {
                JumpSignUtils.toLogin(this)
            }
        } else if (id == R.id.btn_video_call) {
            if (BaseManager.isLogined()) {
                if (contact != null) {
                    RxPermissionUtil.checkPermissionRequestAudio(this, object : PermissionListenerCallBack() {
                        override fun fail() {
                            super.fail()
                        }

                        override fun success() {
                        }
                    })
                }
            } else {
                JumpSignUtils.toLogin(this)
            }
        } else if (id == R.id.btn_send_gift) {
            if (BaseManager.isLogined()) {
                try {
                    if (contact != null) {
                        // Same chat launch as the hello button, except that autoShowGift is true
                        // and no coupon is sent.
                        chatService().clearChatActivityIfExist()
                        val bundle = Bundle()
                        bundle.putBoolean("autoShowGift", true)
                        bundle.putInt("fromType", 2)
                        JumpChatUtils.push(false, contact!!.imUser, contact!!.gagaId, contact!!.avatarUrl,
                                contact!!.nickName, bundle, this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                JumpSignUtils.toLogin(this)
            }
        } else if (id == R.id.title_albums) {
            if (contact != null) {
                // Opens the full photo list of the shown user with flag false.
                val intent = Intent(this, PhotoListActivity::class.java).putExtra("flag", false)
                startActivity(intent.putExtra("gagaid", peoplePageAction!!.getFriendGaGaId()))
            }
        } else if (id == R.id.new_trends || id == R.id.layout_trends) {
            if (contact != null) {
                JumpMineUtils.toPeoPleTrendsActivity(this, peoplePageAction!!.getFriendGaGaId(), contact!!.nickName)
            }
        } else if (id == R.id.layout_gift) {
            if (contact != null) {
                // The second argument tells the gift list whether it is the own page, and is
                // computed the same way as in initGiftList.
                JumpMineUtils.toMyGiftListActivity(this,
                        BaseManager.getCurrentGagaInfo().gagaId == peoplePageAction!!.getFriendGaGaId(), 0,
                        peoplePageAction!!.getFriendGaGaId(), contact!!.username, contact!!.nickName,
                        contact!!.imUser, contact!!.avatarUrl)
            }
        } else if (id == R.id.iv_report) {
            // The report icon opens PeoplePagerOperationPop only after the contact has loaded.
            if (contact != null) {
                showOperationPop()
            }
        }
    }

    /**
     * Postpones the shared-element enter transition so that the header image can be set first.
     * When head_url is given, that image is loaded at once, before the profile request returns.
     */
    private fun initTransition() {
        supportPostponeEnterTransition()
        if (mType == 1) {
            Handler().postDelayed({ supportStartPostponedEnterTransition() }, 100L)
        } else {
            supportStartPostponedEnterTransition()
        }
        headUrl = intent.getStringExtra("head_url")
        if (!TextUtils.isEmpty(headUrl)) {
            ImageLoader.getInstance().loadImage(topHeadImage, headUrl)
        }
    }

    /**
     * Fills the whole page from one Contact. A null argument returns at once and leaves every view
     * as it was, which is what happens on any failure in initViews. Calling it again rebuilds the
     * lists with new RecyclerViewHelper instances.
     */
    private fun setinfo(h_contact: Contact?) {
        if (h_contact == null) {
            return
        }
        surpriseText!!.text = GaGaHelper.getSurpriseTitle(this, h_contact.genderId)
        scrollView!!.visibility = View.VISIBLE
        if (h_contact.isOnline == 1) {
            onlineText!!.visibility = View.VISIBLE
        } else {
            onlineText!!.visibility = View.GONE
        }
        // The add button is made INVISIBLE rather than shown, so it keeps its space in the layout
        // until the delayed reveal below slides it in. It is only offered when isFriend is 0 and
        // the page belongs to someone else.
        if (h_contact.isFriend == 0 && BaseManager.getCurrentGagaInfo() != null
                && BaseManager.getCurrentGagaInfo().gagaId != peoplePageAction!!.getFriendGaGaId()) {
            addButton!!.visibility = View.INVISIBLE
        } else {
            addButton!!.visibility = View.GONE
        }
        // Show the operation buttons with a slide-in after a short delay
        handler.postDelayed({
            if (h_contact.isFriend == 0 && BaseManager.getCurrentGagaInfo() != null
                    && BaseManager.getCurrentGagaInfo().gagaId != peoplePageAction!!.getFriendGaGaId()) {
                addButton!!.visibility = View.VISIBLE
            } else {
                addButton!!.visibility = View.GONE
            }
            helloButton!!.visibility = View.VISIBLE
            // The three buttons slide up together 300 ms after the data arrives. On the own page
            // they were set invisible in initView, but helloButton is still made visible here.
            startEnterAnim(likeButton)
            startEnterAnim(helloButton)
            startEnterAnim(addButton)
        }, 300L)
        if (TextUtils.isEmpty(headUrl)) {
            ImageLoader.getInstance().loadImage(topHeadImage, h_contact.avatarUrl)
        }
        // This reads the field contact, which initViews assigns just before calling setinfo. A
        // result of 0 from getContactIvCountry hides the flag, and any other value is loaded as
        // the flag image.
        if (DataBeanHelper.getContactIvCountry(contact!!.countryId) != 0) {
            countryImage!!.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImage(countryImage,
                    DataBeanHelper.getContactIvCountry(contact!!.countryId), ImageOption())
        } else {
            countryImage!!.visibility = View.GONE
        }
        // Like and operation buttons are only made visible on another user's page. On the own page
        // initView has already hidden them.
        if (BaseManager.getCurrentGagaInfo().gagaId != peoplePageAction!!.getFriendGaGaId()) {
            likeButton!!.visibility = View.VISIBLE
            operationLayout!!.visibility = View.VISIBLE
        }
        likeButton!!.isSelected = h_contact.isLiked == 1
        if (TextUtils.isEmpty(h_contact.signature)) {
            signatureText!!.text = getString(R.string.not_sign)
        } else {
            signatureText!!.text = h_contact.signature
        }
        if (!TextUtils.isEmpty(h_contact.nickName)) {
            nameText!!.text = h_contact.nickName
        }
        // Util.getAge converts the birthday, and age_control formats it. With isOpenAge true the
        // line reads age, a comma and the username, and otherwise only the username is shown.
        val age = String.format(getString(R.string.age_control), Util.getAge(h_contact.birthday))
        if (h_contact.isOpenAge()) {
            ageNickText!!.text = age + ",   " + h_contact.username
        } else {
            ageNickText!!.text = h_contact.username
        }
        // Levels 20, 30 and 10 each pick a badge drawable, and any other level hides the badge.
        if (h_contact.level == 20) {
            levelImage!!.setBackgroundResource(R.drawable.huiyuan_gaoji)
        } else if (h_contact.level == 30) {
            levelImage!!.setBackgroundResource(R.drawable.huiyuan_vip)
        } else if (h_contact.level == 10) {
            levelImage!!.setBackgroundResource(R.drawable.vip_mini)
        } else {
            levelImage!!.visibility = View.GONE
        }
        // The album section is hidden only when there are no images and the page is not the
        // owner's. The owner always sees it so that the add-photo item is reachable.
        if (h_contact.images2.size == 0 && !isSelfPage) {
            albumsTitleLayout!!.visibility = View.GONE
            galleryRecycler!!.visibility = View.GONE
            albumsDivider!!.visibility = View.GONE
        } else {
            albumCountText!!.text = "(" + h_contact.imageCount + ")"
            // The helper is built here and its list comes from images2, which loadList grows in
            // place. Each call of loadList adds the placeholder items again to the same list.
            object : RecyclerViewHelper<Contact.ImagesBean>(galleryRecycler,
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), R.layout.meet_item_info_gallery, false) {
                override fun loadList() {
                    // An extra empty item at the end opens the full photo list
                    if (h_contact.images2.size >= 20) {
                        h_contact.images2.add(Contact.ImagesBean())
                    }
                    // On the own page the first item is the "add photo" button
                    if (isSelfPage) {
                        h_contact.images2.add(0, Contact.ImagesBean())
                    }
                    addDatas(h_contact.images2)
                }

                override fun convertView(helper: BaseViewHolder, item: Contact.ImagesBean) {
                    // Placeholder items have no thumbnailUrl. Position 0 on the own page draws the
                    // add icon, and any other empty item draws the "more" icon.
                    if (isSelfPage && helper.adapterPosition == 0) {
                        helper.getView<ImageView>(R.id.iv).background =
                                this@PeoplePageActivity.getDrawable(R.drawable.cancle_btn_bg)
                        helper.getView<ImageView>(R.id.iv).scaleType = ImageView.ScaleType.CENTER_INSIDE
                        helper.getView<ImageView>(R.id.iv).setImageResource(R.mipmap.icon_addimg)
                    } else if (TextUtils.isEmpty(item.thumbnailUrl)) {
                        helper.getView<ImageView>(R.id.iv).setImageResource(R.mipmap.icon_more2)
                    } else {
                        ImageLoader.getInstance().loadCornerImage(helper.getView<ImageView>(R.id.iv), item.thumbnailUrl, 5)
                    }
                }

                override fun onItemClick(helper: BaseViewHolder, item: Contact.ImagesBean) {
                    if (isSelfPage && helper.adapterPosition == 0) {
                        cameraTask()
                    } else if (helper.adapterPosition == (if (isSelfPage) 21 else 20)) {
                        val intent = Intent(this@PeoplePageActivity, PhotoListActivity::class.java)
                                .putExtra("flag", false)
                        this@PeoplePageActivity.startActivity(intent.putExtra("gagaid", peoplePageAction!!.getFriendGaGaId()))
                    } else {
                        val intent = Intent(this@PeoplePageActivity, ImagePagerActivity::class.java)
                        // On the own page the pager index is one less than the adapter position to
                        // skip the add item. For example, position 3 opens picture 2, so the pager
                        // index matches the picture list built below.
                        intent.putExtra("current_index",
                                if (isSelfPage) helper.adapterPosition - 1 else helper.adapterPosition)
                        if (isSelfPage) {
                            intent.putExtra("isDelete", true)
                        } else {
                            intent.putExtra("isDelete", false)
                        }
                        // A thumbnail URL containing "file" is treated as local, and isLocal is
                        // true only on the own page.
                        if (item.thumbnailUrl.contains("file")) {
                            intent.putExtra("isLocal",
                                    BaseManager.getCurrentGagaInfo().gagaId == peoplePageAction!!.getFriendGaGaId())
                        }
                        val list = ArrayList<Photo>()
                        for (bean in dataList) {
                            // Placeholders have no imageId and are skipped, so the pager list
                            // holds only real photos. Both originalUrl and remoteUrl are set to
                            // the thumbnail URL.
                            if (TextUtils.isEmpty(bean!!.imageId)) {
                                continue
                            }
                            val photo = Photo()
                            photo.imageId = bean.imageId
                            photo.zoneId = bean.zoneId
                            photo.type = bean.type
                            photo.originalUrl = bean.thumbnailUrl
                            photo.remoteUrl = bean.thumbnailUrl
                            list.add(photo)
                        }
                        val bundle = Bundle()
                        bundle.putSerializable("picList", list)
                        intent.putExtras(bundle)
                        this@PeoplePageActivity.startActivity(intent)
                    }
                }
            }
        }
        object : RecyclerViewHelper<String>(likeLabelRecycler,
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), R.layout.meet_item_like_label, false) {
            override fun loadList() {
                // Interests are stored as one comma-separated string, and each piece becomes a
                // label chip. An empty string hides the label list.
                if (!TextUtils.isEmpty(h_contact.interest)) {
                    addDatas(Arrays.asList(*h_contact.interest.split(",").toTypedArray()))
                } else {
                    likeLabelRecycler!!.visibility = View.GONE
                }
                // About-me is hidden when interest, weight, gender text and job are all empty.
                // Height is not part of this check.
                if (TextUtils.isEmpty(h_contact.interest) && h_contact.weight == 0
                        && TextUtils.isEmpty(genderText(h_contact.genderId)) && TextUtils.isEmpty(h_contact.job)) {
                    aboutMeText!!.visibility = View.GONE
                    aboutMeTitle!!.visibility = View.GONE
                    return
                }
                // appenStr keeps only the non-empty parts. Example: height 170 with weight, gender
                // and job all empty gives "170cm".
                aboutMeText!!.text = appenStr(arrayOf(
                        if (h_contact.height == 0) "" else h_contact.height.toString() + "cm",
                        if (h_contact.weight == 0) "" else h_contact.weight.toString() + "kg",
                        genderText(h_contact.genderId),
                        if (TextUtils.isEmpty(h_contact.job)) "" else h_contact.job))
            }

            override fun convertView(helper: BaseViewHolder, item: String?) {
                helper.setText(R.id.tv_label, item)
            }
        }
        // Called after the album and label lists, and reads the field contact rather than the
        // argument.
        initGiftList()
        // A zoneCount of 0 hides the whole posts block. Otherwise the count, up to three preview
        // images, the last post's text and its location are shown, and each of these hides itself
        // when empty.
        if (h_contact.zoneCount != 0) {
            trendsCountText!!.text = "(" + h_contact.zoneCount + ")"
            if (h_contact.zoneImageList != null && h_contact.zoneImageList.size > 0) {
                object : RecyclerViewHelper<ImageRequest>(lastTrendImagesRecycler,
                        GridLayoutManager(this, 3), R.layout.meet_item_only_img, false) {
                    override fun beforeLoad() {
                        // The spacing decoration is added only when none is present, so rebuilding
                        // the helper on the same RecyclerView does not stack margins.
                        if (recyclerView.itemDecorationCount == 0) {
                            recyclerView.addItemDecoration(MoodItemDecoration(DisplayUtils.dp2px(2.0f, this@PeoplePageActivity)))
                        }
                    }

                    override fun loadList() {
                        // The grid has three columns and shows at most the first three images.
                        // subList is a view of zoneImageList, not a copy.
                        if (h_contact.zoneImageList.size > 3) {
                            addDatas(h_contact.zoneImageList.subList(0, 3))
                        } else {
                            addDatas(h_contact.zoneImageList)
                        }
                    }

                    override fun convertView(helper: BaseViewHolder, item: ImageRequest?) {
                        val burnView = helper.getView<BurnView>(R.id.iv)
                        // Special burn styling applies only when imgIsBurn is "1" and the burn
                        // switch is on. The owner sees the image with the ivBurnMe mark, a viewer
                        // with imgIsLook 1 sees the destruction overlay, and any other viewer sees
                        // the normal cover.
                        if (item != null && "1" == item.imgIsBurn && Util.burnSwitch()) {
                            if (h_contact.gagaId == BaseManager.getCurrentGagaInfo().gagaId) {
                                burnView.ivBurnMe.visibility = View.VISIBLE
                                burnView.viewTop.setBackgroundResource(R.color.tran)
                                burnView.clearTop()
                                burnView.tvBurn.text = ""
                                ImageLoader.getInstance().loadImage(burnView.ivBurn, item.imgUrl, ImageOption())
                            } else if (item.imgIsLook == 1) {
                                burnView.viewTop.setBackgroundResource(R.color.tint_burl_delete)
                                burnView.addTopDelete()
                                burnView.tvBurn.setText(R.string.pic_destruction)
                                burnView.ivBurnMe.visibility = View.GONE
                                ImageLoader.getInstance().loadImage(burnView.ivBurn, item.imgUrl, ImageOption())
                            } else {
                                TextUtils.isEmpty(item.imgBgColor)
                                burnView.addTopNormal()
                                burnView.ivBurnMe.visibility = View.GONE
                                ImageLoader.getInstance().loadImage(burnView.ivBurn, item.imgUrl, ImageOption())
                            }
                        } else {
                            burnView.ivBurnMe.visibility = View.GONE
                            burnView.viewTop.setBackgroundResource(R.color.tran)
                            burnView.clearTop()
                            burnView.tvBurn.text = ""
                            ImageLoader.getInstance().loadImage(burnView.ivBurn, item?.imgUrl, ImageOption())
                        }
                        // The cast assumes the item layout puts BurnView inside a LinearLayout,
                        // and a 2 dp right margin is set on every bind.
                        val params = burnView.layoutParams as LinearLayout.LayoutParams
                        params.rightMargin = DisplayUtils.dp2px(2.0f, this@PeoplePageActivity)
                        burnView.layoutParams = params
                    }

                    /**
                     * Tapping any preview opens the same posts screen as the section header.
                     */
                    override fun onItemClick(helper: BaseViewHolder, item: ImageRequest?) {
                        JumpMineUtils.toPeoPleTrendsActivity(this@PeoplePageActivity,
                                peoplePageAction!!.getFriendGaGaId(), contact!!.nickName)
                    }
                }
            } else {
                lastTrendImagesRecycler!!.visibility = View.GONE
            }
            if (TextUtils.isEmpty(h_contact.lastZoneContent)) {
                lastTrendContentText!!.visibility = View.GONE
            } else {
                lastTrendContentText!!.text = SmileUtils.getMessage(h_contact.lastZoneContent)
            }
            if (TextUtils.isEmpty(h_contact.local)) {
                locationText!!.visibility = View.GONE
            } else {
                locationText!!.text = h_contact.local
            }
        } else {
            trendsLayout!!.visibility = View.GONE
            trendsDivider!!.visibility = View.GONE
            newTrendsLayout!!.visibility = View.GONE
        }
        // When secret chat is enabled, video call and upgrade are mutually exclusive. Bus events
        // whose groupId equals this contact's gagaId toggle them, and updateMichatStatus asks the
        // live service for the initial state. The observer is bound to this activity's lifecycle.
        if (Util.secretChatSwitch()) {
            LiveEventBus.get("EVENT_MICHAT_SWITCH", MichatSwitchEvent::class.java).observe(this) { michatSwitchEvent ->
                if (h_contact.gagaId == michatSwitchEvent.groupId) {
                    if (michatSwitchEvent.swatch) {
                        videoCallView!!.visibility = View.VISIBLE
                        upgradeView!!.visibility = View.GONE
                    } else {
                        videoCallView!!.visibility = View.GONE
                        upgradeView!!.visibility = View.VISIBLE
                    }
                }
            }
            updateMichatStatus(h_contact.gagaId)
        }
    }

    /**
     * The popup receives the current contact. Its callback marks the contact as not a friend and,
     * after 200 ms, re-evaluates and animates the add button in the same way setinfo does.
     */
    private fun showOperationPop() {
        val pop = PeoplePagerOperationPop(this, contact)
        pop.show()
        pop.setPeoplePopInterface {
            contact!!.isFriend = 0
            handler.postDelayed({
                if (contact!!.isFriend == 0 && BaseManager.getCurrentGagaInfo() != null
                        && BaseManager.getCurrentGagaInfo().gagaId != peoplePageAction!!.getFriendGaGaId()) {
                    addButton!!.visibility = View.VISIBLE
                } else {
                    addButton!!.visibility = View.GONE
                }
                startEnterAnim(addButton)
            }, 200L)
        }
    }

    /**
     * Animates the view's absolute Y from 80 dp, converted to pixels, down to 0 over 200 ms at
     * constant speed.
     */
    private fun startEnterAnim(view: View?) {
        val animator = ObjectAnimator.ofFloat(view, "Y", DisplayUtils.dp2px(80.0f, this).toFloat(), 0.0f)
        animator.duration = 200L
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    /**
     * Runs only after the camera permission is granted. With 9 or more media already selected it
     * only shows the limit toast, and otherwise it opens the picker through uploadImageAction,
     * tagged with TAG.
     */
    fun cameraTask() {
        RxPermissionUtil.checkPermissionRequestCamera(this, object : PermissionListenerCallBack() {
            override fun success() {
                if (selectedMedia.size >= 9) {
                    CustomToast.showMessage(resources.getString(R.string.pic_select_max))
                    return
                }
                uploadImageAction!!.choosePic(selectedMedia, TAG)
            }
        })
    }

    /**
     * Also makes the status bar translucent, because the base class asks for the layout id while
     * setting up the screen.
     */
    override fun getLayoutId(): Int {
        setStatusBarTranslucent(true)
        return R.layout.meet_act_people_page
    }

    /**
     * The order matters. Views are bound before use, mType is read before initTransition uses it,
     * peoplePageAction exists before getFriendGaGaId is called, and isSelfPage is set before
     * initViews leads to setinfo. This method also runs again after an upload or a gift deletion,
     * which redoes all of these steps.
     */
    override fun initView() {
        bindView()
        mType = intent.getIntExtra("type", 0)
        couponId = intent.getStringExtra("CouponId")
        selectedMedia.clear()
        initTransition()
        peoplePageAction = PeoplePageAction(this)
        // Each non-empty pick is added to selectedMedia and handed back to picSelectSuccess for
        // upload, and the result comes back through sucess or fail.
        uploadImageAction = UploadImageAction(this) {
            if (it.size > 0) {
                selectedMedia.addAll(it)
                uploadImageAction!!.picSelectSuccess(it)
            }
        }
        uploadImageAction!!.uploadImageCallback = this
        if (BaseManager.getCurrentGagaInfo().gagaId == peoplePageAction!!.getFriendGaGaId()) {
            isSelfPage = true
            operationView!!.visibility = View.GONE
            likeButton!!.visibility = View.INVISIBLE
            helloButton!!.visibility = View.INVISIBLE
            addButton!!.visibility = View.INVISIBLE
            operationLayout!!.visibility = View.GONE
            reportButton!!.visibility = View.GONE
            // On the own page the top bar gets a 15 dp top margin, and the operation, like, hello,
            // add and report controls are hidden.
            val params = topLayout!!.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = DisplayUtils.dp2px(15.0f, this)
            topLayout!!.layoutParams = params
        }
        // mutate() gives this view its own drawable state, so setting alpha 0 does not change
        // other views that share the same background. The scroll view is then given the header to
        // pull-zoom, the view below the header and this overlay.
        blackLayout!!.background.mutate().alpha = 0
        scrollView!!.setPullZoomView(topHeadImage)
        scrollView!!.setHeaderBelowView(headerBelowLayout)
        scrollView!!.setTransView(blackLayout)
        initViews(true)
        if (!isSelfPage) {
            val stringExtra = intent.getStringExtra("gagaid")
            HashMap<String, String?>().put("friendGaGaId", stringExtra)
        }
    }

    /**
     * Chooses the own-page or other-user endpoint in the same way as isSelfPage. The loading
     * dialog is shown only on the first load, and reloads caused by events pass false.
     */
    fun initViews(isShowDialog: Boolean) {
        if (isShowDialog) {
            showDialog()
        }
        if (BaseManager.getCurrentGagaInfo().gagaId == peoplePageAction!!.getFriendGaGaId()) {
            FriendApi.getInstance().HomepageMe(object : ApiCallback<Contact>() {
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    dismissDialog()
                    setinfo(null)
                }

                override fun onSuccess(status: Int, response: Contact) {
                    dismissDialog()
                    if (status == 0) {
                        contact = response
                        setinfo(response)
                    } else {
                        setinfo(null)
                    }
                }
            })
        } else {
            FriendApi.getInstance().HomepageOthers(peoplePageAction!!.getFriendGaGaId(), object : ApiCallback<Contact>() {
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    dismissDialog()
                    setinfo(null)
                }

                // Status 0 stores and shows the contact. Status 105 only shows the "no data" toast
                // and leaves the page unfilled, and any other status goes through setinfo(null),
                // which does nothing.
                override fun onSuccess(status: Int, h_contact: Contact?) {
                    dismissDialog()
                    if (status != 0) {
                        if (status != 105) {
                            setinfo(null)
                        } else {
                            CustomToast.showMessage(getString(R.string.meet_user_no_data))
                        }
                    } else {
                        contact = h_contact
                        setinfo(h_contact)
                    }
                }
            })
        }
    }

    /**
     * Any of these events triggers a fresh fetch without the loading dialog. Other events are left
     * to the base class.
     */
    override fun messageEvent(event: EventBean) {
        super.messageEvent(event)
        if (event.event == EventBean.SYN_TREE
                || event.event == EventBean.SYN_OLD_MAN
                || event.event == EventBean.DRESSUP_GIFT
                || event.event == EventBean.DELETE_IMG
                || event.event == EventBean.DELETE_ZONE
                || event.event == EventBean.TRANSFER_GIFT
                || event.event == EventBean.DELETE_GIFT
                || event.event == EventBean.UPDATE_VIP
                || EventBean.FRIEND_BURN == event.event) {
            initViews(false)
        }
    }

    /**
     * Only RESULT_OK results are handled. For REQUEST_CODE_GIFT with isGift true, chat is opened
     * with the returned extras. The !! on data assumes a gift result always carries an Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_GIFT) {
                if (data!!.getBooleanExtra("isGift", false)) {
                    JumpChatUtils.push(false, contact!!.imUser, contact!!.gagaId, contact!!.avatarUrl,
                            contact!!.nickName, data.extras, this)
                }
            }
            // Request 101 returns a deleted gift's url. It is removed from the local list and
            // giftCount is lowered by one before the full initView runs again and refetches.
            if (requestCode == 101 && data != null) {
                val url = data.getStringExtra("url")
                if (contact!!.gifts.contains(url)) {
                    contact!!.gifts.remove(url)
                }
                contact!!.giftCount = contact!!.giftCount - 1
                initView()
            }
        }
    }

    /**
     * Uses the finish-after-transition call instead of a plain finish, so the shared-element
     * transition plays in reverse on exit.
     */
    override fun onBackPressed() {
        supportFinishAfterTransition()
    }

    /**
     * Upload callback. A successful upload reruns initView, which clears selectedMedia and reloads
     * the profile.
     */
    override fun sucess() {
        initView()
    }

    /**
     * Does nothing when secret chat is off or the live service is not available. A switch value of
     * 1 shows video call and hides upgrade. Any other value or a null result does the opposite,
     * and errors leave both views unchanged.
     */
    fun updateMichatStatus(chatGaGaId: String?) {
        if (!Util.secretChatSwitch()) {
            return
        }
        if (liveService() != null) {
            liveService()!!.getMiChatSwitch(chatGaGaId!!, object : LiveCallBack<SecretChatResponse?> {
                override fun onSuccess(result: SecretChatResponse?) {
                    if (result?.switch == 1) {
                        videoCallView!!.visibility = View.VISIBLE
                        upgradeView!!.visibility = View.GONE
                    } else {
                        videoCallView!!.visibility = View.GONE
                        upgradeView!!.visibility = View.VISIBLE
                    }
                }

                override fun onError(code: Int, message: String) {
                }
            })
        }
    }

    override fun fail(msg: String) {
    }

    companion object {

        /**
         * Compared in onActivityResult to detect a gift result that should open chat.
         */
        private const val REQUEST_CODE_GIFT = 2005

        /**
         * Passed to choosePic as the tag for this screen's picker request.
         */
        private val TAG = PeoplePageActivity::class.java.name

        const val MEET_CONTACT = "meet_Contact"
        const val MEET_DERECTION = "meet_direction"
        const val MEET_INDEX = "meet_index"

        // Joins the non-empty strings with ",  " and drops the trailing separator
        fun appenStr(strings: Array<String>): String {
            val buffer = StringBuffer()
            for (string in strings) {
                if (!TextUtils.isEmpty(string)) {
                    buffer.append("$string,  ")
                }
            }
            if (!TextUtils.isEmpty(buffer)) {
                return buffer.toString().substring(0, buffer.toString().trim { it <= ' ' }.length - 1)
            }
            return ""
        }
    }

}
