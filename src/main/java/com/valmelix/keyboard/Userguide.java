/*
 * Shows the user guide layout. On back, it starts Urdu_Main_planner and finishes itself instead of
 * running the default back behaviour.
 */
package com.valmelix.keyboard;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Userguide extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userguide);
    }
    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent (getApplicationContext(), Urdu_Main_planner.class);
        startActivity( myIntent );
        this.finish();
    }
}
