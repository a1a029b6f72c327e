/*
 * Calls ContactController's write and lookup methods directly against ContactsProviderStub and
 * checks the provider's rows afterwards. The controller gets a null cursor because none of these
 * methods need the list cursor. In the sample, contacts 1 to 4 exist and 1 and 4 are starred.
 * Photo 7 exists and photo 8 does not.
 */
package com.dalvemex.contactpro.model;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.ContactsContract;

import com.dalvemex.contactpro.ContactsProviderStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * ContactController's changes and photos on the stand-in contacts provider and its sample.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ContactController controller;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ContactsProviderStub.class, ContactsContract.AUTHORITY);
        // A null cursor is enough here; only the lookup and change methods are called.
        controller = new ContactController(context, null);
    }

    @Test
    public void addToFavouriteStarsAndClears() {
        // Starring 2 turns the starred set [1, 4] into [1, 2, 4]; then clearing 1 leaves [2, 4].
        controller.addToFavourite("2", 1);
        assertEquals("[1, 2, 4]", ids("starred = 1"));
        controller.addToFavourite("1", 0);
        assertEquals("[2, 4]", ids("starred = 1"));
    }

    @Test
    public void deleteContactByIdRemovesOnlyThatContact() {
        // Starting from ids 1 to 4, removing contact 2 must leave the other three untouched.
        controller.deleteContactById(2);
        assertEquals("[1, 3, 4]", ids(null));
    }

    @Test
    public void openDisplayPhotoDecodesTheStoredPhotoOrGivesNull() throws IOException {
        // Photo 7 is stored as a 3 by 2 image; id 8 has no row, and the controller turns that
        // failure into null rather than an exception.
        Bitmap photo = controller.openDisplayPhoto(ContentUris.withAppendedId(ContactsContract.DisplayPhoto.CONTENT_URI, 7));
        assertEquals(3, photo.getWidth());
        assertEquals(2, photo.getHeight());
        assertNull(controller.openDisplayPhoto(ContentUris.withAppendedId(ContactsContract.DisplayPhoto.CONTENT_URI, 8)));
        // The provider writes the photo to a cache file named photo7, so finding no open
        // descriptor for that path shows the controller closed the file after decoding.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertFalse(fd.getCanonicalPath().endsWith("photo7"));
        }
    }

    @Test
    public void getPhoneNumberIsEmptyWithoutPhoneRows() {
        // Contact 3 has no phone rows, which gives an empty string, not null.
        assertEquals("", controller.getPhoneNumber("3"));
    }

    private String ids(String selection) {
        List<String> ids = new ArrayList<>();
        // Selection text goes to the provider unchanged; column 0 is read as the contact id.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, selection, null, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        // List.toString gives the "[1, 2, 4]" form the assertions compare against.
        return ids.toString();
    }
}
