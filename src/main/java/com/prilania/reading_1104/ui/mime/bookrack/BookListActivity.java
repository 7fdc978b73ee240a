/*
 * Lists every stored book with selection turned on, so the user can select some or all of them and
 * delete them from the database. initView switches edit mode on, and onResume reloads the rows
 * from the DAO each time the screen shows. Item selection callbacks, reloads and the deletion path
 * re-derive the delete label and the select-all text from the adapter's selected and total counts,
 * which keeps isSelectAll in step; the select-all toggle flips the flag and text itself. Deletion
 * asks for confirmation, removes the rows on a background thread, then clears the selection and
 * reloads on the UI thread.
 */
package com.prilania.reading_1104.ui.mime.bookrack;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jgo.mrwx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.reading_1104.dao.DatabaseManager;
import com.prilania.reading_1104.dao.EbookDao;
import com.prilania.reading_1104.databinding.ActivityBookListBinding;
import com.prilania.reading_1104.entitys.EbooksBean;
import com.prilania.reading_1104.ui.adapter.BookListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookListActivity extends BaseActivity<ActivityBookListBinding, BasePresenter> {
    private BookListAdapter bookListAdapter;
    /**
     * Tracks whether the label reads 取消全选. updateSelectAllText resets it from the counts, so it
     * also follows single-item taps.
     */
    private boolean isSelectAll = false;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.rcList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Uses the same item layout as the import screen.
        bookListAdapter = new BookListAdapter(this, new ArrayList<>(), R.layout.add_book_item_layout);
        binding.rcList.setAdapter(bookListAdapter);
        // Each item tap re-syncs both buttons. Selecting the last unselected book therefore flips
        // the label to 取消全选 without going through handleSelectAll.
        bookListAdapter.setOnItemSelectListener(new BookListAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, boolean isSelected) {
                // 更新删除按钮状态
                updateDeleteButtonState();
                // 更新全选按钮状态
                updateSelectAllText();
            }
        });
        // 设置为编辑模式
        setEditMode(true);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_select_ll) {
            // 全选/取消全选
            handleSelectAll();
        } else if (id == R.id.tv_delete) {
            // 删除选中数据
            if (bookListAdapter.hasSelected()) {
                deleteSelectedBooks();
            } else {
                Toast.makeText(this, "请选择要删除的书籍", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_book_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up books that were imported while this screen was in the
        // background.
        getData();
    }


    private void getData() {
        EbookDao ebookDao = DatabaseManager.getInstance(mContext).getEbookDao();
        List<EbooksBean> data = ebookDao.getAll();
        // Replaces the whole list; both buttons are re-derived at the end from whatever selection
        // the adapter keeps.
        bookListAdapter.addAllAndClear(data);
        // With no rows, both action buttons are hidden, which overrides the visibility setEditMode
        // set.
        if (data.isEmpty()) {
            binding.tvNoContent.setVisibility(View.VISIBLE);
            binding.tvDelete.setVisibility(View.GONE);
            binding.tvSelectLl.setVisibility(View.GONE);
        } else {
            binding.tvNoContent.setVisibility(View.GONE);
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.tvSelectLl.setVisibility(View.VISIBLE);
        }
        // 更新删除按钮状态
        updateDeleteButtonState();
        updateSelectAllText();
    }


    /**
     * 处理全选/取消全选
     */
    private void handleSelectAll() {
        // Toggles on the cached flag instead of counting. For example, with 5 books all selected
        // the flag is true, so this clears all and the label shows 全选.
        if (isSelectAll) {
            // 取消全选
            bookListAdapter.clearAllSelection();
            binding.tvSelectLl.setText("全选");
        } else {
            // 全选
            bookListAdapter.selectAll();
            binding.tvSelectLl.setText("取消全选");
        }
        isSelectAll = !isSelectAll;
        // updateSelectAllText is not needed here because the label and the flag were just set
        // directly.
        updateDeleteButtonState();
    }


    /**
     * 删除选中的书籍
     */
    private void deleteSelectedBooks() {
        // The same list counted in the dialog message is passed to performDelete when the user
        // confirms.
        List<EbooksBean> selectedBooks = bookListAdapter.getSelectedBooks();
        if (selectedBooks.isEmpty()) {
            Toast.makeText(this, "请选择要删除的书籍", Toast.LENGTH_SHORT).show();
            return;
        }

        // 显示确认对话框
        new AlertDialog.Builder(this)
                .setTitle("确认删除")
                .setMessage("确定要删除选中的 " + selectedBooks.size() + " 本书籍吗？")
                .setPositiveButton("删除", (dialog, which) -> {
                    performDelete(selectedBooks);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 执行删除操作
     */
    private void performDelete(List<EbooksBean> books) {
        // Deletes off the UI thread; the DAO delete takes the entities themselves, converted to an
        // array.
        new Thread(() -> {
            try {
                EbookDao ebookDao = DatabaseManager.getInstance(mContext).getEbookDao();

                // 转换为要删除的实体数组
                EbooksBean[] deleteArray = books.toArray(new EbooksBean[0]);

                // 执行删除
                ebookDao.delete(deleteArray);

                // Clearing the selection before getData makes the reloaded screen fall back to the
                // plain 删除 and 全选 labels.
                runOnUiThread(() -> {
                    Toast.makeText(this, "成功删除 " + books.size() + " 本书籍", Toast.LENGTH_SHORT).show();

                    // 获取新数据
                    bookListAdapter.clearAllSelection();
                    getData();
                });

            } catch (Exception e) {
                e.printStackTrace();
                // On failure nothing is reloaded, so the list and the selection stay as they were.
                runOnUiThread(() -> {
                    Toast.makeText(this, "删除失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    /**
     * 设置编辑模式
     */
    private void setEditMode(boolean isEditMode) {
        // Turning edit mode off also clears the selection, so the updates at the end then show the
        // plain labels.
        bookListAdapter.setEditMode(isEditMode);

        if (isEditMode) {
            binding.tvSelectLl.setVisibility(View.VISIBLE);
            binding.tvDelete.setVisibility(View.VISIBLE);
            // 更新标题
            binding.tvTitle.setText("选择书籍");
        } else {
            binding.tvSelectLl.setVisibility(View.GONE);
            binding.tvDelete.setVisibility(View.GONE);
            binding.tvTitle.setText("书籍");
            // 清空选中状态
            bookListAdapter.clearAllSelection();
        }

        // 更新按钮状态
        updateDeleteButtonState();
        updateSelectAllText();
    }

    /**
     * 更新删除按钮状态
     */
    private void updateDeleteButtonState() {
        // For example, 3 selected gives an enabled, opaque 删除(3); none gives a disabled button at
        // half opacity reading 删除.
        boolean hasSelected = bookListAdapter.hasSelected();
        binding.tvDelete.setEnabled(hasSelected);
        binding.tvDelete.setAlpha(hasSelected ? 1.0f : 0.5f);

        // 更新按钮文本显示选中数量
        if (hasSelected) {
            int selectedCount = bookListAdapter.getSelectedCount();
            binding.tvDelete.setText("删除(" + selectedCount + ")");
        } else {
            binding.tvDelete.setText("删除");
        }
    }

    /**
     * 更新全选按钮文本
     */
    private void updateSelectAllText() {
        int selectedCount = bookListAdapter.getSelectedCount();
        int totalCount = bookListAdapter.getItemCount();

        // The totalCount > 0 check keeps an empty list from counting as all selected, since 0 == 0
        // would otherwise show 取消全选.
        if (selectedCount == totalCount && totalCount > 0) {
            binding.tvSelectLl.setText("取消全选");
            isSelectAll = true;
        } else {
            binding.tvSelectLl.setText("全选");
            isSelectAll = false;
        }
    }
}
