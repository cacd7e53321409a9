/*
 * Bundles several unrelated callbacks into one object that stores a receiver, two arguments and a
 * case number. Each interface method casts those stored objects and forwards them, together with
 * its own argument, to one target. apply() and then() switch on caseId to pick that target, while
 * execute(), onConsentInfoUpdateSuccess() and onSuccess() have one fixed target each and ignore
 * it. Two apply() branches work on SQLite data directly. One runs given statements against the
 * events tables, and the other rebuilds event objects from a cursor into a caller-supplied list.
 * Whoever builds an instance must pair caseId with arguments of the types that branch casts to.
 */
package app.dev.watermark.screen.splash.ump;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.dev.watermark.screen.iap.DispatchAdapter;

import com.google.android.datatransport.runtime.i_2;
import com.google.android.datatransport.runtime.j_2;
import com.google.android.datatransport.runtime.s_2;
import com.google.android.datatransport.runtime.scheduling.persistence.c_2;
import com.google.android.datatransport.runtime.scheduling.persistence.p_2;
import com.google.android.datatransport.runtime.scheduling.persistence.r_2;
import com.google.android.datatransport.runtime.scheduling.persistence.t_2;
import com.google.android.datatransport.runtime.y_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q1.b_2;

// Shared callback; caseId selects which action apply() and then() perform.
public final class MultiCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, b_2, r_2, Continuation, OnSuccessListener {

    /**
     * Read only by apply() and then(); a value with no explicit case falls to their default
     * branch.
     */
    public final int caseId;

    /**
     * Typed as Object because each branch casts them differently; a caseId paired with arguments
     * of the wrong types fails with ClassCastException when the callback fires.
     */
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;


    public MultiCallback(Object receiver, Object firstArg, Object secondArg, int caseId) {

        this.caseId = caseId;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * obj is the database or cursor that the caller passes in, and its type depends on caseId just
     * like the stored fields.
     */
    @Override

    public final Object apply(Object obj) {
        int caseId = this.caseId;
        Object receiver = this.receiver;
        Object firstArg = this.firstArg;
        Object secondArg = this.secondArg;
        switch (caseId) {
            case 2:

            {
                // firstArg and secondArg are both SQL strings here. The rows the second one
                // selects are handed to a handler built around the store.
                t_2 store = (t_2) receiver;
                String createV2Sql = (String) firstArg;
                String selectSql = (String) secondArg;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                int i = t_2.a;

                // The first statement runs before the select, so the select can rely on whatever
                // it creates.
                db.compileStatement(createV2Sql).execute();

                t_2.Y(db.rawQuery(selectSql, null), new p_2(store, 1));

                // Pruning comes last, after the selected rows have been handled, and removes every
                // event with 16 or more attempts.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();

                return null;
            }

            case 3:

            {
                t_2 store = (t_2) receiver;
                List list = (List) firstArg;
                y_2 transportContext = (y_2) secondArg;
                Cursor cursor = (Cursor) obj;
                int i = t_2.a;

                // Appends one entry per cursor row to the shared list and leaves the cursor
                // positioned after its last row.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);

                    // A nonzero value in column 7 means the payload bytes sit in column 5 of this
                    // row; otherwise they are read from the event_payloads table.
                    boolean complexEvent = cursor.getInt(7) != 0;

                    i_2 builder = new i_2();

                    builder.d(new HashMap());

                    builder.h(cursor.getString(1));

                    builder.g(cursor.getLong(2));

                    builder.i(cursor.getLong(3));

                    com.google.android.datatransport.runtime.r_2 payload;

                    if (complexEvent) {
                        payload = new com.google.android.datatransport.runtime.r_2(t_2.W(cursor.getString(4)), cursor.getBlob(5));
                    } else {
                        // Payload rows for this event id are read in sequence_num order, so their
                        // bytes are taken in the order they were stored.
                        payload = new com.google.android.datatransport.runtime.r_2(t_2.W(cursor.getString(4)), (byte[]) t_2.Y(store.o().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new DispatchAdapter(14)));
                    }

                    builder.f(payload);

                    // Column 6 may be SQL NULL, and then builder.e is never called for this event.
                    if (!cursor.isNull(6)) {
                        builder.e(cursor.getInt(6));
                    }

                    j_2 event = builder.b();

                    // Every entry keeps its row id and the one transport context given as
                    // secondArg.
                    list.add(new c_2(eventId, transportContext, event));
                }

                return null;
            }

            case 4:

            {
                return t_2.j((t_2) receiver, (Map) firstArg, (n1.a_2) secondArg, (Cursor) obj);
            }

            default:

            {
                return t_2.f((t_2) receiver, (s_2) firstArg, (y_2) secondArg, (SQLiteDatabase) obj);
            }
        }
    }

    /**
     * Ignores caseId and forwards the three stored objects unchanged.
     */
    @Override
    public final Object execute() {

        p1.a_2.b(
                (p1.a_2) this.receiver,
                (y_2) this.firstArg,
                (s_2) this.secondArg);

        return null;
    }

    /**
     * Runs once the consent info update succeeds and passes the activity, consent information and
     * completion callback on to the form step.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        UMPUtils.showConsentFormIfRequired((Activity) this.receiver, (ConsentInformation) this.firstArg,(Runnable) this.secondArg);
    }

    /**
     * The config container delivered by the successful task is passed as the last argument, after
     * the three stored objects.
     */
    @Override

    public final void onSuccess(Object obj) {
        RolloutsStateSubscriptionsHandler.c(
                (RolloutsStateSubscriptionsHandler) this.receiver,
                (Task) this.firstArg,
                (RolloutsStateSubscriber) this.secondArg,
                (ConfigContainer) obj);
    }

    /**
     * Case 6 goes to the remote config target; every other caseId goes to the realtime HTTP client
     * target. Both get the two stored tasks plus the completed task.
     */
    @Override

    public final Object then(Task task) {
        int caseId = this.caseId;
        Object receiver = this.receiver;
        Object firstArg = this.firstArg;
        Object secondArg = this.secondArg;
        switch (caseId) {

            case 6:

            {
                return FirebaseRemoteConfig.g(
                        (FirebaseRemoteConfig) receiver,
                        (Task) firstArg,
                        (Task) secondArg,
                        task);
            }

            default:

            {
                return ConfigRealtimeHttpClient.b(
                        (ConfigRealtimeHttpClient) receiver,
                        (Task) firstArg,
                        (Task) secondArg,
                        task);
            }
        }
    }
}
