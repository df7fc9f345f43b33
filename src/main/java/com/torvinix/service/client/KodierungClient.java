/*
 * Declares two instance methods for loading BobjKodierung lists. For now both throw
 * UnsupportedOperationException, whatever arguments they get.
 */
package com.torvinix.service.client;

import com.torvinix.service.data.BobjKodierung;

import java.util.List;
import java.util.Map;

public class KodierungClient extends StandardClient {

	
	/**
	 * Fails every time, before any argument is read.
	 */
	public List<BobjKodierung> getAllInstance( String listKopf) throws Exception
	{
		throw new UnsupportedOperationException( "Diese Funktion wird zurzeit noch nicht unterstützt.");
	}

	/**
	 * Same as the overload above; params is never examined.
	 */
	public List<BobjKodierung> getAllInstance( String listKopf, Map<String, String> params) throws Exception
	{
		throw new UnsupportedOperationException( "Diese Funktion wird zurzeit noch nicht unterstützt.");
		
	}


}
