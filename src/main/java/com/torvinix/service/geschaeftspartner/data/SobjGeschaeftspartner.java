package com.torvinix.service.geschaeftspartner.data;

import com.torvinix.service.data.SobjStandard;

/**
 * 
 * Sobj für Geschäftspartner
 *
 */
public class SobjGeschaeftspartner extends SobjStandard {
		
	/**
	 * Java serialization compares this value when reading an instance back. If SobjStandard is
	 * serializable, changing it makes forms of this class written earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every String field starts as the empty string, so a new object returns "" and never null
	 * from each String getter. Only a setter called with null can put null here, because no setter
	 * checks its argument. The fields have no access modifier, so code in the same package can
	 * read and write them without going through the setters.
	 */
	String pers_kz_extern				= "";
	
	/**
	 * Kurzbezeichnung der Schulart, die der Person an der Einnahmequelle zugeordnet ist
	 */
	String schu_bezeichnung_kurz_pene	= "";
	
	/**
	 * Das Ende der Gültigkeit im Format jjjjmmtt
	 */
	String peme_gueltig_bis				= "";
	
	/**
	 * Name des Trägers
	 */
	String dien_traeger					= "";
	
	/**
	 * Counts and positions such as page, rows, rowcounter and ROWS_TOTAL are held as text. A
	 * caller must parse them before any arithmetic or comparison, and Integer.parseInt on the
	 * default "" throws NumberFormatException.
	 */
	String page							= "";
	
	/**
	 * Gibt an, ob dieser einen Kooperationsvertrag abgeschlossen hat  oder nicht
	 */
	String dien_kz_kooperationspartner	= "";
	
	/**
	 * Gibt an ob der Dienstnehmer ein freier Träger ist oder nicht. Gibt man  nichts an, so wird hier der Default (false) eingetragen
	 */
	String firm_kz_freier_traeger		= "";
	
	/**
	 * Name des Organisationstyps, dem der Träger zugeordnet ist
	 */
	String strv_name					= "";
	
	String kz_kz_setzen					= "";
	
	/**
	 * Gibt an ob es sich um einen Benutzer im Projekt handelt
	 */
	String pers_kz_benutzerthillmprojekt= "";
	
	String pers_kz_leitung				= "";
	
	String max_char						= "";
	
	/**
	 * Kundennummer
	 */
	String firm_kunden_nr 				= "";
	
	/**
	 * Bezeichnung der Person getragenen Einrichtung
	 */
	String peug_bezeichnung				= "";
	
	String orgt_id						= "";
	
	/**
	 * Name des Bediensteten-Typs
	 */
	String dibe_bezeichnung				= "";
	
	/**
	 * Titel, Nachname, Vorname
	 */
	String dien_ansprechpartner			= "";
	
	String peme_kz_berufen				= "";
	
	/**
	 * Ansprechpartner (Leiter) der Einrichtung
	 */
	String dien_leiter					= "";
	
	/**
	 * Gibt an ob es sich um einen Dozenten im Projekt handelt
	 */
	String pers_kz_dozent				= "";

	/**
	 * Firmenbezeichnung / Vor- und Nachname der Person
	 */
	String gepa_name					= "";
	
	/**
	 * Füllen mit '...' wenn Nachname leer; Anmerkungen: '...' steht für Wildcard bei LIKE-"Ausdrücken" im SQL
	 */
	String gepa_xname_12_dien			= "";
	
	/**
	 * Personalnummer
	 */
	String dien_nr_pers					= "";
	
	/**
	 * Kreisbezeichnung des Niederlassungsorts der Einrichtung
	 */
	String krei_bezeichnung_dien		= "";
	
	/**
	 * Füllen mit '...' wenn Firmenbezeichnung leer; Anmerkungen: '...' steht für Wildcard bei LIKE-"Ausdrücken" im SQL
	 */
	String gepa_xname_12_firm			= "";
	
