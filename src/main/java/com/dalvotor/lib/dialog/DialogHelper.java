/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.dalvotor.lib.dialog;

public class DialogHelper {
}
