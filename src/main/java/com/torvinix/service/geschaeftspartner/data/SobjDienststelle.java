/*
 * Search request and response for Dienststellen. The caller sets the filter fields.
 * Service.searchGeschaeftspartner reads schulartCode, name, ort and schulamtsbereichDecode as
 * filters and writes the matching rows into results, returning this same object.
 */
package com.torvinix.service.geschaeftspartner.data;

import com.torvinix.service.data.SobjStandard;

public class SobjDienststelle extends SobjStandard
{
	private static final long serialVersionUID = 1L;
	String schulartCode;
	String schulartDecode;
	/**
	 * The search filters by schulamtsbereichDecode, not by this code.
	 */
	String schulamtsbereichCode;
	String schulamtsbereichDecode;
	String ort;
	String name;
	/**
	 * Set by the search to the matching rows, or to null when nothing matched.
	 */
	RobjDienststelle[] results;

	
	
	public String getSchulartDecode() {
		return schulartDecode;
	}
	public void setSchulartDecode(String schulartDecode) {
		this.schulartDecode = schulartDecode;
	}
	public String getOrt() {
		return ort;
	}
	public void setOrt(String ort) {
		this.ort = ort;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public RobjDienststelle[] getResults() {
		return results;
	}
	public void setResults(RobjDienststelle[] results) {
		this.results = results;
	}
	public String getSchulartCode() {
		return schulartCode;
	}
	public void setSchulartCode(String schulartCode) {
		this.schulartCode = schulartCode;
	}
	public String getSchulamtsbereichCode() {
		return schulamtsbereichCode;
	}
	public void setSchulamtsbereichCode(String schulamtsbereichCode) {
		this.schulamtsbereichCode = schulamtsbereichCode;
	}
	public String getSchulamtsbereichDecode() {
		return schulamtsbereichDecode;
	}
	public void setSchulamtsbereichDecode(String schulamtsbereichDecode) {
		this.schulamtsbereichDecode = schulamtsbereichDecode;
	}
	
}
