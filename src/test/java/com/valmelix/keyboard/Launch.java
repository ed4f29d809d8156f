package com.valmelix.keyboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the launcher activity and prints each visible view's id name and text. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        print(Robolectric.setupActivity(Urdu_Main_planner.class).getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            if (view instanceof TextView) {
                System.out.println(id + " \"" + ((TextView) view).getText() + "\"");
            } else if (!id.isEmpty()) {
                System.out.println(id);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
