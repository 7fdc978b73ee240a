/*
 * Shows the personal-information collection list. initView parses the string array into rows with
 * readRows and gives them, together with the row layout, to an adapter on a vertical list.
 * bindEvent routes the binding's clicks to onClickCallback, where only the back button acts.
 * readRows is shared with the third-party sharing list screen.
 */
package com.prilania.reading_1104.ui.mime.infolist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jgo.mrwx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.reading_1104.databinding.ActivityUserPersonalInformationListBinding;
import com.prilania.reading_1104.entitys.PersonalInformationEntity;
import com.prilania.reading_1104.ui.adapter.PersonalInformationAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 个人信息收集清单: the rows come from the string-array personal_information_list shipped with the
 * app, one row per item, columns separated by "|".
 */
public class PersonalInformationListActivity extends BaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    @Override
    public void initView() {
        binding.rcList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rcList.setAdapter(new PersonalInformationAdapter(mContext,
                readRows(mContext, R.array.personal_information_list), R.layout.item_base_personal_information_list));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks on any view other than the back button are ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Reads a string-array whose items hold up to six columns separated by "|" into text1..text6.
     */
    static List<PersonalInformationEntity> readRows(Context context, int arrayId) {
        List<PersonalInformationEntity> rows = new ArrayList<>();
        for (String item : context.getResources().getStringArray(arrayId)) {
            // The limit of -1 keeps trailing empty columns, and copyOf pads to six with null or
            // cuts the extra. For example, "a|b||" gives a, b, "", "", null, null; "a" gives a and
            // five nulls; an empty item gives "" and five nulls; and a seventh column is dropped.
            String[] columns = Arrays.copyOf(item.split("\\|", -1), 6);
            PersonalInformationEntity row = new PersonalInformationEntity(columns[0], columns[1],
                    columns[2], columns[3], columns[4], columns[5]);
            rows.add(row);
        }
        return rows;
    }
}