	/**
	 * Anzahl der zurückgelieferten Zeilen
	 */
	String rows							= "";
	
	/**
	 * Bundeslandcode persönliche Nieder-/Zweitniederlassung
	 */
	String bula_code					= "";
	
	/**
	 * Separate from dien_kz_kooperationspartner. Setting one never changes the other, so the two
	 * can hold different values.
	 */
	String firm_kz_kooperationspartner	= "";
	
	String kz_get_honorar				= "";
	
	String dien_kz_ausbildungsort		= "";
	
	String pers_kz_mitarbeiterfreiertr	= "";
	
	/**
	 * Held as text, so any leading zeros are kept exactly as set.
	 */
	String plzv_nummer					= "";
	
	/**
	 * Kreisbezeichnung der persönlichen Niederlassung
	 */
	String krei_bezeichnung_peme		= "";
	
	String qspf_id						= "";
	
	String dien_kz_anmeldung_an			= "";
	
	String pers_kz_rechtsachlich		= "";
	
	String gpar_code					= "";
	
	/**
	 * Name des Fachs
	 */
	String fach_bezeichnung_peme		= "";
	
	String schf_id 						= "";
	
	String ortv_name					= "";
	
	String schu_bezeichnung_kurz_dien	= "";
	
	String gepa_xname_12_lgob			= "";
	
	/**
	 * One of three customer numbers: firm_kunden_nr, dien_kunden_nr and lgob_kunden_nr. Each has
	 * its own field, and writing one leaves the others as they were.
	 */
	String dien_kunden_nr				= "";
	
	/**
	 * Separate from firm_kz_freier_traeger. Both start as "" until their own setter runs.
	 */
	String dien_kz_freier_traeger		= "";
	
	String gepa_veranstalter_nr			= "";
	
	/**
	 * Die Kreisbezeichnung
	 */
	String krei_bezeichnung_pers		= "";
	
	String lgob_kunden_nr				= "";
	
	/**
	 * Eindeutige Nummer für die Person
	 */
	String pers_personalnummer			= "";
	
	/**
	 * Gibt an ob es sich um einen Benutzer nimmt an einer Fortbildung im Projekt teil
	 */
	String pers_kz_teilnahmebeamtenfortb= "";
	
	/**
	 * Nummer der Einrichtung
	 */
	String dien_nr						= "";
	
	/**
	 * Kreisbezeichnung des Niederlassungsorts der Einrichtung;
	 */
	String krei_bezeichnung_lgob		= "";
	
	String session_id					= "";
	
	/**
	 * rc, rowcounter, sql_error and rc_text start empty. An empty rc therefore cannot tell "never
	 * set" apart from an explicitly empty value.
	 */
	String rc							= "";
	
	String rowcounter					= "";
	
	String sql_error					= "";
	
	String rc_text						= "";
	
	/**
	 * Unlike the String fields, this array has no initializer and stays null until setResults
	 * runs. Callers must check for null before reading its length or elements. The declaration
	 * form results[] gives the same type as RobjGeschaeftspartner[].
	 */
	RobjGeschaeftspartner results[];
	
	/**
	 * The upper-case name carries into getROWS_TOTAL and setROWS_TOTAL. Under JavaBeans naming,
	 * two leading capitals are not lowered, so the property is ROWS_TOTAL, while getPers_kz_extern
	 * gives pers_kz_extern. Each property name thus equals its field name, and renaming an
	 * accessor changes the property name seen by any bean-based mapping.
	 */
	String ROWS_TOTAL					= "";

	/**
	 * Same naming rule as ROWS_TOTAL: getRESULTSET_UQID maps to the property RESULTSET_UQID.
	 */
	String RESULTSET_UQID 						= "";

	
	/**
	 * @return String pers_kz_extern
	 */
	public String getPers_kz_extern() {	return pers_kz_extern;}
	/**
	 * Each setter stores its argument exactly as given, with no trimming, checking or conversion.
	 * Passing null replaces the empty default with null.
	 */
	public void setPers_kz_extern(String pers_kz_extern) {	this.pers_kz_extern = pers_kz_extern; }
	
