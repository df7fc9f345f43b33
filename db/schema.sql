-- tis-service schema for MariaDB: the tables and stored procedures the SQL maps use.
-- Loaded afresh by db/setup. No demo rows: tests put in the rows they need.

-- 001_torvinix

-- 003_alfresco

-- 004_anbieter

-- 005_anla

-- 006_artikelurl

-- 007_authentication

-- 008_berechtigung

-- 009_bild

-- 010_dokumentierendestelle

-- 011_fortbildungsart

-- 012_geschaeftspartner
CREATE TABLE dienststelle (
  id                BIGINT AUTO_INCREMENT PRIMARY KEY,
  nr                VARCHAR(20) NOT NULL UNIQUE,
  name              VARCHAR(200) NOT NULL,
  ort               VARCHAR(100),
  schulart_code     VARCHAR(20),
  schulamtsbereich  VARCHAR(100),
  strasse           VARCHAR(100),
  hausnummer        VARCHAR(10),
  hausnummer_zusatz VARCHAR(10)
);

CREATE TABLE person (
  id                BIGINT AUTO_INCREMENT PRIMARY KEY,
  nr                VARCHAR(20) UNIQUE,
  user_name         VARCHAR(100) UNIQUE,
  geburtsjahr       VARCHAR(4),
  strasse           VARCHAR(100),
  hausnummer        VARCHAR(10),
  hausnummer_zusatz VARCHAR(10),
  dienststelle_id   BIGINT
);

DELIMITER //
CREATE PROCEDURE psp_searchDienststelle(
  IN CURRENT_PAGE VARCHAR(10), IN ROWS_PER_PAGE VARCHAR(10),
  INOUT ROWS_TOTAL VARCHAR(20), INOUT RESULTSET_UQID VARCHAR(36),
  IN SCHU_BEZEICHNUNG_KURZ_DIEN VARCHAR(20), IN GEPA_NAME VARCHAR(200),
  IN ORTV_NAME VARCHAR(100), IN KREI_BEZEICHNUNG_DIEN VARCHAR(100))
BEGIN
  DECLARE v_rows INT DEFAULT GREATEST(IFNULL(CAST(NULLIF(ROWS_PER_PAGE, '') AS INT), 10), 1);
  DECLARE v_page INT DEFAULT GREATEST(IFNULL(CAST(NULLIF(CURRENT_PAGE, '') AS INT), 1), 1);
  DECLARE v_offset INT DEFAULT (v_page - 1) * v_rows;
  IF RESULTSET_UQID IS NULL OR RESULTSET_UQID = '' THEN
    SET RESULTSET_UQID = UUID();
  END IF;
  SELECT SQL_CALC_FOUND_ROWS id, nr, strasse, hausnummer, hausnummer_zusatz AS hausnummerZusatz
    FROM dienststelle
   WHERE (IFNULL(GEPA_NAME, '') = '' OR name LIKE CONCAT('%', GEPA_NAME, '%'))
     AND (IFNULL(ORTV_NAME, '') = '' OR ort LIKE CONCAT(ORTV_NAME, '%'))
     AND (IFNULL(SCHU_BEZEICHNUNG_KURZ_DIEN, '') = '' OR schulart_code = SCHU_BEZEICHNUNG_KURZ_DIEN)
     AND (IFNULL(KREI_BEZEICHNUNG_DIEN, '') = '' OR schulamtsbereich = KREI_BEZEICHNUNG_DIEN)
   ORDER BY name, id
   LIMIT v_rows OFFSET v_offset;
  SET ROWS_TOTAL = FOUND_ROWS();
END //
DELIMITER ;

-- 013_geschlecht

-- 014_jahr

-- 015_medium

-- 016_mediumadr

-- 017_mediumart

-- 018_mediumdatei

-- 019_mediumexternelinks

-- 020_mediumfachgebiet

-- 021_mediumfeiertagsfreigabe

-- 022_mediumfrschlagwort

-- 023_mediumfsk

-- 024_mediumgroesseneinheit

-- 025_mediumisbn

-- 026_mediumklassifikation

-- 027_mediumkonschlagwort

-- 028_mediumlizenz

