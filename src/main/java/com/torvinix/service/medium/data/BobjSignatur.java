/*
 * Holds a medium's signature as separate parts: signaturart and medienart, each as a code with its
 * decode text, plus a laufende Nummer and the owning mediumId. No method here combines or checks
 * these parts. Each setter stores its value as given, so a code and its decode can disagree unless
 * the caller sets both together.
 */
package com.torvinix.service.medium.data;

import com.torvinix.service.data.BobjStandard;

/**
 * Signatur eines Mediums: Signaturart, Medienart und laufende Nummer.
 */
public class BobjSignatur extends BobjStandard {

	private static final long serialVersionUID = 1L;

	private String signaturartCode;
	private String signaturartDecode;
	private String medienartCode;
	private String medienartDecode;
	/**
	 * Kept as a string, so leading zeros survive and no numeric range is enforced here.
	 */
	private String laufendeNummer;
	private String mediumId;

	public String getSignaturartCode() {
		return signaturartCode;
	}
	public void setSignaturartCode(String signaturartCode) {
		this.signaturartCode = signaturartCode;
	}

	public String getSignaturartDecode() {
		return signaturartDecode;
	}
	public void setSignaturartDecode(String signaturartDecode) {
		this.signaturartDecode = signaturartDecode;
	}

	public String getMedienartCode() {
		return medienartCode;
	}
	public void setMedienartCode(String medienartCode) {
		this.medienartCode = medienartCode;
	}

	public String getMedienartDecode() {
		return medienartDecode;
	}
	public void setMedienartDecode(String medienartDecode) {
		this.medienartDecode = medienartDecode;
	}

	public String getLaufendeNummer() {
		return laufendeNummer;
	}
	public void setLaufendeNummer(String laufendeNummer) {
		this.laufendeNummer = laufendeNummer;
	}

	public String getMediumId() {
		return mediumId;
	}
	public void setMediumId(String mediumId) {
		this.mediumId = mediumId;
	}
}
