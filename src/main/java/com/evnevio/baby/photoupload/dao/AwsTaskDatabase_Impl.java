/*
 * Supplies the concrete Room plumbing for AwsTaskDatabase. It holds the SQL that creates and drops
 * both tables, the open helper that runs it, the invalidation tracker over both tables, and a
 * lazily made DAO. Room calls createOpenHelper when the database is built, and the delegate's
 * callbacks then run as SQLite creates or opens the file.
 */
package com.evnevio.baby.photoupload.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * What Room's compiler generates for AwsTaskDatabase, in its plainest form: the schema and the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AwsTaskDatabase_Impl extends AwsTaskDatabase {
  // volatile lets the double-checked lock in awsTaskDao publish a fully built DAO to other
  // threads.
  private volatile AwsTaskDao _awsTaskDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // 1 is the schema version and must match @Database's version.
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Columns follow AwsTask's fields: Java primitives become NOT NULL INTEGER, and Strings
        // become nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AwsTask` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_time` INTEGER NOT NULL, `post_time` INTEGER NOT NULL, `message` TEXT, `status` INTEGER NOT NULL, `baby_id` INTEGER NOT NULL, `milestone` TEXT, `milestone_is_first_time` INTEGER NOT NULL)");
        // The index column is quoted with backticks because INDEX is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FileInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `file_time` INTEGER NOT NULL, `message` TEXT, `status` INTEGER NOT NULL, `file_name` TEXT, `local_path` TEXT, `original_path` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `index` INTEGER NOT NULL, `aws_key` TEXT, `aws_region` TEXT, `aws_bucket` TEXT, `aws_id` INTEGER NOT NULL, `aws_bytes_current` INTEGER NOT NULL, `aws_bytes_total` INTEGER NOT NULL, `aws_status` TEXT, `aws_url` TEXT)");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // IF EXISTS keeps this from failing when a table is already gone.
        db.execSQL("DROP TABLE IF EXISTS `AwsTask`");
        db.execSQL("DROP TABLE IF EXISTS `FileInfo`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // mDatabase is Room's handle to the open file. The invalidation tracker then sets up its
        // watchers on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // The schema is accepted without inspecting any table, so a file whose columns differ from
        // the CREATE statements still opens.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    // config.name carries the file name given to databaseBuilder, aws_task.db.
    SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(new RoomOpenHelper(config, delegate, "aws_task_database_v1", "aws_task_database_v1"))
        .build();
    return config.sqliteOpenHelperFactory.create(helperConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the tables whose writes notify observers. A table left out would notify no one.
    return new InvalidationTracker(this, "AwsTask", "FileInfo");
  }

  @Override
  public void clearAllTables() {
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    // Both deletes share one transaction, so both tables are cleared or neither is. If a delete
    // throws, endTransaction in finally rolls back.
    try {
      beginTransaction();
      db.execSQL("DELETE FROM `AwsTask`");
      db.execSQL("DELETE FROM `FileInfo`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public AwsTaskDao awsTaskDao() {
    // The unlocked first check keeps later calls cheap, and the second check inside the lock stops
    // two threads from each making a DAO.
    if (_awsTaskDao == null) {
      synchronized (this) {
        if (_awsTaskDao == null) {
          _awsTaskDao = new AwsTaskDao_Impl(this);
        }
      }
    }
    return _awsTaskDao;
  }
}
