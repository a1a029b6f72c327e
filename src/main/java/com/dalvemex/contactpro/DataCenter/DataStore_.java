/*
 * Subclass of DataStore that keeps the Context it was built with. getInstance_ returns a new
 * instance on every call, and rebind only swaps the stored Context.
 */
package com.dalvemex.contactpro.DataCenter;

import android.content.Context;

public final class DataStore_ extends DataStore {
    private Context context_;

    private DataStore_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static DataStore_ getInstance_(Context context) {
        return new DataStore_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
