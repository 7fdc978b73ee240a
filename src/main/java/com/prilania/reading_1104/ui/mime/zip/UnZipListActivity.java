/*
 * Screen that inflates its layout in onCreate and closes when the back view is tapped; it loads no
 * data and its initView is empty.
 */
package com.prilania.reading_1104.ui.mime.zip;

import android.os.Bundle;
import android.view.View;

import com.jgo.mrwx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.reading_1104.databinding.ActivityUnZipListBinding;

public class UnZipListActivity extends BaseActivity<ActivityUnZipListBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {
        int vId = v.getId();
        // The back view is the only id handled, so taps on any other view do nothing.
        if (vId == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_un_zip_list);
    }
}
