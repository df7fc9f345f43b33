/*
 * Base object that adds an internal sid check, a read-version timestamp and validation results to
 * ArcBusinessObject. Each new instance starts with sid equal to internalCode, so
 * checkInternalCode() returns true until setSid changes it.
 */
package com.torvinix.service.data;

import com.torvinix.aa.object.error.ValidationError;

public class BobjStandard extends ArcBusinessObject{

	private static final long serialVersionUID = 1L;

	/**
	 * This is the fixed value that sid is compared against.
	 */
	protected static final String internalCode= "U09346IHDELW3JN798R3OI78V6DQ47SBCOJHYZ3Y7CP79O0";
	
	/**
	 * This is public as well as settable; any other value makes checkInternalCode() return false.
	 */
	public String sid= internalCode;	

	/** Zeitstempel der gelesenen Fassung (com.torvinix.aa-Objekte) */
	String orgXPts;
	/** Pruefergebnis einer Validierung (com.torvinix.aa-Objekte) */
	ValidationError[] validationErrors;
	
	/**
	 * Calls equals on the constant, so a null sid simply yields false.
	 */
	public boolean checkInternalCode(){	
		if(internalCode.equals(sid))
			return true;
		else
			return false;
	}
	
	public BobjStandard(){		
		super();
	}
	
	/**
	 * Sets user directly instead of calling a setter; sessionId stays null.
	 */
	public BobjStandard(String user) {	
		this.user= user;
	}
	
	public BobjStandard(String user, String sessionId) {	
		this.user= user;
		this.sessionId= sessionId;
	}
	
	public String getSid() {
		return sid;
	}

	/**
	 * Any value other than internalCode, null included, makes checkInternalCode() fail.
	 */
	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getOrgXPts() {
		return orgXPts;
	}

	public void setOrgXPts(String orgXPts) {
		this.orgXPts = orgXPts;
	}

	public ValidationError[] getValidationErrors() {
		return validationErrors;
	}

	/**
	 * The array is stored as passed, so its caller and this object share the same array.
	 */
	public void setValidationErrors(ValidationError[] validationErrors) {
		this.validationErrors = validationErrors;
	}
}
