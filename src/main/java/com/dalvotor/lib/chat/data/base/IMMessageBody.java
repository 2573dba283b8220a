package com.dalvotor.lib.chat.data.base;

/**
 * IM消息Body
 * 
 *
 */
public abstract class IMMessageBody  {
}
