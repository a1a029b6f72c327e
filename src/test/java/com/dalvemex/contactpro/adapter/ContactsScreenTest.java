/*
 * Drives MainActivity_ against ContactsProviderStub, which is registered under the contacts
 * authority and loaded from stubs/contacts.sql. The tests check which names appear and each
 * contact's avatar, and that the favourites filter follows a setting changed through the menu.
 * They also check the toast a tap shows. Every list read first idles the main looper so the
 * RecyclerView has laid out its cards.
 */
package com.dalvemex.contactpro.adapter;

import android.content.ContentUris;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalvemex.contactpro.ContactsProviderStub;
import com.dalvemex.contactpro.DataCenter.DataStore_;
import com.dalvemex.contactpro.MainActivity_;
import com.dalvemex.contactpro.R;
import com.dalvemex.contactpro.SettingActivity_;
import com.dalvemex.contactpro.model.Contact;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The contacts screen on the stand-in contacts provider and its sample, stubs/contacts.sql.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsScreenTest {
    private ActivityController<MainActivity_> main;

    @Before
    public void setUp() {
        // Registered before the activity is built because setup runs onResume, which queries the
        // provider immediately.
        Robolectric.setupContentProvider(ContactsProviderStub.class, ContactsContract.AUTHORITY);
        main = Robolectric.buildActivity(MainActivity_.class);
    }

    @Test
    public void listsContactsWithAPhoneNumberWithTheirPhotoOrThePlaceholder() {
        main.setup();
        // Three names appear although ContactControllerTest's ids show four contacts; the one with
        // id 3 has no phone rows and is left out.
        assertEquals(Arrays.asList("Ana Lima", "Ben Ode", "Dee Roy"), names());
        List<Contact> contacts = ((AdapterContact) list().getAdapter()).contacts;
        // Ana Lima's avatar is the display photo URI for id 7, while Ben Ode's is null, so his
        // card falls back to the placeholder.
        assertEquals(ContentUris.withAppendedId(ContactsContract.DisplayPhoto.CONTENT_URI, 7), contacts.get(0).getAvatar());
        assertNull(contacts.get(1).getAvatar());
    }

    @Test
    public void favouritesOnlyListsStarredUntilSwitchedOffInTheSettingsFromTheMenu() {
        DataStore_.getInstance_(RuntimeEnvironment.getApplication()).setFavourite(true);
        main.setup();
        // With favourites on, only the starred Ana Lima and Dee Roy remain.
        assertEquals(Arrays.asList("Ana Lima", "Dee Roy"), names());

        shadowOf(main.get()).clickMenuItem(R.id.settings);
        Intent settings = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SettingActivity_.class.getName(), settings.getComponent().getClassName());
        // Pausing and then resuming the same activity reruns onResume. That shows the list is
        // re-queried on resume and not rebuilt only on creation.
        main.pause();
        // The setting was true, so one click turns favourites off before the resume.
        Robolectric.buildActivity(SettingActivity_.class, settings).setup().get().findViewById(R.id.favourite).performClick();
        main.resume();
        assertEquals(Arrays.asList("Ana Lima", "Ben Ode", "Dee Roy"), names());
    }

    @Test
    public void tapShowsTheNameAndTheFirstNonEmptyNumber() {
        main.setup();
        // Child 1 is Ben Ode's card; the toast joins the name and the number with a newline.
        list().getChildAt(1).performClick();
        assertEquals("Ben Ode\n555-0102", ShadowToast.getTextOfLatestToast());
    }

    private RecyclerView list() {
        // Idling the main looper runs pending layout, so the RecyclerView has attached its child
        // views before they are counted.
        shadowOf(main.get().getMainLooper()).idle();
        return (RecyclerView) main.get().findViewById(R.id.list);
    }

    private List<String> names() {
        RecyclerView list = list();
        List<String> names = new ArrayList<>();
        // getChildCount counts only attached views, so names lists the laid-out cards rather than
        // every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }
}
