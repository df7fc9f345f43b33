/*
 * Holds one medium record in memory: plain attributes as Strings and related records as lists of
 * other Bobj types. Nearly every setter assigns its value and then calls setDirty(true), inherited
 * from BobjStandard, so any change through a setter flags the whole object as modified. The one
 * exception is setPreviewImage, which leaves the flag alone. List getters hand out the stored list
 * itself, so elements added or removed through a returned list do not go through a setter and do
 * not set the flag. No method validates, parses or cross-checks values; they are stored exactly as
 * given, null included.
 */
package com.torvinix.service.medium.data;

import com.torvinix.service.data.BobjStandard;

import java.util.ArrayList;
import java.util.List;

/**
 * Medium sind aus Datensicht alle Informationseinheiten, die in Saros verwaltet werden. Dies können
 * beispielsweise Sachdias, Tondias, DVDs, il-Module (nur Beschreibung) für Primo oder auch PDFs zu
 * einem Medium (zugehoerige Doks) sein.
 */
public class BobjMedium extends BobjStandard{
  
  /**
   * Explicit version id for Java serialization. Because it is fixed at 1L, adding or removing
   * fields does not change it by itself, so keeping old serialized data readable after a field
   * change depends on whoever changes the layout.
   */
  private static final long serialVersionUID = 1L;
  /**
   * The id and the matching Bez field are set independently. Setting the id does not look up or
   * clear the Bez text, so a caller that changes one must also set the other to keep them
   * matching.
   */
  private String dokumentierendeStelleId;
  private String dokumentierendeStelleBez;
  private String mediumNummer;
  /**
   * Each coded attribute is kept as a Code/Decode pair: mediumArt, mediumUnterart, produktionsart,
   * fskVermerk, feiertagsfreigabe and mediumStatus. Neither setter derives the other value. For
   * example, setMediumArtCode leaves mediumArtDecode holding whatever text it had before.
   */
  private String mediumArtCode;
  private String mediumArtDecode;
  private String mediumUnterartCode;
  private String mediumUnterartDecode;
  private String produktionsartCode;
  private String produktionsartDecode;
  private String produzent;
  /**
   * Years are Strings, not numbers. Nothing here checks the format or that endabnahmejahr is not
   * before produktionsjahr. Comparing them as text works only while both have the same digit
   * count: "1999" < "2005" holds, but "999" > "2005".
   */
  private String produktionsjahr;
  private String endabnahmejahr;
  private String fskVermerkCode;
  private String fskVermerkDecode;
  private String feiertagsfreigabeCode;
  private String feiertagsfreigabeDecode;
  /**
   * These flags are Strings rather than booleans, so the class enforces no set of allowed values.
   * A null, an empty string and any text are all stored as given, and callers must agree on the
   * encoding.
   */
  private String isGemaPflicht;
  private String isOeffentlich;
  private String vorfuehrrechteBeschreibung;
  /**
   * Date values in this class (vorfuehrrechteDatum, freigabeDatum, letzteAenderung, verleihEnde
   * and the availability bounds) are plain Strings with no parsing. Their format is whatever the
   * caller supplies.
   */
  private String vorfuehrrechteDatum;
  /**
   * Titles come in two parallel groups, series and single item. Each group has title, subtitle,
   * original title and sort title, giving eight independent fields. No setter fills the sort title
   * from the title, so each one must be set explicitly.
   */
  private String serientitel;
  private String serienuntertitel;
  private String serienoriginaltitel;
  private String seriensortiertitel;
  private String einzeltitel;
  private String einzeluntertitel;
  private String einzeloriginaltitel;
  private String einzelsortiertitel;
  private String lernziele;
  private String vorkenntnisse;
  private String inhalt;
  private String kurzinhalt;
  private String serienbeschreibung;
  private String bildliste;
  private String erfahrungsbericht;
  private String anmerkungDidaktik;
  private String anmerkungHandhabung;
  private String auszeichnungen;
  /**
   * Count, running time and colour information share a single String field. The class does not
   * split it, so any structure inside the text is up to the caller.
   */
  private String anzahlLaufzeitFarben;
  private String systemvoraussetzungen;
  private String begleitmaterial;
  private String internetlinks;
  private String kontextmedien;
  private String herausgeber;
  /**
   * The price is free text with no currency or numeric type. Arithmetic on it requires parsing by
   * the caller.
   */
  private String preis;
  /**
   * Start and end of availability are independent Strings. No check ensures that the start comes
   * before the end or that either one is set.
   */
  private String verfuegbarkeitAnfang;
  private String verfuegbarkeitEnde;
  private String verleihEnde;
  private String vertrieb;
  private String ausstrahlungsdatenSchulfernsehen;
  private String mediumStatusCode;
  private String mediumStatusDecode;
  private String erschliesser;
  private String freigabeDatum;
  private String letzteAenderung;
  private String bemerkungen;
  /**
   * The download count is a String, and the class offers no increment. A caller has to read it,
   * convert it, add one and write it back through setDownloadZaehler, which also marks the object
   * dirty. For example, "41" becomes "42".
   */
  private String downloadZaehler;
  /**
   * The preview image is described three ways: an id, a url and a loaded BobjImage. None of the
   * setters updates the others. The id and url setters mark the object dirty, while the image
   * setter does not.
   */
  private String previewImageId;
  private String previewImageUrl;
  private BobjImage previewImage;

