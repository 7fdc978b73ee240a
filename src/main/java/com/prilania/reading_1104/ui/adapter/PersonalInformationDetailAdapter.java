/*
 * Fills the first four text views of each row from the matching text fields of a
 * personal-information entity. The row layout comes from the constructor's LayoutId.
 */
package com.prilania.reading_1104.ui.adapter;

import android.content.Context;

import com.jgo.mrwx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.reading_1104.entitys.PersonalInformationEntity;

import java.util.List;

public class PersonalInformationDetailAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {
    public PersonalInformationDetailAdapter(Context context, List<PersonalInformationEntity> datas, int LayoutId) {
        super(context, datas, LayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Only fields 1–4 are set here, each going to the tv_p_0N with the same number.
        holder.setText(R.id.tv_p_01, mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02, mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03, mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04, mDatas.get(position).getText4());
    }
}
