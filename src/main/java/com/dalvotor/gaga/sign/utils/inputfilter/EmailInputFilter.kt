/*
 * Cuts each inserted run down to ASCII letters, digits and @._-+, then refuses the whole edit if
 * it would push the text past the limit.
 */
package com.dalvotor.gaga.sign.utils.inputfilter

import android.text.InputFilter
import android.text.Spanned

//邮箱输入限制: only the characters an address may hold, at most 64 in all
class EmailInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source.length <= 0) return null
        val kept = source.subSequence(start, end).filter { it.code < 128 && (it.isLetterOrDigit() || it in "@._-+") }
        // The new length is the old length minus the replaced span plus the kept characters: 60
        // characters with 2 replaced by 7 gives 65, so returning "" refuses the edit.
        if (dest.length - (dend - dstart) + kept.length > 64) return ""
        // Returning null accepts the source as typed when nothing was dropped.
        return if (kept.length == end - start) null else kept
    }
}
