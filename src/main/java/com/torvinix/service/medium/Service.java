/*
 * Permission-checked service over the DaoMapper statements for media records: a paged search,
 * loading a medium, its preview image and its public flag, and writes for media, their files,
 * preview images and download counter. Every public method first calls checkPermission with its
 * own method name and an action word, then runs one or more named statements, and wraps any
 * exception in a StandardException that names the method. Each write runs inside a DaoMapper
 * transaction that is started, committed on success and ended in a finally block. save is the
 * largest path: it normalises the medium's child collections and empty fields, writes the medium,
 * then stamps the returned id and the user onto each child and deletes or saves children by their
 * flags, all before one commit. printMedium writes a medium's fields to standard output.
 */
package com.torvinix.service.medium;

import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.PermissionException;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.lib.Validator;
import com.torvinix.service.medium.data.BobjAdressatenbereich;
import com.torvinix.service.medium.data.BobjDatei;
import com.torvinix.service.medium.data.BobjFreiesSchlagwort;
import com.torvinix.service.medium.data.BobjISBN;
import com.torvinix.service.medium.data.BobjImage;
import com.torvinix.service.medium.data.BobjKlassifikation;
import com.torvinix.service.medium.data.BobjKontrolliertesSchlagwort;
import com.torvinix.service.medium.data.BobjLizenz;
import com.torvinix.service.medium.data.BobjLizenzpreis;
import com.torvinix.service.medium.data.BobjMedium;
import com.torvinix.service.medium.data.BobjProduktionsland;
import com.torvinix.service.medium.data.BobjSachgebiet;
import com.torvinix.service.medium.data.BobjSignatur;
import com.torvinix.service.medium.data.BobjSprache;
import com.torvinix.service.medium.data.BobjStandort;
import com.torvinix.service.medium.data.BobjUrheber;
import com.torvinix.service.medium.data.SobjMedium;
import com.torvinix.service.service.StandardService;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * checkPermission and convertOMObjects are called here without a receiver and are not declared in
 * this class, so they are inherited from StandardService. The action words passed to
 * checkPermission are "suchen" for search and the download counter, "lesen" for reads, "ändern"
 * for updates, "einfügen" for a new medium and "löschen" for deleting a medium.
 */
public class Service extends StandardService 
{
  private static final String SEARCH_SORTATION_LATEST = "LATEST";
  private static final String SEARCH_SORTATION_FAVORITES = "MOST_DOWNLOADED";
  private static final String SEARCH_SORTATION_TITLE = "TITLE";
  
  /**
   * Builds one parameter map from the search object, runs the searchMedium list statement and
   * copies the results back onto the same SobjMedium, which is returned. The map serves as input
   * and output: after the query, ROWS_TOTAL and RESULTSET_UQID are read back from it, so any value
   * the statement writes under those keys reaches the caller, while untouched keys keep what was
   * put in before the query.
   */
  public SobjMedium search(SobjMedium searchValues) throws PermissionException, Exception
  {
    try
    {
      // The permission check runs before the map is built, so a refused search issues no
      // statement; whatever it throws is caught and wrapped by the catch at the end of the method.
      checkPermission(this, "search", searchValues, "suchen");
      Map param = new HashMap();
      List results = null;
      
      // Set all search information
      param.put("USER", searchValues.getUser());
      
      // Free-text term and the structured filters below are all passed, including null ones; how
      // nulls affect the filter is decided by the searchMedium statement, not here.
      param.put("SUCHBEGRIFF", searchValues.getSuchbegriff()); 
      
      param.put("MEDI_XTITEL", searchValues.getMediumTitel());
      param.put("MEAA_CODE", searchValues.getMediumArtCode());
      param.put("MEST_CODE", searchValues.getMediumStatusCode());
      param.put("MEDI_PRODUKTIONSJAHR_VON", searchValues.getProduktionsjahrVon());
      param.put("MEDI_PRODUKTIONSJAHR_BIS", searchValues.getProduktionsjahrBis());
      param.put("MEDI_NR", searchValues.getMediumNummer());
      param.put("SCHLAGWORTE", searchValues.getSchlagworte());
      param.put("SACHGEBIETE", searchValues.getSachgebiete());
      param.put("ADRESSATEN", searchValues.getAdressaten());
      // Paging inputs go through as the caller's values with no range check here; CURRENT_PAGE,
      // ROWS_PER_PAGE and ROWS_MAX are not validated or defaulted in this method.
      param.put("CURRENT_PAGE", searchValues.getCurrentPage());
      param.put("ROWS_PER_PAGE", searchValues.getRowsPerPage());
      // Seeded with the String "0" because the value is cast back to String below. If the
      // statement does not overwrite it, the caller gets a total of "0".
      param.put("ROWS_TOTAL", "0");
      param.put("ROWS_MAX", searchValues.getRowsMax());
      param.put("SORTATION", searchValues.getSortation());
      param.put("KZ_USE_RESULTSET", searchValues.getUse_ResultSet());
      // When Validator.isEmpty0 holds for the caller's result set id, null is sent instead;
      // otherwise the id is passed so the statement can use it together with KZ_USE_RESULTSET. The
      // key is read back after the query, so the caller ends up with either the statement's value
      // or this input.
      param.put("RESULTSET_UQID", Validator.isEmpty0(searchValues.getResultSetId()) ? null : searchValues.getResultSetId());
      
      results = DaoMapper.queryForList("searchMedium", param);
      
      // Collect search information
      searchValues.setRowsTotal((String)param.get("ROWS_TOTAL"));
      searchValues.setResultSetId((String)param.get("RESULTSET_UQID"));            
      // toArray with a zero-length BobjMedium array allocates a new array of the list's size; an
      // empty result gives an empty array, and an element of another type makes toArray throw
      // ArrayStoreException.
      searchValues.setResults((BobjMedium[])results.toArray(new BobjMedium[0]));

      // The same object that was passed in is returned, now carrying totals, result set id and
      // results.
      return searchValues;
    }
    catch(Exception e)
    {
      // Any Exception from the block, the permission check included, leaves as a StandardException
      // carrying the cause, this service and the method name.
      throw new StandardException(e, this, "search");
    }
  }
  
