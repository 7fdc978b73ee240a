// Stand-in for the file library's folder picker ZFileSelectFolderDialog, which can't be had: a
// dialog that walks the folders of external storage and hands the chosen one to its listener.
package com.kathline.library.ui.dialog;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jgo.mrwx.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZFileSelectFolderDialog extends DialogFragment {

    /** Gets the absolute path of the folder the user chose. */
    public interface SelectFolderListener {
        void invoke(String path);
    }

    private static final String KEY_TITLE = "title";

    private SelectFolderListener selectFolderListener;
    private final File root = Environment.getExternalStorageDirectory();
    private File current = root;
    private final List<String> folderNames = new ArrayList<>();
    private ArrayAdapter<String> folderAdapter;
    private TextView tvPath;
    private TextView tvUp;

    public static ZFileSelectFolderDialog newInstance(String title) {
        ZFileSelectFolderDialog dialog = new ZFileSelectFolderDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        dialog.setArguments(args);
        return dialog;
    }

    public void setSelectFolderListener(SelectFolderListener listener) {
        this.selectFolderListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zfile_dialog_select_folder, container, false);
        ((TextView) view.findViewById(R.id.zfile_tv_title)).setText(requireArguments().getString(KEY_TITLE));
        tvPath = view.findViewById(R.id.zfile_tv_path);
        tvUp = view.findViewById(R.id.zfile_tv_up);
        ListView lvFolders = view.findViewById(R.id.zfile_lv_folders);
        lvFolders.setEmptyView(view.findViewById(R.id.zfile_tv_empty));
        folderAdapter = new ArrayAdapter<>(requireContext(), R.layout.zfile_item_folder, folderNames);
        lvFolders.setAdapter(folderAdapter);
        lvFolders.setOnItemClickListener((parent, v, position, id) -> open(new File(current, folderNames.get(position))));
        tvUp.setOnClickListener(v -> open(current.getParentFile()));
        view.findViewById(R.id.zfile_tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.zfile_tv_select).setOnClickListener(v -> {
            dismiss();
            if (selectFolderListener != null) {
                selectFolderListener.invoke(current.getAbsolutePath());
            }
        });
        open(current);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Shows the subfolders of folder; going up stops at the storage root. */
    private void open(File folder) {
        current = folder;
        folderNames.clear();
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory() && !child.getName().startsWith(".")) {
                    folderNames.add(child.getName());
                }
            }
        }
        Collections.sort(folderNames, String.CASE_INSENSITIVE_ORDER);
        folderAdapter.notifyDataSetChanged();
        tvPath.setText(folder.getAbsolutePath());
        tvUp.setEnabled(!folder.equals(root));
    }
}
