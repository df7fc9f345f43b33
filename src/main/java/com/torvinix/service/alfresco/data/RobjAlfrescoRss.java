/*
 * Holds one RSS result item: its timestamp pts, title, link and text. Its natural order, used when
 * sorting, parses both pts values with one fixed pattern and puts later timestamps first.
 */
package com.torvinix.service.alfresco.data;

import com.torvinix.service.data.BobjStandard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RobjAlfrescoRss extends BobjStandard implements Comparable<RobjAlfrescoRss> {

	private static final long serialVersionUID = 1L;
	String pts;
	String titel;
	String link;
	/**
	 * Only the no-argument constructor leaves text as an empty string. The four-argument
	 * constructor stores whatever it is given, including null.
	 */
	String text = "";

	public RobjAlfrescoRss(String pts, String titel, String link, String text) {
		this.pts = pts;
		this.link = link;
		this.titel = titel;
		this.text = text;
	}

	public RobjAlfrescoRss() {
	}

	public String getTitel() {
		return titel;
	}

	public void setTitel(String titel) {
		this.titel = titel;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getPts() {
		return pts;
	}

	public void setPts(String pts) {
		this.pts = pts;
	}

	/**
	 * pts must begin in the form yyyy-MM-dd HH:mm:ss.SSS. A value without the milliseconds part
	 * fails to parse and is treated like a missing date. Two items without dates compare as equal.
	 */
	@Override
	public int compareTo(RobjAlfrescoRss another) throws ClassCastException {
		if (!(another instanceof RobjAlfrescoRss))
			throw new ClassCastException("A RobjAlfrescoRss object expected.");
		String anotherCompareDate = another.getPts();
		Date DateA = null;
		Date DateB = null;
		SimpleDateFormat dateformatJava = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss.SSS" );
		// an item whose timestamp is missing or unreadable keeps a null date
		try {
			DateA = dateformatJava.parse(pts);
		} catch (ParseException | NullPointerException e) {
		}
		try {
			DateB = dateformatJava.parse(anotherCompareDate);
		} catch (ParseException | NullPointerException e) {
		}

		// newest first, items without a date last
		if (DateA == null || DateB == null)
			return (DateA == null ? 1 : 0) - (DateB == null ? 1 : 0);
		return DateB.compareTo(DateA);
	}
}
