/*
 * APP names the SharedPreferences file that DataStore opens. The SETTING_* strings are the keys
 * for its four stored values.
 */
package com.dalvemex.contactpro.utils;

public class Constant {

    public static final String APP = "contact";

    // SHAREDPREFERENCE

    public static final String SETTING_FAVOURITE = "SETTING_FAVOURITE";
    public static final String SETTING_FIRSTTIME = "SETTING_FIRSTTIME";
    public static final String SETTING_TIMES = "SETTING_TIMES";
    public static final String SETTING_BILLING = "SETTING_BILLING";
}