	/**
	 * @return String schu_bezeichnung_kurz_pene
	 */
	public String getSchu_bezeichnung_kurz_pene() {	return schu_bezeichnung_kurz_pene;}
	/**
	  * @param schu_bezeichnung_kurz_pene Kurzbezeichnung der Schulart, die der Person an der Einnahmequelle zugeordnet ist
	  */
	public void setSchu_bezeichnung_kurz_pene(String schu_bezeichnung_kurz_pene) {	this.schu_bezeichnung_kurz_pene = schu_bezeichnung_kurz_pene; }
	
	/**
	 * @return String peme_gueltig_bis
	 */
	public String getPeme_gueltig_bis() {	return peme_gueltig_bis;}
	/**
	  * @param peme_gueltig_bis Das Ende der Gültigkeit im Format jjjjmmtt
	  */
	public void setPeme_gueltig_bis(String peme_gueltig_bis) {	this.peme_gueltig_bis = peme_gueltig_bis; }
	
	/**
	 * @return String dien_traeger
	 */
	public String getDien_traeger() {	return dien_traeger;}
	/**
	  * @param dien_traeger Name des Trägers
	  */
	public void setDien_traeger(String dien_traeger) {	this.dien_traeger = dien_traeger; }
	
	/**
	 * @return String page
	 */
	public String getPage() {	return page;}
	/**
	 * Stored unchanged, with no check that the text is numeric or positive.
	 */
	public void setPage(String page) {	this.page = page; }
	
	/**
	 * @return String dien_kz_kooperationspartner
	 */
	public String getDien_kz_kooperationspartner() {	return dien_kz_kooperationspartner;}
	/**
	  * @param dien_kz_kooperationspartner Gibt an, ob dieser einen Kooperationsvertrag abgeschlossen hat  oder nicht
	  */
	public void setDien_kz_kooperationspartner(String dien_kz_kooperationspartner) {	this.dien_kz_kooperationspartner = dien_kz_kooperationspartner; }
	
	/**
	 * @return String firm_kz_freier_traeger
	 */
	public String getFirm_kz_freier_traeger() {	return firm_kz_freier_traeger;}
	/**
	  * @param firm_kz_freier_traeger Gibt an ob der Dienstnehmer ein freier Träger ist oder nicht. Gibt man  nichts an, so wird hier der Default (false) eingetragen
	  */
	public void setFirm_kz_freier_traeger(String firm_kz_freier_traeger) {	this.firm_kz_freier_traeger = firm_kz_freier_traeger; }
	
	/**
	 * @return String strv_name
	 */
	public String getStrv_name() {	return strv_name;}
	/**
	  * @param strv_name Name des Organisationstyps, dem der Träger zugeordnet ist
	  */
	public void setStrv_name(String strv_name) {	this.strv_name = strv_name; }
	
	/**
	 * @return String kz_kz_setzen
	 */
	public String getKz_kz_setzen() {	return kz_kz_setzen;}
	public void setKz_kz_setzen(String kz_kz_setzen) {	this.kz_kz_setzen = kz_kz_setzen; }
	
	/**
	 * @return String pers_kz_benutzerthillmprojekt
	 */
	public String getPers_kz_benutzerthillmprojekt() {	return pers_kz_benutzerthillmprojekt;}
	/**
	  * @param pers_kz_benutzerthillmprojekt Gibt an ob es sich um einen Benutzer im Projekt handelt
	  */
	public void setPers_kz_benutzerthillmprojekt(String pers_kz_benutzerthillmprojekt) {	this.pers_kz_benutzerthillmprojekt = pers_kz_benutzerthillmprojekt; }
	
	/**
	 * @return String pers_kz_leitung
	 */
	public String getPers_kz_leitung() {	return pers_kz_leitung;}
	public void setPers_kz_leitung(String pers_kz_leitung) {	this.pers_kz_leitung = pers_kz_leitung; }
	
