/*
 * Holds one process-wide IMessageListenerCallBack that observers such as the group-change observer
 * call; registering replaces any earlier callback.
 */
package chat.module.base;

import com.dalvotor.gaga.base.chat.listener.IMessageListenerCallBack;

import java.io.Serializable;

public class MessageListenerController implements Serializable {

    private static MessageListenerController instance;

    private IMessageListenerCallBack callBack;

    /**
     * Creation is locked on the class so concurrent first calls share one instance.
     */
    public static MessageListenerController getInstance() {

        synchronized (MessageListenerController.class) {
            if (instance == null) {
                instance = new MessageListenerController();
            }
            return instance;
        }
    }

    public IMessageListenerCallBack getCallBack() {
        return callBack;
    }

    public void registerMessageListener(IMessageListenerCallBack callBack) {
            this.callBack = callBack;
    }

    /**
     * Clears the instance too, so the next getInstance builds a fresh controller with no callback.
     */
    public void unRegisterMessageListener() {
        callBack = null;
        instance = null;
    }
}
