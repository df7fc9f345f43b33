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
