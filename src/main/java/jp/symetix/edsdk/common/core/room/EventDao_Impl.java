/*
 * Implements EventDao by hand for Room. The constructor builds one insertion adapter, and
 * insertHolidays reuses its INSERT OR REPLACE statement for every row. getHolidays returns a Flow
 * that reruns its SELECT whenever the holidays table changes. Rows map to Holiday by column name,
 * and name is the only column read or written as nullable.
 */
package jp.symetix.edsdk.common.core.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.symetix.edsdk.common.core.model.entity.Holiday;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Holiday> __insertionAdapterOfHoliday;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO, so the statement is compiled once and reused across calls. A holiday
    // that conflicts with a stored row replaces it.
    this.__insertionAdapterOfHoliday = new EntityInsertionAdapter<Holiday>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `holidays` (`date`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Holiday entity) {
        statement.bindString(1, entity.getDate());
        // A null name is stored as SQL NULL, while date is always bound as a string.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
  }

  @Override
  public Object insertHolidays(final List<Holiday> holidays, final Continuation<? super Unit> $completion) {
    // Runs on Room's write path with the whole list in one transaction. If any row throws,
    // setTransactionSuccessful is skipped and endTransaction keeps none of the list.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHoliday.insert(holidays);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Holiday>> getHolidays() {
    final String _sql = "SELECT * FROM holidays ORDER BY date";
    // Acquired once per Flow and released only in finalize, because the callable reruns this same
    // statement on every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only holidays, so any insert into that table makes the Flow query again and emit
    // the full sorted list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"holidays"}, new Callable<List<Holiday>>() {
      @Override
      public List<Holiday> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is sized from the row count, and an empty table gives an empty list rather
          // than null.
          final List<Holiday> _result = new ArrayList<Holiday>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            _result.add(new Holiday(_cursor.getString(_cursorIndexOfDate), _tmpName));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, because both columns bind and read as plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
