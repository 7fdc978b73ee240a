/*
 * Displays one BookEntity passed through the launching Intent: the title goes in the header, then
 * its text and image are stacked in llContent. start packs the entity under "data", and initView
 * reads it back with getSerializableExtra. setData builds each piece with createTextView or
 * createImageView, both sized by getLayoutParams. The screen also shows a container ad and a page
 * ad.
 */
package com.prilania.reading_1104.ui.mime.book;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.jgo.mrwx.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.reading_1104.databinding.ActivityShowBookBinding;
import com.prilania.reading_1104.entitys.BookEntity;

public class ShowBookActivity extends BaseActivity<ActivityShowBookBinding, BasePresenter> {

    private BookEntity bookEntity;

    public static void start(Context context, BookEntity data) {
        Intent it = new Intent(context, ShowBookActivity.class);
        it.putExtra("data", data);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_show_book);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    @Override
    public void initView() {

        // Without the extra this is null and the content area stays empty, but the ads still load.
        bookEntity = (BookEntity) getIntent().getSerializableExtra("data");
        if (bookEntity != null) {
            binding.tvTitle.setText(bookEntity.getTitle());
            setData(bookEntity);
        }

        AdManager.getInstance().showContainerAd(this, binding.container);
        AdManager.getInstance().showPageAd(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    private void setData(BookEntity bookEntity) {
        // The text goes first and the image below it. A null field skips that view.
        if (bookEntity.getContent() != null) {
            binding.llContent.addView(createTextView(bookEntity.getContent()));
        }
        if (bookEntity.getImgUrl() != null) {
            binding.llContent.addView(createImageView(bookEntity.getImgUrl()));
        }
    }

    //创建TextView
    public TextView createTextView(String text) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#252525"));
        // Adds 5dp of extra space between lines and keeps the line-height multiplier at 1.
        tv.setLineSpacing(SizeUtils.dp2px(5.0F), 1.0f);
        tv.setLayoutParams(getLayoutParams());
        return tv;
    }

    //创建ImageView
    public ImageView createImageView(String imgUrl) {
        RoundedImageView iv = new RoundedImageView(mContext);
        Glide.with(mContext).asBitmap().placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error).load(imgUrl).into(iv);
        iv.setLayoutParams(getLayoutParams());
        // With a WRAP_CONTENT height, adjustViewBounds lets the image keep its aspect ratio across
        // the full width.
        iv.setAdjustViewBounds(true);
        iv.setCornerRadius(SizeUtils.dp2px(8.0F));
        return iv;
    }


    /**
     * Returns a new params object on each call, since each added view needs its own. Each view
     * gets full width, the height of its content, and 16dp of margin above and below.
     */
    public LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(0, SizeUtils.dp2px(16.0F), 0, SizeUtils.dp2px(16.0F));
        return params;
    }
}
