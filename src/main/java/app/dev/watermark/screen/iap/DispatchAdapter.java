/*
 * Routes splash-screen progress errors, billing purchase updates and SQLite query results through
 * one mode-keyed class. Most of the work is in apply. Modes 9, 12, 13, 14, 15 and 16 read a
 * Cursor. Mode 11 queries a SQLiteDatabase and reuses mode 15 to map the rows. Modes 8 and 10 turn
 * a Throwable into a SynchronizationException. accept and onPurchasesUpdated pass their arguments
 * on to static methods of the splash activities and MyBillingClient, while extract, both then
 * overloads and translate only throw.
 */
package app.dev.watermark.screen.iap;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.dev.watermark.screen.splash.SplashActivity;
import app.dev.watermark.screen.splash.SplashActivityUMP;
import app.dev.watermark.screen.splash.SplashActivityUpgrade;
import app.dev.watermark.screen.splash.SplashActivityUpgrade_New;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * A single class for many one-method interfaces, where mode selects the behaviour. Each method
 * reacts only to its own listed modes and sends every other mode to its default branch. An
 * instance's mode must therefore match the interface it is used through. Modes that ran library
 * lambdas with no public equivalent throw.
 */
public final class DispatchAdapter implements PurchasesUpdatedListener, Consumer, Transformer,
        LibraryVersionComponent.VersionExtractor, Continuation, SuccessContinuation {
    public final int mode;

    public DispatchAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * The argument must be a Throwable for every mode. Mode 2 goes to SplashActivity, 3 to
     * SplashActivityUMP, 4 to SplashActivityUpgrade, and any other mode to
     * SplashActivityUpgrade_New.
     */
    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        switch (mode) {
            default: {
                SplashActivityUpgrade_New.runDoNothingOnError((Throwable) obj);
                return;
            }
            case 4: {
                SplashActivityUpgrade.dispatchProgressError((Throwable) obj);
                return;
            }
            case 3: {
                SplashActivityUMP.forwardProgressError((Throwable) obj);
                return;
            }
            case 2:
        }
        SplashActivity.ignoreProgressError((Throwable) obj);
    }

    /**
     * The argument's type depends on the mode: a Cursor for 9 and 12 to 16, a SQLiteDatabase for
     * 11, and a Throwable for 8 and 10. None of the cursor modes closes the cursor, so the caller
     * owns it.
     */
    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        switch (mode) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 25: {
                throw new UnsupportedOperationException();
            }
            case 21: {
                throw new UnsupportedOperationException();
            }
            case 16: {
                // Reads column 0 of the next row as a boxed Long and returns null when no row is
                // left, unlike mode 9, which returns 0L.
                Cursor cursor = (Cursor) obj;
                if (cursor.moveToNext()) {
                    return cursor.getLong(0);
                }
                return null;
            }
            case 15: {
                // Column 0 (_id) is skipped. Columns 1 to 3 become backend name, priority and
                // extras, and one TransportContext is built per row in cursor order.
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Extras are stored as Base64 text, decoded with default flags; a null column
                    // stays null instead of becoming an empty array.
                    builder.setExtras(string == null ? null : Base64.decode(string, 0));
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            case 14: {
                Cursor cursor = (Cursor) obj;
                // Joins the column 0 blobs of all rows in row order; for example, blobs of 3 and 5
                // bytes give an 8-byte array with the second copied at offset 3.
                ArrayList<byte[]> blobs = new ArrayList<byte[]>();
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                // The first pass sums the lengths so the result is allocated once at its exact
                // size; an empty cursor yields a zero-length array.
                byte[] result = new byte[totalLength];
                int index = 0;
                int offset = 0;
                while (index < blobs.size()) {
                    byte[] part = blobs.get(index);
                    System.arraycopy(part, 0, result, offset, part.length);
                    offset += part.length;
                    ++index;
                }
                return result;
            }
            case 13: {
                Cursor cursor = (Cursor) obj;
                // Advances the cursor by one row and reports whether that row exists.
                return cursor.moveToNext();
            }
            case 12: {
                Cursor cursor = (Cursor) obj;
                // Returns true when the cursor holds at least one row, without moving it.
                return cursor.getCount() > 0;
            }
            case 11: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // DISTINCT with the join keeps only contexts that have at least one event, and
                // each appears once however many events it has.
                Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    // Row mapping is delegated to a new mode-15 instance, so both paths turn rows
                    // into contexts the same way.
                    List list = (List) new DispatchAdapter(15).apply(cursor);
                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 10: {
                Throwable throwable = (Throwable) obj;
                Throwable cause = throwable;
                // Modes 10 and 8 differ only in the message; both keep the incoming Throwable as
                // the cause and never return.
                String message = "Timed out while trying to acquire the lock.";
                SynchronizationException exception = new SynchronizationException(message, cause);
                throw exception;
            }
            case 9: {
                Cursor cursor = (Cursor) obj;
                if (cursor.moveToNext()) {
                    return cursor.getLong(0);
                }
                // With no rows the result is 0L rather than null.
                return 0L;
            }
            // Mode 8 has no body of its own and falls through to the db-open timeout below.
            case 8:
        }
        Throwable throwable = (Throwable) obj;
        Throwable cause = throwable;
        String message = "Timed out while trying to open db.";
        SynchronizationException exception = new SynchronizationException(message, cause);
        throw exception;
    }

    /**
     * Every mode, including 17, 18 and 19, throws UnsupportedOperationException.
     */
    @Override
    public final String extract(Object obj) {
        int mode = this.mode;
        switch (mode) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 18: {
                throw new UnsupportedOperationException();
            }
            case 19: {
                throw new UnsupportedOperationException();
            }
            case 17:
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Mode 0 goes to notifyListenerPurchases and every other mode to notifyPurchasesUpdated, with
     * billingResult and list passed on unchanged.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        int mode = this.mode;
        switch (mode) {
            default: {
                MyBillingClient.notifyPurchasesUpdated(billingResult, list);
                return;
            }
            case 0:
        }
        MyBillingClient.notifyListenerPurchases(billingResult, list);
    }

    /**
     * Every mode, including 23, throws.
     */
    @Override
    public final Object then(Task task) {
        int mode = this.mode;
        switch (mode) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 23:
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Every mode, including 27 and 28, throws.
     */
    @Override
    public final Task then(Object result) {
        int mode = this.mode;
        switch (mode) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 28: {
                throw new UnsupportedOperationException();
            }
            case 27:
        }
        throw new UnsupportedOperationException();
    }

    public final void a(Exception exception) {
    }

    public final Object translate(Object object) {
        throw new UnsupportedOperationException();
    }
}
