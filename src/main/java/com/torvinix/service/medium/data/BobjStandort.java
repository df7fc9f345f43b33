package com.torvinix.service.medium.data;

/**
 * Standort eines Mediums (Code und Text) mit Signatur.
 */
public class BobjStandort extends BobjMediumKodierung {

	private static final long serialVersionUID = 1L;

	private String signatur;

	public String getSignatur() {
		return signatur;
	}
	public void setSignatur(String signatur) {
		this.signatur = signatur;
	}
}
