package com.valmelix.keyboard;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

/** Asks whether to leave the app: Yes finishes the activity, No only closes the dialog. */
public class CustomDialogClass extends Dialog implements View.OnClickListener {
    private final Activity activity;

    public CustomDialogClass(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Do you want to exit?");
        setContentView(R.layout.custom_dialog);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_yes) {
            activity.finish();
        }
        dismiss();
    }
}
