/*
 * Pairs the id of a medium with the URL of its image; both setters store their value unchecked,
 * and null is accepted and returned as is.
 */
package com.torvinix.service.medium.data;

import com.torvinix.service.data.BobjStandard;

/**
 * Vorschaubild eines Mediums, abgelegt unter seiner URL.
 */
public class BobjImage extends BobjStandard {

	private static final long serialVersionUID = 1L;

	private String mediumId;
	private String url;

	public String getMediumId() {
		return mediumId;
	}
	public void setMediumId(String mediumId) {
		this.mediumId = mediumId;
	}

	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
