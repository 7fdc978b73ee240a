/*
 * Book screen with two grids. rcList shows ten random books from the local database, and rcSearch,
 * inside llSearch, shows the results of the book DAO's search for the typed text. A text watcher
 * swaps between them: non-empty trimmed input runs search and shows llSearch, and empty input
 * brings rcList back. Tapping a book in either grid opens ShowBookActivity with that BookEntity.
 * An optional title passed to start is shown in the header.
 */
package com.prilania.reading_1104.ui.mime.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jgo.mrwx.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.reading_1104.dao.DatabaseManager;
import com.prilania.reading_1104.databinding.ActivitySearchBookBinding;
import com.prilania.reading_1104.entitys.BookEntity;
import com.prilania.reading_1104.ui.adapter.HomeBookAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchBookActivity extends BaseActivity<ActivitySearchBookBinding, BasePresenter> {

    private HomeBookAdapter homeBookAdapter;
    private HomeBookAdapter searchAdapter;

    /**
     * The extra key "title" must match the one read in initView. A null title leaves the layout's
     * own header text in place.
     */
    public static void start(Context context, String title) {
        Intent it = new Intent(context, SearchBookActivity.class);
        it.putExtra("title", title);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_book);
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

        String title = getIntent().getStringExtra("title");
        if (title != null) {
            binding.tvTitle.setText(title);
        }

        binding.rcList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rcList.addItemDecoration(new ItemDecorationPading(8));
        // Both adapters start empty and share one item layout. Each grid has its own adapter, so
        // search results never overwrite the random list.
        homeBookAdapter = new HomeBookAdapter(this, new ArrayList<>(), R.layout.home_book_item_layout);
        binding.rcList.setAdapter(homeBookAdapter);

        binding.rcSearch.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rcSearch.addItemDecoration(new ItemDecorationPading(8));
        searchAdapter = new HomeBookAdapter(this, new ArrayList<>(), R.layout.home_book_item_layout);
        binding.rcSearch.setAdapter(searchAdapter);

        getData();
        AdManager.getInstance().showContainerAd(this, binding.container);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        // Items are cast to BookEntity, which works because both adapters are filled only with
        // lists returned by the book DAO as BookEntity.
        homeBookAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                ShowBookActivity.start(SearchBookActivity.this, (BookEntity) data);
            }
        });
        searchAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                ShowBookActivity.start(SearchBookActivity.this, (BookEntity) data);
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because of the trim, input made only of spaces counts as empty. The empty branch
                // also hides tvNoContent, since an earlier search with no results may have shown
                // it. searchAdapter keeps its old rows while hidden.
                String content = s.toString().trim();
                if(content.isEmpty()){
                    binding.llSearch.setVisibility(View.GONE);
                    binding.rcList.setVisibility(View.VISIBLE);
                    binding.tvNoContent.setVisibility(View.GONE);
                }else{
                    search(content);
                }
            }
        });
    }

    //搜索
    private void search(String content) {
        // Runs on every text change, so the database is queried again for each keystroke. The
        // no-result label is shown only when the returned list is empty.
        binding.llSearch.setVisibility(View.VISIBLE);
        binding.rcList.setVisibility(View.GONE);
        List<BookEntity> listBook = DatabaseManager.getInstance(this).getBookDao().search(content);
        searchAdapter.addAllAndClear(listBook);
        if(listBook.isEmpty()){
            binding.tvNoContent.setVisibility(View.VISIBLE);
        }else{
            binding.tvNoContent.setVisibility(View.GONE);
        }
    }

    //获取数据
    public void getData() {
        // Fetches 10 books through getRandom; it is called once from initView.
        List<BookEntity> listBook = DatabaseManager.getInstance(this).getBookDao().getRandom(10);
        homeBookAdapter.addAllAndClear(listBook);
    }
}
