/*
 * Holds the text pieces recognized from a photo as a list of SpeechRecognitionModel entries, which
 * PhotoDialog lists and merges; the list may be null.
 */
package com.dalvotor.gaga.me.transmachine.photorecognition.camera2;

import com.dalvotor.gaga.data.model.pojo.speech.SpeechRecognitionModel;
import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class PhotoRecognitionModel extends BasePojo {


    private List<SpeechRecognitionModel> obj;

    public List<SpeechRecognitionModel> getObj() {
        return obj;
    }

    public void setObj(List<SpeechRecognitionModel> obj) {
        this.obj = obj;
    }
}
