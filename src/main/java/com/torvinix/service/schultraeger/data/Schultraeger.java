package com.torvinix.service.schultraeger.data;

import com.torvinix.service.data.BobjStandard;

public class Schultraeger extends BobjStandard  {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All three fields stay null until their setters are called, and the setters do not check
	 * values.
	 */
	private String nutzer;
	private String techObjekt;
	private String aktion;
	
	public Schultraeger() {
		super();
	}
	
	/**
	 * @return the nutzer
	 */
	public String getNutzer() {
		return nutzer;
	}

	/**
	 * @param nutzer the nutzer to set
	 */
	public void setNutzer(String nutzer) {
		this.nutzer = nutzer;
	}

	/**
	 * @return the techObjekt
	 */
	public String getTechObjekt() {
		return techObjekt;
	}

	/**
	 * @param techObjekt the techObjekt to set
	 */
	public void setTechObjekt(String techObjekt) {
		this.techObjekt = techObjekt;
	}

	/**
	 * @return the aktion
	 */
	public String getAktion() {
		return aktion;
	}

	/**
	 * @param aktion the aktion to set
	 */
	public void setAktion(String aktion) {
		this.aktion = aktion;
	}

}
