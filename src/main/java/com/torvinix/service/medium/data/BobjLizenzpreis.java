/*
 * Holds a beschreibung string and a mediumId string through plain getters and setters. Unlike its
 * sibling types, it uses beschreibung rather than bezeichnung.
 */
package com.torvinix.service.medium.data;

import com.torvinix.service.data.BobjStandard;

public class BobjLizenzpreis extends BobjStandard{

	private static final long serialVersionUID = 1L;

	private String beschreibung;

	private String mediumId;

	public String getMediumId() {
		return mediumId;
	}
	public void setMediumId(String mediumId) {
		this.mediumId = mediumId;
	}
	public String getBeschreibung() {
		return beschreibung;
	}
	public void setBeschreibung(String beschreibung) {
		this.beschreibung = beschreibung;
	}

}
