/*
 * Shared base of the models, giving them a Preferences field; RetrofitApi builds on it.
 */
package com.cynetor.base.model;

import dc.android.common.AppContext;
import dc.android.common.util.Preferences;

/**
 * Base of the data models; initPrefs opens the app preferences as prefs.
 */
public class BaseModel {
    protected Preferences prefs;

    /**
     * prefs stays null until a subclass calls this; each call opens a new Preferences on the app
     * context.
     */
    protected void initPrefs() {
        prefs = new Preferences(AppContext.getContext());
    }
}
