/*
 * Carries a log search to the service and its answer back: dateVon, dateBis, a level, the found
 * BobjLog entries and error texts, over the fields of SobjStandard. Both constructors set the same
 * inherited sid.
 */
package com.torvinix.service.eafimport.data;

import com.torvinix.service.data.SobjStandard;

public class SobjLog extends SobjStandard {
	
	private static final long serialVersionUID = 1L;	
	
	String dateVon;
	String dateBis;	
	
	String level;		

	BobjLog[] results;
	String[] errors;
		
	public SobjLog(String standard) {
		super(standard);
		sid = "U09346IHDELW3JN798R3OI78V6DQ47SBCOJHYZ3Y7CP79O0";
	}
	
	public SobjLog() {
		sid = "U09346IHDELW3JN798R3OI78V6DQ47SBCOJHYZ3Y7CP79O0";
	}
	
	public String[] getErrors() {
		return errors;
	}

	public void setErrors(String[] errors) {
		this.errors = errors;
	}
	
	public void clearErrors() {
		// Puts in a new array of four null slots, not an empty array, so getErrors returns a
		// non-null array after this call.
		setErrors(new String[4]);
	}
	
	public String getDateVon() {
		return dateVon;
	}
	public void setDateVon(String dateVon) {
		this.dateVon = dateVon;
	}
	public String getDateBis() {
		return dateBis;
	}
	public void setDateBis(String dateBis) {
		this.dateBis = dateBis;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}	
	public BobjLog[] getResults() {
		return results;
	}
	public void setResults(BobjLog[] results) {
		this.results = results;
	}
}
