/*
 * Server side of the school-type lookups: every method first checks the "lesen" permission for the
 * given standard and operation, then reads Kodierung entries through DaoMapper or the inherited
 * getAll. Permission failures propagate unchanged because the check sits outside the try, while
 * query failures and empty results are wrapped in StandardException.
 */
package com.torvinix.service.schulart;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService
{
	public BobjKodierung[] getAll( BobjStandard aStandard ) throws Exception
	{
		checkPermission( this, "getAll", aStandard, "lesen" );
		try
		{
			// Delegates to the inherited getAll with the DMS named "tis" and the
			// Schulart.selectAll statement.
			return getAll( new DMS( "tis" ), aStandard, "Schulart.selectAll" );
		}
		catch( Exception ex )
		{
			throw new StandardException( ex, this, "getAll" );
		}
	}

	public BobjKodierung getByCode( BobjStandard aStandard, String aCode ) throws Exception
	{
		checkPermission( this, "getByCode", aStandard, "lesen" );
		try
		{
			List vEntries = DaoMapper.queryForList( "Schularten.selectSchulartenByCode", aCode );
			// the same query is also run through DMS; its result is not used
			DaoMapper.queryForList( new DMS( "tis" ), "selectSchulartenByCode", aCode );
			// An empty result becomes a "#MSG#noValueFound" exception, wrapped below with the
			// statement name; when several rows match, only the first is returned.
			if( vEntries.isEmpty() )
			{
				throw new Exception( "#MSG#noValueFound" );
			}
			return (BobjKodierung) vEntries.get( 0 );
		}
		catch( Exception ex )
		{
			throw new StandardException( ex, this, "getByCode", "selectSchulartenByCode" );
		}
	}

	public BobjKodierung getByDecode( BobjStandard aStandard, String aWert ) throws Exception
	{
		checkPermission( this, "getByDecode", aStandard, "lesen" );
		try
		{
			List vEntries = DaoMapper.queryForList( "Schularten.selectSchulartenByDecode", aWert );
			if( vEntries.isEmpty() )
			{
				throw new Exception( "#MSG#noValueFound" );
			}
			return (BobjKodierung) vEntries.get( 0 );
		}
		catch( Exception ex )
		{
			throw new StandardException( ex, this, "getByDecode", "selectSchulartenByDecode" );
		}
	}

}
