// Stand-in for the maker's framework screen UserPrivacyOrAgreementActivity, which can't be had:
// shows the privacy policy or the terms of use (extra "type", a PRIVACY name) filled in with the
// company and app names of the extras "replayCompanyName" and "replayAppName", with a back button.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jgo.mrwx.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_privacy);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        String company = getIntent().getStringExtra("replayCompanyName");
        String appName = getIntent().getStringExtra("replayAppName");
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_title)).setText(agreement ? R.string.mine_agreement_title : R.string.mine_privacy_title);
        ((TextView) findViewById(R.id.vtb_tv_privacy_content)).setText(
                getString(agreement ? R.string.mine_agreement_content : R.string.mine_privacy_content, appName, company));
    }
}
