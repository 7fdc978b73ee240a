/*
 * Shows each home-screen book as a title and a rounded cover image loaded by Glide from its URL.
 * The same error drawable is used as the placeholder and on failure.
 */
package com.prilania.reading_1104.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jgo.mrwx.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.reading_1104.entitys.BookEntity;

import java.util.List;

public class HomeBookAdapter extends BaseRecylerAdapter<BookEntity> {
    private Context context;
    public HomeBookAdapter(Context context, List<BookEntity> datas, int LayoutId) {
        super(context, datas, LayoutId);
        this.context=context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        BookEntity bookEntity = mDatas.get(position);
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        // The layout passed to the constructor must contain tv_title and an iv_image that is a
        // RoundedImageView, or the cast throws.
        RoundedImageView roundedImageView =(RoundedImageView) holder.getImageView(R.id.iv_image);
        tvTitle.setText(bookEntity.getTitle());
        // The placeholder shows while loading, and the error drawable replaces it if the URL fails
        // to load.
        Glide.with(context)
                .load(bookEntity.getImgUrl())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(roundedImageView);
    }
}
