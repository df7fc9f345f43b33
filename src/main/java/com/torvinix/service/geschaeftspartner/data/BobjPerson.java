/*
 * Adds one string field, geburtsjahr, with a getter and setter, to the number and address fields
 * inherited from BobjGeschaeftspartner.
 */
package com.torvinix.service.geschaeftspartner.data;

/**
 * Eine Person: Personalnummer, Geburtsjahr und Anschrift
 */
public class BobjPerson extends BobjGeschaeftspartner
{
	private static final long serialVersionUID = 1L;
	String geburtsjahr;

	public String getGeburtsjahr() {
		return geburtsjahr;
	}
	public void setGeburtsjahr(String geburtsjahr) {
		this.geburtsjahr = geburtsjahr;
	}
}
