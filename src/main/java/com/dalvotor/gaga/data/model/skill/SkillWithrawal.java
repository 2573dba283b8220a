/*
 * Plain serializable holder for an alipay string, a balance and a checked int, read and written
 * only through its getters and setters.
 */
package com.dalvotor.gaga.data.model.skill;

import java.io.Serializable;

public class SkillWithrawal implements Serializable {
    /**
     * No initializers: alipay starts null, and balance and checked start at 0.
     */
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
