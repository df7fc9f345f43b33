/*
 * Plain data holder pairing a bezeichnung string with a mediumId string, read and written through
 * unchecked getters and setters with no other logic.
 */
package com.torvinix.service.medium.data;

import com.torvinix.service.data.BobjStandard;

public class BobjFreiesSchlagwort extends BobjStandard{

	private static final long serialVersionUID = 1L;

	private String bezeichnung;

	private String mediumId;

	public String getMediumId() {
		return mediumId;
	}
	public void setMediumId(String mediumId) {
		this.mediumId = mediumId;
	}
	public String getBezeichnung() {
		return bezeichnung;
	}
	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

}
