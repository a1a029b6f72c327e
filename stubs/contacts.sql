-- Stands in for the phone's address book: the rows that the contacts provider stand-in serves.
CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, lookup TEXT, photo_file_id INTEGER, starred INTEGER, has_phone_number INTEGER);
CREATE TABLE phones (contact_id INTEGER, data1 TEXT, data2 INTEGER);
CREATE TABLE photos (_id INTEGER PRIMARY KEY, data BLOB);
INSERT INTO contacts VALUES (1, 'Ana Lima', 'ana-key', 7, 1, 1), (2, 'Ben Ode', 'ben-key', NULL, 0, 1), (3, 'Cy Park', 'cy-key', NULL, 0, 0), (4, 'Dee Roy', 'dee-key', NULL, 1, 1);
INSERT INTO phones VALUES (1, '555-0101', 2), (2, '', 1), (2, '555-0102', 3), (4, '555-0104', 2);
INSERT INTO photos VALUES (7, X'89504E470D0A1A0A0000000D49484452000000030000000208060000009D74661A000000114944415478DA63504838F01F8619903900A6550D7B878A94570000000049454E44AE426082');