  /**
   * Every list starts non-null and empty, so getters return an empty list rather than null until a
   * setter replaces it. The constructor arguments are only initial ArrayList capacities. They do
   * not cap the size; for example, dateienDesMediums grows past 10 entries as needed.
   */
  private List<BobjISBN> isbnDesMediums = new ArrayList<BobjISBN>(1);
  private List<BobjLizenz> lizenzenDesMediums = new ArrayList<BobjLizenz>(1);
  private List<BobjLizenzpreis> lizenzpreiseDesMediums = new ArrayList<BobjLizenzpreis>(1);
  private List<BobjAdressatenbereich> adressatenDesMediums = new ArrayList<BobjAdressatenbereich>(2);
  private List<BobjKlassifikation> klassifikationenDesMediums = new ArrayList<BobjKlassifikation>(4);
  private List<BobjSachgebiet> sachgebieteDesMediums = new ArrayList<BobjSachgebiet>(3);
  private List<BobjSprache> sprachenDesMediums = new ArrayList<BobjSprache>(2);
  private List<BobjStandort> standorteDesMediums = new ArrayList<BobjStandort>(2);
  private List<BobjDatei>dateienDesMediums = new ArrayList<BobjDatei>(10);
  private List<BobjProduktionsland>produktionslaenderDesMediums = new ArrayList<BobjProduktionsland>(2);
  private List<BobjFreiesSchlagwort> freieSchlagworteDesMediums = new ArrayList<BobjFreiesSchlagwort>(5);
  private List<BobjKontrolliertesSchlagwort>kontrollierteSchlagworteDesMediums = new ArrayList<BobjKontrolliertesSchlagwort>(5);
  private List<BobjSignatur>signaturenDesMediums = new ArrayList<BobjSignatur>(5);
  private List<BobjUrheber>urheberDesMediums = new ArrayList<BobjUrheber>(5);

  public String getDokumentierendeStelleId() {
    return dokumentierendeStelleId;
  }

  /**
   * Pattern used by all setters except setPreviewImage: assign the field, then call
   * setDirty(true). There is no equality check, so writing back an unchanged value still marks the
   * object modified. A null argument is stored without complaint.
   */
  public void setDokumentierendeStelleId(String dokumentierendeStelleId) {
    this.dokumentierendeStelleId = dokumentierendeStelleId;
    this.setDirty(true);
  }

  public String getDokumentierendeStelleBez() {
    return dokumentierendeStelleBez;
  }

  public void setDokumentierendeStelleBez(String dokumentierendeStelleBez) {
    this.dokumentierendeStelleBez = dokumentierendeStelleBez;
    this.setDirty(true);
  }

  public String getMediumNummer() {
    return mediumNummer;
  }

  public void setMediumNummer(String mediumNummer) {
    this.mediumNummer = mediumNummer;
    this.setDirty(true);
  }

  public String getMediumArtCode() {
    return mediumArtCode;
  }

  public void setMediumArtCode(String mediumArtCode) {
    this.mediumArtCode = mediumArtCode;
    this.setDirty(true);
  }

  public String getMediumArtDecode() {
    return mediumArtDecode;
  }

  public void setMediumArtDecode(String mediumArtDecode) {
    this.mediumArtDecode = mediumArtDecode;
    this.setDirty(true);
  }

  public String getMediumUnterartCode() {
    return mediumUnterartCode;
  }

  public void setMediumUnterartCode(String mediumUnterartCode) {
    this.mediumUnterartCode = mediumUnterartCode;
    this.setDirty(true);
  }

  public String getMediumUnterartDecode() {
    return mediumUnterartDecode;
  }

