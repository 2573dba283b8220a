/*
 * Carries recognition settings; every field starts as an empty string, not null.
 */
package com.dalvotor.gaga.speech.data

class SpeechRecognitionBean {
    var recognitionLanguage: String? = ""
    var recognitionFilePath: String? = ""
    var speechToken: String? = ""
    var speechRegion: String? = ""
}
