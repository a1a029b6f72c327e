/*
 * Checks that the favourite switch opens showing the stored value and that every tap writes the
 * new state at once.
 */
package com.dalvemex.contactpro;

import android.widget.Switch;

import com.dalvemex.contactpro.DataCenter.DataStore;
import com.dalvemex.contactpro.DataCenter.DataStore_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void switchShowsTheSavedSettingAndSavesEachTap() {
        DataStore store = DataStore_.getInstance_(RuntimeEnvironment.getApplication());
        // Stored before the activity is built, so the switch's checked state can only come from
        // the saved value.
        store.setFavourite(true);
        Switch favourite = (Switch) Robolectric.buildActivity(SettingActivity_.class).setup().get().findViewById(R.id.favourite);
        assertTrue(favourite.isChecked());
        // Each click flips the switch, so true becomes false and then true again, and each state
        // is asserted right after its click.
        favourite.performClick();
        assertFalse(store.getFavourite());
        favourite.performClick();
        assertTrue(store.getFavourite());
    }
}
