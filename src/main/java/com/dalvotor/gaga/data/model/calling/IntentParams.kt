/*
 * Serializable wrapper carrying a nullable, reassignable list of UserInfo objects.
 */
package com.dalvotor.gaga.data.model.calling

import java.io.Serializable

class IntentParams(var mUserInfos: List<UserInfo>?) : Serializable