	/**
	 * @return String max_char
	 */
	public String getMax_char() {	return max_char;}
	public void setMax_char(String max_char) {	this.max_char = max_char; }
	
	/**
	 * @return String firm_kunden_nr
	 */
	public String getFirm_kunden_nr() {	return firm_kunden_nr;}
	/**
	  * @param firm_kunden_nr Kundennummer
	  */
	public void setFirm_kunden_nr(String firm_kunden_nr) {	this.firm_kunden_nr = firm_kunden_nr; }
	
	/**
	 * @return String peug_bezeichnung
	 */
	public String getPeug_bezeichnung() {	return peug_bezeichnung;}
	/**
	  * @param peug_bezeichnung Bezeichnung der Person getragenen Einrichtung
	  */
	public void setPeug_bezeichnung(String peug_bezeichnung) {	this.peug_bezeichnung = peug_bezeichnung; }
	
	/**
	 * @return String orgt_id
	 */
	public String getOrgt_id() {	return orgt_id;}
	public void setOrgt_id(String orgt_id) {	this.orgt_id = orgt_id; }
	
	/**
	 * @return String dibe_bezeichnung
	 */
	public String getDibe_bezeichnung() {	return dibe_bezeichnung;}
	/**
	  * @param dibe_bezeichnung Name des Bediensteten-Typs
	  */
	public void setDibe_bezeichnung(String dibe_bezeichnung) {	this.dibe_bezeichnung = dibe_bezeichnung; }
	
	/**
	 * @return String dien_ansprechpartner
	 */
	public String getDien_ansprechpartner() {	return dien_ansprechpartner;}
	/**
	  * @param dien_ansprechpartner Titel, Nachname, Vorname
	  */
	public void setDien_ansprechpartner(String dien_ansprechpartner) {	this.dien_ansprechpartner = dien_ansprechpartner; }
	
	/**
	 * @return String peme_kz_berufen
	 */
	public String getPeme_kz_berufen() {	return peme_kz_berufen;}
	public void setPeme_kz_berufen(String peme_kz_berufen) {	this.peme_kz_berufen = peme_kz_berufen; }
	
	/**
	 * @return String dien_leiter
	 */
	public String getDien_leiter() {	return dien_leiter;}
	/**
	  * @param dien_leiter Ansprechpartner (Leiter) der Einrichtung
	  */
	public void setDien_leiter(String dien_leiter) {	this.dien_leiter = dien_leiter; }
	
	/**
	 * @return String pers_kz_dozent
	 */
	public String getPers_kz_dozent() {	return pers_kz_dozent;}
	/**
	  * @param pers_kz_dozent Gibt an ob es sich um einen Dozenten im Projekt handelt
	  */
	public void setPers_kz_dozent(String pers_kz_dozent) {	this.pers_kz_dozent = pers_kz_dozent; }
	
	/**
	 * @return String gepa_name
	 */
	public String getGepa_name() {	return gepa_name;}
	/**
	  * @param gepa_name Firmenbezeichnung / Vor- und Nachname der Person
	  */
	public void setGepa_name(String gepa_name) {	this.gepa_name = gepa_name; }
	
	/**
	 * @return String gepa_xname_12_dien
	 */
	public String getGepa_xname_12_dien() {	return gepa_xname_12_dien;}
	/**
	  * @param gepa_xname_12_dien Füllen mit '...' wenn Nachname leer; Anmerkungen: '...' steht für Wildcard bei LIKE-"Ausdrücken" im SQL
	  */
	public void setGepa_xname_12_dien(String gepa_xname_12_dien) {	this.gepa_xname_12_dien = gepa_xname_12_dien; }
	
	/**
	 * @return String dien_nr_pers
	 */
	public String getDien_nr_pers() {	return dien_nr_pers;}
	/**
	  * @param dien_nr_pers Personalnummer
	  */
	public void setDien_nr_pers(String dien_nr_pers) {	this.dien_nr_pers = dien_nr_pers; }
	
