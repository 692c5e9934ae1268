/*
 * Runs the SQL for GiantsDao on the AppDatabase tables AppConfig and ValidEventDay. Writes go
 * through insertion adapters using INSERT OR REPLACE and through one shared DELETE statement, each
 * inside a transaction. Reads are either one-shot suspend calls that run on Room's executor and
 * release their statement afterwards, or Flows that re-run their query whenever the invalidation
 * tracker reports a change to the named table. readAppConfigs turns an AppConfig cursor into a
 * list for both kinds of AppConfig read.
 */
package jp.symetix.gsdk.core.repository.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.symetix.edsdk.common.core.model.entity.AppConfig;
import jp.symetix.gsdk.core.model.entity.ValidEventDay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GiantsDao_Impl implements GiantsDao {
  private final RoomDatabase __db;

  // OR REPLACE means a row with an existing primary key overwrites the old row instead of failing.
  private final EntityInsertionAdapter<AppConfig> __insertionAdapterOfAppConfig;

  private final EntityInsertionAdapter<ValidEventDay> __insertionAdapterOfValidEventDay;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAppConfigs;

  public GiantsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfig = new EntityInsertionAdapter<AppConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppConfig` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfig value) {
        // Both columns are NOT NULL with no default, so binding null here makes the insert abort
        // with a constraint error.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__insertionAdapterOfValidEventDay = new EntityInsertionAdapter<ValidEventDay>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ValidEventDay` (`id`,`date`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ValidEventDay value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
      }
    };
    // One compiled DELETE is shared; acquire and release around each use let it be reused.
    this.__preparedStmtOfDeleteAppConfigs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppConfig";
        return _query;
      }
    };
  }

  // Blocking: every row is inserted in one transaction, so a failing row rolls back the whole
  // list, and an empty list commits nothing.
  @Override
  public void insertAppConfigs(final List<AppConfig> appConfigs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppConfig.insert(appConfigs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertValidEventDay(final List<ValidEventDay> validEvents,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable in Room's transaction context, so the caller suspends
    // instead of blocking.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfValidEventDay.insert(validEvents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteThenInsertAppConfigs(final List<AppConfig> appConfigs) {
    // The interface's default body runs inside this transaction, so all its writes commit together
    // or none do.
    __db.beginTransaction();
    try {
      GiantsDao.super.deleteThenInsertAppConfigs(appConfigs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAppConfigs() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block after the transaction ends, so it returns to
    // the pool even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppConfigs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAppConfigs.release(_stmt);
    }
  }

  @Override
  public Object getAppConfigByKey(final String key,
      final Continuation<? super AppConfig> $completion) {
    // key is the primary key, so at most one row matches; a null key binds NULL, matches nothing
    // and gives null.
    final String _sql = "SELECT * FROM AppConfig where `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The signal lets coroutine cancellation stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppConfig>() {
      @Override
      public AppConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final AppConfig _result;
          if(_cursor.moveToFirst()) {
            _result = new AppConfig(_cursor.getString(_cursorIndexOfKey), _cursor.getString(_cursorIndexOfValue));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and statement are closed on every path, including when the column lookup
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<AppConfig>> getAppConfigs() {
    final String _sql = "SELECT * FROM AppConfig";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is reused on each re-run of the Flow, so it is released only when the callable
    // is finalized.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"AppConfig"}, new Callable<List<AppConfig>>() {
      @Override
      public List<AppConfig> call() throws Exception {
        return readAppConfigs(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAppConfigSync(final Continuation<? super List<AppConfig>> $completion) {
    final String _sql = "SELECT * FROM AppConfig";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppConfig>>() {
      @Override
      public List<AppConfig> call() throws Exception {
        try {
          // A one-shot read, so the statement is released right after its single query.
          return readAppConfigs(DBUtil.query(__db, _statement, false, null));
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ValidEventDay>> getValidEventDays() {
    final String _sql = "SELECT * FROM ValidEventDay";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ValidEventDay"}, new Callable<List<ValidEventDay>>() {
      @Override
      public List<ValidEventDay> call() throws Exception {
        // Here the cursor is closed in this method, while AppConfig reads leave that to
        // readAppConfigs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<ValidEventDay> _result = new ArrayList<ValidEventDay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(new ValidEventDay(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfDate)));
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

  // Closes the cursor it is given, so callers must not use it afterwards; a missing key or value
  // column throws before any row is read.
  private static List<AppConfig> readAppConfigs(final Cursor _cursor) {
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<AppConfig> _result = new ArrayList<AppConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new AppConfig(_cursor.getString(_cursorIndexOfKey), _cursor.getString(_cursorIndexOfValue)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Matches the empty converter entry that AppDatabase_Impl registers for GiantsDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
