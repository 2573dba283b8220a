/*
 * Holds three rule values, two ints and a replacement string. The only constructor sets all three
 * together, and setters can change them afterwards.
 */
package com.dalvotor.gaga.data.model.pojo;

public class MaliceUserRule {

  private int maliceSwitch;
  private int numberLenght;
  private String replaceChar;

  /**
   * With no no-argument constructor, every instance must be built with all three values; none of
   * them is range-checked or null-checked.
   */
  public MaliceUserRule(int maliceSwitch, int numberLenght, String replaceChar) {
    this.maliceSwitch = maliceSwitch;
    this.numberLenght = numberLenght;
    this.replaceChar = replaceChar;
  }

  public int getMaliceSwitch() {
    return maliceSwitch;
  }

  public int getNumberLenght() {
    return numberLenght;
  }

  public String getReplaceChar() {
    return replaceChar;
  }

  public void setMaliceSwitch(int maliceSwitch) {
    this.maliceSwitch = maliceSwitch;
  }

  public void setNumberLenght(int numberLenght) {
    this.numberLenght = numberLenght;
  }

  public void setReplaceChar(String replaceChar) {
    this.replaceChar = replaceChar;
  }
}
