package com.dalvotor.lib.base.mvvm.ext

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.TypeVariable

/**
 * The view model class that obj's generic superclass names (the first type argument that is a
 * ViewModel), looked up through the superclasses. A class that extends a generic base raw (as
 * BaseWebActivity does) leaves the type variable, which stands for its bound.
 */
fun getVmClazz(obj: Any): Class<*> {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                val arg = if (it is TypeVariable<*>) it.bounds[0] else it
                if (arg is Class<*> && ViewModel::class.java.isAssignableFrom(arg)) return arg
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("${obj.javaClass.name} names no view model type")
}
