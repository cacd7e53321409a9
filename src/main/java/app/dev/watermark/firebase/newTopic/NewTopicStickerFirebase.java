/*
 * Reads the newTopic node once from the Realtime Database and maps the whole node onto a
 * NewTopicModel for the listener. An empty node ends in onFail with a fixed message. A cancelled
 * read passes on the database error's message.
 */
package app.dev.watermark.firebase.newTopic;

import app.dev.watermark.firebase.OnDataFirebaseListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class NewTopicStickerFirebase {
    public void getNewTopicSticker(OnDataFirebaseListener<NewTopicModel> listener){
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.getReference("newTopic")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        try {
                            NewTopicModel model =  snapshot.getValue(NewTopicModel.class);
                            // getValue gives null when nothing is stored at newTopic, so that case
                            // is reported as a failure rather than as an empty model.
                            if(model != null){
                                listener.onReceiver(model);
                            }else{
                                listener.onFail("error");
                            }
                        }catch (Exception e){

                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        listener.onFail(error.getMessage());
                    }
                });
    }
}