  /**
   * Writes one file record through the saveMediumDatei statement in its own transaction and
   * returns the String that statement yields.
   */
  public String saveMediumDatei(BobjDatei toSave) 
    throws SQLException, IllegalArgumentException, SecurityException, InstantiationException,
              IllegalAccessException, InvocationTargetException, NoSuchMethodException, StandardException
  {
    try
    {
      checkPermission(this, "saveMediumDatei", toSave, "ändern");
      String result = null;
      try
      {
        // Commit is only reached when the statement returns normally; endTransaction in the
        // finally block runs on both paths, so an exception skips the commit but still ends the
        // transaction before the outer catch wraps it.
        DaoMapper.startTransaction();
  
        result = (String)DaoMapper.queryForObject("saveMediumDatei", toSave);
          
        DaoMapper.commitTransaction();
      }
      finally
      {
        DaoMapper.endTransaction();   
      } 
      
      return result;
    }
    catch(Exception e)
    {
      throw new StandardException(e, this, "saveMediumDatei"); 
    }
  }  
  
  /**
   * Removes a medium's preview image through deleteMediumPreviewImage in its own transaction; it
   * needs the "ändern" right, not "löschen", because it changes the medium rather than deleting
   * it.
   */
  public String deleteMediumPreviewImage(BobjImage toDelete) 
    throws SQLException, IllegalArgumentException, SecurityException, InstantiationException,
              IllegalAccessException, InvocationTargetException, NoSuchMethodException, StandardException
  {
    try
    {
      checkPermission(this, "deleteMediumPreviewImage", toDelete, "ändern");
      
      String result = null;
      try
      {
        DaoMapper.startTransaction();
        
        result = (String)DaoMapper.queryForObject("deleteMediumPreviewImage", toDelete);
        
        DaoMapper.commitTransaction();
      }
      finally
      {
        DaoMapper.endTransaction();   
      } 
      
      return result;
    }
    catch(Exception e)
    {
      throw new StandardException(e, this, "deleteMediumPreviewImage"); 
    }
  }
  
  /**
   * Deletes one file record on its own; save also calls the same deleteMediumDatei statement for
   * files flagged as deleted, but inside its larger transaction.
   */
  public String deleteMediumDatei(BobjDatei toDelete) 
    throws SQLException, IllegalArgumentException, SecurityException, InstantiationException,
              IllegalAccessException, InvocationTargetException, NoSuchMethodException, StandardException
  {
    try
    {
      checkPermission(this, "deleteMediumDatei", toDelete, "ändern");
      
      String result = null;
      try
      {
        DaoMapper.startTransaction();

        result = (String)DaoMapper.queryForObject("deleteMediumDatei", toDelete);
        
        DaoMapper.commitTransaction();
      }
      finally
      {
        DaoMapper.endTransaction();   
      } 
      
      return result;
    }
    catch(Exception e)
    {
      throw new StandardException(e, this, "deleteMediumDatei"); 
    }
  }  
  
  /**
   * Deletes a medium with the "löschen" right; any removal of its child rows is left to the
   * deleteMedium statement, as nothing else is called here.
   */
  public String deleteMedium(BobjMedium medium) 
    throws SQLException, IllegalArgumentException, SecurityException, InstantiationException,
              IllegalAccessException, InvocationTargetException, NoSuchMethodException, StandardException
  {
    try
    {
      checkPermission(this, "deleteMedium", medium, "löschen");
      
      String result = null;
      try 
      {
        DaoMapper.startTransaction();
        
        result = (String)DaoMapper.queryForObject("deleteMedium", medium);
    
        DaoMapper.commitTransaction();  
      }
      finally
      {
        DaoMapper.endTransaction();
      }
      return result;
    }
    catch(Exception e)
    {
      throw new StandardException(e, this, "deleteMedium");
    }
  }
  
