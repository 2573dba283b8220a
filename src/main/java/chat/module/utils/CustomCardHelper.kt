/*
 * Builds a chat card's views at runtime inside a CardConstraintLayout from a layout description
 * that CardViewManger returns for a layout id. addCustomView drives everything: it clears the root
 * and clones its constraints into one ConstraintSet. For each described view it calls createView,
 * then styles, sizes, constrains and wires clicks before adding the view. Every constraint call
 * only edits that shared set, which takes effect in the single applyTo at the end. The root entry
 * is styled in place rather than created, and a "not supported" notice replaces the card when the
 * description is missing or needs a newer app version.
 */
package chat.module.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import chat.module.R
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils
import com.dalvotor.gaga.base.manager.qiniu.CardViewManger
import com.dalvotor.gaga.base.manager.qiniu.LangManger
import com.dalvotor.gaga.base.manager.qiniu.model.API
import com.dalvotor.gaga.base.manager.qiniu.model.ClickType
import com.dalvotor.gaga.base.manager.qiniu.model.CustomCardViewType
import com.dalvotor.gaga.base.manager.qiniu.model.CustomView
import com.dalvotor.gaga.base.manager.qiniu.model.Native
import com.dalvotor.gaga.base.manager.qiniu.model.Position
import com.dalvotor.gaga.base.manager.qiniu.model.URL
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.CommonApi
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.lib.base.utils.SizeUtils.dp2px
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout
import com.dalvotor.lib.res.widget.imageview.CardImageView
import com.dalvotor.lib.res.widget.textview.CardTextView
import com.qmuiteam.qmui.layout.QMUILayoutHelper
import kotlin.random.Random
import org.json.JSONObject

/**
 * Holds no state of its own; everything passes through arguments and the ConstraintSet built in
 * addCustomView.
 */
object CustomCardHelper {

    /**
     * Attaches at most one listener, picked by the clickType string; a null target for that type,
     * or a type outside API, URL and NATIVE, leaves the view without a listener from here.
     */
    private fun setClickActions(view: View, viewInfo: CustomView, message: IMMessage) {
        when (viewInfo.clickType) {
            ClickType.API.type -> viewInfo.clickApi?.let { api ->
                view.setOnClickListener { sendApiRequest(api, message, it) }
            }

            ClickType.URL.type -> viewInfo.clickUrl?.let { url ->
                view.setOnClickListener { openUrl(url, it) }
            }

            ClickType.NATIVE.type -> viewInfo.clickNative?.let { native ->
                view.setOnClickListener { navigateNative(native, it) }
            }
        }
    }

