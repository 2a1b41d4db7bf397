/*
 * Stores a server address and port as rows of a one-table SQLite database: row ID 1 holds the
 * address and row ID 5 the port. The constructor opens the database through DatabaseHelper, or
 * reuses an open one, and makes sure the table exists. setServerIPA then writes row 1 and calls
 * setServerPort for row 5, each inserting when the row is missing and updating otherwise. The
 * connection and helper are static, so every instance shares them, and closeDB closes them for all
 * instances.
 */
package com.landicorp.idcard.reader.lib.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SetServerIP {
    /**
     * A full file path rather than a bare database name, so the helper opens the file at exactly
     * this location.
     */
    private static final String DB_NAME = "/sdcard/yishu/usingservice.db";
    /**
     * Passed to the helper, but onUpgrade is empty, so raising this number leaves the existing
     * table and rows as they are.
     */
    private static final int DB_VERSION = 2;     //版本号

    /**
     * Shared by all instances; set in initDatabase and closed in closeDB.
     */
    private static SQLiteDatabase mDB;
    private static DatabaseHelper mOpenHelper;


    /**
     * IF NOT EXISTS lets both the helper's onCreate and initDatabase run this on the same file
     * without failing.
     */
    public static String DB_CREATE_TABLE_IPCONFIG = "CREATE TABLE IF NOT EXISTS [setipconfig] ("
            + "[ID] INTEGER PRIMARY KEY,"
            + "[IP] VARCHAR)";

    /** 数据库创建
     * @param db
     */
    private void DbCreate(SQLiteDatabase db) {
        db.execSQL(DB_CREATE_TABLE_IPCONFIG);
    }

    /** 初始化
     * @param context
     */
    private void initDatabase(Context context) {
        // A new helper is built only when there is no connection yet or closeDB has closed it;
        // otherwise new instances reuse the open one.
        if (mDB == null || !mDB.isOpen()) {
            mOpenHelper = new DatabaseHelper(context);
            mDB = mOpenHelper.getWritableDatabase();
        }
        // Runs on every construction, even right after onCreate made the table, relying on IF NOT
        // EXISTS.
        DbCreate(mDB);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(DB_CREATE_TABLE_IPCONFIG);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

    }

    /**
     * Needs mDB opened by the constructor; a port written twice replaces the first value instead
     * of adding a second row.
     */
    private void setServerPort(String port){
        Cursor cr = null;
        int count = 0;
        String sql = "select IP from setipconfig where ID=5;";
        cr = mDB.rawQuery(sql, null);
        // count becomes 1 only when a row with ID 5 exists, which picks the update branch below.
        if (cr.moveToFirst() && !cr.isAfterLast()) {
            count = 1;
        }
        cr.close();
        if (count == 0) {
            sql = "insert into setipconfig (ID,IP) values(5,?);";
            mDB.execSQL(sql, new Object[]{port});
        } else {
            sql = "update setipconfig set IP=? where ID=5;";
            mDB.execSQL(sql, new Object[]{port});
        }
    }
    public SetServerIP(Context context) {
        super();
        initDatabase(context);
    }

    /**
     * Writes the address first and the port second, so on return both rows hold the latest values.
     */
    public void setServerIPA(String ipAddr,String port) {
        Cursor cr = null;
        int count = 0;
        String sql = "select IP from setipconfig where ID=1;";
        cr = mDB.rawQuery(sql, null);
        if (cr.moveToFirst() && !cr.isAfterLast()) {
            count = 1;
        }
        cr.close();
        if (count == 0) {
            sql = "insert into setipconfig (ID,IP) values(1,?);";
            mDB.execSQL(sql, new Object[]{ipAddr});
        } else {
            sql = "update setipconfig set IP=? where ID=1;";
            mDB.execSQL(sql, new Object[]{ipAddr});
        }
        setServerPort(port);
    }

    /**
     * Closes the shared static connection, so every instance is affected; the next constructor
     * reopens it because initDatabase checks isOpen.
     */
    public void closeDB() {
        mDB.close();
        mOpenHelper.close();
    }

}
