/*
 * Caps phone input: a single-space source is dropped, and any insertion that would take the
 * existing length plus the new length past 13 is refused. Both country code branches apply the
 * same limit.
 */
package com.dalvotor.gaga.sign.utils.inputfilter

import android.text.InputFilter
import android.text.Spanned
import androidx.lifecycle.MutableLiveData

//手机号输入限制
class PhoneInputFilter(var countryCode: MutableLiveData<String>) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source.length <= 0) return null
        if (source  == " ") return ""
        if ("86" == countryCode.value) {
            // Example: 12 characters plus one typed is 13 and is kept, while a 2-character paste
            // would make 14 and is dropped.
            if (source.length + dest.length > 13) return ""
        } else {
            if (source.length + dest.length > 13) return ""
        }
        return null
    }
}