	/**
	 * @return String krei_bezeichnung_dien
	 */
	public String getKrei_bezeichnung_dien() {	return krei_bezeichnung_dien;}
	/**
	  * @param krei_bezeichnung_dien Kreisbezeichnung des Niederlassungsorts der Einrichtung
	  */
	public void setKrei_bezeichnung_dien(String krei_bezeichnung_dien) {	this.krei_bezeichnung_dien = krei_bezeichnung_dien; }
	
	/**
	 * @return String gepa_xname_12_firm
	 */
	public String getGepa_xname_12_firm() {	return gepa_xname_12_firm;}
	/**
	  * @param gepa_xname_12_firm Füllen mit '...' wenn Firmenbezeichnung leer; Anmerkungen: '...' steht für Wildcard bei LIKE-"Ausdrücken" im SQL
	  */
	public void setGepa_xname_12_firm(String gepa_xname_12_firm) {	this.gepa_xname_12_firm = gepa_xname_12_firm; }
	
	/**
	 * @return String rows
	 */
	public String getRows() {	return rows;}
	/**
	  * @param rows Anzahl der zurückgelieferten Zeilen
	  */
	public void setRows(String rows) {	this.rows = rows; }
	
	/**
	 * @return String bula_code
	 */
	public String getBula_code() {	return bula_code;}
	/**
	  * @param bula_code Bundeslandcode persönliche Nieder-/Zweitniederlassung
	  */
	public void setBula_code(String bula_code) {	this.bula_code = bula_code; }
	
	/**
	 * @return String firm_kz_kooperationspartner
	 */
	public String getFirm_kz_kooperationspartner() {	return firm_kz_kooperationspartner;}
	/**
	 * Changes only the firm_ flag. dien_kz_kooperationspartner keeps its own value.
	 */
	public void setFirm_kz_kooperationspartner(String firm_kz_kooperationspartner) {	this.firm_kz_kooperationspartner = firm_kz_kooperationspartner; }
	
	/**
	 * @return String kz_get_honorar
	 */
	public String getKz_get_honorar() {	return kz_get_honorar;}
	public void setKz_get_honorar(String kz_get_honorar) {	this.kz_get_honorar = kz_get_honorar; }
	
	/**
	 * @return String dien_kz_ausbildungsort
	 */
	public String getDien_kz_ausbildungsort() {	return dien_kz_ausbildungsort;}
	public void setDien_kz_ausbildungsort(String dien_kz_ausbildungsort) {	this.dien_kz_ausbildungsort = dien_kz_ausbildungsort; }
	
	/**
	 * @return String pers_kz_mitarbeiterfreiertr
	 */
	public String getPers_kz_mitarbeiterfreiertr() {	return pers_kz_mitarbeiterfreiertr;}
	public void setPers_kz_mitarbeiterfreiertr(String pers_kz_mitarbeiterfreiertr) {	this.pers_kz_mitarbeiterfreiertr = pers_kz_mitarbeiterfreiertr; }
	
	/**
	 * @return String plzv_nummer
	 */
	public String getPlzv_nummer() {	return plzv_nummer;}
	public void setPlzv_nummer(String plzv_nummer) {	this.plzv_nummer = plzv_nummer; }
	
	/**
	 * @return String krei_bezeichnung_peme
	 */
	public String getKrei_bezeichnung_peme() {	return krei_bezeichnung_peme;}
	/**
	  * @param krei_bezeichnung_peme Kreisbezeichnung der persönlichen Niederlassung
	  */
	public void setKrei_bezeichnung_peme(String krei_bezeichnung_peme) {	this.krei_bezeichnung_peme = krei_bezeichnung_peme; }
	
	/**
	 * @return String qspf_id
	 */
	public String getQspf_id() {	return qspf_id;}
	public void setQspf_id(String qspf_id) {	this.qspf_id = qspf_id; }
	
