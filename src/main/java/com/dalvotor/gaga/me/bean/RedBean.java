/*
 * Mutable data holder with a plain getter and setter for each field and no validation, parsing or
 * derived values.
 */
package com.dalvotor.gaga.me.bean;

public class RedBean{

    /**
     * The date and all money amounts are kept as strings exactly as set; nothing here converts
     * them.
     */
    private String createdate;

    private String gagaId;

    private String nickname;

    private String receiveMoney;

    /**
     * reciveCount and redNumber are the only int fields and read as 0 until set.
     */
    private int reciveCount;

    private String redId;

    private String moneyType;
    private int redNumber;

    private String redType;

    private String sendMoney;

    private String sendType;

    public String getCreatedate()
    {
        return this.createdate;
    }

    public void setCreatedate(String createdate)
    {
        this.createdate = createdate;
    }

    public String getGagaId()
    {
        return this.gagaId;
    }

    public void setGagaId(String gagaId)
    {
        this.gagaId = gagaId;
    }

    public String getMoneyType()
    {
        return this.moneyType;
    }

    public void setMoneyType(String moneyType)
    {
        this.moneyType = moneyType;
    }

    public String getNickname()
    {
        return this.nickname;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public String getReceiveMoney()
    {
        return this.receiveMoney;
    }

    public void setReceiveMoney( String receiveMoney)
    {
        this.receiveMoney = receiveMoney;
    }

    public int getReciveCount()
    {
        return this.reciveCount;
    }

    public void setReciveCount(int reciveCount)
    {
        this.reciveCount = reciveCount;
    }

    public String getRedId()
    {
        return this.redId;
    }

    public void setRedId(String redId)
    {
        this.redId = redId;
    }

    public int getRedNumber()
    {
        return this.redNumber;
    }

    public void setRedNumber(int redNumber)
    {
        this.redNumber = redNumber;
    }

    public String getRedType()
    {
        return this.redType;
    }

    public void setRedType(String redType)
    {
        this.redType = redType;
    }

    public String getSendMoney()
    {
        return this.sendMoney;
    }

    public void setSendMoney(String sendMoney)
    {
        this.sendMoney = sendMoney;
    }

    public String getSendType()
    {
        return this.sendType;
    }

    public void setSendType(String sendType)
    {
        this.sendType = sendType;
    }


}
