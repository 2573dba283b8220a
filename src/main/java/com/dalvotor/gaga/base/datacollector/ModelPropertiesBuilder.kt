/*
 * Gathers key-value properties in a single JSONObject and returns the owning ModelBuilder through
 * create. toString gives the JSON text that ModelBuilder.build stores.
 */
package com.dalvotor.gaga.base.datacollector

import org.json.JSONException
import org.json.JSONObject

class ModelPropertiesBuilder constructor(var modelBuilder: ModelBuilder) {


    private val jsonObj = JSONObject()

    fun create(): ModelBuilder {
        return modelBuilder
    }

    fun removeParam(key: String): ModelPropertiesBuilder {
        jsonObj.remove(key)
        return this
    }

    @Throws(JSONException::class)
    fun setParam(key: String, value: String): ModelPropertiesBuilder {
        jsonObj.put(key, value)
        return this
    }

    /**
     * 批量添加参数，跳过空键
     */
    fun setParams(params: Map<String, Any?>?): ModelPropertiesBuilder {
        if (params != null) {
            val keySet = params.keys
            for (key in keySet) {
                // Empty keys are skipped. A null value makes JSONObject.put remove that key
                // instead of storing it.
                if (!key.isNullOrEmpty()) {
                    jsonObj.put(key, params[key])
                }
            }
        }
        return this
    }

    override fun toString(): String {
        return jsonObj.toString()
    }

}
