/*
 * Passes interpreter record inserts, deletions by user id, and updates to the shared AppDbHelper.
 * Each result is subscribed to with a consumer that ignores the boolean, so callers never learn
 * whether the write succeeded. The constructor does not keep its context.
 */
package com.dalvotor.gaga.me.transmachine.speechrecognition;

import android.content.Context;

import com.dalvotor.gaga.base.sys.data.local.db.AppDbHelper;
import com.dalvotor.gaga.data.model.pojo.speech.SpeechRecognitionModel;

import io.reactivex.functions.Consumer;

public class InterpreterHelper {

    public InterpreterHelper(Context context) {
    }

    public void addTrans(SpeechRecognitionModel interpreter) {
        AppDbHelper.getInstance().insertInterpreter(interpreter).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isSuccess) throws Exception {
            }
        });
    }

    public void deleteTrans(String id) {

    }

    public void deleteTransByUserId(String userId) {
        // Removes records by the user id given, not by a record id.
        AppDbHelper.getInstance().deleteInterpreter(userId).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isSuccess) throws Exception {
            }
        });
    }

    public void updateSpeechRecognition(String id, String targetVoice) {
        // Stores targetVoice as the new value for the record with this id.
        AppDbHelper.getInstance().updateInterpreter(id, targetVoice).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isSuccess) throws Exception {
            }
        });
    }
}
