/*
 * Holds one log entry's values behind plain getters and setters, extending BobjStandard; nothing
 * here parses, checks or converts a value, so callers must format the date and the throwable as
 * text before setting them.
 */
package com.torvinix.service.eafimport.data;

import com.torvinix.service.data.BobjStandard;

/**
 * One log entry as carried in SobjLog results; every value, including date and throwable, is held
 * as a plain string.
 */
public class BobjLog extends BobjStandard {
	
	/**
	 * Fixed at 1 by Java serialization rules, so changing the fields incompatibly calls for a new
	 * value.
	 */
	private static final long serialVersionUID = 1L;
	
	private String logLevel;
	private String causeObjekt;
	private String userMessage;
	private String completeMessage;
	private String throwable;
	/**
	 * No date format is enforced; the setter stores any string, null included.
	 */
	private String creationDate;
		
	public String getLogLevel() {
		return logLevel;
	}
	public void setLogLevel(String logLevel) {
		this.logLevel = logLevel;
	}
	public String getCauseObjekt() {
		return causeObjekt;
	}
	public void setCauseObjekt(String causeObjekt) {
		this.causeObjekt = causeObjekt;
	}
	public String getCompleteMessage() {
		return completeMessage;
	}
	public void setCompleteMessage(String completeMessage) {
		this.completeMessage = completeMessage;
	}
	public String getThrowable() {
		return throwable;
	}
	public void setThrowable(String throwable) {
		this.throwable = throwable;
	}
	public String getUserMessage() {
		return userMessage;
	}
	public void setUserMessage(String userMessage) {
		this.userMessage = userMessage;
	}
	public String getCreationDate() {
		return creationDate;
	}
	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

}
