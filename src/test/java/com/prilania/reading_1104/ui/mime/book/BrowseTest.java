/*
 * Drives the first three pages of the main screen under Robolectric. Home tiles open the search
 * page, the search box filters it, grids open the book page, and category tabs reload their grid.
 * setUp starts from a fresh install and waits for the first-run data, so the lists have rows.
 * Robolectric does not run activities the app starts, so open() takes main's next started intent
 * and builds that activity by hand. Each click that starts a screen therefore needs exactly one
 * open() after it. shown carries the book page's text out of openBook to the caller.
 */
package com.prilania.reading_1104.ui.mime.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jgo.mrwx.R;
import com.prilania.reading_1104.Launch;
import com.prilania.reading_1104.dao.DatabaseManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private Activity main;
    /**
     * Set by openBook and read by the calling test right after it returns.
     */
    private String shown;

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall(Launch.DATA);
        main = Launch.launchedWithData();
    }

    @Test
    public void homeTilesOpenSearchAndABookOpensTheBookPage() throws Exception {
        // Page 0 is the home fragment; page() finds it by the tag "f" plus its position.
        View home = page(0);
        int[] tiles = {R.id.ll_01, R.id.ll_02, R.id.ll_03, R.id.ll_04};
        String[] titles = {"热门排行", "免费榜单", "男生分类", "女生分类"};
        for (int i = 0; i < tiles.length; i++) {
            // Each tile click queues one started activity, and open() builds it; the titles array
            // must keep the same order as tiles.
            home.findViewById(tiles[i]).performClick();
            assertEquals(titles[i], text(open(), R.id.tv_title));
        }
        // openBook leaves the book page's text in shown, which must equal the stored content of
        // the BookEntity with that title; findFirst().get() throws if no such row exists.
        String title = openBook(home, R.id.rc_list);
        assertEquals(DatabaseManager.getInstance(main).getBookDao().getRandom(-1).stream()
                .filter(b -> b.getTitle().equals(title)).findFirst().get().getContent(), shown);
    }

    @Test
    public void searchShowsMatchesOrNoContentAndTheDefaultGridForAnEmptyBox() throws Exception {
        page(0).findViewById(R.id.ll_01).performClick();
        Activity search = open();
        RecyclerView grid = search.findViewById(R.id.rc_list);
        RecyclerView found = search.findViewById(R.id.rc_search);
        View none = search.findViewById(R.id.tv_no_content);
        EditText box = search.findViewById(R.id.et_content);
        // Before anything is typed, the default grid shows 10 books.
        assertEquals(10, grid.getAdapter().getItemCount());
        // setText is checked with no looper step in between, so the page must react to the text
        // change at once.
        box.setText("灯塔");
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.GONE, none.getVisibility());
        // The served data holds one match for 灯塔, 灯塔守望者, and the result list counts exactly one.
        assertEquals("灯塔守望者", text(item(search.getWindow().getDecorView(), R.id.rc_search, 0), R.id.tv_title));
        assertEquals(1, found.getAdapter().getItemCount());
        // With no match, the no-content view shows and the result list is empty.
        box.setText("无此书");
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(0, found.getAdapter().getItemCount());
        // A box holding only a space counts as empty: the default grid comes back and the search
        // area hides.
        box.setText(" ");
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_search).getVisibility());
        search.findViewById(R.id.iv_back).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void booksPageGridOpensTheBookPage() throws Exception {
        View books = page(1);
        // The books page grid holds 8 category books.
        assertEquals(8, ((RecyclerView) books.findViewById(R.id.recycler)).getAdapter().getItemCount());
        String title = openBook(books, R.id.recycler);
        // The lookup goes through ClassBookDao, not BookDao, because this grid lists category
        // books.
        assertEquals(DatabaseManager.getInstance(main).getClassBookDao().getRandom(-1).stream()
                .filter(b -> b.getTitle().equals(title)).findFirst().get().getContent(), shown);
    }

    @Test
    public void classifyMoreOpensTheCategoryPageWhoseTabsReloadTheGrid() throws Exception {
        page(2).findViewById(R.id.tv_mores).performClick();
        // tv_mores is only checked for its target; getNextStartedActivity consumes that intent, so
        // the open() below gets the one started by tv_more.
        assertEquals(ClassBookActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        page(2).findViewById(R.id.tv_more).performClick();
        Activity cat = open();
        assertTrue(cat instanceof ClassBookActivity);
        RecyclerView grid = cat.findViewById(R.id.rc_list);
        int[] tabs = {R.id.tv_status1, R.id.tv_status2, R.id.tv_status3, R.id.tv_status4};
        String[] grids = {"菜市场的早晨修鞋匠夜班护士", "等你的春天信笺雨伞", "操场的风同桌图书馆的约定", "消失的钥匙剑与雪午夜列车"};
        // Pass -1 checks the state before any click, with the second tab (index 1) selected; each
        // later pass clicks one tab.
        for (int i = -1; i < tabs.length; i++) {
            int on = i < 0 ? 1 : i;
            if (i >= 0) {
                cat.findViewById(tabs[i]).performClick();
            }
            for (int j = 0; j < tabs.length; j++) {
                // The selected tab is drawn in colorBlack333 and every other tab in colorGrey999.
                assertEquals(cat.getColor(j == on ? R.color.colorBlack333 : R.color.colorGrey999),
                        ((TextView) cat.findViewById(tabs[j])).getCurrentTextColor());
            }
            // The grid reloads asynchronously, so the test waits until its concatenated titles
            // equal that tab's string. until returns false after 30 s, which fails the check.
            assertTrue(Launch.until(() -> grids[on].equals(Launch.text(grid))));
        }
    }

    /** Clicks a page's first book; keeps the book page's text in shown, checks back, gives the title. */
    private String openBook(View page, int list) throws Exception {
        // item waits until position 0 is bound before clicking.
        View book = item(page, list, 0);
        book.performClick();
        Activity show = open();
        // The title read from the clicked item must match the title on the book page.
        String title = text(book, R.id.tv_title);
        assertEquals(title, text(show, R.id.tv_title));
        // Launch.text joins every TextView under ll_content in order.
        shown = Launch.text(show.findViewById(R.id.ll_content));
        show.findViewById(R.id.iv_back).performClick();
        assertTrue(show.isFinishing());
        return title;
    }

    private View page(int i) {
        // Returns null if that page's fragment has not been created yet, and getView then throws.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f" + i).getView();
    }

    private Activity open() throws Exception {
        // Takes the intent main started next and builds that activity through create, start and
        // resume.
        Intent it = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class), it).setup().get();
    }

    private static View item(View root, int list, int pos) throws Exception {
        RecyclerView rv = root.findViewById(list);
        // The result of until is ignored; if no holder binds within 30 s, the next line throws.
        Launch.until(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
