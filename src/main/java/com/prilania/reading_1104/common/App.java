package com.prilania.reading_1104.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app's Application, named in the manifest. Holds the channel and the addresses of the privacy
 * and terms pages that the mine page hands to the policy screen.
 */
public class App extends Application {
    public static final String CHANNEL = "official";
    public static final String PRIVACY_URL = "http://resource.datahub.example/privacy.html";
    public static final String TERMS_URL = "http://resource.datahub.example/terms.html";

    @Override
    public void onCreate() {
        super.onCreate();
        // utilcode's SPUtils and ToastUtils work through the Application given here.
        Utils.init(this);
    }
}
