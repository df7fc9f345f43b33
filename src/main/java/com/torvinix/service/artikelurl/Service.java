/*
 * Carries out the article-URL operations by running named statements through the static DaoMapper
 * and casting each result to the declared type. search puts a result array into the search object
 * it was given. delete, insert and update all run one shared statement with a TransArtikelUrl. get
 * and getArtikel look up an id string through two different statements. Every exception in a
 * method body is caught and rethrown as a StandardException tagged with the method name plus
 * "Service".
 */
package com.torvinix.service.artikelurl;

import com.torvinix.service.artikelurl.data.BobjArtikelUrl;
import com.torvinix.service.artikelurl.data.SobjArtikelUrl;
import com.torvinix.service.artikelurl.data.TransArtikelUrl;
import com.torvinix.service.exception.PermissionException;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.StandardService;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;

public class Service extends StandardService {
	public SobjArtikelUrl search(SobjArtikelUrl sobjArtikelURL) throws PermissionException, Exception {
        try {
            // Runs "searchArtikelUrl" with the search object itself as the parameter, converts the
            // returned list into a BobjArtikelUrl array and stores it in that same object, so the
            // caller's argument is modified and then returned; an empty list gives a zero-length
            // array.
            sobjArtikelURL.setResults((BobjArtikelUrl[]) DaoMapper.queryForList("searchArtikelUrl", sobjArtikelURL)
                    .toArray(new BobjArtikelUrl[0]));

            return sobjArtikelURL;
        } catch (Exception e) {
            throw new StandardException(e, this, "searchService");
        }
    }

	public String delete(TransArtikelUrl transArtikelURL) 
									throws SQLException, 
										IllegalArgumentException, 
										SecurityException, 
										InstantiationException, 
										IllegalAccessException, 
										InvocationTargetException, 
										NoSuchMethodException,
										StandardException {
        // Despite the long throws clause, the catch-all below turns every exception from the body,
        // runtime ones included, into a StandardException tagged "deleteService".
        try {
            // insert and update make the identical "iudArtikelUrl" call, so any difference in
            // effect comes only from the contents of the passed object; the three methods differ
            // here only in their error tag.
            return (String) DaoMapper.queryForObject("iudArtikelUrl", transArtikelURL);
        } catch (Exception e) {
            throw new StandardException(e, this, "deleteService");
        }
    }

	public String insert(TransArtikelUrl transArtikelURL)
										throws SQLException, 
											IllegalArgumentException, 
											SecurityException, 
											InstantiationException, 
											IllegalAccessException, 
											InvocationTargetException, 
											NoSuchMethodException,
											StandardException  {
        try {
            return (String) DaoMapper.queryForObject("iudArtikelUrl", transArtikelURL);
        } catch (Exception e) {
            throw new StandardException(e, this, "insertService");
        }
    }
	public String update(TransArtikelUrl transArtikelUrl)
										throws SQLException, 
											IllegalArgumentException, 
											SecurityException, 
											InstantiationException, 
											IllegalAccessException, 
											InvocationTargetException, 
											NoSuchMethodException,
											StandardException {
        try {
            return (String) DaoMapper.queryForObject("iudArtikelUrl", transArtikelUrl);
        } catch (Exception e) {
            throw new StandardException(e, this, "updateService");
        }
    }
	
	public TransArtikelUrl get(String objid) 
									throws SQLException, 
										IllegalArgumentException, 
										SecurityException, 
										InstantiationException, 
										IllegalAccessException, 
										InvocationTargetException, 
										NoSuchMethodException,
										StandardException {
        try {
            // Reads one TransArtikelUrl by id through "getArtikelUrl"; a null result is returned
            // unchanged.
            return (TransArtikelUrl) DaoMapper.queryForObject("getArtikelUrl", objid);
        } catch (Exception e) {
            throw new StandardException(e, this, "getService");
        }
    }
	
	public BobjArtikelUrl getArtikel(String objid) 
									throws SQLException, 
										IllegalArgumentException, 
										SecurityException, 
										InstantiationException, 
										IllegalAccessException, 
										InvocationTargetException, 
										NoSuchMethodException,
										StandardException {
        try {
            // Uses a separate statement, "getArtikelArtikelUrl", with the same id and reads the
            // result as the base BobjArtikelUrl rather than TransArtikelUrl.
            return (BobjArtikelUrl) DaoMapper.queryForObject("getArtikelArtikelUrl", objid);
        } catch (Exception e) {
            throw new StandardException(e, this, "getArtikelService");
        }
    }
}