  /**
   * Saves a medium and its child collections in one transaction and returns the String produced by
   * the saveMedium statement. A null medium fails at the permission step with a
   * NullPointerException that is wrapped like any other failure.
   */
  public String save(BobjMedium medium) 
    throws SQLException, IllegalArgumentException, SecurityException, InstantiationException,
              IllegalAccessException, InvocationTargetException, NoSuchMethodException, StandardException    
  {
    System.out.println("m01");
    try
    {
      String result = null;

      // The action is chosen from the id: "0" marks a medium not yet stored and asks for
      // "einfügen", any other id such as "42" asks for "ändern". Validator.equals decides what a
      // null id yields.
      checkPermission(this, "save", medium, Validator.equals(medium.getId(),"0") ? "einfügen" : "ändern");

      // Each child collection is converted with convertOMObjects to the class that its loop below
      // casts to; the types here and in the casts must stay paired, or the casts can fail with
      // ClassCastException.
      medium.setAdressatenDesMediums(convertOMObjects(medium.getAdressatenDesMediums(), BobjAdressatenbereich.class));
      medium.setIsbnDesMediums(convertOMObjects(medium.getIsbnDesMediums(), BobjISBN.class));
      medium.setLizenzenDesMediums(convertOMObjects(medium.getLizenzenDesMediums(), BobjLizenz.class));
      medium.setLizenzpreiseDesMediums(convertOMObjects(medium.getLizenzpreiseDesMediums(), BobjLizenzpreis.class));

      medium.setKlassifikationenDesMediums(convertOMObjects(medium.getKlassifikationenDesMediums(), BobjKlassifikation.class));
      medium.setSachgebieteDesMediums(convertOMObjects(medium.getSachgebieteDesMediums(), BobjSachgebiet.class));
      medium.setSprachenDesMediums(convertOMObjects(medium.getSprachenDesMediums(), BobjSprache.class));
      medium.setStandorteDesMediums(convertOMObjects(medium.getStandorteDesMediums(), BobjStandort.class));
      medium.setDateienDesMediums(convertOMObjects(medium.getDateienDesMediums(), BobjDatei.class));
      medium.setProduktionslaenderDesMediums(convertOMObjects(medium.getProduktionslaenderDesMediums(), BobjProduktionsland.class));

      medium.setFreieSchlagworteDesMediums(convertOMObjects(medium.getFreieSchlagworteDesMediums(), BobjFreiesSchlagwort.class));
      medium.setKontrollierteSchlagworteDesMediums(convertOMObjects(medium.getKontrollierteSchlagworteDesMediums(), BobjKontrolliertesSchlagwort.class));

      medium.setSignaturenDesMediums(convertOMObjects(medium.getSignaturenDesMediums(), BobjSignatur.class));
      medium.setUrheberDesMediums(convertOMObjects(medium.getUrheberDesMediums(), BobjUrheber.class));
            
      // transform empty strings to null
      if (Validator.empty(medium.getEndabnahmejahr()))
        medium.setEndabnahmejahr(null);
      if (Validator.empty(medium.getFreigabeDatum()))
        medium.setFreigabeDatum(null);
      if (Validator.empty(medium.getProduktionsjahr()))
        medium.setProduktionsjahr(null);
      if (Validator.empty(medium.getVerfuegbarkeitAnfang()))
        medium.setVerfuegbarkeitAnfang(null);
      if (Validator.empty(medium.getVerfuegbarkeitEnde()))
        medium.setVerfuegbarkeitEnde(null);
      if (Validator.empty(medium.getVerleihEnde()))
        medium.setVerleihEnde(null);
      if (Validator.empty(medium.getVorfuehrrechteDatum()))
        medium.setVorfuehrrechteDatum(null);
      
      try
      {
        // A single transaction covers the medium and every child group, so the commit at the end
        // is reached only when the medium and all children were written without an exception.
        DaoMapper.startTransaction();
        
        try
        {
          // The String returned here is the id stamped on every child below and the value save
          // returns; for a medium whose id was "0", this is the id the statement hands back.
          result = (String)DaoMapper.queryForObject("saveMedium", medium);
        }
        catch(Exception e)
        {
          // The inner wrap names the failing statement; it is caught again by the outer catch of
          // save, so the caller receives a StandardException whose cause is this one.
          throw new StandardException(e, this, "save", "saveMedium");
        }
        
        // set the medium id on all child elements
        try
        {
          // For files only the deletion case is handled: each file gets the medium id and user,
          // and only those with isDeleted "1" reach a statement; other files are stamped but not
          // written here.
          if (!Validator.empty(medium.getDateienDesMediums()))
          {
            Iterator itr = medium.getDateienDesMediums().iterator();
            while (itr.hasNext())
            {
              BobjDatei datei = (BobjDatei)itr.next();
              datei.setMediumId(result);
              datei.setUser(medium.getUser());
  
              // Flags are compared as strings, so only the exact value "1" counts as set.
              if (Validator.equals(datei.getIsDeleted(), "1"))          
                DaoMapper.queryForObject("deleteMediumDatei", datei);              
            }
          }
        }
        catch(Exception e)
        {
          throw new StandardException(e, this, "save", "saveMediumDatei");
        }
          
        try
        {
          // Every later group follows one rule: isDeleted "1" deletes the child and skips the
          // modified check; otherwise isModified "1" saves it; with neither flag the child is left
          // alone. For example, flags "1"/"1" give a delete, "0"/"1" a save and null/null nothing.
          if (!Validator.empty(medium.getSprachenDesMediums()))
          {
            Iterator itr = medium.getSprachenDesMediums().iterator();
            while (itr.hasNext())
            {
              BobjSprache sprache = (BobjSprache)itr.next();
              sprache.setMediumId(result);
              sprache.setUser(medium.getUser());
        
              if (Validator.equals(sprache.getIsDeleted(), "1"))
                DaoMapper.queryForObject("deleteMediumSprache", sprache);
              else if (Validator.equals(sprache.getIsModified(), "1"))
                DaoMapper.queryForObject("saveMediumSprache", sprache);
            }
          }
        }
        catch(Exception e)
        {
          throw new StandardException(e, this, "save", "saveMediumSprache");
        }

        // Each group has its own try block, so an exception in one group stops all groups after
        // it, skips the commit and is reported under that group's label.
        try
        {
          if (!Validator.empty(medium.getIsbnDesMediums()))
          {
            Iterator itr = medium.getIsbnDesMediums().iterator();
            while (itr.hasNext())
            {
              BobjISBN isbn = (BobjISBN)itr.next();
              isbn.setMediumId(result);
              isbn.setUser(medium.getUser());
        
              if (Validator.equals(isbn.getIsDeleted(), "1"))
                DaoMapper.queryForObject("deleteMediumISBN", isbn);
              else if (Validator.equals(isbn.getIsModified(), "1"))
                DaoMapper.queryForObject("saveMediumISBN", isbn);
            }
          }
        }
        catch(Exception e)
        {
          throw new StandardException(e, this, "save", "saveMediumISBN");
        }

        try
        {
          // The id and user are set on every child, including those that end up with no statement,
          // so the child objects the caller holds are changed even for untouched entries.
          if (!Validator.empty(medium.getKlassifikationenDesMediums()))
          {
            Iterator itr = medium.getKlassifikationenDesMediums().iterator();
            while (itr.hasNext())
            {
              BobjKlassifikation klassif = (BobjKlassifikation)itr.next();
              klassif.setMediumId(result);
              klassif.setUser(medium.getUser());
        
              if (Validator.equals(klassif.getIsDeleted(), "1"))
                DaoMapper.queryForObject("deleteMediumKlassifikation", klassif);
              else if (Validator.equals(klassif.getIsModified(), "1"))
                DaoMapper.queryForObject("saveMediumKlassifikation", klassif);
            }
          }
        }
        catch(Exception e)
        {
          throw new StandardException(e, this, "save", "saveMediumKlassifikation");
        }

        try
        {
          // Groups run in a fixed sequence: files, languages, ISBNs, classifications, licence
          // prices, signatures, production countries, subject areas, controlled keywords, authors,
          // audiences, licences, free keywords, locations; licence prices are written here before
          // licences, which come later.
          if (!Validator.empty(medium.getLizenzpreiseDesMediums()))
          {
            Iterator itr = medium.getLizenzpreiseDesMediums().iterator();
            while (itr.hasNext())
            {
              BobjLizenzpreis lizpreis = (BobjLizenzpreis)itr.next();
              lizpreis.setMediumId(result);
              lizpreis.setUser(medium.getUser());
        
              if (Validator.equals(lizpreis.getIsDeleted(), "1"))
                DaoMapper.queryForObject("deleteMediumLizenzpreis", lizpreis);
              else if (Validator.equals(lizpreis.getIsModified(), "1"))
                DaoMapper.queryForObject("saveMediumLizenzpreis", lizpreis);
            }
          }
        }
        catch(Exception e)
        {
          throw new StandardException(e, this, "save", "saveMediumLizenzpreis");
        }
        
        try
        {
          // Each child reaches its statement with the medium's user, so the statement sees who
          // made the change on every child row as well as on the medium.
          if (!Validator.empty(medium.getSignaturenDesMediums()))
          {
            Iterator itr = medium.getSignaturenDesMediums().iterator();
            while (itr.hasNext())
            {
              BobjSignatur signatur = (BobjSignatur)itr.next();
              signatur.setMediumId(result);
              signatur.setUser(medium.getUser());
          
              if (Validator.equals(signatur.getIsDeleted(), "1"))
                DaoMapper.queryForObject("deleteMediumSignatur", signatur);
              else if (Validator.equals(signatur.getIsModified(), "1"))
                DaoMapper.queryForObject("saveMediumSignatur", signatur);
            }
          }
        }
        catch(Exception e)
        {
          throw new StandardException(e, this, "save", "saveMediumSignatur");
        }
        
        try
        {
          if (!Validator.empty(medium.getProduktionslaenderDesMediums()))
          {
            Iterator itr = medium.getProduktionslaenderDesMediums().iterator();
            while (itr.hasNext())
            {
              BobjProduktionsland prodland = (BobjProduktionsland)itr.next();
              prodland.setMediumId(result);
              prodland.setUser(medium.getUser());
          
              if (Validator.equals(prodland.getIsDeleted(), "1"))
                DaoMapper.queryForObject("deleteMediumProduktionsland", prodland);
              else if (Validator.equals(prodland.getIsModified(), "1"))
                DaoMapper.queryForObject("saveMediumProduktionsland", prodland);
            }
          }
        }
        catch(Exception e)
        {
          throw new StandardException(e, this, "save", "saveMediumProduktionsland");
        }
            
        try
        {
          // Subject areas are written through their own statements even though search also filters
          // on SACHGEBIETE; the two paths share no code in this class.
          if (!Validator.empty(medium.getSachgebieteDesMediums()))
          {
            Iterator itr = medium.getSachgebieteDesMediums().iterator();
            while (itr.hasNext())
            {
              BobjSachgebiet sachgeb = (BobjSachgebiet)itr.next();
              sachgeb.setMediumId(result);
              sachgeb.setUser(medium.getUser());
          
              if (Validator.equals(sachgeb.getIsDeleted(), "1"))
                DaoMapper.queryForObject("deleteMediumSachgebiet", sachgeb);
              else if (Validator.equals(sachgeb.getIsModified(), "1"))
                DaoMapper.queryForObject("saveMediumSachgebiet", sachgeb);
            }
          }
        }
        catch(Exception e)
        {
          throw new StandardException(e, this, "save", "saveMediumSachgebiet");
        }
    
        try
        {
          // Controlled and free keywords are separate collections with separate statements; a
          // keyword in one list has no effect on the other.
          if (!Validator.empty(medium.getKontrollierteSchlagworteDesMediums()))
          {
            Iterator itr = medium.getKontrollierteSchlagworteDesMediums().iterator();
            while (itr.hasNext())
            {
              BobjKontrolliertesSchlagwort ksw = (BobjKontrolliertesSchlagwort)itr.next();
              ksw.setMediumId(result);
              ksw.setUser(medium.getUser());
              
              if (Validator.equals(ksw.getIsDeleted(), "1"))
                DaoMapper.queryForObject("deleteMediumKontrolliertesSchlagwort", ksw);
              else if (Validator.equals(ksw.getIsModified(), "1"))
                DaoMapper.queryForObject("saveMediumKontrolliertesSchlagwort", ksw);
            }
          }
        }
        catch(Exception e)
        {
          throw new StandardException(e, this, "save", "saveMediumKontrolliertesSchlagwort"); 
        }

        try
        {
          if (!Validator.empty(medium.getUrheberDesMediums()))
          {
            Iterator itr = medium.getUrheberDesMediums().iterator();
            while (itr.hasNext())
            {
              BobjUrheber urhe = (BobjUrheber)itr.next();
              urhe.setMediumId(result);
              urhe.setUser(medium.getUser());
              
              if (Validator.equals(urhe.getIsDeleted(), "1"))
                DaoMapper.queryForObject("deleteMediumUrheber", urhe);
              else if (Validator.equals(urhe.getIsModified(), "1"))
                DaoMapper.queryForObject("saveMediumUrheber", urhe);
            }
          }
        }
        catch(Exception e)
        {
          throw new StandardException(e, this, "save", "saveMediumUrheber");
        }

        try
        {
          if (!Validator.empty(medium.getAdressatenDesMediums()))
          {
            Iterator itr = medium.getAdressatenDesMediums().iterator();
            while (itr.hasNext())
            {
              BobjAdressatenbereich adr = (BobjAdressatenbereich)itr.next();
              adr.setMediumId(result);
              adr.setUser(medium.getUser());
              
              if (Validator.equals(adr.getIsDeleted(), "1"))
                DaoMapper.queryForObject("deleteMediumAdressatenbereich", adr);
              else if (Validator.equals(adr.getIsModified(), "1"))
                DaoMapper.queryForObject("saveMediumAdressatenbereich", adr);
            }
          }
        }
        catch(Exception e)
        {
          throw new StandardException(e, this, "save", "saveMediumAdressatenbereich");
        }

        try
        {
          // Licences are written near the end, after authors and audiences, so a failure among
          // earlier groups means no licence statement runs at all.
          if (!Validator.empty(medium.getLizenzenDesMediums()))
          {
            Iterator itr = medium.getLizenzenDesMediums().iterator();
            while (itr.hasNext())
            {
              BobjLizenz lizenz = (BobjLizenz)itr.next();
              lizenz.setMediumId(result);
              lizenz.setUser(medium.getUser());
              
              if (Validator.equals(lizenz.getIsDeleted(), "1"))
                DaoMapper.queryForObject("deleteMediumLizenz", lizenz);
              else if (Validator.equals(lizenz.getIsModified(), "1"))
                DaoMapper.queryForObject("saveMediumLizenz", lizenz);
            }
          }
        }
        catch(Exception e)
        {
          throw new StandardException(e, this, "save", "saveMediumLizenz");
        }

        try
        {
          if (!Validator.empty(medium.getFreieSchlagworteDesMediums()))
          {
            Iterator itr = medium.getFreieSchlagworteDesMediums().iterator();
            while (itr.hasNext())
            {
              BobjFreiesSchlagwort frsw = (BobjFreiesSchlagwort)itr.next();
              frsw.setMediumId(result);
              frsw.setUser(medium.getUser());
              
              if (Validator.equals(frsw.getIsDeleted(), "1"))
                DaoMapper.queryForObject("deleteMediumFreiesSchlagwort", frsw);
              else if (Validator.equals(frsw.getIsModified(), "1"))
                DaoMapper.queryForObject("saveMediumFreiesSchlagwort", frsw);
            }
          }
        }
        catch(Exception e)
        {
          throw new StandardException(e, this, "save", "saveMediumFreiesSchlagwort");
        }

        try
        {
          // Locations are the last group; once they finish without an exception the transaction is
          // committed.
          if (!Validator.empty(medium.getStandorteDesMediums()))
          {
            Iterator itr = medium.getStandorteDesMediums().iterator();
            while (itr.hasNext())
            {
              BobjStandort stand = (BobjStandort)itr.next();
              stand.setMediumId(result);
              stand.setUser(medium.getUser());
              
              if (Validator.equals(stand.getIsDeleted(), "1"))
                DaoMapper.queryForObject("deleteMediumStandort", stand);
              else if (Validator.equals(stand.getIsModified(), "1"))
                DaoMapper.queryForObject("saveMediumStandort", stand);
            }
          }
        }
        catch(Exception e)
        {
          throw new StandardException(e, this, "save", "saveMediumStandort");
        }

        // Commit is reached only after saveMedium and all fourteen child groups ran without an
        // exception; any failure jumps past it to the finally block.
        DaoMapper.commitTransaction();
      }
      finally
      {
        DaoMapper.endTransaction();
      }
      System.out.println("mend");
      // The caller gets the saveMedium result, not the medium object, which has been changed in
      // place by the conversions, null fields and child stamping.
      return result;
    }
    catch(Exception e)
    {
      throw new StandardException(e, this, "save"); 
    }    
  }
  
