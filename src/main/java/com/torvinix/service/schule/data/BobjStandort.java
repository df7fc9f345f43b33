/*
 * Bean for one location's address and contact fields. BobjSchule extends it for the main location,
 * and each Nebenstelle row is loaded as one. It extends BobjStandard, whose user and session id
 * setters the school export also uses. export calls its getters by reflection through the names in
 * arrBobHSt, so renaming a getter breaks the export.
 */
package com.torvinix.service.schule.data;

import com.torvinix.service.data.BobjStandard;

/**
 * BobjStandort: Nebenstelle (Standort) einer Schule
 */
public class BobjStandort extends BobjStandard {

	private static final long serialVersionUID = 1L;

	/**
	 * Written only for a Nebenstelle. A location whose Bezeichnung is empty is left out of the
	 * export.
	 */
	private String bezeichnung;
	private String ort;
	private String plz;
	private String strasse;
	private String hausnummer;
	/**
	 * Has no element of its own. export appends it directly after the Hausnummer.
	 */
	private String hausnummerZusatz;
	private String email;
	private String url;
	private String telefon;
	private String telefonHort;
	private String fax;

	public String getBezeichnung() {
		return bezeichnung;
	}
	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}
	public String getOrt() {
		return ort;
	}
	public void setOrt(String ort) {
		this.ort = ort;
	}
	public String getPlz() {
		return plz;
	}
	public void setPlz(String plz) {
		this.plz = plz;
	}
	public String getStrasse() {
		return strasse;
	}
	public void setStrasse(String strasse) {
		this.strasse = strasse;
	}
	public String getHausnummer() {
		return hausnummer;
	}
	public void setHausnummer(String hausnummer) {
		this.hausnummer = hausnummer;
	}
	public String getHausnummerZusatz() {
		return hausnummerZusatz;
	}
	public void setHausnummerZusatz(String hausnummerZusatz) {
		this.hausnummerZusatz = hausnummerZusatz;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getTelefon() {
		return telefon;
	}
	public void setTelefon(String telefon) {
		this.telefon = telefon;
	}
	public String getTelefonHort() {
		return telefonHort;
	}
	public void setTelefonHort(String telefonHort) {
		this.telefonHort = telefonHort;
	}
	public String getFax() {
		return fax;
	}
	public void setFax(String fax) {
		this.fax = fax;
	}
}
