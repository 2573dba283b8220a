/*
 * Serializable bean pairing a key with Chinese and English names; the three public fields are also
 * reachable through getters and setters.
 */
package com.dalvotor.gaga.base.sys.pojo;

import java.io.Serializable;

public class Face implements Serializable {
	/**
	 * Fixed so Java serialization does not reject instances over a computed id mismatch.
	 */
	private static final long serialVersionUID = 1L;
	
	public String key;
	
	public String cnname;
	
	public String enname;

	public String getCnname() {
		return cnname;
	}

	public String getEnname() {
		return enname;
	}

	public String getKey() {
		return key;
	}

	public void setCnname(String cnname) {
		this.cnname = cnname;
	}

	public void setEnname(String enname) {
		this.enname = enname;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
