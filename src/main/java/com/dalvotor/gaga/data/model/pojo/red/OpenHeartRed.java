/*
 * Subclass of BasePojo that adds no fields or methods of its own.
 */
package com.dalvotor.gaga.data.model.pojo.red;

import com.dalvotor.gaga.data.model.base.BasePojo;

public class OpenHeartRed extends BasePojo {

}
