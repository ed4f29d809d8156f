package com.valmelix.keyboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainScreenTest.PickerShadow.class)
public class MainScreenTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.valmelix.keyboard";
    private static final String SETTINGS = "android.settings.INPUT_METHOD_SETTINGS";

    /** Counts picker calls, which Robolectric does not record. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        static int pickers;

        @Implementation
        protected void showInputMethodPicker() {
            pickers++;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private Urdu_Main_planner start(boolean online) {
        if (!online) {
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        PickerShadow.pickers = 0;
        Urdu_Main_planner activity = Robolectric.buildActivity(Urdu_Main_planner.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    private String startedClass() {
        return started().getComponent().getShortClassName();
    }

    /** The store link, then the share chooser started before it (newest first). */
    private void assertStoreAndShare() {
        assertEquals(STORE, started().getDataString());
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(app.getString(R.string.share_app) + "\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A button of the Attention dialog; only its click handler runs. */
    private void enableKeyboard(Urdu_Main_planner activity, int button) {
        activity.findViewById(R.id.configure_imes_setup_btn).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @Test
    public void startsWithLoadedBannerAndToolbarItems() {
        Urdu_Main_planner activity = start(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adsmain).getVisibility());
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.performIdentifierAction(R.id.Share_App, 0));
        assertTrue(menu.performIdentifierAction(R.id.Rate_Us, 0));
        assertStoreAndShare();
        assertTrue(menu.performIdentifierAction(R.id.MoreApp, 0));
        assertTrue(started().getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        assertTrue(menu.performIdentifierAction(R.id.PrivcyAndPolices, 0));
        assertTrue(started().getDataString().startsWith("https://docs.google.com/"));

        shadowOf(app).checkActivities(true);
        assertTrue(menu.performIdentifierAction(R.id.PrivcyAndPolices, 0));
        assertNull(started());
    }

    @Test
    public void onScreenRateAndShareOpenTheSameTargets() {
        Urdu_Main_planner activity = start(true);
        activity.findViewById(R.id.Share_App).performClick();
        activity.findViewById(R.id.Rate_Us).performClick();
        assertStoreAndShare();
    }

    @Test
    public void gatedButtonsOpenTheirTargetAfterTheAdClosesAndLoadANewAd() {
        Urdu_Main_planner activity = start(true);
        enableKeyboard(activity, DialogInterface.BUTTON_NEGATIVE);
        idle();
        assertNull(started());
        enableKeyboard(activity, DialogInterface.BUTTON_POSITIVE);
        assertNull(started());
        idle();
        assertEquals(SETTINGS, started().getAction());

        activity.findViewById(R.id.setup_input_lang).performClick();
        assertEquals(0, PickerShadow.pickers);
        idle();
        assertEquals(1, PickerShadow.pickers);

        activity.findViewById(R.id.setup_preferences).performClick();
        assertNull(started());
        idle();
        assertEquals(".PreferenceActivity_planner", startedClass());
        activity.findViewById(R.id.setup_input_lang).performClick();
        assertEquals(1, PickerShadow.pickers);
    }

    @Test
    public void withNoNetworkTheBannerIsGoneAndTargetsOpenAtOnce() {
        Urdu_Main_planner activity = start(false);
        assertEquals(View.GONE, activity.findViewById(R.id.adsmain).getVisibility());
        activity.findViewById(R.id.setup_input_lang).performClick();
        assertEquals(1, PickerShadow.pickers);
        activity.findViewById(R.id.setup_preferences).performClick();
        assertEquals(".PreferenceActivity_planner", startedClass());
        enableKeyboard(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(SETTINGS, started().getAction());
    }

    @Test
    public void preferenceEntryOpensTheUserGuideWhoseBackReturnsToTheMainScreen() {
        Robolectric.buildActivity(PreferenceActivity_planner.class).setup().get().getListView().performItemClick(null, 0, 0);
        Intent guide = started();
        assertEquals(".Userguide", guide.getComponent().getShortClassName());
        Userguide userguide = Robolectric.buildActivity(Userguide.class, guide).setup().get();
        userguide.onBackPressed();
        assertEquals(".Urdu_Main_planner", startedClass());
        assertTrue(userguide.isFinishing());
    }

    @Test
    public void backOpensTheExitDialog() {
        Urdu_Main_planner activity = start(true);
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertFalse(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
