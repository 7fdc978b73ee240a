/*
 * Binds a list of ClassBookEntity items into grid cells, each showing the book's title and a cover
 * image that Glide loads from the entity's image URL. ClassBookActivity uses it for its
 * three-column category grid.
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

public class ThreeBookAdapter extends BaseRecylerAdapter<ClassBookEntity> {

    private Context context;

    public ThreeBookAdapter(Context context, List<ClassBookEntity> res, int layoutId) {
        super(context, res, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        ClassBookEntity entity = mDatas.get(pos);
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        // The cast only works if the iv_image view in the item layout is a RoundedImageView.
        RoundedImageView ivImage = (RoundedImageView) holder.getImageView(R.id.iv_image);
        tvTitle.setText(entity.getTitle());
        // One drawable serves both as the placeholder while the image loads and as the fallback
        // when the load fails.
        Glide.with(context).load(entity.getImgUrl()).placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error).into(ivImage);
    }
}
