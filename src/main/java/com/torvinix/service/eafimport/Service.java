/*
 * Imports two kinds of input into the database. For statistics, importStatistics derives a
 * statistic kind from the XML file name, and parseXmlFile deletes the stored rows of that kind and
 * then inserts one BobjStatistic per z:row element, read attribute by attribute in getStat,
 * through DaoMapper statements whose ids are built from the kind. For EAF data, importEaf first
 * merges continuation lines with PrepareRecords and MergeRecord. It then dispatches each record by
 * its three-character key to a HandleXXX method that fills the shared medium field, and finally
 * sets defaults, flags the sub-objects and saves the medium. getAll supplies a fixed list of log
 * levels, and search queries stored log entries.
 */
package com.torvinix.service.eafimport;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.eafimport.data.BobjLog;
import com.torvinix.service.eafimport.data.BobjStatistic;
import com.torvinix.service.eafimport.data.SobjLog;
import com.torvinix.service.exception.PermissionException;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.lib.Validator;
import com.torvinix.service.medium.data.BobjAdressatenbereich;
import com.torvinix.service.medium.data.BobjDatei;
import com.torvinix.service.medium.data.BobjFreiesSchlagwort;
import com.torvinix.service.medium.data.BobjISBN;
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
import com.torvinix.service.service.StandardService;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The Handle methods are private and have no direct callers in this class. importEaf finds them by
 * name through reflection, so a handler for a new key must be called Handle plus the upper-case
 * key and take exactly one String parameter.
 */
public class Service extends StandardService
{
  public static Logger log2 = null;


  // der Benutzer, mit dem die Medien angelegt werden
  static final String username = "liferay.com.1001";

  // Bool-Codes
  static final String BoolTrue = "1";
  /**
   * The flags are strings rather than booleans. BoolTrue marks sub-objects as modified and a
   * medium as GEMA-liable, and BoolFalse marks an imported medium as not public.
   */
  static final String BoolFalse = "0";

  // wiederholbare Felder. Mehrere gleichartige Datensätze müssen zu einem zusammengefasst werden.
  static final List<String> JoinRecords = Arrays.asList(new String[]{"B40", "D10", "D14", "E10", "E12", "E14", "I10", "I20", "I30", "I40",
      "I50", "I60", "I70", "I75", "I80", "K10", "M20", "M60", "M70", "M75", "M80", "P10", "P20", "P70", "S20", "T14", "T26"});

  // das Medium, das zurzeit bearbeitet wird
  BobjMedium medium = null;


