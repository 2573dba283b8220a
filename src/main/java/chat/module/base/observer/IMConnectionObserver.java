/*
 * Listens for IM connection changes: connects are only logged, and certain disconnect codes
 * trigger a logout followed by an IMConnectEvent on LiveEventBus.
 */
package chat.module.base.observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.event.IMConnectEvent;
import com.dalvotor.gaga.base.service.chat.callback.ChatCallBack;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.lib.chat.listener.IMConnectionCallBack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IMConnectionObserver implements IMConnectionCallBack {

    @Override
    public void onConnected() {
        L.d("yyt","onConnected");
    }

    @Override
    public void onDisconnected(int i) {
        // Only codes 206, 207 and 217, which the log labels as a login on another device, act; any
        // other code is ignored.
        if (i == 206 || i == 207 || i == 217) {
            L.e("环信通知---其他设备登录", i);
            ServiceManagerKt.chatService().imLogout(false, new ChatCallBack() {

                @Override
                public void onError(int p0, @Nullable String p1) {
                    L.d("yyt", p1);
                }

                @Override
                public void onSuccess(@NotNull Object... p0) {
                    // The event is posted only after a successful logout and carries true and the
                    // current time; onError just logs.
                    IMConnectEvent imConnectEvent = new IMConnectEvent(true, System.currentTimeMillis());
                    LiveEventBus.get(IMConnectEvent.class).post(imConnectEvent);
                }
            });
        }

    }
}
