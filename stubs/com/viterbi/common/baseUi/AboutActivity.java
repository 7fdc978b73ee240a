// Stand-in for the maker's framework screen AboutActivity, which can't be had: shows the app's
// name, icon and version, with a back button.
package com.viterbi.common.baseUi;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jgo.mrwx.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_about);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ApplicationInfo info = getApplicationInfo();
        ((ImageView) findViewById(R.id.vtb_iv_about_icon)).setImageDrawable(info.loadIcon(getPackageManager()));
        ((TextView) findViewById(R.id.vtb_tv_about_name)).setText(info.loadLabel(getPackageManager()));
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        ((TextView) findViewById(R.id.vtb_tv_about_version)).setText(getString(R.string.mine_about_version, version));
    }
}
