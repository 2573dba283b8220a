/*
 * Callback with a single method that receives one untyped object.
 */
package com.dalvotor.gaga.me.action;

public interface ReturnJaveBeanListenr
{

    public void ReturnEnity(Object msg);

}
