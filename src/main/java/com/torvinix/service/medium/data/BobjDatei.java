/*
 * Data holder for a medium's Datei record, the type Client sends to saveMediumDatei and
 * deleteMediumDatei. Every value, laufendeNummer and dateigroesse included, is kept as a String
 * behind plain getters and setters. No parsing or validation happens in this class.
 */
package com.torvinix.service.medium.data;

import com.torvinix.service.data.BobjStandard;

public class BobjDatei extends BobjStandard{

	private static final long serialVersionUID = 1L;

	private String laufendeNummer;
	private String dateiname;
	/**
	 * The size is a String, and its unit lives separately in the Code/Decode pair below. Nothing
	 * here keeps a number and its unit consistent.
	 */
	private String dateigroesse;
	/**
	 * Each Code field has a matching Decode field, and the class never derives one from the other.
	 * Setting one leaves its partner unchanged, so callers must set both.
	 */
	private String dateigroesseEinheitCode;
	private String dateigroesseEinheitDecode;
	private String format;
	private String medienverwendungCode;
	private String medienverwendungDecode ;
	private String url;
	private String urlText;

	/**
	 * Refers to the owning medium by an id string rather than by holding a BobjMedium object.
	 */
	private String mediumId;

	public String getLaufendeNummer() {
		return laufendeNummer;
	}
	public void setLaufendeNummer(String laufendeNummer) {
		this.laufendeNummer = laufendeNummer;
	}
	public String getDateiname() {
		return dateiname;
	}
	public void setDateiname(String dateiname) {
		this.dateiname = dateiname;
	}
	public String getDateigroesse() {
		return dateigroesse;
	}
	public void setDateigroesse(String dateigroesse) {
		this.dateigroesse = dateigroesse;
	}
	public String getDateigroesseEinheitCode() {
		return dateigroesseEinheitCode;
	}
	public void setDateigroesseEinheitCode(String dateigroesseEinheitCode) {
		this.dateigroesseEinheitCode = dateigroesseEinheitCode;
	}
	public String getDateigroesseEinheitDecode() {
		return dateigroesseEinheitDecode;
	}
	public void setDateigroesseEinheitDecode(String dateigroesseEinheitDecode) {
		this.dateigroesseEinheitDecode = dateigroesseEinheitDecode;
	}
	public String getFormat() {
		return format;
	}
	public void setFormat(String format) {
		this.format = format;
	}
	public String getMedienverwendungCode() {
		return medienverwendungCode;
	}
	public void setMedienverwendungCode(String medienverwendungCode) {
		this.medienverwendungCode = medienverwendungCode;
	}
	public String getMedienverwendungDecode() {
		return medienverwendungDecode;
	}
	public void setMedienverwendungDecode(String medienverwendungDecode) {
		this.medienverwendungDecode = medienverwendungDecode;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getUrlText() {
		return urlText;
	}
	public void setUrlText(String urlText) {
		this.urlText = urlText;
	}
	public String getMediumId() {
		return mediumId;
	}
	public void setMediumId(String mediumId) {
		this.mediumId = mediumId;
	}

}
