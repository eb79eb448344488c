/*
 * Declares the Room database holding AwsTask and FileInfo rows at schema version 1, and hands out
 * its one DAO.
 */
package com.evnevio.baby.photoupload.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The upload queue's database: tasks and their files.
 */
@Database(entities = {AwsTask.class, FileInfo.class}, version = 1, exportSchema = false)
public abstract class AwsTaskDatabase extends RoomDatabase {
    public abstract AwsTaskDao awsTaskDao();
}
