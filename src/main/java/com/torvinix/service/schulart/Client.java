/*
 * Static client calls to the remote SchulartService: each wraps the standard name in a
 * BobjStandard, passes it with any lookup argument to the inherited invokeService, and names the
 * class the reply should be read as. getAll turns the reply into a list, while both lookups turn a
 * null reply into an error and rethrow every failure as StandardException.
 */
package com.torvinix.service.schulart;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient
{
	public static List<BobjKodierung> getAll( String aStandard ) throws Exception
	{
		Object[] resultObjects = invokeService( "SchulartService",
		                                        "getAll",
		                                        "http://schulart.service.torvinix.com",
		                                        new Object[]
			                                        {
			                                        new BobjStandard( aStandard )
		                                        }, new Class[]
			{
			BobjKodierung[].class
		} );
		// A null or empty reply yields an empty list rather than null, so callers can iterate
		// without checks.
		if( resultObjects == null || resultObjects.length < 1 )
		{
			return new ArrayList<BobjKodierung>( 0 );
		}
		// Arrays.asList gives a fixed-size list backed by the returned array, so add or remove on
		// it throws UnsupportedOperationException.
		return Arrays.asList( (BobjKodierung[]) resultObjects[ 0 ] );

	}

	public static BobjKodierung getByCode( String aStandard, String aCode ) throws Exception
	{
		try
		{
			Object[] resultObjects = invokeService( "SchulartService",
			                                        "getByCode",
			                                        "http://schulart.service.torvinix.com",
			                                        new Object[]
				                                        {
				                                        new BobjStandard( aStandard ),
				                                        aCode
			                                        }, new Class[]
				{
				BobjKodierung.class
			} );
			// A null reply means nothing matched; the exception thrown here is itself caught below
			// and wrapped once more.
			if( resultObjects == null )
			{
				throw getStandardException( Client.class, "getByCode", "noValueFound" );
			}
			return (BobjKodierung) resultObjects[ 0 ];
		}
		catch( Exception ex )
		{
			// Any failure, including one from invokeService, is rethrown carrying the cause, this
			// class and the operation name.
			throw new StandardException( ex, Client.class, "getByCode" );
		}
	}

	public static BobjKodierung getByDecode( String aStandard, String aDecode ) throws Exception
	{
		try
		{
			Object[] resultObjects = invokeService( "SchulartService",
			                                        "getByDecode",
			                                        "http://schulart.service.torvinix.com",
			                                        new Object[]
				                                        {
				                                        new BobjStandard( aStandard ),
				                                        aDecode
			                                        }, new Class[]
				{
				BobjKodierung.class
			} );
			if( resultObjects == null )
			{
				throw getStandardException( Client.class, "getByDecode", "noValueFound" );
			}
			return (BobjKodierung) resultObjects[ 0 ];
		}
		catch( Exception ex )
		{
			throw new StandardException( ex, Client.class, "getByDecode" );
		}
	}

	/**
	 * Instance form of the static getAll, giving the same result to code that holds a Client
	 * object.
	 */
	public List<BobjKodierung> getAllInstance( String aStandard ) throws Exception
	{
		return getAll( aStandard );
	}
}
