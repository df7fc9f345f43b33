/*
 * Message record for the message service: type, technical and business texts and objects, and a
 * code. Its fields are public and also have accessors. The constructors that take a user set sid
 * to BobjStandard's internal code.
 */
package com.torvinix.service.data;

public class BobjMessage extends BobjStandard{
	private static final long serialVersionUID = 1L;


	/**
	 * Public, so callers can bypass the setters; there is no validation either way.
	 */
	public String type;
	public String techMsg;
	public String techObjekt;
	public String fachMsg;
	public String fachObjekt;
	public String code;

	//Konstruktor Inklusive Übergabe eines Benutzers
	public BobjMessage(String user) {		
		// sid already gets this value from its initializer in BobjStandard, so checkInternalCode()
		// returns true here.
		this.sid= BobjStandard.internalCode;	
		this.user= user;
	}
	
	//Standard-Konstruktor
	public BobjMessage(){
	}
	
	//Konstruktor Inklusive Übergabe von User, Code, Technische Message, Technisches Objekt, und Message-Typ
	public BobjMessage (String user, String code, String techMsg, String techObjekt, String type){
		this.sid= BobjStandard.internalCode;	
		this.user= user;
		this.code= code;
		this.techMsg= techMsg;
		this.techObjekt=techObjekt;
		// fachMsg and fachObjekt are not set by this constructor and stay null.
		this.type= type;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	public String getTechMsg() {
		return techMsg;
	}

	public void setTechMsg(String techMsg) {
		this.techMsg = techMsg;
	}
	
	public String getTechObjekt() {
		return techObjekt;
	}

	public void setTechObjekt(String techObjekt) {
		this.techObjekt = techObjekt;
	}
	
	public String getFachMsg() {
		return fachMsg;
	}

	public void setFachMsg(String fachMsg) {
		this.fachMsg = fachMsg;
	}

	public String getFachObjekt() {
		return fachObjekt;
	}

	public void setFachObjekt(String fachObjekt) {
		this.fachObjekt = fachObjekt;
	}
	
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