  /**
   * Runs the incrementDownloadCounter statement in its own transaction. It asks only for the
   * "suchen" right, the same as search, and accepts any BobjStandard as parameter object, so the
   * statement decides which fields it reads.
   */
  public String incrementDownloadCounter(BobjStandard medium) throws SQLException, StandardException 
  {
    try
    {
      checkPermission(this, "incrementDownloadCounter", medium, "suchen");
      String result = null;
      
      try 
      {
        DaoMapper.startTransaction();
        
        result = (String)DaoMapper.queryForObject("incrementDownloadCounter", medium);
    
        DaoMapper.commitTransaction();
      }
      finally
      {
        DaoMapper.endTransaction();
      }
      return result;
    }
    catch(Exception e)
    {
      throw new StandardException(e, this, "incrementDownloadCounter");
    }
  }  
    
  /**
   * Stores a preview image through the saveMediumPreviewImage statement; the permission check uses
   * the method name savePreview, not the statement name.
   */
  public String savePreview(BobjImage toSave) throws SQLException, StandardException
  {
    try
    {
      checkPermission(this, "savePreview", toSave, "ändern");
      
      String result = null;
      try 
      {
        DaoMapper.startTransaction();
        
        result = (String)DaoMapper.queryForObject("saveMediumPreviewImage", toSave);
    
        DaoMapper.commitTransaction();
      }
      finally
      {
        DaoMapper.endTransaction();
      }
      return result;
    }
    catch(Exception e)
    {
      throw new StandardException(e, this, "savePreview");
    }
  }
  
