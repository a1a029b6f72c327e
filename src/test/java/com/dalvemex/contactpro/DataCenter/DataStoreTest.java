/*
 * Checks DataStore_'s defaults (favourite false, firstTime true, times 1, billing false). It
 * checks that values written through one instance are read back through a second one after rebind.
 * It also checks that clearData restores the defaults.
 */
package com.dalvemex.contactpro.DataCenter;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {
    @Test
    public void valuesHaveDefaultsAreKeptAcrossInstancesAndClear() {
        Context context = RuntimeEnvironment.getApplication();
        DataStore_ store = DataStore_.getInstance_(context);
        assertDefaults(store);
        store.setFavourite(true);
        store.setFirstTime(false);
        store.setTimes(5);
        store.setBilling(true);

        DataStore_ other = DataStore_.getInstance_(context);
        // Rebinding to the context before reading means the asserted values come through that
        // binding, not only from whatever the first instance set in memory.
        other.rebind(context);
        assertTrue(other.getFavourite());
        assertFalse(other.getFirstTime());
        assertEquals(5, other.getTimes());
        assertTrue(other.isBilling());

        other.clearData();
        // Checked on the first instance, not the one that cleared, so clearing must show through
        // both.
        assertDefaults(store);
    }

    private void assertDefaults(DataStore store) {
        assertFalse(store.getFavourite());
        assertTrue(store.getFirstTime());
        assertEquals(1, store.getTimes());
        assertFalse(store.isBilling());
    }
}
