/*
 * Declares an empty class with no members and no declared superclass.
 */
package com.dalvotor.gaga.base.sys.other;

public class VipItemDecoration {

}
