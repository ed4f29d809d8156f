package com.valmelix.keyboard;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class PreferenceActivity_planner extends PreferenceActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
