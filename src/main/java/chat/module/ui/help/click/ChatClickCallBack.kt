/*
 * Callback that ChatClickControl invokes when a click is allowed.
 */
package chat.module.ui.help.click

interface ChatClickCallBack {
    fun pass()
}
