package com.torvinix.aa.object.error;

/**
 * Ein Fehler aus der Pruefung eines Geschaeftsobjekts: das betroffene Feld und der Meldungstext
 */
public class ValidationError {

	private String field;
	private String message;

	public ValidationError() {
	}

	public ValidationError(String field, String message) {
		this.field = field;
		this.message = message;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
