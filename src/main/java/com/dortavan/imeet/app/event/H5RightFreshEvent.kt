/*
 * Pairs a mutable visibility flag with a non-null ShareBody and is published through BaseEvent.
 */
package com.dortavan.imeet.app.event

import com.dalvotor.gaga.base.share.body.ShareBody

class H5RightFreshEvent(var visible:Boolean, var shareBody: ShareBody):BaseEvent()
