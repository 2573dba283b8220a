/*
 * Sets up the Logan logger with an encrypted file store and reads a stored file back. init must
 * run before any Logan write. decrypt uses the same key and IV to parse what was written.
 */
package com.dalvotor.gaga.base.utils.log

import android.content.Context
import android.util.Log
import com.dianping.logan.Logan
import com.dianping.logan.LoganConfig
import com.utils.LoganParser
import java.io.File
import java.io.FileNotFoundException

object LoganManager {

    fun init(context: Context, encryptKey: String, encryptKeyIv: String, filePath: String) {
        // With an empty key or IV, Logan is never initialised, so later writes through it have no
        // configured store.
        if (encryptKey.isNotEmpty() && encryptKeyIv.isNotEmpty()) {
            Logan.init(
                LoganConfig.Builder()
                    .setCachePath(context.applicationContext.filesDir.absolutePath)
                    .setPath(filePath)
                    .setEncryptKey16(encryptKey.toByteArray())
                    .setEncryptIV16(encryptKeyIv.toByteArray())
                    .build()
            )
            Logan.setDebug(false)
        }
    }

    @Throws(FileNotFoundException::class)
    fun decrypt(context: Context, encryptKey: String, encryptKeyIv: String, filePath: String) {
        // Parses the first entry the directory lists and prints the parsed text to the debug log.
        val parser = LoganParser(encryptKey.toByteArray(), encryptKeyIv.toByteArray())
        val file = File(filePath)
        if (!file.exists()) {
            return
        }
        val note = parser.parse(
            file.listFiles()!![0].inputStream()
        )
        Log.d("parse", note)
    }
}
