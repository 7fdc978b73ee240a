// Stand-in for the maker's framework screen FeedbackActivity, which can't be had: a text box and
// a send button, which thanks and closes the screen (the text is not sent or kept; there is no
// feedback server), with a back button.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jgo.mrwx.R;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_feedback);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        EditText etContent = findViewById(R.id.vtb_et_feedback);
        findViewById(R.id.vtb_tv_feedback_send).setOnClickListener(v -> {
            if (etContent.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort(R.string.mine_feedback_empty);
            } else {
                ToastUtils.showShort(R.string.mine_feedback_thanks);
                finish();
            }
        });
    }
}
