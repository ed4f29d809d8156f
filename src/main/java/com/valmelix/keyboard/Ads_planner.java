package com.valmelix.keyboard;

/** Ad ids: the test device given to each AdRequest, and the interstitial unit (the published test unit). */
public final class Ads_planner {
    public static final String TEST_DEVICE_ID = "TEST_DEVICE_ID";
    public static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
}
