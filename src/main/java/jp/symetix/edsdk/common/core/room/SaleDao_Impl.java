/*
 * Implements SaleDao by hand for Room. The constructor builds insertion adapters and shared
 * statements once, and small suspend wrappers reuse them, each running its write in its own
 * transaction. The two multi-step writes pass the interface's default bodies to withTransaction,
 * so their steps share one outer transaction. Each read runs a parent query and then fills related
 * rows with one IN query per related table, through queryIn and the fetch helpers, all inside one
 * transaction. The Flow reads name every table they touch, so Room reruns them when any of those
 * tables changes.
 */
package jp.symetix.edsdk.common.core.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder;
import jp.symetix.edsdk.common.core.model.entity.DeepSale;
import jp.symetix.edsdk.common.core.model.entity.DeepSeatTypeSale;
import jp.symetix.edsdk.common.core.model.entity.EventSaleOrder;
import jp.symetix.edsdk.common.core.model.entity.MasterConfig;
import jp.symetix.edsdk.common.core.model.entity.Sale;
import jp.symetix.edsdk.common.core.model.entity.SeatOrder;
import jp.symetix.edsdk.common.core.model.entity.SeatType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Written by hand in the shape of Room's generated code. Relations are filled by one IN query
 * per related table, as Room does.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaleDao_Impl implements SaleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sale> __insertionAdapterOfSale;

  private final EntityInsertionAdapter<SeatType> __insertionAdapterOfSeatType;

  private final EntityInsertionAdapter<EventSaleOrder> __insertionAdapterOfEventSaleOrder;

  private final EntityInsertionAdapter<SeatOrder> __insertionAdapterOfSeatOrder;

  private final EntityInsertionAdapter<MasterConfig> __insertionAdapterOfMasterConfig;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSeatTypes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEventSaleOrders;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSeatOrders;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderId;

  // All adapters and shared statements are created up front against __db. Their SQL is compiled on
  // first use and then reused by every call.
  public SaleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSale = new EntityInsertionAdapter<Sale>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sales` (`id`,`event_id`,`name`,`has_consent`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Sale entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getEventId());
        bindNullable(statement, 3, entity.getName());
        // hasConsent is a nullable Boolean stored as 1, 0 or NULL, so all three states survive.
        // readSale turns any nonzero value back into true.
        if (entity.getHasConsent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getHasConsent() ? 1 : 0);
        }
      }
    };
    this.__insertionAdapterOfSeatType = new EntityInsertionAdapter<SeatType>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `seat_types` (`id`,`sale_id`,`name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SeatType entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getSaleId());
        bindNullable(statement, 3, entity.getName());
      }
    };
    this.__insertionAdapterOfEventSaleOrder = new EntityInsertionAdapter<EventSaleOrder>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `event_sale_orders` (`sale_id`,`event_id`,`sale_method_id`,`order_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, EventSaleOrder entity) {
        // order_id is the only nullable column here. updateOrderId can set it later on the
        // existing row.
        statement.bindString(1, entity.getSaleId());
        statement.bindString(2, entity.getEventId());
        statement.bindString(3, entity.getSaleMethodId());
        bindNullable(statement, 4, entity.getOrderId());
      }
    };
    this.__insertionAdapterOfSeatOrder = new EntityInsertionAdapter<SeatOrder>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `seat_orders` (`id`,`seat_type_name`,`seat_area_name`,`sale_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SeatOrder entity) {
        // id and sale_id are always bound as strings. insertSeatOrders copies the order's sale id
        // into each row before it reaches this bind.
        statement.bindString(1, entity.getId());
        bindNullable(statement, 2, entity.getSeatTypeName());
        bindNullable(statement, 3, entity.getSeatAreaName());
        statement.bindString(4, entity.getSaleId());
      }
    };
    this.__insertionAdapterOfMasterConfig = new EntityInsertionAdapter<MasterConfig>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `master_configs` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MasterConfig entity) {
        // Both key and value are bound as strings with no null branch.
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getValue());
      }
    };
    this.__preparedStmtOfDeleteSeatTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the given sale's seat types, and insertDeepSale relies on this to clear
        // stale ones before inserting.
        return "DELETE FROM seat_types WHERE sale_id = ?";
      }
    };
    this.__preparedStmtOfDeleteEventSaleOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole table. insertSeatOrders uses this and the next statement to drop any
        // earlier order.
        return "DELETE FROM event_sale_orders";
      }
    };
    this.__preparedStmtOfDeleteSeatOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM seat_orders";
      }
    };
    this.__preparedStmtOfUpdateOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE event_sale_orders SET order_id = ? WHERE sale_id = ?";
      }
    };
  }

  // Keeps a null value as SQL NULL instead of passing null to bindString. Every nullable text
  // column is bound through here.
  private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Shared body of every insert method. It runs on Room's write path inside a transaction, so if
  // the adapter throws, endTransaction rolls back and a list is stored whole or not at all.
  private Object insert(final EntityInsertionAdapter adapter, final Object entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter is raw-typed, so this test chooses the overload: a List is inserted row by
          // row, and any other object is inserted as one entity.
          if (entities instanceof Iterable) {
            adapter.insert((Iterable) entities);
          } else {
            adapter.insert(entities);
          }
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Shared body of every DELETE and UPDATE. Arguments are bound as strings to the placeholders in
  // array order, so each caller must list them in the order the SQL uses them.
  private Object execute(final SharedSQLiteStatement statement, final String[] args, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        for (int _i = 0; _i < args.length; _i++) {
          _stmt.bindString(_i + 1, args[_i]);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing the statement in the outer finally hands it back even when the update
          // throws, so the next caller can acquire it.
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSale(final Sale sale, final Continuation<? super Unit> $completion) {
    return insert(__insertionAdapterOfSale, sale, $completion);
  }

  @Override
  public Object insertSeatTypes(final List<SeatType> seatTypes, final Continuation<? super Unit> $completion) {
    return insert(__insertionAdapterOfSeatType, seatTypes, $completion);
  }

  @Override
  public Object insertEventSaleOrder(final EventSaleOrder eventSaleOrder, final Continuation<? super Unit> $completion) {
    return insert(__insertionAdapterOfEventSaleOrder, eventSaleOrder, $completion);
  }

  @Override
  public Object insertSeatOrderRows(final List<SeatOrder> seatOrders, final Continuation<? super Unit> $completion) {
    return insert(__insertionAdapterOfSeatOrder, seatOrders, $completion);
  }

  @Override
  public Object insertMasterConfigs(final List<MasterConfig> masterConfigs, final Continuation<? super Unit> $completion) {
    return insert(__insertionAdapterOfMasterConfig, masterConfigs, $completion);
  }

  @Override
  public Object deleteSeatTypes(final String saleId, final Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfDeleteSeatTypes, new String[] {saleId}, $completion);
  }

  @Override
  public Object deleteEventSaleOrders(final Continuation<? super Unit> $completion) {
    // An empty array binds nothing, because this statement has no placeholders.
    return execute(__preparedStmtOfDeleteEventSaleOrders, new String[0], $completion);
  }

  @Override
  public Object deleteSeatOrders(final Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfDeleteSeatOrders, new String[0], $completion);
  }

  @Override
  public Object updateOrderId(final String saleId, final String orderId, final Continuation<? super Unit> $completion) {
    // The argument order follows the SQL, not the method signature, because order_id's placeholder
    // comes before sale_id's. For example, updateOrderId("s1", "o9") runs SET order_id = 'o9'
    // WHERE sale_id = 's1'.
    return execute(__preparedStmtOfUpdateOrderId, new String[] {orderId, saleId}, $completion);
  }

  @Override
  public Object insertDeepSale(final Sale sale, final List<SeatType> seatTypes, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body inside withTransaction, so the inner insert, delete and
    // insert calls nest in one outer transaction. A failure in any step leaves the stored sale and
    // seat types as they were.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SaleDao.DefaultImpls.insertDeepSale(SaleDao_Impl.this, sale, seatTypes, __cont), $completion);
  }

  @Override
  public Object insertSeatOrders(final String eventId, final String saleId, final String saleMethodId, final List<SeatOrder> seatOrders, final Continuation<? super Unit> $completion) {
    // Uses the same wrapping, so the two deletes and two inserts commit together or not at all.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SaleDao.DefaultImpls.insertSeatOrders(SaleDao_Impl.this, eventId, saleId, saleMethodId, seatOrders, __cont), $completion);
  }

  // A one-shot read rather than a Flow. It returns the first matching row as a MasterConfig, or
  // null when no row has the key, and it releases the statement in finally because the statement
  // runs only once.
  @Override
  public Object getMasterConfigByKey(final String key, final Continuation<? super MasterConfig> $completion) {
    final String _sql = "SELECT * FROM master_configs WHERE `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<MasterConfig>() {
      @Override
      public MasterConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          MasterConfig _result = null;
          if (_cursor.moveToFirst()) {
            _result = new MasterConfig(_cursor.getString(_cursorIndexOfKey), _cursor.getString(_cursorIndexOfValue));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<DeepSeatTypeSale>> getDeepSeatTypeAndSales() {
    // Acquired once per Flow and released only in finalize, because the callable reruns the
    // statement every time an observed table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM seat_types", 0);
    // Observes sales as well as seat_types, because each item carries its sale and an edit to a
    // sale must re-emit.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"sales", "seat_types"}, new Callable<List<DeepSeatTypeSale>>() {
      @Override
      public List<DeepSeatTypeSale> call() throws Exception {
        // The parent query and the relation query run in one transaction, so no write can land
        // between them.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Seat types are read first, and their sale ids go into a map as keys with null
            // values. Duplicate ids collapse, so three seat types from two sales give an IN query
            // with two arguments.
            final List<SeatType> _seatTypes = readSeatTypes(_cursor);
            final HashMap<String, Sale> _sales = new HashMap<String, Sale>();
            for (SeatType _seatType : _seatTypes) {
              _sales.put(_seatType.getSaleId(), null);
            }
            // Fills in the map's values. An id with no sales row keeps null, so that item's sale
            // is null.
            __fetchRelationshipsalesAsSale(_sales);
            final List<DeepSeatTypeSale> _result = new ArrayList<DeepSeatTypeSale>(_seatTypes.size());
            for (SeatType _seatType : _seatTypes) {
              _result.add(new DeepSeatTypeSale(_seatType, _sales.get(_seatType.getSaleId())));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<DeepSale> getDeepSale(final String saleId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sales WHERE id = ?", 1);
    _statement.bindString(1, saleId);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"seat_types", "sales"}, new Callable<DeepSale>() {
      @Override
      public DeepSale call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            DeepSale _result = null;
            // When no row matches saleId, the Flow emits null.
            if (_cursor.moveToFirst()) {
              final Sale _sale = readSale(_cursor);
              final HashMap<String, ArrayList<SeatType>> _seatTypes = new HashMap<String, ArrayList<SeatType>>();
              // Seeding the sale id with an empty list means a sale with no seat types gets an
              // empty list, not null.
              _seatTypes.put(_sale.getId(), new ArrayList<SeatType>());
              __fetchRelationshipseatTypesAsSeatType(_seatTypes);
              _result = new DeepSale(_sale, _seatTypes.get(_sale.getId()));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<DeepEventSaleOrder> getDeepEventSaleOrder() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM event_sale_orders LIMIT 1", 0);
    // Watches all three tables, because the result combines rows from each.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"sales", "seat_orders", "event_sale_orders"}, new Callable<DeepEventSaleOrder>() {
      @Override
      public DeepEventSaleOrder call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            DeepEventSaleOrder _result = null;
            if (_cursor.moveToFirst()) {
              // order_id may be NULL until updateOrderId sets it, so it is read with a null check.
              final String _tmpOrderId = _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "order_id")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "order_id"));
              final EventSaleOrder _order = new EventSaleOrder(
                  _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id")),
                  _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "event_id")),
                  _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sale_method_id")),
                  _tmpOrderId);
              // The order's sale id keys both relations: the matching sale, which stays null if
              // absent, and every seat order whose sale_id equals it.
              final HashMap<String, Sale> _sales = new HashMap<String, Sale>();
              _sales.put(_order.getSaleId(), null);
              __fetchRelationshipsalesAsSale(_sales);
              final HashMap<String, ArrayList<SeatOrder>> _seatOrders = new HashMap<String, ArrayList<SeatOrder>>();
              _seatOrders.put(_order.getSaleId(), new ArrayList<SeatOrder>());
              __fetchRelationshipseatOrdersAsSeatOrder(_seatOrders);
              _result = new DeepEventSaleOrder(_order, _sales.get(_order.getSaleId()), _seatOrders.get(_order.getSaleId()));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the cursor's current row, which the caller has positioned. Columns are looked up by
  // name, so the same method serves the main sales query and the IN query in
  // __fetchRelationshipsalesAsSale. A has_consent of NULL gives null.
  private static Sale readSale(Cursor _cursor) {
    final int _indexOfHasConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "has_consent");
    final int _indexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    return new Sale(
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "event_id")),
        _cursor.isNull(_indexOfName) ? null : _cursor.getString(_indexOfName),
        _cursor.isNull(_indexOfHasConsent) ? null : _cursor.getInt(_indexOfHasConsent) != 0);
  }

  // Reads from the cursor's current position to the end. Callers pass a fresh cursor, so every row
  // is read, and an empty cursor gives an empty list.
  private static List<SeatType> readSeatTypes(Cursor _cursor) {
    final int _indexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _indexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
    final int _indexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final List<SeatType> _result = new ArrayList<SeatType>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new SeatType(_cursor.getString(_indexOfId), _cursor.getString(_indexOfSaleId),
          _cursor.isNull(_indexOfName) ? null : _cursor.getString(_indexOfName)));
    }
    return _result;
  }

  /**
   * Runs "SELECT * FROM table WHERE column IN (?,...)" with the map's keys as arguments.
   */
  private Cursor queryIn(String table, String column, Map<String, ?> _map) {
    // Builds one placeholder per key, so a map of three keys gives IN (?,?,?), with the keys bound
    // in keySet order. Callers return early on an empty map, which would otherwise produce IN ().
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM `" + table + "` WHERE `" + column + "` IN (");
    for (int _i = 0; _i < _map.size(); _i++) {
      _stringBuilder.append(_i == 0 ? "?" : ",?");
    }
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _map.size());
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      _stmt.bindString(_argIndex++, _item);
    }
    try {
      return DBUtil.query(__db, _stmt, false, null);
    } finally {
      _stmt.release();
    }
  }

  // Replaces each null value with the sales row whose id matches. Keys with no row stay null, and
  // an empty map skips the query.
  private void __fetchRelationshipsalesAsSale(final HashMap<String, Sale> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final Cursor _cursor = queryIn("sales", "id", _map);
    try {
      while (_cursor.moveToNext()) {
        final Sale _sale = readSale(_cursor);
        _map.put(_sale.getId(), _sale);
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each seat type to the list under its sale_id. The IN query selected on the map's keys,
  // so every row's sale_id is a key and the lookup finds its list.
  private void __fetchRelationshipseatTypesAsSeatType(final HashMap<String, ArrayList<SeatType>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final Cursor _cursor = queryIn("seat_types", "sale_id", _map);
    try {
      for (SeatType _seatType : readSeatTypes(_cursor)) {
        _map.get(_seatType.getSaleId()).add(_seatType);
      }
    } finally {
      _cursor.close();
    }
  }

  // Groups seat orders by sale_id in the same way as the seat types. seat_type_name and
  // seat_area_name may be NULL and stay null.
  private void __fetchRelationshipseatOrdersAsSeatOrder(final HashMap<String, ArrayList<SeatOrder>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final Cursor _cursor = queryIn("seat_orders", "sale_id", _map);
    try {
      final int _indexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_type_name");
      final int _indexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "seat_area_name");
      final int _indexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_id");
      while (_cursor.moveToNext()) {
        final String _saleId = _cursor.getString(_indexOfSaleId);
        _map.get(_saleId).add(new SeatOrder(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            _cursor.isNull(_indexOfTypeName) ? null : _cursor.getString(_indexOfTypeName),
            _cursor.isNull(_indexOfAreaName) ? null : _cursor.getString(_indexOfAreaName),
            _saleId));
      }
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed, because every column binds and reads as a string or an integer
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
