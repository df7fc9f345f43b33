/*
 * A plain mutable carrier for one statistic row, with every field kept as a String and stored
 * without checks, parsing or conversion. It is filled either through the empty constructor plus
 * setters, or all at once through the ten-argument constructor.
 */
package com.torvinix.service.eafimport.data;

import com.torvinix.service.data.BobjStandard;

/**
 * One row of an imported school statistic: school number, topic, data date and seven values whose
 * meaning depends on the statistic (the parameter of the saveStat statements).
 */
public class BobjStatistic extends BobjStandard {

	private static final long serialVersionUID = 1L;

	private String schulnummer;
	private String thema;
	/**
	 * The data date stays a raw string, so any format checking or date comparison must happen in
	 * the caller.
	 */
	private String datenstand;
	/**
	 * Which of value1 to value7 are set, and what each holds, depends on the topic in thema;
	 * unused slots simply stay null.
	 */
	private String value1;
	private String value2;
	private String value3;
	private String value4;
	private String value5;
	private String value6;
	private String value7;

	/**
	 * Leaves every field null until the setters are called.
	 */
	public BobjStatistic() {
	}

	/**
	 * The arguments are positional and all of type String, so swapping two of them, for example
	 * value3 and value4, compiles but silently stores the values in the wrong fields.
	 */
	public BobjStatistic(String schulnummer, String thema, String datenstand, String value1, String value2,
			String value3, String value4, String value5, String value6, String value7) {
		this.schulnummer = schulnummer;
		this.thema = thema;
		this.datenstand = datenstand;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
		this.value4 = value4;
		this.value5 = value5;
		this.value6 = value6;
		this.value7 = value7;
	}

	public String getSchulnummer() {
		return schulnummer;
	}
	public void setSchulnummer(String schulnummer) {
		this.schulnummer = schulnummer;
	}
	public String getThema() {
		return thema;
	}
	public void setThema(String thema) {
		this.thema = thema;
	}
	public String getDatenstand() {
		return datenstand;
	}
	public void setDatenstand(String datenstand) {
		this.datenstand = datenstand;
	}
	public String getValue1() {
		return value1;
	}
	public void setValue1(String value1) {
		this.value1 = value1;
	}
	public String getValue2() {
		return value2;
	}
	public void setValue2(String value2) {
		this.value2 = value2;
	}
	public String getValue3() {
		return value3;
	}
	public void setValue3(String value3) {
		this.value3 = value3;
	}
	public String getValue4() {
		return value4;
	}
	public void setValue4(String value4) {
		this.value4 = value4;
	}
	public String getValue5() {
		return value5;
	}
	public void setValue5(String value5) {
		this.value5 = value5;
	}
	public String getValue6() {
		return value6;
	}
	public void setValue6(String value6) {
		this.value6 = value6;
	}
	public String getValue7() {
		return value7;
	}
	public void setValue7(String value7) {
		this.value7 = value7;
	}
}
