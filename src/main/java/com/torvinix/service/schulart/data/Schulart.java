/*
 * Serializable data object adding three independent string properties, nutzer, techObjekt and
 * aktion, to BobjStandard; setters store values unchecked and fields stay null until set.
 */
package com.torvinix.service.schulart.data;

import com.torvinix.service.data.BobjStandard;

public class Schulart extends BobjStandard
{
	private static final long serialVersionUID = 1L;

	private String nutzer,
	               techObjekt,
	               aktion;

	public String getNutzer()
	{
		return nutzer;
	}

	public void setNutzer( String aNutzer )
	{
		nutzer = aNutzer;
	}

	public String getTechObjekt()
	{
		return techObjekt;
	}

	public void setTechObjekt( String aTechObjekt )
	{
		techObjekt = aTechObjekt;
	}

	public String getAktion()
	{
		return aktion;
	}

	public void setAktion( String aAktion )
	{
		aktion = aAktion;
	}
}
