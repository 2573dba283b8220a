package com.dalvotor.gaga.base.share.body

/**
 * The video part of a shared zone post (ShareGlobalBean.videos), as the server sends it. Nothing
 * reads its fields, so it holds none.
 */
class Videos
