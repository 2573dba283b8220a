/*
 * Runs a user search by name and shows the results as a paged list. initView binds the views,
 * records a start time and builds a list helper. The keyboard's search action refreshes that
 * helper, whose loadList override sends the helper's page number to search. search sends the typed
 * text, the page and the start time to RecommendApi, then adds the returned users to the helper,
 * or shows its state page on failure. Each row colors the matches of the current input in the
 * username and nickname, and a tap opens that user's personal center.
 */
package com.dalvotor.gaga.meet.search

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.service.find.FindService
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.recommend.RecommendApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.ui.CircleDiver
import com.dalvotor.gaga.data.model.pojo.search.SearchResult
import com.dalvotor.gaga.data.model.pojo.search.SearchResultResponse
import com.dalvotor.gaga.meet.R
import com.dalvotor.gaga.meet.databinding.MeetActExactlySearchBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

@Route(path = "/meet/ExactlySearchActivity")
class ExactlySearchActivity : BaseGaGaActivity<MeetActExactlySearchBinding, BaseMvvmViewModel>() {

    /**
     * These views are filled by bindView and then used with non-null assertions, so bindView has
     * to run in initView before anything else touches them.
     */
    private var searchInput: EditText? = null
    private var cancelView: TextView? = null
    private var searchList: RecyclerView? = null
    /**
     * Created in initView; the callbacks in search use it with a non-null assertion and expect it
     * to exist by then.
     */
    var resultRecyclerViewHelper: RecyclerViewHelper<SearchResult>? = null
    /**
     * Set once in initView and sent with every page request, so all searches made on this screen
     * share the same timestamp.
     */
    var firstTime = 0L

    override fun getLayoutId(): Int {
        return R.layout.meet_act_exactly_search
    }

    private fun bindView() {
        searchInput = findViewById(R.id.et_search)
        cancelView = findViewById(R.id.tv_cancel)
        searchList = findViewById(R.id.search_list)
    }

    override fun initView() {
        bindView()
        firstTime = System.currentTimeMillis()
        // The cancel button only closes the screen; it does not clear the input or the list.
        cancelView!!.setOnClickListener { v -> this@ExactlySearchActivity.finish() }
        resultRecyclerViewHelper = object : RecyclerViewHelper<SearchResult>(
            searchList,
            null,
            R.layout.meet_item_search_result
        ) {
            // Sets the picture and "no result" text the helper uses as its empty state.
            override fun beforeLoad() {
                setEmptyView(R.drawable.default_img_empty, getString(R.string.no_search_result))
            }

            override fun getDiver(): RecyclerView.ItemDecoration {
                return CircleDiver(
                    this@ExactlySearchActivity,
                    DividerItemDecoration.VERTICAL,
                    R.drawable.divider_translate
                )
            }

            override fun loadList() {
                // The helper's current page is passed on, so each page load is a separate request
                // to search.
                search(this.pageNo)
            }

            override fun convertView(helper: BaseViewHolder, item: SearchResult) {
                GaGaHelper.setCountry(
                    item.countryId,
                    helper.getView<View>(R.id.iv_country) as ImageView,
                    this@ExactlySearchActivity
                )
                ImageLoader.getInstance().loadCircleImage(
                    helper.getView<View>(R.id.iv_header) as ImageView,
                    item.avatarUrl
                )
                // The keyword is read from the input at bind time, not saved at search time, so
                // rows bound after the user edits the text highlight the new text.
                val searchK = searchInput!!.text.toString()
                helper.setText(
                    R.id.tv_name, getHighLightKeyWord(
                        ContextCompat.getColor(
                            this@ExactlySearchActivity, R.color.main_blue
                        ), item.username, searchK
                    )
                )
                helper.setText(
                    R.id.tv_nick_name, getHighLightKeyWord(
                        ContextCompat.getColor(
                            this@ExactlySearchActivity, R.color.main_blue
                        ), item.nickname, searchK
                    )
                )
                //是否在线
                if (item.onLine == 1) {
                    // Only the value 1 counts as online. The else branch clears the icon because
                    // RecyclerView reuses row views, and a reused row would otherwise keep the
                    // online icon of an earlier user.
                    run {
                        (helper.getView<TextView>(R.id.tv_nick_name)).setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            com.dalvotor.gaga.base.R.drawable.base_online,
                            0
                        )
                    }
                } else {
                    (helper.getView<TextView>(R.id.tv_nick_name)).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }

            }

            override fun onItemClick(helper: BaseViewHolder, item: SearchResult) {
                // gagaId identifies the user whose personal center is opened.
                findService().toPersonalCenter(item.gagaId)
            }
        }

        searchInput!!.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Consuming the action keeps the IME from running its default handling after the
                // search starts. The helper goes back to its first page, so the new results
                // replace the rows of an earlier search instead of being appended to them.
                resultRecyclerViewHelper!!.onRefresh()
                return@setOnEditorActionListener true
            }
            false
        }
        KeyboardUtils.showSoftInput(searchInput!!)
    }

    fun search(pageNo: Int) {
        // The loading dialog opened here is closed in both callbacks, so each request closes it
        // once, whether it succeeds or fails.
        showDialog()
        KeyboardUtils.hideSoftInput(this)
        // The page number is sent as a string together with the raw input text and the screen's
        // start timestamp.
        RecommendApi.getInstance().UserSearchName(
            searchInput!!.text.toString(),
            pageNo.toString(),
            firstTime,
            object : ApiCallback<SearchResultResponse>() {
                override fun onFailure(errorType: Int, msgs: String) {
                    super.onFailure(errorType, msgs)
                    dismissDialog()
                    // On failure nothing is added; the helper shows its state page in place of
                    // rows.
                    resultRecyclerViewHelper!!.showStatePage()
                }

                override fun onSuccess(status: Int, response: SearchResultResponse) {
                    // The users of this page are handed to the helper, which owns the list
                    // contents from here on.
                    resultRecyclerViewHelper!!.addDatas(response.getUsers())
                    dismissDialog()
                }
            })
    }

    fun setHightLight(content: String, textView: TextView?) {
        if (content.contains(searchInput!!.text.toString())) {
            val index = content.indexOf(searchInput!!.text.toString(), 0, false)
        }
    }

    companion object {
        /**
         * Colors each non-overlapping, case-sensitive occurrence of keyword in text. For example,
         * with text "banana" and keyword "an", the matcher finds ranges 1 to 3 and 3 to 5, and
         * both get a span.
         */
        fun getHighLightKeyWord(
            highLightColor: Int,
            text: String?,
            keyword: String?
        ): SpannableString {
            val ssString = SpannableString(text)
            try {
                // The keyword is matched literally, not as a regular expression
                val pattern: Pattern = Pattern.compile(Pattern.quote(keyword))
                val matcher: Matcher = pattern.matcher(ssString)
                while (matcher.find()) {
                    val start: Int = matcher.start()
                    val end: Int = matcher.end()
                    val colorSpan = ForegroundColorSpan(highLightColor)
                    // With exclusive-exclusive flags, text later inserted at either edge of a
                    // match does not take on the color.
                    ssString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } catch (e: PatternSyntaxException) {
                e.printStackTrace()
            }
            return ssString
        }
    }
}
