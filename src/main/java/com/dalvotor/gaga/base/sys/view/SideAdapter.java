/*
 * Adapter base that adds the section objects and a section-to-position lookup.
 */
package com.dalvotor.gaga.base.sys.view;

import android.widget.BaseAdapter;

public abstract class SideAdapter extends BaseAdapter {
	
	public abstract Object[] getSections();
	public abstract int getPositionForSection(int section);
	
}
