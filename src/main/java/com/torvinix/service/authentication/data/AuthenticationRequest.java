package com.torvinix.service.authentication.data;

/**
 * Anfrage eines fremden Systems: sein Token und die Anmeldedaten des Nutzers.
 */
public class AuthenticationRequest {

	String token;
	String username;
	String password;

	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
