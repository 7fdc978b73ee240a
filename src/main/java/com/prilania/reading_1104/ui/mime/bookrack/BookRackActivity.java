/*
 * Shows the stored books in a three-column grid, reloads them from the database on every resume,
 * and opens the reader for a tapped book. The tapped position is kept in selectedIndex before
 * launching. When the reader returns RESULT_OK with data, its currentProgress is written to that
 * book and the grid is reloaded. The add button opens AddBookActivity, and the rows it inserts
 * appear at the next resume.
 */
package com.prilania.reading_1104.ui.mime.bookrack;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jgo.mrwx.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.reading_1104.dao.DatabaseManager;
import com.prilania.reading_1104.databinding.ActivityBookRackBinding;
import com.prilania.reading_1104.entitys.EbooksBean;
import com.prilania.reading_1104.ui.adapter.BookAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 书架界面
 */
public class BookRackActivity extends BaseActivity<ActivityBookRackBinding, BasePresenter> {
    private BookAdapter bookAdapter;
    /**
     * Starts as the list given to the adapter; getData replaces it with a fresh DAO list, so
     * positions index the current rows.
     */
    private List<EbooksBean> data;
    /**
     * Stays -1 until a book is tapped; after that it keeps the last tapped position.
     */
    private int selectedIndex = -1;


    // 接收阅读页返回的阅读进度
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Registered as a field initializer, so it exists before the activity starts, as
                // the Activity Result API requires. If the data has no currentProgress extra, the
                // progress defaults to 0.
                if (result.getResultCode() == RESULT_OK) {
                    // 处理返回的数据
                    if (result.getData() != null) {
                        float currentProgress = result.getData().getFloatExtra("currentProgress", 0);
                        if (selectedIndex != -1) {
                            // 更新书籍进度
                            updateProgressUI(currentProgress);
                        }
                    }
                }
            });

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        bookAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // Stored before launch so the result callback knows which row to update.
                selectedIndex = position;// 记录当前选中的书籍位置
                // The reader receives originFilePath, the path stored at import time.
                Intent intent = new Intent(mContext, HwTxtPlayActivity.class)
                        .putExtra("FilePath", data.get(position).getOriginFilePath());

                launcher.launch(intent); // 使用Activity Result API启动Activity
            }
        });
    }


    @Override
    public void initView() {
        data = new ArrayList<>();
        binding.rcList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcList.addItemDecoration(new ItemDecorationPading(8));
        bookAdapter = new BookAdapter(this, data, R.layout.book_item_layout);
        binding.rcList.setAdapter(bookAdapter);

        // Places the ad content in binding.container once, during view setup.
        AdManager.getInstance().showInContainer(this, binding.container);
    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_add) {
            skipAct(AddBookActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_book_rack);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // 获取所有书籍列表
        data = DatabaseManager.getInstance(mContext).getEbookDao().getAll();
        bookAdapter.addAllAndClear(data);
        if(data.isEmpty()) {
            binding.tvNoContent.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoContent.setVisibility(View.GONE);
        }
    }

    // 处理特定书籍进度更新
    private void updateProgressUI(float progress) {
        // Checks that the index still falls inside the current list, because data may be reloaded
        // between the tap and the result.
        if (selectedIndex != -1 && selectedIndex < data.size()) {
            EbooksBean ebook = data.get(selectedIndex);
            // Sets the progress on the in-memory entity and writes it through update. getData then
            // reloads, so the grid shows the stored values.
            ebook.setProgress(progress);
            // 更新数据库进度
            DatabaseManager.getInstance(mContext).getEbookDao().update(ebook);
            // 更新UI
            getData();
        }
    }

}
