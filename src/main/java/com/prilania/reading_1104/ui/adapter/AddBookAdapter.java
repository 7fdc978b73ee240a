/*
 * Lists files for the user to pick from. Each row shows the file name, its modified time and size,
 * and a selected or unselected icon. Selection is held as a set of row positions. A row click
 * toggles its position, refreshes that row and then tells the listener whether any row is still
 * selected. `getSelectedFiles` maps the stored positions back to the current list.
 */
package com.prilania.reading_1104.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jgo.mrwx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class AddBookAdapter extends BaseRecylerAdapter<File> {
    private Context context;
    /**
     * Each unit step is 1024, so "KB" here means 1024 bytes.
     */
    private int base = 1024;
    private String[] sizeUnit = new String[]{"B", "KB", "MB", "GB"};
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /**
     * Keys are row indices, not files, so they refer to whatever file sits at that index in mDatas
     * when read.
     */
    private Set<Integer> selectedPositions = new HashSet<>();
    private OnItemSelectListener onItemSelectListener;

    public interface OnItemSelectListener {
        void onItemSelected(int position, boolean hasSelection);
    }

    public AddBookAdapter(Context context, List<File> datas, int LayoutId) {
        super(context, datas, LayoutId);
        this.context = context;
    }

    private String formatFileTime(long timestamp) {
        return dateFormat.format(new Date(timestamp));
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        File file = mDatas.get(position);
        holder.setText(R.id.tv_name, file.getName());

        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        // File.lastModified gives 0 for a missing file, which formats as the epoch in the local
        // time zone.
        String timeStr = formatFileTime(file.lastModified());
        // Resolves to the primitive-long overload, since File.length returns long.
        String sizeStr = parseFileSize(file.length());
        tvTime.setText(timeStr + "  " + sizeStr);

        ImageView check = (ImageView) holder.getView(R.id.iv_select);
        boolean isSelected = selectedPositions.contains(position);
        check.setImageResource(isSelected ? R.mipmap.aa_sj_ic06 : R.mipmap.aa_sj_ic07);

        // The lambda captures the bind-time position; toggleSelection calls notifyItemChanged, so
        // this row is rebound and its icon redrawn.
        holder.itemView.setOnClickListener(v -> {
            toggleSelection(position);
            if (onItemSelectListener != null) {
                // Passes whether any row is selected after the toggle, not whether this row is.
                onItemSelectListener.onItemSelected(position, isSelected());
            }
        });
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    public void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            // Set has no remove(int), so the int is boxed and removed as a value, not used as an
            // index.
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
        notifyItemChanged(position);
    }

    public boolean isSelected() {
        return !selectedPositions.isEmpty();
    }

    public List<File> getSelectedFiles() {
        List<File> selectedFiles = new ArrayList<>();
        for (int pos : selectedPositions) {
            // Skips stored positions beyond the current list, e.g. after the data shrinks; result
            // order follows HashSet iteration, not list order.
            if (pos >= 0 && pos < mDatas.size()) { // 防越界
                selectedFiles.add(mDatas.get(pos));
            }
        }
        return selectedFiles;
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public String parseFileSize(Long value) {
        if (value == 0) return "0B";
        // Picks the largest unit not exceeding the value: 1536 gives log 1536 / log 1024 ≈ 1.06,
        // so index 1, then 1536/1024 = 1.5, giving "1.50KB".
        int index = (int) (Math.log(value) / Math.log(base));
        double len = value / Math.pow(base, index);
        return decimalFormat.format(len) + sizeUnit[index];
    }

    public String parseFileSize(long size) {
        // Same computation as the boxed overload above.
        if (size == 0) return "0B";
        int index = (int) (Math.log(size) / Math.log(base));
        double calculatedSize = size / Math.pow(base, index);
        return decimalFormat.format(calculatedSize) + sizeUnit[index];
    }
}
