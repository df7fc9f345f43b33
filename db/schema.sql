-- tis-service schema for MariaDB: the tables and stored procedures the SQL maps use.
-- Loaded afresh by db/setup. No demo rows: tests put in the rows they need.

-- 001_torvinix

-- 003_alfresco

-- 004_anbieter
CREATE TABLE anbieter (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);
-- the providers offered for a norm branch (Normsparte) and chapter group (Kapitelgruppe)
CREATE TABLE anbieter_kapitelgruppe (
    anbieter_code VARCHAR(40) NOT NULL,
    normsparte VARCHAR(40) NOT NULL,
    kapitelgruppe VARCHAR(40) NOT NULL,
    PRIMARY KEY (anbieter_code, normsparte, kapitelgruppe)
);

-- 005_anla

-- 006_artikelurl
CREATE TABLE ARTIKEL_URL (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    spacestore VARCHAR(255),
    folder VARCHAR(255),
    category VARCHAR(255),
    portlet VARCHAR(255),
    friendlyUrl VARCHAR(1000),
    name VARCHAR(255),
    kz_invisible CHAR(1),
    user_modified VARCHAR(255),
    xpts DATETIME(3)
);

DELIMITER //
CREATE PROCEDURE psp_iudArtikelUrl(IN p_id VARCHAR(20), IN p_spacestore VARCHAR(255), IN p_folder VARCHAR(255),
    IN p_category VARCHAR(255), IN p_portlet VARCHAR(255), IN p_friendlyUrl VARCHAR(1000), IN p_name VARCHAR(255),
    IN p_kz_invisible CHAR(1), IN p_user_modified VARCHAR(255), IN p_user VARCHAR(255),
    IN p_kz_is_insert CHAR(1), IN p_kz_is_deleted CHAR(1), IN p_kz_is_modified CHAR(1))
BEGIN
    DECLARE v_id VARCHAR(20) DEFAULT p_id;
    IF p_kz_is_deleted = '1' THEN
        DELETE FROM ARTIKEL_URL WHERE id = p_id;
    ELSEIF p_kz_is_insert = '1' THEN
        INSERT INTO ARTIKEL_URL (spacestore, folder, category, portlet, friendlyUrl, name, kz_invisible, user_modified, xpts)
        VALUES (p_spacestore, p_folder, p_category, p_portlet, p_friendlyUrl, p_name, IFNULL(p_kz_invisible, '0'),
            IFNULL(p_user_modified, p_user), NOW(3));
        SET v_id = LAST_INSERT_ID();
    ELSEIF p_kz_is_modified = '1' THEN
        UPDATE ARTIKEL_URL SET spacestore = p_spacestore, folder = p_folder, category = p_category, portlet = p_portlet,
            friendlyUrl = p_friendlyUrl, name = p_name, kz_invisible = IFNULL(p_kz_invisible, '0'),
            user_modified = IFNULL(p_user_modified, p_user), xpts = NOW(3)
        WHERE id = p_id;
    END IF;
    SELECT v_id AS id;
END //
DELIMITER ;

-- 007_authentication

-- 008_berechtigung

-- 009_bild
-- pictures of a school (GEPA_ID as in SCHULE), categorised by TBSH_CODE ('GEBI': picture of the building)
CREATE TABLE SCHULBILD (
  BILD_ID INT NOT NULL PRIMARY KEY,
  GEPA_ID INT NOT NULL,
  TBSH_CODE VARCHAR(20) NOT NULL,
  BILD_NAME VARCHAR(255) NOT NULL
);

