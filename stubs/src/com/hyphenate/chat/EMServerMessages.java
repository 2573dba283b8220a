package com.hyphenate.chat;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the Hyphenate IM stand-in: the IM server's own side that an app's backend calls (the
 * app never does). The app's server (stubs/server) sends an image in a user's name, or a text in
 * the name of one of its own accounts (an official notice), as a real backend does through the IM
 * server's REST interface; it reaches the peer like one sent from a client.
 */
public final class EMServerMessages {
    private EMServerMessages() {
    }

    /**
     * Sends from {@code from} to {@code to} a picture stored at {@code url}, with the backend's
     * attributes and its own id as hxMsgId; returns its message id, or null when refused.
     */
    public static String sendImage(String from, String to, String url, int width, int height, Map<String, String> attributes) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
        EMImageMessageBody body = new EMImageMessageBody(Uri.parse(url));
        body.setRemoteUrl(url);
        message.addBody(body);
        message.setFrom(from);
        message.setTo(to);
        message.setAttribute("imageWidth", String.valueOf(width));
        message.setAttribute("imageHeight", String.valueOf(height));
        attributes.forEach(message::setAttribute);
        message.setAttribute("hxMsgId", message.getMsgId());
        List<EMMessage> live = new ArrayList<>();
        if (EMServer.deliver(message, EMClient.getInstance().getCurrentUser(), live) != 0) {
            return null;
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().notifyReceived(live);
        return message.getMsgId();
    }

    /** Sends from {@code from} to {@code to} a text with its attributes; returns its message id, or null when refused. */
    public static String sendText(String from, String to, String text, Map<String, String> attributes) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(text));
        message.setFrom(from);
        message.setTo(to);
        message.setMsgTime(System.currentTimeMillis());
        attributes.forEach(message::setAttribute);
        EMClient client = EMClient.getInstance();
        List<EMMessage> live = new ArrayList<>();
        if (EMServer.deliver(message, client.getCurrentUser(), live) != 0) {
            return null;
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        if (!live.isEmpty()) client.execute(() -> client.chatManager().notifyReceived(live));
        return message.getMsgId();
    }
}
