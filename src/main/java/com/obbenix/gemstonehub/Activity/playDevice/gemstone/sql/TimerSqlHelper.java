/*
 * Saves TimerBean rows in one SQLite table and reads back those of one device or group. The
 * private values helper turns every bean field except id and builderBean into columns, and both
 * insert and update use it, so the two always write the same columns. queryFor reads the columns
 * back by position, so the CREATE TABLE order, values and the cursor reads must change together.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.inuker.bluetooth.library.bean.TimerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the gemstone timers of each device (deviceId, groupId -1) or group (no deviceId); the
 * builder is kept by its id in BuilderSqlHelper, the custom by its id.
 */
public class TimerSqlHelper extends SQLiteOpenHelper {
    private static final int VERSION = 1;
    private static final String TABLE_NAME = "timer_table_name";
    private static final String ID = "_id";
    private static final String DEVICE_ID = "deviceId";
    private static final String GROUP_ID = "groupId";
    private static final String NAME = "name";
    private static final String TIMER_TYPE = "timerType";
    private static final String BUILDER_ID = "builderId";
    private static final String CUSTOM_ID = "customId";
    private static final String BAOLIU = "baoliu";
    private static final String WEEK = "week";
    private static final String START_MONTH = "startMonth";
    private static final String START_DAY = "startDay";
    private static final String START_HOUR = "startHour";
    private static final String START_MINUTE = "startMinute";
    private static final String END_MONTH = "endMonth";
    private static final String END_DAY = "endDay";
    private static final String END_HOUR = "endHour";
    private static final String END_MINUTE = "endMinute";

    public TimerSqlHelper(Context context) {
        // The table name is also passed as the database file name.
        super(context, TABLE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY column stands for SQLite's rowid, so an insert without _id gets
        // the next free value.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" + ID + " INTEGER PRIMARY KEY," + DEVICE_ID + " VARCHAR,"
                + GROUP_ID + " INTEGER," + NAME + " VARCHAR," + TIMER_TYPE + " INTEGER," + BUILDER_ID + " INTEGER," + CUSTOM_ID + " INTEGER,"
                + BAOLIU + " INTEGER," + WEEK + " INTEGER," + START_MONTH + " INTEGER," + START_DAY + " INTEGER,"
                + START_HOUR + " INTEGER," + START_MINUTE + " INTEGER," + END_MONTH + " INTEGER," + END_DAY + " INTEGER," + END_HOUR + " INTEGER,"
                + END_MINUTE + " INTEGER)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Only builderId is stored, not builderBean. A group timer's null deviceId becomes NULL, and a
     * device timer keeps its default groupId of -1.
     */
    private static ContentValues values(TimerBean bean) {
        ContentValues values = new ContentValues();
        values.put(DEVICE_ID, bean.getDeviceId());
        values.put(GROUP_ID, bean.getGroupId());
        values.put(NAME, bean.getName());
        values.put(TIMER_TYPE, bean.getTimerType());
        values.put(BUILDER_ID, bean.getBuilderId());
        values.put(CUSTOM_ID, bean.getCustomId());
        values.put(BAOLIU, bean.getBaoliu());
        values.put(WEEK, bean.getWeek());
        values.put(START_MONTH, bean.getStartMonth());
        values.put(START_DAY, bean.getStartDay());
        values.put(START_HOUR, bean.getStartHour());
        values.put(START_MINUTE, bean.getStartMinute());
        values.put(END_MONTH, bean.getEndMonth());
        values.put(END_DAY, bean.getEndDay());
        values.put(END_HOUR, bean.getEndHour());
        values.put(END_MINUTE, bean.getEndMinute());
        return values;
    }

    /**
     * _id is left out so SQLite assigns it.
     */
    public void insert(TimerBean bean) {
        // The new _id that SQLite assigns is not copied back, so the bean keeps id -1 until the
        // timers are read again.
        getWritableDatabase().insert(TABLE_NAME, null, values(bean));
    }

    /**
     * Rewrites every column of the row whose _id equals bean.getId().
     */
    public void update(TimerBean bean) {
        // An unsaved bean has id -1, which no inserted row has, so this changes nothing for it.
        getWritableDatabase().update(TABLE_NAME, values(bean), ID + " = ?", new String[]{String.valueOf(bean.getId())});
    }

    /**
     * The timers of a device (groupId -1) or of a group (deviceId null), in table order; the builder
     * itself is not read here.
     */
    public List<TimerBean> queryFor(String deviceId, long groupId) {
        SQLiteDatabase database = getReadableDatabase();
        // IFNULL turns a stored NULL deviceId into '', so a group query passes "" where it would
        // have passed null. Android refuses null bind values, and "= NULL" never matches in SQL.
        // For example, queryFor(null, 5) binds "" and "5". The INTEGER column converts "5" to 5,
        // so the group 5 rows whose deviceId is NULL match.
        Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE IFNULL(" + DEVICE_ID + ", '') = ? AND " + GROUP_ID + " = ?",
                new String[]{deviceId == null ? "" : deviceId, String.valueOf(groupId)});
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        List<TimerBean> list = new ArrayList<>();
        while (!cursor.isAfterLast()) {
            // Column indexes follow the CREATE TABLE order.
            TimerBean bean = new TimerBean();
            bean.setId(cursor.getInt(0));
            bean.setDeviceId(cursor.getString(1));
            bean.setGroupId(cursor.getLong(2));
            bean.setName(cursor.getString(3));
            bean.setTimerType(cursor.getInt(4));
            bean.setBuilderId(cursor.getInt(5));
            bean.setCustomId(cursor.getInt(6));
            bean.setBaoliu(cursor.getInt(7));
            bean.setWeek(cursor.getInt(8));
            bean.setStartMonth(cursor.getInt(9));
            bean.setStartDay(cursor.getInt(10));
            bean.setStartHour(cursor.getInt(11));
            bean.setStartMinute(cursor.getInt(12));
            bean.setEndMonth(cursor.getInt(13));
            bean.setEndDay(cursor.getInt(14));
            bean.setEndHour(cursor.getInt(15));
            bean.setEndMinute(cursor.getInt(16));
            list.add(bean);
            cursor.moveToNext();
        }
        // The cursor is closed before returning, after every row has been copied into a bean.
        cursor.close();
        return list;
    }
}
