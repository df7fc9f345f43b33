package com.torvinix.service.authentication.data;

/**
 * Carries DIEN_NAME and a return code; the code stays 0 unless Service sets -1 on failure.
 */
public class AuthenticationResponse {

	String dienName;
	int returnCode;
	
	public String getDienName() {
		return dienName;
	}
	public void setDienName(String dienName) {
		this.dienName = dienName;
	}
	public int getReturnCode() {
		return returnCode;
	}
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	
	
}
