/*
 * Carries an integer position and a string id, published through BaseEvent's post helpers.
 */
package com.dortavan.imeet.app.event

class LiveErrorFreshEvent(var position:Int,var id:String):BaseEvent()