	/**
	 * @return String dien_kz_anmeldung_an
	 */
	public String getDien_kz_anmeldung_an() {	return dien_kz_anmeldung_an;}
	public void setDien_kz_anmeldung_an(String dien_kz_anmeldung_an) {	this.dien_kz_anmeldung_an = dien_kz_anmeldung_an; }
	
	/**
	 * @return String pers_kz_rechtsachlich
	 */
	public String getPers_kz_rechtsachlich() {	return pers_kz_rechtsachlich;}
	public void setPers_kz_rechtsachlich(String pers_kz_rechtsachlich) {	this.pers_kz_rechtsachlich = pers_kz_rechtsachlich; }
	
	/**
	 * @return String gpar_code
	 */
	public String getGpar_code() {	return gpar_code;}
	public void setGpar_code(String gpar_code) {	this.gpar_code = gpar_code; }
	
	/**
	 * @return String fach_bezeichnung_peme
	 */
	public String getFach_bezeichnung_peme() {	return fach_bezeichnung_peme;}
	/**
	  * @param fach_bezeichnung_peme Name des Fachs
	  */
	public void setFach_bezeichnung_peme(String fach_bezeichnung_peme) {	this.fach_bezeichnung_peme = fach_bezeichnung_peme; }
	
	/**
	 * @return String schf_id
	 */
	public String getSchf_id() {	return schf_id;}
	public void setSchf_id(String schf_id) {	this.schf_id = schf_id; }
	
	/**
	 * @return String ortv_name
	 */
	public String getOrtv_name() {	return ortv_name;}
	public void setOrtv_name(String ortv_name) {	this.ortv_name = ortv_name; }
	
	/**
	 * @return String schu_bezeichnung_kurz_dien
	 */
	public String getSchu_bezeichnung_kurz_dien() {	return schu_bezeichnung_kurz_dien;}
	public void setSchu_bezeichnung_kurz_dien(String schu_bezeichnung_kurz_dien) {	this.schu_bezeichnung_kurz_dien = schu_bezeichnung_kurz_dien; }
	
	/**
	 * @return String gepa_xname_12_lgob
	 */
	public String getGepa_xname_12_lgob() {	return gepa_xname_12_lgob;}
	/**
	 * Stored as passed. An empty value stays empty, because this class substitutes nothing for it.
	 */
	public void setGepa_xname_12_lgob(String gepa_xname_12_lgob) {	this.gepa_xname_12_lgob = gepa_xname_12_lgob; }
	
	/**
	 * @return String dien_kunden_nr
	 */
	public String getDien_kunden_nr() {	return dien_kunden_nr;}
	public void setDien_kunden_nr(String dien_kunden_nr) {	this.dien_kunden_nr = dien_kunden_nr; }
	
	/**
	 * @return String dien_kz_freier_traeger
	 */
	public String getDien_kz_freier_traeger() {	return dien_kz_freier_traeger;}
	/**
	 * Changes only the dien_ flag. firm_kz_freier_traeger keeps its own value.
	 */
	public void setDien_kz_freier_traeger(String dien_kz_freier_traeger) {	this.dien_kz_freier_traeger = dien_kz_freier_traeger; }
	
	/**
	 * @return String gepa_veranstalter_nr
	 */
	public String getGepa_veranstalter_nr() {	return gepa_veranstalter_nr;}
	public void setGepa_veranstalter_nr(String gepa_veranstalter_nr) {	this.gepa_veranstalter_nr = gepa_veranstalter_nr; }
	
	/**
	 * @return String krei_bezeichnung_pers
	 */
	public String getKrei_bezeichnung_pers() {	return krei_bezeichnung_pers;}
	/**
	  * @param krei_bezeichnung_pers Die Kreisbezeichnung
	  */
	public void setKrei_bezeichnung_pers(String krei_bezeichnung_pers) {	this.krei_bezeichnung_pers = krei_bezeichnung_pers; }
	
