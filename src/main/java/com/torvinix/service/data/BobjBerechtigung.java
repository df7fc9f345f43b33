package com.torvinix.service.data;

/**
 * Anfrage einer Berechtigung: Benutzer, technischer Name des Objekts und Aktion
 */
public class BobjBerechtigung extends BobjStandard{

	private static final long serialVersionUID = 1L;

	public String aktion;
	public String techName;

	//Standard-Konstruktor
	public BobjBerechtigung(){
	}

	//Konstruktor Inklusive Übergabe eines Benutzers
	public BobjBerechtigung(String user) {
		super(user);
	}

	public String getAktion() {
		return aktion;
	}
	public void setAktion(String aktion) {
		this.aktion = aktion;
	}
	public String getTechName() {
		return techName;
	}
	public void setTechName(String techName) {
		this.techName = techName;
	}
}
