/*
 * Lists archive files found on the device, lets the user mark some of them, and unpacks each
 * marked archive into a folder the user picks. After initView attaches the adapter, getData asks
 * for all-files access and, once it is granted, queries storage for the ZIP_ARR extensions to fill
 * the list. The confirm button runs an ad, then a confirmation dialog, then a folder picker, and
 * finally a background thread that unpacks each file and reports the outcome in toasts. fileList
 * is shared by the query callback and the adapter.
 */
package com.prilania.reading_1104.ui.mime.zip;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.jgo.mrwx.R;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileConfiguration;
import com.kathline.library.query.ZFileQuery;
import com.kathline.library.query.ZFileQueryCallback;
import com.kathline.library.ui.dialog.ZFileSelectFolderDialog;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.reading_1104.databinding.ActivityUnZipTxtBinding;
import com.prilania.reading_1104.ui.adapter.ZipAdapter;
import com.prilania.reading_1104.utils.ArchiveUtils;
import com.prilania.reading_1104.utils.VTBStringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UnZipTxtActivity extends BaseActivity<ActivityUnZipTxtBinding, BasePresenter> {

    /**
     * Extensions, written without dots, that are handed to queryFiles; only files with these
     * endings are listed.
     */
    public final static String[] ZIP_ARR = {"zip", "7z", "rar", "apz", "ar", "bz", "dar", "cpgz", "ha", "hbc", "hbc2", "hbe", "hpk", "hyp", "rar4", "jar", "cab", "zipx", "bzip2"};


    /**
     * Kept as a field so the folder picker outlives the confirm callback; each confirm replaces it
     * with a new instance.
     */
    private ZFileSelectFolderDialog dialog;
    private final String TAG = ZFileSelectFolderDialog.class.getSimpleName();
    private ZFileConfiguration zFileConfiguration;
    private ZipAdapter zipAdapter;
    /**
     * Backing list handed to the adapter in initView and refilled by the query callback.
     */
    private List<ZFileBean> fileList = new ArrayList<>();

    private void getData() {
        // The storage query starts only after access is granted; a denial shows a toast and leaves
        // the list as it was.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true,
                "是否打开所有文件访问权限", "\n所有文件访问权限--" +
                        "\n查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文本文件,点击确定跳转设置页面",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGranted) {
                        if (isGranted) {
                            ZFileQuery zipFileQuery = new ZFileQuery(mContext, new ZFileQueryCallback.OnResultListener() {
                                @Override
                                public void onResult(List<ZFileBean> list) {
                                    // A null or empty result shows the no-content text and leaves
                                    // the previous list and adapter untouched.
                                    if (list != null && list.size() > 0) {
                                        // Clearing before adding keeps a repeated query from
                                        // duplicating entries.
                                        fileList.clear();
                                        fileList.addAll(list);
                                        zipAdapter.addAllAndClear(fileList);
                                        binding.tvNoContent.setVisibility(View.GONE);
                                    } else {
                                        binding.tvNoContent.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                            zipFileQuery.queryFiles(ZIP_ARR);
                        } else {
                            ToastUtils.showShort("请授予存储权限");
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        zipAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                VtbLogUtil.e("-------", "点击了" + position);
                // A tap only marks this position in the adapter, and nothing is unpacked until
                // confirm is pressed. notifyDataSetChanged rebinds every row so that each one
                // reflects the new selection.
                zipAdapter.setSelectedPosition(position);
                zipAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void initView() {
        binding.rcList.setLayoutManager(new LinearLayoutManager(UnZipTxtActivity.this));
        // The adapter gets fileList itself, the same list that the query callback refills.
        zipAdapter = new ZipAdapter(mContext, fileList, R.layout.rec_item_txt);
        binding.rcList.setAdapter(zipAdapter);
        //加载文件，没有存储权限时先申请
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_confirm) {
            // Unpacking is reached only through onAdFinished, so the confirm flow goes on only
            // after the ad callback fires.
            AdManager.getInstance().showConfirmAd(this, new AdManager.AdCallback() {
                @Override
                public void onAdFinished() {
                    unzipSelectedFiles();
                }
            });
        } else if (id == R.id.tv_history) {
            // Opens the history screen, which shows only its layout and a back view.
            skipAct(UnZipListActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_un_zip_txt);
    }

    /**
     * 解压选中的文件
     */
    private void unzipSelectedFiles() {
        // The selection is read once here, before any dialog opens, and the unpacking thread below
        // uses it.
        List<ZFileBean> selectedFiles = zipAdapter.getSelectedFiles();
        // An empty selection stops here with a toast, and no dialog is shown.
        if (selectedFiles.isEmpty()) {
            ToastUtils.showShort("请选择要解压的文件");
            return;
        }

        DialogUtil.showConfirmRreceiptDialog(mContext, "解压", "是否解压选中的文件?", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                dialog = ZFileSelectFolderDialog.newInstance("解压");
                dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                    // String.join, used below, is available from API 26, which matches this
                    // Android O requirement.
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void invoke(String path) {
                        // Unpacking runs off the UI thread; ToastUtils shows its toasts on it.
                        new Thread(() -> {
                            // Collects the names of archives whose unArchive call returned a
                            // non-null list; a null result counts as neither a success nor a
                            // failure and produces no toast.
                            List<String> successfulUnzips = new ArrayList<>();
                            for (ZFileBean fileBean : selectedFiles) {
                                try {
                                    // The output folder is the chosen path plus the file name without
                                    // its extension. For example, "/sdcard/out" and "novel.zip" give
                                    // "/sdcard/out/novel".
                                    String targetPath = path + "/" + FileUtils.getFileNameNoExtension(fileBean.getFileName());
                                    List<File> result = ArchiveUtils.unArchive(fileBean.getFilePath(), targetPath);

                                    if (result != null) {
                                        successfulUnzips.add(fileBean.getFileName());
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // An IOException skips only this archive, and the loop goes on
                                    // to the next one, so each failed file gets its own toast.
                                    ToastUtils.showShort(fileBean.getFileName() + " 解压失败");
                                }
                            }

                            // The summary appears only if at least one archive succeeded, with one
                            // file name per line, for example "a.zip" and "b.rar" on two lines.
                            if (!successfulUnzips.isEmpty()) {
                                ToastUtils.showShort("以下文件解压成功：\n" + String.join("\n", successfulUnzips));
                            }
                        }).start();
                    }
                });
                // The tag string only labels the dialog inside the fragment manager.
                dialog.show(mContext.getSupportFragmentManager(), "----------------");
            }

            // Cancelling does nothing, so the selection in the adapter stays as it was.
            @Override
            public void cancel() {

            }
        });
    }

}
