package com.torvinix.service.medium.data;

/**
 * Kontrolliertes Schlagwort eines Mediums.
 */
public class BobjKontrolliertesSchlagwort extends BobjMediumKodierung {

	private static final long serialVersionUID = 1L;
}
