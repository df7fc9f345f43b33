package com.torvinix.service.alfresco.data;

import com.torvinix.service.data.SobjStandard;

/**
 * Search object of the RSS feed: the service puts the newest articles into results.
 */
public class SobjAlfrescoRss extends SobjStandard {

	private static final long serialVersionUID = 1L;
	private RobjAlfrescoRss[] results;

	public SobjAlfrescoRss() {
	}

	public RobjAlfrescoRss[] getResults() {
		return results;
	}

	public void setResults(RobjAlfrescoRss[] results) {
		this.results = results;
	}
}
