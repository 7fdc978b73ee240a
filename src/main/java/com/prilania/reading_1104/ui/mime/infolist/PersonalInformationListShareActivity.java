/*
 * Shows the third-party sharing list the same way as the collection list. Rows are parsed by
 * PersonalInformationListActivity.readRows from the array and shown by the detail adapter with its
 * own row layout. Only the back button reacts to clicks.
 */
package com.prilania.reading_1104.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jgo.mrwx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.reading_1104.databinding.ActivityUserPersonalInformationListShareBinding;
import com.prilania.reading_1104.ui.adapter.PersonalInformationDetailAdapter;

/**
 * 第三方个人信息共享清单: the rows come from the string-array personal_information_share shipped
 * with the app (four columns separated by "|").
 */
public class PersonalInformationListShareActivity extends BaseActivity<ActivityUserPersonalInformationListShareBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list_share);
    }

    @Override
    public void initView() {
        binding.rcList.setLayoutManager(new LinearLayoutManager(mContext));
        // With four columns per item, readRows leaves text5 and text6 null in every row; for
        // example, "a|b|c|d" becomes a, b, c, d, null, null.
        binding.rcList.setAdapter(new PersonalInformationDetailAdapter(mContext,
                PersonalInformationListActivity.readRows(mContext, R.array.personal_information_share),
                R.layout.item_base_personal_information_ex));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
