/*
 * Keeps logo image file paths with their dates in the logo table. addLogo writes a path and its
 * date as epoch milliseconds. getAllLogos reads the rows back into GalleryItem objects, and
 * deletes rows whose file is gone through deletePhoto while it reads.
 */
package app.dev.watermark.data.local.logo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.dev.watermark.data.local.SQLiteHepler;
import app.dev.watermark.data.model.GalleryItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DAOLogo {
    public static final String LOGO_TABLE = "logo";
    public static final String ID = "_id";
    public static final String PATH = "path";
    public static final String DATE = "date";

    SQLiteHepler sqLiteHepler;
    SQLiteDatabase db;
    Context context;

    public DAOLogo(Context context) {
        sqLiteHepler = new SQLiteHepler(context);
        this.context = context;
    }

    /**
     * The date is stored as getTime() milliseconds. getAllLogos reads that column as a string and
     * parses it with Long.parseLong, so the value must stay numeric.
     */
    public void addLogo(GalleryItem data) {
        db = sqLiteHepler.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(PATH, data.getPath());
        values.put(DATE, data.getDate().getTime());

        db.insert("logo", null, values);
    }

    public void deletePhoto(String address) {
        // Removes every row whose path equals address. It opens the writable database through
        // the db field before deleting.
        db = sqLiteHepler.getWritableDatabase();
        db.delete(LOGO_TABLE, PATH + "= ?", new String[]{address});
    }

    /**
     * Column 1 is path and column 2 is date, following the create order in the helper. When a file
     * is missing, continue in the do-while still reaches moveToNext, so the loop skips that row
     * and advances. An empty table returns an empty list.
     */
    public List<GalleryItem> getAllLogos() {
        List<GalleryItem> questions = new ArrayList<GalleryItem>();
        db = sqLiteHepler.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + LOGO_TABLE, null);
        if (cursor.moveToFirst()) {
            do {
                String fileName=cursor.getString(1);
                // Entries whose file no longer exists are removed from the table
                if(!new File(fileName).exists()){
                    deletePhoto(fileName);
                    continue;
                }

                GalleryItem logoDb = new GalleryItem();
                logoDb.setPath(cursor.getString(1));
                logoDb.setDate(new Date(Long.parseLong(cursor.getString(2))));

                questions.add(logoDb);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return questions;
    }
}
