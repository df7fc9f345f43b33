package com.torvinix.service.mediumfachgebiet;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * Service fuer die Fachgebiet-Kodierung zu einem bestimmten Standard
 *
 */
public class Service 
extends KodierungService 
{
	/**
	 * Gibt alle Kodierungen fuer das MediumFachgebiet zurueck, die fuer den uebergebenen Standard
	 * gelten.
	 * 
	 * @param param Standard-Objekt
	 * @return alle Kodierungen fuer das MediumFachgebiet
	 */
	public BobjKodierung[] getAll(BobjStandard param)
		throws Exception
	{
		// Checked outside the try, so a denied permission reaches the caller unwrapped.
		checkPermission(this, "getAll", param, "lesen");
		try {
			return getAll(param, "selectAllMediumFachgebiet");
		} catch (Exception e) {
			throw new StandardException(e, this, "getAll", "selectAllMediumFachgebiet");
		}
	}

	
	/**
	 * Gibt zu einem decodierten String den entsprechenden Wert für MediumFachgebiet zurueck.
	 * 
	 * @param param Standard-Objekt
	 * @param input Eingabedaten
	 * @return Kodierung fuer den decodierten String.
	 */
	public String getByDecode(BobjStandard param, String input)
		throws Exception
	{
		Map<String, String> dto = new HashMap<String, String>(10);
		// Only the input goes to the query; the standard is used just for the permission check.
		dto.put("input", input);
		checkPermission(this, "getByDecode", param, "lesen");
		try {
			List list = DaoMapper.queryForList("selectFachgebietByDecode", dto);
			// No match is an error, which the catch below wraps like any query failure.
			if (list.isEmpty()) {
				throw new Exception("#MSG#noValueFound");
			}
			// With several matches, the first row's code wins.
			return ((BobjKodierung)list.get(0)).getCode();
		} catch (Exception e) {
			throw new StandardException(e, this, "getByDecode", "selectFachgebietByDecode");
		}
	}
}
