/*
 * Reports the end of a transform with its output file name, or a failure whose error may be null.
 */
package com.dalvotor.gaga.speech.listener

interface TransformListener {

    //转换结束
    fun transformFinish(outFileName: String)

    //转换失败
    fun transformFail(error: String?)
}