  public void setMediumUnterartDecode(String mediumUnterartDecode) {
    this.mediumUnterartDecode = mediumUnterartDecode;
    this.setDirty(true);
  }

  public String getProduzent() {
    return produzent;
  }

  public void setProduzent(String produzent) {
    this.produzent = produzent;
    this.setDirty(true);
  }

  public String getProduktionsjahr() {
    return produktionsjahr;
  }

  public void setProduktionsjahr(String produktionsjahr) {
    this.produktionsjahr = produktionsjahr;
    this.setDirty(true);
  }

  public String getEndabnahmejahr() {
    return endabnahmejahr;
  }

  public void setEndabnahmejahr(String endabnahmejahr) {
    this.endabnahmejahr = endabnahmejahr;
    this.setDirty(true);
  }

  public String getFskVermerkCode() {
    return fskVermerkCode;
  }

  public void setFskVermerkCode(String fskVermerkCode) {
    this.fskVermerkCode = fskVermerkCode;
    this.setDirty(true);
  }

  public String getFskVermerkDecode() {
    return fskVermerkDecode;
  }

  public void setFskVermerkDecode(String fskVermerkDecode) {
    this.fskVermerkDecode = fskVermerkDecode;
    this.setDirty(true);
  }

  public String getFeiertagsfreigabeCode() {
    return feiertagsfreigabeCode;
  }

  public void setFeiertagsfreigabeCode(String feiertagsfreigabeCode) {
    this.feiertagsfreigabeCode = feiertagsfreigabeCode;
    this.setDirty(true);
  }

  public String getFeiertagsfreigabeDecode() {
    return feiertagsfreigabeDecode;
  }

  public void setFeiertagsfreigabeDecode(String feiertagsfreigabeDecode) {
    this.feiertagsfreigabeDecode = feiertagsfreigabeDecode;
    this.setDirty(true);
  }

  public String getVorfuehrrechteBeschreibung() {
    return vorfuehrrechteBeschreibung;
  }

  public void setVorfuehrrechteBeschreibung(String vorfuehrrechteBeschreibung) {
    this.vorfuehrrechteBeschreibung = vorfuehrrechteBeschreibung;
    this.setDirty(true);
  }

  public String getVorfuehrrechteDatum() {
    return vorfuehrrechteDatum;
  }

  public void setVorfuehrrechteDatum(String vorfuehrrechteDatum) {
    this.vorfuehrrechteDatum = vorfuehrrechteDatum;
    this.setDirty(true);
  }

  public String getSerientitel() {
    return serientitel;
  }

  public void setSerientitel(String serientitel) {
    this.serientitel = serientitel;
    this.setDirty(true);
  }

  public String getSerienuntertitel() {
    return serienuntertitel;
  }

  public void setSerienuntertitel(String serienuntertitel) {
    this.serienuntertitel = serienuntertitel;
    this.setDirty(true);
  }

  public String getSerienoriginaltitel() {
    return serienoriginaltitel;
  }

  public void setSerienoriginaltitel(String serienoriginaltitel) {
    this.serienoriginaltitel = serienoriginaltitel;
    this.setDirty(true);
  }

  public String getSeriensortiertitel() {
    return seriensortiertitel;
  }

  public void setSeriensortiertitel(String seriensortiertitel) {
    this.seriensortiertitel = seriensortiertitel;
    this.setDirty(true);
  }

  public String getEinzeltitel() {
    return einzeltitel;
  }

  public void setEinzeltitel(String einzeltitel) {
    this.einzeltitel = einzeltitel;
    this.setDirty(true);
  }

  public String getEinzeluntertitel() {
    return einzeluntertitel;
  }

  public void setEinzeluntertitel(String einzeluntertitel) {
    this.einzeluntertitel = einzeluntertitel;
    this.setDirty(true);
  }

  public String getEinzeloriginaltitel() {
    return einzeloriginaltitel;
  }

  public void setEinzeloriginaltitel(String einzeloriginaltitel) {
    this.einzeloriginaltitel = einzeloriginaltitel;
    this.setDirty(true);
  }

  public String getEinzelsortiertitel() {
    return einzelsortiertitel;
  }

  public void setEinzelsortiertitel(String einzelsortiertitel) {
    this.einzelsortiertitel = einzelsortiertitel;
    this.setDirty(true);
  }

  public String getLernziele() {
    return lernziele;
  }

  public void setLernziele(String lernziele) {
    this.lernziele = lernziele;
    this.setDirty(true);
  }

