/*
 * Shows the device's contacts as cards and shows a tapped contact's name and phone number in a
 * toast. Each onResume reads the saved favourites setting and queries the contacts provider,
 * starred rows only when the setting is on. It hands the cursor to a new ContactController, builds
 * the list, closes the cursor and installs a fresh adapter. So a setting changed in
 * SettingActivity shows on return, without recreating this activity.
 */
package com.dalvemex.contactpro;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.dalvemex.contactpro.DataCenter.DataStore;
import com.dalvemex.contactpro.adapter.AdapterContact;
import com.dalvemex.contactpro.model.Contact;
import com.dalvemex.contactpro.model.ContactController;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the contacts as cards; the list is read again on each resume, so a changed setting shows.
 */
@EActivity(R.layout.activity_main)
@OptionsMenu(R.menu.main)
public class MainActivity extends AppCompatActivity {
    @ViewById
    RecyclerView list;
    /**
     * Replaced on every resume; the click listener reads this field when a card is tapped, so a
     * lookup goes through the controller built on the latest resume.
     */
    ContactController contactController;

    @Override
    protected void onResume() {
        super.onResume();
        String selection = null;
        String[] selectionArgs = null;
        // The setting is read on each resume rather than once, which is what lets a change made in
        // the settings screen take effect.
        if (new DataStore(this).getFavourite()) {
            selection = ContactsContract.Contacts.STARRED + " = ?";
            selectionArgs = new String[]{"1"};
        }
        // A null projection asks for every column and a null sort order leaves the provider's own
        // row order.
        Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, selection, selectionArgs, null);
        contactController = new ContactController(this, cursor);
        List<Contact> contacts = contactController.getFavouriteContacts(new ArrayList<Contact>());
        // The cursor is closed as soon as the list is built, so the controller is not expected to
        // read it after getFavouriteContacts returns.
        cursor.close();
        list.setAdapter(new AdapterContact(this, R.layout.item_contact, contacts, new AdapterContact.OnItemClickListener() {
            @Override
            public void onItemClick(Contact contact, int position) {
                // The number is looked up by contact id at tap time rather than read from the
                // Contact.
                String phone = contactController.getPhoneNumber(contact.getId());
                Toast.makeText(MainActivity.this, contact.getName() + "\n" + phone, Toast.LENGTH_LONG).show();
            }
        }));
    }

    @OptionsItem(R.id.settings)
    void openSettings() {
        SettingActivity_.intent(this).start();
    }
}
