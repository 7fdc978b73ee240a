/*
 * Implements EbookDao over a RoomDatabase. The constructor prepares one statement adapter for each
 * kind of write, and each read builds its query when it is called. Every write runs inside a
 * transaction that is marked successful only after the adapter finishes, so an exception rolls the
 * whole batch back. Reads map cursor rows into new EbooksBean objects column by column, turning
 * SQL NULL into Java null for object fields. Insert and update bind the same ten columns in the
 * same order, and that order must match the column list in each SQL string.
 */
package com.prilania.reading_1104.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilania.reading_1104.entitys.EbooksBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EbookDao_Impl implements EbookDao {
  /**
   * Database that owns the transactions and statements used by the DAO methods below.
   */
  private final RoomDatabase __db;

  /**
   * Binds one EbooksBean to the INSERT OR REPLACE statement and is reused for each element of a
   * list.
   */
  private final EntityInsertionAdapter<EbooksBean> __insertionAdapterOfEbooksBean;

  /**
   * Binds only the id, so a delete matches by primary key alone and ignores every other field of
   * the bean.
   */
  private final EntityDeletionOrUpdateAdapter<EbooksBean> __deletionAdapterOfEbooksBean;

  /**
   * Binds all ten columns, then binds the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<EbooksBean> __updateAdapterOfEbooksBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the adapters once, so each later write reuses the same statement definitions.
   */
  public EbookDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfEbooksBean = new EntityInsertionAdapter<EbooksBean>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, EbooksBean value) {
        // id is a nullable Long. Null is bound as SQL NULL, because unboxing it for bindLong would
        // throw.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.id);
        }
        if (value.originFilePath == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.originFilePath);
        }
        if (value.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.name);
        }
        if (value.coverUri == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.coverUri);
        }
        if (value.biaochi == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.biaochi);
        }
        // FilePath, FileSize, LastModified and AddTime are read through accessors, while the
        // earlier columns use fields directly.
        if (value.getFilePath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getFilePath());
        }
        // These values are bound without a null check, so their getters must yield a value.
        statement.bindLong(7, value.getFileSize());
        statement.bindLong(8, value.getLastModified());
        statement.bindLong(9, value.getAddTime());
        // progress is widened to double for binding and narrowed back with getFloat when read, so
        // a float such as 0.25f comes back unchanged.
        statement.bindDouble(10, value.progress);
      }

      @Override
      protected String createQuery() {
        // Placeholders 1 to 10 must line up with the bind indices above. REPLACE removes any
        // existing row with the same unique key before inserting.
        return "INSERT OR REPLACE INTO `EbooksBean` (`id`,`originFilePath`,`name`,`coverUri`,`biaochi`,`FilePath`,`FileSize`,`LastModified`,`AddTime`,`progress`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfEbooksBean = new EntityDeletionOrUpdateAdapter<EbooksBean>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, EbooksBean value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such a bean deletes
        // nothing.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.id);
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `EbooksBean` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfEbooksBean = new EntityDeletionOrUpdateAdapter<EbooksBean>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, EbooksBean value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.id);
        }
        if (value.originFilePath == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.originFilePath);
        }
        if (value.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.name);
        }
        if (value.coverUri == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.coverUri);
        }
        if (value.biaochi == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.biaochi);
        }
        if (value.getFilePath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getFilePath());
        }
        statement.bindLong(7, value.getFileSize());
        statement.bindLong(8, value.getLastModified());
        statement.bindLong(9, value.getAddTime());
        statement.bindDouble(10, value.progress);
        // Index 11 is the WHERE placeholder, so the row is found by the bean's own id. A null id
        // updates no row.
        if (value.id == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.id);
        }
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw out of update(), whose transaction then
        // rolls back.
        return "UPDATE OR ABORT `EbooksBean` SET `id` = ?,`originFilePath` = ?,`name` = ?,`coverUri` = ?,`biaochi` = ?,`FilePath` = ?,`FileSize` = ?,`LastModified` = ?,`AddTime` = ?,`progress` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EbooksBean";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because every column is read with getLong, getString or
   * getFloat.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<EbooksBean> list) {
    // Throws if the caller is inside a suspending transaction, which this blocking call must not
    // run within.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If an element fails, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // none of the list's rows are kept.
    try {
      // Runs the same INSERT OR REPLACE for each element. An empty list writes nothing but still
      // opens and commits a transaction.
      __insertionAdapterOfEbooksBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EbooksBean... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per bean. A call with no arguments deletes nothing.
      __deletionAdapterOfEbooksBean.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EbooksBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one UPDATE. A bean whose id matches no row changes nothing and raises no error.
      __updateAdapterOfEbooksBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EbooksBean> getAll() {
    final String _sql = "SELECT * FROM EbooksBean";
    // Takes a pooled query object with zero arguments, which must be released in finally so the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so the column order of SELECT *
      // does not matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOriginFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "originFilePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverUri = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUri");
      final int _cursorIndexOfBiaochi = CursorUtil.getColumnIndexOrThrow(_cursor, "biaochi");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FileSize");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "LastModified");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "AddTime");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      // Sized to the row count. An empty table yields an empty list, never null.
      final List<EbooksBean> _result = new ArrayList<EbooksBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EbooksBean _item;
        _item = new EbooksBean();
        // isNull is checked first so a NULL id stays null instead of becoming whatever getLong
        // returns for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginFilePath)) {
          _item.originFilePath = null;
        } else {
          _item.originFilePath = _cursor.getString(_cursorIndexOfOriginFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfCoverUri)) {
          _item.coverUri = null;
        } else {
          _item.coverUri = _cursor.getString(_cursorIndexOfCoverUri);
        }
        if (_cursor.isNull(_cursorIndexOfBiaochi)) {
          _item.biaochi = null;
        } else {
          _item.biaochi = _cursor.getString(_cursorIndexOfBiaochi);
        }
        // The file path is collected in a local and passed to the setter, unlike the fields
        // assigned directly above.
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFilePath(_tmpFilePath);
        // These columns are read without an isNull check, so a stored NULL comes back as whatever
        // getLong yields for it.
        _item.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
        _item.setLastModified(_cursor.getLong(_cursorIndexOfLastModified));
        _item.setAddTime(_cursor.getLong(_cursorIndexOfAddTime));
        _item.progress = _cursor.getFloat(_cursorIndexOfProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EbooksBean findByName(final String name) {
    // == is SQLite's equality operator, the same as =.
    final String _sql = "select * from EbooksBean where name ==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name == NULL is never true, so findByName(null) returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOriginFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "originFilePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverUri = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUri");
      final int _cursorIndexOfBiaochi = CursorUtil.getColumnIndexOrThrow(_cursor, "biaochi");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "FilePath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FileSize");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "LastModified");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "AddTime");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final EbooksBean _result;
      // Only the first row is mapped. If several rows share the name, which one comes back depends
      // on SQLite's scan order, since no ORDER BY is given.
      if(_cursor.moveToFirst()) {
        _result = new EbooksBean();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginFilePath)) {
          _result.originFilePath = null;
        } else {
          _result.originFilePath = _cursor.getString(_cursorIndexOfOriginFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfCoverUri)) {
          _result.coverUri = null;
        } else {
          _result.coverUri = _cursor.getString(_cursorIndexOfCoverUri);
        }
        if (_cursor.isNull(_cursorIndexOfBiaochi)) {
          _result.biaochi = null;
        } else {
          _result.biaochi = _cursor.getString(_cursorIndexOfBiaochi);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFilePath(_tmpFilePath);
        _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
        _result.setLastModified(_cursor.getLong(_cursorIndexOfLastModified));
        _result.setAddTime(_cursor.getLong(_cursorIndexOfAddTime));
        _result.progress = _cursor.getFloat(_cursorIndexOfProgress);
      } else {
        // A missing row yields null instead of an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
