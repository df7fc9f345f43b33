package com.torvinix.service.medium.data;

import com.torvinix.service.data.BobjKodierung;

/**
 * Eine einem Medium zugeordnete Kodierung (Code und Text).
 */
public class BobjMediumKodierung extends BobjKodierung {

	private static final long serialVersionUID = 1L;

	private String mediumId;

	public String getMediumId() {
		return mediumId;
	}
	public void setMediumId(String mediumId) {
		this.mediumId = mediumId;
	}
}
