package com.torvinix.service.geschaeftspartner.data;

/**
 * Eine Dienststelle (Schule, Amt): Nummer und Anschrift
 */
public class BobjDienststelle extends BobjGeschaeftspartner
{
	private static final long serialVersionUID = 1L;
}
