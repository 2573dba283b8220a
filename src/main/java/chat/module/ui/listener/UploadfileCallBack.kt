/*
 * Upload result callback: a nullable URL on success, or a nullable message on failure.
 */
package chat.module.ui.listener

interface UploadfileCallBack {
    fun sucess(url: String?)
    fun fail(msg: String?)
}
