/*
 * Stores ClassBookEntity rows through Room. A prebuilt INSERT OR REPLACE adapter writes lists, one
 * shared UPDATE statement rewrites a row's five text columns by id, and two SELECTs read rows back
 * through __readList. The constructor builds both statements once, and every method shares them
 * with the one RoomDatabase. Writes run in a transaction that is marked successful only when the
 * statement finishes without an exception. Reads bind their argument and query, then in finally
 * close the cursor and release the pooled query.
 */
package com.prilania.reading_1104.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilania.reading_1104.entitys.ClassBookEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ClassBookDao on the Room database. Every write runs in its own transaction. Every read
 * takes a pooled query and releases it in a finally block.
 */
public final class ClassBookDao_Impl implements ClassBookDao {
  private final RoomDatabase __db;

  /**
   * Built once; bind numbers the parameters in the column order of createQuery, and string fields
   * are null-checked first because bindString does not take null.
   */
  private final EntityInsertionAdapter<ClassBookEntity> __insertionAdapterOfClassBookEntity;

  /**
   * One reusable UPDATE statement; acquire hands it out and release returns it, so every acquire
   * must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public ClassBookDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfClassBookEntity = new EntityInsertionAdapter<ClassBookEntity>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ClassBookEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getType());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getAuthor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAuthor());
        }
        if (value.getImgUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getImgUrl());
        }
        if (value.getContent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getContent());
        }
      }

      @Override
      protected String createQuery() {
        // The id is primitive, so nullif turns an id of 0 into NULL and SQLite generates the key.
        // Any other id replaces the row with that key.
        return "INSERT OR REPLACE INTO `ClassBookEntity` (`id`,`type`,`title`,`author`,`imgUrl`,`content`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The caller passes each column value and id appears only in WHERE, so the id itself is
        // never changed and only the row with that id is touched.
        final String _query = "UPDATE ClassBookEntity SET type = ?, title = ?, author = ?, imgUrl = ?, content = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Every field maps directly to a SQLite type, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<ClassBookEntity> classBooks) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction; a failure rolls back every row of it.
    __db.beginTransaction();
    try {
      // A row whose nonzero id already exists is replaced by the new values; a zero id gets a new
      // key.
      __insertionAdapterOfClassBookEntity.insert(classBooks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final long id, final String type, final String title, final String author,
      final String imgUrl, final String content) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts; if the shared statement is already in use,
    // Room builds a new one for this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 3;
    if (author == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, author);
    }
    _argIndex = 4;
    if (imgUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imgUrl);
    }
    _argIndex = 5;
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 6;
    // The id binds to the WHERE clause at position 6; an id with no row updates nothing and raises
    // no error.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The number of changed rows it returns is not passed on, since the method returns void.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement goes back for reuse by the next call.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public List<ClassBookEntity> getRandom(final int limit) {
    // Shuffles every row and keeps the first limit of them; 5 over 3 rows returns all 3. A limit
    // of 0 gives an empty list and a negative limit returns every row.
    final String _sql = "SELECT * FROM ClassBookEntity  ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and has no cancellation signal; it is closed before the pooled
    // query is released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClassBookEntity> getByType(final String type) {
    // An exact match on type, case-sensitive under SQLite's default text comparison; with a null
    // type, type = NULL is never true, so the list is empty.
    final String _sql = "SELECT * FROM ClassBookEntity WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of a "SELECT *" cursor. Columns are found by name. An empty cursor gives an
   * empty list, never null.
   */
  private List<ClassBookEntity> __readList(final Cursor _cursor) {
    // Columns are looked up by name, so their order in the table doesn't matter; a missing one
    // throws IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
    final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final List<ClassBookEntity> _result = new ArrayList<ClassBookEntity>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final ClassBookEntity _item;
      _item = new ClassBookEntity();
      // id is NOT NULL in the schema, so it is read without an isNull check; every text column
      // below is checked so SQL NULL becomes Java null.
      _item.setId(_cursor.getLong(_cursorIndexOfId));
      final String _tmpType;
      if (_cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = _cursor.getString(_cursorIndexOfType);
      }
      _item.setType(_tmpType);
      final String _tmpTitle;
      if (_cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
      }
      _item.setTitle(_tmpTitle);
      final String _tmpAuthor;
      if (_cursor.isNull(_cursorIndexOfAuthor)) {
        _tmpAuthor = null;
      } else {
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
      }
      _item.setAuthor(_tmpAuthor);
      final String _tmpImgUrl;
      if (_cursor.isNull(_cursorIndexOfImgUrl)) {
        _tmpImgUrl = null;
      } else {
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
      }
      _item.setImgUrl(_tmpImgUrl);
      final String _tmpContent;
      if (_cursor.isNull(_cursorIndexOfContent)) {
        _tmpContent = null;
      } else {
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
      }
      _item.setContent(_tmpContent);
      _result.add(_item);
    }
    return _result;
  }
}
