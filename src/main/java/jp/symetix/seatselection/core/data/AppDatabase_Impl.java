/*
 * Sets up and manages the SQLite database behind seat selection through Room. It creates, drops,
 * validates and clears twelve ss_ tables and hands out the one DAO bound to them. createOpenHelper
 * wraps a RoomOpenHelper delegate, and Room calls that delegate's callbacks at fixed points. A new
 * file gets createAllTables and then onCreate. An older file is migrated (with onPreMigrate before
 * and onPostMigrate after) or is dropped and rebuilt, and its schema is checked with
 * onValidateSchema. Every open ends in onOpen. Five places list the same tables and must stay in
 * step: createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables.
 */
package jp.symetix.seatselection.core.data;

import android.os.Build;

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

import jp.symetix.seatselection.core.repository.local.SeatSelectionDao;
import jp.symetix.seatselection.core.repository.local.SeatSelectionDao_Impl;

/**
 * The suppressions cover the legacy Room members used below, such as the public Delegate
 * constructor and the mCallbacks and mDatabase fields of the RoomDatabase base class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the lazily built DAO. The field is volatile so that a thread which sees a non-null value
  // in the unlocked read of seatSelectionDao also sees a fully constructed object.
  private volatile SeatSelectionDao _seatSelectionDao;

  // Room calls this while it initialises the database, before any DAO query runs. The returned
  // helper opens the file lazily, and that first open is what drives the delegate callbacks
  // defined here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate gets schema version 8. Room compares this with the version stored in the file
    // to choose between create, migrate and a plain open. The two strings after the delegate are
    // the identity hash and a legacy hash. On open, the value stored in room_master_table must
    // equal one of them or the open fails. A schema change therefore means changing the version,
    // this identity hash and the copy inserted by createAllTables together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs on a brand-new file and again after a destructive reset. Each statement uses IF NOT
      // EXISTS, so tables that already exist are left as they are instead of causing an error. A
      // table may name a foreign key target that is created later in this method, as
      // ss_ticket_classes does with ss_areas, because SQLite resolves the target only when rows
      // are written.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ss_events is the root of one cascade tree. ss_event_sales and ss_event_grade_types both
        // point at its text id, so deleting an event removes its sales and grade types as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ss_events` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `url` TEXT NOT NULL, `visitor_id` TEXT, `venue_name` TEXT, PRIMARY KEY(`id`))");
        // id is an INTEGER PRIMARY KEY, so it aliases the rowid, and AUTOINCREMENT stops SQLite
        // from reusing the ids of deleted rows. With ON UPDATE CASCADE, changing an ss_events id
        // from E1 to E2 rewrites event_id E1 to E2 here. With ON DELETE CASCADE, these rows go
        // when their event is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ss_event_sales` (`event_id` TEXT NOT NULL, `ga_date` TEXT, `ga_time` TEXT, `status` TEXT, `status_message` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`event_id`) REFERENCES `ss_events`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The index on the child key keeps cascades and event_id lookups from scanning the whole
        // table. onValidateSchema expects it under exactly this name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ss_event_sales_event_id` ON `ss_event_sales` (`event_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ss_event_grade_types` (`event_id` TEXT NOT NULL, `grade_name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`event_id`) REFERENCES `ss_events`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ss_event_grade_types_event_id` ON `ss_event_grade_types` (`event_id`)");
        // This is the last link of a chain: ss_seat_types to ss_sales (through seat_type_id), to
        // ss_areas (through foreign_key), to ss_ticket_classes (through foreign_key). Deleting
        // seat type T1 removes its sale S1. That removes areas whose foreign_key is S1, say A1,
        // and that in turn removes ticket classes whose foreign_key is A1. No column here has a
        // default, so every NOT NULL integer must be given on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ss_ticket_classes` (`origin_id` TEXT NOT NULL, `seat_type_id` TEXT NOT NULL, `sale_id` TEXT NOT NULL, `area_id` TEXT NOT NULL, `name` TEXT, `pricing` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `purchase_quantity_upper_limit` INTEGER NOT NULL, `purchase_quantity_lower_limit` INTEGER NOT NULL, `foreign_key` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`foreign_key`) REFERENCES `ss_areas`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ss_ticket_classes_foreign_key` ON `ss_ticket_classes` (`foreign_key`)");
        // ss_seat_types declares no foreign keys. Its event_id is plain text that is not enforced
        // against ss_events, so deleting an event leaves these rows, and the sales below them, in
        // place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ss_seat_types` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `event_id` TEXT NOT NULL, `status` TEXT, `class_id` TEXT NOT NULL, `minPricing` INTEGER NOT NULL, `max_pricing` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ss_areas` (`origin_id` TEXT NOT NULL, `sale_id` TEXT NOT NULL, `seat_type_id` TEXT NOT NULL, `name` TEXT NOT NULL, `foreign_key` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`foreign_key`) REFERENCES `ss_sales`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ss_areas_foreign_key` ON `ss_areas` (`foreign_key`)");
        // A sale hangs off a seat type through seat_type_id. Its start and end dates and times are
        // separate nullable text columns, while the two quantity limits and is_seat_selection must
        // always be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ss_sales` (`origin_id` TEXT NOT NULL, `seat_type_id` TEXT NOT NULL, `name` TEXT, `is_seat_selection` INTEGER NOT NULL, `start_date` TEXT, `start_time` TEXT, `end_date` TEXT, `end_time` TEXT, `quantity_upper_limit` INTEGER NOT NULL, `quantity_lower_limit` INTEGER NOT NULL, `sale_method` TEXT, `url` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`seat_type_id`) REFERENCES `ss_seat_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ss_sales_seat_type_id` ON `ss_sales` (`seat_type_id`)");
        // ss_seats is a second root with no foreign keys of its own. ss_seat_type_seats and
        // ss_regulations reference it, so deleting a seat removes its links and its regulations.
        // Every *_id column is NOT NULL, while most *_name columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ss_seats` (`display_block_id` TEXT NOT NULL, `display_block_name` TEXT, `sale_block_id` TEXT NOT NULL, `sale_block_name` TEXT NOT NULL, `seat_area_id` TEXT NOT NULL, `seat_area_name` TEXT NOT NULL, `attr_1_id` TEXT NOT NULL, `attr_1_name` TEXT, `attr_2_id` TEXT NOT NULL, `attr_2_name` TEXT, `attr_3_id` TEXT NOT NULL, `attr_3_name` TEXT, `attr_4_id` TEXT NOT NULL, `attr_4_name` TEXT, `seat_num` INTEGER NOT NULL, `row` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This is the join table between seat types and seats, with one cascading foreign key and
        // one index for each side. A link row disappears when either its seat type or its seat is
        // deleted. Its id is text supplied by the caller, not assigned by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ss_seat_type_seats` (`seat_type_id` TEXT NOT NULL, `seat_id` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`seat_type_id`) REFERENCES `ss_seat_types`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`seat_id`) REFERENCES `ss_seats`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ss_seat_type_seats_seat_type_id` ON `ss_seat_type_seats` (`seat_type_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ss_seat_type_seats_seat_id` ON `ss_seat_type_seats` (`seat_id`)");
        // Only seat_id is a foreign key here; sale_id is plain text. A regulation row is removed
        // when its seat is deleted, but it survives deletion of an ss_sales row with the same id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ss_regulations` (`sale_id` TEXT NOT NULL, `is_seat_selection` INTEGER NOT NULL, `seat_id` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`seat_id`) REFERENCES `ss_seats`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ss_regulations_seat_id` ON `ss_regulations` (`seat_id`)");
        // ss_sale_model references ss_sale_method, which is created on a later line. Deleting a
        // sale method removes every sale model that points at it. Every column of this table is
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ss_sale_model` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `is_seat_selection` INTEGER NOT NULL, `start_datetime` TEXT NOT NULL, `end_datetime` TEXT NOT NULL, `url` TEXT NOT NULL, `status` TEXT NOT NULL, `ticket_status` TEXT NOT NULL, `sale_method_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`sale_method_id`) REFERENCES `ss_sale_method`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // This indexes id, which is also the primary key. onValidateSchema lists this index, so
        // removing it here without also removing it there makes validation fail on files created
        // afterwards.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ss_sale_model_id` ON `ss_sale_model` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ss_sale_method` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This is Room's bookkeeping table. It is left out of every ss_ table list, so
        // dropAllTables and clearAllTables never touch it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE lets this run more than once. The single row is overwritten with the
        // identity hash that RoomOpenHelper reads back on each open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a05f2f4971db6e05e95a37a310532fa4')");
      }

      // Used when Room falls back to a destructive migration instead of migrating step by step.
      // All twelve ss_ tables and their data are dropped, and createAllTables then rebuilds them
      // empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ss_events`");
        _db.execSQL("DROP TABLE IF EXISTS `ss_event_sales`");
        _db.execSQL("DROP TABLE IF EXISTS `ss_event_grade_types`");
        _db.execSQL("DROP TABLE IF EXISTS `ss_ticket_classes`");
        _db.execSQL("DROP TABLE IF EXISTS `ss_seat_types`");
        _db.execSQL("DROP TABLE IF EXISTS `ss_areas`");
        _db.execSQL("DROP TABLE IF EXISTS `ss_sales`");
        _db.execSQL("DROP TABLE IF EXISTS `ss_seats`");
        _db.execSQL("DROP TABLE IF EXISTS `ss_seat_type_seats`");
        _db.execSQL("DROP TABLE IF EXISTS `ss_regulations`");
        _db.execSQL("DROP TABLE IF EXISTS `ss_sale_model`");
        _db.execSQL("DROP TABLE IF EXISTS `ss_sale_method`");
        // Once the tables are gone, each registered RoomDatabase.Callback receives
        // onDestructiveMigration, in list order. The null check covers a builder that added no
        // callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks see every table present but empty
      // and can seed rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the base class so that its transaction and query helpers use
        // this connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's temporary bookkeeping on this connection. After that,
        // writes to the tables named in createInvalidationTracker are reported to query observers.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, so they already see foreign keys enforced and tracking active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the migration steps. It removes the triggers Room keeps for FTS tables so that
      // migrations can reshape tables freely; no table here is declared as FTS.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs doing here, because onValidateSchema has already checked the migrated file
      // by the time this runs.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the file against the expected schema one table at a time and returns on the first
      // mismatch. Each block builds the expected TableInfo from columns, foreign keys and indices,
      // reads the live table with TableInfo.read and compares the two with equals. A false result
      // makes Room refuse the open with an IllegalStateException that carries this message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // The map capacity matches the column count, six here; it only sizes the map.
        final HashMap<String, TableInfo.Column> _columnsSSEvent = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are the name, the SQL type, the not-null flag, the position in the
        // primary key (1 for the first key column, 0 for none) and the default value. For id, true
        // and 1 match the NOT NULL column and PRIMARY KEY(`id`) in createAllTables.
        _columnsSSEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSEvent.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSEvent.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSEvent.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSEvent.put("visitor_id", new TableInfo.Column("visitor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSEvent.put("venue_name", new TableInfo.Column("venue_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the live table must have no foreign keys and no indices, or equals
        // fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSSEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSSEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSSEvent = new TableInfo("ss_events", _columnsSSEvent, _foreignKeysSSEvent, _indicesSSEvent);
        // Reads the live table's columns, foreign keys and indices from SQLite. A missing table
        // has no columns and so never equals the expected description.
        final TableInfo _existingSSEvent = TableInfo.read(_db, "ss_events");
        if (!_infoSSEvent.equals(_existingSSEvent)) {
          // The message names the table and its entity class and prints both descriptions, so the
          // expected and found schemas can be compared side by side.
          return new RoomOpenHelper.ValidationResult(false, "ss_events(jp.symetix.seatselection.core.model.entity.SSEvent).\n"
                  + " Expected:\n" + _infoSSEvent + "\n"
                  + " Found:\n" + _existingSSEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsSSEventSale = new HashMap<String, TableInfo.Column>(6);
        _columnsSSEventSale.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSEventSale.put("ga_date", new TableInfo.Column("ga_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSEventSale.put("ga_time", new TableInfo.Column("ga_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSEventSale.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSEventSale.put("status_message", new TableInfo.Column("status_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER, not-null and key position 1 match the AUTOINCREMENT id. AUTOINCREMENT itself is
        // not part of what TableInfo compares.
        _columnsSSEventSale.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSSEventSale = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns. Both actions must read CASCADE, as
        // in the CREATE statement.
        _foreignKeysSSEventSale.add(new TableInfo.ForeignKey("ss_events", "CASCADE", "CASCADE", Arrays.asList("event_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSSEventSale = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, the unique flag, the columns and their sort orders. false
        // and ASC match the plain CREATE INDEX statement for event_id.
        _indicesSSEventSale.add(new TableInfo.Index("index_ss_event_sales_event_id", false, Arrays.asList("event_id"), Arrays.asList("ASC")));
        final TableInfo _infoSSEventSale = new TableInfo("ss_event_sales", _columnsSSEventSale, _foreignKeysSSEventSale, _indicesSSEventSale);
        final TableInfo _existingSSEventSale = TableInfo.read(_db, "ss_event_sales");
        if (!_infoSSEventSale.equals(_existingSSEventSale)) {
          return new RoomOpenHelper.ValidationResult(false, "ss_event_sales(jp.symetix.seatselection.core.model.entity.SSEventSale).\n"
                  + " Expected:\n" + _infoSSEventSale + "\n"
                  + " Found:\n" + _existingSSEventSale);
        }
        // Only three columns are expected: the event link, grade_name and the autoincrement id.
        final HashMap<String, TableInfo.Column> _columnsSSEventGradeTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsSSEventGradeTypes.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSEventGradeTypes.put("grade_name", new TableInfo.Column("grade_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSEventGradeTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSSEventGradeTypes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSSEventGradeTypes.add(new TableInfo.ForeignKey("ss_events", "CASCADE", "CASCADE", Arrays.asList("event_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSSEventGradeTypes = new HashSet<TableInfo.Index>(1);
        _indicesSSEventGradeTypes.add(new TableInfo.Index("index_ss_event_grade_types_event_id", false, Arrays.asList("event_id"), Arrays.asList("ASC")));
        final TableInfo _infoSSEventGradeTypes = new TableInfo("ss_event_grade_types", _columnsSSEventGradeTypes, _foreignKeysSSEventGradeTypes, _indicesSSEventGradeTypes);
        final TableInfo _existingSSEventGradeTypes = TableInfo.read(_db, "ss_event_grade_types");
        if (!_infoSSEventGradeTypes.equals(_existingSSEventGradeTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "ss_event_grade_types(jp.symetix.seatselection.core.model.entity.SSEventGradeTypes).\n"
                  + " Expected:\n" + _infoSSEventGradeTypes + "\n"
                  + " Found:\n" + _existingSSEventGradeTypes);
        }
        // Every column here except name is NOT NULL. Changing nullability on only one side, here
        // or in createAllTables, breaks validation.
        final HashMap<String, TableInfo.Column> _columnsSSTicketClass = new HashMap<String, TableInfo.Column>(11);
        _columnsSSTicketClass.put("origin_id", new TableInfo.Column("origin_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSTicketClass.put("seat_type_id", new TableInfo.Column("seat_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSTicketClass.put("sale_id", new TableInfo.Column("sale_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSTicketClass.put("area_id", new TableInfo.Column("area_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSTicketClass.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSTicketClass.put("pricing", new TableInfo.Column("pricing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSTicketClass.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSTicketClass.put("purchase_quantity_upper_limit", new TableInfo.Column("purchase_quantity_upper_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSTicketClass.put("purchase_quantity_lower_limit", new TableInfo.Column("purchase_quantity_lower_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSTicketClass.put("foreign_key", new TableInfo.Column("foreign_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSTicketClass.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSSTicketClass = new HashSet<TableInfo.ForeignKey>(1);
        // The foreign key runs from foreign_key to ss_areas.id, not from area_id; area_id is only
        // a plain text column.
        _foreignKeysSSTicketClass.add(new TableInfo.ForeignKey("ss_areas", "CASCADE", "CASCADE", Arrays.asList("foreign_key"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSSTicketClass = new HashSet<TableInfo.Index>(1);
        _indicesSSTicketClass.add(new TableInfo.Index("index_ss_ticket_classes_foreign_key", false, Arrays.asList("foreign_key"), Arrays.asList("ASC")));
        final TableInfo _infoSSTicketClass = new TableInfo("ss_ticket_classes", _columnsSSTicketClass, _foreignKeysSSTicketClass, _indicesSSTicketClass);
        final TableInfo _existingSSTicketClass = TableInfo.read(_db, "ss_ticket_classes");
        if (!_infoSSTicketClass.equals(_existingSSTicketClass)) {
          return new RoomOpenHelper.ValidationResult(false, "ss_ticket_classes(jp.symetix.seatselection.core.model.entity.SSTicketClass).\n"
                  + " Expected:\n" + _infoSSTicketClass + "\n"
                  + " Found:\n" + _existingSSTicketClass);
        }
        // Seat types expect no foreign keys and no indices, matching their CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSSSeatType = new HashMap<String, TableInfo.Column>(7);
        _columnsSSSeatType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeatType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeatType.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeatType.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeatType.put("class_id", new TableInfo.Column("class_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column is spelled minPricing while its pair is max_pricing. Each spelling must match
        // the CREATE statement exactly, because columns are matched by name.
        _columnsSSSeatType.put("minPricing", new TableInfo.Column("minPricing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeatType.put("max_pricing", new TableInfo.Column("max_pricing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSSSeatType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSSSeatType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSSSeatType = new TableInfo("ss_seat_types", _columnsSSSeatType, _foreignKeysSSSeatType, _indicesSSSeatType);
        final TableInfo _existingSSSeatType = TableInfo.read(_db, "ss_seat_types");
        if (!_infoSSSeatType.equals(_existingSSSeatType)) {
          return new RoomOpenHelper.ValidationResult(false, "ss_seat_types(jp.symetix.seatselection.core.model.entity.SSSeatType).\n"
                  + " Expected:\n" + _infoSSSeatType + "\n"
                  + " Found:\n" + _existingSSSeatType);
        }
        // An area links to its sale through foreign_key and not through sale_id. That link is the
        // one the cascade from ss_sales follows.
        final HashMap<String, TableInfo.Column> _columnsSSArea = new HashMap<String, TableInfo.Column>(6);
        _columnsSSArea.put("origin_id", new TableInfo.Column("origin_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSArea.put("sale_id", new TableInfo.Column("sale_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSArea.put("seat_type_id", new TableInfo.Column("seat_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSArea.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSArea.put("foreign_key", new TableInfo.Column("foreign_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSArea.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSSArea = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSSArea.add(new TableInfo.ForeignKey("ss_sales", "CASCADE", "CASCADE", Arrays.asList("foreign_key"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSSArea = new HashSet<TableInfo.Index>(1);
        _indicesSSArea.add(new TableInfo.Index("index_ss_areas_foreign_key", false, Arrays.asList("foreign_key"), Arrays.asList("ASC")));
        final TableInfo _infoSSArea = new TableInfo("ss_areas", _columnsSSArea, _foreignKeysSSArea, _indicesSSArea);
        final TableInfo _existingSSArea = TableInfo.read(_db, "ss_areas");
        if (!_infoSSArea.equals(_existingSSArea)) {
          return new RoomOpenHelper.ValidationResult(false, "ss_areas(jp.symetix.seatselection.core.model.entity.SSArea).\n"
                  + " Expected:\n" + _infoSSArea + "\n"
                  + " Found:\n" + _existingSSArea);
        }
        // Thirteen columns are expected, with id as the only primary key column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsSSSale = new HashMap<String, TableInfo.Column>(13);
        _columnsSSSale.put("origin_id", new TableInfo.Column("origin_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSale.put("seat_type_id", new TableInfo.Column("seat_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSale.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSale.put("is_seat_selection", new TableInfo.Column("is_seat_selection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSale.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSale.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSale.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSale.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSale.put("quantity_upper_limit", new TableInfo.Column("quantity_upper_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSale.put("quantity_lower_limit", new TableInfo.Column("quantity_lower_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSale.put("sale_method", new TableInfo.Column("sale_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSale.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSale.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSSSale = new HashSet<TableInfo.ForeignKey>(1);
        // This is the link that makes deleting a seat type remove its sales, and through them its
        // areas and ticket classes.
        _foreignKeysSSSale.add(new TableInfo.ForeignKey("ss_seat_types", "CASCADE", "CASCADE", Arrays.asList("seat_type_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSSSale = new HashSet<TableInfo.Index>(1);
        _indicesSSSale.add(new TableInfo.Index("index_ss_sales_seat_type_id", false, Arrays.asList("seat_type_id"), Arrays.asList("ASC")));
        final TableInfo _infoSSSale = new TableInfo("ss_sales", _columnsSSSale, _foreignKeysSSSale, _indicesSSSale);
        final TableInfo _existingSSSale = TableInfo.read(_db, "ss_sales");
        if (!_infoSSSale.equals(_existingSSSale)) {
          return new RoomOpenHelper.ValidationResult(false, "ss_sales(jp.symetix.seatselection.core.model.entity.SSSale).\n"
                  + " Expected:\n" + _infoSSSale + "\n"
                  + " Found:\n" + _existingSSSale);
        }
        // Seventeen columns and no keys or indices are expected; `row` and seat_num are required
        // integers.
        final HashMap<String, TableInfo.Column> _columnsSSSeat = new HashMap<String, TableInfo.Column>(17);
        _columnsSSSeat.put("display_block_id", new TableInfo.Column("display_block_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("display_block_name", new TableInfo.Column("display_block_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("sale_block_id", new TableInfo.Column("sale_block_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("sale_block_name", new TableInfo.Column("sale_block_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("seat_area_id", new TableInfo.Column("seat_area_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("seat_area_name", new TableInfo.Column("seat_area_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("attr_1_id", new TableInfo.Column("attr_1_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("attr_1_name", new TableInfo.Column("attr_1_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("attr_2_id", new TableInfo.Column("attr_2_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("attr_2_name", new TableInfo.Column("attr_2_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("attr_3_id", new TableInfo.Column("attr_3_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("attr_3_name", new TableInfo.Column("attr_3_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("attr_4_id", new TableInfo.Column("attr_4_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("attr_4_name", new TableInfo.Column("attr_4_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("seat_num", new TableInfo.Column("seat_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("row", new TableInfo.Column("row", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeat.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSSSeat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSSSeat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSSSeat = new TableInfo("ss_seats", _columnsSSSeat, _foreignKeysSSSeat, _indicesSSSeat);
        final TableInfo _existingSSSeat = TableInfo.read(_db, "ss_seats");
        if (!_infoSSSeat.equals(_existingSSSeat)) {
          return new RoomOpenHelper.ValidationResult(false, "ss_seats(jp.symetix.seatselection.core.model.entity.SSSeat).\n"
                  + " Expected:\n" + _infoSSSeat + "\n"
                  + " Found:\n" + _existingSSSeat);
        }
        final HashMap<String, TableInfo.Column> _columnsSSSeatTypeSeats = new HashMap<String, TableInfo.Column>(3);
        _columnsSSSeatTypeSeats.put("seat_type_id", new TableInfo.Column("seat_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeatTypeSeats.put("seat_id", new TableInfo.Column("seat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSeatTypeSeats.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Two foreign keys go into one set. The insertion order does not matter, because set
        // equality compares the contents.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSSSeatTypeSeats = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSSSeatTypeSeats.add(new TableInfo.ForeignKey("ss_seat_types", "CASCADE", "CASCADE", Arrays.asList("seat_type_id"), Arrays.asList("id")));
        _foreignKeysSSSeatTypeSeats.add(new TableInfo.ForeignKey("ss_seats", "CASCADE", "CASCADE", Arrays.asList("seat_id"), Arrays.asList("id")));
        // Each foreign key column has its own single-column index, and both names must match
        // createAllTables.
        final HashSet<TableInfo.Index> _indicesSSSeatTypeSeats = new HashSet<TableInfo.Index>(2);
        _indicesSSSeatTypeSeats.add(new TableInfo.Index("index_ss_seat_type_seats_seat_type_id", false, Arrays.asList("seat_type_id"), Arrays.asList("ASC")));
        _indicesSSSeatTypeSeats.add(new TableInfo.Index("index_ss_seat_type_seats_seat_id", false, Arrays.asList("seat_id"), Arrays.asList("ASC")));
        final TableInfo _infoSSSeatTypeSeats = new TableInfo("ss_seat_type_seats", _columnsSSSeatTypeSeats, _foreignKeysSSSeatTypeSeats, _indicesSSSeatTypeSeats);
        final TableInfo _existingSSSeatTypeSeats = TableInfo.read(_db, "ss_seat_type_seats");
        if (!_infoSSSeatTypeSeats.equals(_existingSSSeatTypeSeats)) {
          return new RoomOpenHelper.ValidationResult(false, "ss_seat_type_seats(jp.symetix.seatselection.core.model.entity.SSSeatTypeSeat).\n"
                  + " Expected:\n" + _infoSSSeatTypeSeats + "\n"
                  + " Found:\n" + _existingSSSeatTypeSeats);
        }
        // The id is an autoincrement integer, unlike the text ids supplied by callers in the seat
        // tables.
        final HashMap<String, TableInfo.Column> _columnsSSRegulation = new HashMap<String, TableInfo.Column>(4);
        _columnsSSRegulation.put("sale_id", new TableInfo.Column("sale_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSRegulation.put("is_seat_selection", new TableInfo.Column("is_seat_selection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSRegulation.put("seat_id", new TableInfo.Column("seat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSRegulation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSSRegulation = new HashSet<TableInfo.ForeignKey>(1);
        // Only seat_id is expected as a foreign key, consistent with sale_id being unenforced
        // text.
        _foreignKeysSSRegulation.add(new TableInfo.ForeignKey("ss_seats", "CASCADE", "CASCADE", Arrays.asList("seat_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSSRegulation = new HashSet<TableInfo.Index>(1);
        _indicesSSRegulation.add(new TableInfo.Index("index_ss_regulations_seat_id", false, Arrays.asList("seat_id"), Arrays.asList("ASC")));
        final TableInfo _infoSSRegulation = new TableInfo("ss_regulations", _columnsSSRegulation, _foreignKeysSSRegulation, _indicesSSRegulation);
        final TableInfo _existingSSRegulation = TableInfo.read(_db, "ss_regulations");
        if (!_infoSSRegulation.equals(_existingSSRegulation)) {
          return new RoomOpenHelper.ValidationResult(false, "ss_regulations(jp.symetix.seatselection.core.model.entity.SSRegulation).\n"
                  + " Expected:\n" + _infoSSRegulation + "\n"
                  + " Found:\n" + _existingSSRegulation);
        }
        // All nine columns must be NOT NULL, as declared in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsSSSaleModel = new HashMap<String, TableInfo.Column>(9);
        _columnsSSSaleModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSaleModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSaleModel.put("is_seat_selection", new TableInfo.Column("is_seat_selection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSaleModel.put("start_datetime", new TableInfo.Column("start_datetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSaleModel.put("end_datetime", new TableInfo.Column("end_datetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSaleModel.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSaleModel.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSaleModel.put("ticket_status", new TableInfo.Column("ticket_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSaleModel.put("sale_method_id", new TableInfo.Column("sale_method_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSSSaleModel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSSSaleModel.add(new TableInfo.ForeignKey("ss_sale_method", "CASCADE", "CASCADE", Arrays.asList("sale_method_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSSSaleModel = new HashSet<TableInfo.Index>(1);
        // The expected index covers the primary key column id and must exist under this name.
        _indicesSSSaleModel.add(new TableInfo.Index("index_ss_sale_model_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoSSSaleModel = new TableInfo("ss_sale_model", _columnsSSSaleModel, _foreignKeysSSSaleModel, _indicesSSSaleModel);
        final TableInfo _existingSSSaleModel = TableInfo.read(_db, "ss_sale_model");
        if (!_infoSSSaleModel.equals(_existingSSSaleModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ss_sale_model(jp.symetix.seatselection.core.model.entity.SSSaleModel).\n"
                  + " Expected:\n" + _infoSSSaleModel + "\n"
                  + " Found:\n" + _existingSSSaleModel);
        }
        // ss_sale_method is the parent of ss_sale_model and is checked last.
        final HashMap<String, TableInfo.Column> _columnsSSSaleMethod = new HashMap<String, TableInfo.Column>(2);
        _columnsSSSaleMethod.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSSSaleMethod.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSSSaleMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSSSaleMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSSSaleMethod = new TableInfo("ss_sale_method", _columnsSSSaleMethod, _foreignKeysSSSaleMethod, _indicesSSSaleMethod);
        final TableInfo _existingSSSaleMethod = TableInfo.read(_db, "ss_sale_method");
        if (!_infoSSSaleMethod.equals(_existingSSSaleMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "ss_sale_method(jp.symetix.seatselection.core.model.entity.SSSaleMethod).\n"
                  + " Expected:\n" + _infoSSSaleMethod + "\n"
                  + " Found:\n" + _existingSSSaleMethod);
        }
        // Reached only after all twelve tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a05f2f4971db6e05e95a37a310532fa4", "b5b0f9b0f04e74feca28f782cf12e87d");
    // The builder takes the application context and the file name from Room's configuration; a
    // null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder. The helper it creates opens the file only on its
    // first get*Database call, which is when the callbacks above run.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that turns writes into invalidation events for observed queries.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only base tables are
    // watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to the tables listed here refresh observers. A table added to createAllTables
    // but not here would never notify anything.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ss_events","ss_event_sales","ss_event_grade_types","ss_ticket_classes","ss_seat_types","ss_areas","ss_sales","ss_seats","ss_seat_type_seats","ss_regulations","ss_sale_model","ss_sale_method");
  }

  // Deletes every row from every ss_ table in one transaction, keeping the schema and
  // room_master_table, and then compacts the file.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may itself run the create or migrate callbacks if the file has
    // not been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The deferred-check path is taken from API 21 (LOLLIPOP); older versions switch enforcement
    // off around the deletes instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys lasts only until this transaction ends and moves constraint checks to
        // commit time. Deleting ss_events first cascades into ss_event_sales, and any remaining
        // check happens only once every table is empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The order of these deletes does not change the outcome: at commit every table is empty, so
      // no foreign key can be left dangling.
      _db.execSQL("DELETE FROM `ss_events`");
      _db.execSQL("DELETE FROM `ss_event_sales`");
      _db.execSQL("DELETE FROM `ss_event_grade_types`");
      _db.execSQL("DELETE FROM `ss_ticket_classes`");
      _db.execSQL("DELETE FROM `ss_seat_types`");
      _db.execSQL("DELETE FROM `ss_areas`");
      _db.execSQL("DELETE FROM `ss_sales`");
      _db.execSQL("DELETE FROM `ss_seats`");
      _db.execSQL("DELETE FROM `ss_seat_type_seats`");
      _db.execSQL("DELETE FROM `ss_regulations`");
      _db.execSQL("DELETE FROM `ss_sale_model`");
      _db.execSQL("DELETE FROM `ss_sale_method`");
      // If any DELETE throws, this line is skipped and endTransaction rolls all the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs whether or not the deletes succeeded. The cleanup after it also runs
      // on failure, so older versions get enforcement back even if a delete failed.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint moves the write-ahead log into the main file before VACUUM. The cursor
      // is closed immediately because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open, this
      // is still true after endTransaction and the rebuild is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO class to the converter classes it needs, so Room can check the converters
  // registered on the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The list comes from SeatSelectionDao_Impl itself, so it follows whatever converters that DAO
    // needs.
    _typeConvertersMap.put(SeatSelectionDao.class, SeatSelectionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations are declared, so no specs are required.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so version changes depend on migrations added to the builder or on
  // destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Uses double-checked locking. The unlocked read serves the common case, and the second check
  // under the lock stops two threads from both constructing an instance. Every caller gets the
  // same SeatSelectionDao_Impl bound to this database.
  @Override
  public SeatSelectionDao seatSelectionDao() {
    if (_seatSelectionDao != null) {
      return _seatSelectionDao;
    } else {
      synchronized(this) {
        // A thread that waited on the lock finds the field already set here and returns the
        // existing instance.
        if(_seatSelectionDao == null) {
          _seatSelectionDao = new SeatSelectionDao_Impl(this);
        }
        return _seatSelectionDao;
      }
    }
  }
}
