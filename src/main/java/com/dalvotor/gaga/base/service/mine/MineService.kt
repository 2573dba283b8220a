/*
 * Declares an ARouter provider contract for the mine module that has no methods.
 */
package com.dalvotor.gaga.base.service.mine

import com.alibaba.android.arouter.facade.template.IProvider

interface MineService : IProvider {
}
