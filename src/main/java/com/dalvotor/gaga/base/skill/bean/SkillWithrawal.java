/*
 * Holds a withdrawal account string, a balance and an int flag, with plain accessors and no logic.
 */
package com.dalvotor.gaga.base.skill.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through java.io object serialization.
 */
public class SkillWithrawal implements Serializable {
    private String alipay;
    private double balance;
    private int checked;

    public String getAlipay() {
        return alipay;
    }

    public double getBalance() {
        return balance;
    }

    public int getChecked() {
        return checked;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }
}
