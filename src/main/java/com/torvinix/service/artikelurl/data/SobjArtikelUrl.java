package com.torvinix.service.artikelurl.data;

import com.torvinix.service.data.SobjStandard;

/**
 * Search object of the article URLs: an empty one asks for every entry; the service puts the
 * entries found into results.
 */
public class SobjArtikelUrl extends SobjStandard {

	private static final long serialVersionUID = 1L;
	private BobjArtikelUrl[] results;

	public SobjArtikelUrl() {
	}

	public BobjArtikelUrl[] getResults() {
		return results;
	}

	public void setResults(BobjArtikelUrl[] results) {
		this.results = results;
	}
}
