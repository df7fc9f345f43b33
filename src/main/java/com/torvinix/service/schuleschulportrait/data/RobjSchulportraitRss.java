/*
 * One RSS entry, holding the inherited pts value, the school name, a relative link and the menu
 * item name.
 */
package com.torvinix.service.schuleschulportrait.data;

import com.torvinix.service.data.BobjStandard;

/**
 * This class represents an entry of the school portrait RSS resultset.
 *
 */
public class RobjSchulportraitRss extends BobjStandard {

	private static final long serialVersionUID = 1L;
	
	/**
	 * These fields are package-private, so classes in this data package can reach them without the
	 * setters.
	 */
	String schulname;
	String link;
	String navigationspukt;
	
	/**
	 * Service passes the change's pts, the school name, "/<page>?tspi=<id>" and the raw menu item
	 * name.
	 */
	public RobjSchulportraitRss(String pts, String schulname, String link, String navigationspukt) {
		setPts(pts);
		this.schulname = schulname;
		this.link = link;
		this.navigationspukt = navigationspukt;
	}

	/**
	 * Leaves the three own fields null.
	 */
	public RobjSchulportraitRss() {
	}

	public String getSchulname() {
		return schulname;
	}

	public void setSchulname(String schulname) {
		this.schulname = schulname;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getNavigationspukt() {
		return navigationspukt;
	}

	public void setNavigationspukt(String navigationspukt) {
		this.navigationspukt = navigationspukt;
	}

}
