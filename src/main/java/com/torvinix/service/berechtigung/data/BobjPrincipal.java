/*
 * Holds the business partner logged in for a session. Service.getPrincipal fills it: id, name12,
 * gparCode and dienId come from the query outputs GEPA_ID, GEPA_XNAME_12, GPAR_CODE and
 * GEPA_ID_SERVICE, and login and session id come from the request.
 */
package com.torvinix.service.berechtigung.data;

import com.torvinix.service.data.BobjStandard;

/**
 * Angemeldeter Geschaeftspartner einer Sitzung: Login, Name, Partnertyp und Dienststelle
 */
public class BobjPrincipal extends BobjStandard {

	private static final long serialVersionUID = 1L;

	public String loginId;
	public String name12;
	public String gparCode;
	public String dienId;

	public String getLoginId() {
		return loginId;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	public String getName12() {
		return name12;
	}
	public void setName12(String name12) {
		this.name12 = name12;
	}
	public String getGparCode() {
		return gparCode;
	}
	public void setGparCode(String gparCode) {
		this.gparCode = gparCode;
	}
	public String getDienId() {
		return dienId;
	}
	public void setDienId(String dienId) {
		this.dienId = dienId;
	}
}
