/*
 * Home page of the main screen. It shows a two-column grid of ten random books from the local book
 * table, four category tiles that open SearchBookActivity with a fixed label, and feed and banner
 * ads. getData fills the grid when the view is built. MainActivity calls it again once data
 * initialisation finishes, which refreshes the grid after MainPresenter has stored the downloaded
 * books.
 */
package com.prilania.reading_1104.ui.mime.main.fra;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jgo.mrwx.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.reading_1104.dao.DatabaseManager;
import com.prilania.reading_1104.databinding.FraMain01Binding;
import com.prilania.reading_1104.entitys.BookEntity;
import com.prilania.reading_1104.ui.adapter.HomeBookAdapter;
import com.prilania.reading_1104.ui.mime.book.SearchBookActivity;
import com.prilania.reading_1104.ui.mime.book.ShowBookActivity;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    private HomeBookAdapter homeBookAdapter;

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void initView() {
        // Two columns with a padding decoration of 8; the 10 books requested in getData fill five
        // rows when the table holds at least ten.
        binding.rcList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.rcList.addItemDecoration(new ItemDecorationPading(8));
        // The adapter starts empty; getData supplies its items.
        homeBookAdapter = new HomeBookAdapter(requireContext(), new ArrayList<>(), R.layout.home_book_item_layout);
        binding.rcList.setAdapter(homeBookAdapter);
        getData();
        AdManager.getInstance().showFeedAd(getActivity(), binding.container5);
    }

    /**
     * Needs initView to have run, since it uses homeBookAdapter and requireContext. Each call
     * takes a fresh random set from getRandom(10) and hands it to the adapter through
     * addAllAndClear.
     */
    public void getData() {
        List<BookEntity> books = DatabaseManager.getInstance(requireContext())
                .getBookDao()
                .getRandom(10);

        homeBookAdapter.addAllAndClear(books);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        homeBookAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Items are BookEntity rows from getData, so the cast holds and the book opens
                // directly in ShowBookActivity.
                ShowBookActivity.start(requireContext(), (BookEntity) data);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Each tile passes its own label to SearchBookActivity; ids outside the four tiles are
        // ignored.
        switch (view.getId()) {
            case R.id.ll_01:
                SearchBookActivity.start(requireContext(), "热门排行");
                break;
            case R.id.ll_02:
                SearchBookActivity.start(requireContext(), "免费榜单");
                break;
            case R.id.ll_03:
                SearchBookActivity.start(requireContext(), "男生分类");
                break;
            case R.id.ll_04:
                SearchBookActivity.start(requireContext(), "女生分类");
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume with the HOME position.
        AdManager.getInstance().showBannerAd(getActivity(), AdPosition.HOME);
    }
}
