/*
 * Vets nickname edits as they are typed, working on the text as it would look after the edit. It
 * refuses a lone space, more than six digits in total, or a StringUtils.getCharLength over 32;
 * returning "" drops the input.
 */
package com.dalvotor.gaga.sign.utils.inputfilter

import android.text.InputFilter
import android.text.Spanned
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.sign.R
import com.dalvotor.lib.base.utils.StringUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

class NicknameInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Deletions have an empty source and are always kept.
        if (source.length <= 0) return null
        if (" ".contentEquals(source.toString() + dest)) {
            CustomToast.showMessage(R.string.sign_input_nickname_first_limit)
            return ""
        }
        // Example: inserting "3456" at the end of "ab12" gives six digits and is allowed, but one
        // more digit would make seven and is refused.
        val newText = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        if (getAllNumbers(newText).length > 6) {
            CustomToast.showMessage(R.string.sign_input_nickname_has_num_max)
            return ""
        }
        // An over-length edit is dropped without a toast.
        return if (StringUtils.getCharLength(newText) > 32) {
            ""
        } else null
    }

    fun getAllNumbers(content: String): String {
        var result = ""
        val pattern: Pattern = Pattern.compile("\\d+")
        val matcher: Matcher = pattern.matcher(content)
        while (matcher.find()) {
            result += matcher.group(0)
        }
        return result
    }
}
