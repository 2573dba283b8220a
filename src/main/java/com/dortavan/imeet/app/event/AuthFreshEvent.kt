/*
 * Carries one mutable boolean auth flag, published through BaseEvent's post helpers.
 */
package com.dortavan.imeet.app.event

class AuthFreshEvent(var auth: Boolean):BaseEvent()
