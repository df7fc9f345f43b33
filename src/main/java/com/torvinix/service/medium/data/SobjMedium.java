/*
 * Carries both sides of a medium search in one object: string filter fields set by the caller and
 * a results array of BobjMedium. Every criterion is a string, including the years and the medium
 * number. Nothing here parses, trims or validates the values, and each getter returns exactly what
 * its setter stored.
 */
package com.torvinix.service.medium.data;

import com.torvinix.service.data.SobjStandard;

/**
 * Suchkriterien und Ergebnis der Mediensuche.
 */
public class SobjMedium extends SobjStandard {

	private static final long serialVersionUID = 1L;

	private String suchbegriff;
	private String mediumTitel;
	private String mediumArtCode;
	private String mediumStatusCode;
	/**
	 * Paired with produktionsjahrBis. Both are stored as text, so nothing here checks that Von is
	 * not after Bis or that either value is a year.
	 */
	private String produktionsjahrVon;
	private String produktionsjahrBis;
	private String mediumNummer;
	/**
	 * Schlagworte, sachgebiete and adressaten each hold a single string; this class does not split
	 * any of them into several values.
	 */
	private String schlagworte;
	private String sachgebiete;
	private String adressaten;
	private String sortation;
	private BobjMedium[] results;

	public String getSuchbegriff() {
		return suchbegriff;
	}
	public void setSuchbegriff(String suchbegriff) {
		this.suchbegriff = suchbegriff;
	}

	public String getMediumTitel() {
		return mediumTitel;
	}
	public void setMediumTitel(String mediumTitel) {
		this.mediumTitel = mediumTitel;
	}

	public String getMediumArtCode() {
		return mediumArtCode;
	}
	public void setMediumArtCode(String mediumArtCode) {
		this.mediumArtCode = mediumArtCode;
	}

	public String getMediumStatusCode() {
		return mediumStatusCode;
	}
	public void setMediumStatusCode(String mediumStatusCode) {
		this.mediumStatusCode = mediumStatusCode;
	}

	public String getProduktionsjahrVon() {
		return produktionsjahrVon;
	}
	public void setProduktionsjahrVon(String produktionsjahrVon) {
		this.produktionsjahrVon = produktionsjahrVon;
	}

	public String getProduktionsjahrBis() {
		return produktionsjahrBis;
	}
	public void setProduktionsjahrBis(String produktionsjahrBis) {
		this.produktionsjahrBis = produktionsjahrBis;
	}

	public String getMediumNummer() {
		return mediumNummer;
	}
	public void setMediumNummer(String mediumNummer) {
		this.mediumNummer = mediumNummer;
	}

	public String getSchlagworte() {
		return schlagworte;
	}
	public void setSchlagworte(String schlagworte) {
		this.schlagworte = schlagworte;
	}

	public String getSachgebiete() {
		return sachgebiete;
	}
	public void setSachgebiete(String sachgebiete) {
		this.sachgebiete = sachgebiete;
	}

	public String getAdressaten() {
		return adressaten;
	}
	public void setAdressaten(String adressaten) {
		this.adressaten = adressaten;
	}

	public String getSortation() {
		return sortation;
	}
	public void setSortation(String sortation) {
		this.sortation = sortation;
	}

	public BobjMedium[] getResults() {
		return results;
	}
	/**
	 * Keeps the passed array reference rather than a copy, so later changes to its elements show
	 * through getResults; null is stored as is.
	 */
	public void setResults(BobjMedium[] results) {
		this.results = results;
	}
}
