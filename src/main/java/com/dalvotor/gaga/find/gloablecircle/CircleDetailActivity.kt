/*
 * Shows the detail screen for one circle post, loaded by the zone id passed in the launching
 * intent. initParameters reads the intent extras, initView binds the views and calls loadDetail,
 * and a successful load runs setupHolders. setupHolders in turn inflates the post layout, builds
 * the item holders, the comment tab and the strip of like avatars. The fields commentedGagaId and
 * commentedNickname hold the current reply target: contentLongClick sets them, sendComment reads
 * them and then clears them. EventBus events keep the loaded newsObj and the comment list in step
 * with translations, rewards and burned photos.
 */
package com.dalvotor.gaga.find.gloablecircle

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi
import com.dalvotor.gaga.base.sys.cache.GetDataListener
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.DataBeanHelper
import com.dalvotor.gaga.base.sys.util.DateUtils
import com.dalvotor.gaga.base.sys.util.SmileUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.widget.face.FaceView
import com.dalvotor.gaga.data.model.pojo.Comment
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.NewsObj
import com.dalvotor.gaga.data.model.pojo.Photo
import com.dalvotor.gaga.data.model.pojo.RewardBean
import com.dalvotor.gaga.find.R
import com.dalvotor.gaga.find.databinding.ActivityCircleDetailBinding
import com.dalvotor.gaga.find.gloablecircle.action.NewsAction
import com.dalvotor.gaga.find.gloablecircle.fragment.CommentListFragment
import com.dalvotor.gaga.find.gloablecircle.holder.CircleItemHolder
import com.dalvotor.gaga.find.gloablecircle.holder.CircleItemOprationHolder
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.tablayout.TabLayoutViewHelper
import com.dalvotor.lib.tablayout.XTabLayout
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Reachable through ARouter at this path. It implements CommentListFragment.Operate so that the
 * comment fragment can call back into tranSuccess and contentLongClick.
 */
@Route(path = "/discover/globalCircle/CircleDetailActivity")
class CircleDetailActivity : BaseGaGaActivity<ActivityCircleDetailBinding,BaseMvvmViewModel>() , CommentListFragment.Operate {

    var viewStub: ViewStub? = null
    /**
     * When true, the soft keyboard is opened on the comment box once the post has loaded and is
     * enabled.
     */
    var isComment: Boolean = false
    var isReward: Boolean = false
    /**
     * When true, onBackPressed opens the home screen before finishing this activity.
     */
    var isFromSplash: Boolean = false
    /**
     * Defaults to -1 when the intent has no position extra. It is passed to CircleItemHolder and
     * copied onto newsObj after a like.
     */
    var itemPos: Int = 0
    /**
     * An empty string means the next comment is top-level. contentLongClick sets it to reply to
     * someone, and it is reset after a send or a tap on the comment count.
     */
    var commentedGagaId: String? = null
    var commentedNickname: String? = null
    /**
     * Both holders are created only once and then reused.
     */
    var circleItemHolder: CircleItemHolder? = null
    var circleItemOprationHolder: CircleItemOprationHolder? = null
    var emptyView: View? = null
    /**
     * Replaced with a new helper on every refreshLikes call.
     */
    var getZanListViewHelper: RecyclerViewHelper<*>? = null
    var tabLayoutViewHelper: TabLayoutViewHelper? = null
    var layoutCircleDetail: View? = null

    private var btnEmjView: View? = null

    private var btnSendView: View? = null

    private var layoutDianzanView: View? = null

    var clCircleDetail: CoordinatorLayout? = null

    var tabLayout: XTabLayout? = null

    var btnEmj: ImageView? = null

    var btnSend: FrameLayout? = null

    var viewPager: ViewPager? = null

    var peopleDianzan: RecyclerView? = null

    /**
     * The post id used for loading, for publishing comments and for opening the full likes list.
     */
    var zoneId: String? = null

    var action: NewsAction? = null

    /**
     * Null until loadDetail succeeds, so any method that dereferences it with !! must run after
     * that point.
     */
    var newsObj: NewsObj? = null

    var layout_dianzan: LinearLayout? = null

    var faceView: FaceView? = null

    var etComment: EditText? = null

    /**
     * Looked up inside the inflated stub, so it stays null when the chosen layout has no such
     * view.
     */
    var commentCount: TextView? = null

    var likeCount: TextView? = null

    var tvLikeCount: TextView? = null

    var llInput: View? = null


