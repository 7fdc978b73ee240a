/*
 * Lists stored books with their name, modified time and size, plus a selection icon that is shown
 * only in edit mode. Selected rows are kept as a set of positions. In edit mode a click toggles
 * the row, refreshes it and reports whether anything is selected. Outside edit mode clicks do
 * nothing. Leaving edit mode clears the selection, and `setEditMode`, `selectAll` and
 * `clearAllSelection` each rebind every row. `getSelectedBooks` maps the stored positions back to
 * the current list.
 */
package com.prilania.reading_1104.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jgo.mrwx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.reading_1104.entitys.EbooksBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class BookListAdapter extends BaseRecylerAdapter<EbooksBean> {
    private Context context;
    private int base = 1024;
    private String[] sizeUnit = new String[]{"B", "KB", "MB", "GB"};
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /**
     * Row indices into mDatas, not book objects, so changing the list changes what a stored
     * position means.
     */
    private Set<Integer> selectedPositions = new HashSet<>();
    private OnItemSelectListener onItemSelectListener;
    /**
     * Starts true, so the icons are visible and clicks select rows until setEditMode(false) is
     * called.
     */
    private boolean isEditMode = true; // 编辑模式状态

    public interface OnItemSelectListener {
        void onItemSelected(int position, boolean hasSelection);
    }

    public BookListAdapter(Context context, List<EbooksBean> datas, int LayoutId) {
        super(context, datas, LayoutId);
        this.context = context;
    }

    private String formatFileTime(long timestamp) {
        return dateFormat.format(new Date(timestamp));
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        EbooksBean item = mDatas.get(position);
        holder.setText(R.id.tv_name, item.getName());

        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        String timeStr = formatFileTime(item.getLastModified());
        // FileSize comes from the entity, not from reading the file, so it shows whatever was
        // stored.
        String sizeStr = parseFileSize(item.getFileSize());
        tvTime.setText(timeStr + "  " + sizeStr);

        ImageView checkImage = (ImageView) holder.getView(R.id.iv_select);

        // 根据编辑模式决定是否显示选中框
        if (isEditMode) {
            // 编辑模式下显示选择状态
            checkImage.setVisibility(View.VISIBLE);
            boolean isSelected = selectedPositions.contains(position);
            checkImage.setImageResource(isSelected ? R.mipmap.aa_sj_ic06 : R.mipmap.aa_sj_ic07);
        } else {
            // 非编辑模式下隐藏选择框
            checkImage.setVisibility(View.GONE);
        }

        // The listener is set on every bind but checks isEditMode when clicked, so a mode change
        // takes effect even before rows are rebound.
        holder.itemView.setOnClickListener(v -> {
            if (isEditMode) {
                // 编辑模式下处理选择逻辑
                toggleSelection(position);
                if (onItemSelectListener != null) {
                    // Passes whether any row is selected after the toggle.
                    onItemSelectListener.onItemSelected(position, getSelectedCount() > 0);
                }
            }
        });

    }

    // 设置编辑模式
    public void setEditMode(boolean editMode) {
        // A repeated call with the same mode does nothing, so the selection is kept and no rebind
        // happens.
        if (this.isEditMode != editMode) {
            this.isEditMode = editMode;
            // 如果退出编辑模式，清空所有选择
            if (!editMode) {
                selectedPositions.clear();
            }
            // Rebinds every row so all icons are shown or hidden to match the new mode.
            notifyDataSetChanged();
        }
    }

    // 获取编辑模式状态
    public boolean isEditMode() {
        return isEditMode;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    public void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            // The int is boxed, so this removes the value from the set rather than using it as an
            // index.
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
        notifyItemChanged(position);
    }

    public boolean hasSelected() {
        return !selectedPositions.isEmpty();
    }

    public List<EbooksBean> getSelectedBooks() {
        List<EbooksBean> selectedBooks = new ArrayList<>();
        for (int pos : selectedPositions) {
            // Drops positions beyond the current list; the order follows HashSet iteration, not
            // list order.
            if (pos >= 0 && pos < mDatas.size()) {
                selectedBooks.add(mDatas.get(pos));
            }
        }
        return selectedBooks;
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    public void clearAllSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    // 全选功能
    public void selectAll() {
        selectedPositions.clear();
        // Adds each index from 0 to size−1; an empty list leaves the selection empty.
        for (int i = 0; i < mDatas.size(); i++) {
            selectedPositions.add(i);
        }
        notifyDataSetChanged();
    }

    public String parseFileSize(long size) {
        if (size == 0) return "0B";
        // e.g. 5242880 bytes: log ratio = 2, so 5242880/1024² = 5, giving "5.00MB".
        int index = (int) (Math.log(size) / Math.log(base));
        double calculatedSize = size / Math.pow(base, index);
        return decimalFormat.format(calculatedSize) + sizeUnit[index];
    }
}
