/*
 * Shows books of one category from the local database in a three-column grid, with four tabs that
 * switch the category. A tab click stores the category string in type and calls changeUI, which
 * recolors the tabs and reloads through getData. getData queries the database by the current type.
 * Tapping a book copies its title, content and image URL into a BookEntity and opens
 * ShowBookActivity with it.
 */
package com.prilania.reading_1104.ui.mime.book;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jgo.mrwx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.reading_1104.dao.DatabaseManager;
import com.prilania.reading_1104.databinding.ActivityClassBookBinding;
import com.prilania.reading_1104.entitys.BookEntity;
import com.prilania.reading_1104.entitys.ClassBookEntity;
import com.prilania.reading_1104.ui.adapter.ThreeBookAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassBookActivity extends BaseActivity<ActivityClassBookBinding, BasePresenter> {

    private ThreeBookAdapter threeBookAdapter;
    /**
     * Sets the starting category. It is the same one the tv_status2 tab sets, and initView loads
     * it before any tab is tapped.
     */
    private String type = "经典言情";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_class_book);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // Each tab must set type before calling changeUI, because changeUI ends by reloading
            // with whatever type holds.
            case R.id.tv_status1://人生百态
                type = "人生百态";
                changeUI(0);
                break;

            case R.id.tv_status2://经典言情
                type = "经典言情";
                changeUI(1);
                break;

            case R.id.tv_status3://青春校园
                type = "青春校园";
                changeUI(2);
                break;

            case R.id.tv_status4://悬疑武幻
                type = "悬疑武幻";
                changeUI(3);
                break;

        }
    }

    @Override
    public void initView() {
        binding.rcList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcList.addItemDecoration(new ItemDecorationPading(8));
        // The adapter starts empty; getData fills it right after.
        threeBookAdapter = new ThreeBookAdapter(this, new ArrayList<>(), R.layout.home_book_item_layout);
        binding.rcList.setAdapter(threeBookAdapter);

        getData();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        // This uses threeBookAdapter, so initView must have created it first.
        threeBookAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // ShowBookActivity.start takes a BookEntity, so the three fields it displays are
                // copied over from the ClassBookEntity.
                BookEntity entity = new BookEntity();
                ClassBookEntity classBookEntity = (ClassBookEntity) data;
                entity.setTitle(classBookEntity.getTitle());
                entity.setContent(classBookEntity.getContent());
                entity.setImgUrl(classBookEntity.getImgUrl());

                ShowBookActivity.start(ClassBookActivity.this, entity);
            }
        });

    }

    //更新UI
    private void changeUI(int position) {

        // Indexes 0 to 3 map to tv_status1 through tv_status4. The matching tab gets the dark
        // color and the rest turn grey.
        binding.tvStatus1.setTextColor(position == 0 ? getColor(R.color.colorBlack333) : getColor(R.color.colorGrey999));
        binding.tvStatus2.setTextColor(position == 1 ? getColor(R.color.colorBlack333) : getColor(R.color.colorGrey999));
        binding.tvStatus3.setTextColor(position == 2 ? getColor(R.color.colorBlack333) : getColor(R.color.colorGrey999));
        binding.tvStatus4.setTextColor(position == 3 ? getColor(R.color.colorBlack333) : getColor(R.color.colorGrey999));

        getData();
    }

    //获取数据
    private void getData() {
        List<ClassBookEntity> listBook = DatabaseManager.getInstance(this).getClassBookDao().getByType(type);
        threeBookAdapter.addAllAndClear(listBook);
    }
}
