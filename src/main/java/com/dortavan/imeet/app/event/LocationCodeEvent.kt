/*
 * Bundles country id, location code and country name as non-null mutable strings.
 */
package com.dortavan.imeet.app.event

class LocationCodeEvent(var countryId:String,var locationCode:String,var countryName:String):BaseEvent()
