/*
 * Records one creator linked to a medium by mediumId: a bezeichnung and a function given as code,
 * decode and an extra Zusatz string. All values are plain strings stored without checks. Keeping
 * code and decode consistent is left to the caller.
 */
package com.torvinix.service.medium.data;

import com.torvinix.service.data.BobjStandard;

/**
 * Urheber eines Mediums mit seiner Funktion.
 */
public class BobjUrheber extends BobjStandard {

	private static final long serialVersionUID = 1L;

	private String urheberFunktionCode;
	private String urheberFunktionDecode;
	/**
	 * A free string stored next to code and decode; nothing here ties it to either of them.
	 */
	private String urheberFunktionZusatz;
	private String bezeichnung;
	private String mediumId;

	public String getUrheberFunktionCode() {
		return urheberFunktionCode;
	}
	public void setUrheberFunktionCode(String urheberFunktionCode) {
		this.urheberFunktionCode = urheberFunktionCode;
	}

	public String getUrheberFunktionDecode() {
		return urheberFunktionDecode;
	}
	public void setUrheberFunktionDecode(String urheberFunktionDecode) {
		this.urheberFunktionDecode = urheberFunktionDecode;
	}

	public String getUrheberFunktionZusatz() {
		return urheberFunktionZusatz;
	}
	public void setUrheberFunktionZusatz(String urheberFunktionZusatz) {
		this.urheberFunktionZusatz = urheberFunktionZusatz;
	}

	public String getBezeichnung() {
		return bezeichnung;
	}
	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	public String getMediumId() {
		return mediumId;
	}
	public void setMediumId(String mediumId) {
		this.mediumId = mediumId;
	}
}
