/*
 * Distance is publicly writable; url and name are read-only outside.
 */
package com.dalvotor.gaga.data.model.calling

class Club {

    var distance: Float = 0.toFloat()

    var url: String? = null
        private set
    var name: String? = null
        private set
}
