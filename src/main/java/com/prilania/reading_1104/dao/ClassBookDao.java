/*
 * Declares Room access to ClassBookEntity rows: a replacing batch insert, random sampling, lookup
 * by type, and an update of the text columns keyed by id.
 */
package com.prilania.reading_1104.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilania.reading_1104.entitys.ClassBookEntity;

import java.util.List;

@Dao
public interface ClassBookDao {

    // 新增或者替换 → 自动识别主键+动态insert/update
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ClassBookEntity> classBooks);

    /**
     * Returns at most limit rows in random order, or fewer when the table holds fewer. Each call
     * may return a different sample.
     */
    @Query("SELECT * FROM ClassBookEntity  ORDER BY RANDOM() LIMIT :limit")
    List<ClassBookEntity> getRandom(int limit);

    /**
     * 根据类别查询数据
     */
    @Query("SELECT * FROM ClassBookEntity WHERE type = :type")
    List<ClassBookEntity> getByType(String type);

    /**
     * 按 id 更新类别、标题、作者、封面地址和内容
     */
    @Query("UPDATE ClassBookEntity SET type = :type, " +
            "title = :title, author = :author, imgUrl = :imgUrl, content = :content " +
            "WHERE id = :id")
    void update(long id, String type, String title, String author,
                    String imgUrl, String content);
}
