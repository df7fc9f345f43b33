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
    SELECT m.*, p.id AS previewImageId, p.url AS previewImageUrl
    FROM medium_suchergebnis r
    JOIN medium m ON m.id = r.mediumId
    LEFT JOIN medium_previewimage p ON p.mediumId = m.id
    WHERE r.resultsetUqid = p_resultset_uqid
    ORDER BY r.pos
    LIMIT v_rows_per_page OFFSET v_offset;
END //
DELIMITER ;

-- 016_mediumadr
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

-- 017_mediumart
CREATE TABLE mediumart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 018_mediumdatei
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
CREATE TABLE medium_frschlagwort (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    bezeichnung VARCHAR(255),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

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
CREATE TABLE medium_isbn (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    bezeichnung VARCHAR(40),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- 026_mediumklassifikation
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

-- 027_mediumkonschlagwort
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

-- 028_mediumlizenz
CREATE TABLE medium_lizenz (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    bezeichnung VARCHAR(255),
    webseite VARCHAR(1000),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- 029_mediumlizenzpreis
CREATE TABLE medium_lizenzpreis (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    beschreibung TEXT,
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- 030_mediumproart
CREATE TABLE mediumproart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 031_mediumproland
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

-- 032_mediumsachgebiet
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

-- 033_mediumsignatur
CREATE TABLE medium_signatur (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    signaturartCode VARCHAR(40),
    medienartCode VARCHAR(40),
    laufendeNummer VARCHAR(40),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- 034_mediumsignaturart
CREATE TABLE mediumsignaturart (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 035_mediumsprache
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

-- 036_mediumsprachergaenzung
CREATE TABLE mediumsprachergaenzung (
    code VARCHAR(40) NOT NULL PRIMARY KEY,
    decode VARCHAR(255) NOT NULL
);

-- 037_mediumstandort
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
