/*
 * Stores a fixed list of RGBW colour presets, each with an enable flag, in its own SQLite
 * database, and seeds twelve rows when that database is first created. queryAll reads every row
 * into a StaticBean by column position. update rewrites all four channels and the flag of the row
 * with the bean's id, and delete removes a row by id. No method here adds rows after creation, so
 * update and delete only ever act on the seeded ids.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.inuker.bluetooth.library.bean.StaticBean;

import java.util.ArrayList;
import java.util.List;

public class StaticSqlHelper extends SQLiteOpenHelper {
    public static final String STATIC_TABLE_NAME = "static_table_name";
    private static final int VERSION = 1;
    public static final String ID = "_id";
    public static final String RED = "red";
    public static final String GREEN = "green";
    public static final String BLUE = "blue";
    public static final String WHITE = "white";
    public static final String ENABLE = "enable";

    public StaticSqlHelper(Context context) {
        super(context, STATIC_TABLE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order _id, red, green, blue, white, enable matches indices 0 to 5 in queryAll.
        // enable is stored as an integer, with Java booleans bound as 1 or 0.
        String sql = "CREATE TABLE IF NOT EXISTS static_table_name (_id INTEGER PRIMARY KEY,red INTEGER,green INTEGER,blue INTEGER,white INTEGER,enable BOOL)";
        db.execSQL(sql);

        String defaultSql = "INSERT INTO static_table_name (red,green,blue,white,enable)VALUES (? , ? , ?, ? , ?)";
        // In a fresh table these twelve rows get _id 1 to 12 in this order: nine enabled rows,
        // then three disabled rows with every channel at 0.
        Object[][] presets = new Object[][] {
            {255, 0, 0, 0, true},
            {0, 255, 0, 0, true},
            {0, 0, 255, 0, true},
            {255, 255, 0, 0, true},
            {0, 255, 255, 0, true},
            {255, 0, 255, 0, true},
            {0, 0, 0, 255, true},
            {255, 255, 255, 0, true},
            {255, 255, 255, 255, true},
            {0, 0, 0, 0, false},
            {0, 0, 0, 0, false},
            {0, 0, 0, 0, false},
        };

        // Each preset row binds to the five placeholders in column order: red, green, blue, white,
        // enable.
        for (int i = 0; i < presets.length; ++i) {
            db.execSQL(defaultSql, presets[i]);
        }
    }

    public List<StaticBean> queryAll() {
        SQLiteDatabase db = getReadableDatabase();
        String sql = "SELECT * FROM " + STATIC_TABLE_NAME;
        Cursor cur = db.rawQuery(sql, null);
        cur.moveToFirst();

        List<StaticBean> array = new ArrayList<>();
        while (!cur.isAfterLast()) {
            StaticBean bean = new StaticBean();
            bean.setId(cur.getInt(0));
            bean.setRed(cur.getInt(1));
            bean.setGreen(cur.getInt(2));
            bean.setBlue(cur.getInt(3));
            bean.setWhite(cur.getInt(4));
            // Any non-zero stored value reads back as enabled, which matches the 1 written for
            // true.
            bean.setEnable(cur.getInt(5) != 0);
            array.add(bean);
            cur.moveToNext();
        }

        cur.close();

        return array;
    }

    public void update(StaticBean staticBean) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "UPDATE " + STATIC_TABLE_NAME + " SET red = ? ,green = ?,blue = ?,white = ?,enable = ? WHERE _id = ?";
        // The binding order must follow the placeholders: the four channels, then the flag, then
        // the id for the WHERE clause.
        Object[] bindArgs = new Object[]{
            staticBean.getRed(),
            staticBean.getGreen(),
            staticBean.getBlue(),
            staticBean.getWhite(),
            staticBean.isEnable(),
            staticBean.getId()
        };
        db.execSQL(sql, bindArgs);
    }

    public void delete(int id) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "DELETE FROM " + STATIC_TABLE_NAME + " WHERE _id = ?";
        // A deleted row is never re-seeded, because onCreate does not run again for an existing
        // database.
        Object[] bindArgs = new Object[] { id };
        db.execSQL(sql, bindArgs);
    }

    /**
     * The body is empty, so a higher VERSION leaves the stored presets untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
