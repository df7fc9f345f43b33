/*
 * Holds bezeichnung and webseite strings plus a mediumId string. The accessors store and return
 * values exactly as given, so webseite is never checked as a URL.
 */
package com.torvinix.service.medium.data;

import com.torvinix.service.data.BobjStandard;

public class BobjLizenz extends BobjStandard{

	private static final long serialVersionUID = 1L;

	private String bezeichnung;
	private String webseite;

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
	public String getWebseite() {
		return webseite;
	}
	public void setWebseite(String webseite) {
		this.webseite = webseite;
	}

}