    /**
     * Indexed by image count minus one, so 1 to 9 images map to list_item_circle_1 to
     * list_item_circle_9. For example, 4 images give index 3, which selects list_item_circle_4.
     */
    private val layoutIds = intArrayOf(R.layout.list_item_circle_1, R.layout.list_item_circle_2, R.layout.list_item_circle_3, R.layout.list_item_circle_4, R.layout.list_item_circle_5, R.layout.list_item_circle_6, R.layout.list_item_circle_7, R.layout.list_item_circle_8, R.layout.list_item_circle_9)

    /**
     * Holds one fragment per tab. Only slot 0, the comment list, is assigned in this class.
     */
    private val fragments = arrayOfNulls<Fragment>(2)

    override fun getLayoutId(): Int = R.layout.activity_circle_detail

    override fun initParameters(savedInstanceState: Bundle?) {
        super.initParameters(savedInstanceState)
        // Falls back to -1 when the extra is missing.
        itemPos = intent.getIntExtra(KEY_INTENT_ITEM_POS, -1)
        zoneId = intent.getStringExtra("zoneId")
        isComment = intent.getBooleanExtra("isComment", false)
        isReward = intent.getBooleanExtra("isReward", false)
        isFromSplash = intent.getBooleanExtra("isfromsplash", false)
    }

    override fun initView() {
        dataBinding.titleBar.setTitle(getString(R.string.detail))
        dataBinding.titleBar.setLeftLayoutClickListener {
            onBackPressed()
        }
        // Must run first, because every following line dereferences views that bindView assigns.
        bindView()
        commentedGagaId = ""
        action = NewsAction(this, 1)
        faceView!!.setIndex(0)
        faceView!!.addOnItemClickListener { str ->
            if ("Delete" == str) {
                Util.RemoveEndFace(etComment)
            } else {
                etComment!!.append(str)
                val span = SmileUtils.getMessage(etComment!!.text.toString())
                // setText moves the caret back to the start, so the next line puts it at the end
                // again.
                etComment!!.setText(span, TextView.BufferType.SPANNABLE)
                etComment!!.setSelection(etComment!!.text.toString().length)
            }
        }
        loadDetail()
    }

    private fun loadDetail() {
        // The dialog is dismissed in both callbacks. A result with what other than 1 leaves the
        // screen unchanged.
        showDialog()
        action!!.refreshOneZone(zoneId, object : GetDataListener {
            override fun onFail() {
                dismissDialog()
            }

            override fun onSucess(message: Message) {
                dismissDialog()
                if (message.what == 1) {
                    newsObj = message.obj as NewsObj
                    newsObj!!.type = 1
                    // enable equal to 0 shows the empty layout with the "deleted by publisher"
                    // message and hides the content and the input bar.
                    if (newsObj!!.enable == 0) {
                        emptyView!!.visibility = View.VISIBLE
                        clCircleDetail!!.visibility = View.GONE
                        llInput!!.visibility = View.GONE
                    } else {
                        emptyView!!.visibility = View.GONE
                        clCircleDetail!!.visibility = View.VISIBLE
                        llInput!!.visibility = View.VISIBLE
                        setupHolders()
                        if (isComment) {
                            KeyboardUtils.showSoftInput(etComment!!)
                        }
                    }

                }
            }


        })
    }

    override fun tranSuccess(comment: Comment) {
        // Fetches the post again and passes the fresh copy of the matching comment to the comment
        // list. If no id matches, a blank Comment is passed. Failures are ignored.
        action!!.refreshOneZone(zoneId, object : GetDataListener {
            override fun onSucess(message: Message) {
                if (message.what == 1) {
                    newsObj = message.obj as NewsObj
                    var refreshed : Comment = Comment()
                    for (item in newsObj!!.comments) {
                        if (item.commentId == comment.commentId){
                            refreshed = item
                            break
                        }
                    }
                    // Requires setupComments to have filled slot 0 already.
                    val commentListFragment = fragments[0] as CommentListFragment
                    commentListFragment.refreshItem(refreshed)
                }
            }

            override fun onFail() {

            }

        })

    }

