package com.dalvotor.lib.dialog;

/**
 * The ViewConvertListener under its shorter name.
 */
public abstract class ConvertListener extends ViewConvertListener {
}