-- 029_mediumlizenzpreis

-- 030_mediumproart

-- 031_mediumproland

-- 032_mediumsachgebiet

-- 033_mediumsignatur

-- 034_mediumsignaturart

-- 035_mediumsprache

-- 036_mediumsprachergaenzung

-- 037_mediumstandort

-- 038_mediumstatus

-- 039_mediumunterart

-- 040_mediumurheberfunktion

-- 041_mediumverwendung

-- 042_message

-- 043_registration
CREATE TABLE registration (
  id                  BIGINT AUTO_INCREMENT PRIMARY KEY,
  vesg_id             VARCHAR(20),
  vesg_nr             VARCHAR(30),
  datum_von           VARCHAR(20),
  datum_bis           VARCHAR(20),
  uebernachtung       VARCHAR(1),
  bemerkung           VARCHAR(2000),
  user_name           VARCHAR(100),
  pers_id             VARCHAR(20),
  pers_nr             VARCHAR(20),
  pers_geburtsjahr    VARCHAR(4),
  pers_strasse_nr_nrz VARCHAR(130),
  dien_id             VARCHAR(20),
  dien_nr             VARCHAR(20),
  dien_strasse_nr_nrz VARCHAR(130)
);

CREATE TABLE registration_teug (
  id              BIGINT AUTO_INCREMENT PRIMARY KEY,
  registration_id BIGINT NOT NULL,
  ungr_id         VARCHAR(20),
  tost_code       VARCHAR(20)
);

-- teug data: <root><teug UNGR_ID=".." TOST_CODE=".." .../>...</root>, one row per chosen sub-group
DELIMITER //
CREATE PROCEDURE psp_saveRegistration(
  IN p_vesg_id VARCHAR(20), IN p_vesg_nr VARCHAR(30), IN p_datum_von VARCHAR(20), IN p_datum_bis VARCHAR(20),
  IN p_uebernachtung VARCHAR(1), IN p_bemerkung VARCHAR(2000), IN p_user VARCHAR(100),
  IN p_pers_id VARCHAR(20), IN p_pers_nr VARCHAR(20), IN p_pers_geburtsjahr VARCHAR(4), IN p_pers_strasse_nr_nrz VARCHAR(130),
  IN p_dien_id VARCHAR(20), IN p_dien_nr VARCHAR(20), IN p_dien_strasse_nr_nrz VARCHAR(130),
  IN p_teug_data TEXT)
BEGIN
  DECLARE v_id BIGINT;
  DECLARE i INT DEFAULT 1;
  DECLARE n INT DEFAULT IFNULL(ExtractValue(p_teug_data, 'count(/root/teug)'), 0);
  INSERT INTO registration (vesg_id, vesg_nr, datum_von, datum_bis, uebernachtung, bemerkung, user_name,
                            pers_id, pers_nr, pers_geburtsjahr, pers_strasse_nr_nrz, dien_id, dien_nr, dien_strasse_nr_nrz)
  VALUES (p_vesg_id, p_vesg_nr, p_datum_von, p_datum_bis, p_uebernachtung, p_bemerkung, p_user,
          p_pers_id, p_pers_nr, p_pers_geburtsjahr, p_pers_strasse_nr_nrz, p_dien_id, p_dien_nr, p_dien_strasse_nr_nrz);
  SET v_id = LAST_INSERT_ID();
  WHILE i <= n DO
    INSERT INTO registration_teug (registration_id, ungr_id, tost_code)
    VALUES (v_id, ExtractValue(p_teug_data, CONCAT('/root/teug[', i, ']/@UNGR_ID')),
                  ExtractValue(p_teug_data, CONCAT('/root/teug[', i, ']/@TOST_CODE')));
    SET i = i + 1;
  END WHILE;
  -- the caller (iBATIS queryForObject) does not commit
  COMMIT;
END //
DELIMITER ;

-- 044_roomassignment

-- 045_schulamt

-- 046_schulamtskreis

-- 047_schulart

-- 048_schule

-- 049_schuleschulportrait

-- 050_schultraeger

-- 051_schwerpunkt

-- 052_tana

