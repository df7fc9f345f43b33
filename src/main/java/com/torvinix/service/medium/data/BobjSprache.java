/*
 * Extends the medium coding with a sprachergaenzung held as a code and its decode text. The two
 * setters are independent, so a caller that changes one must also set the other to keep them
 * matching.
 */
package com.torvinix.service.medium.data;

/**
 * Sprache eines Mediums (Code und Text) mit Sprachergaenzung.
 */
public class BobjSprache extends BobjMediumKodierung {

	private static final long serialVersionUID = 1L;

	private String sprachergaenzungCode;
	private String sprachergaenzungDeCode;

	public String getSprachergaenzungCode() {
		return sprachergaenzungCode;
	}
	public void setSprachergaenzungCode(String sprachergaenzungCode) {
		this.sprachergaenzungCode = sprachergaenzungCode;
	}

	public String getSprachergaenzungDeCode() {
		return sprachergaenzungDeCode;
	}
	public void setSprachergaenzungDeCode(String sprachergaenzungDeCode) {
		this.sprachergaenzungDeCode = sprachergaenzungDeCode;
	}
}
