package com.torvinix.service.message;

import com.torvinix.service.data.BobjMessage;
import com.torvinix.service.lib.Validator;
import com.torvinix.service.service.StandardService;

import java.util.ResourceBundle;

public class Service extends StandardService {
	private static ResourceBundle msg = null;
	private static String msgFileName = "messages";
	
	static {
		try {
			msg = ResourceBundle.getBundle(msgFileName);			
		} catch (Exception e) {
        	System.out.println("Die Datei " + msgFileName + " konnte nicht geladen werden.");
        	e.printStackTrace();
        }
	}
	
	/**
	 * Fills in a missing type and code, builds the text, logs it and returns it (without the note
	 * that is logged for an unknown type).
	 */
	public String getLoggedMsg(BobjMessage message) throws Exception {
		checkRequest(message);
		if (Validator.empty(message.getType()))
			message.setType("error");
		if (Validator.empty(message.getCode()))
			message.setCode("default");
		if (Validator.empty(message.getFachMsg()))
			message.setFachMsg(msg.getString(message.getCode()));
		String fachMsg = message.getFachMsg();
		// append technical details when present or when no business message is available
		if (!Validator.empty(message.getTechMsg()) || Validator.empty(message.getFachMsg())) {
			fachMsg += "\n Technischer Fehler";
			if (!Validator.empty(message.getTechObjekt()))
				fachMsg += " in Objekt [" + message.getTechObjekt() + "]";
			if (!Validator.empty(message.getTechMsg()))
				fachMsg += ": " + message.getTechMsg(); 	
		}
		// The type cannot be null here, because an empty type was set to "error" above.
		if (message.getType().equals("fatal"))
			log.fatal(fachMsg);
		else if (message.getType().equals("error"))
			log.error(fachMsg);
		else if (message.getType().equals("warn"))
			log.warn(fachMsg);
		else if (message.getType().equals("info"))
			log.info(fachMsg);
		else {
			// Any other type is still logged, at error level, with the unknown type appended.
			log.error(fachMsg + "\n Falscher Fehlertyp: " + message.getType());
		}
		return fachMsg;
	}
}
