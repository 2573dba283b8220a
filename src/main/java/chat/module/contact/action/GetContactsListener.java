/*
 * A callback with a success method that carries an Android Message and a failure method that
 * carries no data.
 */
package chat.module.contact.action;

import android.os.Message;

public interface GetContactsListener {
    void onSucess(Message message);
    void onFail();
}