  public String getVorkenntnisse() {
    return vorkenntnisse;
  }

  public void setVorkenntnisse(String vorkenntnisse) {
    this.vorkenntnisse = vorkenntnisse;
    this.setDirty(true);
  }

  public String getInhalt() {
    return inhalt;
  }

  public void setInhalt(String inhalt) {
    this.inhalt = inhalt;
    this.setDirty(true);
  }

  public String getSerienbeschreibung() {
    return serienbeschreibung;
  }

  public void setSerienbeschreibung(String serienbeschreibung) {
    this.serienbeschreibung = serienbeschreibung;
    this.setDirty(true);
  }

  public String getBildliste() {
    return bildliste;
  }

  public void setBildliste(String bildliste) {
    this.bildliste = bildliste;
    this.setDirty(true);
  }

  public String getErfahrungsbericht() {
    return erfahrungsbericht;
  }

  public void setErfahrungsbericht(String erfahrungsbericht) {
    this.erfahrungsbericht = erfahrungsbericht;
    this.setDirty(true);
  }

  public String getAnmerkungHandhabung() {
    return anmerkungHandhabung;
  }

  public void setAnmerkungHandhabung(String anmerkungHandhabung) {
    this.anmerkungHandhabung = anmerkungHandhabung;
    this.setDirty(true);
  }

  public String getAuszeichnungen() {
    return auszeichnungen;
  }

  public void setAuszeichnungen(String auszeichnungen) {
    this.auszeichnungen = auszeichnungen;
    this.setDirty(true);
  }

  public String getAnmerkungDidaktik() {
    return anmerkungDidaktik;
  }

  public void setAnmerkungDidaktik(String anmerkungDidaktik) {
    this.anmerkungDidaktik = anmerkungDidaktik;
    this.setDirty(true);
  }

  public String getAnzahlLaufzeitFarben() {
    return anzahlLaufzeitFarben;
  }

  public void setAnzahlLaufzeitFarben(String anzahlLaufzeitFarben) {
    this.anzahlLaufzeitFarben = anzahlLaufzeitFarben;
    this.setDirty(true);
  }

  public String getSystemvoraussetzungen() {
    return systemvoraussetzungen;
  }

  public void setSystemvoraussetzungen(String systemvoraussetzungen) {
    this.systemvoraussetzungen = systemvoraussetzungen;
    this.setDirty(true);
  }

  public String getBegleitmaterial() {
    return begleitmaterial;
  }

  public void setBegleitmaterial(String begleitmaterial) {
    this.begleitmaterial = begleitmaterial;
    this.setDirty(true);
  }

  public String getInternetlinks() {
    return internetlinks;
  }

  public void setInternetlinks(String internetlinks) {
    this.internetlinks = internetlinks;
    this.setDirty(true);
  }

  public String getHerausgeber() {
    return herausgeber;
  }

  public void setHerausgeber(String herausgeber) {
    this.herausgeber = herausgeber;
    this.setDirty(true);
  }

  public String getPreis() {
    return preis;
  }

  public void setPreis(String preis) {
    this.preis = preis;
    this.setDirty(true);
  }

  public String getVerleihEnde() {
    return verleihEnde;
  }

  public void setVerleihEnde(String verleihEnde) {
    this.verleihEnde = verleihEnde;
    this.setDirty(true);
  }

  public String getVertrieb() {
    return vertrieb;
  }

  public void setVertrieb(String vertrieb) {
    this.vertrieb = vertrieb;
    this.setDirty(true);
  }

  public String getAusstrahlungsdatenSchulfernsehen() {
    return ausstrahlungsdatenSchulfernsehen;
  }

  public void setAusstrahlungsdatenSchulfernsehen(String value) {
    this.ausstrahlungsdatenSchulfernsehen = value;
    this.setDirty(true);
  }

  public String getMediumStatusCode() {
    return mediumStatusCode;
  }

  public void setMediumStatusCode(String mediumStatusCode) {
    this.mediumStatusCode = mediumStatusCode;
    this.setDirty(true);
  }

  public String getMediumStatusDecode() {
    return mediumStatusDecode;
  }

  public void setMediumStatusDecode(String mediumStatusDecode) {
    this.mediumStatusDecode = mediumStatusDecode;
    this.setDirty(true);
  }

  public String getErschliesser() {
    return erschliesser;
  }

  public void setErschliesser(String erschliesser) {
    this.erschliesser = erschliesser;
    this.setDirty(true);
  }

  public String getFreigabeDatum() {
    return freigabeDatum;
  }

