/*
 * Holds one article-URL record as eight string fields with plain getters and setters, and is the
 * element type of the array search stores as results. The three constructors fill different
 * subsets of the fields. One omits id, one includes it, and one sets only spacestore, friendlyUrl
 * and name, leaving the rest null.
 */
package com.torvinix.service.artikelurl.data;

import com.torvinix.service.data.BobjStandard;

public class BobjArtikelUrl extends BobjStandard {

    private static final long serialVersionUID = 1L;
    private String id;
    private String spacestore;
    private String folder;
    private String category;
	private String portlet;
	private String friendlyUrl;
	private String name;
	private String kz_invisible;
    
    /**
     * Leaves every field null; TransArtikelUrl's no-argument constructor chains to it implicitly.
     */
    public BobjArtikelUrl() {
    }

	/**
	 * Neither this constructor nor the one taking id sets name, so records built through them
	 * report getName() as null.
	 */
	public BobjArtikelUrl(String spacestore, String folder, String category, String portlet, String friendlyUrl, String kz_invisible) {
		this.spacestore = spacestore;
		this.folder = folder;
		this.category = category;
		this.portlet = portlet;
		this.friendlyUrl = friendlyUrl;
		this.kz_invisible = kz_invisible;
	}

	public BobjArtikelUrl(String id, String spacestore, String folder, String category,
			String portlet, String friendlyUrl, String kz_invisible) {
		this.id = id;
		this.spacestore = spacestore;
		this.folder = folder;
		this.category = category;
		this.portlet = portlet;
		this.friendlyUrl = friendlyUrl;
		this.kz_invisible = kz_invisible;
	}
	
	/**
	 * Example: new BobjArtikelUrl("s", "u", "n") gives getSpacestore "s", getFriendlyUrl "u" and
	 * getName "n", with id, folder, category, portlet and kz_invisible all null.
	 */
	public BobjArtikelUrl(String spacestore, String friendlyUrl, String name) {
		this.spacestore = spacestore;
		this.friendlyUrl = friendlyUrl;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSpacestore() {
		return spacestore;
	}

	public void setSpacestore(String spacestore) {
		this.spacestore = spacestore;
	}

	public String getFolder() {
		return folder;
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getPortlet() {
		return portlet;
	}

	public void setPortlet(String portlet) {
		this.portlet = portlet;
	}

	public String getFriendlyUrl() {
		return friendlyUrl;
	}

	public void setFriendlyUrl(String friendlyUrl) {
		this.friendlyUrl = friendlyUrl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKz_invisible() {
		return kz_invisible;
	}

	public void setKz_invisible(String kz_invisible) {
		this.kz_invisible = kz_invisible;
	}
}
