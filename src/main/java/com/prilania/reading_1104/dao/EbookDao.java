/*
 * Declares Room access to EbooksBean rows: a replacing batch insert, delete, single update, full
 * listing, and lookup by exact name.
 */
package com.prilania.reading_1104.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.reading_1104.entitys.EbooksBean;

import java.util.List;

@Dao
public interface EbookDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<EbooksBean> list);

    @Delete
    void delete(EbooksBean... beans);

    @Update
    void update(EbooksBean bean);

    @Query("SELECT * FROM EbooksBean")
    List<EbooksBean> getAll();

    /**
     * Returns one row whose name equals the argument, or null when no row does.
     */
    @Query("select * from EbooksBean where name ==:name ")
    EbooksBean findByName(String name);

}
