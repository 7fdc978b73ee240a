/*
 * Lets the user pick .txt files found on the device and records each new one as a book row in the
 * local database. initView builds the list and starts the scan, and the scan callback fills the
 * adapter. Selection changes reported by the adapter refresh the import button's enabled state,
 * opacity and count label. Tapping the button runs importSelectedBooks, which checks and inserts
 * on a background thread and then posts the toast, the selection reset and RESULT_OK back to the
 * UI thread.
 */
package com.prilania.reading_1104.ui.mime.bookrack;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jgo.mrwx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.reading_1104.dao.DatabaseManager;
import com.prilania.reading_1104.dao.EbookDao;
import com.prilania.reading_1104.databinding.ActivityAddBookBinding;
import com.prilania.reading_1104.entitys.EbooksBean;
import com.prilania.reading_1104.ui.adapter.AddBookAdapter;
import com.prilania.reading_1104.utils.EBookSourceProvider;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 导入书籍
 */
public class AddBookActivity extends BaseActivity<ActivityAddBookBinding, BasePresenter> {
    /**
     * Set in initView and later used from the import worker thread.
     */
    private EbookDao ebookDao;
    private AddBookAdapter addBookAdapter;
    /**
     * Holds the latest scan result; each scan callback replaces it rather than appending.
     */
    private List<File> fileList = new ArrayList<>();
    private int selectedPosition = -1;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Relies on initView having already created addBookAdapter. The listener ignores position
        // and isSelected and recomputes the button from the adapter's whole selection.
        addBookAdapter.setOnItemSelectListener(new AddBookAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, boolean isSelected) {
                updateAddButtonState();
            }

        });
    }

    @Override
    public void initView() {
        ebookDao = DatabaseManager.getInstance(this).getEbookDao();
        binding.rcList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starts empty; the scan callback supplies the files.
        addBookAdapter = new AddBookAdapter(this, new ArrayList<>(), R.layout.add_book_item_layout);
        binding.rcList.setAdapter(addBookAdapter);
        scanEBook();
    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_add) {
            // A quick check before importing; importSelectedBooks checks the actual selected list
            // again.
            if (addBookAdapter.isSelected()) {
                importSelectedBooks();
            } else {
                ToastUtils.showShort("请选择要导入的书籍");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_book);
    }

    /**
     * 导入选中的书籍到数据库
     */
    private void importSelectedBooks() {
        // Read on the UI thread before the worker thread starts.
        List<File> selectedBooks = addBookAdapter.getSelectedFiles();
        if (selectedBooks.isEmpty()) {
            ToastUtils.showShort("请选择要导入的书籍");
            return;
        }

        // 先检查哪些书籍已经在数据库中
        new Thread(() -> {
            try {
                // The duplicate lookups and the insert run off the UI thread, and every view
                // change below is posted back with runOnUiThread.
                List<EbooksBean> booksToInsert = new ArrayList<>();

                for (File bookFile : selectedBooks) {
                    // 检查书籍是否已经在数据库中（根据文件名判断）
                    EbooksBean existingBook = ebookDao.findByName(bookFile.getName());
                    // Duplicates are detected by file name only. So two different files both named
                    // a.txt in separate folders import once, and a renamed copy of a stored book
                    // imports again.
                    if (existingBook == null) {
                        // 书籍不在数据库中，准备导入
                        EbooksBean bookBean = new EbooksBean();
                        bookBean.setName(bookFile.getName());
                        bookBean.setFilePath(bookFile.getAbsolutePath());
                        bookBean.setFileSize(bookFile.length());
                        bookBean.setLastModified(bookFile.lastModified());
                        bookBean.setAddTime(System.currentTimeMillis());
                        // originFilePath keeps the path as the File was built, while filePath
                        // holds the absolute form. BookRackActivity opens the reader with
                        // originFilePath.
                        bookBean.setOriginFilePath(bookFile.getPath());
                        booksToInsert.add(bookBean);
                    }
                }

                // When every selected file already exists, nothing is inserted and no result is
                // set. For example, with 3 selected and 2 already stored, one row is inserted and
                // the toast reports 1.
                if (!booksToInsert.isEmpty()) {
                    // 批量插入数据库
                    ebookDao.insert(booksToInsert);

                    // 在UI线程显示成功消息
                    runOnUiThread(() -> {
                        ToastUtils.showShort("成功导入" + booksToInsert.size() + " 本书籍");
                        // 清空选中状态
                        addBookAdapter.clearSelection();
                        // Runs after clearSelection so the button goes back to disabled and half
                        // transparent. RESULT_OK is set only on this path, when at least one row
                        // was inserted.
                        updateAddButtonState();
                        // 设置返回结果
                        setResult(RESULT_OK);

                    });
                } else {
                    runOnUiThread(() -> {
                        ToastUtils.showShort("选中的书籍已全部存在");
                    });
                }

            } catch (Exception e) {
                // A failure in any lookup or in the insert is shown as a toast with the exception
                // message, and the selection and result are left unchanged.
                e.printStackTrace();
                runOnUiThread(() -> {
                    ToastUtils.showShort("导入失败" + e.getMessage());
                });
            }
        }).start();
    }

    // 扫描电子书
    private void scanEBook() {
        // Only the "txt" type is requested. The callback replaces the adapter's contents and shows
        // the empty-state text when the resulting item count is zero.
        EBookSourceProvider.scanEBookByMineTypes(this, "txt", new Consumer<List<File>>() {
            @Override
            public void accept(List<File> files) throws Throwable {
                fileList = files;
                addBookAdapter.addAllAndClear(fileList);
                if (addBookAdapter.getItemCount() > 0) {
                    selectedPosition = 0;
                }
                binding.tvNoContent.setVisibility(addBookAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Derives everything from the adapter's current selection, so it can be called after any
     * change. For example, 2 selected gives an enabled, opaque button reading 导入书籍(2); none gives
     * a disabled button at half opacity reading 导入书籍.
     */
    private void updateAddButtonState() {
        boolean hasSelection = addBookAdapter.isSelected();
        binding.tvAdd.setEnabled(hasSelection);
        binding.tvAdd.setAlpha(hasSelection ? 1.0f : 0.5f);

        // 更新按钮文本，显示选中数量
        if (hasSelection) {
            int selectedCount = addBookAdapter.getSelectedCount();
            binding.tvAdd.setText("导入书籍(" + selectedCount + ")");
        } else {
            binding.tvAdd.setText("导入书籍");
        }
    }
}
