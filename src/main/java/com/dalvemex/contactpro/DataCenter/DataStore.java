/*
 * Persists four app settings (a favourite flag, a first-time flag, a times counter and a billing
 * flag) in a private SharedPreferences file named by Constant.APP. Each getter reads one key with
 * a fixed default. Each setter writes one key with commit(), which is synchronous, so the value is
 * saved when the call returns.
 */
package com.dalvemex.contactpro.DataCenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvemex.contactpro.utils.Constant;

import org.androidannotations.annotations.EBean;

@EBean
public class DataStore {

    private SharedPreferences sharePreference;

    public DataStore(Context context) {
        sharePreference = context.getSharedPreferences(Constant.APP, Context.MODE_PRIVATE);
    }

    public void clearData() {
        // clear() removes every key, so afterwards all getters return their defaults: favourite
        // false, first-time true, times 1, billing false.
        sharePreference.edit().clear().commit();
    }

    public Boolean getFavourite() {
        return sharePreference.getBoolean(Constant.SETTING_FAVOURITE, false);
    }

    public void setFavourite(Boolean isTrue) {
        sharePreference.edit().putBoolean(Constant.SETTING_FAVOURITE, isTrue)
                .commit();
    }

    public Boolean getFirstTime() {
        // Defaults to true when the key was never written, so a fresh install reads as first time
        // until setFirstTime(false) is stored.
        return sharePreference.getBoolean(Constant.SETTING_FIRSTTIME, true);
    }

    public void setFirstTime(Boolean isTrue) {
        sharePreference.edit().putBoolean(Constant.SETTING_FIRSTTIME, isTrue)
                .commit();
    }
    public int getTimes() {
        // The default is 1, not 0, when the key is absent.
        return sharePreference.getInt(Constant.SETTING_TIMES, 1);
    }

    public void setTimes(int times) {
        sharePreference.edit().putInt(Constant.SETTING_TIMES, times)
                .commit();
    }

    public Boolean isBilling() {
        return sharePreference.getBoolean(Constant.SETTING_BILLING, false);
    }

    public void setBilling(Boolean isTrue) {
        sharePreference.edit().putBoolean(Constant.SETTING_BILLING, isTrue)
                .commit();
    }

}