    /**
     * Loads a medium and attaches its preview image. The caller's user is copied onto the medium
     * before it is returned; an unknown id returns null.
     */
    public BobjMedium getById(BobjStandard toGet, String id) throws PermissionException, Exception
    {
      try
      {
        // The id argument alone selects the rows; toGet is used only for the permission check and
        // as the source of the user copied onto the result.
        checkPermission(this, "getById", toGet, "lesen");
        
        BobjMedium medium = (BobjMedium)DaoMapper.queryForObject("selectMediumById", id);
        // an unknown id gives no medium
        if (medium == null)
          return null;
        // A medium that has no preview image gets a null preview image, since the result of this
        // second query is set without a check.
        BobjImage image = (BobjImage)DaoMapper.queryForObject("selectPreviewImageByMediumId", id);
        medium.setPreviewImage(image);
        medium.setUser(toGet.getUser());
        return medium;
      }
      catch(Exception e)
      {
        throw new StandardException(e, this, "getById");
      }   
    }
          
  public BobjImage getPreviewImageByMediumId(BobjStandard toGet, String mediumId) throws PermissionException, Exception
  {
    try
    {
      checkPermission(this, "getPreviewImageByMediumId", toGet, "lesen");
      
      BobjImage result = (BobjImage)DaoMapper.queryForObject("selectPreviewImageByMediumId", mediumId);
      // With no image for the id, null is returned and no user is set.
      if (result != null)
        result.setUser(toGet.getUser());
    
      return result;
    }
    catch(Exception e)
    {
      throw new StandardException(e, this, "getPreviewImageByMediumId");
    }    
  }  
  