	/**
	 * @return String lgob_kunden_nr
	 */
	public String getLgob_kunden_nr() {	return lgob_kunden_nr;}
	public void setLgob_kunden_nr(String lgob_kunden_nr) {	this.lgob_kunden_nr = lgob_kunden_nr; }
	
	/**
	 * @return String pers_personalnummer
	 */
	public String getPers_personalnummer() {	return pers_personalnummer;}
	/**
	  * @param pers_personalnummer Eindeutige Nummer für die Person
	  */
	public void setPers_personalnummer(String pers_personalnummer) {	this.pers_personalnummer = pers_personalnummer; }
	
	/**
	 * @return String pers_kz_teilnahmebeamtenfortb
	 */
	public String getPers_kz_teilnahmebeamtenfortb() {	return pers_kz_teilnahmebeamtenfortb;}
	/**
	  * @param pers_kz_teilnahmebeamtenfortb Gibt an ob es sich um einen Benutzer nimmt an einer Fortbildung im Projekt teil
	  */
	public void setPers_kz_teilnahmebeamtenfortb(String pers_kz_teilnahmebeamtenfortb) {	this.pers_kz_teilnahmebeamtenfortb = pers_kz_teilnahmebeamtenfortb; }
	
	/**
	 * @return String dien_nr
	 */
	public String getDien_nr() {	return dien_nr;}
	/**
	  * @param dien_nr Nummer der Einrichtung
	  */
	public void setDien_nr(String dien_nr) {	this.dien_nr = dien_nr; }
	
	/**
	 * @return String krei_bezeichnung_lgob
	 */
	public String getKrei_bezeichnung_lgob() {	return krei_bezeichnung_lgob;}
	/**
	  * @param krei_bezeichnung_lgob Kreisbezeichnung des Niederlassungsorts der Einrichtung;
	  */
	public void setKrei_bezeichnung_lgob(String krei_bezeichnung_lgob) {	this.krei_bezeichnung_lgob = krei_bezeichnung_lgob; }
	
	/**
	 * @return String session_id
	 */
	public String getSession_id() {	return session_id;}
	public void setSession_id(String session_id) {	this.session_id = session_id; }
	
	/**
	 * @return String rc
	 */
	public String getRc() {	return rc;}
	public void setRc(String rc) {	this.rc = rc; }
	
	/**
	 * @return String rowcounter
	 */
	public String getRowcounter() {	return rowcounter;}
	public void setRowcounter(String rowcounter) {	this.rowcounter = rowcounter; }
	
	/**
	 * @return String sql_error
	 */
	public String getSql_error() {	return sql_error;}
	public void setSql_error(String sql_error) {	this.sql_error = sql_error; }
	
	/**
	 * @return String rc_text
	 */
	public String getRc_text() {	return rc_text;}
	public void setRc_text(String rc_text) {	this.rc_text = rc_text; }
	
	/**
	 * @return RobjGeschaeftspartner results
	 */
	public RobjGeschaeftspartner[] getResults() {	return results;}
	/**
	 * Keeps the caller's array itself, not a copy, and getResults returns that same array. Later
	 * changes to its elements are therefore visible through both references. null is accepted and
	 * restores the initial state.
	 */
	public void setResults(RobjGeschaeftspartner results[]) {	this.results = results; }
	
	/**
	 * @return String ROWS_TOTAL
	 */
	public String getROWS_TOTAL() {	return ROWS_TOTAL;}
	public void setROWS_TOTAL(String ROWS_TOTAL) {	this.ROWS_TOTAL = ROWS_TOTAL; }
	
	/**
	 * @return String RESULTSET_UQID
	 */
	public String getRESULTSET_UQID() {	return RESULTSET_UQID;}
	public void setRESULTSET_UQID(String RESULTSET_UQID) {	this.RESULTSET_UQID = RESULTSET_UQID; }
	


}
