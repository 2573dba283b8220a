/*
 * Implements PictureSelector's compress-file engine by handing the selected URIs to Luban and
 * reporting each outcome through the key-value callback, keyed by the source. Luban renames every
 * output through createCompressFileName, so compressed files get a name from
 * DateUtils.getCreateFileName with the CMP_ prefix and keep the source extension.
 */
package com.dalvotor.gaga.base.pictureSelector

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        // ignoreBy(100) tells Luban to leave files of 100 KB or less uncompressed.
        Luban.with(context).load(source).ignoreBy(100)
            .setRenameListener { filePath -> createCompressFileName(filePath) }
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(source: String?, compressFile: File) {
                    call?.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String?, e: Throwable?) {
                    // A failure still calls back, with a null value, so the caller learns the
                    // outcome for that source too.
                    call?.onCallback(source, null)
                }
            }).launch()
    }

    /**
     * 压缩文件名
     */
    private fun createCompressFileName(filePath: String): String {
        val indexOf = filePath.lastIndexOf(".")
        // The suffix includes the dot, so "a/b.png" gives ".png". A path with no dot falls back to
        // ".jpg".
        val path = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
        return DateUtils.getCreateFileName("CMP_") + path
    }
}
