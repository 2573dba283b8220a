/*
 * Updates a ToastPopup countdown label: 10 at start, each tick's count, then 0 when counting ends.
 */
package chat.module.widget.inputface

import com.dalvotor.lib.dialog.ToastPopup

internal class CutDownTickListener : ToastPopup.OnCutDownListener() {
    override fun onStart(popup: ToastPopup?) {
        popup?.setCutDownText("10")
    }
    override fun onCutDown(popup: ToastPopup?, count: Int) {
        popup?.setCutDownText(count.toString())
    }
    override fun onCutDownFinish(popup: ToastPopup?) {
        popup?.setCutDownText("0")
        // The popup is dismissed only here, after the final 0 is shown.
        popup?.dismiss()
    }

}
