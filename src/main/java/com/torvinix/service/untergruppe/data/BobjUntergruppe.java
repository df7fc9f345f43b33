/*
 * Holds one result row of the getByVesgId lookup as String properties, each with a getter and
 * setter, on top of the inherited BobjStandard data. Service returns these as an array, and Client
 * casts the remote result back to that same array type.
 */
package com.torvinix.service.untergruppe.data;

import com.torvinix.service.data.BobjStandard;

public class BobjUntergruppe extends BobjStandard {
	/**
	 * Version number for Java serialization of this type, kept at 1.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field is a String with package access, so flags such as isAusgebucht and times such as
	 * beginn and ende are kept exactly as set, with no parsing or range checks.
	 */
	String isAusgebucht;
	String thema;
	String teilId;
	String teugId;
	String vesgId;
	String tostCode;
	String tstaCode;
	String tstaDecode;
	String anmeldeblock;
	String index;
	String beginn;
	String ende;
	String bezeichnung;
	String agtrBezeichnung;
	String art;
	
	/**
	 * Setters store any value, null included, without checks, and getters return the stored field.
	 */
	public String getIsAusgebucht() {
		return isAusgebucht;
	}
	public void setIsAusgebucht(String isAusgebucht) {
		this.isAusgebucht = isAusgebucht;
	}
	public String getThema() {
		return thema;
	}
	public void setThema(String thema) {
		this.thema = thema;
	}
	public String getTeilId() {
		return teilId;
	}
	public void setTeilId(String teilId) {
		this.teilId = teilId;
	}
	public String getVesgId() {
		return vesgId;
	}
	public void setVesgId(String vesgId) {
		this.vesgId = vesgId;
	}
	public String getTostCode() {
		return tostCode;
	}
	public void setTostCode(String tostCode) {
		this.tostCode = tostCode;
	}
	public String getAnmeldeblock() {
		return anmeldeblock;
	}
	public void setAnmeldeblock(String anmeldeblock) {
		this.anmeldeblock = anmeldeblock;
	}
	public String getIndex() {
		return index;
	}
	public void setIndex(String index) {
		this.index = index;
	}
	public String getBeginn() {
		return beginn;
	}
	public void setBeginn(String beginn) {
		this.beginn = beginn;
	}
	public String getEnde() {
		return ende;
	}
	public void setEnde(String ende) {
		this.ende = ende;
	}
	public String getBezeichnung() {
		return bezeichnung;
	}
	public void setBezeichnung(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}
	public String getAgtrBezeichnung() {
		return agtrBezeichnung;
	}
	public void setAgtrBezeichnung(String agtrBezeichnung) {
		this.agtrBezeichnung = agtrBezeichnung;
	}
	/**
	 * Being static, this returns the constant 1 without needing an instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getTstaCode() {
		return tstaCode;
	}
	public void setTstaCode(String tstaCode) {
		this.tstaCode = tstaCode;
	}
	public String getTstaDecode() {
		return tstaDecode;
	}
	public void setTstaDecode(String tstaDecode) {
		this.tstaDecode = tstaDecode;
	}
	public String getArt() {
		return art;
	}
	public void setArt(String art) {
		this.art = art;
	}
	public String getTeugId() {
		return teugId;
	}
	public void setTeugId(String teugId) {
		this.teugId = teugId;
	}
	
}
