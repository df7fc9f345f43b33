/*
 * Adds no members; only the type tells this coding apart.
 */
package com.torvinix.service.medium.data;

/**
 * Produktionsland eines Mediums.
 */
public class BobjProduktionsland extends BobjMediumKodierung {

	private static final long serialVersionUID = 1L;
}
