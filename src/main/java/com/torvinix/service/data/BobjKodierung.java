/*
 * Pairs a code with its decode text. The Kodierung clients return lists of these from getAll and
 * single entries from getByCode and getByDecode.
 */
package com.torvinix.service.data;

/**
 * Kodierung: Code und zugehoeriger Text (Decode)
 */
public class BobjKodierung extends BobjStandard{

	private static final long serialVersionUID = 1L;

	public String code;
	public String decode;

	public BobjKodierung(){
	}

	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getDecode() {
		return decode;
	}
	public void setDecode(String decode) {
		this.decode = decode;
	}
}
