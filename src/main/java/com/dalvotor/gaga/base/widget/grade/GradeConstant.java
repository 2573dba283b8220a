/*
 * String keys GradeLinear compares against: medal identifiers for its three medal views and level
 * type names for six badge styles.
 */
package com.dalvotor.gaga.base.widget.grade;

public class GradeConstant {
    public static String medalLevel1 = "medal1";
    public static String medalLevel2 = "medal2";
    public static String medalLevel3 = "medal3";



    public static String levelBg1 = "Novice";

    public static String levelBg2 = "New star";
    public static String levelBg3 = "Idol star";
    public static String levelBg4 = "Popular star";
    public static String levelBg5 = "Ace star";
    public static String levelBg6 = "Legend star";



}
