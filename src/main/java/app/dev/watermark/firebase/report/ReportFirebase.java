/*
 * Adds each feedback under the feedback node with a generated key. The call returns without
 * waiting for the write to finish.
 */
package app.dev.watermark.firebase.report;

import com.google.firebase.database.FirebaseDatabase;

public class ReportFirebase {
    public void reportFeedBack(FeedbackModel model){
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.getReference("feedback")
                .push()
                .setValue(model);
    }
}
