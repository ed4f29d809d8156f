/*
 * Runs the keyboard's home screen. It wires the toolbar menu and two image buttons to rating,
 * sharing, the privacy policy and a developer page, and loads a banner ad and an interstitial ad.
 * It sends three setup buttons through the interstitial. Each setup click shows the interstitial
 * if it has loaded, and otherwise goes straight to its destination. Either way, that click
 * replaces the interstitial's listener with one that opens the same destination and requests a new
 * ad when the ad closes. Because the three buttons share one mInterstitialAd, the last setup click
 * decides what happens when the ad closes.
 */
package com.valmelix.keyboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Objects;

public class Urdu_Main_planner extends AppCompatActivity implements OnClickListener {
	/**
	 * Created and first loaded in InterstitialAdmob; each setup listener checks isLoaded on it and
	 * replaces its AdListener.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Set to this activity in onCreate and used as the context of the warning dialog in
	 * WarningClickListener.
	 */
	Context mContext;
    private ImageView rate,share;

	/**
	 * Handles the Rate_Us and Share_App image views; the same ids also name toolbar menu items,
	 * which are handled the same way in onCreate. Rating opens this package's store page through
	 * ACTION_VIEW. Sharing builds plain text from the share_app string, a newline and that store
	 * link, and wraps it in a chooser.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()){
            case R.id.Rate_Us:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                break;

            case R.id.Share_App:
                Intent shareIntent = ShareCompat.IntentBuilder.from(Urdu_Main_planner.this)
                        .setType("text/plain")
                        .setText(getResources().getString(R.string.share_app) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName())
                        .getIntent();
                startActivity(Intent.createChooser(shareIntent, "Share App!"));
                break;
        }
    }
    Intent sendIntent;
	
	@Override 
	public void onCreate(Bundle icicle) { 
		super.onCreate(icicle);
		setContentView(R.layout.main_planner1);
		MultiDex.install(Urdu_Main_planner.this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar inflates its own copy of options_menu and handles clicks in the listener
        // below, apart from onCreateOptionsMenu.
        toolbar.inflateMenu(R.menu.options_menu);
        toolbar.setOverflowIcon(getResources().getDrawable(R.drawable.menu1));
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.Rate_Us:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        return true;

                    case R.id.Share_App:
                        Intent shareIntent = ShareCompat.IntentBuilder.from(Urdu_Main_planner.this)
                                .setType("text/plain")
                                .setText(getResources().getString(R.string.share_app) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName())
                                .getIntent();
                        startActivity(Intent.createChooser(shareIntent, "Share App!"));
                        return true;

                    case R.id.PrivcyAndPolices:
                        // This is the only case that catches exceptions from startActivity; a
                        // failure is printed and the click still counts as handled.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/document/d/PRIVACY_POLICY_DOCUMENT_ID/edit?usp=sharing")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;

                    case R.id.MoreApp:
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                        return true;

                    // Returning false leaves unknown item ids unhandled by this listener.
                    default:
                        return false;
                }
            }
        });

		// The interstitial is created and its first request sent before the setup buttons get
		// listeners, so mInterstitialAd is never null when they are clicked.
		InterstitialAdmob();
		BannerAdmob();
        // Must be set before any click reaches the warning dialog, which builds on this context.
        mContext = this;
        rate = findViewById(R.id.Rate_Us);
        share = findViewById(R.id.Share_App);
        rate.setOnClickListener(this);
        share.setOnClickListener(this);

		findViewById(R.id.configure_imes_setup_btn).setOnClickListener(new WarningClickListener());
		findViewById(R.id.setup_input_lang).setOnClickListener(new InputMethodPickerClickListener());
		findViewById(R.id.setup_preferences).setOnClickListener(new InterstitialShowOrPreferenceListener());

	} 
	
	
	// Menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.options_menu, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
	    return super.onPrepareOptionsMenu(menu);

	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so back shows a CustomDialogClass dialog instead of
		// closing the activity.
		new CustomDialogClass(Urdu_Main_planner.this).show();
	}

	public void BannerAdmob(){
		// Final so the listener below can change its visibility: shown when an ad loads, removed
		// from the layout on failure.
		final AdView ads = findViewById(R.id.adsmain);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(Ads_planner.TEST_DEVICE_ID)
		.build();
		ads.loadAd(adRequest);
		ads.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				ads.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorcode) {
				ads.setVisibility(View.GONE);
			}
		});
	}
	
	public void InterstitialAdmob() {
		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(Ads_planner.INTERSTITIAL_AD_UNIT_ID);
		// This reload listener stays only until the first setup click replaces it; from then on,
		// each replacement calls requestNewInterstitial itself.
		mInterstitialAd.setAdListener(new InterstitialReloadListener());
		requestNewInterstitial();
	}
	/**
	 * The load is asynchronous; isLoaded stays false until it finishes, so a click before then
	 * takes the direct path.
	 */
	protected void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(Ads_planner.TEST_DEVICE_ID)
        .build();
		mInterstitialAd.loadAd(adRequest);
	}
	class InterstitialReloadListener extends AdListener {
		@Override
		public void onAdClosed() {
			 requestNewInterstitial();
		}
	}
	class InterstitialShowOrPreferenceListener implements OnClickListener {
		@Override
		public void onClick(View v) {
		    // If an ad is ready, preferences open only after it closes; otherwise they open at
		    // once.
		    if(mInterstitialAd.isLoaded()) {
		    	mInterstitialAd.show();
		    } else {
		    	Intent myIntent = new Intent (Urdu_Main_planner.this, PreferenceActivity_planner.class);
            	startActivity( myIntent );
		    }
		    // Runs after show() and also when no ad was shown, so a later ad close opens
		    // preferences unless another setup click sets a different listener.
		    mInterstitialAd.setAdListener(new PreferenceAdClosedListener());
		}
		class PreferenceAdClosedListener extends  AdListener {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				Intent myIntent = new Intent (Urdu_Main_planner.this, PreferenceActivity_planner.class);
            	startActivity( myIntent );
            	// The reload listener has been replaced, so the next ad must be requested here.
            	requestNewInterstitial();
			}
		}
	}
	class InputMethodPickerClickListener extends Activity implements OnClickListener{   
		@Override
		public void onClick(View v) {
			if(mInterstitialAd.isLoaded()) {
		    	mInterstitialAd.show();
		    } else {
		    	// requireNonNull throws at once if the input method service is unavailable,
		    	// instead of failing later on imm.
		    	InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(Urdu_Main_planner.this.getSystemService(INPUT_METHOD_SERVICE));
	            imm.showInputMethodPicker();
		    }
		    // Same swap as in the preference listener: a later ad close shows the picker until
		    // another setup click replaces this listener.
		    mInterstitialAd.setAdListener(new InputMethodPickerAdListener());
		}
		class InputMethodPickerAdListener extends  AdListener {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(Urdu_Main_planner.this.getSystemService(INPUT_METHOD_SERVICE));
	            imm.showInputMethodPicker();
            	requestNewInterstitial();
			}
		}
    }
	class WarningClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			warning();
		}
		private void warning(){
			// Builds on the outer activity's mContext with the dark Holo theme; "No" has a null
			// listener, so it only dismisses the dialog.
			AlertDialog.Builder builder = new  AlertDialog.Builder(Urdu_Main_planner.this.mContext, AlertDialog.THEME_HOLO_DARK);

			builder
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("Attention!!!")
					.setMessage("Our easyurdu_keyboard applications do not use any personal data, passwords or any credit card information. Thanks for using our easyurdu_keyboard.")
					.setPositiveButton("Yes", new InputMethodSettingsDialogListener())
					.setNegativeButton("No", null)
					.show();


		}

		class InputMethodSettingsDialogListener implements DialogInterface.OnClickListener {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only the "Yes" button reaches this path; it shows the ad if one is ready, or
				// else opens the system input method settings screen by its action string.
				if(mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {
					startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
				}
				mInterstitialAd.setAdListener(new InputMethodSettingsAdListener());
			}

			class InputMethodSettingsAdListener extends AdListener {
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					// Opens the settings screen after the ad closes, then reloads, because this
					// listener replaced the reload listener.
					startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
					requestNewInterstitial();
				}
			}
		}
	}


}
