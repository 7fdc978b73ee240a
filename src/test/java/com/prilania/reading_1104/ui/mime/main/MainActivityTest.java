/*
 * Checks the main activity: bottom radio buttons switching the ViewPager2 with swiping off, the
 * first-run download that fills the database and the pages once, and an error reply from the data
 * host. Each test calls freshInstall itself. The error test points the host at an empty temporary
 * folder. Pages are fragments found by the tag "f" plus their position.
 */
package com.prilania.reading_1104.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.jgo.mrwx.R;
import com.prilania.reading_1104.Launch;
import com.prilania.reading_1104.dao.DatabaseManager;
import com.prilania.reading_1104.entitys.BookEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void radioButtonsMoveThePager() throws Exception {
        Launch.freshInstall(Launch.DATA);
        Activity main = Launch.launchedWithData();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // Clicking from the last button back to the first makes every click move the pager;
        // clicking rb_one first would leave it at 0 and prove nothing.
        for (int page = buttons.length - 1; page >= 0; page--) {
            main.findViewById(buttons[page]).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        // Swiping is off, so only the buttons change pages.
        assertFalse(pager.isUserInputEnabled());
    }

    @Test
    public void firstStartDownloadsTheBooksOnceAndFillsThePages() throws Exception {
        Launch.freshInstall(Launch.DATA);
        Activity main = Launch.launcher();
        // The first start toasts this while the data is loading.
        assertEquals("正在初始化数据，请稍后", Launch.toast());
        // initData is set once the downloaded data is stored.
        assertTrue(Launch.until(() -> SPUtils.getInstance().getBoolean("initData")));

        DatabaseManager db = DatabaseManager.getInstance(main);
        List<BookEntity> books = db.getBookDao().getRandom(-1);
        Set<String> kinds = new TreeSet<>();
        // A TreeSet gathers the distinct kinds; the served books fall into exactly two.
        books.forEach(book -> kinds.add(book.getKind()));
        assertEquals(Set.of("小说1", "小说2"), kinds);
        int classBooks = db.getClassBookDao().getRandom(-1).size();
        assertTrue(classBooks >= 9);
        // Page 0 lists 10 books, page 1 lists 8, and page 2 holds a 2-row list and a 9-row grid.
        assertEquals(10, items(main, 0, R.id.rc_list));
        assertEquals(8, items(main, 1, R.id.recycler));
        assertEquals(2, items(main, 2, R.id.rc_list));
        assertEquals(9, items(main, 2, R.id.recycler));

        // A later start finds initData and downloads nothing, though the host still answers.
        Activity again = Launch.launcher();
        // The result of until is ignored; unchanged row counts below show that the second start
        // added nothing.
        Launch.until(() -> items(again, 0, R.id.rc_list) == 10);
        assertEquals(books.size(), db.getBookDao().getRandom(-1).size());
        assertEquals(classBooks, db.getClassBookDao().getRandom(-1).size());
    }

    @Test
    public void aReplyWithAnotherCodeToastsItsMessageAndStoresNothing() throws Exception {
        // An empty data folder makes the host reply with another code, and the app toasts its
        // message 数据不存在.
        Launch.freshInstall(Files.createTempDirectory("empty"));
        Activity main = Launch.launcher();
        assertTrue(Launch.until(() -> "数据不存在".equals(Launch.toast())));
        // Neither the flag nor any book is stored after that reply.
        assertFalse(SPUtils.getInstance().getBoolean("initData"));
        assertEquals(0, DatabaseManager.getInstance(main).getBookDao().getRandom(-1).size());
    }

    private static int items(Activity main, int page, int list) {
        View view = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f" + page).getView();
        return ((RecyclerView) view.findViewById(list)).getAdapter().getItemCount();
    }
}
