/*
 * Describes an API call: its URL, method, optional JSON params and a success tip.
 */
package com.dalvotor.gaga.base.manager.qiniu.model

import com.google.gson.JsonObject

data class API(val apiUrl: String,
               val apiMethod :String,
               val apiParams: JsonObject?,
               val apiSuccessTips: String)