    private fun setupHolders() {
        // Runs first so that the stub content is part of window.decorView when the holders are
        // built from it.
        inflateStub()
        if (circleItemHolder == null) {
            circleItemHolder = CircleItemHolder(window.decorView, newsObj, this, itemPos, true)
        }
        if (circleItemOprationHolder == null) {
            circleItemOprationHolder = CircleItemOprationHolder(window.decorView, newsObj, this)
        }
        // After a like toggle, newsObj is replaced with the returned object. The button is then
        // marked selected when isLiked is 1 and shows the like count, for example "3". Finally
        // TRENDS_ZAN is posted so other screens can update, and the avatar strip is redrawn.
        circleItemOprationHolder!!.setOperationAfter { `object`, v ->
            newsObj = `object` as NewsObj
            newsObj!!.type = 1
            newsObj!!.itemPos = itemPos
            val btn = v as TextView
            btn.isSelected = `object`.isLiked == 1
            btn.text = "" + `object`.likes.size
            val eventBean = EventBean()
            eventBean.event = EventBean.TRENDS_ZAN
            eventBean.`object` = `object`
            EventBus.getDefault().post(eventBean)
            refreshLikes()
        }


        setupComments()
        refreshLikes()
    }

    /**
     * Builds a new CommentListFragment from the current comments every time it is called,
     * including after REWARD_SUCCESS, and rebuilds the tabs around it.
     */
    private fun setupComments() {
        val tabNames = ArrayList<String>()
        val commentStr = resources.getString(R.string.comment)
        tabNames.add(commentStr)

        var comments = newsObj!!.comments
        fragments[0] = CommentListFragment.newInstance(comments as ArrayList<Comment>)

        setupTabs(tabNames)
        if (isReward) {
            tabLayoutViewHelper!!.setCurrentItem(1)
            isReward = false
        }
    }

