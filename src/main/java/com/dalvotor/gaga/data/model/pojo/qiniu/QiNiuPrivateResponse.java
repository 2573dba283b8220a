/*
 * Declares an empty class with no fields or methods.
 */
package com.dalvotor.gaga.data.model.pojo.qiniu;

public class QiNiuPrivateResponse {
}
