package com.valmelix.keyboard;

/** Ad ids: the test device given to each AdRequest, and the interstitial unit (the published test unit). */
public final class Ads_planner {
    public static final String MOBDEVCID = "TEST_DEVICE_ID";
    public static final String INADMOBID = "ca-app-pub-3940256099942544/1033173712";
}
