/*
 * Bean for a school's master data. It extends BobjStandort, so the address the export writes as
 * Hauptstandort comes from the inherited fields. export reads its getters by reflection, so their
 * names must keep matching the names listed there.
 */
package com.torvinix.service.schule.data;

/**
 * BobjSchule: Stammdaten einer Schule; die Anschrift ist die des Hauptstandorts
 */
public class BobjSchule extends BobjStandort {

	private static final long serialVersionUID = 1L;

	private String schulnummer;
	private String name1;
	private String name2;
	private String schulart;
	private String traeger;
	private String schulamt;
	/**
	 * export compares this with "ja", ignoring case, to decide whether a Url element is written.
	 */
	private String pflegbar;
	/**
	 * Holds the text formatted as "dd.MM.yyyy HH:mm:ss" by getLetzteAenderungById, or null when no
	 * date was found.
	 */
	private String letzteAenderung;

	public String getSchulnummer() {
		return schulnummer;
	}
	public void setSchulnummer(String schulnummer) {
		this.schulnummer = schulnummer;
	}
	public String getName1() {
		return name1;
	}
	public void setName1(String name1) {
		this.name1 = name1;
	}
	public String getName2() {
		return name2;
	}
	public void setName2(String name2) {
		this.name2 = name2;
	}
	public String getSchulart() {
		return schulart;
	}
	public void setSchulart(String schulart) {
		this.schulart = schulart;
	}
	public String getTraeger() {
		return traeger;
	}
	public void setTraeger(String traeger) {
		this.traeger = traeger;
	}
	public String getSchulamt() {
		return schulamt;
	}
	public void setSchulamt(String schulamt) {
		this.schulamt = schulamt;
	}
	public String getPflegbar() {
		return pflegbar;
	}
	public void setPflegbar(String pflegbar) {
		this.pflegbar = pflegbar;
	}
	public String getLetzteAenderung() {
		return letzteAenderung;
	}
	public void setLetzteAenderung(String letzteAenderung) {
		this.letzteAenderung = letzteAenderung;
	}
}