    /**
     * Sends the params as a JSON string to Common.GAGAURL_API_BASE plus apiUrl, using the
     * configured HTTP method; the result is reported only through a toast on success.
     */
    private fun sendApiRequest(api: API, message: IMMessage, view: View) {
        val params = JSONObject()
        // Without configured params, the message id and peer id are sent instead
        api.apiParams?.let { map ->
            for (key in map.keySet()) {
                // Copies every configured entry into the request body under its own key; the
                // message fields below are not added in this case.
                params.put(key, map.get(key))
            }
        } ?: run {
            params.put("hxMsgId", message.msgId)
            params.put("otherGagaId", message.extraMsg["otherGagaId"])
        }

        CommonApi.getInstance().sendRequestCommon(
            Common.GAGAURL_API_BASE + api.apiUrl,
            api.apiMethod,
            params.toString(),
            object : ApiCallback<String>() {
                // Only defers to the base callback; no toast is shown for a failure.
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                }

                override fun onSuccess(status: Int, response: String) {
                    // Only status 0 counts as success; any other status shows nothing.
                    if (status == 0) {
                        CustomToast.showMessage(api.apiSuccessTips)
                    }
                }
            })
    }

    /**
     * Active URLs open through toActiveH5 together with their title; all others are handed to
     * jumpToChrome with just the address.
     */
    private fun openUrl(url: URL, view: View) {
        if (url.isActive) {
            JumpChromeUtils.toActiveH5(view.context, url.url, false, true, url.urlTitle)
        } else {
            JumpChromeUtils.jumpToChrome(view.context, url.url)
        }
    }

    /**
     * Creates a route postcard for routerPath, adds typed extras from routerParams, then
     * navigates; with null params the route opens with no extras.
     */
    private fun navigateNative(native: Native, view: View) {
        val postcard = JumpUtils.create(native.routerPath)
        // Router param keys carry their value type as a suffix, e.g. "id-Int"
        native.routerParams?.let { params ->
            for (key in params.keySet()) {
                // Suffixes are tested with contains in the order String, Boolean, Int, Float,
                // Double, and the first match wins; keys with none of them are dropped. The suffix
                // is then removed from the key, so "count-Int" with value 3 becomes
                // withInt("count", 3).
                when {
                    key.contains("-String") -> postcard.withString(
                        key.replace("-String", ""),
                        params.get(key).asString
                    )

                    key.contains("-Boolean") -> postcard.withBoolean(
                        key.replace("-Boolean", ""),
                        params.get(key).asBoolean
                    )

                    key.contains("-Int") -> postcard.withInt(
                        key.replace("-Int", ""),
                        params.get(key).asInt
                    )

                    key.contains("-Float") -> postcard.withFloat(
                        key.replace("-Float", ""),
                        params.get(key).asFloat
                    )

                    key.contains("-Double") -> postcard.withDouble(
                        key.replace("-Double", ""),
                        params.get(key).asDouble
                    )
                }
            }
        }
        // Runs even when no extras were added.
        JumpUtils.navigation(postcard)
    }

    /**
     * Turns each non-null Position into a connect from this view's side to the anchor's side, with
     * offSet converted from dp to pixels as the margin. For example, topToBottom with id 5 and
     * offSet 8 puts this view's top 8dp below view 5's bottom. When two Positions set the same
     * side, such as topToTop and topToBottom, the later connect for that side replaces the earlier
     * one. Nothing is applied to the layout here.
     */
    private fun applyConstraints(customView: CustomView, set: ConstraintSet) {
        customView.apply {
            topToTop?.let {
                set.connect(
                    id, ConstraintSet.TOP, resolveAnchorId(it),
                    ConstraintSet.TOP, dp2px(it.offSet.toFloat())
                )
            }
            topToBottom?.let {
                set.connect(
                    id, ConstraintSet.TOP, resolveAnchorId(it),
                    ConstraintSet.BOTTOM, dp2px(it.offSet.toFloat())
                )
            }
            bottomToTop?.let {
                set.connect(
                    id, ConstraintSet.BOTTOM, resolveAnchorId(it),
                    ConstraintSet.TOP, dp2px(it.offSet.toFloat())
                )
            }
            bottomToBottom?.let {
                set.connect(
                    id,
                    ConstraintSet.BOTTOM,
                    resolveAnchorId(it),
                    ConstraintSet.BOTTOM,
                    dp2px(it.offSet.toFloat())
                )
            }
            startToStart?.let {
                set.connect(
                    id, ConstraintSet.START, resolveAnchorId(it),
                    ConstraintSet.START, dp2px(it.offSet.toFloat())
                )
            }
            startToEnd?.let {
                set.connect(
                    id,
                    ConstraintSet.START,
                    resolveAnchorId(it),
                    ConstraintSet.END,
                    dp2px(it.offSet.toFloat())
                )
            }
            endToStart?.let {
                set.connect(
                    id, ConstraintSet.END, resolveAnchorId(it),
                    ConstraintSet.START, dp2px(it.offSet.toFloat())
                )
            }
            endToEnd?.let {
                set.connect(
                    id, ConstraintSet.END, resolveAnchorId(it),
                    ConstraintSet.END, dp2px(it.offSet.toFloat())
                )
            }
        }
    }

    // An anchor id of -1 means the parent
    private fun resolveAnchorId(position: Position): Int =
        if (position.id == -1) ConstraintSet.PARENT_ID else position.id

    /**
     * For a CardImageView, isCircle 1 rounds it to half its height, but a non-null radius then
     * overrides that using only leftTop. The border is set only when strokeColor is present. Every
     * view then gets a drawable background and optional padding in dp. Color strings must be in a
     * form Color.parseColor accepts.
     */
    private fun applyViewStyle(view: View, viewInfo: CustomView) {
        if (view is CardImageView) {
            if (viewInfo.isCircle == 1) view.setRadius(QMUILayoutHelper.RADIUS_OF_HALF_VIEW_HEIGHT)
            viewInfo.radius?.let { view.setRadius(dp2px(it.leftTop)) }
            if (viewInfo.strokeColor != null) {
                view.setBorderColor(Color.parseColor(viewInfo.strokeColor))
                viewInfo.strokeWidth?.let { view.setBorderWidth(dp2px(it.toFloat())) }
            }
        }

        applyBackground(view, viewInfo)
        viewInfo.paddings?.let {
            view.setPadding(dp2px(it.left), dp2px(it.top), dp2px(it.right), dp2px(it.bottom))
        }
    }

    /**
     * Returns a new view for IMAGE, TEXT and BUTTON. For ROOT it styles and wires the existing
     * root in place and returns null, so callers skip sizing, constraints and addView for it. Any
     * other type also returns null and is skipped.
     */
    private fun createView(
        viewType: String,
        root: CardConstraintLayout,
        context: Context,
        viewInfo: CustomView,
        message: IMMessage
    ): View? {
        return when (viewType) {
            CustomCardViewType.ROOT.type -> {
                applyViewStyle(root, viewInfo)
                setClickActions(root, viewInfo, message)
                null
            }

            CustomCardViewType.IMAGE.type -> CardImageView(context).apply {
                ImageLoader.getInstance().loadImage(this, viewInfo.src)
            }

            CustomCardViewType.TEXT.type, CustomCardViewType.BUTTON.type -> CardTextView(context).apply {
                // The text entry is resolved through LangManger into the string for the current
                // language.
                text = LangManger.getInstance().getMsgByLang(viewInfo.text)
                viewInfo.textColor?.let { setTextColor(Color.parseColor(it)) }
                viewInfo.textSize?.let {
                    // Sizes are in sp; zero or a negative value keeps the default size, so 14
                    // gives 14sp and 0 leaves it unchanged.
                    val size = it.toFloat()
                    if (size > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                }
                if (viewType == CustomCardViewType.BUTTON.type) {
                    // BUTTON differs from TEXT only by centring its text.
                    gravity = Gravity.CENTER
                }
                viewInfo.maxLines?.let {
                    // A value of 0 or less leaves the line count unlimited; a value such as 2.7 is
                    // truncated to 2 lines, with the overflow ellipsized at the end.
                    val lines = it.toFloat()
                    if (lines > 0) {
                        maxLines = lines.toInt()
                        ellipsize = TextUtils.TruncateAt.END
                    }
                }
            }

            else -> null
        }
    }

    /**
     * Fills a rectangle with the solid background color; gradient colors set afterwards replace
     * that fill. The stroke is drawn only when both strokeColor and strokeWidth are present. If
     * any color fails to parse, the exception is caught and the view keeps its previous
     * background, because the drawable is only assigned as the last step. In that case the fresh
     * drawable from the catch is just the expression's value.
     */
    private fun applyBackground(view: View, viewInfo: CustomView) = try {
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            viewInfo.background?.let { setColor(Color.parseColor(it)) }
            viewInfo.gradient?.let { gradient ->
                colors = intArrayOf(
                    Color.parseColor(gradient.startColor),
                    Color.parseColor(gradient.endColor)
                )
                // Maps 1 to radial and 2 to sweep; every other value, 0 included, gives a linear
                // gradient.
                gradientType = when (gradient.gradientType) {
                    1 -> GradientDrawable.RADIAL_GRADIENT
                    2 -> GradientDrawable.SWEEP_GRADIENT
                    else -> GradientDrawable.LINEAR_GRADIENT
                }
            }
            if (viewInfo.strokeColor != null) {
                viewInfo.strokeWidth?.let {
                    setStroke(
                        dp2px(it.toFloat()),
                        Color.parseColor(viewInfo.strokeColor)
                    )
                }
            }
            // cornerRadii takes an x and y radius per corner, in the order top-left, top-right,
            // bottom-right, bottom-left, so each value is written twice.
            viewInfo.radius?.let { radius ->
                cornerRadii = floatArrayOf(
                    dp2px(radius.leftTop).toFloat(), dp2px(radius.leftTop).toFloat(),
                    dp2px(radius.rightTop).toFloat(), dp2px(radius.rightTop).toFloat(),
                    dp2px(radius.rightBottom).toFloat(), dp2px(radius.rightBottom).toFloat(),
                    dp2px(radius.leftBottom).toFloat(), dp2px(radius.leftBottom).toFloat()
                )
            }
            view.background = this
        }
    } catch (ex: Exception) {
        GradientDrawable()
    }

    /**
     * Width and height use sentinel values. -1 gives MATCH_CONSTRAINT, sized by the view's
     * constraints; 0 gives wrap content; 1 gives MATCH_PARENT. Any other number is in dp, so 120
     * becomes dp2px(120).
     */
    private fun applySize(view: View, viewInfo: CustomView, set: ConstraintSet) {
        when {
            viewInfo.width == -1f -> set.constrainWidth(view.id, ConstraintSet.MATCH_CONSTRAINT)
            viewInfo.width == 0f -> set.constrainWidth(view.id, ConstraintSet.WRAP_CONTENT)
            viewInfo.width == 1f -> set.constrainWidth(view.id, ConstraintLayout.LayoutParams.MATCH_PARENT)
            else -> set.constrainWidth(view.id, dp2px(viewInfo.width))
        }

        when {
            viewInfo.height == -1f -> set.constrainHeight(view.id, ConstraintSet.MATCH_CONSTRAINT)
            viewInfo.height == 0f -> set.constrainHeight(view.id, ConstraintSet.WRAP_CONTENT)
            viewInfo.height == 1f -> set.constrainHeight(view.id, ConstraintLayout.LayoutParams.MATCH_PARENT)
            else -> set.constrainHeight(view.id, dp2px(viewInfo.height))
        }

        // A ratio such as "16:9" only sizes a dimension that is MATCH_CONSTRAINT.
        viewInfo.dimensionRatio?.let { set.setDimensionRatio(view.id, it) }
    }

    /**
     * Rebuilds the card from scratch on every call. The ConstraintSet is cloned after the root is
     * emptied, so it starts from the root's own layout params alone.
     */
    fun addCustomView(
        context: Context,
        root: CardConstraintLayout,
        layoutId: String,
        imMessage: IMMessage
    ) {
        root.removeAllViews()
        val set = ConstraintSet()
        set.clone(root)

        // A null description from CardViewManger falls through to the notice branch at the bottom.
        CardViewManger.getInstance().getViews(layoutId)?.let { viewInfo ->
            if (viewInfo.minCode <= SystemInfo.getAppVersion()) {
                (viewInfo.root.apply { type = CustomCardViewType.ROOT.type }).also {
                    // Tags the root description as ROOT and appends it to views only if that same
                    // object is not already there. Repeat calls with a cached description
                    // therefore add it once, and the root is styled inside the loop below. The
                    // cast requires views to be mutable at runtime.
                    if (viewInfo.views.none { v -> v === it }) (viewInfo.views as MutableList).add(it)
                }
                // Views are processed in list order, so the appended root comes last. Each view
                // gets its described id before sizing and constraints, because the set is keyed by
                // view id.
                viewInfo.views.forEach { info ->
                    createView(info.type, root, context, info, imMessage)?.let { view ->
                        view.id = info.id
                        applyViewStyle(view, info)
                        applySize(view, info, set)
                        applyConstraints(info, set)
                        setClickActions(view, info, imMessage)
                        root.addView(view)
                    }
                }
            } else {
                // The card needs a newer app version: style the root and show a notice
                val rootView =
                    createView(CustomCardViewType.ROOT.type, root, context, viewInfo.root, imMessage)
                // createView returns null for ROOT, so this block is skipped; only the styling and
                // click wiring done inside createView reach the root.
                rootView?.let {
                    it.id = viewInfo.root.id
                    applyViewStyle(it, viewInfo.root)
                    applySize(it, viewInfo.root, set)
                    applyConstraints(viewInfo.root, set)
                    setClickActions(it, viewInfo.root, imMessage)
                    root.addView(it)
                }

                // Shows the bracketed not-supported text at wrap size, pinned to the parent's
                // top-start corner.
                TextView(context).let { tip ->
                    tip.text = "[${context.resources.getString(R.string.message_not_support)}]"
                    // Picks an id in 0 to 1000000000 so the notice can be given entries in the
                    // set.
                    tip.id = (0..1000000000).random(Random)
                    set.constrainWidth(tip.id, ConstraintSet.WRAP_CONTENT)
                    set.constrainHeight(tip.id, ConstraintSet.WRAP_CONTENT)
                    set.connect(
                        tip.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    set.connect(
                        tip.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    root.addView(tip)
                }
            }
        } ?: run {
            // Without any description, the root gets a fixed 10dp-rounded background and 10dp
            // padding on every side. If the color fails to parse, the root keeps its current
            // background.
            root.apply {
                try {
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(Color.parseColor("#f2f3f6"))
                        cornerRadii = floatArrayOf(
                            dp2px(10f).toFloat(), dp2px(10f).toFloat(),
                            dp2px(10f).toFloat(), dp2px(10f).toFloat(),
                            dp2px(10f).toFloat(), dp2px(10f).toFloat(),
                            dp2px(10f).toFloat(), dp2px(10f).toFloat()
                        )
                    }
                } catch (ex: Exception) {
                    GradientDrawable()
                }
                setPadding(dp2px(10f), dp2px(10f), dp2px(10f), dp2px(10f))
            }

            TextView(context).let { view ->
                view.text = "[${context.resources.getString(R.string.message_not_support)}]"
                view.id = (0..1000000000).random(Random)
                set.constrainWidth(view.id, ConstraintSet.WRAP_CONTENT)
                set.constrainHeight(view.id, ConstraintSet.WRAP_CONTENT)
                set.connect(
                    view.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                set.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                root.addView(view)
            }
        }

        // Commits every width, height, ratio and connection gathered above to the children now in
        // the root; views added without a set entry keep their own params.
        set.applyTo(root)
    }
}
