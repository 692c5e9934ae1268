/*
 * Implements AppDatabase for Room: it creates, drops and checks the AppConfig and ValidEventDay
 * tables, and it serves one GiantsDao. createOpenHelper wraps a RoomOpenHelper delegate in the
 * SQLite helper from the configuration, so table creation, validation and user callbacks run when
 * the file is opened. createInvalidationTracker lists the same two tables so that GiantsDao's Flow
 * queries re-run when they change. clearAllTables empties both tables in one transaction and then
 * compacts the file.
 */
package jp.symetix.gsdk.core.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.symetix.gsdk.core.repository.local.GiantsDao;
import jp.symetix.gsdk.core.repository.local.GiantsDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the lazily built DAO below is seen fully built by other threads after the unlocked
  // check.
  private volatile GiantsDao _giantsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed here must match the version in the Database annotation; the two strings after
    // the delegate are the identity hash and the legacy hash that Room checks against the stored
    // value on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables use a TEXT primary key with NOT NULL columns; IF NOT EXISTS lets a second
        // create call do nothing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppConfig` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ValidEventDay` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Row 42 of room_master_table holds the identity hash, so a later open with a different
        // schema can be detected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c3f1b0e2d7a4f1c9e8b5a2d4c6e8f01')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped; each registered callback is then told of the
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `AppConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `ValidEventDay`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database and invalidation tracker are set up before the user callbacks, so a
        // callback that queries already gets change tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected column, key and index sets for each table and compares them with the
      // file; on the first mismatch, AppConfig first, it returns a failure naming the expected and
      // the found schema, and Room fails the open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAppConfig = new HashMap<String, TableInfo.Column>(2);
        // The 1 marks key as the first primary-key column, and 0 marks value as not in the key.
        _columnsAppConfig.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfig = new TableInfo("AppConfig", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig);
        final TableInfo _existingAppConfig = TableInfo.read(_db, "AppConfig");
        if (!_infoAppConfig.equals(_existingAppConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "AppConfig(jp.symetix.edsdk.common.core.model.entity.AppConfig).\n"
                  + " Expected:\n" + _infoAppConfig + "\n"
                  + " Found:\n" + _existingAppConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsValidEventDay = new HashMap<String, TableInfo.Column>(2);
        _columnsValidEventDay.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidEventDay.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValidEventDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesValidEventDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoValidEventDay = new TableInfo("ValidEventDay", _columnsValidEventDay, _foreignKeysValidEventDay, _indicesValidEventDay);
        final TableInfo _existingValidEventDay = TableInfo.read(_db, "ValidEventDay");
        if (!_infoValidEventDay.equals(_existingValidEventDay)) {
          return new RoomOpenHelper.ValidationResult(false, "ValidEventDay(jp.symetix.gsdk.core.model.entity.ValidEventDay).\n"
                  + " Expected:\n" + _infoValidEventDay + "\n"
                  + " Found:\n" + _existingValidEventDay);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6c3f1b0e2d7a4f1c9e8b5a2d4c6e8f01", "1f0a6b9c3e5d7a2b4c8e6f1a3b5d7c9e");
    // The database file name comes from the configuration; the factory decides how the helper is
    // built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so only the two listed table names are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppConfig","ValidEventDay");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming can block, so calls from the main thread are refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AppConfig`");
      _db.execSQL("DELETE FROM `ValidEventDay`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so deleted pages are written from the WAL
      // into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this was called within an
      // outer transaction still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // GiantsDao needs no type converters, so its list is empty.
    _typeConvertersMap.put(GiantsDao.class, GiantsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations exist at version 1, so both this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public GiantsDao giantsDao() {
    // Double-checked: the unlocked read serves later calls, and the locked re-check stops two
    // threads from each building a DAO.
    if (_giantsDao != null) {
      return _giantsDao;
    } else {
      synchronized(this) {
        if(_giantsDao == null) {
          _giantsDao = new GiantsDao_Impl(this);
        }
        return _giantsDao;
      }
    }
  }
}
