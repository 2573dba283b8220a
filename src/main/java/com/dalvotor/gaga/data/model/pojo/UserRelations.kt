/*
 * Extends BasePojo with one nullable data field.
 */
package com.dalvotor.gaga.data.model.pojo

import com.dalvotor.gaga.data.model.base.BasePojo

class UserRelations : BasePojo() {
    /**
     * Stays null until it is assigned, so readers must handle that case.
     */
    var data: UserRelationsData? = null
}
