package chat.module.ui.listener.voice

/**
 * PressToSpeakListen reports the press-to-talk gesture here and hands on the finished recording.
 */
interface VoiceCreateListener {
    fun doActionDown()

    fun doActionMove()

    fun doActionMoveLoss()

    fun doActionUp()

    fun onTick(time: String, progress: Int)

    fun sendVoice(filePath: String, length: String, recognitionText: String)
}
