/*
 * Carries a gift's name and image string, published through BaseEvent's key-based post helpers.
 */
package com.dortavan.imeet.app.event

class GiftPayedEvent(var giftName:String,var giftImage:String):BaseEvent()
