/*
 * Shows each stored book as its name and a reading-progress label. The progress value is rounded
 * to a whole number and prefixed with "已读".
 */
package com.prilania.reading_1104.ui.adapter;

import android.content.Context;

import com.jgo.mrwx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.reading_1104.entitys.EbooksBean;

import java.util.List;

public class BookAdapter extends BaseRecylerAdapter<EbooksBean> {
    private Context context;

    public BookAdapter(Context context, List<EbooksBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        EbooksBean book = mDatas.get(position);

        holder.setText(R.id.tv_name, book.getName());
        // Math.round on a float returns an int, so 49.5 shows as "已读50%".
        holder.setText(R.id.tv_pro, "已读" + Math.round(book.getProgress()) + "%");
    }
}
