/*
 * Carries a show-dialog flag and an integer type, published through BaseEvent's key-based helpers.
 */
package com.dortavan.imeet.app.event

class ProhibitLoginEvent(var showDialog:Boolean,var type:Int):BaseEvent()
