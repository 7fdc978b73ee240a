/*
 * Category page of the main screen, built from the local class book table. It shows a short
 * vertical list and a three-column grid of random class books. Tapping an item in either list
 * copies its title, content and image URL into a new BookEntity, so ShowBookActivity can open it
 * like an ordinary book. Both "more" links open ClassBookActivity, a native ad fills the
 * container, and a banner is requested on each resume.
 */
package com.prilania.reading_1104.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jgo.mrwx.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.reading_1104.dao.DatabaseManager;
import com.prilania.reading_1104.databinding.FraMain03Binding;
import com.prilania.reading_1104.entitys.BookEntity;
import com.prilania.reading_1104.entitys.ClassBookEntity;
import com.prilania.reading_1104.ui.adapter.ClassBookAdapter;
import com.prilania.reading_1104.ui.adapter.ThreeBookAdapter;
import com.prilania.reading_1104.ui.mime.book.ClassBookActivity;
import com.prilania.reading_1104.ui.mime.book.ShowBookActivity;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }
    /**
     * Created in initView and used by getData and bindEvent, so both must run after initView.
     */
    private ClassBookAdapter classBookAdapter;
    private ThreeBookAdapter threeBookAdapter;
    @Override
    public void initView() {
        // The list is vertical and not reversed; a separate recycler below holds the grid.
        binding.rcList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        classBookAdapter = new ClassBookAdapter(requireContext(), new ArrayList<>(), R.layout.class_item_book_layou);
        binding.rcList.setAdapter(classBookAdapter);

        // Three columns, so the 9 books passed to getRandom in getData fill three rows when the
        // table holds enough rows.
        binding.recycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recycler.addItemDecoration(new ItemDecorationPading(8));
        threeBookAdapter = new ThreeBookAdapter(requireContext(), new ArrayList<>(), R.layout.home_book_item_layout);
        binding.recycler.setAdapter(threeBookAdapter);
        getData();
        AdManager.getInstance().showNativeAd(getActivity(), binding.container);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        classBookAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // Only title, content and imgUrl are copied; other BookEntity fields, such as id
                // and kind, keep the values a new BookEntity starts with.
                BookEntity bookEntity = new BookEntity();
                ClassBookEntity data = (ClassBookEntity) o;
                bookEntity.setTitle(data.getTitle());
                bookEntity.setContent(data.getContent());
                bookEntity.setImgUrl(data.getImgUrl());
                ShowBookActivity.start(requireContext(), bookEntity);
            }
        });
        threeBookAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // Same conversion as the list above; the grid also holds ClassBookEntity items, so
                // the cast matches what getData supplies.
                BookEntity bookEntity = new BookEntity();
                ClassBookEntity data = (ClassBookEntity) o;
                bookEntity.setTitle(data.getTitle());
                bookEntity.setContent(data.getContent());
                bookEntity.setImgUrl(data.getImgUrl());
                ShowBookActivity.start(requireContext(), bookEntity);
            }
        });
    }

    /**
     * Requires initView to have created both adapters. Both lists come from the class book table,
     * with 2 and 9 passed to getRandom.
     */
    public void getData() {
        List<ClassBookEntity> listBooks = DatabaseManager.getInstance(requireContext())
                .getClassBookDao()
                .getRandom(2);

        classBookAdapter.addAllAndClear(listBooks);

        List<ClassBookEntity> gridBooks = DatabaseManager.getInstance(requireContext())
                .getClassBookDao()
                .getRandom(9);

        threeBookAdapter.addAllAndClear(gridBooks);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Both "more" links lead to the same screen; any other id does nothing.
            case R.id.tv_more:
            case R.id.tv_mores:
                skipAct(ClassBookActivity.class);
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume with the CLASSIFY position.
        AdManager.getInstance().showBannerAd(getActivity(), AdPosition.CLASSIFY);
    }
}