  public Boolean getIsPublicByMediumId(BobjStandard toGet, String mediumId) throws PermissionException, Exception
  {
    try
    {
      checkPermission(this, "getIsPublicByMediumId", toGet, "lesen");
      
      // The statement yields a String flag; only exactly "1" gives true, so "0", any other value,
      // or null for an unknown id all give false.
      String result = (String)DaoMapper.queryForObject("selectIsPublicByMediumId", mediumId);

      return new Boolean(Validator.equals(result,"1"));
    }
    catch(Exception e)
    {
      throw new StandardException(e, this, "getIsPublicByMediumId");
    }
  }
  
  /*
   * use this for debug only
   */
  protected void printMedium(BobjMedium m) throws StandardException
  {
    try
    {
      // Every collection getter must return a non-null collection; a null one throws a
      // NullPointerException that is wrapped into a StandardException, and nothing after it is
      // printed. Elements must be of the array's type, or toArray throws ArrayStoreException.
      BobjISBN[] bobjISBNs = m.getIsbnDesMediums().toArray(new BobjISBN[0]);
      for (int ii=0; ii < bobjISBNs.length; ii++)
      {
        String s_bobjISBN_bezeichnung = bobjISBNs[ii].getBezeichnung();
        System.out.println("ISBN_bezeichnung_" + s_bobjISBN_bezeichnung);
      }

      BobjLizenz[] bobjLizenzs = m.getLizenzenDesMediums().toArray(new BobjLizenz[0]);
      for (int ii=0; ii < bobjLizenzs.length; ii++)
      {
        String s_bobjLizenz_bezeichnung = bobjLizenzs[ii].getBezeichnung();
        String s_bobjLizenz_webseite = bobjLizenzs[ii].getWebseite();
        System.out.println("Lizenz_bezeichnung_" + s_bobjLizenz_bezeichnung);
        System.out.println("Lizenz_webseite_" + s_bobjLizenz_webseite);
      }

      BobjLizenzpreis[] bobjLizenzpreis = m.getLizenzpreiseDesMediums().toArray(new BobjLizenzpreis[0]);
      for (int ii=0; ii < bobjLizenzpreis.length; ii++)
      {
        String s_bobjLizenzpreis_beschreibung = bobjLizenzpreis[ii].getBeschreibung();
        System.out.println("Lizenzpreis_beschreibung_" + s_bobjLizenzpreis_beschreibung);
      }

      // Audiences are the only group that also prints the isDeleted flag, which save uses to
      // decide whether to delete an entry.
      BobjAdressatenbereich[] bobjAdressaten = m.getAdressatenDesMediums().toArray(new BobjAdressatenbereich[0]);
      for (int ii=0; ii < bobjAdressaten.length; ii++)
      {
        String s_bobjAdressat_code   = bobjAdressaten[ii].getCode();
        String s_bobjAdressat_decode = bobjAdressaten[ii].getDecode();
        String s_bobjAdressat_altersstufe = bobjAdressaten[ii].getAltersstufe();
        String s_bobjAdressat_deleted = bobjAdressaten[ii].getIsDeleted();        
        System.out.println("Adressaten_code_" + s_bobjAdressat_code);
        System.out.println("Adressaten_decode_" + s_bobjAdressat_decode);
        System.out.println("Adressaten_altersstufe_" + s_bobjAdressat_altersstufe);
        System.out.println("Adressaten_delete?_" + s_bobjAdressat_deleted);
      }
      
      BobjKlassifikation[] bobjKlassifikationen = m.getKlassifikationenDesMediums().toArray(new BobjKlassifikation[0]);
      for (int ii=0; ii < bobjKlassifikationen.length; ii++)
      {
        String s_bobjKlassifikation_code   = bobjKlassifikationen[ii].getCode();
        String s_bobjKlassifikation_decode = bobjKlassifikationen[ii].getDecode();
        System.out.println("Klassifikation_code_" + s_bobjKlassifikation_code);
        System.out.println("Klassifikation_decode_" + s_bobjKlassifikation_decode);
      }
      
      BobjSachgebiet[] bobjSachgebiete = m.getSachgebieteDesMediums().toArray(new BobjSachgebiet[0]);
      for (int ii=0; ii < bobjSachgebiete.length; ii++)
      {
        String s_bobjSachgebiet_code   = bobjSachgebiete[ii].getCode();
        String s_bobjSachgebiet_decode = bobjSachgebiete[ii].getDecode();
        System.out.println("Sachgebiet_code_" + s_bobjSachgebiet_code);
        System.out.println("Sachgebiet_decode_" + s_bobjSachgebiet_decode);
      }      

      BobjSprache[] bobjSprachen = m.getSprachenDesMediums().toArray(new BobjSprache[0]);
      for (int ii=0; ii < bobjSprachen.length; ii++)
      {
        String s_bobjSprache_code   = bobjSprachen[ii].getCode();
        String s_bobjSprache_decode = bobjSprachen[ii].getDecode();
        String s_bobjSprache_scCode = bobjSprachen[ii].getSprachergaenzungCode();
        String s_bobjSprache_scDecode = bobjSprachen[ii].getSprachergaenzungDeCode();
        System.out.println("Sprache_code_" + s_bobjSprache_code);
        System.out.println("Sprache_decode_" + s_bobjSprache_decode);
        System.out.println("Sprache_sprachergaenzungCode_" + s_bobjSprache_scCode);
        System.out.println("Sprache_sprachergaenzungDeCode_" + s_bobjSprache_scDecode);
      }      
        
      BobjStandort[] bobjStandorte = m.getStandorteDesMediums().toArray(new BobjStandort[0]);
      for (int ii=0; ii < bobjStandorte.length; ii++)
      {
        String s_bobjStandort_code     = bobjStandorte[ii].getCode();
        String s_bobjStandort_decode   = bobjStandorte[ii].getDecode();
        String s_bobjStandort_signatur = bobjStandorte[ii].getSignatur();
        System.out.println("Standort_code_" + s_bobjStandort_code);
        System.out.println("Standort_decode_" + s_bobjStandort_decode);
        System.out.println("Standort_signatur_" + s_bobjStandort_signatur);
      }

      BobjProduktionsland[] bobjProduktionsland = m.getProduktionslaenderDesMediums().toArray(new BobjProduktionsland[0]);
      for (int ii=0; ii < bobjProduktionsland.length; ii++)
      {
        String s_bobjProduktionsland_code     = bobjProduktionsland[ii].getCode();
        String s_bobjProduktionsland_decode   = bobjProduktionsland[ii].getDecode();
        System.out.println("Produktionsland_code_" + s_bobjProduktionsland_code);
        System.out.println("Produktionsland_decode_" + s_bobjProduktionsland_decode);        
      }
      
      BobjFreiesSchlagwort[] bobjFreiesSchlagwort = m.getFreieSchlagworteDesMediums().toArray(new BobjFreiesSchlagwort[0]);
      for (int ii=0; ii < bobjFreiesSchlagwort.length; ii++)
      {
        String s_bobjFreiesSchlagwort_bezeichnung   = bobjFreiesSchlagwort[ii].getBezeichnung();
        System.out.println("FreiesSchlagwort_bezeichnung_" + s_bobjFreiesSchlagwort_bezeichnung);
      }

      BobjKontrolliertesSchlagwort[] bobjKontrolliertesSchlagwort = m.getKontrollierteSchlagworteDesMediums().toArray(new BobjKontrolliertesSchlagwort[0]);
      for (int ii=0; ii < bobjKontrolliertesSchlagwort.length; ii++)
      {
        String s_bobjKontrolliertesSchlagwort_code   = bobjKontrolliertesSchlagwort[ii].getCode();
        String s_bobjKontrolliertesSchlagwort_decode   = bobjKontrolliertesSchlagwort[ii].getDecode();
        System.out.println("KontrolliertesSchlagwort_code_" + s_bobjKontrolliertesSchlagwort_code);
        System.out.println("KontrolliertesSchlagwort_decode_" + s_bobjKontrolliertesSchlagwort_decode);
      }

      // Signatures print type and medium type as code and decode pairs, plus the running number,
      // one line each.
      BobjSignatur[] bobjSignatur= m.getSignaturenDesMediums().toArray(new BobjSignatur[0]);
      for (int ii=0; ii < bobjSignatur.length; ii++)
      {
      
        String s_bobjSignatur_signaturartCode            = bobjSignatur[ii].getSignaturartCode();
        String s_bobjSignatur_signaturartDecode     = bobjSignatur[ii].getSignaturartDecode();
        String s_bobjSignatur_medienartCode                  = bobjSignatur[ii].getMedienartCode();
        String s_bobjSignatur_medienartDecode                  = bobjSignatur[ii].getMedienartDecode();
        String s_bobjSignatur_laufendeNummer                  = bobjSignatur[ii].getLaufendeNummer();
        System.out.println("Signatur_signaturartCode_" + s_bobjSignatur_signaturartCode);
        System.out.println("Signatur_signaturartDecode_" + s_bobjSignatur_signaturartDecode);
        System.out.println("Signatur_medienartCode_" + s_bobjSignatur_medienartCode);
        System.out.println("Signatur_medienartDecode_" + s_bobjSignatur_medienartDecode);
        System.out.println("Signatur_laufendeNummer_" + s_bobjSignatur_laufendeNummer);
      }


      BobjUrheber[] bobjUrheber= m.getUrheberDesMediums().toArray(new BobjUrheber[0]);
      for (int ii=0; ii < bobjUrheber.length; ii++)
      {
      
        String s_bobjUrheber_urheberFunktionCode           = bobjUrheber[ii].getUrheberFunktionCode();
        String s_bobjUrheber_urheberFunktionDecode         = bobjUrheber[ii].getUrheberFunktionDecode();
        String s_bobjUrheber_urheberFunktionZusatz         = bobjUrheber[ii].getUrheberFunktionZusatz();
        String s_bobjUrheber_bezeichnung                   = bobjUrheber[ii].getBezeichnung();
 
        System.out.println("Urheber_urheberFunktionCode_" + s_bobjUrheber_urheberFunktionCode);
        System.out.println("Urheber_urheberFunktionDecode_" + s_bobjUrheber_urheberFunktionDecode);
        System.out.println("Urheber_urheberFunktionZusatz_" + s_bobjUrheber_urheberFunktionZusatz);
        System.out.println("Urheber_bezeichnung_" + s_bobjUrheber_bezeichnung);
      }

      // Scalar fields are printed with no separator between label and value, and a null value
      // prints as "null" through string concatenation.
      System.out.println("dokumentierendeStelleId" + m.getDokumentierendeStelleId());
      System.out.println("dokumentierendeStelleBez" + m.getDokumentierendeStelleBez());
      System.out.println("mediumNummer" + m.getMediumNummer());
      System.out.println("mediumArtCode" + m.getMediumArtCode());
      System.out.println("mediumArtDecode" + m.getMediumArtDecode());
      System.out.println("mediumUnterartCode" + m.getMediumUnterartCode());
      System.out.println("mediumUnterartDecode" + m.getMediumUnterartDecode());
      System.out.println("produktionsartCode" + m.getProduktionsartCode());
      System.out.println("produktionsartDecode" + m.getProduktionsartDecode());
      System.out.println("produzent" + m.getProduzent());
      System.out.println("produktionsjahr" + m.getProduktionsjahr());
      System.out.println("endabnahmejahr" + m.getEndabnahmejahr());
      System.out.println("fskVermerkCode" + m.getFskVermerkCode());
      System.out.println("fskVermerkDecode" + m.getFskVermerkDecode());
      System.out.println("feiertagsfreigabeCode" + m.getFeiertagsfreigabeCode());
      System.out.println("feiertagsfreigabeDecode" + m.getFeiertagsfreigabeDecode());
      System.out.println("isGemaPflicht" + m.getIsGemaPflicht());
      System.out.println("isOeffentlich" + m.getIsOeffentlich());
      System.out.println("vorfuehrrechteBeschreibung" + m.getVorfuehrrechteBeschreibung());
      System.out.println("vorfuehrrechteDatum" + m.getVorfuehrrechteDatum());
      System.out.println("serientitel" + m.getSerientitel());
      System.out.println("serienuntertitel" + m.getSerienuntertitel());
      System.out.println("serienoriginaltitel" + m.getSerienoriginaltitel());
      System.out.println("seriensortiertitel" + m.getSeriensortiertitel());
      System.out.println("einzeltitel" + m.getEinzeltitel());
      System.out.println("einzeluntertitel" + m.getEinzeluntertitel());
      System.out.println("einzeloriginaltitel" + m.getEinzeloriginaltitel());
      System.out.println("einzelsortiertitel" + m.getEinzelsortiertitel());
      System.out.println("lernziele" + m.getLernziele());
      System.out.println("vorkenntnisse" + m.getVorkenntnisse());
      System.out.println("inhalt" + m.getInhalt());
      System.out.println("kurzinhalt" + m.getKurzinhalt());
      System.out.println("serienbeschreibung" + m.getSerienbeschreibung());
      System.out.println("bildliste" + m.getBildliste());
      System.out.println("erfahrungsbericht" + m.getErfahrungsbericht());
      System.out.println("anmerkungDidaktik" + m.getAnmerkungDidaktik());
      System.out.println("anmerkungHandhabung" + m.getAnmerkungHandhabung());
      System.out.println("auszeichnungen" + m.getAuszeichnungen());
      System.out.println("anzahlLaufzeitFarben" + m.getAnzahlLaufzeitFarben());
      System.out.println("systemvoraussetzungen" + m.getSystemvoraussetzungen());
      System.out.println("begleitmaterial" + m.getBegleitmaterial());
      System.out.println("internetlinks" + m.getInternetlinks());
      System.out.println("kontextmedien" + m.getKontextmedien());
      System.out.println("herausgeber" + m.getHerausgeber());
      System.out.println("preis" + m.getPreis());
      System.out.println("verfuegbarkeitAnfang" + m.getVerfuegbarkeitAnfang());
      System.out.println("verfuegbarkeitEnde" + m.getVerfuegbarkeitEnde());
      System.out.println("verleihEnde" + m.getVerleihEnde());
      System.out.println("vertrieb" + m.getVertrieb());
      System.out.println("ausstrahlungsdatenSchulfernsehen" + m.getAusstrahlungsdatenSchulfernsehen());
      System.out.println("mediumStatusCode" + m.getMediumStatusCode());
      System.out.println("mediumStatusDecode" + m.getMediumStatusDecode());
      System.out.println("erschliesser" + m.getErschliesser());
      System.out.println("freigabeDatum" + m.getFreigabeDatum());
      System.out.println("letzteAenderung" + m.getLetzteAenderung());
      System.out.println("bemerkungen" + m.getBemerkungen());      
      System.out.println("downloadZaehler" + m.getDownloadZaehler());
    }
    catch (Exception e)
    {
      throw new StandardException(e, this, "printMedium");
    }
  }
  
}
