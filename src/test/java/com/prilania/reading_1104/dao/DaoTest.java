/*
 * Checks the book, category-book and ebook DAOs against a real database on a fresh install. Each
 * test builds entities with small helpers, writes them through a DAO, then reads them back through
 * its random, search, by-type or by-name queries. Titles are compared as sets, because the random
 * queries fix no order. setUp must run freshInstall before getInstance, or the singleton would
 * hand back the previous test's database with its rows.
 */
package com.prilania.reading_1104.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prilania.reading_1104.Launch;
import com.prilania.reading_1104.entitys.BookEntity;
import com.prilania.reading_1104.entitys.ClassBookEntity;
import com.prilania.reading_1104.entitys.EbooksBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    private DatabaseManager db;

    @Before
    public void setUp() throws Exception {
        // freshInstall closes the static DatabaseManager instance and nulls it, so the getInstance
        // on the next line opens a new, empty database.
        Launch.freshInstall(Launch.DATA);
        db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void books() {
        BookDao dao = db.getBookDao();
        // All three carry id 0, yet each becomes its own row, as the three titles found later
        // show.
        dao.insert(List.of(book(0, "雨巷", "灯"), book(0, "山", "信"), book(0, "海", "船")));
        // getRandom caps the result at the given count; with -1 on the later lines it returns
        // every row.
        assertEquals(2, dao.getRandom(2).size());
        // search matches on the title (巷 is in 雨巷) or on the content (信 is the content of 山, on
        // the next line).
        assertEquals(Set.of("雨巷"), titles(dao.search("巷")));
        assertEquals(Set.of("山"), titles(dao.search("信")));
        assertTrue(dao.search("无").isEmpty());
        long id = dao.search("海").get(0).getId();
        // Inserting with an existing id replaces that row rather than adding one: 海 is gone and 湖
        // stands in its place.
        dao.insert(book(id, "湖", "船"));
        assertEquals(Set.of("雨巷", "山", "湖"), titles(dao.getRandom(-1)));
        // Id 99 matches no row, so only the first entity changes, and only 河 is found for 舟.
        dao.update(book(id, "河", "舟"), book(99, "江", "舟"));
        assertEquals(Set.of("河"), titles(dao.search("舟")));
        // Delete matches by id alone, so null title and content are enough.
        dao.delete(book(id, null, null));
        assertEquals(Set.of("雨巷", "山"), titles(dao.getRandom(-1)));
    }

    @Test
    public void classBooks() {
        ClassBookDao dao = db.getClassBookDao();
        dao.insert(List.of(cb("甲", "a"), cb("乙", "b"), cb("甲", "c")));
        assertEquals(2, dao.getRandom(2).size());
        assertEquals(Set.of("a", "c"), ctitles(dao.getByType("甲")));
        ClassBookEntity b = dao.getByType("乙").get(0);
        b.setTitle("d");
        // The fetched row keeps its id, so re-inserting it replaces the row and 乙 still holds one
        // book.
        dao.insert(List.of(b));
        assertEquals(Set.of("d"), ctitles(dao.getByType("乙")));
        // Arguments go id, type, title, author, image URL, content, as the check below shows; this
        // moves the row from 乙 to 丙.
        dao.update(b.getId(), "丙", "e", "作者", "图", "文");
        dao.update(99, "丙", "f", null, null, null);
        ClassBookEntity e = dao.getByType("丙").get(0);
        assertEquals(List.of("e", "作者", "图", "文"), List.of(e.getTitle(), e.getAuthor(), e.getImgUrl(), e.getContent()));
        // The 乙 row, retitled d and then moved to 丙 as e, is the only one changed; a and c are
        // untouched.
        assertEquals(Set.of("a", "c", "e"), ctitles(dao.getRandom(-1)));
    }

    @Test
    public void findByNameGivesTheRowOrNull() {
        EbooksBean bean = new EbooksBean();
        bean.setName("a.txt");
        db.getEbookDao().insert(List.of(bean));
        assertEquals("a.txt", db.getEbookDao().findByName("a.txt").getName());
        // A name with no row gives null rather than an exception.
        assertNull(db.getEbookDao().findByName("b.txt"));
    }

    private static BookEntity book(long id, String title, String content) {
        BookEntity book = new BookEntity();
        book.setId(id);
        book.setTitle(title);
        book.setContent(content);
        return book;
    }

    private static ClassBookEntity cb(String type, String title) {
        ClassBookEntity book = new ClassBookEntity();
        book.setType(type);
        book.setTitle(title);
        return book;
    }

    /**
     * A set drops order and duplicates, so the checks hold whatever order the random queries
     * return.
     */
    private static Set<String> titles(List<BookEntity> books) {
        return books.stream().map(BookEntity::getTitle).collect(Collectors.toSet());
    }

    private static Set<String> ctitles(List<ClassBookEntity> books) {
        return books.stream().map(ClassBookEntity::getTitle).collect(Collectors.toSet());
    }
}
