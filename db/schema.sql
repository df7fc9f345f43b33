-- tis-service schema for MariaDB: the tables and stored procedures the SQL maps use.
-- Loaded afresh by db/setup. No demo rows: tests put in the rows they need.

-- 001_torvinix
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
    -- iBATIS does not commit a queryForObject, so the procedure commits its own work
    COMMIT;
    SELECT v_status AS STATUS;
END //
DELIMITER ;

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

-- 007_authentication

-- 008_berechtigung

-- 009_bild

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

-- 049_schuleschulportrait

-- 050_schultraeger

-- 051_schwerpunkt
CREATE TABLE schwerpunkt (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 052_tana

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
