/*
 * Shows each class-book entry as a title, content text and a rounded image loaded from its URL
 * with Glide. The same drawable is used while the image loads and when loading fails.
 */
package com.prilania.reading_1104.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jgo.mrwx.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.reading_1104.entitys.ClassBookEntity;

import java.util.List;

public class ClassBookAdapter extends BaseRecylerAdapter<ClassBookEntity> {
    private Context context;
    public ClassBookAdapter(Context context, List<ClassBookEntity> datas, int LayoutId) {
        super(context, datas, LayoutId);
        this.context=context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The view IDs textView6, textView8 and roundedImageView must exist in the row layout
        // given to the constructor.
        ClassBookEntity classBookEntity = mDatas.get(position);
        TextView tvTitle = holder.getTextView(R.id.textView6);
        TextView tvContent = holder.getTextView(R.id.textView8);
        RoundedImageView roundedImageView =(RoundedImageView) holder.getImageView(R.id.roundedImageView);
        tvTitle.setText(classBookEntity.getTitle());
        tvContent.setText(classBookEntity.getContent());
        // Glide ties the request to this context's lifecycle and loads the image asynchronously
        // into the view; a failed load leaves the error drawable in place.
        Glide.with(context)
                .load(classBookEntity.getImgUrl())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(roundedImageView);
    }
}
