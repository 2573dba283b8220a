/*
 * Carries the synthesis text, voice, output file, emotion and credential settings. The strings
 * start empty, and the integer volume, rate and pitch start at 0.
 */
package com.dalvotor.gaga.speech.data

class SpeechSynthesisBean {
    var synthesisText: String? = ""
    var synthesisTextLanguage: String? = ""
    var synthesisTextGender: String? = ""
    var synthesisFilePath: String? = ""
    var synthesisFileName: String? = ""

    //情感
    var synthesisAnchor: String? = ""

    //音量
    var synthesisVolume: Int? = 0

    //语速
    var synthesisSpeech: Int? = 0

    //音调
    var synthesisPitch: Int? = 0
    var speechToken: String? = ""
    var speechRegion: String? = ""
}
