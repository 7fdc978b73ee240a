/*
 * Home tab of the books section. It fills a two-column grid with class-book rows from the local
 * database, and a tapped row is turned into a BookEntity for the reader screen. Three shortcut
 * views lead to the bookshelf, the book list and the archive screen, and only the archive screen
 * is gated behind the all-files permission prompt. A banner is shown once the views are set up,
 * and a full-screen ad is shown on each resume.
 */
package com.prilania.reading_1104.ui.mime.main.fra;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jgo.mrwx.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPlacement;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.reading_1104.dao.DatabaseManager;
import com.prilania.reading_1104.databinding.FraMain02Binding;
import com.prilania.reading_1104.entitys.BookEntity;
import com.prilania.reading_1104.entitys.ClassBookEntity;
import com.prilania.reading_1104.ui.adapter.ThreeBookAdapter;
import com.prilania.reading_1104.ui.mime.book.ShowBookActivity;
import com.prilania.reading_1104.ui.mime.bookrack.BookListActivity;
import com.prilania.reading_1104.ui.mime.bookrack.BookRackActivity;
import com.prilania.reading_1104.ui.mime.zip.UnZipTxtActivity;
import com.prilania.reading_1104.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>图书
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    /**
     * Factory with no arguments, so the fragment reads nothing from a Bundle.
     */
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * Created in initView, so bindEvent and getData rely on initView having run first; before
     * that, the adapter is null.
     */
    private ThreeBookAdapter threeBookAdapter;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        threeBookAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Only the title, content and image URL are copied from the row; the other
                // BookEntity fields keep their defaults.
                BookEntity bookEntity = new BookEntity();
                ClassBookEntity classBookEntity = (ClassBookEntity) item;
                bookEntity.setTitle(classBookEntity.getTitle());
                bookEntity.setContent(classBookEntity.getContent());
                bookEntity.setImgUrl(classBookEntity.getImgUrl());
                ShowBookActivity.start(requireContext(), bookEntity);
            }
        });

    }

    public void getData() {
        // Asks the DAO's getRandom for 8 rows and replaces the adapter contents wholesale, so
        // calling this again swaps the whole grid instead of appending to it.
        List<ClassBookEntity> list = DatabaseManager.getInstance(requireContext()).getClassBookDao().getRandom(8);
        threeBookAdapter.addAllAndClear(list);
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // The value 8 passed here sets the padding that the decoration applies around each grid
        // cell.
        binding.recycler.addItemDecoration(new ItemDecorationPading(8));
        threeBookAdapter = new ThreeBookAdapter(requireContext(), new ArrayList<>(), R.layout.home_book_item_layout);
        binding.recycler.setAdapter(threeBookAdapter);
        // Data is loaded only after the adapter is attached, so the first batch goes straight into
        // the grid.
        getData();
        AdManager.getInstance().showBanner(getActivity(), binding.container);


    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_01) {
            skipAct(BookRackActivity.class);
        } else if (viewId == R.id.ll_02) {
            skipAct(BookListActivity.class);
        } else if (viewId == R.id.ll_03) {
            // Only this shortcut needs file access; the other two screens open without any prompt.
            checkFilePermissionAndExecute(() -> {
                skipAct(UnZipTxtActivity.class);
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including each return from a screen opened here, using the
        // PAGE_RESUME placement.
        AdManager.getInstance().showFullScreenAd(getActivity(), AdPlacement.PAGE_RESUME);
    }

    /**
     * 确认是否打开所有文件访问权限，授予后执行操作
     */
    private void checkFilePermissionAndExecute(Runnable actionOnGranted) {
        // First shows a confirm prompt explaining that the settings page must be opened, then
        // requests MANAGE_EXTERNAL_STORAGE. The runnable runs only when the listener reports a
        // grant; a denial shows a toast instead.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true,
                "是否打开所有文件访问权限", "\n所有文件访问权限--" +
                        "\n查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文件,点击确定跳转设置页面",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGranted) {
                        if (isGranted) {
                            // 权限已授予，执行回调
                            actionOnGranted.run();
                        } else {
                            // 权限被拒绝，提示用户
                            showToast("Permission denied. Cannot access file operations.");
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }


}
