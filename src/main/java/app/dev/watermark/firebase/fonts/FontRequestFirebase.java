/*
 * Writes font requests to the Realtime Database and checks whether a request already exists for a
 * font name. Both methods use the node named by NODE_NAME and answer only through the listener,
 * after Firebase responds. addFontRequest appends a new entry on every call.
 * checkIsHaveRequestFont queries that node by its nameFont child.
 */
package app.dev.watermark.firebase.fonts;

import app.dev.watermark.firebase.OnDataFirebaseListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class FontRequestFirebase {
    /**
     * Shared by the write and the query, so both always address the same node.
     */
    public static final String NODE_NAME = "fonts_request";

    public void addFontRequest(FontRequestModel model, OnDataFirebaseListener<FontRequestModel> listener){
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // push() creates a child under a newly generated key, so repeating a request adds another
        // entry instead of replacing the first.
        database.getReference(NODE_NAME)
                .push()
                .setValue(model)
                .addOnCompleteListener(task -> {
                    if(task.isSuccessful()){
                        listener.onReceiver(model);
                    }else{
                        listener.onFail(task.getException().getMessage());
                    }
                });
    }
    /**
     * Matches on nameFont only; language is not compared. The query is read once, so the listener
     * fires a single time per call.
     */
    public void checkIsHaveRequestFont(FontRequestModel fontRequestModel,OnDataFirebaseListener<FontRequestModel> listener){

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.getReference(NODE_NAME)
                .orderByChild("nameFont")
                .equalTo(fontRequestModel.nameFont)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // A null value means no child's nameFont equals the given name, so the
                        // case is reported as a failure.
                        if(snapshot.getValue()==null){
                            listener.onFail("no found");
                        }else {
                          FontRequestModel requestModel = snapshot.getValue(FontRequestModel.class);
                            listener.onReceiver(fontRequestModel);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        listener.onFail(error.getMessage());
                    }
                });
    }
}
