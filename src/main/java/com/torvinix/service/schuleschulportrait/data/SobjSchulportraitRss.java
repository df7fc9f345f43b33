package com.torvinix.service.schuleschulportrait.data;

import com.torvinix.service.data.SobjStandard;

/**
 * Search object of the school portrait RSS feed: paging from SobjStandard, the feed entries as results.
 */
public class SobjSchulportraitRss extends SobjStandard {

	private static final long serialVersionUID = 1L;

	RobjSchulportraitRss[] results;

	public RobjSchulportraitRss[] getResults() {
		return results;
	}

	public void setResults(RobjSchulportraitRss[] results) {
		this.results = results;
	}
}
