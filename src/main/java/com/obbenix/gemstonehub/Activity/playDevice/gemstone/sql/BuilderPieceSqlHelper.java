/*
 * Stores builder pieces, each an RGBW color tied to a builder id, in a single SQLite table. It
 * also reads them back and deletes them by builder id.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.inuker.bluetooth.library.bean.BuilderPieceBean;

import java.util.ArrayList;
import java.util.List;

public class BuilderPieceSqlHelper extends SQLiteOpenHelper {
    private static final int VERSION = 1;
    private static final String BUILDER_PIECE_TABLE_NAME = "builder_piece_table_name";
    private static final String ID = "_id";
    private static final String RED = "red";
    private static final String GREEN = "green";
    private static final String BLUE = "blue";
    private static final String WHITE = "white";
    private static final String FROMBUILDERID = "from_builder_id";

    public BuilderPieceSqlHelper(Context context) {
        // The table name also serves as the database file name, so this table lives in its own
        // database file.
        super(context, BUILDER_PIECE_TABLE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sb = new StringBuilder();
        // Only runs when the database file is first created. The column order set here is the
        // order the reader below depends on by index.
        sb.append("CREATE TABLE IF NOT EXISTS ").append(BUILDER_PIECE_TABLE_NAME)
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY,")
                .append(FROMBUILDERID).append(" INTEGER,")
                .append(RED).append(" INTEGER,")
                .append(GREEN).append(" INTEGER,")
                .append(BLUE).append(" INTEGER,")
                .append(WHITE).append(" INTEGER)");
        db.execSQL(sb.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void insert(BuilderPieceBean builderPieceBean) {
        SQLiteDatabase database = getWritableDatabase();
        // _id is left out, so SQLite assigns it as the INTEGER PRIMARY KEY.
        database.execSQL(" INSERT INTO " + BUILDER_PIECE_TABLE_NAME + "(" + FROMBUILDERID + "," + RED + "," + GREEN + "," + BLUE + "," + WHITE + ")VALUES (?,?,?,?,?)", new Object[]{builderPieceBean.getFormBuilderId(), builderPieceBean.getRed(), builderPieceBean.getGreen(), builderPieceBean.getBlue(), builderPieceBean.getWhite()});
    }

    public List<BuilderPieceBean> queryFromBuilderId(int builderId) {
        SQLiteDatabase database = getReadableDatabase();
        // Returns every piece whose from_builder_id equals builderId, with no ordering clause; if
        // none match, the list is empty because an empty cursor reports isAfterLast right away.
        Cursor cursor = database.rawQuery("SELECT * FROM " + BUILDER_PIECE_TABLE_NAME + " WHERE " + FROMBUILDERID + " = " + builderId, null);
        cursor.moveToFirst();
        List<BuilderPieceBean> list = new ArrayList<>();
        while (!cursor.isAfterLast()) {
            BuilderPieceBean bean = new BuilderPieceBean();
            // Indexes 0–5 follow the column order from onCreate: _id, from_builder_id, red, green,
            // blue, white.
            bean.setId(cursor.getInt(0));
            bean.setFormBuilderId(cursor.getInt(1));
            bean.setRed(cursor.getInt(2));
            bean.setGreen(cursor.getInt(3));
            bean.setBlue(cursor.getInt(4));
            bean.setWhite(cursor.getInt(5));
            list.add(bean);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public void deleteFromBuilderID(int builderId) {
        SQLiteDatabase database = getWritableDatabase();
        // Removes all pieces of one builder; deleting a builder id with no pieces changes nothing.
        database.execSQL("DELETE FROM " + BUILDER_PIECE_TABLE_NAME + " WHERE " + FROMBUILDERID + " = ?", new Object[]{builderId});
    }
}
