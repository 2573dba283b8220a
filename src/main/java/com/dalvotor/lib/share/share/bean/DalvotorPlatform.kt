package com.dalvotor.lib.share.share.bean

//一个平台的对象
enum class DalvotorPlatform(var value: String)
{
    /**
     * Value strings follow no single format: some are two-letter codes, others are full names.
     */
    QQ("QQ")  //QQ平台

    , WECHAT("WC")  //微信平台

    , FACEBOOK("FB")  //facebook平台

    , TWITTER("TT")  //twitter平台

    , SINA("MB")  //微博平台

    , INSTAGRAM("IT")  //instagram平台

    , WECHAT_CIRCLE("WECHAT_CIRCLE")//微信朋友圈

    , QQ_ZONE("QQ_ZONE")//QQ空间

    , WHATSAPP("Whatsapp")//Whatsapp

    , GOOGLE("google")//Google

    , FACEBOOK_MESSENGER("FACEBOOK_MESSENGER")//facebook messenger
}
