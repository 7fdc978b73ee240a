// Stand-in for the ad library's class AdManager, which can't be had: shows no ad at all; a
// confirm ad finishes at once; keeps the personalised-ad switch in SharedPreferences.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {

    public interface AdCallback {
        void onAdFinished();
    }

    private static final String PREFS = "ad_manager";
    private static final String KEY_PERSONALIZED = "personalized_ad";
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showInterstitialAd(Activity activity) {
    }

    public void showPageAd(Activity activity) {
    }

    public void showBannerAd(Activity activity, AdPosition position) {
    }

    public void showFullScreenAd(Activity activity, AdPlacement placement) {
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showFeedAd(Activity activity, ViewGroup container) {
    }

    public void showNativeAd(Activity activity, ViewGroup container) {
    }

    public void showContainerAd(Activity activity, ViewGroup container) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showConfirmAd(Activity activity, AdCallback callback) {
        callback.onAdFinished();
    }

    public boolean isPersonalizedAdEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedAdEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }
}
