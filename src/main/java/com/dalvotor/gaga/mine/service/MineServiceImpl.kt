package com.dalvotor.gaga.mine.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.service.mine.MineService

/**
 * The provider behind mineService(); MineService declares no members yet.
 */
@Route(path = "/mine/MineServiceImpl")
class MineServiceImpl : MineService {
    override fun init(context: Context) {
    }
}
