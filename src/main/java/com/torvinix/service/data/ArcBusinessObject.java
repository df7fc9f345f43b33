/*
 * Serializable base for business objects: identity, user, session and status fields with getters
 * and setters. The fields are package-private, so subclasses in this package such as BobjStandard
 * assign them directly.
 */
package com.torvinix.service.data;

import java.io.Serializable;

/**
 * No constructor is declared; subclasses get the default one with every field null or false.
 */
public abstract class ArcBusinessObject implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The package-private fields are reachable by any class in this package, not only through the
	 * accessors.
	 */
	String id;
	String user;
	String sessionId;
	String orgUser;
	String pts;
	/**
	 * Status flags are held as Strings, so their values are whatever the caller or service puts
	 * there. Only dirty is a real boolean.
	 */
	String isDeletable;
	String isDeleted;
	String isModifiable;
	String isModified;
	/**
	 * Defaults to false and is changed only through setDirty here.
	 */
	boolean dirty;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getPts() {
		return pts;
	}
	public void setPts(String pts) {
		this.pts = pts;
	}
	
	public String getIsDeletable() {
		return isDeletable;
	}
	public void setIsDeletable(String isDeletable) {
		this.isDeletable = isDeletable;
	}
	
	public String getIsDeleted() {
		return isDeleted;
	}
	public void setIsDeleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}
	
	
	public String getIsModifiable() {
		return isModifiable;
	}
	public void setIsModifiable(String isModifiable) {
		this.isModifiable = isModifiable;
	}
	
	public String getIsModified() {
		return isModified;
	}
	public void setIsModified(String isModified) {
		this.isModified = isModified;
	}
	
	public String getOrgUser() {
		return orgUser;
	}
	public void setOrgUser(String orgUser) {
		this.orgUser = orgUser;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
