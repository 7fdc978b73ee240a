/*
 * Builds the SQLite open helper that creates, drops and validates the BookEntity, ClassBookEntity
 * and EbooksBean tables at schema version 1. It also supplies the invalidation tracker, the
 * converter map and the empty migration lists that the Room runtime asks for. On a new file the
 * delegate creates all tables and stores the identity hash; on each open that hash is checked, and
 * schema validation compares every table column by column. clearAllTables empties the three tables
 * in one transaction, then compacts the file. The three DAO getters each build one DAO on this
 * database on first use and cache it in a volatile field.
 */
package com.prilania.reading_1104.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements DatabaseManager on the Room runtime: creates and checks the three tables and hands out
 * one instance of each DAO. Room.databaseBuilder finds this class by its name.
 */
public final class DatabaseManager_Impl extends DatabaseManager {
  /**
   * Cached DAO instances, null until first requested; volatile, so a DAO built under the lock is
   * seen fully by threads that take the unlocked fast path.
   */
  private volatile BookDao _bookDao;

  private volatile ClassBookDao _classBookDao;

  private volatile EbookDao _ebookDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The identity hash is written into room_master_table on creation and checked on every open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs only for a newly created database file; IF NOT EXISTS leaves any table that is
      // already there as it is.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows; the DAOs' nullif(?, 0)
        // sends NULL for an id of 0, and this column then gets a new key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content` TEXT, `imgUrl` TEXT, `kind` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClassBookEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `title` TEXT, `author` TEXT, `imgUrl` TEXT, `content` TEXT)");
        // EbooksBean's id is boxed, so its key column may be NULL and SQLite assigns it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EbooksBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `coverUri` TEXT, `FilePath` TEXT, `FileSize` INTEGER NOT NULL, `name` TEXT, `biaochi` TEXT, `AddTime` INTEGER NOT NULL, `originFilePath` TEXT, `progress` REAL NOT NULL, `LastModified` INTEGER NOT NULL)");
        // room_master_table holds the identity hash; RoomOpenHelper reads it on every open and
        // compares it with the hash passed to its constructor below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under this fixed id, even if createAllTables
        // runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c74a413cee5e8d814836ed6a97b7f6e')");
      }

      // Called when Room rebuilds the database destructively; it drops only the three entity
      // tables, then notifies each registered callback.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `BookEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ClassBookEntity`");
        db.execSQL("DROP TABLE IF EXISTS `EbooksBean`");
        // mCallbacks holds the callbacks registered on the database builder and may be null when
        // none were added.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new database, so callbacks see the tables already in
      // place.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up first, so they are in place before any
        // user callback's onOpen runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each table found on disk must match the columns declared here, or the open fails.
        final HashMap<String, TableInfo.Column> _columnsBookEntity = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, SQL type, NOT NULL flag, primary-key position, default value
        // and origin; here id is NOT NULL and the first primary-key column.
        _columnsBookEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookEntity.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookEntity = new TableInfo("BookEntity", _columnsBookEntity, _foreignKeysBookEntity, _indicesBookEntity);
        // Reads the table's real shape from the file; equals compares columns, foreign keys and
        // indices, so an extra, missing or retyped column fails validation.
        final TableInfo _existingBookEntity = TableInfo.read(db, "BookEntity");
        if (!_infoBookEntity.equals(_existingBookEntity)) {
          // The first mismatching table ends validation and the later tables are not checked; the
          // message holds both the expected and the found description.
          return new RoomOpenHelper.ValidationResult(false, "BookEntity(com.prilania.reading_1104.entitys.BookEntity).\n"
                  + " Expected:\n" + _infoBookEntity + "\n"
                  + " Found:\n" + _existingBookEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsClassBookEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsClassBookEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassBookEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassBookEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassBookEntity.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassBookEntity.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassBookEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassBookEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassBookEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassBookEntity = new TableInfo("ClassBookEntity", _columnsClassBookEntity, _foreignKeysClassBookEntity, _indicesClassBookEntity);
        final TableInfo _existingClassBookEntity = TableInfo.read(db, "ClassBookEntity");
        if (!_infoClassBookEntity.equals(_existingClassBookEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ClassBookEntity(com.prilania.reading_1104.entitys.ClassBookEntity).\n"
                  + " Expected:\n" + _infoClassBookEntity + "\n"
                  + " Found:\n" + _existingClassBookEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsEbooksBean = new HashMap<String, TableInfo.Column>(10);
        // EbooksBean's id is the primary key but not NOT NULL, matching its CREATE TABLE, while
        // FileSize, AddTime, progress and LastModified are NOT NULL.
        _columnsEbooksBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooksBean.put("coverUri", new TableInfo.Column("coverUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooksBean.put("FilePath", new TableInfo.Column("FilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooksBean.put("FileSize", new TableInfo.Column("FileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooksBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooksBean.put("biaochi", new TableInfo.Column("biaochi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooksBean.put("AddTime", new TableInfo.Column("AddTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooksBean.put("originFilePath", new TableInfo.Column("originFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooksBean.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbooksBean.put("LastModified", new TableInfo.Column("LastModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEbooksBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEbooksBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEbooksBean = new TableInfo("EbooksBean", _columnsEbooksBean, _foreignKeysEbooksBean, _indicesEbooksBean);
        final TableInfo _existingEbooksBean = TableInfo.read(db, "EbooksBean");
        if (!_infoEbooksBean.equals(_existingEbooksBean)) {
          return new RoomOpenHelper.ValidationResult(false, "EbooksBean(com.prilania.reading_1104.entitys.EbooksBean).\n"
                  + " Expected:\n" + _infoEbooksBean + "\n"
                  + " Found:\n" + _existingEbooksBean);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3c74a413cee5e8d814836ed6a97b7f6e", "3c74a413cee5e8d814836ed6a97b7f6e");
    // The helper opens the file named in the builder's configuration and uses the RoomOpenHelper
    // above as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration builds the actual SQLite helper, which calls that
    // callback when the file is created, upgraded or opened.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only the three entity tables are watched for
    // changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BookEntity","ClassBookEntity","EbooksBean");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, which
    // DatabaseManager does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BookEntity`");
      _db.execSQL("DELETE FROM `ClassBookEntity`");
      _db.execSQL("DELETE FROM `EbooksBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint first writes pending changes back into the main file, so VACUUM can
      // shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs; Room checks these
    // against the converters supplied on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassBookDao.class, ClassBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EbookDao.class, EbookDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BookDao getBookDao() {
    // Double-checked locking: the fast path reads the volatile field without the lock, and the
    // second null check under the lock keeps two threads from each building a DAO.
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public ClassBookDao getClassBookDao() {
    // Same double-checked locking as getBookDao, so one ClassBookDao_Impl exists per database
    // object.
    if (_classBookDao != null) {
      return _classBookDao;
    } else {
      synchronized(this) {
        if(_classBookDao == null) {
          _classBookDao = new ClassBookDao_Impl(this);
        }
        return _classBookDao;
      }
    }
  }

  @Override
  public EbookDao getEbookDao() {
    // Same pattern again for the ebook DAO, built on this database on first use.
    if (_ebookDao != null) {
      return _ebookDao;
    } else {
      synchronized(this) {
        if(_ebookDao == null) {
          _ebookDao = new EbookDao_Impl(this);
        }
        return _ebookDao;
      }
    }
  }
}
