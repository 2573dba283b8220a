/*
 * Binds each guardian privilege bean into a list row through BaseQuickAdapter. The title fills the
 * name text, the image resource becomes the icon background, and the name colour shows whether the
 * privilege is held.
 */
package com.dalvotor.live.ui.guardian

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.live.R

class GuardianOpenPrivilegeAdapter(layoutResId: Int, guardPrivilegeBeanList: MutableList<GuardianLevelFragment.GuardPrivilegeBean>?) : BaseQuickAdapter<GuardianLevelFragment.GuardPrivilegeBean, BaseViewHolder>(layoutResId, guardPrivilegeBeanList) {
    public override fun convert(holder: BaseViewHolder, item: GuardianLevelFragment.GuardPrivilegeBean) {
        holder.setText(R.id.tv_privilege_name, item.privilegeTitle)
        // privilegeImage and privilegeHave are forced with !!, so every bean must carry both or
        // binding throws.
        holder.setBackgroundResource(R.id.iv_privilege, item.privilegeImage!!)
        if (item.privilegeHave!!) {
            holder.setTextColor(R.id.tv_privilege_name, context.resources.getColor(R.color.c_2f2f51))
        } else {
            holder.setTextColor(R.id.tv_privilege_name, context.resources.getColor(R.color.c_92a3b7))
        }
    }

}
