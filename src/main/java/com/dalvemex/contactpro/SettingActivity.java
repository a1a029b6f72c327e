/*
 * Settings screen with one switch that mirrors the stored favourite flag. The switch is set from
 * DataStore once views are bound, and each click writes its new state back.
 */
package com.dalvemex.contactpro;

import android.support.v7.app.AppCompatActivity;
import android.widget.Switch;

import com.dalvemex.contactpro.DataCenter.DataStore;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_setting)
public class SettingActivity extends AppCompatActivity {
    @ViewById
    Switch favourite;
    DataStore dataStore;

    /**
     * Runs after view injection, so favourite is non-null here and dataStore exists before any
     * click can arrive.
     */
    @AfterViews
    void setupView() {
        dataStore = new DataStore(this);
        if (dataStore.getFavourite()) {
            favourite.setChecked(true);
        } else {
            favourite.setChecked(false);
        }
    }

    @Click(R.id.favourite)
    void favouriteAction() {
        // A Switch toggles itself before the click handler runs, so isChecked() already holds the
        // new state to save.
        if (favourite.isChecked()) {
            dataStore.setFavourite(true);
        } else {
            dataStore.setFavourite(false);
        }
    }
}
