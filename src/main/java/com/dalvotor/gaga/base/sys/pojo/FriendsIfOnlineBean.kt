/*
 * Wraps a list of OnLineBean entries; the list reference can be replaced.
 */
package com.dalvotor.gaga.base.sys.pojo

import java.util.ArrayList

data class FriendsIfOnlineBean(
  var list:ArrayList<OnLineBean>)
