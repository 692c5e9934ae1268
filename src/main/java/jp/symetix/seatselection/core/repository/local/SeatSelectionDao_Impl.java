/*
 * Stores and reads the seat-selection tables for SeatSelectionDao. Single-entity writes run a
 * prepared insertion or update adapter inside write, which wraps the call in a database
 * transaction on Room's coroutine executor. Deletes take the same path through execSql. Interface
 * default methods that chain several writes are run under withTransaction so that they commit
 * together. Reads fetch parent rows first, then batch-load their children with fetchRelationship
 * and nest them with children. The flow variants re-run the whole read whenever any table it
 * touches changes.
 */
package jp.symetix.seatselection.core.repository.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import jp.symetix.seatselection.core.model.entity.DeepSaleModelAndMethod;
import jp.symetix.seatselection.core.model.entity.SSArea;
import jp.symetix.seatselection.core.model.entity.SSEvent;
import jp.symetix.seatselection.core.model.entity.SSEventGradeTypes;
import jp.symetix.seatselection.core.model.entity.SSEventSale;
import jp.symetix.seatselection.core.model.entity.SSRegulation;
import jp.symetix.seatselection.core.model.entity.SSSale;
import jp.symetix.seatselection.core.model.entity.SSSaleMethod;
import jp.symetix.seatselection.core.model.entity.SSSaleModel;
import jp.symetix.seatselection.core.model.entity.SSSeat;
import jp.symetix.seatselection.core.model.entity.SSSeatType;
import jp.symetix.seatselection.core.model.entity.SSSeatTypeSeat;
import jp.symetix.seatselection.core.model.entity.SSTicketClass;
import jp.symetix.seatselection.core.model.entity.deep.SSDeepArea;
import jp.symetix.seatselection.core.model.entity.deep.SSDeepEvent;
import jp.symetix.seatselection.core.model.entity.deep.SSDeepSale;
import jp.symetix.seatselection.core.model.entity.deep.SSDeepSeat;
import jp.symetix.seatselection.core.model.entity.deep.SSDeepSeatType;
import jp.symetix.seatselection.core.model.response.EventResponse;
import jp.symetix.seatselection.core.model.response.SaleModelResponse;
import jp.symetix.seatselection.core.model.response.SeatTypeResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeatSelectionDao_Impl implements SeatSelectionDao {
  // Matches a row whose date starts with yyyy-MM against a comma-separated list of year-month
  // values written without leading zeros. For example, date "2024-03-15" gives "2024-3", and
  // ",2024-3,2024-4," LIKE "%,2024-3,%" is true for ? = "2024-3,2024-4". The surrounding commas
  // stop "2024-1" from matching "2024-11".
  private static final String MONTH_FILTER = "',' || ? || ',' LIKE '%,' || CAST(substr(date, 1, 4) AS INTEGER) || '-' || CAST(substr(date, 6, 2) AS INTEGER) || ',%'";

  // Shared by every adapter, transaction and query here; the caller owns its lifetime.
  private final RoomDatabase __db;

  // Each insertion adapter prepares the statement its createQuery returns and binds one entity per
  // row inserted.
  private final EntityInsertionAdapter<SSEvent> __insertionAdapterOfSSEvent;

  private final EntityInsertionAdapter<SSEventGradeTypes> __insertionAdapterOfSSEventGradeTypes;

  private final EntityInsertionAdapter<SSEventSale> __insertionAdapterOfSSEventSale;

  private final EntityInsertionAdapter<SSSale> __insertionAdapterOfSSSale;

  private final EntityInsertionAdapter<SSTicketClass> __insertionAdapterOfSSTicketClass;

  private final EntityInsertionAdapter<SSSeat> __insertionAdapterOfSSSeat;

  private final EntityInsertionAdapter<SSSeatTypeSeat> __insertionAdapterOfSSSeatTypeSeat;

  private final EntityInsertionAdapter<SSRegulation> __insertionAdapterOfSSRegulation;

  private final EntityInsertionAdapter<SSArea> __insertionAdapterOfSSArea;

  private final EntityInsertionAdapter<SSSeatType> __insertionAdapterOfSSSeatType;

  private final EntityInsertionAdapter<SSSaleModel> __insertionAdapterOfSSSaleModel;

  private final EntityInsertionAdapter<SSSaleMethod> __insertionAdapterOfSSSaleMethod;

  // Update adapters bind every column and then the id again for the WHERE clause; handle changes
  // only the row whose id matches, and no match changes nothing.
  private final EntityDeletionOrUpdateAdapter<SSSale> __updateAdapterOfSSSale;

  private final EntityDeletionOrUpdateAdapter<SSTicketClass> __updateAdapterOfSSTicketClass;

  private final EntityDeletionOrUpdateAdapter<SSSeatType> __updateAdapterOfSSSeatType;

  private final EntityDeletionOrUpdateAdapter<SSArea> __updateAdapterOfSSArea;

  // All adapters are built once here and then reused by every call.
  public SeatSelectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSSEvent = new EntityInsertionAdapter<SSEvent>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate key throw, and inside write that exception skips
        // setTransactionSuccessful, so the insert is rolled back.
        return "INSERT OR ABORT INTO `ss_events` (`id`,`date`,`time`,`url`,`visitor_id`,`venue_name`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSEvent value) {
        // Values must follow the column order in the query, since bindAll numbers them from 1 in
        // the order given.
        bindAll(stmt, value.getId(), value.getDate(), value.getTime(), value.getUrl(), value.getVisitorId(), value.getVenueName());
      }
    };
    this.__insertionAdapterOfSSEventGradeTypes = new EntityInsertionAdapter<SSEventGradeTypes>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose key already exists, and nullif writes an id of 0 as NULL
        // rather than as 0.
        return "INSERT OR IGNORE INTO `ss_event_grade_types` (`event_id`,`grade_name`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSEventGradeTypes value) {
        bindAll(stmt, value.getEventId(), value.getGradeName(), value.getId());
      }
    };
    this.__insertionAdapterOfSSEventSale = new EntityInsertionAdapter<SSEventSale>(__db) {
      @Override
      public String createQuery() {
        // Unlike grade types this insert aborts on a duplicate key, but it turns a 0 id into NULL
        // in the same way.
        return "INSERT OR ABORT INTO `ss_event_sales` (`event_id`,`ga_date`,`ga_time`,`status`,`status_message`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSEventSale value) {
        bindAll(stmt, value.getEventId(), value.getGaDate(), value.getGaTime(), value.getStatus(), value.getStatusMessage(), value.getId());
      }
    };
    this.__insertionAdapterOfSSSale = new EntityInsertionAdapter<SSSale>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns with id last; bindSale fills them in this exact order for both insert
        // and update.
        return "INSERT OR IGNORE INTO `ss_sales` (`origin_id`,`seat_type_id`,`name`,`is_seat_selection`,`start_date`,`start_time`,`end_date`,`end_time`,`quantity_upper_limit`,`quantity_lower_limit`,`sale_method`,`url`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSSale value) {
        bindSale(stmt, value);
      }
    };
    this.__insertionAdapterOfSSTicketClass = new EntityInsertionAdapter<SSTicketClass>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ss_ticket_classes` (`origin_id`,`seat_type_id`,`sale_id`,`area_id`,`name`,`pricing`,`unit`,`purchase_quantity_upper_limit`,`purchase_quantity_lower_limit`,`foreign_key`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSTicketClass value) {
        bindTicketClass(stmt, value);
      }
    };
    this.__insertionAdapterOfSSSeat = new EntityInsertionAdapter<SSSeat>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns, bound in the same order as the bind call below.
        return "INSERT OR IGNORE INTO `ss_seats` (`display_block_id`,`display_block_name`,`sale_block_id`,`sale_block_name`,`seat_area_id`,`seat_area_name`,`attr_1_id`,`attr_1_name`,`attr_2_id`,`attr_2_name`,`attr_3_id`,`attr_3_name`,`attr_4_id`,`attr_4_name`,`seat_num`,`row`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSSeat value) {
        bindAll(stmt, value.getDisplayBlockId(), value.getDisplayBlockName(), value.getSaleBlockId(), value.getSaleBlockName(), value.getSeatAreaId(), value.getSeatAreaName(), value.getAttr1Id(), value.getAttr1Name(), value.getAttr2Id(), value.getAttr2Name(), value.getAttr3Id(), value.getAttr3Name(), value.getAttr4Id(), value.getAttr4Name(), value.getSeatNum(), value.getRow(), value.getId());
      }
    };
    this.__insertionAdapterOfSSSeatTypeSeat = new EntityInsertionAdapter<SSSeatTypeSeat>(__db) {
      @Override
      public String createQuery() {
        // Rows linking a seat type to a seat; getDeepAreaSeatTypes joins through this table to
        // find a seat type's seats.
        return "INSERT OR ABORT INTO `ss_seat_type_seats` (`seat_type_id`,`seat_id`,`id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSSeatTypeSeat value) {
        bindAll(stmt, value.getSeatTypeId(), value.getSeatId(), value.getId());
      }
    };
    this.__insertionAdapterOfSSRegulation = new EntityInsertionAdapter<SSRegulation>(__db) {
      @Override
      public String createQuery() {
        // Duplicate regulations are skipped, and a 0 id becomes NULL.
        return "INSERT OR IGNORE INTO `ss_regulations` (`sale_id`,`is_seat_selection`,`seat_id`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSRegulation value) {
        bindAll(stmt, value.getSaleId(), value.isSeatSelection(), value.getSeatId(), value.getId());
      }
    };
    this.__insertionAdapterOfSSArea = new EntityInsertionAdapter<SSArea>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ss_areas` (`origin_id`,`sale_id`,`seat_type_id`,`name`,`foreign_key`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSArea value) {
        bindAll(stmt, value.getOriginId(), value.getSaleId(), value.getSeatTypeId(), value.getName(), value.getForeignKey(), value.getId());
      }
    };
    this.__insertionAdapterOfSSSeatType = new EntityInsertionAdapter<SSSeatType>(__db) {
      @Override
      public String createQuery() {
        // Column names are used exactly as the table defines them, including minPricing beside
        // max_pricing.
        return "INSERT OR IGNORE INTO `ss_seat_types` (`id`,`name`,`event_id`,`status`,`class_id`,`minPricing`,`max_pricing`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSSeatType value) {
        bindAll(stmt, value.getId(), value.getName(), value.getEventId(), value.getStatus(), value.getClassId(), value.getMinPricing(), value.getMaxPricing());
      }
    };
    this.__insertionAdapterOfSSSaleModel = new EntityInsertionAdapter<SSSaleModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ss_sale_model` (`id`,`name`,`is_seat_selection`,`start_datetime`,`end_datetime`,`url`,`status`,`ticket_status`,`sale_method_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSSaleModel value) {
        bindAll(stmt, value.getId(), value.getName(), value.isSeatSelection(), value.getStartDatetime(), value.getEndDatetime(), value.getUrl(), value.getStatus(), value.getTicketStatus(), value.getSaleMethodId());
      }
    };
    this.__insertionAdapterOfSSSaleMethod = new EntityInsertionAdapter<SSSaleMethod>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ss_sale_method` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSSaleMethod value) {
        bindAll(stmt, value.getId(), value.getName());
      }
    };
    this.__updateAdapterOfSSSale = new EntityDeletionOrUpdateAdapter<SSSale>(__db) {
      @Override
      public String createQuery() {
        // The SET part repeats the insert's 13 columns and id; the 14th parameter is the WHERE id.
        return "UPDATE OR ABORT `ss_sales` SET `origin_id` = ?,`seat_type_id` = ?,`name` = ?,`is_seat_selection` = ?,`start_date` = ?,`start_time` = ?,`end_date` = ?,`end_time` = ?,`quantity_upper_limit` = ?,`quantity_lower_limit` = ?,`sale_method` = ?,`url` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSSale value) {
        bindSale(stmt, value);
        // bindSale fills parameters 1 to 13, so the WHERE id is 14.
        stmt.bindString(14, value.getId());
      }
    };
    this.__updateAdapterOfSSTicketClass = new EntityDeletionOrUpdateAdapter<SSTicketClass>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ss_ticket_classes` SET `origin_id` = ?,`seat_type_id` = ?,`sale_id` = ?,`area_id` = ?,`name` = ?,`pricing` = ?,`unit` = ?,`purchase_quantity_upper_limit` = ?,`purchase_quantity_lower_limit` = ?,`foreign_key` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSTicketClass value) {
        bindTicketClass(stmt, value);
        // bindTicketClass fills 1 to 11, so the WHERE id is 12.
        stmt.bindString(12, value.getId());
      }
    };
    this.__updateAdapterOfSSSeatType = new EntityDeletionOrUpdateAdapter<SSSeatType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ss_seat_types` SET `id` = ?,`name` = ?,`event_id` = ?,`status` = ?,`class_id` = ?,`minPricing` = ?,`max_pricing` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSSeatType value) {
        // id is bound twice: first as the SET value (parameter 1), then as the WHERE key
        // (parameter 8).
        bindAll(stmt, value.getId(), value.getName(), value.getEventId(), value.getStatus(), value.getClassId(), value.getMinPricing(), value.getMaxPricing(), value.getId());
      }
    };
    this.__updateAdapterOfSSArea = new EntityDeletionOrUpdateAdapter<SSArea>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ss_areas` SET `origin_id` = ?,`sale_id` = ?,`seat_type_id` = ?,`name` = ?,`foreign_key` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSArea value) {
        // The second id is parameter 7, the WHERE key.
        bindAll(stmt, value.getOriginId(), value.getSaleId(), value.getSeatTypeId(), value.getName(), value.getForeignKey(), value.getId(), value.getId());
      }
    };
  }

  // Binds values to parameters 1..n by runtime type: null becomes NULL, a String stays text, a
  // Boolean becomes 1 or 0, and any other value must be a Number and is bound as a long (Integer 5
  // becomes 5L).
  private static void bindAll(SupportSQLiteStatement stmt, Object... values) {
    for (int i = 0; i < values.length; i++) {
      final Object v = values[i];
      if (v == null) {
        stmt.bindNull(i + 1);
      } else if (v instanceof String) {
        stmt.bindString(i + 1, (String) v);
      } else if (v instanceof Boolean) {
        stmt.bindLong(i + 1, ((Boolean) v) ? 1 : 0);
      } else {
        stmt.bindLong(i + 1, ((Number) v).longValue());
      }
    }
  }

  // Shared by the insert and update adapters so both bind the 13 sale columns identically.
  private static void bindSale(SupportSQLiteStatement stmt, SSSale value) {
    bindAll(stmt, value.getOriginId(), value.getSeatTypeId(), value.getName(), value.isSeatSelection(), value.getStartDate(), value.getStartTime(), value.getEndDate(), value.getEndTime(), value.getQuantityUpperLimit(), value.getQuantityLowerLimit(), value.getSaleMethod(), value.getUrl(), value.getId());
  }

  private static void bindTicketClass(SupportSQLiteStatement stmt, SSTicketClass value) {
    bindAll(stmt, value.getOriginId(), value.getSeatTypeId(), value.getSaleId(), value.getAreaId(), value.getName(), value.getPricing(), value.getUnit(), value.getPurchaseQuantityUpperLimit(), value.getPurchaseQuantityLowerLimit(), value.getForeignKey(), value.getId());
  }

  // Runs callable in a transaction that is marked successful only if it returns without throwing,
  // so an exception rolls everything back.
  private Object write(final Callable<?> callable, final Continuation<?> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Object>) () -> {
      __db.beginTransaction();
      try {
        final Object _result = callable.call();
        __db.setTransactionSuccessful();
        // A null result (the Unit-returning writes) is turned into Unit for the suspend caller,
        // and row ids pass through unchanged.
        return _result == null ? Unit.INSTANCE : _result;
      } finally {
        __db.endTransaction();
      }
    }, (Continuation<Object>) $completion);
  }

  // Compiles sql, binds args with bindAll, runs it as an UPDATE or DELETE inside write, and closes
  // the statement even if the run throws.
  private Object execSql(final String sql, final Object[] args, final Continuation<? super Unit> $completion) {
    return write(() -> {
      final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
      try {
        bindAll(_stmt, args);
        _stmt.executeUpdateDelete();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertEvent(final SSEvent event, final Continuation<? super Unit> $completion) {
    return write(() -> { __insertionAdapterOfSSEvent.insert(event); return null; }, $completion);
  }

  @Override
  public Object insertGradeTypes(final List<SSEventGradeTypes> gradeTypes, final Continuation<? super Unit> $completion) {
    // The whole list goes in one transaction; with OR IGNORE each duplicate is skipped while the
    // others are still inserted.
    return write(() -> { __insertionAdapterOfSSEventGradeTypes.insert(gradeTypes); return null; }, $completion);
  }

  @Override
  public Object insertEventSale(final SSEventSale sale, final Continuation<? super Unit> $completion) {
    return write(() -> { __insertionAdapterOfSSEventSale.insert(sale); return null; }, $completion);
  }

  @Override
  public Object updateSale(final SSSale sale, final Continuation<? super Unit> $completion) {
    // Matches on the sale's id; a sale with no stored row leaves the table unchanged.
    return write(() -> { __updateAdapterOfSSSale.handle(sale); return null; }, $completion);
  }

  @Override
  public Object updateTicketClass(final SSTicketClass ticketClass, final Continuation<? super Unit> $completion) {
    return write(() -> { __updateAdapterOfSSTicketClass.handle(ticketClass); return null; }, $completion);
  }

  @Override
  public Object updateSeatType(final SSSeatType seatType, final Continuation<? super Unit> $completion) {
    return write(() -> { __updateAdapterOfSSSeatType.handle(seatType); return null; }, $completion);
  }

  @Override
  public Object updateArea(final SSArea area, final Continuation<? super Unit> $completion) {
    return write(() -> { __updateAdapterOfSSArea.handle(area); return null; }, $completion);
  }

  @Override
  public Object insertSale(final SSSale sale, final Continuation<? super Long> $completion) {
    // Returns the new row id; when OR IGNORE skips a duplicate, the insert reports -1.
    return write(() -> __insertionAdapterOfSSSale.insertAndReturnId(sale), $completion);
  }

  @Override
  public Object insertTicketClass(final SSTicketClass ticketClass, final Continuation<? super Long> $completion) {
    return write(() -> __insertionAdapterOfSSTicketClass.insertAndReturnId(ticketClass), $completion);
  }

  @Override
  public Object insertSeats(final List<SSSeat> regulation, final Continuation<? super Unit> $completion) {
    return write(() -> { __insertionAdapterOfSSSeat.insert(regulation); return null; }, $completion);
  }

  @Override
  public Object insertSeatTypeSeats(final List<SSSeatTypeSeat> regulation, final Continuation<? super Unit> $completion) {
    return write(() -> { __insertionAdapterOfSSSeatTypeSeat.insert(regulation); return null; }, $completion);
  }

  @Override
  public Object insertRegulations(final List<SSRegulation> regulation, final Continuation<? super Unit> $completion) {
    return write(() -> { __insertionAdapterOfSSRegulation.insert(regulation); return null; }, $completion);
  }

  @Override
  public Object insertArea(final SSArea area, final Continuation<? super Long> $completion) {
    return write(() -> __insertionAdapterOfSSArea.insertAndReturnId(area), $completion);
  }

  @Override
  public Object insertSeatType(final SSSeatType seatType, final Continuation<? super Long> $completion) {
    return write(() -> __insertionAdapterOfSSSeatType.insertAndReturnId(seatType), $completion);
  }

  @Override
  public Object insertSaleModel(final List<SSSaleModel> saleModels, final Continuation<? super Unit> $completion) {
    return write(() -> { __insertionAdapterOfSSSaleModel.insert(saleModels); return null; }, $completion);
  }

  @Override
  public Object insertSaleMethod(final List<SSSaleMethod> saleMethods, final Continuation<? super Unit> $completion) {
    return write(() -> { __insertionAdapterOfSSSaleMethod.insert(saleMethods); return null; }, $completion);
  }

  @Override
  public Object deleteAllEvents(final Continuation<? super Unit> $completion) {
    // Removes every event row; grade types and sales keyed by event id are not touched by this
    // statement.
    return execSql("DELETE FROM ss_events", new Object[0], $completion);
  }

  @Override
  public Object deleteEventByMonth(final String monthYear, final Continuation<? super Unit> $completion) {
    // monthYear is the single ? of MONTH_FILTER, so one call can delete several months, e.g.
    // "2024-3,2024-4".
    return execSql("DELETE FROM ss_events WHERE " + MONTH_FILTER, new Object[] {monthYear}, $completion);
  }

  @Override
  public Object deleteAllSeatTypes(final Continuation<? super Unit> $completion) {
    return execSql("DELETE FROM ss_seat_types", new Object[0], $completion);
  }

  @Override
  public Object deleteAllSeats(final Continuation<? super Unit> $completion) {
    return execSql("DELETE FROM ss_seats", new Object[0], $completion);
  }

  @Override
  public Object deleteAllSales(final Continuation<? super Unit> $completion) {
    return execSql("DELETE FROM ss_sales", new Object[0], $completion);
  }

  @Override
  public Object deleteAllSaleMethod(final Continuation<? super Unit> $completion) {
    return execSql("DELETE FROM ss_sale_method", new Object[0], $completion);
  }

  @Override
  public Object insertEvent(final List<EventResponse> eventApis, final String monthYear, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body inside one withTransaction, so all of its deletes and
    // inserts commit together or none do.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SeatSelectionDao.super.insertEvent(eventApis, monthYear, __cont), $completion);
  }

  @Override
  public Object insertSeatTypes(final List<SeatTypeResponse> seatTypeApis, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SeatSelectionDao.super.insertSeatTypes(seatTypeApis, __cont), $completion);
  }

  @Override
  public Object upsertSale(final SSSale sale, final Continuation<? super Unit> $completion) {
    // The default upsert body and its reads and writes share this one transaction, so no other
    // write can land between them.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SeatSelectionDao.super.upsertSale(sale, __cont), $completion);
  }

  @Override
  public Object upsertSeatType(final SSSeatType seatType, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SeatSelectionDao.super.upsertSeatType(seatType, __cont), $completion);
  }

  @Override
  public Object upsertTicketClass(final SSTicketClass ticketClass, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SeatSelectionDao.super.upsertTicketClass(ticketClass, __cont), $completion);
  }

  @Override
  public Object upsertArea(final SSArea area, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SeatSelectionDao.super.upsertArea(area, __cont), $completion);
  }

  @Override
  public Object insertSaleModelAndMethod(final List<SaleModelResponse> saleModelResponses, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SeatSelectionDao.super.insertSaleModelAndMethod(saleModelResponses, __cont), $completion);
  }

  // ---- queries ----

  private interface RowReader<T> {
    /**
     * Turns the cursor's current row into one object; it must not move the cursor.
     */
    T read(Cursor c);
  }

  // A NULL column gives null, and a column name not in the result throws.
  private static String s(Cursor c, String column) {
    final int i = CursorUtil.getColumnIndexOrThrow(c, column);
    return c.isNull(i) ? null : c.getString(i);
  }

  private static int n(Cursor c, String column) {
    return c.getInt(CursorUtil.getColumnIndexOrThrow(c, column));
  }

  // Any non-zero integer is true, matching how bindAll stores a Boolean as 1 or 0.
  private static boolean b(Cursor c, String column) {
    return n(c, column) != 0;
  }

  // Every arg is bound as a string, so callers may pass only String values.
  private <T> List<T> query(String sql, Object[] args, RowReader<T> reader) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      _statement.bindString(i + 1, (String) args[i]);
    }
    // Not copied, and there is no cancellation signal; the rows are read straight from the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<T> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.read(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if a reader throws.
      _cursor.close();
      _statement.release();
    }
  }

  /** Children whose keyColumn is one of keys, grouped by that key (Room's relationship fetch). */
  private <T> HashMap<String, List<T>> fetchRelationship(String sqlPrefix, String keyColumn, Collection<String> keys, RowReader<T> reader) {
    // Keys with no child rows get no entry in the map; children turns that into an empty list.
    final HashMap<String, List<T>> _map = new HashMap<>();
    final List<String> _keys = new ArrayList<>(keys);
    // Splits the keys into batches that stay under the bind-parameter limit: 2,100 keys give
    // batches of 999, 999 and 102, which means three queries. An empty key set runs no query at
    // all.
    for (int from = 0; from < _keys.size(); from += RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      final List<String> _chunk = _keys.subList(from, Math.min(_keys.size(), from + RoomDatabase.MAX_BIND_PARAMETER_CNT));
      final StringBuilder _sb = StringUtil.newStringBuilder();
      _sb.append(sqlPrefix).append(" IN (");
      StringUtil.appendPlaceholders(_sb, _chunk.size());
      _sb.append(")");
      // Each row is read as a pair of its key column and its child object, so the children can be
      // grouped by parent.
      for (Object[] row : query(_sb.toString(), _chunk.toArray(), c -> new Object[] {s(c, keyColumn), reader.read(c)})) {
        List<T> _list = _map.get((String) row[0]);
        if (_list == null) {
          _list = new ArrayList<>();
          _map.put((String) row[0], _list);
        }
        _list.add((T) row[1]);
      }
    }
    return _map;
  }

  // Always returns a list, which is a fresh empty one when the parent has no children.
  private static <T> List<T> children(HashMap<String, List<T>> map, String key) {
    final List<T> _list = map.get(key);
    return _list == null ? new ArrayList<>() : _list;
  }

  // Reads the events selected by sql, then loads all their sales and grade types in two batched
  // queries rather than one query per event.
  private List<SSDeepEvent> deepEvents(String sql, Object[] args) {
    final List<SSEvent> _events = query(sql, args, c -> new SSEvent(s(c, "id"), s(c, "date"), s(c, "time"), s(c, "url"), s(c, "visitor_id"), s(c, "venue_name")));
    final List<String> _ids = new ArrayList<>();
    for (SSEvent e : _events) _ids.add(e.getId());
    final HashMap<String, List<SSEventSale>> _sales = fetchRelationship("SELECT * FROM `ss_event_sales` WHERE `event_id`", "event_id", _ids, c -> {
      final SSEventSale _sale = new SSEventSale(s(c, "event_id"), s(c, "ga_date"), s(c, "ga_time"), s(c, "status"), s(c, "status_message"));
      _sale.setId(n(c, "id"));
      return _sale;
    });
    final HashMap<String, List<SSEventGradeTypes>> _grades = fetchRelationship("SELECT * FROM `ss_event_grade_types` WHERE `event_id`", "event_id", _ids, c -> {
      final SSEventGradeTypes _grade = new SSEventGradeTypes(s(c, "event_id"), s(c, "grade_name"));
      _grade.setId(n(c, "id"));
      return _grade;
    });
    final List<SSDeepEvent> _result = new ArrayList<>();
    for (SSEvent e : _events) {
      final List<SSEventSale> _s = children(_sales, e.getId());
      // Only the first matching sale is attached, and null when there is none; all grade types are
      // attached.
      _result.add(new SSDeepEvent(e, _s.isEmpty() ? null : _s.get(0), children(_grades, e.getId())));
    }
    return _result;
  }

  // Builds the tree seat type → sales → areas → ticket classes, plus seat type → seats →
  // regulations. Each level is fetched in batches using the ids found at the level above it.
  private List<SSDeepSeatType> deepSeatTypes() {
    final List<SSSeatType> _types = query("SELECT * FROM ss_seat_types ORDER BY id ASC", new Object[0], c -> new SSSeatType(s(c, "id"), s(c, "name"), s(c, "event_id"), s(c, "status"), s(c, "class_id"), n(c, "minPricing"), n(c, "max_pricing")));
    final List<String> _ids = new ArrayList<>();
    for (SSSeatType t : _types) _ids.add(t.getId());
    final HashMap<String, List<SSSale>> _sales = fetchRelationship("SELECT * FROM `ss_sales` WHERE `seat_type_id`", "seat_type_id", _ids, c -> new SSSale(s(c, "origin_id"), s(c, "seat_type_id"), s(c, "name"), b(c, "is_seat_selection"), s(c, "start_date"), s(c, "start_time"), s(c, "end_date"), s(c, "end_time"), n(c, "quantity_upper_limit"), n(c, "quantity_lower_limit"), s(c, "sale_method"), s(c, "url"), s(c, "id")));
    final List<String> _saleIds = new ArrayList<>();
    // Collects the ids of every fetched sale, across all seat types, to look up their areas in one
    // batch.
    for (List<SSSale> l : _sales.values()) for (SSSale sale : l) _saleIds.add(sale.getId());
    // An area's foreign_key holds its parent sale's id, so the areas are grouped by sale id.
    final HashMap<String, List<SSArea>> _areas = fetchRelationship("SELECT * FROM `ss_areas` WHERE `foreign_key`", "foreign_key", _saleIds, c -> new SSArea(s(c, "origin_id"), s(c, "sale_id"), s(c, "seat_type_id"), s(c, "name"), s(c, "foreign_key"), s(c, "id")));
    final List<String> _areaIds = new ArrayList<>();
    for (List<SSArea> l : _areas.values()) for (SSArea area : l) _areaIds.add(area.getId());
    // A ticket class's foreign_key holds its parent area's id.
    final HashMap<String, List<SSTicketClass>> _classes = fetchRelationship("SELECT * FROM `ss_ticket_classes` WHERE `foreign_key`", "foreign_key", _areaIds, c -> new SSTicketClass(s(c, "origin_id"), s(c, "seat_type_id"), s(c, "sale_id"), s(c, "area_id"), s(c, "name"), n(c, "pricing"), n(c, "unit"), n(c, "purchase_quantity_upper_limit"), n(c, "purchase_quantity_lower_limit"), s(c, "foreign_key"), s(c, "id")));
    // Seats are joined through ss_seat_type_seats; __key carries the seat type id so a seat shared
    // by two seat types lands in both groups.
    final HashMap<String, List<SSSeat>> _seats = fetchRelationship("SELECT `ss_seats`.*, _junction.`seat_type_id` AS `__key` FROM `ss_seat_type_seats` AS _junction INNER JOIN `ss_seats` ON (_junction.`seat_id` = `ss_seats`.`id`) WHERE _junction.`seat_type_id`", "__key", _ids, c -> new SSSeat(s(c, "display_block_id"), s(c, "display_block_name"), s(c, "sale_block_id"), s(c, "sale_block_name"), s(c, "seat_area_id"), s(c, "seat_area_name"), s(c, "attr_1_id"), s(c, "attr_1_name"), s(c, "attr_2_id"), s(c, "attr_2_name"), s(c, "attr_3_id"), s(c, "attr_3_name"), s(c, "attr_4_id"), s(c, "attr_4_name"), n(c, "seat_num"), n(c, "row"), s(c, "id")));
    final HashMap<String, SSSeat> _seatById = new HashMap<>();
    // Keyed by id, so a seat listed under several seat types has its regulations fetched only
    // once.
    for (List<SSSeat> l : _seats.values()) for (SSSeat seat : l) _seatById.put(seat.getId(), seat);
    final HashMap<String, List<SSRegulation>> _regulations = fetchRelationship("SELECT * FROM `ss_regulations` WHERE `seat_id`", "seat_id", _seatById.keySet(), c -> {
      final SSRegulation _regulation = new SSRegulation(s(c, "sale_id"), b(c, "is_seat_selection"), s(c, "seat_id"));
      _regulation.setId(n(c, "id"));
      return _regulation;
    });
    final List<SSDeepSeatType> _result = new ArrayList<>();
    for (SSSeatType t : _types) {
      final List<SSDeepSale> _deepSales = new ArrayList<>();
      // Assembly follows _types, which is sorted by id; child lists keep the order the batched
      // queries returned them in.
      for (SSSale sale : children(_sales, t.getId())) {
        final List<SSDeepArea> _deepAreas = new ArrayList<>();
        for (SSArea area : children(_areas, sale.getId())) _deepAreas.add(new SSDeepArea(area, children(_classes, area.getId())));
        _deepSales.add(new SSDeepSale(sale, _deepAreas));
      }
      final List<SSDeepSeat> _deepSeats = new ArrayList<>();
      for (SSSeat seat : children(_seats, t.getId())) _deepSeats.add(new SSDeepSeat(seat, children(_regulations, seat.getId())));
      _result.add(new SSDeepSeatType(t, _deepSales, _deepSeats));
    }
    return _result;
  }

  // Reads the sale methods ordered by id, and attaches to each the sale models whose
  // sale_method_id matches it.
  private List<DeepSaleModelAndMethod> deepSaleModelAndMethods() {
    final List<SSSaleMethod> _methods = query("SELECT * FROM ss_sale_method ORDER BY id ASC", new Object[0], c -> new SSSaleMethod(s(c, "id"), s(c, "name")));
    final List<String> _ids = new ArrayList<>();
    for (SSSaleMethod m : _methods) _ids.add(m.getId());
    final HashMap<String, List<SSSaleModel>> _models = fetchRelationship("SELECT * FROM `ss_sale_model` WHERE `sale_method_id`", "sale_method_id", _ids, c -> new SSSaleModel(s(c, "id"), s(c, "name"), b(c, "is_seat_selection"), s(c, "start_datetime"), s(c, "end_datetime"), s(c, "url"), s(c, "status"), s(c, "ticket_status"), s(c, "sale_method_id")));
    final List<DeepSaleModelAndMethod> _result = new ArrayList<>();
    for (SSSaleMethod m : _methods) _result.add(new DeepSaleModelAndMethod(m, children(_models, m.getId())));
    return _result;
  }

  // Wraps a read so all of its queries run in one transaction and see the same data; without it,
  // the tables could change between the parent query and the child queries.
  private <T> Callable<T> inTransaction(Callable<T> callable) {
    return () -> {
      __db.beginTransaction();
      try {
        final T _result = callable.call();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    };
  }

  @Override
  public Object getDeepEventsInMonth(final String monthYear, final Continuation<? super List<SSDeepEvent>> $completion) {
    // A one-time read that can be cancelled through the signal when the calling coroutine is
    // cancelled.
    return CoroutinesRoom.execute(__db, true, DBUtil.createCancellationSignal(), inTransaction(() -> deepEvents("SELECT * FROM ss_events WHERE " + MONTH_FILTER + " ORDER BY id ASC", new Object[] {monthYear})), $completion);
  }

  @Override
  public Flow<List<SSDeepEvent>> getDeepEvents() {
    // The list names every table deepEvents reads, so a change to any of them re-runs the query
    // and emits a new list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ss_event_sales", "ss_event_grade_types", "ss_events"}, inTransaction(() -> deepEvents("SELECT * FROM ss_events ORDER BY id ASC", new Object[0])));
  }

  @Override
  public Flow<List<SSDeepEvent>> getDeepEventsInMonthFlow(final String monthYear) {
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ss_event_sales", "ss_event_grade_types", "ss_events"}, inTransaction(() -> deepEvents("SELECT * FROM ss_events WHERE " + MONTH_FILTER + " ORDER BY id ASC", new Object[] {monthYear})));
  }

  @Override
  public Flow<List<SSDeepSeatType>> getDeepAreaSeatTypes() {
    // All seven tables that deepSeatTypes reads are watched, the junction table included.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ss_ticket_classes", "ss_areas", "ss_sales", "ss_regulations", "ss_seats", "ss_seat_type_seats", "ss_seat_types"}, inTransaction(this::deepSeatTypes));
  }

  @Override
  public Flow<List<DeepSaleModelAndMethod>> getSaleModelAndMethod() {
    // Watches both tables read by deepSaleModelAndMethods.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ss_sale_model", "ss_sale_method"}, inTransaction(this::deepSaleModelAndMethods));
  }

  @Override
  public Object getSaleModelAndMethodSync(final Continuation<? super List<DeepSaleModelAndMethod>> $completion) {
    return CoroutinesRoom.execute(__db, true, DBUtil.createCancellationSignal(), inTransaction(this::deepSaleModelAndMethods), $completion);
  }

  // No type converters are needed: every column maps directly to a string, an integer or a
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
