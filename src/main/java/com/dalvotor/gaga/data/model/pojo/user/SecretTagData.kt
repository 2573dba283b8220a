/*
 * Wraps a list of tag colour entries under a single data field.
 */
package com.dalvotor.gaga.data.model.pojo.user

data class SecretTagData(var data: List<SecretTagColor>) {
}
