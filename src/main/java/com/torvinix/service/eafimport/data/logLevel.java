/*
 * Defines one custom log4j level, EAF, with value 60000, above FATAL's 50000, and syslog
 * equivalent 0. Both toLevel overloads return EAF whatever they receive.
 */
package com.torvinix.service.eafimport.data;

import org.apache.log4j.Level;

public class logLevel extends Level {
	
	private static final long serialVersionUID = 1L;
	
	public static final logLevel EAF = new logLevel(60000, "EAF", 0);
	
	public logLevel(int level, String levelStr, int syslogEquivalent) {
		super(level, levelStr, syslogEquivalent);
	}
	
	public static logLevel toLevel(int val, Level defaultLevel) {
		return EAF;
	}
	
	public static logLevel toLevel(String sArg, Level defaultLevel) {
		return EAF;
	}
	
}
