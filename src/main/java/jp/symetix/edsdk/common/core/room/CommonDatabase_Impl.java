/*
 * The concrete Room database for CommonDatabase: it builds the SQLite open helper, creates and
 * drops the six entity tables, checks their shape and hands out one DAO of each kind. Room calls
 * createOpenHelper and createInvalidationTracker when the instance is built; the open helper then
 * calls the delegate as the file is created, opened or migrated. Version 1 and the identity hash
 * in room_master_table mark the schema. With no migrations and fallbackToDestructiveMigration, a
 * version change drops and recreates every table. Each DAO is created lazily, once per database
 * instance.
 */
package jp.symetix.edsdk.common.core.room;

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

/**
 * Written by hand in the shape of Room's generated code (no annotation processor runs). The
 * CREATE statements, the validation below and the identity hash change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDatabase_Impl extends CommonDatabase {
  // volatile, so that the unlocked first read in eventDao sees a fully built DAO published by
  // another thread.
  private volatile EventDao _eventDao;

  private volatile SaleDao _saleDao;

  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is schema version 1. RoomOpenHelper runs createAllTables for a new file. For a
    // different version it runs migrations (there are none here), or else dropAllTables and then
    // createAllTables. It runs onValidateSchema after a migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types, NOT NULL and primary keys here must agree with onValidateSchema and the
        // entity classes; Holiday.name is nullable, so name has no NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `holidays` (`date` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `master_configs` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // has_consent is INTEGER because Room stores a Boolean? as 0 or 1, with NULL for null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sales` (`id` TEXT NOT NULL, `event_id` TEXT NOT NULL, `name` TEXT, `has_consent` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seat_types` (`id` TEXT NOT NULL, `sale_id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // With sale_id as the primary key, there is one order row per sale.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_sale_orders` (`sale_id` TEXT NOT NULL, `event_id` TEXT NOT NULL, `sale_method_id` TEXT NOT NULL, `order_id` TEXT, PRIMARY KEY(`sale_id`))");
        // SeatOrder.saleId defaults to an empty string only in Kotlin; the column has no SQL
        // default, so Room's inserts supply the value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seat_orders` (`id` TEXT NOT NULL, `seat_type_name` TEXT, `seat_area_name` TEXT, `sale_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row. Each time the file opens, RoomOpenHelper compares
        // this hash with the identity and legacy hashes passed below and throws on a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd1290cb191c9df7ad9b3ad2bca3691a3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is left in place; createAllTables, which RoomOpenHelper runs next,
        // rewrites its hash row.
        _db.execSQL("DROP TABLE IF EXISTS `holidays`");
        _db.execSQL("DROP TABLE IF EXISTS `master_configs`");
        _db.execSQL("DROP TABLE IF EXISTS `sales`");
        _db.execSQL("DROP TABLE IF EXISTS `seat_types`");
        _db.execSQL("DROP TABLE IF EXISTS `event_sale_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `seat_orders`");
        // Callbacks hear of the destructive migration after the drops and before the tables are
        // recreated.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a new file, after createAllTables, so callbacks can seed the empty tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database and invalidation tracker are set up before the user callbacks, so an onOpen
        // callback can already query through this instance with change tracking in place.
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
        // Removes Room's FTS content-sync triggers before migrating; none of these tables is FTS.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables, no sync triggers need recreating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table goes through the same steps: build the expected TableInfo from the entity,
        // read the actual one with TableInfo.read, and return at the first mismatch with both
        // shown. Foreign keys and indices are expected to be empty.
        final HashMap<String, TableInfo.Column> _columnsHolidays = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are the name, SQL type, NOT NULL, position in the primary key (1
        // for the key column, 0 for the others) and SQL default (none here).
        _columnsHolidays.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolidays.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHolidays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHolidays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHolidays = new TableInfo("holidays", _columnsHolidays, _foreignKeysHolidays, _indicesHolidays);
        final TableInfo _existingHolidays = TableInfo.read(_db, "holidays");
        // TableInfo.equals compares columns, foreign keys and indices, so an extra index in the
        // file also fails validation.
        if (!_infoHolidays.equals(_existingHolidays)) {
          return new RoomOpenHelper.ValidationResult(false, "holidays(jp.symetix.edsdk.common.core.model.entity.Holiday).\n"
                  + " Expected:\n" + _infoHolidays + "\n"
                  + " Found:\n" + _existingHolidays);
        }
        final HashMap<String, TableInfo.Column> _columnsMasterConfigs = new HashMap<String, TableInfo.Column>(2);
        _columnsMasterConfigs.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterConfigs.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterConfigs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterConfigs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterConfigs = new TableInfo("master_configs", _columnsMasterConfigs, _foreignKeysMasterConfigs, _indicesMasterConfigs);
        final TableInfo _existingMasterConfigs = TableInfo.read(_db, "master_configs");
        if (!_infoMasterConfigs.equals(_existingMasterConfigs)) {
          return new RoomOpenHelper.ValidationResult(false, "master_configs(jp.symetix.edsdk.common.core.model.entity.MasterConfig).\n"
                  + " Expected:\n" + _infoMasterConfigs + "\n"
                  + " Found:\n" + _existingMasterConfigs);
        }
        final HashMap<String, TableInfo.Column> _columnsSales = new HashMap<String, TableInfo.Column>(4);
        _columnsSales.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("has_consent", new TableInfo.Column("has_consent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSales = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSales = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSales = new TableInfo("sales", _columnsSales, _foreignKeysSales, _indicesSales);
        final TableInfo _existingSales = TableInfo.read(_db, "sales");
        if (!_infoSales.equals(_existingSales)) {
          return new RoomOpenHelper.ValidationResult(false, "sales(jp.symetix.edsdk.common.core.model.entity.Sale).\n"
                  + " Expected:\n" + _infoSales + "\n"
                  + " Found:\n" + _existingSales);
        }
        final HashMap<String, TableInfo.Column> _columnsSeatTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsSeatTypes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatTypes.put("sale_id", new TableInfo.Column("sale_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeatTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeatTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeatTypes = new TableInfo("seat_types", _columnsSeatTypes, _foreignKeysSeatTypes, _indicesSeatTypes);
        final TableInfo _existingSeatTypes = TableInfo.read(_db, "seat_types");
        if (!_infoSeatTypes.equals(_existingSeatTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "seat_types(jp.symetix.edsdk.common.core.model.entity.SeatType).\n"
                  + " Expected:\n" + _infoSeatTypes + "\n"
                  + " Found:\n" + _existingSeatTypes);
        }
        final HashMap<String, TableInfo.Column> _columnsEventSaleOrders = new HashMap<String, TableInfo.Column>(4);
        _columnsEventSaleOrders.put("sale_id", new TableInfo.Column("sale_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSaleOrders.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSaleOrders.put("sale_method_id", new TableInfo.Column("sale_method_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventSaleOrders.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventSaleOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventSaleOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventSaleOrders = new TableInfo("event_sale_orders", _columnsEventSaleOrders, _foreignKeysEventSaleOrders, _indicesEventSaleOrders);
        final TableInfo _existingEventSaleOrders = TableInfo.read(_db, "event_sale_orders");
        if (!_infoEventSaleOrders.equals(_existingEventSaleOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "event_sale_orders(jp.symetix.edsdk.common.core.model.entity.EventSaleOrder).\n"
                  + " Expected:\n" + _infoEventSaleOrders + "\n"
                  + " Found:\n" + _existingEventSaleOrders);
        }
        final HashMap<String, TableInfo.Column> _columnsSeatOrders = new HashMap<String, TableInfo.Column>(4);
        _columnsSeatOrders.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatOrders.put("seat_type_name", new TableInfo.Column("seat_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatOrders.put("seat_area_name", new TableInfo.Column("seat_area_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatOrders.put("sale_id", new TableInfo.Column("sale_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeatOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeatOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeatOrders = new TableInfo("seat_orders", _columnsSeatOrders, _foreignKeysSeatOrders, _indicesSeatOrders);
        final TableInfo _existingSeatOrders = TableInfo.read(_db, "seat_orders");
        if (!_infoSeatOrders.equals(_existingSeatOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "seat_orders(jp.symetix.edsdk.common.core.model.entity.SeatOrder).\n"
                  + " Expected:\n" + _infoSeatOrders + "\n"
                  + " Found:\n" + _existingSeatOrders);
        }
        // Reached only when all six tables match; true lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d1290cb191c9df7ad9b3ad2bca3691a3", "902fb985646abf08463889c68b5d5a42");
    // Names the file from the builder configuration (edsdk-common.db, from CommonDatabase) and
    // attaches the Room callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder; Room uses the framework SQLite factory unless another is
    // set.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: there are no FTS shadow tables and no database views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables listed here can be observed, so each new entity table must be added.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "holidays","master_configs","sales","seat_types","event_sale_orders","seat_orders");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs share one transaction, so a failure leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `holidays`");
      _db.execSQL("DELETE FROM `master_configs`");
      _db.execSQL("DELETE FROM `sales`");
      _db.execSQL("DELETE FROM `seat_types`");
      _db.execSQL("DELETE FROM `event_sale_orders`");
      _db.execSQL("DELETE FROM `seat_orders`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even when a DELETE fails: the transaction then ends rolled back,
      // and the checkpoint still runs.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had a transaction
      // open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes its implementation declares; Room checks that each
    // one is supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SaleDao.class, SaleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, since getAutoMigrations returns no migrations that would need specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no automatic migrations, so nothing carries data across versions.
    return Arrays.asList();
  }

  @Override
  public EventDao eventDao() {
    // Fast path without the lock once the DAO exists.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing here build only one
        // EventDao_Impl; saleDao and userDao follow the same steps.
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public SaleDao saleDao() {
    if (_saleDao != null) {
      return _saleDao;
    } else {
      synchronized(this) {
        if(_saleDao == null) {
          _saleDao = new SaleDao_Impl(this);
        }
        return _saleDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

}
