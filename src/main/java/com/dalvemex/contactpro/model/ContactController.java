/*
 * Reads and changes the device's contacts through the ContentResolver, using a Context and a
 * cursor supplied by the caller. getFavouriteContacts walks the constructor's cursor forward from
 * its current position, so a second call returns nothing unless the cursor is moved back first.
 * The other methods run their own queries, updates or deletes by contact id or lookup URI. Phone
 * numbers are not read during the scan; each entry gets an empty phone, and getPhoneNumber fetches
 * one for a given id on request.
 */
package com.dalvemex.contactpro.model;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ContactController {
    Cursor cursor;
    Context context;
    private final String TAG = "ContactController";
    Contact contact;

    public ContactController(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;
    }

    /**
     * Appends to the caller's list and returns that same list. The cursor must carry the columns
     * _id, display_name, lookup, photo_file_id, starred and has_phone_number, looked up by these
     * exact names. Every row with a phone number is kept whatever its starred value; starred is
     * only copied onto the Contact.
     */
    public List<Contact> getFavouriteContacts(List<Contact> contacts) {
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex("_id"));
            String name = cursor.getString(cursor.getColumnIndex("display_name"));
            String lookup_key = cursor.getString(cursor.getColumnIndex("lookup"));
            String photoId = cursor.getString(cursor.getColumnIndex("photo_file_id"));
            String favourite = cursor.getString(cursor.getColumnIndex("starred"));
            String hasPhone = cursor.getString(cursor.getColumnIndex("has_phone_number"));
            String phone = "";
            Contact contact = new Contact();
            contact.setPhotoId(photoId);
            contact.setId(id);
            contact.setName(name);
            contact.setLookupKey(lookup_key);
            contact.setPhone(phone);
            contact.setStarred(favourite);
            // only contacts with at least one phone number are listed
            if (!hasPhone.equals("0")) {
                contacts.add(contact);
            }
        }
        return contacts;
    }

    public Bitmap openDisplayPhoto(Uri contactUri) {
        Bitmap photo = null;
        // Try-with-resources closes both the stream and the descriptor. Any IOException, including
        // a contact with no photo file, leaves photo as null. decodeStream also returns null for
        // data it cannot decode.
        try (AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(contactUri, "r");
             InputStream photoDataStream = fd.createInputStream()) {
            photo = BitmapFactory.decodeStream(photoDataStream);
        } catch (IOException e) {
        }
        return photo;
    }

    /**
     * Queries the Phone data rows for this contact id and returns the first non-empty number. For
     * rows "", "555", the first pass sets "" and continues, and the second breaks with "555". If
     * no row has a number, the result is "".
     */
    public String getPhoneNumber(String id) {
        String phoneNo = "";
        Cursor pCur = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID +
                        " = ?",
                new String[]{String.valueOf(id)}, null);
        while (pCur.moveToNext()) {
            phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            if (!phoneNo.equals("")) {
                break;
            }
            int phoneType = pCur.getInt(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
            switch (phoneType) {
                case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                    break;

                case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                    break;

                default:
                    break;
            }

        }
        pCur.close();
        return phoneNo;
    }

    public void deleteContactById(long itemId)
    {
        // RawContacts._ID and Contacts._ID are both the column _id, so this matches the aggregate
        // contact with that id.
        Cursor cur =
                context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null,
                        ContactsContract.RawContacts._ID + "=" + itemId, null, null);
        while (cur.moveToNext())
        {
            try{
                String lookupKey =
                        cur.getString(cur.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                // The lookup URI is built from the row's lookup key, which identifies the contact
                // more stably than its row id.
                Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
                context.getContentResolver().delete(uri, ContactsContract.RawContacts._ID + "=" + itemId, null);
            }
            catch(Exception e)
            {
                // A failure on one row is printed, and the loop continues to the next row.
                e.printStackTrace();
            }
        }
        cur.close();
    }

    public void addToFavourite(String id, int value){
        // STARRED holds 1 for starred and 0 for not starred, so callers pass one of these as
        // value. The count of updated rows is discarded.
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Contacts.STARRED, value);
        context.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values,  ContactsContract.Contacts._ID + "= ?", new String[]{String.valueOf(id)});

    }
}
