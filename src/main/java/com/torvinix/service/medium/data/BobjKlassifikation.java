/*
 * Adds no members; the subclass type alone marks a classification.
 */
package com.torvinix.service.medium.data;

/**
 * Klassifikation eines Mediums.
 */
public class BobjKlassifikation extends BobjMediumKodierung {

	private static final long serialVersionUID = 1L;
}
