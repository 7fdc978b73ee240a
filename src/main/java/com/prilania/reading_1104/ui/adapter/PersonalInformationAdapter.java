/*
 * Fills six text views of each row with the six text fields of a personal-information entity,
 * matched in order. The IDs are the same six that ItemBasePersonalInformationListBinding requires.
 */
package com.prilania.reading_1104.ui.adapter;

import android.content.Context;

import com.jgo.mrwx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.reading_1104.entitys.PersonalInformationEntity;

import java.util.List;

public class PersonalInformationAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {
    public PersonalInformationAdapter(Context context, List<PersonalInformationEntity> datas, int LayoutId) {
        super(context, datas, LayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Field N goes to tv_p_0N. The layout passed to the constructor must contain all six IDs
        // for every value to be shown.
        holder.setText(R.id.tv_p_01, mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02, mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03, mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04, mDatas.get(position).getText4());
        holder.setText(R.id.tv_p_05, mDatas.get(position).getText5());
        holder.setText(R.id.tv_p_06, mDatas.get(position).getText6());
    }
}
