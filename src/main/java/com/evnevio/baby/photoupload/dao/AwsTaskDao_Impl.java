/*
 * Stores AwsTask and FileInfo objects as rows of the AwsTask and FileInfo tables of a Room
 * database, and reads them back, implementing the AwsTaskDao interface. The constructor builds,
 * for each of the two entities, an insert adapter and an update adapter. It also builds four
 * reusable statements, all tied to the database handle passed in. Each write runs in its own
 * transaction, which commits only when the statement returns without throwing. Each read takes a
 * pooled query, binds its arguments and copies cursor rows into new entity objects; it then closes
 * the cursor and returns the query to the pool in a finally block. No method here calls another,
 * so a caller who needs several writes to commit or fail together must open an outer transaction
 * around them.
 */
package com.evnevio.baby.photoupload.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Apart from the database handle, the only state is the adapters and statements created in the
 * constructor and never reassigned. One instance can therefore serve every call. The statements
 * are borrowed with acquire and handed back with release rather than used directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AwsTaskDao_Impl implements AwsTaskDao {
  // Database that every adapter, statement and query below runs against; its beginTransaction,
  // setTransactionSuccessful and endTransaction calls frame each write.
  private final RoomDatabase __db;

  // Supplies the INSERT text and the bindings for AwsTask; insertAndReturnId runs it and returns
  // the row id of the new row.
  private final EntityInsertionAdapter<AwsTask> __insertionAdapterOfAwsTask;

  // Same role for FileInfo, whose 24 columns are bound in the order of its column list.
  private final EntityInsertionAdapter<FileInfo> __insertionAdapterOfFileInfo;

  // Rewrites an AwsTask row found by its id; handle returns how many rows changed.
  private final EntityDeletionOrUpdateAdapter<AwsTask> __updateAdapterOfAwsTask;

  // Rewrites a FileInfo row found by its id; handle returns how many rows changed.
  private final EntityDeletionOrUpdateAdapter<FileInfo> __updateAdapterOfFileInfo;

  // Reusable statement that changes only the status of one task row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAwsTaskStatus;

  // Reusable statement that empties the AwsTask table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAwsTaskTable;

  // Reusable statement that empties the FileInfo table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFileInfoTable;

  // Reusable statement that deletes FileInfo rows by their aws_key value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFileInfoWithAws3Key;

  // Only creates the adapter and statement objects; their SQL is compiled later, on first use, not
  // during construction.
  public AwsTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAwsTask = new EntityInsertionAdapter<AwsTask>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an object that was never saved is not
        // stored with key 0. For example, id 0 becomes NULL, while id 7 is inserted as 7 as given.
        // OR ABORT means a constraint failure, such as an id already in use, throws and undoes
        // this statement.
        return "INSERT OR ABORT INTO `AwsTask` (`id`,`task_time`,`post_time`,`message`,`status`,`baby_id`,`milestone`,`milestone_is_first_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AwsTask value) {
        // Placeholder numbers start at 1 and follow the column list in createQuery. Adding or
        // reordering a column means changing the query, this bind method, the update bind and
        // every read below, all together.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.taskTime);
        stmt.bindLong(3, value.postTime);
        // A null string goes through bindNull, because bindString does not accept null. The SQL
        // NULL it stores reads back as null through getString.
        if (value.message == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.message);
        }
        // status and babyId take the bindLong path, with no null branch, so these columns always
        // get a number.
        stmt.bindLong(5, value.status);
        stmt.bindLong(6, value.babyId);
        if (value.milestone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.milestone);
        }
        // isFirstTime is stored as an integer column.
        stmt.bindLong(8, value.isFirstTime);
      }
    };
    this.__insertionAdapterOfFileInfo = new EntityInsertionAdapter<FileInfo>(__db) {
      @Override
      public String createQuery() {
        // Follows the same insert rules as AwsTask: an id of 0 becomes NULL through nullif, and a
        // constraint clash aborts. The column named index is quoted with backticks because INDEX
        // is an SQL keyword.
        return "INSERT OR ABORT INTO `FileInfo` (`id`,`task_id`,`create_time`,`update_time`,`file_time`,`message`,`status`,`file_name`,`local_path`,`original_path`,`width`,`height`,`size`,`type`,`duration`,`index`,`aws_key`,`aws_region`,`aws_bucket`,`aws_id`,`aws_bytes_current`,`aws_bytes_total`,`aws_status`,`aws_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileInfo value) {
        // Slot n matches the n-th column in the list above; for example, slot 2 is task_id, slot
        // 17 is aws_key and slot 24 is aws_url.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.taskId);
        stmt.bindLong(3, value.createTime);
        stmt.bindLong(4, value.updateTime);
        stmt.bindLong(5, value.fileTime);
        // Each text field has a null branch; the numeric fields below are bound directly with
        // bindLong.
        if (value.message == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.message);
        }
        stmt.bindLong(7, value.status);
        if (value.fileName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fileName);
        }
        if (value.localPath == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.localPath);
        }
        if (value.originalPath == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.originalPath);
        }
        // Slots 11 to 16 hold width, height, size, type, duration and index, in that order, to
        // match the column list.
        stmt.bindLong(11, value.width);
        stmt.bindLong(12, value.height);
        stmt.bindLong(13, value.size);
        stmt.bindLong(14, value.type);
        stmt.bindLong(15, value.duration);
        stmt.bindLong(16, value.index);
        // Slots 17 to 19 hold aws_key, aws_region and aws_bucket, and each can be NULL.
        if (value.awsKey == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.awsKey);
        }
        if (value.awsRegion == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.awsRegion);
        }
        if (value.awsBucket == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.awsBucket);
        }
        // Slots 20 to 22 are numbers; slots 23 and 24 are the nullable aws_status and aws_url.
        stmt.bindLong(20, value.awsId);
        stmt.bindLong(21, value.awsBytesCurrent);
        stmt.bindLong(22, value.awsBytesTotal);
        if (value.awsStatus == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.awsStatus);
        }
        if (value.awsUrl == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.awsUrl);
        }
      }
    };
    this.__updateAdapterOfAwsTask = new EntityDeletionOrUpdateAdapter<AwsTask>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, from the object, and finds the row by that same id, so
        // this path never changes a row's key. A row that does not exist is not created: the
        // statement simply changes 0 rows.
        return "UPDATE OR ABORT `AwsTask` SET `id` = ?,`task_time` = ?,`post_time` = ?,`message` = ?,`status` = ?,`baby_id` = ?,`milestone` = ?,`milestone_is_first_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AwsTask value) {
        // Slots 1 to 8 repeat the insert binding; slot 9 feeds the WHERE clause.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.taskTime);
        stmt.bindLong(3, value.postTime);
        if (value.message == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.message);
        }
        stmt.bindLong(5, value.status);
        stmt.bindLong(6, value.babyId);
        if (value.milestone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.milestone);
        }
        stmt.bindLong(8, value.isFirstTime);
        // Reuses value.id for the WHERE slot. An object still holding id 0 therefore matches a row
        // only if one was stored with key 0.
        stmt.bindLong(9, value.id);
      }
    };
    this.__updateAdapterOfFileInfo = new EntityDeletionOrUpdateAdapter<FileInfo>(__db) {
      @Override
      public String createQuery() {
        // Same pattern as the AwsTask update: 24 SET slots, then slot 25 for WHERE id. Every
        // column is overwritten, so any field left unset on the object replaces the stored value.
        return "UPDATE OR ABORT `FileInfo` SET `id` = ?,`task_id` = ?,`create_time` = ?,`update_time` = ?,`file_time` = ?,`message` = ?,`status` = ?,`file_name` = ?,`local_path` = ?,`original_path` = ?,`width` = ?,`height` = ?,`size` = ?,`type` = ?,`duration` = ?,`index` = ?,`aws_key` = ?,`aws_region` = ?,`aws_bucket` = ?,`aws_id` = ?,`aws_bytes_current` = ?,`aws_bytes_total` = ?,`aws_status` = ?,`aws_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileInfo value) {
        // Slots 1 to 24 repeat the FileInfo insert binding exactly.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.taskId);
        stmt.bindLong(3, value.createTime);
        stmt.bindLong(4, value.updateTime);
        stmt.bindLong(5, value.fileTime);
        if (value.message == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.message);
        }
        stmt.bindLong(7, value.status);
        if (value.fileName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fileName);
        }
        if (value.localPath == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.localPath);
        }
        if (value.originalPath == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.originalPath);
        }
        stmt.bindLong(11, value.width);
        stmt.bindLong(12, value.height);
        stmt.bindLong(13, value.size);
        stmt.bindLong(14, value.type);
        stmt.bindLong(15, value.duration);
        stmt.bindLong(16, value.index);
        if (value.awsKey == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.awsKey);
        }
        if (value.awsRegion == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.awsRegion);
        }
        if (value.awsBucket == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.awsBucket);
        }
        stmt.bindLong(20, value.awsId);
        stmt.bindLong(21, value.awsBytesCurrent);
        stmt.bindLong(22, value.awsBytesTotal);
        if (value.awsStatus == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.awsStatus);
        }
        if (value.awsUrl == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.awsUrl);
        }
        // WHERE slot; it takes the same id that slot 1 writes.
        stmt.bindLong(25, value.id);
      }
    };
    this.__preparedStmtOfUpdateAwsTaskStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status placeholder comes first and the id second. updateAwsTaskStatus binds in this
        // order, which is the reverse of its parameter order.
        final String query = "UPDATE AwsTask SET status=? WHERE id=?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteAwsTaskTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every AwsTask row; this statement does nothing to FileInfo rows.
        final String query = "DELETE FROM AwsTask";
        return query;
      }
    };
    this.__preparedStmtOfDeleteFileInfoTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every FileInfo row; this statement does nothing to AwsTask rows.
        final String query = "DELETE FROM FileInfo";
        return query;
      }
    };
    this.__preparedStmtOfDeleteFileInfoWithAws3Key = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lowercase fileinfo names the same table as FileInfo, since SQLite table names are
        // case-insensitive. A key shared by several rows deletes all of them.
        final String query = "DELETE FROM fileinfo WHERE aws_key=?";
        return query;
      }
    };
  }

  // Returns the row id reported by insertAndReturnId; when task.id was 0, this is the key the
  // database chose. A constraint error skips setTransactionSuccessful, so endTransaction rolls
  // back and the exception reaches the caller.
  @Override
  public long insertAwsTask(final AwsTask task) {
    // Throws if this thread is inside a suspending Room transaction, because this method blocks.
    // The same check opens every other method.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAwsTask.insertAndReturnId(task);
      // Success is marked only after the insert returns; endTransaction in finally then commits,
      // or rolls back if this line was not reached.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new FileInfo row id. The row is linked to a task only through the taskId the
  // object carries, so set it before inserting, or getFileInfoWithTaskId will not find the row.
  @Override
  public long insertFileInfo(final FileInfo file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFileInfo.insertAndReturnId(file);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a row with task.id exists, and 0 otherwise. _total
  // starts at 0 and gets the single handle result.
  @Override
  public int updateAwsTask(final AwsTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    int _total = 0;
    try {
      // Failure inside handle leaves the transaction unmarked, so endTransaction rolls the change
      // back.
      _total +=__updateAdapterOfAwsTask.handle(task);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Works like updateAwsTask but for FileInfo. Since every column is rewritten, a progress update
  // must carry the full object. For example, an object whose awsUrl is null clears a stored URL.
  @Override
  public int updateFileInfo(final FileInfo file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    int _total = 0;
    try {
      _total +=__updateAdapterOfFileInfo.handle(file);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Changes only the status column of one task and leaves its other columns as stored, unlike
  // updateAwsTask, which rewrites them all. Returns 1 when the task exists and 0 when it does not.
  @Override
  public int updateAwsTaskStatus(final long taskId, final int status) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and given back in finally, so the next caller can
    // reuse the compiled SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAwsTaskStatus.acquire();
    int _argIndex = 1;
    // Slot 1 gets status and slot 2 gets taskId, to match the placeholder order in the SQL, not
    // the parameter order.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of changed rows; for example, a taskId with no row
      // gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is handed back only once the write is
      // finished.
      __preparedStmtOfUpdateAwsTaskStatus.release(_stmt);
    }
  }

  // Empties the AwsTask table and discards the count of deleted rows; on an empty table it simply
  // deletes nothing.
  @Override
  public void deleteAwsTaskTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAwsTaskTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAwsTaskTable.release(_stmt);
    }
  }

  // Empties the FileInfo table; like deleteAwsTaskTable, it returns nothing and does nothing to
  // the other table.
  @Override
  public void deleteFileInfoTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFileInfoTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFileInfoTable.release(_stmt);
    }
  }

  // Deletes the FileInfo rows whose aws_key equals key.
  @Override
  public void deleteFileInfoWithAws3Key(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFileInfoWithAws3Key.acquire();
    int _argIndex = 1;
    // A null key binds NULL, and aws_key = NULL is never true in SQL. Passing null therefore
    // deletes nothing, not the rows whose aws_key is NULL.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFileInfoWithAws3Key.release(_stmt);
    }
  }

  // Returns the task whose id equals taskId, or null when there is none.
  @Override
  public AwsTask getAwsTaskWithId(final long taskId) {
    final String _sql = "SELECT * FROM AwsTask WHERE id =?";
    // Takes a pooled query sized for one argument; release in finally returns it to the pool, so
    // _statement must not be used after this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; false asks for no copied cursor, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, and a missing column
      // throws. This keeps the reads right whatever column order SELECT * gives.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_time");
      final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "post_time");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "baby_id");
      final int _cursorIndexOfMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "milestone");
      final int _cursorIndexOfIsFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "milestone_is_first_time");
      final AwsTask _result;
      // moveToFirst is false on an empty result, which yields null. If several rows matched, only
      // the first would be read.
      if(_cursor.moveToFirst()) {
        _result = new AwsTask();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.taskTime = _cursor.getLong(_cursorIndexOfTaskTime);
        _result.postTime = _cursor.getLong(_cursorIndexOfPostTime);
        // getString returns null for a NULL column, matching the bindNull path on insert.
        _result.message = _cursor.getString(_cursorIndexOfMessage);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.babyId = _cursor.getLong(_cursorIndexOfBabyId);
        _result.milestone = _cursor.getString(_cursorIndexOfMilestone);
        _result.isFirstTime = _cursor.getInt(_cursorIndexOfIsFirstTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the tasks whose status differs from the argument. For example, stored statuses 0, 1
  // and 2 with argument 2 give the tasks at 0 and 1. A NULL status makes the <> comparison
  // unknown, so such a row is left out. No match gives an empty list, not null.
  @Override
  public List<AwsTask> getAllNotPostedAwsTask(final int status) {
    final String _sql = "SELECT * FROM AwsTask WHERE status <>?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_time");
      final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "post_time");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "baby_id");
      final int _cursorIndexOfMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "milestone");
      final int _cursorIndexOfIsFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "milestone_is_first_time");
      // The list is sized from the cursor's row count, so adding rows does not make it grow.
      final List<AwsTask> _result = new ArrayList<AwsTask>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final AwsTask _item;
        _item = new AwsTask();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.taskTime = _cursor.getLong(_cursorIndexOfTaskTime);
        _item.postTime = _cursor.getLong(_cursorIndexOfPostTime);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.babyId = _cursor.getLong(_cursorIndexOfBabyId);
        _item.milestone = _cursor.getString(_cursorIndexOfMilestone);
        _item.isFirstTime = _cursor.getInt(_cursorIndexOfIsFirstTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as the one-argument version, limited to one babyId; a row must pass both
  // conditions.
  @Override
  public List<AwsTask> getAllNotPostedAwsTask(final int status, final long babyId) {
    final String _sql = "SELECT * FROM AwsTask WHERE status <>? AND baby_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // status fills slot 1 and babyId fills slot 2, in the order the placeholders appear.
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, babyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_time");
      final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "post_time");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "baby_id");
      final int _cursorIndexOfMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "milestone");
      final int _cursorIndexOfIsFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "milestone_is_first_time");
      final List<AwsTask> _result = new ArrayList<AwsTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwsTask _item;
        _item = new AwsTask();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.taskTime = _cursor.getLong(_cursorIndexOfTaskTime);
        _item.postTime = _cursor.getLong(_cursorIndexOfPostTime);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.babyId = _cursor.getLong(_cursorIndexOfBabyId);
        _item.milestone = _cursor.getString(_cursorIndexOfMilestone);
        _item.isFirstTime = _cursor.getInt(_cursorIndexOfIsFirstTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every task for babyId, whatever its status, or an empty list when there is none. There
  // is no ORDER BY, so the row order is not fixed.
  @Override
  public List<AwsTask> getAwsTaskWithBabyId(final long babyId) {
    final String _sql = "SELECT * FROM AwsTask WHERE  baby_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_time");
      final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "post_time");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "baby_id");
      final int _cursorIndexOfMilestone = CursorUtil.getColumnIndexOrThrow(_cursor, "milestone");
      final int _cursorIndexOfIsFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "milestone_is_first_time");
      final List<AwsTask> _result = new ArrayList<AwsTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwsTask _item;
        _item = new AwsTask();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.taskTime = _cursor.getLong(_cursorIndexOfTaskTime);
        _item.postTime = _cursor.getLong(_cursorIndexOfPostTime);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.babyId = _cursor.getLong(_cursorIndexOfBabyId);
        _item.milestone = _cursor.getString(_cursorIndexOfMilestone);
        _item.isFirstTime = _cursor.getInt(_cursorIndexOfIsFirstTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the files whose task_id equals taskId, or an empty list when there is none. The 24
  // columns read here mirror the insert binding one to one.
  @Override
  public List<FileInfo> getFileInfoWithTaskId(final long taskId) {
    final String _sql = "SELECT * FROM FileInfo WHERE task_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "file_time");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_path");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfAwsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_key");
      final int _cursorIndexOfAwsRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_region");
      final int _cursorIndexOfAwsBucket = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_bucket");
      final int _cursorIndexOfAwsId = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_id");
      final int _cursorIndexOfAwsBytesCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_bytes_current");
      final int _cursorIndexOfAwsBytesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_bytes_total");
      final int _cursorIndexOfAwsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_status");
      final int _cursorIndexOfAwsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_url");
      final List<FileInfo> _result = new ArrayList<FileInfo>(_cursor.getCount());
      // Each row becomes a new FileInfo object, so changing a returned item does not touch the
      // database until it goes through updateFileInfo.
      while(_cursor.moveToNext()) {
        final FileInfo _item;
        _item = new FileInfo();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.taskId = _cursor.getLong(_cursorIndexOfTaskId);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.fileTime = _cursor.getLong(_cursorIndexOfFileTime);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.originalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        _item.size = _cursor.getLong(_cursorIndexOfSize);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        _item.awsKey = _cursor.getString(_cursorIndexOfAwsKey);
        _item.awsRegion = _cursor.getString(_cursorIndexOfAwsRegion);
        _item.awsBucket = _cursor.getString(_cursorIndexOfAwsBucket);
        _item.awsId = _cursor.getInt(_cursorIndexOfAwsId);
        _item.awsBytesCurrent = _cursor.getLong(_cursorIndexOfAwsBytesCurrent);
        _item.awsBytesTotal = _cursor.getLong(_cursorIndexOfAwsBytesTotal);
        _item.awsStatus = _cursor.getString(_cursorIndexOfAwsStatus);
        _item.awsUrl = _cursor.getString(_cursorIndexOfAwsUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every FileInfo row of every task, with no filter and no fixed order.
  @Override
  public List<FileInfo> getAllFileInfo() {
    final String _sql = "SELECT * FROM FileInfo";
    // Zero arguments, because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfFileTime = CursorUtil.getColumnIndexOrThrow(_cursor, "file_time");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
      final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_path");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfAwsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_key");
      final int _cursorIndexOfAwsRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_region");
      final int _cursorIndexOfAwsBucket = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_bucket");
      final int _cursorIndexOfAwsId = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_id");
      final int _cursorIndexOfAwsBytesCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_bytes_current");
      final int _cursorIndexOfAwsBytesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_bytes_total");
      final int _cursorIndexOfAwsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_status");
      final int _cursorIndexOfAwsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_url");
      // Sized from the cursor's row count, like the other list reads.
      final List<FileInfo> _result = new ArrayList<FileInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileInfo _item;
        _item = new FileInfo();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.taskId = _cursor.getLong(_cursorIndexOfTaskId);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.fileTime = _cursor.getLong(_cursorIndexOfFileTime);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        _item.originalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        _item.size = _cursor.getLong(_cursorIndexOfSize);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        _item.awsKey = _cursor.getString(_cursorIndexOfAwsKey);
        _item.awsRegion = _cursor.getString(_cursorIndexOfAwsRegion);
        _item.awsBucket = _cursor.getString(_cursorIndexOfAwsBucket);
        _item.awsId = _cursor.getInt(_cursorIndexOfAwsId);
        _item.awsBytesCurrent = _cursor.getLong(_cursorIndexOfAwsBytesCurrent);
        _item.awsBytesTotal = _cursor.getLong(_cursorIndexOfAwsBytesTotal);
        _item.awsStatus = _cursor.getString(_cursorIndexOfAwsStatus);
        _item.awsUrl = _cursor.getString(_cursorIndexOfAwsUrl);
        _result.add(_item);
      }
      // The list holds plain objects that stay valid after the cursor closes in finally.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
