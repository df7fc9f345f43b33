package com.torvinix.service.medium.data;

/**
 * Adressatenbereich eines Mediums (Code und Text) mit Altersstufe.
 */
public class BobjAdressatenbereich extends BobjMediumKodierung {

	private static final long serialVersionUID = 1L;

	private String altersstufe;

	public String getAltersstufe() {
		return altersstufe;
	}
	public void setAltersstufe(String altersstufe) {
		this.altersstufe = altersstufe;
	}
}
