/*
 * Collects the fields of one record through chained setters and turns them into a DataCollectModel
 * when build is called. Properties go through a ModelPropertiesBuilder that holds this builder, so
 * a chain can step into properties and come back through create.
 */
package com.dalvotor.gaga.base.datacollector

import com.dalvotor.gaga.base.datacollector.model.DataCollectModel

/**
 * 被收集的实体类构造器
 */
class ModelBuilder {

    private var event: String? = null
    private var eventAliasName: String? = null
    private var time: String? = null
    private var businessType: String? = null  //业务分类
    private var properties: ModelPropertiesBuilder? = null
    private var activityId: String? = null

    fun build(): DataCollectModel {
        val dataCollectModel = DataCollectModel()

        dataCollectModel.event = event
        dataCollectModel.eventAliasName = eventAliasName

        dataCollectModel.time = time
        dataCollectModel.businessType = businessType
        // Properties are stored as the JSON text of the nested builder. If propertiesBuilder was
        // never called, the column stays null.
        dataCollectModel.properties = properties?.toString()
        dataCollectModel.activeId = activityId
        return dataCollectModel
    }

    /**
     * Creates the properties builder on the first call and returns the same one after that, so
     * repeated calls add to one JSON object.
     */
    fun propertiesBuilder(): ModelPropertiesBuilder {
        if (properties == null) {
            properties = ModelPropertiesBuilder(this)
        }
        return properties as ModelPropertiesBuilder
    }

    fun setActiveId(activityId: String): ModelBuilder {
        this.activityId = activityId
        return this
    }

    /**
     * 业务分类
     */
    fun setBusinessType(businessType: String?): ModelBuilder {
        this.businessType = businessType
        return this;
    }

    fun setEvent(event: String?): ModelBuilder {
        this.event = event
        return this
    }

    /**
     * 时间
     */
    fun setTime(time: String): ModelBuilder {
        this.time = time
        return this
    }

    fun setEventAliasName(eventAliasName: String?): ModelBuilder {
        this.eventAliasName = eventAliasName
        return this
    }
}
