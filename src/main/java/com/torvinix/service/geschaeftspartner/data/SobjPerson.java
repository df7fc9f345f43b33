/*
 * Declares a serializable subtype of SobjStandard that adds no fields or methods of its own.
 */
package com.torvinix.service.geschaeftspartner.data;

import com.torvinix.service.data.SobjStandard;

/**
 * 
 * Sobj für Personen
 *
 */
public class SobjPerson extends SobjStandard {
	
	private static final long serialVersionUID = 1L;

}
