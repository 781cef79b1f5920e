/*
 * Keeps the user's collection folders in a SQLite table of an id, an icon number and a name, and
 * seeds one folder named Favs when the database is first created. Each method opens the database
 * through SQLiteOpenHelper on every call and runs one statement. Reads copy cursor rows into
 * LibraryBean objects by column position. insert adds a row whose id SQLite assigns, and
 * queryFromMax reads that newest row back; update, query and delete address a row by that id.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean.LibraryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏库表
 */

public class LibrarySqlHelper extends SQLiteOpenHelper {
    /**
     * Used as the database file name passed to the constructor and as the table name in the
     * concatenated queries; the literal SQL strings spell the same name out, so they must change
     * together.
     */
    private static final String LIBRARY_TABLE_NAME = "library_table_name";
    private static final int VERSION = 1;
    public static final String LIBRARYICON = "libraryIcon";
    public static final String LIBRARYNAME = "libraryName";
    public static final String ID = "_id";
    public LibrarySqlHelper (Context context) {
        super(context, LIBRARY_TABLE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The reads depend on this column order (_id, libraryIcon, libraryName) when they call
        // getInt(0), getInt(1) and getString(2) on SELECT * results. _id INTEGER PRIMARY KEY makes
        // SQLite assign the id whenever an insert leaves it out.
        String sql = "CREATE TABLE IF NOT EXISTS library_table_name (_id INTEGER PRIMARY KEY,libraryIcon INTEGER,libraryName VARCHAR )";
        db.execSQL(sql);

        /* 添加默认收藏夹 Favs*/
        String defaultSql = "INSERT INTO library_table_name (libraryIcon,libraryName) VALUES (?, ?)";

        // onCreate runs only when the database file is first created, so Favs is added once; in a
        // fresh table it gets _id 1 and icon 0.
        Object[] bindArgs = new Object[] {0, "Favs"};
        db.execSQL(defaultSql, bindArgs);
    }

    /**
     * 添加收藏
     */
    public void insert(int libraryIcon, String libraryName) {
        // No id is bound, so SQLite picks one; a caller that needs it can read the new row back
        // with queryFromMax.
        SQLiteDatabase db = getWritableDatabase();
        String sql = "INSERT INTO library_table_name (libraryIcon,libraryName) VALUES (?, ?)";

        Object[] bindArgs = new Object[] {libraryIcon, libraryName};
        db.execSQL(sql, bindArgs);
    }

    /**
     * 修改收藏夹
     */
    public void update(LibraryBean bean) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "UPDATE library_table_name set libraryIcon = ?, libraryName = ?  WHERE _id = ?";

        // Both icon and name are overwritten from the bean; a bean whose id matches no row changes
        // nothing.
        Object[] bindArgs = new Object[] {bean.getLibraryIcon(), bean.getLibraryName(), bean.getId()};
        db.execSQL(sql, bindArgs);
    }

    /**
     * 修改收藏夹
     */
    public void update(int id, int libraryIcon, String libraryName) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "UPDATE library_table_name set libraryIcon = ?, libraryName = ?  WHERE _id = ?";

        Object[] bindArgs = new Object[] {libraryIcon, libraryName, id};
        db.execSQL(sql, bindArgs);
    }

    /**
     * query
     */
    public LibraryBean query(int id) {
        LibraryBean bean = null;
        SQLiteDatabase db = getReadableDatabase();
        String sql = "SELECT * FROM " + LIBRARY_TABLE_NAME + " WHERE _id = " + id;
        Cursor cur = db.rawQuery(sql, null);
        cur.moveToFirst();
        // The loop runs at most once because the break stops it after the first row. The result is
        // that row's bean, or null when no row has this id.
        while (!cur.isAfterLast()) {
            bean = new LibraryBean();
            bean.setId(cur.getInt(0));
            bean.setLibraryIcon(cur.getInt(1));
            bean.setLibraryName(cur.getString(2));
            break;
        }
        cur.close();
        return bean;
    }



    /**
     * 查询所有的收藏夹列表
     */
    public List<LibraryBean> queryAll() {
        SQLiteDatabase db = getReadableDatabase();
        String sql = "SELECT * FROM " + LIBRARY_TABLE_NAME;
        Cursor cur = db.rawQuery(sql, null);
        cur.moveToFirst();

        List<LibraryBean> array = new ArrayList<>();
        // On an empty table isAfterLast is already true after moveToFirst, so the loop is skipped
        // and an empty list is returned. There is no ORDER BY, so rows come in whatever order
        // SQLite returns them.
        while (!cur.isAfterLast()) {
            LibraryBean bean = new LibraryBean();
            bean.setId(cur.getInt(0));
            bean.setLibraryIcon(cur.getInt(1));
            bean.setLibraryName(cur.getString(2));
            array.add(bean);
            cur.moveToNext();
        }

        cur.close();

        return array;
    }

    /**
     * 即 取最新加入的收藏夹
     */
    public LibraryBean queryFromMax() {
        LibraryBean bean = null;
        SQLiteDatabase db = getReadableDatabase();
        // Without an explicit _id, SQLite gives a new row one more than the largest existing id,
        // so MAX(_id) picks the row inserted last. On an empty table the subquery yields NULL,
        // nothing matches and null is returned.
        String sql = "SELECT * FROM " + LIBRARY_TABLE_NAME + " WHERE _id=(SELECT MAX(_id) FROM " + LIBRARY_TABLE_NAME + " )";
        Cursor cur = db.rawQuery(sql, null);
        cur.moveToFirst();
        while (!cur.isAfterLast()) {
            bean = new LibraryBean();
            bean.setId(cur.getInt(0));
            bean.setLibraryIcon(cur.getInt(1));
            bean.setLibraryName(cur.getString(2));
            break;
        }
        cur.close();
        return bean;
    }

    /**
     * 删除收藏夹
     */
    public void delete(int id) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "DELETE FROM " + LIBRARY_TABLE_NAME + " WHERE _id = ?";
        Object[] bindArgs = new Object[] { id };
        // Deleting an id that does not exist changes nothing; the seeded Favs row can be deleted
        // like any other.
        db.execSQL(sql, bindArgs);
    }

    /**
     * The body is empty, so raising VERSION reaches here and leaves the existing table as it was.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
