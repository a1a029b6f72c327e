/*
 * Stands in for the phone: a plain replacement for its contacts provider (authority com.android.contacts)
 * on SQLite, serving only what the app calls. Its tables and rows come from stubs/contacts.sql, or from
 * the file that -Dcontacts=FILE names. Selections and their arguments go to SQLite as given.
 */
package com.dalvemex.contactpro;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContactsProviderStub extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        try {
            String sql = new String(Files.readAllBytes(Paths.get(System.getProperty("contacts", "stubs/contacts.sql"))), StandardCharsets.UTF_8);
            for (String statement : sql.split(";\\s*\n")) {
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /**
     * Contacts.CONTENT_URI serves the contacts table, Phone.CONTENT_URI the phones table.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI) ? "phones" : "contacts";
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("contacts", values, selection, selectionArgs);
    }

    /**
     * Deletes the contacts of the lookup key that ends the URI, within the selection.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        args.add(uri.getLastPathSegment());
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        String where = "lookup = ?" + (selection == null ? "" : " AND (" + selection + ")");
        return db.delete("contacts", where, args.toArray(new String[0]));
    }

    /**
     * Serves the stored display photo whose id ends the URI.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String id = uri.getLastPathSegment();
        try (Cursor cursor = db.query("photos", new String[]{"data"}, "_id = ?", new String[]{id}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException("no display photo " + id);
            }
            File file = new File(getContext().getCacheDir(), "photo" + id);
            Files.write(file.toPath(), cursor.getBlob(0));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert");
    }
}
