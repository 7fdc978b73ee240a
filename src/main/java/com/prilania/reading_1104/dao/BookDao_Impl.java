/*
 * Maps BookEntity objects to the BookEntity table through Room. The constructor builds three
 * statements once, and every method shares them with the one RoomDatabase: insert-or-replace,
 * delete by id and update by id. Each write method opens a transaction, runs its statement over
 * all given entities, marks success and ends the transaction in finally. An exception therefore
 * ends it unmarked and rolls back every row of that call. The two reads bind their arguments,
 * query without copying the cursor, map rows through __readList, then close the cursor before
 * releasing the pooled query.
 */
package com.prilania.reading_1104.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilania.reading_1104.entitys.BookEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements BookDao on the Room database. Every write runs in its own transaction. Every read
 * takes a pooled query and releases it in a finally block.
 */
public final class BookDao_Impl implements BookDao {
  /**
   * The database that every statement, transaction and query here goes through; the three adapters
   * are built on it too.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both insert methods; it prepares the INSERT OR REPLACE statement and
   * binds each entity through bind.
   */
  private final EntityInsertionAdapter<BookEntity> __insertionAdapterOfBookEntity;

  private final EntityDeletionOrUpdateAdapter<BookEntity> __deletionAdapterOfBookEntity;

  private final EntityDeletionOrUpdateAdapter<BookEntity> __updateAdapterOfBookEntity;

  public BookDao_Impl(RoomDatabase database) {
    this.__db = database;
    // Parameters 1 to 5 follow the column list in createQuery; bindString does not take null, so
    // each string field is checked and a null is bound as SQL NULL instead.
    this.__insertionAdapterOfBookEntity = new EntityInsertionAdapter<BookEntity>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BookEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getContent());
        }
        if (value.getImgUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImgUrl());
        }
        if (value.getKind() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getKind());
        }
      }

      @Override
      protected String createQuery() {
        // The id is primitive, so nullif turns an id of 0 into NULL and SQLite generates the key.
        // Any other id replaces the row with that key.
        return "INSERT OR REPLACE INTO `BookEntity` (`id`,`title`,`content`,`imgUrl`,`kind`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
    // Only the id is bound, so the other fields of a passed entity don't matter; an id with no
    // matching row deletes nothing and raises no error.
    this.__deletionAdapterOfBookEntity = new EntityDeletionOrUpdateAdapter<BookEntity>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BookEntity value) {
        // Rows are matched by id alone.
        statement.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `BookEntity` WHERE `id` = ?";
      }
    };
    // The five SET columns take parameters 1 to 5. The id is bound again at 6 for the WHERE clause.
    this.__updateAdapterOfBookEntity = new EntityDeletionOrUpdateAdapter<BookEntity>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, BookEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getContent());
        }
        if (value.getImgUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImgUrl());
        }
        if (value.getKind() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getKind());
        }
        statement.bindLong(6, value.getId());
      }

      @Override
      protected String createQuery() {
        // Under OR ABORT a constraint failure aborts this statement, and the exception then ends
        // the transaction unmarked, so earlier rows of the same call roll back too. An entity
        // whose id has no row changes nothing.
        return "UPDATE OR ABORT `BookEntity` SET `id` = ?,`title` = ?,`content` = ?,`imgUrl` = ?,`kind` = ? WHERE `id` = ?";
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
  public void delete(final List<BookEntity> bookEntities) {
    // Room's check that this blocking call is not made from inside a suspending transaction; every
    // write makes it before beginTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per element; an empty list runs nothing and
      // commits an empty transaction.
      __deletionAdapterOfBookEntity.handleMultiple(bookEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<BookEntity> books) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each book is matched by its own id, so rows not named in the list are untouched.
      __updateAdapterOfBookEntity.handleMultiple(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<BookEntity> books) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction; a failure rolls back every row of it.
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn; under the REPLACE rule a book whose nonzero id
      // already exists overwrites that row instead of failing.
      __insertionAdapterOfBookEntity.insert(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BookEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same steps as the list form; called with no arguments it leaves the table unchanged.
      __deletionAdapterOfBookEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BookEntity... book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same per-entity update as the list form, inside one transaction.
      __updateAdapterOfBookEntity.handleMultiple(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final BookEntity... books) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookEntity.insert(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookEntity> getRandom(final int limit) {
    // ORDER BY RANDOM() shuffles all rows before LIMIT keeps the first limit of them, so each call
    // may return a different set. A limit of 10 on a table of 4 rows returns all 4 in random
    // order. In SQLite, 0 gives an empty list and a negative limit returns every row.
    final String _sql = "SELECT * FROM BookEntity  ORDER BY RANDOM() LIMIT ?";
    // Takes a pooled query object sized for one argument; it has to be released after the cursor
    // is closed, which the finally block does in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal, so the cursor reads the database directly and must be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookEntity> search(final String str) {
    // :str appears three times in the query, so it is bound three times.
    final String _sql = "SELECT * FROM BookEntity WHERE  title LIKE '%' || ? || '%' OR title LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%'  ORDER BY RANDOM() ";
    // SQLite's LIKE ignores case for ASCII letters, so str "sea" matches a title "Deep Sea" or
    // content containing "SEA"; any % or _ inside str acts as a wildcard.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // With a null str, '%' || NULL || '%' is NULL in SQLite, so no LIKE test is true and the
    // result is an empty list.
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    _argIndex = 2;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    _argIndex = 3;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All matches come back in random order, with no limit on their number.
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
  private List<BookEntity> __readList(final Cursor _cursor) {
    // Looking indexes up by name keeps the mapping independent of column order; a missing column
    // throws IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
    final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
    // getCount sizes the list to the row count so it doesn't have to grow while rows are added.
    final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final BookEntity _item;
      _item = new BookEntity();
      // The id column is declared NOT NULL, so it is read without a null check.
      _item.setId(_cursor.getLong(_cursorIndexOfId));
      final String _tmpTitle;
      // Each nullable text column is tested with isNull first, so SQL NULL stays Java null.
      if (_cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
      }
      _item.setTitle(_tmpTitle);
      final String _tmpContent;
      if (_cursor.isNull(_cursorIndexOfContent)) {
        _tmpContent = null;
      } else {
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
      }
      _item.setContent(_tmpContent);
      final String _tmpImgUrl;
      if (_cursor.isNull(_cursorIndexOfImgUrl)) {
        _tmpImgUrl = null;
      } else {
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
      }
      _item.setImgUrl(_tmpImgUrl);
      final String _tmpKind;
      if (_cursor.isNull(_cursorIndexOfKind)) {
        _tmpKind = null;
      } else {
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
      }
      _item.setKind(_tmpKind);
      _result.add(_item);
    }
    return _result;
  }
}
