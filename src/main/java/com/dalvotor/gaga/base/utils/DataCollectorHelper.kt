/*
 * Builds event-tracking payloads and hands them to the data collector. paymentProcessUpload turns
 * the details of a payment step into a flat parameter map for DataCollector.uploadCommonEvent.
 * startUpload wraps a caller's map in an upload envelope holding one model, serializes it to JSON
 * and passes it to DataCollectorUploader.
 */
package com.dalvotor.gaga.base.utils

import androidx.collection.ArrayMap
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.DataCollectorUploader
import com.dalvotor.gaga.base.datacollector.ModelBuilder
import com.dalvotor.gaga.base.datacollector.model.DataCollectModel
import com.dalvotor.gaga.base.datacollector.model.UploadModel
import com.dalvotor.lib.base.utils.GsonUtils

object DataCollectorHelper {
        fun paymentProcessUpload(event:String,eventAliasName:String,code:String?,msg:String?,orderId:String?
            ,iosId:String?,payWay:String?,status:String?,time:String,action:String){
            // Every key except action is always present: null or empty inputs are written as empty
            // strings so the uploaded map has a fixed key set. For example, msg = null gives "msg"
            // -> "".
            val params = ArrayMap<String,Any>()
            //参数1：事件编码，操作结果编码
            params["action"] = action
            if( code != null && code.isNotEmpty() ){
                params["code"] = code
            }else{
                params["code"] = ""
            }

            //参数2：信息
            if( msg != null && msg.isNotEmpty() ){
                params["msg"] = msg
            }else{
                params["msg"] = ""
            }
            //参数3：订单号
            if( orderId != null && orderId.isNotEmpty() ){
                params["orderId"] = orderId
            }else{
                params["orderId"] = ""
            }
            //参数4：商品ID
            if( iosId != null && iosId.isNotEmpty() ){
                // The iosId argument is stored under the productId key.
                params["productId"] = iosId
            }else{
                params["productId"] = ""
            }
            //参数5：支付方式
            if( payWay != null && payWay.isNotEmpty() ){
                params["payWay"] = payWay
            }else{
                params["payWay"] = ""
            }
            //参数6：订单状态
            if( status != null && status.isNotEmpty() ){
                params["status"] = status
            }else{
                params["status"] = ""
            }
            DataCollector.uploadCommonEvent(event,eventAliasName,params)

        }


        fun startUpload(event:String,eventAliasName:String,time:String,map:ArrayMap<String,Any>){
            try {
                // The event gets business type gagaHiAppEventStatistics and the caller's map as
                // its properties. The same type name labels the envelope and the uploader call.
                val dataCollectModel =
                    ModelBuilder()
                        .setEvent(event)
                        .setEventAliasName(eventAliasName)
                        .setTime(time)
                        .setBusinessType("gagaHiAppEventStatistics")
                        .propertiesBuilder()
                        .setParams(map)
                        .create().build()
                val models = ArrayList<DataCollectModel>()
                models.add(dataCollectModel)
                val uploadModel =
                    UploadModel("gagaHiAppEventStatistics", "2.0", models)
                val modelJson = GsonUtils.toJson(uploadModel)
                DataCollectorUploader.uploadData("gagaHiAppEventStatistics", modelJson, dataCollectModel)
            }catch (e:Exception){
                // Any failure while building or serializing is printed, and the event is not
                // uploaded.
                e.printStackTrace()
            }
        }
        fun paySuccessUpload(event:String,eventAliasName:String,revenue:String,iosId:String,payWay:String,orderId:String,time:String){
        }
}
