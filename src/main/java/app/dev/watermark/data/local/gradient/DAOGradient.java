/*
 * Stores and reads gradient color pairs in the gradient table. Each call opens the database
 * through the helper and keeps it in the shared db field. Reads map rows into DAOGradientModel
 * objects by column position, and saveGradientColor inserts a row whose id the database assigns.
 */
package app.dev.watermark.data.local.gradient;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.dev.watermark.data.local.SQLiteHepler;
import app.dev.watermark.screen.create.gradient.GradientModel;

import java.util.ArrayList;
import java.util.List;

public class DAOGradient {

    public static final String GRADIENT_TABLE="gradient";
    public static final String _ID="_id";
    public static final String START_COLOR="start_color";
    public static final String END_COLOR="end_color";
    Context context;
    SQLiteHepler sqLiteHepler;
    SQLiteDatabase db;

    public DAOGradient(Context context) {
        sqLiteHepler=new SQLiteHepler(context);
        this.context = context;
    }

    /**
     * Returns every stored gradient, or an empty list when the table has no rows. Column indexes
     * 0, 1 and 2 match the _id, start_color and end_color order in the table's create statement.
     */
    public List<DAOGradientModel> getAllGradient() {
        List<DAOGradientModel> gradientModels = new ArrayList<DAOGradientModel>();
        db = sqLiteHepler.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + GRADIENT_TABLE, null);
        if (cursor.moveToFirst()) {
            do {
                DAOGradientModel model = new DAOGradientModel();
                model.id = cursor.getInt(0);
                model.startColor = cursor.getInt(1);
                model.endColor = cursor.getInt(2);
                gradientModels.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return gradientModels;
    }

    /**
     * Sorting by _id descending with limit 1 picks the most recently inserted row, since ids
     * autoincrement. With an empty table the result is not null: its id, startColor and endColor
     * all stay 0.
     */
    public DAOGradientModel getLatestGradient() {
        db = sqLiteHepler.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + GRADIENT_TABLE + " ORDER BY " + _ID + " DESC LIMIT 1", null);
        DAOGradientModel gradientModels = new DAOGradientModel();
        if (cursor.moveToFirst()) {
                gradientModels.id = cursor.getInt(0);
                gradientModels.startColor = cursor.getInt(1);
                gradientModels.endColor = cursor.getInt(2);
        }
        cursor.close();
        return gradientModels;
    }



    /**
     * Only the two colors are written; model.id is ignored and the new row gets the next
     * autoincrement id.
     */
    public void saveGradientColor(DAOGradientModel model){
        db=sqLiteHepler.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(START_COLOR, model.startColor);
        values.put(END_COLOR, model.endColor);
        db.insert(GRADIENT_TABLE, null, values);
    }
    public void deleteGradient(GradientModel model) {

    }
}
