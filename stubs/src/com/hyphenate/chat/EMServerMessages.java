package com.hyphenate.chat;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the Hyphenate IM stand-in: the IM server's own side that an app's backend calls (the
 * app never does). The app's server (stubs/server) sends an image in a user's name, as a real
 * backend does through the IM server's REST interface; it reaches the peer like one sent from the
 * user's own client.
 */
public final class EMServerMessages {
    private EMServerMessages() {
    }

    /** Sends from {@code from} to {@code to} a picture stored at {@code url}; returns its message id, or null when refused. */
    public static String sendImage(String from, String to, String url, int width, int height) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
        EMImageMessageBody body = new EMImageMessageBody(Uri.parse(url));
        body.setRemoteUrl(url);
        message.addBody(body);
        message.setFrom(from);
        message.setTo(to);
        message.setAttribute("imageWidth", String.valueOf(width));
        message.setAttribute("imageHeight", String.valueOf(height));
        List<EMMessage> live = new ArrayList<>();
        if (EMServer.deliver(message, EMClient.getInstance().getCurrentUser(), live) != 0) {
            return null;
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().notifyReceived(live);
        return message.getMsgId();
    }
}
