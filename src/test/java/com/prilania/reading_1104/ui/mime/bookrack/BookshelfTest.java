/*
 * Tests the bookshelf screens reached from the books page (fragment "f1"). It covers importing
 * .txt files from external storage, reading a book and keeping its progress, a missing file, and
 * select-all delete. write() puts files under the external storage directory, and store() inserts
 * an ebook row directly. open() launches main with data, sets dao and screen, clicks a tile and
 * builds the screen it starts. dao stays null until open() has run, so each test calls open()
 * before using dao. screen keeps the controller so a test can pause and resume the shelf.
 */
package com.prilania.reading_1104.ui.mime.bookrack;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jgo.mrwx.R;
import com.prilania.reading_1104.Launch;
import com.prilania.reading_1104.dao.DatabaseManager;
import com.prilania.reading_1104.dao.EbookDao;
import com.prilania.reading_1104.entitys.EbooksBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookshelfTest {
    private final File root = Environment.getExternalStorageDirectory();
    private EbookDao dao;
    /**
     * Controller of the last screen built by open(), kept for lifecycle calls such as pause and
     * resume.
     */
    private ActivityController<?> screen;

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall(Launch.DATA);
    }

    @Test
    public void importStoresTxtFilesNotStoredYetAndTheShelfShowsThem() throws Exception {
        // Two same-named a.txt files in different folders, an upper-case b.TXT and a c.pdf; the
        // import list shows 3, so the pdf is left out and both a.txt files count.
        for (String name : new String[]{"x/a.txt", "y/a.txt", "b.TXT", "c.pdf"}) {
            write(name, "text");
        }
        // Tile ll_01 opens the shelf, and its tv_add opens the import page.
        Activity add = next(open(R.id.ll_01), R.id.tv_add).get();
        RecyclerView list = add.findViewById(R.id.rc_list);
        assertTrue(Launch.until(() -> list.getAdapter().getItemCount() == 3));
        // Importing with nothing ticked only toasts.
        add.findViewById(R.id.tv_add).performClick();
        assertEquals("请选择要导入的书籍", Launch.toast());
        for (int i = 0; i < 3; i++) {
            row(list, i).performClick();
        }
        // The button label counts the ticked rows, here 3.
        assertEquals("导入书籍(3)", Launch.text(add.findViewById(R.id.tv_add)));
        add.findViewById(R.id.tv_add).performClick();
        // Import runs in the background, so the test waits for its toast; the label then drops the
        // count, because the selection is cleared.
        assertTrue(Launch.until(() -> "成功导入3 本书籍".equals(Launch.toast())));
        assertEquals("导入书籍", Launch.text(add.findViewById(R.id.tv_add)));
        // Re-importing an already stored file toasts that all chosen books exist and stores
        // nothing, so the table still holds 3.
        row(list, 0).performClick();
        add.findViewById(R.id.tv_add).performClick();
        assertTrue(Launch.until(() -> "选中的书籍已全部存在".equals(Launch.toast())));
        assertEquals(3, dao.getAll().size());

        // Pausing and resuming the shelf makes it show the three books imported on the other page.
        screen.pause().resume();
        RecyclerView shelf = screen.get().findViewById(R.id.rc_list);
        assertTrue(Launch.until(() -> shelf.getAdapter().getItemCount() == 3));
        // A newly imported book shows 0% read.
        assertEquals("已读0%", Launch.text(row(shelf, 1).findViewById(R.id.tv_pro)));
    }

    @Test
    public void leavingTheReaderStoresAndShowsTheProgress() throws Exception {
        StringBuilder text = new StringBuilder();
        // 100 lines give a text tall enough to scroll, and the check on p below 100 confirms the
        // end was not reached.
        for (int i = 0; i < 100; i++) {
            text.append("第").append(i).append("行\n");
        }
        File file = write("book.txt", text.toString());
        store(file);
        Activity shelfAct = open(R.id.ll_01);
        RecyclerView shelf = shelfAct.findViewById(R.id.rc_list);
        row(shelf, 0).performClick();
        // The shelf starts the reader for a result and passes the file's path as the FilePath
        // extra.
        Intent read = shadowOf(shelfAct).getNextStartedActivityForResult().intent;
        assertEquals(file.getPath(), read.getStringExtra("FilePath"));
        Activity reader = Robolectric.buildActivity(HwTxtPlayActivity.class, read).setup().get();
        // idle lets the reader finish loading the file before scrolling.
        idle();
        ScrollView sv = reader.findViewById(R.id.sv_text);
        sv.scrollTo(0, 300);
        reader.findViewById(R.id.iv_back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
        Intent back = shadowOf(reader).getResultIntent();
        float p = back.getFloatExtra("currentProgress", -1);
        // Progress is the bottom edge of the view as a percentage of the content height. For
        // example, a 300 px scroll in a 500 px view over 1600 px of text gives round(800 * 100 /
        // 1600) = 50.
        assertEquals(Math.round((300 + sv.getHeight()) * 100f / sv.getChildAt(0).getHeight()), p, 0);
        assertTrue(p < 100);
        // The result is handed back to the shelf as Android would on return; idle lets the shelf
        // store it.
        shadowOf(shelfAct).receiveResult(read, Activity.RESULT_OK, back);
        idle();
        assertEquals(p, dao.getAll().get(0).getProgress(), 0);
        // The row shows the stored float rounded, so 50.0 shows as 已读50%.
        assertEquals("已读" + Math.round(p) + "%", Launch.text(row(shelf, 0).findViewById(R.id.tv_pro)));
    }

    @Test
    public void anUnreadableFileToastsAndLeavesTheBookUnread() throws Exception {
        File file = write("gone.txt", "text");
        store(file);
        // The row stays in the table while its file is gone.
        file.delete();
        Activity shelfAct = open(R.id.ll_01);
        row(shelfAct.findViewById(R.id.rc_list), 0).performClick();
        Intent read = shadowOf(shelfAct).getNextStartedActivityForResult().intent;
        Activity reader = Robolectric.buildActivity(HwTxtPlayActivity.class, read).setup().get();
        idle();
        // The reader toasts on the failed read, and back still returns 0 progress, not the -1
        // default.
        assertEquals("文件读取失败", Launch.toast());
        reader.findViewById(R.id.iv_back).performClick();
        assertEquals(0, shadowOf(reader).getResultIntent().getFloatExtra("currentProgress", -1), 0);
    }

    @Test
    public void selectAllThenDeleteEmptiesTheList() throws Exception {
        store(write("a.txt", "a"));
        store(write("b.txt", "b"));
        // Tile ll_02 opens the page for managing and deleting books.
        Activity books = open(R.id.ll_02);
        View delete = books.findViewById(R.id.tv_delete);
        delete.performClick();
        assertEquals("请选择要删除的书籍", Launch.toast());
        // Select all turns its label into 取消全选 and puts the count on the delete button.
        books.findViewById(R.id.tv_select_ll).performClick();
        assertEquals("取消全选", Launch.text(books.findViewById(R.id.tv_select_ll)));
        assertEquals("删除(2)", Launch.text(delete));
        // Delete asks for confirmation in an AlertDialog; its positive button below carries out
        // the deletion.
        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deletion finishes asynchronously, so the test waits for the empty view before checking
        // the list and the table.
        assertTrue(Launch.until(() -> books.findViewById(R.id.tv_no_content).getVisibility() == View.VISIBLE));
        assertEquals(0, ((RecyclerView) books.findViewById(R.id.rc_list)).getAdapter().getItemCount());
        assertTrue(dao.getAll().isEmpty());
    }

    private File write(String name, String text) throws Exception {
        File file = new File(root, name);
        // mkdirs creates folders for nested names such as x/a.txt.
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
        return file;
    }

    private void store(File file) {
        EbooksBean book = new EbooksBean();
        book.setName(file.getName());
        book.setOriginFilePath(file.getPath());
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getEbookDao().insert(List.of(book));
    }

    private Activity open(int tile) throws Exception {
        // Each call launches a new main activity, which runs after the data is stored.
        FragmentActivity main = (FragmentActivity) Launch.launchedWithData();
        dao = DatabaseManager.getInstance(main).getEbookDao();
        main.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(tile).performClick();
        // Button 0 clicks nothing, so next() just builds the screen the tile already started.
        screen = next(main, 0);
        return screen.get();
    }

    private static ActivityController<?> next(Activity from, int button) throws Exception {
        // A nonzero id is clicked first, and the activity that click starts is built.
        if (button != 0) {
            from.findViewById(button).performClick();
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    private static void idle() {
        // Runs the main-looper tasks that are due now, without moving the clock as until does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int i) throws Exception {
        // The result of until is ignored; if the row never binds, the next line throws.
        Launch.until(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
