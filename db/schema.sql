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

-- 013_geschlecht

-- 014_jahr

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

-- 021_mediumfeiertagsfreigabe

-- 022_mediumfrschlagwort
CREATE TABLE medium_frschlagwort (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    bezeichnung VARCHAR(255),
    FOREIGN KEY (mediumId) REFERENCES medium (id) ON DELETE CASCADE
);

-- 023_mediumfsk

-- 024_mediumgroesseneinheit

-- 025_mediumisbn
CREATE TABLE medium_isbn (
    id INT AUTO_INCREMENT PRIMARY KEY,
    mediumId INT NOT NULL,
    bezeichnung VARCHAR(255),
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

-- 039_mediumunterart

-- 040_mediumurheberfunktion

-- 041_mediumverwendung

-- 042_message

-- 043_registration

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

-- 059_veranstaltung

-- 060_veranstaltungsart

-- 061_veranstaltungsort

-- 062_zielgruppe
