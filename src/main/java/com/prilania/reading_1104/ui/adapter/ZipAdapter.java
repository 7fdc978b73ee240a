/*
 * Lists ZFileBean files with their name, date and size, and keeps a checked flag for each row that
 * the user flips by tapping it. The flags sit in selectedItems, matched by index to the adapter's
 * data list. convert rebuilds them whenever the two lengths differ, and getSelectedFiles and
 * toggleSelectAll read or rewrite them. Each change redraws the whole list.
 */
package com.prilania.reading_1104.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jgo.mrwx.R;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ZipAdapter extends BaseRecylerAdapter<ZFileBean> {
    private int selectedPosition;
    private int base = 1024;
    private String[] sizeUnit = {"B", "KB", "MB", "GB"};
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private Context context;
    /**
     * Holds one flag per data row at the same index. A tap flips the flag at that row's position.
     */
    private List<Boolean> selectedItems = new ArrayList<>(); // 用于跟踪选择状态

    public ZipAdapter(Context context, List<ZFileBean> res, int layoutId) {
        super(context, res, layoutId);
        selectedPosition = -1;
        this.context = context;
        // 初始化选择状态，所有项目都未选中
        if (res != null) {
            for (int i = 0; i < res.size(); i++) {
                selectedItems.add(false);
            }
        }
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        // If the data list has grown or shrunk since the flags were built, every flag is reset to
        // false, so earlier checks are dropped rather than shifted.
        if (selectedItems.size() != mDatas.size()) {
            selectedItems.clear();
            for (int i = 0; i < mDatas.size(); i++) {
                selectedItems.add(false);
            }
        }
        TextView tvSize = (TextView) holder.getView(R.id.tv_size);
        holder.setText(R.id.tv_name, mDatas.get(pos).getFileName());
        tvSize.setText(mDatas.get(pos).getDate() + "    " + mDatas.get(pos).getSize());

        // 设置选择状态
        if (selectedItems.get(pos)) {
            holder.setImageResource(R.id.check, R.mipmap.aa_sj_ic06); // 选中时的图标
        } else {
            holder.setImageResource(R.id.check, R.mipmap.aa_sj_ic07); // 未选中时的图标
        }

        // 确保 check ImageView 是可见的
        holder.getView(R.id.check).setVisibility(View.VISIBLE);

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            // The whole list is redrawn so the check icon matches the new flag.
            selectedItems.set(pos, !selectedItems.get(pos));
            notifyDataSetChanged();
        });
    }

    // 获取选中的文件信息
    public List<ZFileBean> getSelectedFiles() {
        List<ZFileBean> selectedFiles = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (selectedItems.get(i)) {
                selectedFiles.add(mDatas.get(i));
            }
        }
        return selectedFiles;
    }

    /**
     * Picks the unit from the log base 1024. For 1536, log(1536)/log(1024) is about 1.06, so index
     * is 1, and 1536/1024 gives "1.50KB". Zero returns early because its log is negative infinity.
     */
    public String parseFileSize(Long size) {
        if (size == 0) {
            return "0B";
        }
        int index = (int) (Math.log(size) / Math.log(base));
        double fileSize = size / Math.pow(base, index);
        return decimalFormat.format(fileSize) + sizeUnit[index];
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    // 全选/取消全选功能
    public void toggleSelectAll() {
        // If every row is already checked, all rows are cleared; otherwise all are checked. With
        // no rows the flag stays true and nothing changes.
        boolean isAllSelected = true;
        for (boolean selected : selectedItems) {
            if (!selected) {
                isAllSelected = false;
                break;
            }
        }
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedItems.set(i, !isAllSelected);
        }
        notifyDataSetChanged();
    }
}
