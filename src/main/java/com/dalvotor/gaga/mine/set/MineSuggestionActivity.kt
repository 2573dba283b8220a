/*
 * Collects free-text feedback capped at num characters, shows a live count of characters left, and
 * offers a button that uploads the app's logs. The text watcher added in initData dereferences
 * mEtFl, so initView must run first or the !! throws. Submitting trims blanks from both ends of
 * the text. If anything remains, it opens the customer service screen and closes this one;
 * otherwise a toast asks for content.
 */
package com.dalvotor.gaga.mine.set

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.log.LoganUtils
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityMeSuggestionBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class MineSuggestionActivity : BaseGaGaActivity<MineActivityMeSuggestionBinding, BaseMvvmViewModel>(), View.OnClickListener {

    private var mEtFl: EditText? = null
    /**
     * Maximum input length; the counter counts down from this value toward 0.
     */
    var num = 240
    private var mTvNum: TextView? = null
    private var contentnew: String? = null
    private var backButton: ImageView? = null
    private var setsubmit: Button? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_me_suggestion
    }

    override fun initData() {
        mEtFl!!.addTextChangedListener(object : TextWatcher {
            private var edittextnew: String? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                edittextnew = s.toString()
            }

            override fun afterTextChanged(text: Editable) {
                val length = Util.getLength(edittextnew)
                // Characters left; e.g. pasting 250 characters gives 240 - 250 = -10, which takes
                // the else branch.
                val element = num - text.length
                if (element >= 0) {
                    mTvNum!!.text = element.toString()
                } else {
                    mTvNum!!.text = "0"
                    // Removes everything from index num up to the end index that Util.getLength
                    // returns for the text captured in onTextChanged. Editing the Editable inside
                    // afterTextChanged fires this watcher again with the shortened text.
                    text.delete(num, length)
                    Toast.makeText(this@MineSuggestionActivity, this@MineSuggestionActivity.resources.getString(R.string.over_wordlimit_info), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun initView() {
        mEtFl = findViewById(R.id.suggestion_fl_et) as EditText
        val titleView = findViewById(R.id.title) as TextView
        titleView.text = resources.getString(R.string.set_opinion)
        backButton = findViewById(R.id.back) as ImageView
        backButton!!.setVisibility(View.VISIBLE)
        mTvNum = findViewById(R.id.num_tv) as TextView
        setsubmit = findViewById(R.id.set_sure) as Button
        setsubmit!!.setOnClickListener(this)
        findViewById<View>(R.id.btn_upload_log).setOnClickListener { uploadLog(this@MineSuggestionActivity, it) }
    }

    /**
     * The success toast is shown unconditionally once upload returns; activity is only used to
     * look up the message string.
     */
    private fun uploadLog(activity: MineSuggestionActivity, view: View) {
        LoganUtils.getInstance().upload(true)
        CustomToast.showMessage(activity.resources.getString(R.string.uplaod_success))
    }

    override fun onClick(v: View) {
        if (v.id == R.id.back) {
            finish()
        } else if (v.id == R.id.set_sure) {
            val content = mEtFl!!.getText().toString()
            //去除首尾空格
            var start = 0
            var end = content.length - 1
            var isStart = true
            var isEnd = true
            // Any char whose code is at most that of a space, including tabs and newlines, counts
            // as blank. The loop first advances start past leading blanks, then moves end back
            // past trailing ones, and breaks once both sides reach a non-blank char. For "  hi\n",
            // start stops at 2 and end at 3, giving "hi".
            while (start <= end) {
                val index = if (isStart) start else end
                val ac = content.get(index).toInt() <= ' '.toInt()
                if (isStart) {
                    if (ac) {
                        start++
                    } else {
                        isStart = false
                    }
                } else if (isEnd) {
                    if (ac) {
                        end--
                    } else {
                        isEnd = false
                    }
                } else {
                    break
                }
            }

            // All-blank or empty input leaves start at end + 1 (for empty text, 0 and -1), so the
            // substring is empty rather than throwing.
            contentnew = content.subSequence(start, end + 1).toString()

            if (!TextUtils.isEmpty(contentnew)) {
                // The trimmed text is only checked for emptiness; nothing in this method passes it
                // on.
                chatService().toCustomerServiceActivity(mActivity)
                finish()
            } else {
                CustomToast.showMessage(resources.getString(R.string.content_notnull))
            }
        }
    }
}
