-- tis-service schema for MariaDB: the tables and stored procedures the SQL maps use.
-- Loaded afresh by db/setup. No demo rows: tests put in the rows they need.

-- eafimport
-- EafSearchLog reads the import log that log4j's DBAppender (log4j.properties, appender eaflog)
-- writes into these tables.
CREATE TABLE logging_event (
    event_id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    sequence_number BIGINT,
    timestamp BIGINT NOT NULL,
    rendered_message TEXT,
    logger_name VARCHAR(255),
    level_string VARCHAR(20),
    ndc TEXT,
    thread_name VARCHAR(255),
    reference_flag SMALLINT,
    caller_filename VARCHAR(255),
    caller_class VARCHAR(255),
    caller_method VARCHAR(255),
    caller_line VARCHAR(10)
);
CREATE TABLE logging_event_property (
    event_id BIGINT NOT NULL,
    mapped_key VARCHAR(255) NOT NULL,
    mapped_value TEXT,
    PRIMARY KEY (event_id, mapped_key)
);
CREATE TABLE logging_event_exception (
    event_id BIGINT NOT NULL,
    i SMALLINT NOT NULL,
    trace_line TEXT,
    PRIMARY KEY (event_id, i)
);

-- School statistics: importStatistics replaces the rows of STAT_<name>_IMPORT (deleteStat<name>,
-- saveStat<name>); psp_transferStat moves them into STAT_<name>. VALUE1..7 hold the statistic's own
-- columns in the order the importer reads them.
CREATE TABLE STAT_ARBEITSGEMEINSCHAFT_IMPORT (
    SCHULNUMMER VARCHAR(20),
    THEMA VARCHAR(255),
    DATENSTAND VARCHAR(50),
    VALUE1 VARCHAR(255),
    VALUE2 VARCHAR(255),
    VALUE3 VARCHAR(255),
    VALUE4 VARCHAR(255),
    VALUE5 VARCHAR(255),
    VALUE6 VARCHAR(255),
    VALUE7 VARCHAR(255)
);
CREATE TABLE STAT_EDVCOMPUTER_IMPORT LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_EDVIANSCHLUSS_IMPORT LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_EDVURAEUME_IMPORT LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_SCHUELER_IMPORT LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_SCHUELERBBS_IMPORT LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_SCHUELERDIFF_IMPORT LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_SCHUELERZEITUNG_IMPORT LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_SCHULBIBO_IMPORT LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_SCHULBIBOVERW_IMPORT LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_PERSONAL_IMPORT LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_ARBEITSGEMEINSCHAFT LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_EDVCOMPUTER LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_EDVIANSCHLUSS LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_EDVURAEUME LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_SCHUELER LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_SCHUELERBBS LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_SCHUELERDIFF LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_SCHUELERZEITUNG LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_SCHULBIBO LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_SCHULBIBOVERW LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;
CREATE TABLE STAT_PERSONAL LIKE STAT_ARBEITSGEMEINSCHAFT_IMPORT;

