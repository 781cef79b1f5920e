/*
 * Stores builder records in one SQLite table. A record holds a name, its source library id,
 * background RGBW, animation, speed, direction, brightness and a star flag. It offers insert, full
 * update, lookups by id, highest id, library or star, and deletes. Each reader maps a cursor row
 * to a BuilderBean by column index.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.inuker.bluetooth.library.bean.BuilderBean;

import java.util.ArrayList;
import java.util.List;

public class BuilderSqlHelper extends SQLiteOpenHelper {
    private static final int VERSION = 1;
    private static final String TABLE_NAME = "builderTableName";
    /**
     * Column names are public, but every reader here uses fixed indexes, so these names and their
     * order in onCreate must stay in step.
     */
    public static final String ID = "_id";//Builder条目id
    public static final String FORM_LIBRARY_ID = "formLibraryId";//从哪个搭建库导入的
    public static final String BUILDER_NAME = "builderName";//Builder名
    public static final String BACKGROUND_RED = "backgroundRed";//红
    public static final String BACKGROUND_GREEN = "backgroundGreen";//绿
    public static final String BACKGROUND_BLUE = "backgroundBlue";//蓝
    public static final String BACKGROUND_WHITE = "backgroundWhite";//白
    public static final String ANIMATION = "animation";//动画ID
    public static final String ANIMATION_SPEED = "animationSpeed";//动画速度
    public static final String DIRECTION = "direction";//方向
    public static final String BRIGHTNESS = "brightness";//背景亮度
    public static final String ISSTAR = "isStar";//是不是已经是收藏状态了

    public BuilderSqlHelper(Context context) {
        // The table name doubles as the database file name, so this is a separate database from
        // the piece helper's.
        super(context, TABLE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sb = new StringBuilder();
        // Fixed column order, _id at 0 through isStar at 11, is what every cursor index below
        // relies on; this only runs when the database file is first created.
        sb.append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME)
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY,")
                .append(FORM_LIBRARY_ID).append(" INTEGER,")
                .append(BUILDER_NAME).append(" VARCHAR,")
                .append(BACKGROUND_RED).append(" INTEGER,")
                .append(BACKGROUND_GREEN).append(" INTEGER,")
                .append(BACKGROUND_BLUE).append(" INTEGER,")
                .append(BACKGROUND_WHITE).append(" INTEGER,")
                .append(ANIMATION).append(" INTEGER,")
                .append(ANIMATION_SPEED).append(" INTEGER,")
                .append(DIRECTION).append(" INTEGER,")
                .append(BRIGHTNESS).append(" INTEGER,").append(ISSTAR).append(" BOOL )");
        db.execSQL(sb.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void insert(BuilderBean builderBean) {
        SQLiteDatabase database = getWritableDatabase();
        // Eleven placeholders match the eleven listed columns in order; _id is omitted so SQLite
        // assigns it. The Boolean from isStar() is bound as 1 or 0.
        database.execSQL("INSERT INTO " + TABLE_NAME + " (" + FORM_LIBRARY_ID + "," + BUILDER_NAME + "," + BACKGROUND_RED + "," + BACKGROUND_GREEN + "," + BACKGROUND_BLUE + "," + BACKGROUND_WHITE + "," + ANIMATION + "," + ANIMATION_SPEED + "," + DIRECTION + "," + BRIGHTNESS + "," + ISSTAR + ")" +
                " VALUES (?,?,?,?,?,?,?,?,?,?,?)", new Object[]{builderBean.getFormLibraryId(), builderBean.getBuilderName(), builderBean.getBackgroundRed(), builderBean.getBackgroundGreen(), builderBean.getBackgroundBlue(), builderBean.getBackgroundWhite(), builderBean.getAnimation(), builderBean.getAnimationSpeed(), builderBean.getDirection(), builderBean.getBrightness(), builderBean.isStar()});
    }

    public void update(BuilderBean builderBean) {
        SQLiteDatabase database = getWritableDatabase();
        // Overwrites every column except _id for the row whose _id equals getId(); if no row has
        // that id, nothing changes.
        database.execSQL("UPDATE " + TABLE_NAME + " SET " +
                        FORM_LIBRARY_ID + " = ?," +
                        BUILDER_NAME + " = ? ," +
                        BACKGROUND_RED + " = ?," +
                        BACKGROUND_GREEN + " = ?," +
                        BACKGROUND_BLUE + " = ?," +
                        BACKGROUND_WHITE + " = ?," +
                        ANIMATION + "= ?," +
                        ANIMATION_SPEED + " = ?," +
                        DIRECTION + " = ?," +
                        BRIGHTNESS + " = ?," +
                        ISSTAR + " = ? " +
                        "WHERE " + ID + " = ?"
                , new Object[]{builderBean.getFormLibraryId(), builderBean.getBuilderName(), builderBean.getBackgroundRed(), builderBean.getBackgroundGreen(), builderBean.getBackgroundBlue(), builderBean.getBackgroundWhite(), builderBean.getAnimation(), builderBean.getAnimationSpeed(), builderBean.getDirection(), builderBean.getBrightness(),builderBean.isStar(), builderBean.getId()});
    }

    public BuilderBean queryForID(int id){
        SQLiteDatabase database = getReadableDatabase();
        // Looks up one row by primary key and returns null when no row has that id.
        Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE "+ID +" = " + id, null);
        BuilderBean bean = null;
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            bean = new BuilderBean();
            bean.setId(cursor.getInt(0));
            bean.setFormLibraryId(cursor.getInt(1));
            bean.setBuilderName(cursor.getString(2));
            bean.setBackgroundRed(cursor.getInt(3));
            bean.setBackgroundGreen(cursor.getInt(4));
            bean.setBackgroundBlue(cursor.getInt(5));
            bean.setBackgroundWhite(cursor.getInt(6));
            bean.setAnimation(cursor.getInt(7));
            bean.setAnimationSpeed(cursor.getInt(8));
            bean.setDirection(cursor.getInt(9));
            bean.setBrightness(cursor.getInt(10));
            // Any nonzero stored value reads as starred, matching the 1/0 written on insert and
            // update.
            bean.setStar(cursor.getInt(11)==0?false:true);
        }
        cursor.close();
        return bean;
    }

    public BuilderBean queryFormIDMax() {
        SQLiteDatabase database = getReadableDatabase();
        BuilderBean bean = null;
        // Picks the row holding the largest _id and returns null on an empty table. Since insert
        // lets SQLite assign _id as one past the current largest, calling this right after insert
        // normally yields the row just added.
        Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE " + ID + "=(SELECT MAX(" + ID + ") FROM " + TABLE_NAME + " )", null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            bean = new BuilderBean();
            bean.setId(cursor.getInt(0));
            bean.setFormLibraryId(cursor.getInt(1));
            bean.setBuilderName(cursor.getString(2));
            bean.setBackgroundRed(cursor.getInt(3));
            bean.setBackgroundGreen(cursor.getInt(4));
            bean.setBackgroundBlue(cursor.getInt(5));
            bean.setBackgroundWhite(cursor.getInt(6));
            bean.setAnimation(cursor.getInt(7));
            bean.setAnimationSpeed(cursor.getInt(8));
            bean.setDirection(cursor.getInt(9));
            bean.setBrightness(cursor.getInt(10));
            bean.setStar(cursor.getInt(11)==0?false:true);
        }
        cursor.close();
        return bean;
    }

    public List<BuilderBean> queryFormLibraryID(int libraryID) {
        SQLiteDatabase database = getReadableDatabase();
        // Returns every builder imported from one library, with no ordering clause, or an empty
        // list when none match.
        Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE " + FORM_LIBRARY_ID + " = " + libraryID, null);
        cursor.moveToFirst();
        List<BuilderBean> list = new ArrayList<>();
        while (!cursor.isAfterLast()) {
            BuilderBean bean = new BuilderBean();
            bean.setId(cursor.getInt(0));
            bean.setFormLibraryId(cursor.getInt(1));
            bean.setBuilderName(cursor.getString(2));
            bean.setBackgroundRed(cursor.getInt(3));
            bean.setBackgroundGreen(cursor.getInt(4));
            bean.setBackgroundBlue(cursor.getInt(5));
            bean.setBackgroundWhite(cursor.getInt(6));
            bean.setAnimation(cursor.getInt(7));
            bean.setAnimationSpeed(cursor.getInt(8));
            bean.setDirection(cursor.getInt(9));
            bean.setBrightness(cursor.getInt(10));
            bean.setStar(cursor.getInt(11)==0?false:true);
            list.add(bean);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public List<BuilderBean> queryFormStar() {
        SQLiteDatabase database = getReadableDatabase();
        // Comparing with 1 works because the star flag is written as 1 or 0.
        Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE " + ISSTAR + " = 1", null);
        cursor.moveToFirst();
        List<BuilderBean> list = new ArrayList<>();
        while (!cursor.isAfterLast()) {
            BuilderBean bean = new BuilderBean();
            bean.setId(cursor.getInt(0));
            bean.setFormLibraryId(cursor.getInt(1));
            bean.setBuilderName(cursor.getString(2));
            bean.setBackgroundRed(cursor.getInt(3));
            bean.setBackgroundGreen(cursor.getInt(4));
            bean.setBackgroundBlue(cursor.getInt(5));
            bean.setBackgroundWhite(cursor.getInt(6));
            bean.setAnimation(cursor.getInt(7));
            bean.setAnimationSpeed(cursor.getInt(8));
            bean.setDirection(cursor.getInt(9));
            bean.setBrightness(cursor.getInt(10));
            bean.setStar(cursor.getInt(11)==0?false:true);
            list.add(bean);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public List<BuilderBean> queryAll() {
        SQLiteDatabase database = getReadableDatabase();
        // Reads every row; the loop ends at once on an empty table, which gives an empty list.
        Cursor cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME, null);
        cursor.moveToFirst();
        List<BuilderBean> list = new ArrayList<>();
        while (!cursor.isAfterLast()) {
            BuilderBean bean = new BuilderBean();
            bean.setId(cursor.getInt(0));
            bean.setFormLibraryId(cursor.getInt(1));
            bean.setBuilderName(cursor.getString(2));
            bean.setBackgroundRed(cursor.getInt(3));
            bean.setBackgroundGreen(cursor.getInt(4));
            bean.setBackgroundBlue(cursor.getInt(5));
            bean.setBackgroundWhite(cursor.getInt(6));
            bean.setAnimation(cursor.getInt(7));
            bean.setAnimationSpeed(cursor.getInt(8));
            bean.setDirection(cursor.getInt(9));
            bean.setBrightness(cursor.getInt(10));
            bean.setStar(cursor.getInt(11)==0?false:true);
            list.add(bean);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Removes one row by primary key; an id that is not present deletes nothing.
     */
    public void delete(int id) {
        SQLiteDatabase database = getWritableDatabase();
        database.execSQL("DELETE FROM " + TABLE_NAME + " WHERE "+ID +" = ?", new Object[]{id});
    }

    /**
     * Removes all builders with the given library id; this touches only this table.
     */
    public void deleteFromLibraryID(int libraryId) {
        SQLiteDatabase database = getWritableDatabase();
        database.execSQL("DELETE FROM " + TABLE_NAME + " WHERE " + FORM_LIBRARY_ID + " = ?", new Object[]{libraryId});
    }
}
