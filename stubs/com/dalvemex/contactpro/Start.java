/*
 * Stands in for the phone's start: registers the contacts provider stand-in, launches the contacts
 * screen under Robolectric and prints the name on each card on screen.
 */
package com.dalvemex.contactpro;

import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Robolectric.setupContentProvider(ContactsProviderStub.class, ContactsContract.AUTHORITY);
        RecyclerView list = (RecyclerView) Robolectric.buildActivity(MainActivity_.class).setup().get().findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText());
        }
    }
}