-- transferStat: for every statistic with imported rows (of the school p_schulnummer, or of all
-- schools when it is empty) replaces those schools' rows of STAT_<name> by them and removes them
-- from STAT_<name>_IMPORT. Answers one row: the status, '#'-separated, one part per statistic
-- ('  ' for a statistic with nothing to move).
DELIMITER //
CREATE PROCEDURE psp_transferStat(IN p_schulnummer VARCHAR(20))
BEGIN
    DECLARE v_names TEXT DEFAULT 'Arbeitsgemeinschaft,EdvComputer,EdvIAnschluss,EdvURaeume,Schueler,SchuelerBBS,SchuelerDiff,Schuelerzeitung,Schulbibo,SchulbiboVerw,Personal';
    DECLARE v_count INT DEFAULT 11;
    DECLARE v_i INT DEFAULT 1;
    DECLARE v_name VARCHAR(64);
    DECLARE v_status TEXT DEFAULT 'Statistik-Transfer beendet';
    DECLARE v_where VARCHAR(100) DEFAULT ' WHERE ? = '''' OR SCHULNUMMER = ?';
    SET @schulnummer = IFNULL(p_schulnummer, '');
    WHILE v_i <= v_count DO
        SET v_name = SUBSTRING_INDEX(SUBSTRING_INDEX(v_names, ',', v_i), ',', -1);
        SET @stmt = CONCAT('SELECT COUNT(*) INTO @anzahl FROM STAT_', UPPER(v_name), '_IMPORT', v_where);
        PREPARE st FROM @stmt;
        EXECUTE st USING @schulnummer, @schulnummer;
        DEALLOCATE PREPARE st;
        IF @anzahl > 0 THEN
            SET @stmt = CONCAT('DELETE FROM STAT_', UPPER(v_name), v_where);
            PREPARE st FROM @stmt;
            EXECUTE st USING @schulnummer, @schulnummer;
            DEALLOCATE PREPARE st;
            SET @stmt = CONCAT('INSERT INTO STAT_', UPPER(v_name), ' SELECT * FROM STAT_', UPPER(v_name), '_IMPORT', v_where);
            PREPARE st FROM @stmt;
            EXECUTE st USING @schulnummer, @schulnummer;
            DEALLOCATE PREPARE st;
            SET @stmt = CONCAT('DELETE FROM STAT_', UPPER(v_name), '_IMPORT', v_where);
            PREPARE st FROM @stmt;
            EXECUTE st USING @schulnummer, @schulnummer;
            DEALLOCATE PREPARE st;
            SET v_status = CONCAT(v_status, '#', v_name, ': ', @anzahl, ' Datensaetze uebertragen');
        ELSE
            SET v_status = CONCAT(v_status, '#  ');
        END IF;
        SET v_i = v_i + 1;
    END WHILE;
    SELECT v_status AS STATUS;
END //
DELIMITER ;


-- anbieter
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

-- anla
CREATE TABLE ANLA_NUTZERKREIS (
    NUKR_CODE VARCHAR(20) NOT NULL PRIMARY KEY,
    NUKR_DECODE VARCHAR(100),
    NUKR_KZ_OEFFENTLICH TINYINT NOT NULL DEFAULT 0
);

CREATE TABLE ANLA_NUTZERKREIS_LOGIN (
    NUKR_CODE VARCHAR(20) NOT NULL,
    LOGIN_NAME VARCHAR(100) NOT NULL,
    PRIMARY KEY (NUKR_CODE, LOGIN_NAME)
);

CREATE TABLE ANLA (
    ANLA_ID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    ANLA_NAME VARCHAR(255),
    ANLA_TITEL VARCHAR(255),
    ANLA_SIZE BIGINT,
    ANLA_TYPE VARCHAR(50),
    ANLA_DATA LONGBLOB,
    TBSH_ID VARCHAR(50),
    TBSH_CODE VARCHAR(50),
    GRUP_CODE VARCHAR(20),
    NUKR_CODE VARCHAR(20),
    MAND_ID BIGINT NOT NULL DEFAULT 0,
    ANLA_KZ_GEPRUEFT TINYINT NOT NULL DEFAULT 0,
    ANLA_KZ_GELOESCHT TINYINT NOT NULL DEFAULT 0,
    ANLA_USER VARCHAR(100),
    ANLA_XPTS TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

DELIMITER //
-- Anla.save: inserts an attachment when P_ANLA_ID is empty (and returns its new id), else updates it
CREATE PROCEDURE psp_ANLA_SAVE(INOUT P_ANLA_ID VARCHAR(50), IN P_NAME VARCHAR(255), IN P_TITEL VARCHAR(255),
    IN P_SIZE VARCHAR(20), IN P_TYPE VARCHAR(50), IN P_DATA LONGBLOB, IN P_TBSH_ID VARCHAR(50),
    IN P_TBSH_CODE VARCHAR(50), IN P_GRUP_CODE VARCHAR(20), IN P_NUKR_CODE VARCHAR(20), IN P_MAND_ID VARCHAR(20),
    IN P_KZ_GEPRUEFT VARCHAR(1), IN P_USER VARCHAR(100))
BEGIN
    IF P_ANLA_ID IS NULL OR P_ANLA_ID = '' THEN
        INSERT INTO ANLA (ANLA_NAME, ANLA_TITEL, ANLA_SIZE, ANLA_TYPE, ANLA_DATA, TBSH_ID, TBSH_CODE, GRUP_CODE,
            NUKR_CODE, MAND_ID, ANLA_KZ_GEPRUEFT, ANLA_USER)
        VALUES (P_NAME, P_TITEL, P_SIZE, P_TYPE, P_DATA, P_TBSH_ID, P_TBSH_CODE, P_GRUP_CODE,
            P_NUKR_CODE, IFNULL(P_MAND_ID, 0), IFNULL(P_KZ_GEPRUEFT, 0), P_USER);
        SET P_ANLA_ID = LAST_INSERT_ID();
    ELSE
        UPDATE ANLA SET ANLA_NAME = P_NAME, ANLA_TITEL = P_TITEL, ANLA_SIZE = P_SIZE, ANLA_TYPE = P_TYPE,
            ANLA_DATA = P_DATA, TBSH_ID = P_TBSH_ID, TBSH_CODE = P_TBSH_CODE, GRUP_CODE = P_GRUP_CODE,
            NUKR_CODE = P_NUKR_CODE, MAND_ID = IFNULL(P_MAND_ID, 0), ANLA_KZ_GEPRUEFT = IFNULL(P_KZ_GEPRUEFT, 0),
            ANLA_USER = P_USER
        WHERE ANLA_ID = P_ANLA_ID;
    END IF;
END //
DELIMITER ;

-- artikelurl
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

-- authentication
-- partners as sign-in and principal see them: login, password hash (SHA2 256), partner type, short name,
-- office (GEPA_ID_SERVICE, itself a partner row whose GEPA_XNAME_12 is the office name)
CREATE TABLE AUTH_GESCHAEFTSPARTNER (
    GEPA_ID BIGINT NOT NULL PRIMARY KEY,
    LOGIN_NAME VARCHAR(100) UNIQUE,
    KENNWORT_HASH CHAR(64),
    GPAR_CODE BIGINT,
    GEPA_XNAME_12 VARCHAR(255),
    GEPA_ID_SERVICE BIGINT
);

-- portal sessions: registered by Berechtigung.getPrincipal, ended by Authentication.logout
CREATE TABLE AUTH_SITZUNG (
    SESSION_ID VARCHAR(100) NOT NULL PRIMARY KEY,
    LOGIN_NAME VARCHAR(100) NOT NULL,
    GEPA_ID BIGINT NOT NULL,
    DT_ANMELDUNG DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);

DELIMITER //
-- login and password against the stored partner: its id and partner type, both NULL when they do not match
CREATE PROCEDURE psp_CheckAuthentification(IN P_LOGIN_NAME VARCHAR(100), IN P_KENNWORT VARCHAR(255),
    OUT P_GEPA_ID BIGINT, OUT P_GPAR_CODE BIGINT)
BEGIN
    SET P_GEPA_ID = NULL, P_GPAR_CODE = NULL;
    SELECT GEPA_ID, GPAR_CODE INTO P_GEPA_ID, P_GPAR_CODE FROM AUTH_GESCHAEFTSPARTNER
    WHERE LOGIN_NAME = P_LOGIN_NAME AND KENNWORT_HASH = SHA2(P_KENNWORT, 256)
    LIMIT 1;
END //

-- the partner's office name
CREATE PROCEDURE psp_getGepa_Data(IN P_GEPA_ID BIGINT)
BEGIN
    SELECT p.GEPA_ID, d.GEPA_XNAME_12 AS DIEN_NAME
    FROM AUTH_GESCHAEFTSPARTNER p LEFT JOIN AUTH_GESCHAEFTSPARTNER d ON d.GEPA_ID = p.GEPA_ID_SERVICE
    WHERE p.GEPA_ID = P_GEPA_ID;
END //
DELIMITER ;

-- berechtigung
DELIMITER //
-- Berechtigung.getPrincipal: the partner of a login (id, short name, partner type, office); registers the
-- session for that login. An unknown login gives RC -1 and no partner.
CREATE PROCEDURE psp_GET_PRINCIPAL(IN P_SESSION_ID VARCHAR(100), IN P_LOGIN_NAME VARCHAR(100),
    INOUT P_RC VARCHAR(10), INOUT P_SQL_ERROR VARCHAR(10), INOUT P_RC_TEXT VARCHAR(255),
    OUT P_GEPA_ID BIGINT, OUT P_GEPA_XNAME_12 VARCHAR(255), OUT P_GPAR_CODE BIGINT, OUT P_GEPA_ID_SERVICE BIGINT)
BEGIN
    SET P_GEPA_ID = NULL, P_GEPA_XNAME_12 = NULL, P_GPAR_CODE = NULL, P_GEPA_ID_SERVICE = NULL;
    SELECT GEPA_ID, GEPA_XNAME_12, GPAR_CODE, GEPA_ID_SERVICE
    INTO P_GEPA_ID, P_GEPA_XNAME_12, P_GPAR_CODE, P_GEPA_ID_SERVICE
    FROM AUTH_GESCHAEFTSPARTNER WHERE LOGIN_NAME = P_LOGIN_NAME LIMIT 1;
    IF P_GEPA_ID IS NULL THEN
        SET P_RC = '-1', P_RC_TEXT = 'Unbekannter Login';
    ELSE
        IF P_SESSION_ID IS NOT NULL AND P_SESSION_ID <> '' THEN
            INSERT INTO AUTH_SITZUNG (SESSION_ID, LOGIN_NAME, GEPA_ID) VALUES (P_SESSION_ID, P_LOGIN_NAME, P_GEPA_ID)
            ON DUPLICATE KEY UPDATE LOGIN_NAME = P_LOGIN_NAME, GEPA_ID = P_GEPA_ID;
        END IF;
        SET P_RC = '0', P_RC_TEXT = '';
    END IF;
END //
DELIMITER ;

-- bild
-- pictures of a school (GEPA_ID as in SCHULE), categorised by TBSH_CODE ('GEBI': picture of the building)
CREATE TABLE SCHULBILD (
  BILD_ID INT NOT NULL PRIMARY KEY,
  GEPA_ID INT NOT NULL,
  TBSH_CODE VARCHAR(20) NOT NULL,
  BILD_NAME VARCHAR(255) NOT NULL
);

-- dokumentierendestelle
CREATE TABLE dokumentierendestelle (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- fortbildungsart
CREATE TABLE fortbildungsart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- geschaeftspartner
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

-- geschlecht
CREATE TABLE geschlecht (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- jahr
CREATE TABLE jahr (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- medium
CREATE TABLE medium (
    id INT AUTO_INCREMENT PRIMARY KEY,
    dokumentierendeStelleId VARCHAR(40),
    mediumNummer VARCHAR(40),
    mediumArtCode VARCHAR(40),
    mediumUnterartCode VARCHAR(40),
    produktionsartCode VARCHAR(40),
    produzent VARCHAR(255),
    produktionsjahr SMALLINT,
    endabnahmejahr SMALLINT,
    fskVermerkCode VARCHAR(40),
    feiertagsfreigabeCode VARCHAR(40),
    isGemaPflicht CHAR(1),
    isOeffentlich CHAR(1) DEFAULT '0',
    vorfuehrrechteBeschreibung TEXT,
    vorfuehrrechteDatum DATE,
    serientitel VARCHAR(255),
    serienuntertitel VARCHAR(255),
    serienoriginaltitel VARCHAR(255),
    seriensortiertitel VARCHAR(255),
    einzeltitel VARCHAR(255),
    einzeluntertitel VARCHAR(255),
    einzeloriginaltitel VARCHAR(255),
    einzelsortiertitel VARCHAR(255),
    lernziele TEXT,
    vorkenntnisse TEXT,
    inhalt TEXT,
    kurzinhalt TEXT,
    serienbeschreibung TEXT,
    bildliste TEXT,
    erfahrungsbericht TEXT,
    anmerkungDidaktik TEXT,
    anmerkungHandhabung TEXT,
    auszeichnungen TEXT,
    anzahlLaufzeitFarben VARCHAR(255),
    systemvoraussetzungen TEXT,
    begleitmaterial TEXT,
    -- one link a line: MediumExterneLinksService lists them
    internetlinks TEXT,
    kontextmedien TEXT,
    herausgeber VARCHAR(255),
    preis VARCHAR(40),
    verfuegbarkeitAnfang DATE,
    verfuegbarkeitEnde DATE,
    verleihEnde DATE,
    vertrieb VARCHAR(255),
    ausstrahlungsdatenSchulfernsehen TEXT,
    mediumStatusCode VARCHAR(40),
    erschliesser VARCHAR(255),
    freigabeDatum DATE,
    letzteAenderung DATETIME,
    bemerkungen TEXT,
    downloadZaehler INT NOT NULL DEFAULT 0
);
CREATE TABLE medium_urheber (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    urheberFunktionCode VARCHAR(40),
    urheberFunktionZusatz VARCHAR(255),
    bezeichnung VARCHAR(255),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);
CREATE TABLE medium_previewimage (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL UNIQUE,
    url VARCHAR(1000),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);
-- the stored result sets of the medium search, one row per hit in its order
CREATE TABLE medium_suchergebnis (
    resultsetUqid VARCHAR(36) NOT NULL,
    pos INT NOT NULL,
    mediumId INT NOT NULL,
    PRIMARY KEY (resultsetUqid, pos),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);
-- Medium search: criteria, sorting (LATEST, MOST_DOWNLOADED, TITLE), paging. The hits are stored under
-- p_resultset_uqid (a new UUID() when none is passed in); with p_use_resultset '1' a stored set is paged
-- again without searching. Schlagworte, Sachgebiete and Adressaten are comma-separated code lists.
DELIMITER //
CREATE PROCEDURE psp_searchMedium(
    IN p_user VARCHAR(100), IN p_suchbegriff VARCHAR(255), IN p_titel VARCHAR(255),
    IN p_meaa_code VARCHAR(40), IN p_mest_code VARCHAR(40),
    IN p_jahr_von VARCHAR(10), IN p_jahr_bis VARCHAR(10), IN p_medi_nr VARCHAR(40),
    IN p_schlagworte VARCHAR(4000), IN p_sachgebiete VARCHAR(4000), IN p_adressaten VARCHAR(4000),
    IN p_current_page VARCHAR(10), IN p_rows_per_page VARCHAR(10), INOUT p_rows_total VARCHAR(20),
    IN p_rows_max VARCHAR(20), IN p_sortation VARCHAR(20), IN p_use_resultset VARCHAR(10),
    INOUT p_resultset_uqid VARCHAR(36))
BEGIN
    DECLARE v_rows_per_page INT DEFAULT GREATEST(COALESCE(CAST(NULLIF(p_rows_per_page, '') AS SIGNED), 10), 1);
    DECLARE v_offset INT DEFAULT (GREATEST(COALESCE(CAST(NULLIF(p_current_page, '') AS SIGNED), 1), 1) - 1) * v_rows_per_page;
    DECLARE v_rows_max INT DEFAULT COALESCE(CAST(NULLIF(p_rows_max, '') AS SIGNED), 5000000);
    IF NULLIF(p_resultset_uqid, '') IS NULL THEN
        SET p_resultset_uqid = UUID();
    END IF;
    IF COALESCE(p_use_resultset, '0') <> '1'
       OR NOT EXISTS (SELECT 1 FROM medium_suchergebnis WHERE resultsetUqid = p_resultset_uqid) THEN
        DELETE FROM medium_suchergebnis WHERE resultsetUqid = p_resultset_uqid;
        INSERT INTO medium_suchergebnis (resultsetUqid, pos, mediumId)
        SELECT p_resultset_uqid, x.pos, x.id FROM (
        SELECT ROW_NUMBER() OVER (ORDER BY
                   CASE WHEN p_sortation = 'MOST_DOWNLOADED' THEN m.downloadZaehler END DESC,
                   CASE WHEN p_sortation = 'TITLE' THEN COALESCE(m.einzelsortiertitel, m.einzeltitel, m.serientitel) END,
                   m.letzteAenderung DESC, m.id DESC) AS pos, m.id
        FROM medium m
        WHERE (NULLIF(p_titel, '') IS NULL
               OR CONCAT_WS(' ', m.einzeltitel, m.einzeluntertitel, m.einzeloriginaltitel,
                            m.serientitel, m.serienuntertitel, m.serienoriginaltitel) LIKE CONCAT('%', p_titel, '%'))
          AND (NULLIF(p_suchbegriff, '') IS NULL
               OR CONCAT_WS(' ', m.einzeltitel, m.einzeluntertitel, m.serientitel, m.serienuntertitel,
                            m.kurzinhalt, m.inhalt) LIKE CONCAT('%', p_suchbegriff, '%')
               OR EXISTS (SELECT 1 FROM medium_frschlagwort f
                          WHERE f.mediumId = m.id AND f.bezeichnung LIKE CONCAT('%', p_suchbegriff, '%')))
          AND (NULLIF(p_meaa_code, '') IS NULL OR m.mediumArtCode = p_meaa_code)
          AND (NULLIF(p_mest_code, '') IS NULL OR m.mediumStatusCode = p_mest_code)
          AND (NULLIF(p_jahr_von, '') IS NULL OR m.produktionsjahr >= p_jahr_von)
          AND (NULLIF(p_jahr_bis, '') IS NULL OR m.produktionsjahr <= p_jahr_bis)
          AND (NULLIF(p_medi_nr, '') IS NULL OR m.mediumNummer = p_medi_nr)
          AND (NULLIF(p_schlagworte, '') IS NULL OR EXISTS (SELECT 1 FROM medium_konschlagwort k
                   WHERE k.mediumId = m.id AND FIND_IN_SET(k.code, p_schlagworte)))
          AND (NULLIF(p_sachgebiete, '') IS NULL OR EXISTS (SELECT 1 FROM medium_sachgebiet s
                   WHERE s.mediumId = m.id AND FIND_IN_SET(s.code, p_sachgebiete)))
          AND (NULLIF(p_adressaten, '') IS NULL OR EXISTS (SELECT 1 FROM medium_adressatenbereich a
                   WHERE a.mediumId = m.id AND FIND_IN_SET(a.code, p_adressaten)))
        ) x WHERE x.pos <= v_rows_max;
    END IF;
    SELECT COUNT(*) INTO p_rows_total FROM medium_suchergebnis WHERE resultsetUqid = p_resultset_uqid;
    SELECT m.*, p.id AS previewImageId, p.url AS previewImageUrl,
        ds.decode AS dokumentierendeStelleBez, ma.decode AS mediumArtDecode, mu.decode AS mediumUnterartDecode,
        pa.decode AS produktionsartDecode, fsk.decode AS fskVermerkDecode, ff.decode AS feiertagsfreigabeDecode,
        ms.decode AS mediumStatusDecode
    FROM medium_suchergebnis r
    JOIN medium m ON m.id = r.mediumId
    LEFT JOIN medium_previewimage p ON p.mediumId = m.id
    LEFT JOIN dokumentierendestelle ds ON ds.code = m.dokumentierendeStelleId
    LEFT JOIN mediumart ma ON ma.code = m.mediumArtCode
    LEFT JOIN mediumunterart mu ON mu.code = m.mediumUnterartCode
    LEFT JOIN mediumproart pa ON pa.code = m.produktionsartCode
    LEFT JOIN mediumfsk fsk ON fsk.code = m.fskVermerkCode
    LEFT JOIN mediumfeiertagsfreigabe ff ON ff.code = m.feiertagsfreigabeCode
    LEFT JOIN mediumstatus ms ON ms.code = m.mediumStatusCode
    WHERE r.resultsetUqid = p_resultset_uqid
    ORDER BY r.pos
    LIMIT v_rows_per_page OFFSET v_offset;
END //
DELIMITER ;

-- mediumadr
CREATE TABLE mediumadr (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);
CREATE TABLE medium_adressatenbereich (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    code VARCHAR(40),
    altersstufe VARCHAR(40),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- mediumart
CREATE TABLE mediumart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- mediumdatei
CREATE TABLE medium_datei (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    laufendeNummer VARCHAR(10),
    dateiname VARCHAR(255),
    dateigroesse VARCHAR(40),
    dateigroesseEinheitCode VARCHAR(40),
    format VARCHAR(40),
    medienverwendungCode VARCHAR(40),
    url VARCHAR(1000),
    urlText VARCHAR(255),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);


-- mediumfachgebiet
CREATE TABLE mediumfachgebiet (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- mediumfeiertagsfreigabe
CREATE TABLE mediumfeiertagsfreigabe (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- mediumfrschlagwort
CREATE TABLE medium_frschlagwort (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    bezeichnung VARCHAR(255),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- mediumfsk
CREATE TABLE mediumfsk (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- mediumgroesseneinheit
CREATE TABLE mediumgroesseneinheit (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- mediumisbn
CREATE TABLE medium_isbn (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    bezeichnung VARCHAR(255),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- mediumklassifikation
CREATE TABLE mediumklassifikation (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);
CREATE TABLE medium_klassifikation (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    code VARCHAR(40),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- mediumkonschlagwort
CREATE TABLE mediumkonschlagwort (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);
CREATE TABLE medium_konschlagwort (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    code VARCHAR(40),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- mediumlizenz
CREATE TABLE medium_lizenz (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    bezeichnung VARCHAR(255),
    webseite VARCHAR(1000),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- mediumlizenzpreis
CREATE TABLE medium_lizenzpreis (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    beschreibung TEXT,
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- mediumproart
CREATE TABLE mediumproart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- mediumproland
CREATE TABLE mediumproland (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);
CREATE TABLE medium_produktionsland (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    code VARCHAR(40),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- mediumsachgebiet
-- parentCode: the Sachgebiet one level up, NULL on the first level
CREATE TABLE mediumsachgebiet (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL,
    parentCode VARCHAR(40)
);
CREATE TABLE medium_sachgebiet (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    code VARCHAR(40),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- mediumsignatur
CREATE TABLE medium_signatur (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    signaturartCode VARCHAR(40),
    medienartCode VARCHAR(40),
    laufendeNummer VARCHAR(40),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- mediumsignaturart
CREATE TABLE mediumsignaturart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- mediumsprache
CREATE TABLE mediumsprache (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);
CREATE TABLE medium_sprache (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    code VARCHAR(40),
    sprachergaenzungCode VARCHAR(40),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- mediumsprachergaenzung
CREATE TABLE mediumsprachergaenzung (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- mediumstandort
CREATE TABLE mediumstandort (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);
CREATE TABLE medium_standort (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    code VARCHAR(40),
    signatur VARCHAR(255),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- mediumstatus
CREATE TABLE mediumstatus (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- mediumunterart
CREATE TABLE mediumunterart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- mediumurheberfunktion
CREATE TABLE mediumurheberfunktion (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- mediumverwendung
CREATE TABLE mediumverwendung (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);


-- registration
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
END //
DELIMITER ;

-- roomassignment
-- rooms of a partner (GEPA_ID) with their building (LGOB_NAME)
CREATE TABLE RAUM (
    RAUM_ID BIGINT NOT NULL PRIMARY KEY,
    GEPA_ID BIGINT NOT NULL,
    RAUM_NR VARCHAR(20),
    RAUM_BESCHREIBUNG VARCHAR(255),
    RAUM_ANZAHL_PERSONEN INT,
    RAUM_KZ_UEBERBUCHBAR TINYINT NOT NULL DEFAULT 0,
    LGOB_NAME VARCHAR(255)
);

-- events of a partner (GEPA_ID), held in a room
CREATE TABLE RAUM_VERANSTALTUNG (
    VESG_ID BIGINT NOT NULL PRIMARY KEY,
    GEPA_ID BIGINT NOT NULL,
    VESG_NR VARCHAR(20),
    VESG_THEMA VARCHAR(255),
    VESG_REFERENTEN VARCHAR(255),
    VESG_BEGINN DATETIME,
    VESG_ENDE DATETIME,
    RAUM_ID BIGINT,
    VESG_TEILNEHMER_ANZAHL INT,
    VESG_GEPL_TEILNEHMER_ANZAHL INT
);

-- bookings of a room on a day, for an event (VESG_ID) or without one
CREATE TABLE RAUM_BELEGUNG (
    RAUB_ID BIGINT NOT NULL PRIMARY KEY,
    RAUM_ID BIGINT NOT NULL,
    VESG_ID BIGINT,
    RAUB_DATUM DATE NOT NULL,
    RAUB_DT_RESERVIERT_VON DATETIME,
    RAUB_DT_RESERVIERT_BIS DATETIME
);

-- the rows of an event overview (psp_VESG_UEBERSICHT), kept under its RESULTSET_UQID for paging
CREATE TABLE RAUM_VESG_ERGEBNIS (
    RESULTSET_UQID VARCHAR(36) NOT NULL,
    ROW_NR INT NOT NULL,
    VESG_ID BIGINT NOT NULL,
    PRIMARY KEY (RESULTSET_UQID, ROW_NR)
);

DELIMITER //
-- a partner's events, one page: without P_RESULTSET_UQID the overview (at most P_ROWS_MAX rows) is put
-- under a new UUID; with it the page is read from that overview
CREATE PROCEDURE psp_VESG_UEBERSICHT(IN P_GEPA_ID BIGINT, IN P_CURRENT_PAGE INT, IN P_ROWS_PER_PAGE INT,
    IN P_ROWS_MAX INT, OUT P_ROWS_TOTAL BIGINT, INOUT P_RESULTSET_UQID VARCHAR(36))
BEGIN
    DECLARE V_ROWS INT DEFAULT IFNULL(P_ROWS_PER_PAGE, 20);
    DECLARE V_OFFSET INT DEFAULT (GREATEST(IFNULL(P_CURRENT_PAGE, 1), 1) - 1) * V_ROWS;
    DECLARE V_MAX INT DEFAULT IFNULL(P_ROWS_MAX, 5000);
    IF P_RESULTSET_UQID IS NULL OR P_RESULTSET_UQID = '' THEN
        SET P_RESULTSET_UQID = UUID();
        INSERT INTO RAUM_VESG_ERGEBNIS (RESULTSET_UQID, ROW_NR, VESG_ID)
        SELECT P_RESULTSET_UQID, ROW_NUMBER() OVER (ORDER BY VESG_BEGINN, VESG_ID), VESG_ID
        FROM RAUM_VERANSTALTUNG WHERE GEPA_ID = P_GEPA_ID
        ORDER BY VESG_BEGINN, VESG_ID
        LIMIT V_MAX;
    END IF;
    SELECT COUNT(*) INTO P_ROWS_TOTAL FROM RAUM_VESG_ERGEBNIS WHERE RESULTSET_UQID = P_RESULTSET_UQID;
    SELECT v.VESG_NR, v.VESG_THEMA, v.VESG_REFERENTEN,
        DATE_FORMAT(v.VESG_BEGINN, '%d.%m.%Y %H:%i') AS VESG_XBEGINN_ZEIT,
        DATE_FORMAT(v.VESG_ENDE, '%d.%m.%Y %H:%i') AS VESG_XENDE_ZEIT,
        r.RAUM_BESCHREIBUNG AS RAUM_XBESCHREIBUNG
    FROM RAUM_VESG_ERGEBNIS e
    JOIN RAUM_VERANSTALTUNG v ON v.VESG_ID = e.VESG_ID
    LEFT JOIN RAUM r ON r.RAUM_ID = v.RAUM_ID
    WHERE e.RESULTSET_UQID = P_RESULTSET_UQID
    ORDER BY e.ROW_NR
    LIMIT V_ROWS OFFSET V_OFFSET;
END //

-- the bookings of a partner's room from P_DATUM_VON to P_DATUM_BIS (days, e.g. 2026-03-01)
CREATE PROCEDURE psp_RAUMBELEGUNG_UEBERSICHT(IN P_GEPA_ID BIGINT, IN P_RAUM_ID BIGINT, IN P_DATUM_VON DATE,
    IN P_DATUM_BIS DATE)
BEGIN
    SELECT DATE_FORMAT(b.RAUB_DATUM, '%d.%m.%Y') AS XDATUM, r.LGOB_NAME, r.RAUM_BESCHREIBUNG, r.RAUM_NR,
        r.RAUM_ANZAHL_PERSONEN, r.RAUM_KZ_UEBERBUCHBAR, v.VESG_THEMA AS PGPK_THEMA_1, v.VESG_BEGINN, v.VESG_ENDE,
        v.VESG_TEILNEHMER_ANZAHL, v.VESG_GEPL_TEILNEHMER_ANZAHL, b.RAUB_DT_RESERVIERT_VON, b.RAUB_DT_RESERVIERT_BIS
    FROM RAUM_BELEGUNG b
    JOIN RAUM r ON r.RAUM_ID = b.RAUM_ID
    LEFT JOIN RAUM_VERANSTALTUNG v ON v.VESG_ID = b.VESG_ID
    WHERE r.GEPA_ID = P_GEPA_ID AND b.RAUM_ID = P_RAUM_ID AND b.RAUB_DATUM BETWEEN P_DATUM_VON AND P_DATUM_BIS
    ORDER BY b.RAUB_DATUM, b.RAUB_DT_RESERVIERT_VON;
END //
DELIMITER ;

-- schulamt
CREATE TABLE schulamt (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- schulamtskreis
CREATE TABLE schulamtskreis (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- schulart
CREATE TABLE schulart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- schule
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

-- schuleschulportrait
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


-- schwerpunkt
CREATE TABLE schwerpunkt (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- tana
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

-- tanaaufgabe
-- the tasks a user may book time on (benutzer = BobjStandard.user)
CREATE TABLE tana_aufgabe (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL,
    benutzer VARCHAR(100) NOT NULL
);

-- tanateam
-- the teams a user may evaluate (benutzer = BobjStandard.user)
CREATE TABLE tana_team (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL,
    benutzer VARCHAR(100) NOT NULL
);

-- tanazeitscheibe
-- the time slices a user may evaluate (benutzer = BobjStandard.user)
CREATE TABLE tana_zeitscheibe (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL,
    benutzer VARCHAR(100) NOT NULL
);

-- test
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

-- titel
CREATE TABLE titel (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- untergruppe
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

-- veranstaltung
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

-- veranstaltungsart
CREATE TABLE veranstaltungsart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- veranstaltungsort
-- a place with the years in which events take place there
CREATE TABLE veranstaltungsort (
    code VARCHAR(40) NOT NULL,
    decode VARCHAR(255) NOT NULL,
    jahr VARCHAR(4) NOT NULL,
    PRIMARY KEY (code, jahr)
);

-- zielgruppe
CREATE TABLE zielgruppe (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);
