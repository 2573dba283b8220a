/*
 * Holds one URL entry with optional JSON parameters, a title and an active flag.
 */
package com.dalvotor.gaga.base.manager.qiniu.model

import com.google.gson.JsonObject

data class URL(val url: String,
               val params: JsonObject?,
               val urlTitle: String,
               val isActive: Boolean)
