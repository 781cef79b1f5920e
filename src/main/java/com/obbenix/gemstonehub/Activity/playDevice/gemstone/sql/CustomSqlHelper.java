package com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;
import com.inuker.bluetooth.library.bean.StaticBean;
import com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean.CustomBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores saved customs; the gemstones' colours are kept as one JSON array per row. _id is
 * assigned by SQLite on insert.
 */
public class CustomSqlHelper extends SQLiteOpenHelper {
    private static final int VERSION = 1;
    private static final String TABLE_NAME = "customTableName";
    public static final String ID = "_id";
    public static final String NAME = "name";
    public static final String COLORS = "colors";

    public CustomSqlHelper(Context context) {
        // The table name doubles as the database file name, like the other gemstone helpers.
        super(context, TABLE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" + ID + " INTEGER PRIMARY KEY," + NAME + " VARCHAR," + COLORS + " VARCHAR)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void insert(CustomBean customBean) {
        ContentValues values = new ContentValues();
        values.put(NAME, customBean.getName());
        values.put(COLORS, JSON.toJSONString(customBean.getColors()));
        getWritableDatabase().insert(TABLE_NAME, null, values);
    }

    /**
     * Every saved custom in the order saved; empty list when none.
     */
    public List<CustomBean> queryAll() {
        Cursor cursor = getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, ID);
        List<CustomBean> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            CustomBean bean = new CustomBean();
            bean.setId(cursor.getInt(0));
            bean.setName(cursor.getString(1));
            bean.setColors(JSON.parseArray(cursor.getString(2), StaticBean.class));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    public void delete(int id) {
        getWritableDatabase().delete(TABLE_NAME, ID + " = ?", new String[]{String.valueOf(id)});
    }
}
