package com.dalvotor.lib.base.mvvm.ext

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * The view model class that obj's generic superclass names (the first type argument that is a
 * ViewModel), looked up through the superclasses.
 */
fun getVmClazz(obj: Any): Class<*> {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && ViewModel::class.java.isAssignableFrom(it)) return it
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("${obj.javaClass.name} names no view model type")
}