    /**
     * Hides the likes row when nobody has liked the post. Otherwise it shows the count and a
     * horizontal strip of avatars.
     */
    private fun refreshLikes() {
        if (newsObj!!.likes.size == 0) {
            layout_dianzan!!.visibility = View.GONE
        } else {
            layout_dianzan!!.visibility = View.VISIBLE
            tvLikeCount!!.text = if (newsObj!!.likes.size == 0) "" else String.format(resources.getString(R.string.count_zan), newsObj!!.likes.size.toString() + "")
        }
        getZanListViewHelper = object : RecyclerViewHelper<Contact>(peopleDianzan, LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), R.layout.list_item_dianzan_contact, false) {
            override fun onItemClick(helper: BaseViewHolder, item: Contact) {
                // Tapping an avatar opens that user's personal center.
                findService().toPersonalCenter(item.gagaId)
            }

            override fun loadList() {
                // Shows at most five avatars. With 8 likes, subList(0, 5) is copied into a new
                // list; with 3 likes, the list itself is used.
                addDatas(if (newsObj!!.likes.size >= 5) ArrayList(newsObj!!.likes.subList(0, 5)) else newsObj!!.likes)
            }

            override fun convertView(helper: BaseViewHolder, item: Contact) {
                ImageLoader.instance.loadCircleImage(helper.getView<View>(R.id.iv) as ImageView, item.avatarUrl)
            }
        }
    }


    /**
     * Posts with showType 2 or 3 always use list_item_circle_0. Other posts pick their layout by
     * image count, and no images also gives layout 0. A ViewStub can be inflated only once, and
     * this runs only from the setupHolders call in loadDetail.
     */
    private fun inflateStub() {
        val images = newsObj!!.images
        if (newsObj!!.showType != 2 && newsObj!!.showType != 3) {
            if (images == null || images.size == 0) {
                viewStub!!.setLayoutResource(R.layout.list_item_circle_0)
            } else {
                val layoutIndex = images.size - 1
                if (layoutIndex < layoutIds.size) {
                    viewStub!!.layoutResource = layoutIds[layoutIndex]
                }
            }
        } else {
            viewStub!!.layoutResource = R.layout.list_item_circle_0
        }
        val main = viewStub!!.inflate()
        commentCount = main.findViewById(R.id.comment_count)
        likeCount = main.findViewById(R.id.like_count)

        if (commentCount != null) {
            // Tapping the comment count switches to the comment tab, opens the keyboard and clears
            // the reply target, so the next send is a top-level comment.
            commentCount!!.setOnClickListener {
                tabLayoutViewHelper!!.setCurrentItem(0)
                KeyboardUtils.showSoftInput(etComment!!)
                commentedGagaId = ""
                commentedNickname = ""
            }
        }
    }

    private fun setupTabs(tabNames: List<String>) {
        if (tabNames.size > 0) {
            tabLayout!!.visibility = View.VISIBLE
            // TabLayoutViewHelper takes an array, so the names are copied over one by one.
            val tabNameArr = arrayOfNulls<String>(tabNames.size)
            for (i in 0..tabNames.size - 1) {
                tabNameArr[i] = tabNames[i]
            }
            tabLayoutViewHelper = object : TabLayoutViewHelper(supportFragmentManager, tabLayout, viewPager, tabNameArr) {
                override fun getItemFragment(position: Int): Fragment {
                    // Before the fragment is handed out, this activity is attached as its operate
                    // callback, so long clicks and translations reach this activity.
                    if (fragments[position] is CommentListFragment) {
                        (fragments[position] as CommentListFragment).operate = this@CircleDetailActivity
                    }
                    return fragments[position]!!
                }
            }
        } else {
            tabLayout!!.visibility = View.GONE
        }
        // Page 1 hides the comment input bar, and any other page shows it again.
        tabLayoutViewHelper!!.setOnPageChanged { position ->
            if (position == 1) {
                llInput!!.visibility = View.GONE
            } else {
                llInput!!.visibility = View.VISIBLE
            }
        }

        if (isReward) {
            setRewardPager()
        }
    }


    private fun dispatchClick(v: View) {
        val id = v.id
         when (id) {
            // Toggles the emoji panel between VISIBLE and GONE.
            R.id.btn_emj -> faceView!!.visibility = if (faceView!!.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            R.id.btn_send -> sendComment()
            // Opens the full likes list for this post by its zone id.
            R.id.layout_dianzan -> ARouter.getInstance().build("/discover/likes/DianZanListActivity").withString("id", zoneId).navigation(this)
        }
    }


    /**
     * Hides the keyboard before selecting page 1, whose page-change listener also hides the input
     * bar.
     */
    fun setRewardPager() {
        KeyboardUtils.hideSoftInput(etComment!!)
        tabLayoutViewHelper!!.setCurrentItem(1)
    }

    /**
     * When the keyboard counts as visible, the first back press only hides it. A later press
     * leaves the screen, first going home when the activity was launched from the splash screen.
     */
    override fun onBackPressed() {
        if (isSoftInputVisible()) {
            KeyboardUtils.hideSoftInput(etComment!!)
        } else {
            if (isFromSplash) {
                mainService().toHome(this)
            }
            super.onBackPressed()
        }
    }

    /**
     * Compares the window's requested soft-input mode with SOFT_INPUT_STATE_VISIBLE.
     */
    private fun isSoftInputVisible(): Boolean {
        return window.attributes.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
    }

    private fun sendComment() {
        var content: String = etComment!!.text.toString()
        // Trims leading and trailing characters at or below a space, so a comment made only of
        // whitespace is rejected below.
        content = content.trim { it <= ' ' }
        val gagaId = BaseManager.currentGagaInfo.gagaId
        if (content == null || TextUtils.isEmpty(content)) {
            CustomToast.showMessage(resources.getString(R.string.content_notnull))
            return
        }

        // The limit is measured with Util.getLength, so anything over 500 by that count is refused
        // with a toast.
        if (Util.getLength(content) > 500) {
            CustomToast.showMessage(resources.getString(R.string.content_not_more))
            return
        }
        // commentedGagaId is sent as the reply target, and an empty value means a top-level
        // comment.
        ZoneApi.getInstance().commentPublish(gagaId, zoneId, commentedGagaId, content, object : ApiCallback<String>(mActivity) {
            override fun onSuccess(status: Int, response: String) {
                CustomToast.showMessage(resources.getString(R.string.talk_success))
                KeyboardUtils.hideSoftInput(etComment!!)
                faceView!!.visibility = View.GONE
                etComment!!.setText("")
                etComment!!.hint = resources.getString(R.string.like_talk)
                // The server response must contain commentId. If parsing throws, the input has
                // already been cleared, but no local comment is added and the reply target is not
                // reset.
                try {
                    val json = JSONObject(response)
                    val commentId = json.getString("commentId")
                    val comment = Comment()
                    comment.gagaId = gagaId
                    comment.commentId = commentId
                    comment.nickname = BaseManager.currentGagaInfo.nickName
                    comment.commentedGagaId = commentedGagaId
                    comment.commentTime = (DateUtils.getCurrentTime())
                    comment.commentedNickname = commentedNickname
                    commentedNickname = ""
                    val comments = newsObj!!.comments
                    // The new comment is appended to newsObj.comments locally, and TRENDS_COMMENT
                    // is posted with the whole post so listeners can update their counts.
                    comments.add(comment)
                    comment.commentContent = content
                    val avatarUrl = BaseManager.currentGagaInfo.avatarUrl
                    comment.headImg = DataBeanHelper.getUserLoginInfoAvatarUrl(avatarUrl)
                    commentedGagaId = ""
                    newsObj!!.comments = comments

                    val eventBean = EventBean()
                    eventBean.event = EventBean.TRENDS_COMMENT
                    eventBean.`object` = newsObj
                    EventBus.getDefault().post(eventBean)

                    comments.size

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Called by the comment fragment. It makes the next send a reply to that comment's author and
     * shows "reply nickname:" as the hint.
     */
    override fun contentLongClick(comment: Comment) {
        commentedGagaId = comment.gagaId
        commentedNickname = comment.nickname
        etComment!!.hint = resources.getString(R.string.reply) + "  " + commentedNickname + ":"
        KeyboardUtils.showSoftInput(etComment!!)

    }

    override fun messageEvent(event: EventBean) {
        super.messageEvent(event)
        // Copies a finished translation onto the comment with the same id, marks it "1" and
        // refreshes that row in the comment list.
        if (EventBean.Comment_Translate == event.event && event.`object` != null && event.`object` is Comment) {
            for (comment in newsObj!!.comments) {
                if (comment.commentId == (event.`object` as Comment).commentId) {
                    comment.translationConmment =  (event.`object` as Comment).translationConmment
                    comment.translationConmmentFinished = "1"
                    val commentListFragment = fragments[0] as CommentListFragment
                    commentListFragment.refreshItem(comment)
                }
            }
        }
        // A reward event carrying a RewardListBean switches to page 1 and rebuilds the comment
        // tab.
        if (EventBean.REWARD_SUCCESS == event.event && event.`object` != null) {
            if (event.`object` is RewardBean.RewardListBean){
                setRewardPager()
                setupComments()
            }

        }
        if (EventBean.FRIEND_BURN == event.event) {
            // A photo with an empty imageId is ignored. Each image with a matching id is marked as
            // looked at, and the item holder is redrawn.
            val burnPhoto: Photo = event.`object` as Photo
            if (TextUtils.isEmpty(burnPhoto.imageId)) {
                return
            }
            newsObj!!.images.forEach {
                if (it.imgId == burnPhoto.imageId) {
                    it.imgIsLook = 1
                    circleItemHolder!!.onfresh(newsObj)
                }
            }
        }
    }

    /**
     * Looks up every view once. The emoji button, send button and likes row all route their clicks
     * through dispatchClick. The empty layout is set up with the deleted-post image and text,
     * ready for loadDetail to show it.
     */
    private fun bindView() {
        clCircleDetail = findViewById(R.id.cl_circle_detail)
        tabLayout = findViewById(R.id.tab_layout)
        btnEmj = findViewById(R.id.btn_emj)
        btnSend = findViewById(R.id.btn_send)
        viewPager = findViewById(R.id.view_pager)
        peopleDianzan = findViewById(R.id.people_dianzan)
        layout_dianzan = findViewById(R.id.layout_dianzan)
        faceView = findViewById(R.id.face_view)
        etComment = findViewById(R.id.et_comment)
        tvLikeCount = findViewById(R.id.tv_like_count)
        llInput = findViewById(R.id.ll_input)
        viewStub = findViewById(R.id.viewstub)
        btnEmjView = findViewById<View>(R.id.btn_emj)
        btnSendView = findViewById<View>(R.id.btn_send)
        layoutDianzanView = findViewById<View>(R.id.layout_dianzan)
        btnEmjView?.setOnClickListener { v -> dispatchClick(v) }
        btnSendView?.setOnClickListener { v -> dispatchClick(v) }
        layoutDianzanView?.setOnClickListener { v -> dispatchClick(v) }
        layoutCircleDetail = findViewById<View>(R.id.layout_circle_detail)
        emptyView = findViewById(R.id.empty_layout)
     emptyView?.findViewById<ImageView?>(R.id.iv_logo)?.setImageResource(R.drawable.default_img_empty)
    emptyView?.findViewById<TextView?>(R.id.tv_emty)?.setText(getString(R.string.dynamic_has_been_deleted_by_publisher))

    }

    companion object {
        /**
         * Intent extra key for the list position of the opened post.
         */
        const val KEY_INTENT_ITEM_POS = "INTENT_ITEM_POS"
    }
}