-- 053_tanaaufgabe

-- 054_tanateam

-- 055_tanazeitscheibe

-- 056_test

-- 057_titel

-- 058_untergruppe
CREATE TABLE untergruppe (
  id            BIGINT AUTO_INCREMENT PRIMARY KEY,
  vesg_id       BIGINT NOT NULL,
  bezeichnung   VARCHAR(200),
  thema         VARCHAR(255),
  art           VARCHAR(50),
  anmeldeblock  VARCHAR(50),
  beginn        DATETIME,
  ende          DATETIME,
  kz_ausgebucht VARCHAR(1) DEFAULT '0'
);

-- 059_veranstaltung
CREATE TABLE katalog_veranstaltung (
  id                      BIGINT AUTO_INCREMENT PRIMARY KEY,
  pgpk_id                 VARCHAR(20),
  nr                      VARCHAR(30) NOT NULL UNIQUE,
  thema                   VARCHAR(255) NOT NULL,
  beschreibung            TEXT,
  stichwoerter            VARCHAR(500),
  schulstufe              VARCHAR(100),
  ort                     VARCHAR(100),
  beginn                  DATETIME,
  ende                    DATETIME,
  anbieter_code           VARCHAR(20),
  anbieter_name           VARCHAR(200),
  zielgruppe_code         VARCHAR(20),
  fortbildungsart_code    VARCHAR(20),
  veranstaltungsart_code  VARCHAR(20),
  schwerpunkt_code        VARCHAR(20),
  inhaltsverzeichnis_code VARCHAR(20),
  fachrichtung_code       VARCHAR(20),
  schulamtskreis_code     VARCHAR(20),
  fester_teilnehmerkreis  VARCHAR(20),
  kz_anmeldbar            VARCHAR(1) DEFAULT '1',
  status                  VARCHAR(50),
  anmeldestatus           VARCHAR(50)
);

CREATE TABLE vormerkung (
  vesg_id   BIGINT NOT NULL,
  user_name VARCHAR(100) NOT NULL,
  PRIMARY KEY (vesg_id, user_name)
);

-- Vormerken: a second pre-booking of the same event by the same user changes nothing
DELIMITER //
CREATE PROCEDURE psp_savePrebook(IN p_vesg_id VARCHAR(20), IN p_user VARCHAR(100))
BEGIN
  INSERT IGNORE INTO vormerkung (vesg_id, user_name) VALUES (p_vesg_id, p_user);
  -- the caller (iBATIS queryForObject) does not commit
  COMMIT;
END //
DELIMITER ;

-- VESG_BEGINN as dd.mm.yyyy; VESG_KZ_AKTUELL "1" = events not yet ended
DELIMITER //
CREATE PROCEDURE psp_searchInKatalog(
  IN P_USER VARCHAR(100), IN CURRENT_PAGE VARCHAR(10), IN ROWS_PER_PAGE VARCHAR(10),
  INOUT ROWS_TOTAL VARCHAR(20), INOUT RESULTSET_ID VARCHAR(36),
  IN VESG_KZ_AKTUELL VARCHAR(1), IN VESG_SUCHBEGRIFF VARCHAR(255), IN VESG_THEMA VARCHAR(255),
  IN SCHU_BEZEICHNUNG VARCHAR(100), IN STIC_BEZEICHNUNG VARCHAR(255), IN VESG_BEGINN VARCHAR(20),
  IN VESG_NR VARCHAR(30), IN PGPK_ID VARCHAR(20), IN ZIGR_ID VARCHAR(20), IN FOAR_ID VARCHAR(20),
  IN VERR_ID VARCHAR(20), IN DIME_ID VARCHAR(20), IN INHP_ID VARCHAR(20), IN VESG_ORT VARCHAR(100),
  IN MAND_ID VARCHAR(20), IN FACH_ID VARCHAR(20), IN FETK_CODE VARCHAR(20), IN KREI_ID VARCHAR(20),
  IN PGPK_BESCHREIBUNG VARCHAR(255), IN JAHR VARCHAR(4))
