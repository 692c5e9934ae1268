package jp.symetix.edsdk.common.core.room;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Written by hand in the shape of Room's generated code. UserDao declares no query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