  public void setFreigabeDatum(String freigabeDatum) {
    this.freigabeDatum = freigabeDatum;
    this.setDirty(true);
  }

  public String getLetzteAenderung() {
    return letzteAenderung;
  }

  public void setLetzteAenderung(String letzteAenderung) {
    this.letzteAenderung = letzteAenderung;
    this.setDirty(true);
  }

  public String getBemerkungen() {
    return bemerkungen;
  }

  public void setBemerkungen(String bemerkungen) {
    this.bemerkungen = bemerkungen;
    this.setDirty(true);
  }

  public String getDownloadZaehler() {
    return downloadZaehler;
  }

  public void setDownloadZaehler(String downloadZaehler) {
    this.downloadZaehler = downloadZaehler;
    this.setDirty(true);
  }

  /**
   * Returns the stored list, not a copy. Calling add or remove on the result changes this object's
   * contents, but because no setter runs, the dirty flag stays unchanged.
   */
  public List<BobjISBN> getIsbnDesMediums() {
    return isbnDesMediums;
  }

  /**
   * Stores the caller's list reference without copying it, so later changes the caller makes to
   * that list show up here. Passing null replaces the empty default, and getIsbnDesMediums then
   * returns null. The same holds for every list setter below.
   */
  public void setIsbnDesMediums(List<BobjISBN> isbnDesMediums) {
    this.isbnDesMediums = isbnDesMediums;
    this.setDirty(true);
  }

  public List<BobjLizenz> getLizenzenDesMediums() {
    return lizenzenDesMediums;
  }

  public void setLizenzenDesMediums(List<BobjLizenz> lizenzenDesMediums) {
    this.lizenzenDesMediums = lizenzenDesMediums;
    this.setDirty(true);
  }

  public List<BobjLizenzpreis> getLizenzpreiseDesMediums() {
    return lizenzpreiseDesMediums;
  }

  public void setLizenzpreiseDesMediums(List<BobjLizenzpreis> lizenzpreiseDesMediums) {
    this.lizenzpreiseDesMediums = lizenzpreiseDesMediums;
    this.setDirty(true);
  }

  public List<BobjAdressatenbereich> getAdressatenDesMediums() {
    return adressatenDesMediums;
  }

  public void setAdressatenDesMediums(List<BobjAdressatenbereich> adressatenDesMediums) {
    this.adressatenDesMediums = adressatenDesMediums;
    this.setDirty(true);
  }

  public List<BobjKlassifikation> getKlassifikationenDesMediums() {
    return klassifikationenDesMediums;
  }

  public void setKlassifikationenDesMediums(List<BobjKlassifikation> klassifikationenDesMediums) {
    this.klassifikationenDesMediums = klassifikationenDesMediums;
    this.setDirty(true);
  }

  public List<BobjSachgebiet> getSachgebieteDesMediums() {
    return sachgebieteDesMediums;
  }

  public void setSachgebieteDesMediums(List<BobjSachgebiet> sachgebieteDesMediums) {
    this.sachgebieteDesMediums = sachgebieteDesMediums;
    this.setDirty(true);
  }

  public List<BobjSprache> getSprachenDesMediums() {
    return sprachenDesMediums;
  }

  public void setSprachenDesMediums(List<BobjSprache> sprachenDesMediums) {
    this.sprachenDesMediums = sprachenDesMediums;
    this.setDirty(true);
  }

  public List<BobjStandort> getStandorteDesMediums() {
    return standorteDesMediums;
  }

  public void setStandorteDesMediums(List<BobjStandort> standorteDesMediums) {
    this.standorteDesMediums = standorteDesMediums;
    this.setDirty(true);
  }

  public List<BobjDatei> getDateienDesMediums() {
    return dateienDesMediums;
  }

  /**
   * Same reference-storing behaviour as the other list setters. Only the parameter name differs.
   */
  public void setDateienDesMediums(List<BobjDatei> value) {
    this.dateienDesMediums = value;
    this.setDirty(true);
  }

  public List<BobjProduktionsland> getProduktionslaenderDesMediums() {
    return produktionslaenderDesMediums;
  }

  public void setProduktionslaenderDesMediums(List<BobjProduktionsland> value) {
    this.produktionslaenderDesMediums = value;
    this.setDirty(true);
  }

  public List<BobjFreiesSchlagwort> getFreieSchlagworteDesMediums() {
    return freieSchlagworteDesMediums;
  }

