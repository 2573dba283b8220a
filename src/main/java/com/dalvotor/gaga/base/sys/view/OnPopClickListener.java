/*
 * Abstract listener with four no-op hooks; subclasses override only those they handle.
 */
package com.dalvotor.gaga.base.sys.view;

public abstract class OnPopClickListener {

	public void reCall(){}
	
	public void delete(){}
	
	public void translate(){}
	
	public void custom(){}
	
}
