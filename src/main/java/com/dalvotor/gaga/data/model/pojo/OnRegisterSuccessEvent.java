/*
 * Carries one flag, set at construction, saying whether registration succeeded.
 */
package com.dalvotor.gaga.data.model.pojo;

public class OnRegisterSuccessEvent {
    public boolean isSuccess;

    public OnRegisterSuccessEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
