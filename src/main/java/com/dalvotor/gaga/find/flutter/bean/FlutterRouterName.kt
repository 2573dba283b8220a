/*
 * Groups route-name strings, most paired with a trailing note naming the page they open. These are
 * plain val properties rather than const, so callers read them through the object at runtime.
 */
package com.dalvotor.gaga.find.flutter.bean

object FlutterRouterName {
    val encounter = "Flutter_SingleChioce"       //相遇
    val circle = "Flutter_SingleCircle"      //圈子
    val find_circle = "Flutter_Find"      //发现
    val publish = "Flutter_PublishNews"      //发布动态
    val myUnionMain = "Flutter_MyUnionMain"      //公会
    val invitaCode = "Flutter_RcdInviCode"      //绑定邀请码
    val peoplePage = "Flutter_HomePage"      //用户主页
    val buyVip = "Flutter_MyVIPMain"      //VIP
    val myGuardian = "Flutter_MyGuardMain"      //守护
    val myAnchorLevel = "Flutter_AnchorLevel"      //主播等级
    val userEvalute = "Flutter_UserEvalute"
    val luckValue = "Flutter_LuckValue"
    val setRemark = "Flutter_person_set_remark"      //修改备注

}
