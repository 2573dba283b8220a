package com.dalvotor.lib.base.mvvm.model

/**
 * Base of the models that the view models hold and list.
 */
abstract class BaseMvvmModel
