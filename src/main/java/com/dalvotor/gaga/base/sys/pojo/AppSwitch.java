/*
 * Turns feature switches held as raw strings into booleans for the rest of the app. Nearly every
 * getter reports on only when its string is exactly "1". getBurn follows its own rules, which
 * depend on the channel id from SystemInfo. The setters store the raw strings without checking
 * them.
 */
package com.dalvotor.gaga.base.sys.pojo;

import android.text.TextUtils;

import com.dalvotor.gaga.base.sys.util.SystemInfo;

public class AppSwitch {

  /**
   * Raw value for getBurn, the only switch where a null or empty value counts as on.
   */
  private String burn;

  private String games;

  private String eCard;

  private String profit;

  private String travel;

  private String chattingSwitch;

  private String interpreterH5;

  private String liveUpgrade;

  private String androidSecretChatSwitch;

  private String meetSecondFloor;

  private String googlePaySwitch;

  private String skillSwitch;

  /**
   * Only the exact string "1" yields true; null, "0", " 1" or any other value yields false.
   */
  public boolean getAndroidSecretChatSwitch() {
    return "1".equals(androidSecretChatSwitch);
  }

  /**
   * The checks run in order: emptiness first, then the channel, then the value. So burn null gives
   * true on every channel, and burn "1" gives false on the matching channel but true elsewhere.
   */
  public boolean getBurn() {

    if (TextUtils.isEmpty(burn)) {
      return true;
    }

    // A present value is ignored for this one channel id, which always gets false.
    if ("xiaomi".equals(SystemInfo.getChannelid())) {
      return false;
    } else {
      return "1".equals(burn);
    }
  }

  public boolean getSkillSwitch() {
    return "1".equals(skillSwitch);
  }

  public boolean getChattingSwitch() {
    return "1".equals(chattingSwitch);
  }

  public boolean getGames() {
    return "1".equals(games);
  }

  public boolean getGooglePaySwitch() {
    return "1".equals(googlePaySwitch);
  }

  public boolean getInterpreterH5() {
    return "1".equals(interpreterH5);
  }

  public boolean getLiveUpgrade() {
    return "1".equals(liveUpgrade);
  }

  public boolean getMeetSecondFloor() {
    return "1".equals(meetSecondFloor);
  }

  public boolean getProfit() {
    return "1".equals(profit);
  }

  public boolean getTravel() {
    return "1".equals(travel);
  }

  public boolean geteCard() {
    return "1".equals(eCard);
  }

  public void setBurn(String burn) {
    this.burn = burn;
  }

  public void setChattingSwitch(String chattingSwitch) {
    this.chattingSwitch = chattingSwitch;
  }

  public void setGames(String games) {
    this.games = games;
  }

  public void setInterpreterH5(String interpreterH5) {
    this.interpreterH5 = interpreterH5;
  }

  public void setLiveUpgrade(String liveUpgrade) {
    this.liveUpgrade = liveUpgrade;
  }

  public void setMeetSecondFloor(String meetSecondFloor) {
    this.meetSecondFloor = meetSecondFloor;
  }

  public void setProfit(String profit) {
    this.profit = profit;
  }

  public void setTravel(String travel) {
    this.travel = travel;
  }

  public void seteCard(String eCard) {
    this.eCard = eCard;
  }
}
