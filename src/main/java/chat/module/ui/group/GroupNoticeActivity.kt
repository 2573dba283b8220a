/*
 * Shows a group's announcement and lets the group owner edit and publish it. initView reads the
 * intent extras, inflates the notice layout and fills the field when a notice exists. It leaves
 * the field unfocusable and shows the right button only to owners. The editing flag decides what
 * that button does: the first tap unlocks the field, and later taps validate the text and send it
 * through IMGroupManager. On success the activity returns the text to its caller. A
 * GroupRemoveEvent on the main thread closes the screen at any point.
 */
package chat.module.ui.group

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import chat.module.R
import chat.module.databinding.ActivityConversationSearchBinding
import chat.module.ui.group.entity.GroupRemoveEvent

import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.chat.listener.IMCallBack
import com.dalvotor.lib.chat.manager.IMGroupManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupNoticeActivity : BaseGaGaActivity<ActivityConversationSearchBinding, BaseMvvmViewModel>() {
    companion object {
        /**
         * Caps the field through the length filter and is the base for the remaining-character
         * count that the text watcher writes.
         */
        private val maxLength = 100

        /**
         * Returns a one-element array, so assigning it replaces any filters the EditText already
         * had.
         */
        fun getLengthFilters(maxLength: Int): Array<InputFilter> {
            return arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
        fun setMaxLength(editText: EditText?, maxLength: Int) {
            // The !! means a null editText throws instead of being skipped.
            editText!!.filters = getLengthFilters(maxLength)
        }
    }

    private var groupNo: String? = null
    private var isOwner = false
    private var backButton: ImageView? = null
    private lateinit var rightButton : TextView
    private lateinit var noticeEdit : EditText
    private lateinit var totalWordsText : TextView
    private var titleText: TextView? = null
    private var content: String? = null
    /**
     * Stays false until the first right-button tap and is never reset, so every later tap
     * publishes.
     */
    private var editing = false
    private var groupId: String? = null
    private var groupHxId: String? = null
    private var groupName: String? = null
    private lateinit var noDataLayout : LinearLayout
    private var contentLayout: LinearLayout? = null
    private lateinit var noResultHint : TextView

    /**
     * Hides the keyboard before finishing so it does not outlive the screen; the caller gets
     * RESULT_CANCELED with no data.
     */
    private fun onBackClicked(view: View) {
        KeyboardUtils.hideSoftInput(this)
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun onRightClicked(view: View) {
        if (editing) { //发布
            commitNotice()
        } else { //去编辑
            editing = true
            // Forces the content layout visible even when there was no notice, so the owner has a
            // field to type into.
            showNoticeContent(true)
            // Undoes the focus lock set in initView; without it the field could not receive input
            // or the keyboard.
            noticeEdit!!.isFocusableInTouchMode = true
            noticeEdit!!.isFocusable = true
            noticeEdit!!.requestFocus()
            KeyboardUtils.showSoftInput(noticeEdit)
            rightButton!!.setText(R.string.ok)
            rightButton!!.setBackgroundResource(R.drawable.group_complete_button_bg_selector)
            rightButton!!.setTextColor(ContextCompat.getColor(this@GroupNoticeActivity, R.color.white))
        }
    }

    /**
     * Makes exactly one of the two layouts visible at a time.
     */
    private fun showNoticeContent(show: Boolean) {
        if (show) {
            contentLayout!!.visibility = View.VISIBLE
            noDataLayout!!.visibility = View.GONE
        } else {
            contentLayout!!.visibility = View.GONE
            noDataLayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Checks run in order: network, then blank text, then sensitive words. Any failure shows a
     * toast and returns before the group manager is called.
     */
    private fun commitNotice() {
        if (!Util.isNetworkAvailable()) {
            CustomToast.showMessage(getString(R.string.net_error))
            return
        }
        KeyboardUtils.hideSoftInput(this@GroupNoticeActivity)
        // The trim predicate drops leading and trailing characters up to a space, so text of only
        // spaces or newlines counts as empty.
        if (noticeEdit.getText() == null || TextUtils.isEmpty(noticeEdit.getText().toString().trim { it <= ' ' })) {
            CustomToast.showMessage(getString(R.string.content_notnull))
            return
        }

//过滤敏感词
        val noticeContent = noticeEdit.getText().toString().trim { it <= ' ' }
        if (Util.isContaintSensitiveWord(noticeContent)) {
            CustomToast.showMessage(getString(R.string.chat_group_notice_error))
            return
        }
        // The request is keyed by groupHxId, taken from the "groupHXId" extra.
        IMGroupManager.getInstance().updateGroupAnnouncement(
                groupHxId,
                noticeContent,
                object : IMCallBack {
                    override fun onSuccess() {
                        val data = Intent()
                        // Returns the trimmed text, so input "  Hi " reaches the caller as "Hi".
                        data.putExtra("noticeContent", noticeContent)
                        setResult(RESULT_OK, data)
                        finish()
                    }

                    override fun onProgress(progress: Int) {}

                    // On error the screen stays open with editing still true, so another tap
                    // retries the publish.
                    override fun onError(code: Int, error: String) {
                        CustomToast.showMessage(error)
                    }
                })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitUI(event: GroupRemoveEvent?) {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_conversation_search
    }

    override fun initView() {
        // When content is null or empty, the no-data layout with its hint is shown instead of the
        // field.
        if (intent != null) {
            groupId = intent.getStringExtra("groupId")
            groupName = intent.getStringExtra("groupName")
            groupHxId = intent.getStringExtra("groupHXId")
            groupNo = intent.getStringExtra("groupno")
            isOwner = intent.getBooleanExtra("isOwner", false)
            content = intent.getStringExtra("content")
        }
        // Inflates activity_group_notice; every findViewById below resolves against this layout.
        setContentView(R.layout.activity_group_notice)
        backButton = findViewById<View>(R.id.notice_back) as ImageView
        rightButton = findViewById<View>(R.id.tv_notice_right) as TextView
        titleText = findViewById<View>(R.id.notice_title) as TextView
        noticeEdit = findViewById<View>(R.id.edit_notice) as EditText
        totalWordsText = findViewById<View>(R.id.tv_total_words) as TextView
        noDataLayout = findViewById<View>(R.id.ll_no_data_layout) as LinearLayout
        noResultHint = findViewById<View>(R.id.tv_noresult_hint) as TextView
        contentLayout = findViewById<View>(R.id.ll_notice_content) as LinearLayout
        noResultHint.setText(R.string.chat_no_notice_now)
        titleText!!.setText(getString(R.string.chat_group_notice_title))
        totalWordsText!!.visibility = View.INVISIBLE
        if (!TextUtils.isEmpty(content)) {
            noticeEdit.setText(content)
            totalWordsText!!.setText(content!!.length.toString())
            showNoticeContent(true)
        } else {
            showNoticeContent(false)
        }
        // The field starts locked so non-owners, who have no edit button, can only read the
        // notice.
        noticeEdit!!.isFocusableInTouchMode = false
        noticeEdit!!.isFocusable = false
        rightButton!!.setText(R.string.chat_edit)
        rightButton!!.setTextColor(ContextCompat.getColor(this, R.color.color_gray_7))
        rightButton!!.setBackground(null)
        // Only owners get the edit button, because it is the only way into commitNotice.
        if (isOwner) {
            rightButton.setVisibility(View.VISIBLE)
        } else {
            rightButton.setVisibility(View.GONE)
        }
        // Listeners are attached after the initial setText, so filling in the existing notice does
        // not trigger the watcher's counter or button styling.
        initListener()
    }

     fun initListener() {
        backButton!!.setOnClickListener(View.OnClickListener { view -> onBackClicked(view) })
        rightButton!!.setOnClickListener(View.OnClickListener { view -> onRightClicked(view) })

        setMaxLength(noticeEdit, maxLength)
        noticeEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The emptiness test trims, but the count uses the untrimmed length. For example,
                // 30 typed characters show 70, while text of only spaces shows 100 and the plain
                // button style.
                var isEmpty: Boolean = TextUtils.isEmpty(s.toString().trim { it <= ' ' })
                if (!isEmpty) {
                    totalWordsText!!.setText((maxLength - s.length).toString())
                    rightButton!!.setBackgroundResource(R.drawable.group_complete_button_bg_selector)
                    rightButton!!.setTextColor(ContextCompat.getColor(this@GroupNoticeActivity, R.color.white))
                } else {
                    totalWordsText!!.setText(maxLength.toString())
                    rightButton!!.setBackground(null)
                    rightButton!!.setTextColor(ContextCompat.getColor(this@GroupNoticeActivity, R.color.color_gray_7))
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }
}
