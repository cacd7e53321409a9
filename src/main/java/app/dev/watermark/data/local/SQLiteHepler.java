/*
 * Opens the app's local SQLite database and creates its two tables, gradient and logo, which the
 * gradient and logo DAO classes read and write through this helper.
 */
package app.dev.watermark.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHepler extends SQLiteOpenHelper {

    public static final String DB_NAME="tttTeam";
    public SQLiteHepler(Context context) {
        super(context, DB_NAME, null, 2);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table gradient(_id INTEGER PRIMARY KEY AUTOINCREMENT, start_color integer, end_color integer);");
        db.execSQL("create table logo(_id INTEGER PRIMARY KEY AUTOINCREMENT, path text, date text)");
    }

    /**
     * Any version change drops both tables and recreates them empty, so stored gradients and logos
     * are lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS gradient");
        db.execSQL("DROP TABLE IF EXISTS logo");

        onCreate(db);
    }

}
