/*
 * Holds the number and address fields that BobjPerson and BobjDienststelle inherit, as plain
 * strings with getter and setter pairs, on top of BobjStandard.
 */
package com.torvinix.service.geschaeftspartner.data;

import com.torvinix.service.data.BobjStandard;

/**
 * Was Person und Dienststelle gemeinsam haben: Nummer und Anschrift
 */
public class BobjGeschaeftspartner extends BobjStandard
{
	private static final long serialVersionUID = 1L;
	/**
	 * These fields have package access, so classes in this package can read or write them without
	 * going through the setters.
	 */
	String nr;
	String strasse;
	String hausnummer;
	String hausnummerZusatz;
	/**
	 * This field is stored on its own: no setter here fills it from strasse, hausnummer or
	 * hausnummerZusatz.
	 */
	String strasse_nr_nrz;

	public String getNr() {
		return nr;
	}
	public void setNr(String nr) {
		this.nr = nr;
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
	public String getStrasse_nr_nrz() {
		return strasse_nr_nrz;
	}
	public void setStrasse_nr_nrz(String strasse_nr_nrz) {
		this.strasse_nr_nrz = strasse_nr_nrz;
	}
}
