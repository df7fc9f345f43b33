-- tis-service schema for MariaDB: the tables and stored procedures the SQL maps use.
-- Loaded afresh by db/setup. No demo rows: tests put in the rows they need.

-- 001_torvinix

-- 003_alfresco

-- 004_anbieter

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
    -- iBATIS commits only after inserts/updates, not after this query-style call
    COMMIT;
    SELECT v_id AS id;
END //
DELIMITER ;

-- 007_authentication

-- 008_berechtigung

-- 009_bild

-- 010_dokumentierendestelle

-- 011_fortbildungsart

-- 012_geschaeftspartner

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
