/*
 * Declares Room access to BookEntity rows: list and varargs forms of insert, update and delete,
 * plus a random sample and a substring search. Room supplies the implementation at build time.
 */
package com.prilania.reading_1104.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.reading_1104.entitys.BookEntity;

import java.util.List;

@Dao
public interface BookDao {

    // 支持删除批量
    @Delete
    void delete(List<BookEntity> bookEntities);

    // 支持更新批量
    @Update
    void update(List<BookEntity> books);

    // 新增批量
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<BookEntity> books);

    @Delete
    void delete(BookEntity... entities);
    @Update
    void update(BookEntity... book);

    /**
     * On a primary-key clash the existing row is replaced instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookEntity... books);

    @Query("SELECT * FROM BookEntity  ORDER BY RANDOM() LIMIT :limit")
    List<BookEntity> getRandom(int limit);

    /**
     * Matches rows whose title or content contains str anywhere. A null str makes every pattern
     * NULL, so nothing matches, and % or _ inside str act as wildcards.
     */
    @Query("SELECT * FROM BookEntity WHERE  title LIKE '%' || :str || '%' OR title LIKE '%' || :str || '%' OR content LIKE '%' || :str || '%'  ORDER BY RANDOM() ")
    List<BookEntity> search(String str);
}
