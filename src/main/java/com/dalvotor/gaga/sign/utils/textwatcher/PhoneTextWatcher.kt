/*
 * When countryCode holds "86", it formats input as "123 4567 8901" by adding a space after the
 * third and seventh digit and trimming it again on deletion. onTextChanged rewrites the whole
 * field with setText, which fires this watcher again, and afterTextChanged moves the cursor back
 * to the end.
 */
package com.dalvotor.gaga.sign.utils.textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.MutableLiveData

class PhoneTextWatcher(var countryCode: MutableLiveData<String>, var editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if ("86" == countryCode.value) {
            val length: Int = s.toString().length
            // A count of 0 means a deletion: deleting "4" from "123 4" leaves "123 " (length 4),
            // which is cut to "123".
            if (count == 0) {
                if (length == 4) {
                    editText.setText(s.subSequence(0, 3))
                }
                if (length == 9) {
                    editText.setText(s.subSequence(0, 8))
                }
            } else if (count == 1) {
                // Typing into "123" gives "1234", which is rewritten as "123 4"; a ninth character
                // in "123 45678" gives "123 4567 8".
                if (length == 4) {
                    val s0 = s.subSequence(0, 3).toString()
                    val s1 = s.subSequence(3, length).toString()
                    editText.setText("$s0 $s1")
                }
                if (length == 9) {
                    val s0 = s.subSequence(0, 8).toString()
                    val s1 = s.subSequence(8, length).toString()
                    editText.setText("$s0 $s1")
                }
            } else {
                // Pastes, and the setText calls above, arrive here; a rewrite happens only beyond
                // 11 digits and drops the spaces, so the re-entry ends.
                if ((s.toString().replace(" ", "").length > 11)) {
                    val substring = s.toString().replace(" ", "").substring(0, 11)
                    editText.setText(substring)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // setText leaves the cursor at the start, so this keeps typing at the end.
        editText.setSelection(editText.text.toString().length)
    }
}
