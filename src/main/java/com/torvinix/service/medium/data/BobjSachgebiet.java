/*
 * Adds no members; the subclass type alone marks a subject area.
 */
package com.torvinix.service.medium.data;

/**
 * Sachgebiet eines Mediums.
 */
public class BobjSachgebiet extends BobjMediumKodierung {

	private static final long serialVersionUID = 1L;
}