BEGIN
  DECLARE v_rows INT DEFAULT GREATEST(IFNULL(CAST(NULLIF(ROWS_PER_PAGE, '') AS INT), 10), 1);
  DECLARE v_page INT DEFAULT GREATEST(IFNULL(CAST(NULLIF(CURRENT_PAGE, '') AS INT), 1), 1);
  DECLARE v_offset INT DEFAULT (v_page - 1) * v_rows;
  IF RESULTSET_ID IS NULL OR RESULTSET_ID = '' THEN
    SET RESULTSET_ID = UUID();
  END IF;
  SELECT SQL_CALC_FOUND_ROWS v.id, v.pgpk_id AS pgpkId, v.anbieter_name AS anbieter, v.nr,
         DATE_FORMAT(v.beginn, '%d.%m.%Y') AS termin, v.ort, v.thema, v.kz_anmeldbar AS isAnmeldbar,
         CASE WHEN EXISTS (SELECT 1 FROM vormerkung m WHERE m.vesg_id = v.id AND m.user_name = P_USER)
              THEN '1' ELSE '0' END AS isVorgemerkt,
         v.status, v.anmeldestatus
    FROM katalog_veranstaltung v
   WHERE (IFNULL(VESG_KZ_AKTUELL, '') <> '1' OR IFNULL(v.ende, v.beginn) >= CURDATE())
     AND (IFNULL(VESG_SUCHBEGRIFF, '') = '' OR CONCAT_WS(' ', v.nr, v.thema, v.beschreibung, v.stichwoerter)
                                                LIKE CONCAT('%', VESG_SUCHBEGRIFF, '%'))
     AND (IFNULL(VESG_THEMA, '') = '' OR v.thema LIKE CONCAT('%', VESG_THEMA, '%'))
     AND (IFNULL(SCHU_BEZEICHNUNG, '') = '' OR v.schulstufe LIKE CONCAT('%', SCHU_BEZEICHNUNG, '%'))
     AND (IFNULL(STIC_BEZEICHNUNG, '') = '' OR v.stichwoerter LIKE CONCAT('%', STIC_BEZEICHNUNG, '%'))
     AND (IFNULL(VESG_BEGINN, '') = '' OR v.beginn >= STR_TO_DATE(VESG_BEGINN, '%d.%m.%Y'))
     AND (IFNULL(VESG_NR, '') = '' OR v.nr = VESG_NR)
     AND (IFNULL(PGPK_ID, '') = '' OR v.pgpk_id = PGPK_ID)
     AND (IFNULL(ZIGR_ID, '') = '' OR v.zielgruppe_code = ZIGR_ID)
     AND (IFNULL(FOAR_ID, '') = '' OR v.fortbildungsart_code = FOAR_ID)
     AND (IFNULL(VERR_ID, '') = '' OR v.veranstaltungsart_code = VERR_ID)
     AND (IFNULL(DIME_ID, '') = '' OR v.schwerpunkt_code = DIME_ID)
     AND (IFNULL(INHP_ID, '') = '' OR v.inhaltsverzeichnis_code = INHP_ID)
     AND (IFNULL(VESG_ORT, '') = '' OR v.ort LIKE CONCAT(VESG_ORT, '%'))
     AND (IFNULL(MAND_ID, '') = '' OR v.anbieter_code = MAND_ID)
     AND (IFNULL(FACH_ID, '') = '' OR v.fachrichtung_code = FACH_ID)
     AND (IFNULL(FETK_CODE, '') = '' OR v.fester_teilnehmerkreis = FETK_CODE)
     AND (IFNULL(KREI_ID, '') = '' OR v.schulamtskreis_code = KREI_ID)
     AND (IFNULL(PGPK_BESCHREIBUNG, '') = '' OR v.beschreibung LIKE CONCAT('%', PGPK_BESCHREIBUNG, '%'))
     AND (IFNULL(JAHR, '') = '' OR YEAR(v.beginn) = JAHR)
   ORDER BY v.beginn, v.nr
   LIMIT v_rows OFFSET v_offset;
  SET ROWS_TOTAL = FOUND_ROWS();
END //
DELIMITER ;

-- 060_veranstaltungsart

-- 061_veranstaltungsort

-- 062_zielgruppe
