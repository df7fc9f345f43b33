package com.torvinix.service.geschaeftspartner.data;

/**
 * Eine Zeile der Dienststellensuche
 */
public class RobjDienststelle extends BobjDienststelle
{
	private static final long serialVersionUID = 1L;
}
