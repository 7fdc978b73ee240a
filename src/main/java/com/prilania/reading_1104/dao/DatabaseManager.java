package com.prilania.reading_1104.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prilania.reading_1104.entitys.BookEntity;
import com.prilania.reading_1104.entitys.ClassBookEntity;
import com.prilania.reading_1104.entitys.EbooksBean;

/**
 * The app's one Room database. The screens query it on the main thread, so that is allowed.
 * DatabaseManager_Impl is written by hand in the generated code's style.
 */
@Database(entities = {BookEntity.class, ClassBookEntity.class, EbooksBean.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "reading_book.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract BookDao getBookDao();

    public abstract ClassBookDao getClassBookDao();

    public abstract EbookDao getEbookDao();
}