-- 010_dokumentierendestelle
CREATE TABLE dokumentierendestelle (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 011_fortbildungsart
CREATE TABLE fortbildungsart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 012_geschaeftspartner

-- 013_geschlecht
CREATE TABLE geschlecht (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 014_jahr
CREATE TABLE jahr (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 015_medium

-- 016_mediumadr

-- 017_mediumart
CREATE TABLE mediumart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 018_mediumdatei

-- 019_mediumexternelinks

-- 020_mediumfachgebiet
CREATE TABLE mediumfachgebiet (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 021_mediumfeiertagsfreigabe
CREATE TABLE mediumfeiertagsfreigabe (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 022_mediumfrschlagwort

-- 023_mediumfsk
CREATE TABLE mediumfsk (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 024_mediumgroesseneinheit
CREATE TABLE mediumgroesseneinheit (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 025_mediumisbn

-- 026_mediumklassifikation

-- 027_mediumkonschlagwort

-- 028_mediumlizenz

-- 029_mediumlizenzpreis

-- 030_mediumproart
CREATE TABLE mediumproart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 031_mediumproland

-- 032_mediumsachgebiet

-- 033_mediumsignatur

-- 034_mediumsignaturart
CREATE TABLE mediumsignaturart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 035_mediumsprache

-- 036_mediumsprachergaenzung
CREATE TABLE mediumsprachergaenzung (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 037_mediumstandort

-- 038_mediumstatus
CREATE TABLE mediumstatus (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 039_mediumunterart
CREATE TABLE mediumunterart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 040_mediumurheberfunktion
CREATE TABLE mediumurheberfunktion (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 041_mediumverwendung
CREATE TABLE mediumverwendung (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 042_message

-- 043_registration

-- 044_roomassignment

-- 045_schulamt
CREATE TABLE schulamt (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 046_schulamtskreis
CREATE TABLE schulamtskreis (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 047_schulart
CREATE TABLE schulart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 048_schule
-- schools (one per partner GEPA_ID) with their district KREIS_ID and the address of the main site
CREATE TABLE SCHULE (
  GEPA_ID INT NOT NULL PRIMARY KEY,
  KREIS_ID VARCHAR(20),
  SCHULNUMMER VARCHAR(20),
  NAME1 VARCHAR(255),
  NAME2 VARCHAR(255),
  SCHULART VARCHAR(100),
  TRAEGER VARCHAR(255),
  SCHULAMT VARCHAR(255),
  PFLEGBAR VARCHAR(10),
  ORT VARCHAR(100),
  PLZ VARCHAR(10),
  STRASSE VARCHAR(255),
  HAUSNUMMER VARCHAR(20),
  HAUSNUMMERZUSATZ VARCHAR(20),
  EMAIL VARCHAR(255),
  URL VARCHAR(255),
  TELEFON VARCHAR(50),
  TELEFONHORT VARCHAR(50),
  FAX VARCHAR(50),
  LETZTE_AENDERUNG DATETIME
);
-- branch sites of a school
CREATE TABLE SCHULSTANDORT (
  STANDORT_ID INT NOT NULL PRIMARY KEY,
  GEPA_ID INT NOT NULL,
  BEZEICHNUNG VARCHAR(255),
  ORT VARCHAR(100),
  PLZ VARCHAR(10),
  STRASSE VARCHAR(255),
  HAUSNUMMER VARCHAR(20),
  HAUSNUMMERZUSATZ VARCHAR(20),
  EMAIL VARCHAR(255),
  URL VARCHAR(255),
  TELEFON VARCHAR(50),
  TELEFONHORT VARCHAR(50),
  FAX VARCHAR(50)
);

-- 049_schuleschulportrait
-- changes of a school portrait: which menu item of which school (GEPA_ID as in SCHULE) was changed when
CREATE TABLE SCHULPORTRAIT_AENDERUNG (
  GEPA_ID INT NOT NULL,
  MENUPUNKT VARCHAR(100) NOT NULL,
  PTS DATETIME NOT NULL
);
DELIMITER //
-- without GEPA_ID: the changed schools, latest change first, one page; with GEPA_ID: that school's
-- changed menu items, latest first. Both with the same columns; the school name is cut to MAX_CHAR.
-- RC '-1' on an SQL error.
CREATE PROCEDURE psp_SPTS(IN P_SESSION_ID VARCHAR(100), IN P_PAGE INT, IN P_ROWS INT, IN P_MAX_CHAR INT,
    IN P_GEPA_ID INT, OUT P_RC VARCHAR(10), OUT P_RC_TEXT VARCHAR(1000), OUT P_SQL_ERROR VARCHAR(10))
BEGIN
  DECLARE V_OFFSET INT DEFAULT (GREATEST(IFNULL(P_PAGE, 1), 1) - 1) * IFNULL(P_ROWS, 10);
  DECLARE V_ROWS INT DEFAULT IFNULL(P_ROWS, 10);
  DECLARE EXIT HANDLER FOR SQLEXCEPTION
  BEGIN
    GET DIAGNOSTICS CONDITION 1 P_SQL_ERROR = MYSQL_ERRNO, P_RC_TEXT = MESSAGE_TEXT;
    SET P_RC = '-1';
  END;
  IF P_GEPA_ID IS NULL THEN
    SELECT a.GEPA_ID AS id, MAX(a.PTS) AS pts, s.SCHULNUMMER AS schulnummer, LEFT(s.NAME1, IFNULL(P_MAX_CHAR, 50)) AS schulname,
        NULL AS menupunkt
      FROM SCHULPORTRAIT_AENDERUNG a JOIN SCHULE s ON s.GEPA_ID = a.GEPA_ID
      GROUP BY a.GEPA_ID, s.SCHULNUMMER, s.NAME1
      ORDER BY MAX(a.PTS) DESC
      LIMIT V_ROWS OFFSET V_OFFSET;
  ELSE
    SELECT a.GEPA_ID AS id, a.PTS AS pts, s.SCHULNUMMER AS schulnummer, LEFT(s.NAME1, IFNULL(P_MAX_CHAR, 50)) AS schulname,
        a.MENUPUNKT AS menupunkt
      FROM SCHULPORTRAIT_AENDERUNG a JOIN SCHULE s ON s.GEPA_ID = a.GEPA_ID
      WHERE a.GEPA_ID = P_GEPA_ID
      ORDER BY a.PTS DESC;
  END IF;
  SET P_RC = '0', P_RC_TEXT = NULL, P_SQL_ERROR = '0';
END //
DELIMITER ;

-- 050_schultraeger

-- 051_schwerpunkt
CREATE TABLE schwerpunkt (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 052_tana
-- TANA time accounting: booked hours per time slice (JAAR_ID), provider (MAND), task (AUFG), team (MITE),
-- grouping (SOGR_CODE) and day (TANA_DT)
CREATE TABLE TANA_POSITION (
  TAPO_ID INT NOT NULL PRIMARY KEY,
  JAAR_ID INT NOT NULL,
  MAND_ID INT NOT NULL,
  MAND_NAME VARCHAR(255),
  AUFG_ID INT NOT NULL,
  AUFG_NAME VARCHAR(255),
  MITE_ID INT NOT NULL,
  MITE_NAME VARCHAR(255),
  SOGR_CODE VARCHAR(20),
  TANA_DT DATE NOT NULL,
  TAPO_STUNDEN DOUBLE,
  TAPO_BEREITUNGSZEIT DOUBLE,
  TAPO_FAHRTZEIT DOUBLE
);
-- planned (assigned) hours per time slice, provider and team
CREATE TABLE TANA_PERSONALJAHR (
  JAAR_ID INT NOT NULL,
  MAND_ID INT NOT NULL,
  MITE_ID INT NOT NULL,
  PEJA_ZUGEWIESEN DOUBLE
);
DELIMITER //
-- actual hours per provider, team and task up to the cut-off date (dd.mm.yyyy), filtered by every
-- criterion that is given; the total actual and the planned hours as OUT values
CREATE PROCEDURE psp_TANA_AUSWERTEN(IN P_SESSION_ID VARCHAR(100), IN P_JAAR_ID INT, IN P_MAND_ID INT,
    IN P_AUFG_ID INT, IN P_MITE_ID INT, IN P_SOGR_CODE VARCHAR(20), IN P_TANA_DT_BIS_STICHTAG VARCHAR(20),
    OUT P_SUM_TAPO_SUMME_ZEIT DOUBLE, OUT P_SUM_PEJA_ZUGEWIESEN DOUBLE)
BEGIN
  DECLARE V_BIS DATE DEFAULT STR_TO_DATE(NULLIF(P_TANA_DT_BIS_STICHTAG, ''), '%d.%m.%Y');
  DECLARE V_SOGR VARCHAR(20) DEFAULT NULLIF(P_SOGR_CODE, '');
  SELECT SUM(IFNULL(TAPO_STUNDEN, 0) + IFNULL(TAPO_BEREITUNGSZEIT, 0) + IFNULL(TAPO_FAHRTZEIT, 0))
    INTO P_SUM_TAPO_SUMME_ZEIT
    FROM TANA_POSITION
    WHERE (P_JAAR_ID IS NULL OR JAAR_ID = P_JAAR_ID) AND (P_MAND_ID IS NULL OR MAND_ID = P_MAND_ID)
      AND (P_AUFG_ID IS NULL OR AUFG_ID = P_AUFG_ID) AND (P_MITE_ID IS NULL OR MITE_ID = P_MITE_ID)
      AND (V_SOGR IS NULL OR SOGR_CODE = V_SOGR) AND (V_BIS IS NULL OR TANA_DT <= V_BIS);
  SELECT SUM(PEJA_ZUGEWIESEN) INTO P_SUM_PEJA_ZUGEWIESEN
    FROM TANA_PERSONALJAHR
    WHERE (P_JAAR_ID IS NULL OR JAAR_ID = P_JAAR_ID) AND (P_MAND_ID IS NULL OR MAND_ID = P_MAND_ID)
      AND (P_MITE_ID IS NULL OR MITE_ID = P_MITE_ID);
  SELECT CONCAT(MAND_ID, '_', MITE_ID, '_', AUFG_ID) AS id, MAX(MAND_NAME) AS anbieter, MAX(MITE_NAME) AS team,
      MAX(AUFG_NAME) AS aufgabe, SUM(TAPO_STUNDEN) AS stunden, SUM(TAPO_BEREITUNGSZEIT) AS bereitungszeit,
      SUM(TAPO_FAHRTZEIT) AS fahrtzeit,
      SUM(IFNULL(TAPO_STUNDEN, 0) + IFNULL(TAPO_BEREITUNGSZEIT, 0) + IFNULL(TAPO_FAHRTZEIT, 0)) AS summe
    FROM TANA_POSITION
    WHERE (P_JAAR_ID IS NULL OR JAAR_ID = P_JAAR_ID) AND (P_MAND_ID IS NULL OR MAND_ID = P_MAND_ID)
      AND (P_AUFG_ID IS NULL OR AUFG_ID = P_AUFG_ID) AND (P_MITE_ID IS NULL OR MITE_ID = P_MITE_ID)
      AND (V_SOGR IS NULL OR SOGR_CODE = V_SOGR) AND (V_BIS IS NULL OR TANA_DT <= V_BIS)
    GROUP BY MAND_ID, MITE_ID, AUFG_ID
    ORDER BY MAX(MAND_NAME), MAX(MITE_NAME), MAX(AUFG_NAME);
END //
DELIMITER ;

-- 053_tanaaufgabe
-- the tasks a user may book time on (benutzer = BobjStandard.user)
CREATE TABLE tana_aufgabe (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL,
    benutzer VARCHAR(100) NOT NULL
);

-- 054_tanateam
-- the teams a user may evaluate (benutzer = BobjStandard.user)
CREATE TABLE tana_team (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL,
    benutzer VARCHAR(100) NOT NULL
);

-- 055_tanazeitscheibe
-- the time slices a user may evaluate (benutzer = BobjStandard.user)
CREATE TABLE tana_zeitscheibe (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL,
    benutzer VARCHAR(100) NOT NULL
);

-- 056_test
-- names of a business partner, read by TestService.getVersion (partner 1000000)
CREATE TABLE TEST_GESCHAEFTSPARTNER (
  GEPA_ID INT NOT NULL PRIMARY KEY,
  NAME1 VARCHAR(255),
  NAME2 VARCHAR(255)
);
DELIMITER //
-- called by TestService.getVersion to check the procedure wiring: answers RC 0 and returns the request as one row
CREATE PROCEDURE psp_THREEDOT(INOUT P_SESSION_ID VARCHAR(100), INOUT P_RC INT, INOUT P_SQL_ERROR INT,
    INOUT P_RC_TEXT VARCHAR(1000), INOUT P_TBSH_SHORTNAME VARCHAR(20), INOUT P_ANWF_SHORTNAME VARCHAR(20),
    INOUT P_KZ_EXISTS INT, INOUT P_MAND_ID INT, INOUT P_VALUE VARCHAR(255))
BEGIN
  SET P_RC = 0, P_SQL_ERROR = 0, P_RC_TEXT = NULL, P_KZ_EXISTS = 0;
  SELECT P_TBSH_SHORTNAME AS TBSH_SHORTNAME, P_ANWF_SHORTNAME AS ANWF_SHORTNAME, P_VALUE AS VALUE;
END //
DELIMITER ;

-- 057_titel
CREATE TABLE titel (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 058_untergruppe

-- 059_veranstaltung

-- 060_veranstaltungsart
CREATE TABLE veranstaltungsart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 061_veranstaltungsort
-- a place with the years in which events take place there
CREATE TABLE veranstaltungsort (
    code VARCHAR(40) NOT NULL,
    decode VARCHAR(255) NOT NULL,
    jahr VARCHAR(4) NOT NULL,
    PRIMARY KEY (code, jahr)
);

-- 062_zielgruppe
CREATE TABLE zielgruppe (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);