  /**
   * Free keywords and controlled keywords are kept in separate lists of different types. Nothing
   * moves or deduplicates entries between them.
   */
  public void setFreieSchlagworteDesMediums(List<BobjFreiesSchlagwort> freieSchlagworteDesMediums) {
    this.freieSchlagworteDesMediums = freieSchlagworteDesMediums;
    this.setDirty(true);
  }

  public List<BobjKontrolliertesSchlagwort> getKontrollierteSchlagworteDesMediums() {
    return kontrollierteSchlagworteDesMediums;
  }

  public void setKontrollierteSchlagworteDesMediums(List<BobjKontrolliertesSchlagwort> kontrollierteSchlagworteDesMediums) {
    this.kontrollierteSchlagworteDesMediums = kontrollierteSchlagworteDesMediums;
    this.setDirty(true);
  }

  public List<BobjSignatur> getSignaturenDesMediums() {
    return signaturenDesMediums;
  }

  public void setSignaturenDesMediums(List<BobjSignatur> signaturenDesMediums) {
    this.signaturenDesMediums = signaturenDesMediums;
    this.setDirty(true);
  }

  public List<BobjUrheber> getUrheberDesMediums() {
    return urheberDesMediums;
  }

  public void setUrheberDesMediums(List<BobjUrheber> urheberDesMediums) {
    this.urheberDesMediums = urheberDesMediums;
    this.setDirty(true);
  }

  public String getKurzinhalt() {
    return kurzinhalt;
  }

  /**
   * kurzinhalt is independent of inhalt. Neither setter shortens or copies the other text, so both
   * must be filled separately.
   */
  public void setKurzinhalt(String kurzinhalt) {
    this.kurzinhalt = kurzinhalt;
    this.setDirty(true);

  }

  public String getVerfuegbarkeitAnfang() {
    return verfuegbarkeitAnfang;
  }

  public void setVerfuegbarkeitAnfang(String verfuegbarkeitAnfang) {
    this.verfuegbarkeitAnfang = verfuegbarkeitAnfang;
    this.setDirty(true);
  }

  public String getVerfuegbarkeitEnde() {
    return verfuegbarkeitEnde;
  }

  public void setVerfuegbarkeitEnde(String verfuegbarkeitEnde) {
    this.verfuegbarkeitEnde = verfuegbarkeitEnde;
    this.setDirty(true);
  }

  public String getKontextmedien() {
    return kontextmedien;
  }

  public void setKontextmedien(String kontextmedien) {
    this.kontextmedien = kontextmedien;
    this.setDirty(true);
  }

  public String getProduktionsartCode() {
    return produktionsartCode;
  }

  public void setProduktionsartCode(String produktionsartCode) {
    this.produktionsartCode = produktionsartCode;
    this.setDirty(true);
  }

  public String getProduktionsartDecode() {
    return produktionsartDecode;
  }

  public void setProduktionsartDecode(String produktionsartDecode) {
    this.produktionsartDecode = produktionsartDecode;
    this.setDirty(true);
  }

  /**
   * Named getIsGemaPflicht rather than isGemaPflicht because the value is a String. The
   * boolean-style is prefix does not apply to a String property.
   */
  public String getIsGemaPflicht() {
    return isGemaPflicht;
  }

  public void setIsGemaPflicht(String isGemaPflicht) {
    this.isGemaPflicht = isGemaPflicht;
    this.setDirty(true);
  }

  public String getIsOeffentlich() {
    return isOeffentlich;
  }

  public void setIsOeffentlich(String isOeffentlich) {
    this.isOeffentlich = isOeffentlich;
    this.setDirty(true);
  }

  public String getPreviewImageId() {
    return previewImageId;
  }

  public void setPreviewImageId(String previewImageId) {
    this.previewImageId = previewImageId;
    this.setDirty(true);
  }

  public String getPreviewImageUrl() {
    return previewImageUrl;
  }

  public void setPreviewImageUrl(String previewImageUrl) {
    this.previewImageUrl = previewImageUrl;
    this.setDirty(true);
  }

  /**
   * May return null even when previewImageId or previewImageUrl is set, because the image object
   * is filled only through setPreviewImage.
   */
  public BobjImage getPreviewImage() {
    return previewImage;
  }

  /**
   * Setzt das Vorschaubild, ohne das Objekt als geändert zu markieren.
   */
  public void setPreviewImage(BobjImage previewImage) {
    // The dirty flag is neither set nor cleared here. After other setters have run, it stays true;
    // on an object not yet flagged, attaching an image keeps it unflagged.
    this.previewImage = previewImage;
  }
}
