package com.dalvotor.gaga.base.sys.pojo;

import java.util.ArrayList;
import java.util.List;

public class FaceShopResponse {
	
	public List<FaceShop> facebag;

	public List<FaceShop> getFacebag() {
		// facebag may be missing from the response; never hand out null
		if (facebag==null) {
			// A new list is built on each call, so anything added to it is not stored in facebag.
			return new ArrayList<FaceShop>();
		}
		return facebag;
	}

	public void setFacebag(List<FaceShop> facebag) {
		this.facebag = facebag;
	}

}