  /**
   * Servicefunktion, gibt die bekannten Log-Levels zurück
   * 
   * @return die Levels
   */
  public BobjKodierung[] getAll(BobjStandard standard) throws Exception
  {
    try
    {
      // If the permission check throws, the level list is never built and the exception leaves
      // this method wrapped as a StandardException.
      checkPermission(this, "getAll", standard, "lesen");
      
      // There are exactly four entries, in the order WARN, ERROR, FATAL, INFO, and each has the
      // same text as code and decode.
      BobjKodierung[] levels = new BobjKodierung[4];
      
      BobjKodierung warnLevel = new BobjKodierung();
      warnLevel.setCode("WARN");
      warnLevel.setDecode("WARN");
      levels[0] = warnLevel;

      BobjKodierung errorLevel = new BobjKodierung();
      errorLevel.setCode("ERROR");
      errorLevel.setDecode("ERROR");
      levels[1] = errorLevel;

      BobjKodierung fatalLevel = new BobjKodierung();
      fatalLevel.setCode("FATAL");
      fatalLevel.setDecode("FATAL");
      levels[2] = fatalLevel;

      BobjKodierung infoLevel = new BobjKodierung();
      infoLevel.setCode("INFO");
      infoLevel.setDecode("INFO");
      levels[3] = infoLevel;
      
      return levels;
    }
    catch (Exception e)
    {
      throw new StandardException(e, this, "getAllLevels");
    }
  }
  
  
  /**
   * Returns true only when the file name maps to a known statistic and parseXmlFile reports
   * success. Any exception inside the try is caught, printed to standard output and turned into
   * false, so callers see a result instead of an exception.
   */
  public Boolean importStatistics(String path, String fileName)
  {
    // für jede Statistik ist ein Wert in type hinterlegt 
    // dieser wird zur identifizierung der verschiedenen 
    // Statistiken verwendet
    int type = 0;
    // The class logger is kept in the static log2 field, while the progress and error messages of
    // this path go to standard output.
    log2 =
      Logger.getLogger(this.getClass());
    boolean parsed;

    try
    {
      // Dateinamen auswerten, um zu ermitteln, um 
      // welche Statistik es sich handelt
      String split1 = fileName.substring(fileName.indexOf("_")+1);
      // The kind is the text between the first and the last underscore. For
      // "123_Schueler_BBS_2010.xml", split1 is "Schueler_BBS_2010.xml", filetype is "Schueler_BBS"
      // and type becomes 8. A name with fewer than two underscores makes this substring call
      // throw, and the catch below turns that into false.
      String filetype = split1.substring(0, split1.lastIndexOf("_"));

      // Statistiken werden nach dem Typ durch die entsprechende 
      // Zahl identifiziert, Schuladressen wird hierbei immer 
      // übersprungen
      if (filetype.equals("Arbeitsgemeinschaft"))
      {
        // The comparisons are exact and case-sensitive, so "Schueler" and "Schueler_BBS" stay
        // distinct. The numbers are the case labels of the switch in parseXmlFile, so a new
        // statistic needs a matching entry in both places.
        type = 1;
      }

      if (filetype.equals("EDV_Computer"))
      {
        type = 2;
      }

      if (filetype.equals("EDV_Internetanschlussart"))
      {
        type = 3;
      }

      if (filetype.equals("EDV_Unterrichtsraeume"))
      {
        type = 6;
      }

      if (filetype.equals("Schueler"))
      {
        type = 7;
      }

      if (filetype.equals("Schueler_BBS"))
      {
        type = 8;
      }

      if (filetype.equals("Schueler_Differenzierung_RS"))
      {
        type = 9;
      }

      if (filetype.equals("Schuelerzeitung"))
      {
        type = 10;
      }

      if (filetype.equals("Schulbibliothek"))
      {
        type = 12;
      }

      if (filetype.equals("Schulbibliotheksverwaltung"))
      {
        type = 13;
      }

      if (filetype.equals("Personal"))
      {
        type = 14;
      }

      // wenn die Datei keiner Statistik zugeordnet werden kann,
      // wird sie übersprungen
      if (type == 0)
      {
        // An unknown kind returns before any parsing, so no stored statistic is deleted for it.
        return false;
      }
      // Methode parseXmlFile mit type als Attribut, damit die zur
      // Statistik passende Methode ausgeführt wird
      parsed =
          parseXmlFile(path, fileName, type);

      // Bei einem Import-Fehler wird eine Exception geworfen
      // diese wird mit der Fehlermeldung erfasst
    }
    catch (Exception e)
    {
      // The cause's message is preferred when a cause exists, so the message reports the inner
      // error of a wrapping exception.
      String message =
          e.getCause() != null ? e.getCause().getMessage() : e.getMessage();
      System.out.println("Fehler bei Statistik-Import \"" + fileName
          + "\": " + message);
      return false;
    }
    if (parsed == true)
    {
      System.out
          .println("Statistik-Import \"" + fileName + "\" Erfolgreich");
      return true;
    }
    else
    {
      System.out.println("Statistik-Import \"" + fileName
          + "\" Fehlgeschlagen");
      return false;
    }

  }

  
  /**
   * Parses the file, then replaces all stored rows of the statistic selected by type. Returns
   * false when the file cannot be parsed, when deleting the old rows fails, or at the first row
   * that cannot be saved; rows saved before that failure stay stored. A type without a case label
   * finishes with true and leaves the database untouched.
   */
  private boolean parseXmlFile(String path, String fileName, int type)
  {
    System.out.println("Statistik-Import: " + "Import von \"" + fileName + "\" beginnt");
    DocumentBuilderFactory dbf =
        DocumentBuilderFactory.newInstance();
    DocumentBuilder db;
    Document doc = null;
    try
    {
      // externe Entitäten nicht auflösen
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      // Together with the lines around it, this configures the parser not to load external general
      // or parameter entities and to leave entity references unexpanded.
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbf.setExpandEntityReferences(false);

      db = dbf.newDocumentBuilder();

      // The full path is path, then the platform separator, then fileName. A configuration, parse
      // or I/O failure is only printed, which leaves doc null.
      doc = db.parse(path + File.separator + fileName);
    }
    catch (ParserConfigurationException e)
    {
      e.printStackTrace();
    }
    catch (SAXException e)
    {
      e.printStackTrace();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    // a file that could not be read or parsed is not imported
    if (doc == null)
    {
      return false;
    }

    // Anschließend wird in der z-Tag gesucht, welches alle Datensätze 
    // beinhaltet
    String rowTag = "z:row";
    // The default factory is not namespace-aware, so "z:row" is matched as a literal element name,
    // prefix included, at any depth below the root.
    NodeList nl =
        doc.getDocumentElement().getElementsByTagName(rowTag);

    System.out.println("Statistik-Import: " + "Anzahl Datensätze " + nl.getLength());
    // Hier wird geprüft welches Element aus welcher Statistik gewählt
    // werden muss. Dies wird über die zuvor ermittelte Zahl für 
    // "type" realisiert
    switch (type)
    {
      // Each case follows the same pattern: delete all rows of one kind, then read and save each
      // z:row in document order. Only the kind name and the ten attribute names differ. The kind
      // name must be spelled the same in deleteStat and saveStat because it completes both
      // statement ids.
      case 1:
        // Arbeitsgemeinschaft Import
        // Erst alte Datensätze löschen
        try
        {
          // Deletion happens before any row is read, so a parsed file with no z:row elements
          // leaves this kind empty after the import.
          deleteStat("Arbeitsgemeinschaft");
        }
        catch(Exception e)
        {
          System.out.println("Fehler beim Löschen der alten Daten: " + e.getMessage());
          return false;
        }
        // Anzahl der Datensätze ermitteln 
        if (nl != null && nl.getLength() > 0)
        {
          // Für jeden Datensatz getStat aufrufen, gibt einen 
          // ausgelesenen Datensatz zurück, welcher gespeichert wird
          for (int i = 0; i < nl.getLength(); i++)
          {
            // The arguments map attributes to the BobjStatistic slots in order: school number,
            // topic, data date and value1 to value7. Here SchulJahr goes to value1 and
            // Gruppenanzahl to value5.
            BobjStatistic statistic =
                getStat("schulnummer", "Thema", "Datenstand", "SchulJahr",
                    "c4", "c5", "c6", "Gruppenanzahl", "c8", "c9",
                    (Element) nl.item(i));
            try
            {
              // Each row is inserted on its own. The i printed on failure is the zero-based index
              // of the failing z:row in the file.
              saveStat("Arbeitsgemeinschaft", statistic);
            }
            catch(Exception e)
            {
              System.out.println("Fehler bei Datensatz " + i + " aus " + fileName + ": " + e.getMessage());
              return false;
            }

          }
        }
        break;

      // Where an attribute name repeats, as c7 does here for value5 to value7, the same attribute
      // value is copied into each of those slots.
      case 2:
        // Erst alte Datensätze löschen
        try
        {
          deleteStat("EdvComputer");
        }
        catch(Exception e)
        {
          System.out.println("Fehler beim Löschen der alten Daten: " + e.getMessage());
          return false;
        }
        if (nl != null && nl.getLength() > 0)
        {
          for (int i = 0; i < nl.getLength(); i++)
          {
            // Schuljahr is spelled with a lower-case j here, while most cases read SchulJahr. XML
            // attribute names are case-sensitive, so each name must match the file exactly.
            BobjStatistic statistic =
                getStat("schulnummer", "c1", "Datenstand", "Schuljahr",
                    "Einsatzbereich", "PC_Art", "c6", "c7", "c7", "c7",
                    (Element) nl.item(i));
            try
            {
              saveStat("EdvComputer", statistic);
            }
            catch(Exception e)
            {
              System.out.println("Fehler bei Datensatz " + i + " aus " + fileName + ": " + e.getMessage());
              return false;
            }

          }
        }
        break;

      case 3:
        // Erst alte Datensätze löschen
        try
        {
          deleteStat("EdvIAnschluss");
        }
        catch(Exception e)
        {
          System.out.println("Fehler beim Löschen der alten Daten: " + e.getMessage());
          return false;
        }
        if (nl != null && nl.getLength() > 0)
        {
          for (int i = 0; i < nl.getLength(); i++)
          {
            // Internetanschlussart goes to value2, and c5 is copied into value3 to value7.
            BobjStatistic statistic =
                getStat("schulnummer", "Thema", "Datenstand", "Schuljahr",
                    "Internetanschlussart", "c5", "c5", "c5", "c5", "c5",
                    (Element) nl.item(i));
            try
            {
              saveStat("EdvIAnschluss", statistic);
            }
            catch(Exception e)
            {
              System.out.println("Fehler bei Datensatz " + i + " aus " + fileName + ": " + e.getMessage());
              return false;
            }
          }
        }
        break;

      case 4:
        // Erst alte Datensätze löschen
        try
        {
          deleteStat("EdvPeripherie");
        }
        catch(Exception e)
        {
          System.out.println("Fehler beim Löschen der alten Daten: " + e.getMessage());
          return false;
        }
        if (nl != null && nl.getLength() > 0)
        {
          for (int i = 0; i < nl.getLength(); i++)
          {
            BobjStatistic statistic =
                getStat("schulnummer", "Thema", "Datenstand", "Schuljahr",
                    "c4", "c5", "c5", "c5", "c5", "c5",
                    (Element) nl.item(i));
            try
            {
              saveStat("EdvPeripherie", statistic);
            }
            catch(Exception e)
            {
              System.out.println("Fehler bei Datensatz " + i + " aus " + fileName + ": " + e.getMessage());
              return false;
            }
          }
        }
        break;

      case 5:
        // Erst alte Datensätze löschen
        try
        {
          deleteStat("EdvVerwSoftware");
        }
        catch(Exception e)
        {
          System.out.println("Fehler beim Löschen der alten Daten: " + e.getMessage());
          return false;
        }
        if (nl != null && nl.getLength() > 0)
        {
          for (int i = 0; i < nl.getLength(); i++)
          {
            BobjStatistic statistic =
                getStat("schulnummer", "Thema", "Datenstand", "text",
                    "Schulverwaltungssoftware", "Schulverwaltungssoftware",
                    "Schulverwaltungssoftware", "Schulverwaltungssoftware",
                    "Schulverwaltungssoftware", "Schulverwaltungssoftware",
                    (Element) nl.item(i));
            try
            {
              saveStat("EdvVerwSoftware", statistic);
            }
            catch(Exception e)
            {
              System.out.println("Fehler bei Datensatz " + i + " aus " + fileName + ": " + e.getMessage());
              return false;
            }
          }
        }
        break;

      case 6:
        // Erst alte Datensätze löschen
        try
        {
          deleteStat("EdvURaeume");
        }
        catch(Exception e)
        {
          System.out.println("Fehler beim Löschen der alten Daten: " + e.getMessage());
          return false;
        }
        if (nl != null && nl.getLength() > 0)
        {
          for (int i = 0; i < nl.getLength(); i++)
          {
            // c4 goes to value2, and Anzahl is copied into value3 to value7.
            BobjStatistic statistic =
                getStat("schulnummer", "Thema", "Datenstand", "SchulJahr",
                    "c4", "Anzahl", "Anzahl", "Anzahl", "Anzahl", "Anzahl",
                    (Element) nl.item(i));
            try
            {
              saveStat("EdvURaeume", statistic);
            }
            catch(Exception e)
            {
              System.out.println("Fehler bei Datensatz " + i + " aus " + fileName + ": " + e.getMessage());
              return false;
            }
          }
        }
        break;

      case 7:
        // Erst alte Datensätze löschen
        try
        {
          deleteStat("Schueler");
        }
        catch(Exception e)
        {
          System.out.println("Fehler beim Löschen der alten Daten: " + e.getMessage());
          return false;
        }
        if (nl != null && nl.getLength() > 0)
        {
          for (int i = 0; i < nl.getLength(); i++)
          {
            // Klassenstufe goes to value2, Klassen to value3 and c6 to value4, and c7 fills value5
            // to value7.
            BobjStatistic statistic =
                getStat("schulnummer", "Thema", "Datenstand", "SchulJahr",
                    "Klassenstufe", "Klassen", "c6", "c7", "c7", "c7",
                    (Element) nl.item(i));
            try
            {
              saveStat("Schueler", statistic);
            }
            catch(Exception e)
            {
              System.out.println("Fehler bei Datensatz " + i + " aus " + fileName + ": " + e.getMessage());
              return false;
            }
          }
        }
        break;

      case 8:
        // Erst alte Datensätze löschen
        try
        {
          deleteStat("SchuelerBBS");
        }
        catch(Exception e)
        {
          System.out.println("Fehler beim Löschen der alten Daten: " + e.getMessage());
          return false;
        }
        if (nl != null && nl.getLength() > 0)
        {
          for (int i = 0; i < nl.getLength(); i++)
          {
            // Klassenstufe, Schulformzweig and Geschlecht go to value2 to value4, and c7 fills the
            // last three slots.
            BobjStatistic statistic =
                getStat("schulnummer", "Thema", "Datenstand", "SchulJahr",
                    "Klassenstufe", "Schulformzweig", "Geschlecht", "c7",
                    "c7", "c7", (Element) nl.item(i));
            try
            {
              saveStat("SchuelerBBS", statistic);
            }
            catch(Exception e)
            {
              System.out.println("Fehler bei Datensatz " + i + " aus " + fileName + ": " + e.getMessage());
              return false;
            }
          }
        }
        break;

      case 9:
        // Erst alte Datensätze löschen
        try
        {
          deleteStat("SchuelerDiff");
        }
        catch(Exception e)
        {
          System.out.println("Fehler beim Löschen der alten Daten: " + e.getMessage());
          return false;
        }
        if (nl != null && nl.getLength() > 0)
        {
          for (int i = 0; i < nl.getLength(); i++)
          {
            // Klassenstufe, Differenzierung and Klassen go to value2 to value4, and c7 fills the
            // last three slots.
            BobjStatistic statistic =
                getStat("schulnummer", "Thema", "Datenstand", "SchulJahr",
                    "Klassenstufe", "Differenzierung", "Klassen", "c7",
                    "c7", "c7", (Element) nl.item(i));
            try
            {
              saveStat("SchuelerDiff", statistic);
            }
            catch(Exception e)
            {
              System.out.println("Fehler bei Datensatz " + i + " aus " + fileName + ": " + e.getMessage());
              return false;
            }
          }
        }
        break;

      case 10:
        // Erst alte Datensätze löschen
        try
        {
          deleteStat("Schuelerzeitung");
        }
        catch(Exception e)
        {
          System.out.println("Fehler beim Löschen der alten Daten: " + e.getMessage());
          return false;
        }
        if (nl != null && nl.getLength() > 0)
        {
          for (int i = 0; i < nl.getLength(); i++)
          {
            // Ausgabezyklus goes to value2, and c5 fills value3 to value7.
            BobjStatistic statistic =
                getStat("schulnummer", "Thema", "Datenstand", "SchulJahr",
                    "Ausgabezyklus", "c5", "c5", "c5", "c5", "c5",
                    (Element) nl.item(i));
            try
            {
              saveStat("Schuelerzeitung", statistic);
            }
            catch(Exception e)
            {
              System.out.println("Fehler bei Datensatz " + i + " aus " + fileName + ": " + e.getMessage());
              return false;
            }
          }
        }
        break;

      case 11:
        // Erst alte Datensätze löschen
        try
        {
          deleteStat("Schuladressen");
        }
        catch(Exception e)
        {
          System.out.println("Fehler beim Löschen der alten Daten: " + e.getMessage());
          return false;
        }
        if (nl != null && nl.getLength() > 0)
        {
          for (int i = 0; i < nl.getLength(); i++)
          {
            BobjStatistic statistic =
                getStat("schulnummer", "Thema", "schulname", "PLZ", "Ort",
                    "Strasse", "Telefon", "Telefax", "Email", "Homepage",
                    (Element) nl.item(i));
            try
            {
              saveStat("Schuladressen", statistic);
            }
            catch(Exception e)
            {
              System.out.println("Fehler bei Datensatz " + i + " aus " + fileName + ": " + e.getMessage());
              return false;
            }
          }
        }
        break;

      case 12:
        // Erst alte Datensätze löschen
        try
        {
          deleteStat("Schulbibo");
        }
        catch(Exception e)
        {
          System.out.println("Fehler beim Löschen der alten Daten: " + e.getMessage());
          return false;
        }
        if (nl != null && nl.getLength() > 0)
        {
          for (int i = 0; i < nl.getLength(); i++)
          {
            // Ausstattung and Wert go to value2 and value3, and the lower-case attribute schultyp
            // fills value4 to value7.
            BobjStatistic statistic =
                getStat("schulnummer", "Thema", "Datenstand", "SchulJahr",
                    "Ausstattung", "Wert", "schultyp", "schultyp",
                    "schultyp", "schultyp", (Element) nl.item(i));
            try
            {
              saveStat("Schulbibo", statistic);
            }
            catch(Exception e)
            {
              System.out.println("Fehler bei Datensatz " + i + " aus " + fileName + ": " + e.getMessage());
              return false;
            }
          }
        }
        break;

      case 13:
        // Erst alte Datensätze löschen
        try
        {
          deleteStat("SchulbiboVerw");
        }
        catch(Exception e)
        {
          System.out.println("Fehler beim Löschen der alten Daten: " + e.getMessage());
          return false;
        }
        if (nl != null && nl.getLength() > 0)
        {
          for (int i = 0; i < nl.getLength(); i++)
          {
            // Bibliotheksmerkmal goes to value2, and Angabe fills value3 to value7.
            BobjStatistic statistic =
                getStat("schulnummer", "Thema", "Datenstand", "SchulJahr",
                    "Bibliotheksmerkmal", "Angabe", "Angabe", "Angabe",
                    "Angabe", "Angabe", (Element) nl.item(i));
            try
            {
              saveStat("SchulbiboVerw", statistic);
            }
            catch(Exception e)
            {
              System.out.println("Fehler bei Datensatz " + i + " aus " + fileName + ": " + e.getMessage());
              return false;
            }
          }
        }
        break;

      case 14:
        // Erst alte Datensätze löschen
        try
        {
          deleteStat("Personal");
        }
        catch(Exception e)
        {
          System.out.println("Fehler beim Löschen der alten Daten: " + e.getMessage());
          return false;
        }
        if (nl != null && nl.getLength() > 0)
        {
          for (int i = 0; i < nl.getLength(); i++)
          {
            // Personengruppenart, Geschlecht and c6 go to value2 to value4, and Personen fills
            // value5 to value7.
            BobjStatistic statistic =
                getStat("schulnummer", "Thema", "Datenstand", "SchulJahr",
                    "Personengruppenart", "Geschlecht", "c6", "Personen",
                    "Personen", "Personen", (Element) nl.item(i));
            try
            {
              saveStat("Personal", statistic);
            }
            catch(Exception e)
            {
              System.out.println("Fehler bei Datensatz " + i + " aus " + fileName + ": " + e.getMessage());
              return false;
            }
          }
        }
        break;
    }
    return true;
  }


  /**
   * Runs the delete statement whose id is deleteStat plus the kind, such as deleteStatSchueler,
   * with the fixed parameter "0". Any Exception is rethrown as a StandardException that carries
   * that statement id.
   */
  private void deleteStat(String type) throws SQLException,
      IllegalArgumentException, SecurityException, InstantiationException,
      IllegalAccessException, InvocationTargetException,
      NoSuchMethodException, StandardException
  {
    try
    {
      DaoMapper.delete("deleteStat"+type, "0");
    }
    catch (Exception e)
    {
      throw new StandardException(e, this, "deleteStat"+type);
    }
  }


  /**
   * Inserts one statistic through the statement whose id is saveStat plus the kind, such as
   * saveStatPersonal. The method is public and does not delete anything first, so a caller outside
   * the import adds rows to whatever is already stored.
   */
  public void saveStat(String type, BobjStatistic statistic)
      throws SQLException, IllegalArgumentException, SecurityException,
      InstantiationException, IllegalAccessException,
      InvocationTargetException, NoSuchMethodException, StandardException
  {
    try
    {
      DaoMapper.insert("saveStat"+type, statistic);
    }
    catch (Exception e)
    {
      throw new StandardException(e, this, "saveStat"+type);
    }
  }


  /**
   * Runs the query transferStat for one school number and returns its single result cast to
   * String. A null result is returned as null, because the initial empty string is overwritten. A
   * result of another type fails the cast inside the try and is wrapped like any other failure.
   */
  public String transferStat(String schulnummer) throws SQLException,
      IllegalArgumentException, SecurityException, InstantiationException,
      IllegalAccessException, InvocationTargetException,
      NoSuchMethodException, StandardException
  {
    String status = "";
    try
    {
      status = (String) DaoMapper.queryForObject("transferStat", schulnummer);
    }
    catch (Exception e)
    {
      throw new StandardException(e, this, "transferStat");
    }
    return status;
  }

  /**
   * Liest die Eigenschaften der Statistiken aus den angegebenen Attributen
   * des Elements
   */
  private BobjStatistic getStat(String schulnummer, String thema,
      String datenstand, String value1, String value2, String value3,
      String value4, String value5, String value6, String value7,
      Element element)
  {
    // getAttribute returns an empty string, not null, for an attribute the row lacks, so missing
    // columns reach BobjStatistic as empty text.
    String schulnummer1 = element.getAttribute(schulnummer);
    String thema1 = element.getAttribute(thema);
    String datenstand1 = element.getAttribute(datenstand);
    String value1_1 = element.getAttribute(value1);
    String value2_2 = element.getAttribute(value2);
    String value3_3 = element.getAttribute(value3);
    String value4_4 = element.getAttribute(value4);
    String value5_5 = element.getAttribute(value5);
    String value6_6 = element.getAttribute(value6);
    String value7_7 = element.getAttribute(value7);
    return new BobjStatistic(schulnummer1, thema1, datenstand1, value1_1,
        value2_2, value3_3, value4_4, value5_5, value6_6, value7_7);
  }


  /**
   * Import der .eaf-Datei bzw. des .eaf-Datensatzes
   * 
   * @param eaf Daten der .eaf-Datei
   * @return erfolgreich oder nicht
   */
  public Boolean importEaf(String[] eaf)
  {
    log2 =
        Logger.getLogger(this.getClass());

    // A fresh medium is created on each call. Every HandleXXX writes into this field, so it must
    // be set before the dispatch loop, and it is read again afterwards for logging and saving.
    medium = new BobjMedium();

    // Merging first lets each repeatable field arrive as one record, so its handler sees the whole
    // text once. Every input line needs at least three characters. A shorter one makes substring
    // throw in PrepareRecords or just below, outside any try, so the exception leaves importEaf
    // instead of producing false.
    List<String> eaf_merged = PrepareRecords(eaf);

    for (String s : eaf_merged)
    {

      // The first three characters are the key and the rest, untrimmed, is the value, so
      // "E10Titel" calls HandleE10 with "Titel".
      String key = s.substring(0, 3);
      String value = s.substring(3);

      try
      {
        // der Name der Filememthode, z.B. HandleA10
        String methodname = "Handle" + key.toUpperCase();

        // Ermitteln der Methode mit der Signatur dieser MethodeText->Text
        Method m =
            this.getClass().getDeclaredMethod(methodname,
                new Class[] {String.class});

        // Ausführen
        m.invoke(this, new Object[] {value});
      }
      catch (Exception e)
      {
        // An exception thrown by a handler arrives wrapped in InvocationTargetException, so its
        // cause holds the real message. An unknown key arrives as NoSuchMethodException without a
        // cause, which is why the message falls back to getMessage.
        String message =
            e.getCause() != null ? e.getCause().getMessage() : e.getMessage();
        // The first failing record stops the import: nothing is saved, and the partly filled
        // medium is replaced on the next call.
        log.error("Fehler bei Medium "
            + "\""
            + medium.getEinzeltitel()
            + "\""
            + "\r\n"
            + " bei der Behandlung der Zeile "
            + "\""
            + s
            + "\": "
            + message, e);

        return false;
      }
    }

    try
    {
      // Standardwerte
      if (medium.getMediumStatusCode() == null)
      {
        // The status code "20" is only a default. A T12 record processed earlier keeps its value,
        // because this step runs after all handlers.
        medium.setMediumStatusCode("20");
      }
      medium.setUser(username);
      // Id, user and public flag are overwritten here, whatever the records contained. The user is
      // the class constant that every lookup in the handlers also receives.
      medium.setId("0");
      medium.setIsOeffentlich(BoolFalse);
      // Zuordnungen müssen als "Neu" markiert werden
      setSubobjectsModified(medium);

      // Medium speichern
      com.torvinix.service.medium.Client.save(medium);

      log.info("Medium " + medium.getEinzeltitel()
          + " erfolgreich gespeichert");
    }
    catch (Exception e)
    {
      log.error("Fehler bei Medium " + "\"" + medium.getEinzeltitel()
          + "\": " + e.getMessage(), e);

      return false;
    }

    return true;
  }


  /**
   * Servicefunktion zum Suchen
   * 
   * @param searchObject gefülltes Suchobjekt
   * @return Suchobjekt mit Resultaten
   */
  public SobjLog search(SobjLog searchObject) throws PermissionException, Exception
  {
    try
    {
      // The permission check comes before any defaults are written into searchObject.
      checkPermission(this, "search", searchObject, "suchen");
    
      Map<String, String> map = new HashMap<String, String>();
  
      // An empty level becomes "%", and empty dates become 01.01.1900 and 01.01.2100. These
      // defaults are written back into searchObject, so the returned object shows the values
      // actually used. A null level or date throws NullPointerException here, which the catch
      // wraps.
      if (searchObject.getLevel().equals(""))
        searchObject.setLevel("%");
      map.put("LEVEL", searchObject.getLevel());
  
      if (searchObject.getDateVon().equals(""))
        searchObject.setDateVon("01.01.1900");
      // Dates stay text in the dd.MM.yyyy form the defaults use, and they go to the query
      // unchanged.
      map.put("DATE_VON", searchObject.getDateVon());
      if (searchObject.getDateBis().equals(""))
        searchObject.setDateBis("01.01.2100");
      map.put("DATE_BIS", searchObject.getDateBis());
  
      // EafSearchLog receives the map with the keys LEVEL, DATE_VON and DATE_BIS. Its rows replace
      // any previous results in searchObject.
      List<BobjLog> list =
          DaoMapper.queryForList("EafSearchLog", map);
  
      searchObject.setResults(list.toArray(new BobjLog[0]));
      
      return searchObject;
    }
    catch(Exception e)
    {
      throw new StandardException(e, this, "search");
    }
  }


  /**
   * Setzt die Objekte des Mediums auf modified, so dass diese als neu
   * gespeichert werden
   * 
   * @param medium gefülltes Mediumobject
   */
  private void setSubobjectsModified(BobjMedium medium)
  {
    // ISBN-Nummer
    if (!Validator.empty(medium.getIsbnDesMediums()))
    {
      // Each sub-object collection gets the same treatment: if Validator.empty reports it as
      // non-empty, every element is flagged modified with BoolTrue. A collection added to
      // BobjMedium later needs its own block here, or its elements keep no modified flag.
      for (BobjISBN isbn : medium.getIsbnDesMediums())
      {
        isbn.setIsModified(BoolTrue);
      }
    }

    // LIzenzen
    if (!Validator.empty(medium.getLizenzenDesMediums()))
    {
      for (BobjLizenz lizenz : medium.getLizenzenDesMediums())
      {
        lizenz.setIsModified(BoolTrue);
      }
    }

    // Lizenzpreise
    if (!Validator.empty(medium.getLizenzpreiseDesMediums()))
    {
      for (BobjLizenzpreis lizenzpreis : medium.getLizenzpreiseDesMediums())
      {
        lizenzpreis.setIsModified(BoolTrue);
      }
    }

    // Adressaten
    if (!Validator.empty(medium.getAdressatenDesMediums()))
    {
      for (BobjAdressatenbereich adressatenbereich : medium.getAdressatenDesMediums())
      {
        adressatenbereich.setIsModified(BoolTrue);
      }
    }

    // Klassifikationen
    if (!Validator.empty(medium.getKlassifikationenDesMediums()))
    {
      for (BobjKlassifikation klassifikation : medium.getKlassifikationenDesMediums())
      {
        klassifikation.setIsModified(BoolTrue);
      }
    }

    // Sachgebiete
    if (!Validator.empty(medium.getSachgebieteDesMediums()))
    {
      for (BobjSachgebiet sachgebiet : medium.getSachgebieteDesMediums())
      {
        sachgebiet.setIsModified(BoolTrue);
      }
    }

    // Sprachen
    if (!Validator.empty(medium.getSprachenDesMediums()))
    {
      for (BobjSprache sprache : medium.getSprachenDesMediums())
      {
        sprache.setIsModified(BoolTrue);
      }
    }

    // Standorte
    if (!Validator.empty(medium.getStandorteDesMediums()))
    {
      for (BobjStandort standort : medium.getStandorteDesMediums())
      {
        standort.setIsModified(BoolTrue);
      }
    }

    // Dateien
    if (!Validator.empty(medium.getDateienDesMediums()))
    {
      for (BobjDatei datei : medium.getDateienDesMediums())
      {
        datei.setIsModified(BoolTrue);
      }
    }

    // Produktionsländer
    if (!Validator.empty(medium.getProduktionslaenderDesMediums()))
    {
      for (BobjProduktionsland produktionsland : medium.getProduktionslaenderDesMediums())
      {
        produktionsland.setIsModified(BoolTrue);
      }
    }

    // Freie Schlagworte
    if (!Validator.empty(medium.getFreieSchlagworteDesMediums()))
    {
      for (BobjFreiesSchlagwort schlagwort : medium.getFreieSchlagworteDesMediums())
      {
        schlagwort.setIsModified(BoolTrue);
      }
    }

    // kontrollierte Schlagworte
    if (!Validator.empty(medium.getKontrollierteSchlagworteDesMediums()))
    {
      for (BobjKontrolliertesSchlagwort schlagwort : medium.getKontrollierteSchlagworteDesMediums())
      {
        schlagwort.setIsModified(BoolTrue);
      }
    }

    // Signaturen
    if (!Validator.empty(medium.getSignaturenDesMediums()))
    {
      for (BobjSignatur signatur : medium.getSignaturenDesMediums())
      {
        signatur.setIsModified(BoolTrue);
      }
    }

    // Urheber
    if (!Validator.empty(medium.getUrheberDesMediums()))
    {
      for (BobjUrheber urheber : medium.getUrheberDesMediums())
      {
        urheber.setIsModified(BoolTrue);
      }
    }

  }


  /**
   * Bereitet die Recordstringlist vor, indem aufeinanderfolgende Zeilen
   * eines wiederholbaren Feldes zu einem Record kombiniert werden und
   * interne Zeilenumbrüche bereinigt werden.
   * 
   * @param eafrecords Records als Rohdaten
   * @return die neue Recordstringlist
   */
  private List<String> PrepareRecords(String[] eafrecords)
  {
    // Produces one entry per input line, except that a run of a repeatable key collapses into one
    // entry. Output order follows input order, and each entry keeps its key.
    List<String> l = new ArrayList<String>();

    for(int i = 0; i <= (eafrecords.length-1); i++)
    {
      // Only trailing spaces are removed, and only from the line that starts a record.
      // Continuation lines are trimmed on both sides when they are appended.
      String record = eafrecords[i].replaceFirst(" *$", "");   // die Trailing Blanks löschen

      
      // The key test uses the raw line. Repeatable keys are those listed in JoinRecords. All their
      // handlers assign a medium field, so merging keeps the text of every line, where separate
      // records would let the last line overwrite the others. Keys outside the list, such as A11
      // or H50, stay separate, and each record adds its own sub-object.
      if (JoinRecords.contains(eafrecords[i].substring(0, 3)))
      {
        // Durchsuchen der folgenden Records
        while (true)
        {
          // The loop stops at the last line, so i + 1 never goes past the array.
          if (i <= (eafrecords.length-2)) // mindestens ein Element des Arrays noch übrig?
          {            
            // Only directly adjacent lines with the same key are joined. "I30a", "E10t", "I30b"
            // stays three records, and the second I30 replaces the first in the medium.
            if (eafrecords[i].substring(0, 3).equals(eafrecords[i + 1].substring(0, 3)))
            {
              // gleicher Schlüssel, also zusammenfügen und nächste Zeile holen
              record += "\r\n" + eafrecords[i + 1].substring(3).trim();
              // Advancing the outer index here consumes the joined line, so it is not emitted
              // again as a record of its own. For example, "I30Erste Zeile " followed by
              // "I30zweite Zeile" becomes "I30Erste Zeile\r\nzweite Zeile", which MergeRecord
              // turns into "I30Erste Zeile zweite Zeile".
              i++;  // den Arrayindex heraufsetzen, damit i.d.Loop immer das rechte Element genommen wird
            }
            else
            {
              // Ende, der Rest ist nicht gleich
              break;
            }
          }
          else
          {
            // Ende des Arrays erreicht
            break;
          }
        }

        // erst die Zeilenumbrüche der zusammengefügten Zeilen bereinigen,
        // danach alle <br> bzw. <br /> durch \r\n ersetzen
        record = this.MergeRecord(record);
        // <br> markup is converted only after merging, so the line breaks it produces survive
        // MergeRecord. The match ignores case and covers exactly <br> and <br />.
        record = record.replaceAll("(?i)<br>|<br />", "\r\n");
      }
      // speichern inkl. des Schlüssels (die ersten 3 Zeichen)
      l.add(record);
    }

    return l;
  }


  /**
   * Für Records, die aufgesplittet wurden, entfernt diese Methode die
   * Zeilenumbrüche innerhalb eines <a>-Tags und ersetzt alle übrigen
   * Zeilenumbrüche durch ein Leerzeichen.
   * 
   * @param input der zusammengefügte Rohtext
   * @return der bereinigte Rohtext
   */
  private String MergeRecord(String input)
  {
    // A record made of a single line returns unchanged.
    if (!input.contains("\r\n")) return input;

    // die Indexe bestimmen, in denen ein <a href=...>foo</a> bzw. ein link vorkommen
    Matcher location =
        Pattern
            .compile(
                "(?is)<(\\r\\n)?a(\\r\\n)? (\\r\\n)?h(\\r\\n)?r(\\r\\n)?e(\\r\\n)?f"
                    + "(\\r\\n)?=.*>.*<(\\r\\n)?/" + "(\\r\\n)?a(\\r\\n)?>").matcher(input);

    // The pattern allows a CRLF between the letters of <a href= and of </a>, because a line split
    // can fall inside a tag. (?is) makes it ignore case and lets . cross line breaks. The spans
    // are collected from the unmodified input, so their offsets refer to input, not to result.
    List<MatchResult> list = new ArrayList<MatchResult>();
    while (location.find())
    {
      list.add(location.toMatchResult());
    }

    // Positions are taken from input while result is edited. Each replaceFirst removes the first
    // CRLF still left, which on the k-th pass is the k-th CRLF of input, so the two stay in step.
    String result = input;
    // The search starts at i + 1, so a CRLF at offset 0 would be skipped. In a merged record the
    // key fills the first three characters, so the first CRLF is never there.
    int i = 0;

    // alle fundstellen des CRLF durchgehen
    while ((i = input.indexOf("\r\n", i + 1)) > -1)
    {
      boolean isInside = false;
      for (MatchResult m : list)
      {
        // A CRLF counts as inside when it starts after a match's first character and before its
        // end. For "M75<a href=x>Li\r\nnk</a>\r\nmehr", the first CRLF lies inside the link and is
        // removed, while the second starts exactly at the match end, becomes a space, and gives
        // "M75<a href=x>Link</a> mehr".
        if (m.start() < i && m.end() > i)
        {
          isInside = true;
        }
      }

      // innerhalb eines Links entfernen, sonst durch ein Leerzeichen ersetzen
      if (isInside)
      {
        result = result.replaceFirst("\r\n", "");
      }
      else
      {
        result = result.replaceFirst("\r\n", " ");
      }
    }
    return result;
  }


 
  
  
  
  
  
 
  
  
  //
  // Ab nun kommen alle Methoden die jeden EAF-Schlüssel (Key) behandeln.
  // Sie heissen nach dem Schema: HandleXXX wobei XXX ein legaler 
  // EAF-Key ist. Als Eingabe bekommen sie jeweils den EAF-Wert (value)
  // des Tags in einem String. Sie bearbeiten das gefüllte medium entsprechend.
  // 
  //

  private void HandleA10(String v) throws Exception
  {
    // The value must contain a hyphen. The part before the first hyphen is the short code of the
    // documenting office, and the part after it, up to any second hyphen, is the medium number, so
    // "AB-4711" gives code "AB" and number "4711". Without a hyphen, content[1] throws and the
    // import of this medium stops.
    String[] content = v.split("-");

    // Identnummer
    medium.setMediumNummer(content[1]);

    // Maskenname, hier kommt die Kurzbezeichnung, 
    // deshalb erstmal in der Datenbank nachschauen
    // und wenn existent, dann den Wert setzen
    com.torvinix.service.dokumentierendestelle.Client.getByCode(username, content[0]);
    // The lookup's return value is discarded, and an exception from it aborts the medium before
    // the id is set. The other handlers that call a Client.getByCode use the same check-then-store
    // pattern, so the raw input code is what gets stored.
    medium.setDokumentierendeStelleId(content[0]);
  }


  private void HandleA11(String v)
  {
    // The first two characters are the media-type code and the rest, trimmed, is the running
    // number, so "DV 1234 " gives "DV" and "1234". A value shorter than two characters throws.
    BobjSignatur si = new BobjSignatur();
    si.setSignaturartCode("F");
    si.setMedienartCode(v.substring(0, 2));
    si.setLaufendeNummer(v.substring(2).trim());
    medium.getSignaturenDesMediums().add(si);

  }


  private void HandleA12(String v)
  {
    // The split is the same as in HandleA11; only the signature kind code differs.
    BobjSignatur si = new BobjSignatur();
    si.setSignaturartCode("K");
    si.setMedienartCode(v.substring(0, 2));
    si.setLaufendeNummer(v.substring(2).trim());
    medium.getSignaturenDesMediums().add(si);

  }


  private void HandleA13(String v)
  {
    // The split is the same as in HandleA11, with its own signature kind code.
    BobjSignatur si = new BobjSignatur();
    si.setSignaturartCode("A");
    si.setMedienartCode(v.substring(0, 2));
    si.setLaufendeNummer(v.substring(2).trim());
    medium.getSignaturenDesMediums().add(si);

  }


  private void HandleA14(String v)
  {
    // The split is the same as in HandleA11, with its own signature kind code.
    BobjSignatur si = new BobjSignatur();
    si.setSignaturartCode("M");
    si.setMedienartCode(v.substring(0, 2));
    si.setLaufendeNummer(v.substring(2).trim());
    medium.getSignaturenDesMediums().add(si);

  }


  private void HandleA50(String v)
  {
    // The ISBN text is stored as given, without a format check. A50 is not repeatable, so each A50
    // line adds its own ISBN.
    BobjISBN isbn = new BobjISBN();
    isbn.setBezeichnung(v);
    medium.getIsbnDesMediums().add(isbn);

  }


  private void HandleB10(String v) throws Exception
  {
    // Produktionsart, nachschauen in der Datenbank
    com.torvinix.service.mediumproart.Client.getByCode(username, v);
    medium.setProduktionsartCode(v);
  }


  private void HandleB20(String v) throws Exception
  {
    // Produktionsländer, durch ";" getrennt
    // Hier werden die Codes genannt
    String[] laender = v.split(";");

    // Each semicolon-separated code is trimmed before the lookup and before storage, so "DE; AT"
    // adds two countries, DE and AT.
    for (String l : laender)
    {
      com.torvinix.service.mediumproland.Client.getByCode(username, l.trim());
      BobjProduktionsland produktionsland = new BobjProduktionsland();
      produktionsland.setCode(l.trim());
      medium.getProduktionslaenderDesMediums().add(produktionsland);
    }

  }


  /**
   * B40 is repeatable, so several adjacent producer lines arrive here merged into one value.
   */
  private void HandleB40(String v)
  {
    // Produzent
    medium.setProduzent(v);
  }


  private void HandleB50(String v)
  {
    // Produktionsjahr
    medium.setProduktionsjahr(v);
  }


  private void HandleB60(String v)
  {
    // Endabnahmejahr
    medium.setEndabnahmejahr(v);
  }


  private void HandleC10(String v) throws Exception
  {
    // Adressatenbereichscodes + " (Altersstufe)"
    String[] adressaten = v.split(";");

    for (String a : adressaten)
    {
      BobjAdressatenbereich adressatenbereich = new BobjAdressatenbereich();
      // The optional age range is the text inside the parentheses, up to the last closing one. "GS
      // (6-10 Jahre)" yields Altersstufe "6-10 Jahre" and code "GS". Without parentheses, the
      // whole trimmed part is the code and no age range is set.
      Matcher m = Pattern.compile("[^\\(]*\\((.*)\\)").matcher(a.trim());

      if (m.find())
      {
        // Altersbezeichnung / "Altersstufe"
        adressatenbereich.setAltersstufe(m.group(1));

        // das " (altersstufe)" entfernen
        a = a.replaceAll("\\(.*\\)", "").trim();
      }

      // Only the code is looked up; the age range is stored without any check.
      com.torvinix.service.mediumadr.Client.getByCode(username, a.trim());
      adressatenbereich.setCode(a.trim());
      medium.getAdressatenDesMediums().add(adressatenbereich);
    }

  }


  private void HandleC20(String v) throws Exception
  {
    // FSK-Vermerk + " Freigabevermerk"
    String[] werte = v.split(" ");
    // das Erste immer der Code
    com.torvinix.service.mediumfsk.Client.getByCode(username, werte[0]);
    // The value is split at single spaces, so "16 FF" gives FSK code "16" and Feiertagsfreigabe
    // code "FF". Words after the second are ignored, and each code used is looked up before it is
    // stored.
    medium.setFskVermerkCode(werte[0]);

    // das Zweite (falls vorhanden) der Code des Freigabevermerks
    if (werte.length > 1)
    {
      com.torvinix.service.mediumfeiertagsfreigabe.Client.getByCode(username, werte[1]);
      medium.setFeiertagsfreigabeCode(werte[1]);
    }
  }


  private void HandleC30(String v) throws Exception
  {
    // GEMA-Pflicht
    if (v.equalsIgnoreCase("GEMA"))
    {
      // GEMA, in any letter case, is the only accepted value. Anything else throws and aborts the
      // whole medium, and no EAF key sets this flag to BoolFalse.
      medium.setIsGemaPflicht(BoolTrue);
    }
    else
    {
      throw new Exception("Angabe zur GEMA-Pflicht ungültig.");
    }
  }


  private void HandleC32(String v)
  {
    // Vorführrechte oder Nettolizenzbeschreibung
    medium.setVorfuehrrechteBeschreibung(v);
  }


  private void HandleC34(String v) throws Exception
  {
    // Datum Vorführrechte
    // besteht aus 8 Ziffern, Format "yyyyMMdd"
    SimpleDateFormat formatter =
        new SimpleDateFormat("yyyyMMdd");

    // Non-lenient parsing rejects impossible dates such as 20101332 instead of rolling them over.
    // The parsed Date is discarded, and the original eight-digit text is what gets stored.
    formatter.setLenient(false);
    
    try
    {
      formatter.parse(v);
      medium.setVorfuehrrechteDatum(v);
    }
    catch (ParseException e)
    {
      throw new Exception("Datum Vorführrechte ungültig.");
    }

  }


  private void HandleC38(String v)
  {
    // C38 is not repeatable, so each C38 line adds one license described by its text.
    BobjLizenz lizenz = new BobjLizenz();
    lizenz.setBezeichnung(v);
    medium.getLizenzenDesMediums().add(lizenz);

  }


  private void HandleC40(String v) throws Exception
  {
    // Die Sprachencodes + " (Sprachergänzung)"
    String[] langs = v.split(";");
    for (String l : langs)
    {
      BobjSprache ml = new BobjSprache();

      // The parenthesis rule is the same as in HandleC10, but here the supplement in parentheses
      // is also checked as a code. "de (UT)" looks up supplement "UT" and then language "de"
      // before storing both.
      Matcher m = Pattern.compile("[^\\(]*\\((.*)\\)").matcher(l.trim());
      if (m.find())
      {
        // Sprachergänzung auf Gültigkeit prüfen
        com.torvinix.service.mediumsprachergaenzung.Client.getByCode(username, m.group(1));
        ml.setSprachergaenzungCode(m.group(1));

        // das " (Sprachergänzung)" entfernen
        l = l.replaceAll("\\(.*\\)", "").trim();
      }

      com.torvinix.service.mediumsprache.Client.getByCode(username, l.trim());

      ml.setCode(l.trim());
      medium.getSprachenDesMediums().add(ml);
    }
  }


  private void HandleD10(String v)
  {
    // Serientitel und Serienuntertitel mit Doppelpunkt getrennt
    String[] parts = v.split(":", 2);
    // The series title is stored untrimmed; only the subtitle is trimmed.
    medium.setSerientitel(parts[0]);
    // The value is split at the first colon, so "Serie: Teil: A" gives Serientitel "Serie" and
    // Serienuntertitel "Teil: A".
    if (parts.length > 1)
    {
      medium.setSerienuntertitel(parts[1].trim());
    }

  }


  private void HandleD14(String v)
  {
    // Serienoriginaltitel
    medium.setSerienoriginaltitel(v);
  }


  private void HandleD16(String v)
  {
    // Seriensortiertitel
    medium.setSeriensortiertitel(v);
  }


  /**
   * The title set here is the one importEaf writes into its log messages for this medium.
   */
  private void HandleE10(String v)
  {
    // Einzeltitel
    medium.setEinzeltitel(v);
  }


  private void HandleE12(String v)
  {
    // Einzeluntertitel
    medium.setEinzeluntertitel(v);
  }


  private void HandleE14(String v)
  {
    // Einzeloriginaltitel
    medium.setEinzeloriginaltitel(v);
  }


  private void HandleE16(String v)
  {
    // Einzelsortiertitel
    medium.setEinzelsortiertitel(v);
  }


  private void HandleF10(String v) throws Exception
  {
    // "Funktion: Name", alternativ: "Funktion(Zusatz): Name"
    String[] urh = v.split(";");

    for (String u : urh)
    {
      BobjUrheber urheber = new BobjUrheber();

      // Each semicolon-separated entry has the form "Funktion: Name" or "Funktion(Zusatz): Name".
      // The first group excludes ':' and ')'. Backtracking hands the '(' back, so "Regie(Co): N.
      // N." gives function "Regie", addition "Co" and name "N. N.". The function is given as long
      // text and converted to its code through getByDecode.
      Matcher m = Pattern.compile("([^:)]*)(?:\\(([^)]*)\\))?:(.*)").matcher(u.trim());
      if (m.find())
      {
        // Kurzbezeichnung über die Langbezeichnung finden
        urheber.setUrheberFunktionCode(
            com.torvinix.service.mediumurheberfunktion.Client.getByDecode(username, m.group(1)).code);
        // Only the name is trimmed; the function text goes to the lookup exactly as matched.
        urheber.setBezeichnung(m.group(3).trim());

        if (m.group(2) != null)
        {
          urheber.setUrheberFunktionZusatz(m.group(2));
        }
      }
      medium.getUrheberDesMediums().add(urheber);
    }
  }


  private void HandleG10(String v) throws Exception
  {
    // Sachgebiete (Code)
    BobjSachgebiet sachgebiet = new BobjSachgebiet();
    // One code per G10 line, looked up before it is stored.
    com.torvinix.service.mediumsachgebiet.Client.getByCode(username, v);
    sachgebiet.setCode(v);
    medium.getSachgebieteDesMediums().add(sachgebiet);
  }


  private void HandleH40(String v) throws Exception
  {
    // Kontrolliertes Schlagwort (De-Code)
    BobjKontrolliertesSchlagwort schlagwort = new BobjKontrolliertesSchlagwort();
    // The record holds the keyword's long text, and the stored code is the one the lookup returns
    // for that text.
    schlagwort.setCode(com.torvinix.service.mediumkonschlagwort.Client.getByDecode(username, v).code);
    medium.getKontrollierteSchlagworteDesMediums().add(schlagwort);
  }


  private void HandleH50(String v)
  {
    // A free keyword is stored as given, one per H50 line.
    BobjFreiesSchlagwort schlagwort = new BobjFreiesSchlagwort();
    schlagwort.setBezeichnung(v);
    medium.getFreieSchlagworteDesMediums().add(schlagwort);
  }


  /**
   * The keys from I10 to K10 are repeatable, so v may hold several adjacent lines joined by
   * spaces, plus line breaks converted from <br> markup.
   */
  private void HandleI10(String v)
  {
    // Lernziele
    medium.setLernziele(v);
  }


  private void HandleI20(String v)
  {
    // Vorkenntnisse
    medium.setVorkenntnisse(v);
  }


  private void HandleI30(String v)
  {
    // Inhaltsbeschreibung
    medium.setInhalt(v);
  }


  private void HandleI40(String v)
  {
    // Info, kurze Inhaltsbeschreibung
    medium.setKurzinhalt(v);
  }


  private void HandleI50(String v)
  {
    // Serienbeschreibung
    medium.setSerienbeschreibung(v);
  }


  private void HandleI60(String v)
  {
    // Bildliste
    medium.setBildliste(v);
  }


  private void HandleI70(String v)
  {
    // "Erfahrungsbericht; Einsatzempfehlung"
    medium.setErfahrungsbericht(v);
  }


  private void HandleI75(String v)
  {
    // Didaktische Annotation
    medium.setAnmerkungDidaktik(v);
  }


  private void HandleI80(String v)
  {
    // "Handhabungsbeschreibung; Bedienungsanleitung/Hilfetext"
    medium.setAnmerkungHandhabung(v);
  }


  private void HandleK10(String v)
  {
    // "Auszeichnungen/Begutachtungsergebnisse"
    medium.setAuszeichnungen(v);
  }


  private void HandleM10(String v) throws Exception
  {
    // Optionentext + Medienart
    com.torvinix.service.mediumart.Client.getByCode(username, v);
    // The media-type code is looked up before it is stored.
    medium.setMediumArtCode(v);
  }


  private void HandleM11(String v) throws Exception
  {
    // Optionentext + Medienunterart
    com.torvinix.service.mediumunterart.Client.getByCode(username, v);
    medium.setMediumUnterartCode(v);
  }


  private void HandleM20(String v)
  {
    // Anzahl Art der Farbe (LT)
    medium.setAnzahlLaufzeitFarben(v);
  }


  private void HandleM60(String v)
  {
    // Systemvoraussetzungen LT
    medium.setSystemvoraussetzungen(v);
  }


  private void HandleM65(String v) throws Exception
  {
    // Medienklassifikation, "Anspruch Lernen; Beurteilung"
    BobjKlassifikation klassifikation = new BobjKlassifikation();
    // The classification arrives as long text, and the lookup turns it into the code that is
    // stored.
    klassifikation.setCode(com.torvinix.service.mediumklassifikation.Client.getByDecode(username, v).code);
    medium.getKlassifikationenDesMediums().add(klassifikation);
  }


  private void HandleM70(String v)
  {
    // Begleitmaterial
    medium.setBegleitmaterial(v);
  }


  /**
   * M75 is repeatable and passes through MergeRecord, which removes line breaks inside <a href>
   * links, so a link split across lines is joined again here.
   */
  private void HandleM75(String v)
  {
    // interneslinks
    medium.setInternetlinks(v);
  }


  private void HandleM80(String v)
  {
    // Kontextmedien
    medium.setKontextmedien(v);
  }


  private void HandleP10(String v)
  {
    // Herausgeber
    medium.setHerausgeber(v);
  }


  /**
   * The price is stored as text, without a numeric check.
   */
  private void HandleP20(String v)
  {
    // Preis
    medium.setPreis(v);
  }


  private void HandleP25(String v)
  {
    // Lizenzpreise Beschreibung
    BobjLizenzpreis lp = new BobjLizenzpreis();
    // P25 is not repeatable, so each line adds its own license price entry.
    lp.setBeschreibung(v);
    medium.getLizenzpreiseDesMediums().add(lp);

  }


  private void HandleP40(String v) throws Exception
  {
    // Verfuegbarkeitsanfang
    SimpleDateFormat formatter =
        new SimpleDateFormat("yyyyMMdd");

    // "00000000" marks a missing start date in the EAF and becomes 19000101 before the check. Any
    // other value must be a real date in yyyyMMdd form.
    formatter.setLenient(false);
    
    // in der EAF steht als Anfangsdatum 00000000
    if (v.equals("00000000")) v = "19000101"; // default-Anfang

    try
    {
      formatter.parse(v);
      medium.setVerfuegbarkeitAnfang(v);
    }
    catch (ParseException e)
    {
      throw new Exception("Datum Verfügbarkeitsanfang ungültig.");
    }
  }


  private void HandleP50(String v) throws Exception
  {
    // Verfuegbarkeitsende
    SimpleDateFormat formatter =
        new SimpleDateFormat("yyyyMMdd");

    // An all-zero end date becomes 19001231 before the check, the same rule as in HandleP60.
    formatter.setLenient(false);

    // in der EAF steht als Endedatum 00000000
    if (v.equals("00000000")) v = "19001231"; // default-Ende

    try
    {
      formatter.parse(v);
      medium.setVerfuegbarkeitEnde(v);
    }
    catch (ParseException e)
    {
      throw new Exception("Datum Verfügbarkeitsende ungültig.");
    }

  }


  private void HandleP60(String v) throws Exception
  {
    // Verleihende
    SimpleDateFormat formatter =
        new SimpleDateFormat("yyyyMMdd");
    
    // An all-zero loan end becomes 19001231; any other value must be a real yyyyMMdd date.
    formatter.setLenient(false);

    // in der EAF steht als Endedatum 00000000
    if (v.equals("00000000")) v = "19001231"; // default-Ende

    try
    {
      formatter.parse(v);
      medium.setVerleihEnde(v);
    }
    catch (ParseException e)
    {
      throw new Exception("Datum Verleihende ungültig.");
    }

  }


  private void HandleP70(String v)
  {
    // Vertrieb
    medium.setVertrieb(v);
  }


  private void HandleS20(String v)
  {
    // Ausstrahlungsdaten Schulfernsehen
    medium.setAusstrahlungsdatenSchulfernsehen(v);
  }


  private void HandleT12(String v) throws Exception
  {

    // Mediumstatus (Optionentext)
    com.torvinix.service.mediumstatus.Client.getByCode(username, v);
    // This sets the status that importEaf would otherwise default to "20"; the code is looked up
    // first.
    medium.setMediumStatusCode(v);
  }


  private void HandleT14(String v)
  {
    // Erschliesser  Optionentext
    medium.setErschliesser(v);
  }


  private void HandleT18(String v) throws Exception
  {
    // Letzte aenderung, "20100706170902"
    SimpleDateFormat formatter =
        new SimpleDateFormat("yyyyMMddHHmmss");
    
    // The value has fourteen digits down to the second, and non-lenient parsing rejects values
    // such as an hour of 25.
    formatter.setLenient(false);

    try
    {
      formatter.parse(v);
      medium.setLetzteAenderung(v);
    }
    catch (ParseException e)
    {
      throw new Exception("Datum LetzteÄnderung ungültig.");
    }

  }


  private void HandleT26(String v)
  {
    // Bemerkungen
    medium.setBemerkungen(v);
  }


  private void HandleT58(String v) throws Exception
  {
    // Standorte + " (Signatur)", mehrere Einträge durch ";" getrennt
    String[] standorte = v.split(";");

    for (String st : standorte)
    {
      // jeweils der Code und die Signatur in Klammern
      BobjStandort standort = new BobjStandort();
      // Each entry needs a location code followed by a signature in parentheses, so "bib (R 12)"
      // gives code "BIB" and signature "R 12". The code is trimmed and upper-cased both for the
      // lookup and for storage.
      Matcher m = Pattern.compile("([^\\(]*)\\((.*)\\)").matcher(st.trim());

      if (m.find())
      {
        // den Standort auf Gültigkeit prüfen
        com.torvinix.service.mediumstandort.Client.getByCode(username, m.group(1).trim().toUpperCase());
        standort.setCode(m.group(1).trim().toUpperCase());
        standort.setSignatur(m.group(2).trim());
      }
      medium.getStandorteDesMediums().add(standort);

    }

  }
}
