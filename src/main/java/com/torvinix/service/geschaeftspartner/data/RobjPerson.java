/*
 * Result type that adds no fields to BobjStandard.
 */
package com.torvinix.service.geschaeftspartner.data;

import com.torvinix.service.data.BobjStandard;

public class RobjPerson extends BobjStandard
{
	private static final long serialVersionUID = 1L;
}
