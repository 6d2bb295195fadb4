/*
 * Persists analytics messages and crash logs in a local SQLite database through the platform's
 * SQLiteOpenHelper. Callers normally go through getInstance, which builds one process-wide
 * instance on first use. Each read or write then opens the database itself, so no setup call is
 * needed beyond that. Analytics rows are queued with addAnalyticsMessage, fetched in batches with
 * getMessages, rewritten with updateAnalyticsMessage, and deleted one by one with
 * removeAnalyticsMessage or all at once with clearAnalyticsTable. Crash logs follow a similar add,
 * fetch and remove cycle, and the table is capped on each insert.
 */
package com.galdavan.accountcenter.analytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * Raising this makes onUpgrade run on the next open, which drops both tables and every row in
     * them.
     */
    public static final int SCHEMA_VERSION = 3;
    public static final String DATABASE_NAME = "ANALYTICS_DB";
    public static final String TABLE_ANALYTICS = "analytics_message";
    public static final String TABLE_CRASH_LOG = "crash_log";
    // Analytics Table Columns names
    public static final String KEY_ID = "_id";
    public static final String MSG = "message";
    public static final String RETRIES = "retries";
    /**
     * The value is stored in a column named "aid" and filled from the message's aid getter.
     */
    public static final String SESSION_ID = "aid";
    public static final String DESTINATION = "destination";
    // crash log columns
    public static final String LOG_TEXT = "log_text";
    /**
     * Both getInstance overloads share this field, so whichever runs first fixes the database name
     * for the rest of the process.
     */
    public static DatabaseHandler mInstance = null;
    public final String TAG = DatabaseHandler.class.getSimpleName();

    public DatabaseHandler(Context ctx, String dbName) {
        super(ctx, dbName, null, SCHEMA_VERSION);
    }

    public DatabaseHandler(Context ctx) {
        super(ctx, DATABASE_NAME, null, SCHEMA_VERSION);
    }

    /**
     * Synchronized on the class, so concurrent first calls build only one instance. Once it
     * exists, ctx and dbName are ignored; e.g. a call with "OTHER_DB" after one with the default
     * name still returns the default-name handler.
     */
    public static synchronized DatabaseHandler getInstance(Context ctx, String dbName) {
        if (mInstance == null) {
            mInstance = new DatabaseHandler(ctx, dbName);
        }
        return mInstance;
    }

    public static synchronized DatabaseHandler getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new DatabaseHandler(ctx);
        }
        return mInstance;
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is AUTOINCREMENT, so ids keep rising and are not reused after deletes. The crash-log
        // trimming relies on this to find the newest rows.
        String CREATE_ANALYTICS_MSG_TABLE = "CREATE TABLE " + TABLE_ANALYTICS + " ("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + MSG + " TEXT,"
                + RETRIES + " INTEGER, "
                + SESSION_ID + " TEXT , "
                + DESTINATION + " TEXT" + ")";
        db.execSQL(CREATE_ANALYTICS_MSG_TABLE);

        String CREATE_CRASH_LOG = "CREATE TABLE " + TABLE_CRASH_LOG + " ("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + LOG_TEXT + " TEXT" + ")";

        db.execSQL(CREATE_CRASH_LOG);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ANALYTICS);
        // Any version change drops both tables, so queued messages and crash logs are lost before
        // onCreate rebuilds them. IF EXISTS keeps this working when a table is absent.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CRASH_LOG);

        // Create tables again
        onCreate(db);
    }

    public void addAnalyticsMessage(AnalyticsMessage msgObj) {
        // getWritableDatabase opens or creates the database on demand, running onCreate or
        // onUpgrade first when needed.
        SQLiteDatabase db = this.getWritableDatabase();
        // No _id is put here; SQLite assigns it on insert.
        ContentValues values = new ContentValues();
        values.put(MSG, msgObj.getRequestString());
        values.put(RETRIES, msgObj.getRetries());
        values.put(SESSION_ID, msgObj.getAid());
        values.put(DESTINATION, msgObj.getDestination());
        String msg = "Adding Message::" + values.get(KEY_ID) + ":::" + msgObj.getRequestString() + ":::" + msgObj.getAid()
                + ":::" + msgObj.getRetries() + ":::" + msgObj.getDestination() + ":::" + TABLE_ANALYTICS;
        // Inserting Row
        db.insert(TABLE_ANALYTICS, null, values);
    }

    public void addCrashLogData(String crashLog) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Keeps only the nine highest ids before inserting, so the table holds at most ten logs
        // afterwards. E.g. with ids 1 to 12 present, rows 1 to 3 are deleted and the new row
        // becomes id 13.
        db.execSQL("DELETE FROM " + TABLE_CRASH_LOG + " WHERE _id NOT IN (SELECT _id FROM " + TABLE_CRASH_LOG + " ORDER BY _id DESC LIMIT 9)");
        ContentValues values = new ContentValues();
        values.put(LOG_TEXT, crashLog);
        // Inserting Row
        db.insert(TABLE_CRASH_LOG, null, values);
    }

    public void clearAnalyticsTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every queued message but keeps the table and its AUTOINCREMENT counter, so later
        // ids continue from the old maximum.
        db.execSQL("DELETE FROM " + TABLE_ANALYTICS);
    }

    // Getting single analytics message
    public AnalyticsMessage getAnalyticsMessage(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            // The column order in this projection matches the constructor arguments read by index
            // below: id, message, retries, aid, destination.
            cursor = db.query(TABLE_ANALYTICS, new String[]{KEY_ID,
                            MSG, RETRIES, SESSION_ID, DESTINATION}, KEY_ID + "=?",
                    new String[]{String.valueOf(id)}, null, null, null, null);
            // An unknown id yields an empty cursor, so the method falls through to return null.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                AnalyticsMessage msgObj = new AnalyticsMessage(cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4));
                return msgObj;
            }
        } finally {
            // Runs before the return inside the try, so the cursor is closed on both the found and
            // not-found paths.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public int getAnalyticsMsgCount() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Counts by loading every row into a cursor and reading its size; an empty table gives
            // 0.
            cursor = db.rawQuery("SELECT * FROM " + TABLE_ANALYTICS, null);
            return ((cursor != null) ? cursor.getCount() : 0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // Getting a limited number of crash logs, or all of them when limit is not positive
    public ArrayList<CrashLog> getCrashLogs(int limit) {
        ArrayList<CrashLog> crashLogs = new ArrayList<CrashLog>();
        // Select Query
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            String query = "";
            // A limit of zero or below drops the LIMIT clause and returns every crash log; e.g. 5
            // returns at most five rows. There is no ORDER BY, so row order is whatever SQLite
            // returns.
            if (limit > 0) {
                query = "SELECT * FROM " + TABLE_CRASH_LOG + " LIMIT " + limit;
            } else {
                query = "SELECT * FROM " + TABLE_CRASH_LOG;
            }
            cursor = db.rawQuery(query, null);
            // moveToFirst is false on an empty result, which leaves the list empty rather than
            // null.
            if (cursor.moveToFirst()) {
                do {
                    CrashLog log = new CrashLog();
                    // Columns are looked up by name, so this does not depend on the column order
                    // that SELECT * produces.
                    log.setRequestString(cursor.getString(cursor.getColumnIndex(LOG_TEXT)));
                    log.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID)));

                    // Adding row to list
                    crashLogs.add(log);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return crashLogs;
    }

    // Getting limited number of message
    public ArrayList<AnalyticsMessage> getMessages(int limit) {
        ArrayList<AnalyticsMessage> messageList = new ArrayList<AnalyticsMessage>();
        // Select Query
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            // Unlike getCrashLogs, the limit is always applied: 0 gives an empty list, and SQLite
            // treats a negative LIMIT as unbounded, so every row comes back. No ORDER BY is given,
            // so which rows come first is left to SQLite.
            String query = "SELECT * FROM " + TABLE_ANALYTICS + " LIMIT " + limit;
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    AnalyticsMessage msgObj = new AnalyticsMessage();
                    msgObj.setRequestString(cursor.getString(cursor.getColumnIndex(MSG)));
                    msgObj.setRetries(cursor.getInt(cursor.getColumnIndex(RETRIES)));
                    msgObj.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID)));
                    msgObj.setAid(cursor.getString(cursor.getColumnIndex(SESSION_ID)));
                    msgObj.setDestination(cursor.getString(cursor.getColumnIndex(DESTINATION)));
                    // Adding row to list
                    messageList.add(msgObj);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return messageList;
    }

    // Deleting single message
    public void removeAnalyticsMessage(int id) {
        // Deleting an id that is not present changes nothing and raises no error.
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete row in the database with specified condition
        db.delete(TABLE_ANALYTICS, KEY_ID + "=?",
                new String[]{String.valueOf(id)});
    }

    public void removeCrashLog(int id) {
        // Matches the _id that getCrashLogs sets on each CrashLog; a missing id deletes nothing.
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete row in the database with specified condition
        db.delete(TABLE_CRASH_LOG, KEY_ID + "=?",
                new String[]{String.valueOf(id)});
    }

    // Updating an analytics message
    public int updateAnalyticsMessage(AnalyticsMessage msg) {
        // Overwrites all four data columns of the row whose _id equals msg.getId() and returns how
        // many rows changed. The result is 0 when that id is gone, e.g. after
        // removeAnalyticsMessage.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(MSG, msg.getRequestString());
        values.put(RETRIES, msg.getRetries());
        values.put(SESSION_ID, msg.getAid());
        values.put(DESTINATION, msg.getDestination());
        // update row in the database with specified condition
        return db.update(TABLE_ANALYTICS, values, KEY_ID + " = ?",
                new String[]{String.valueOf(msg.getId())});
    }
}
