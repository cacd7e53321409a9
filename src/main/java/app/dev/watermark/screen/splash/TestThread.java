/*
 * Runs a test screen with a number label and two buttons that share one click listener. The run
 * button sets the label to "start" and calls ThisTakesAWhile, and the change button paints itself
 * red. The inner MyAsynctask covers the long count: it shows "start", runs UtilTest.getCount off
 * the main thread, then writes the result into the label and turns the change button green.
 */
package app.dev.watermark.screen.splash;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dev.watermark.R;

import java.lang.ref.WeakReference;

public class TestThread extends AppCompatActivity {

    TextView txtNumber;

    Button btnRun, btnChange;

    private Runnable runnable;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_thread);

        initView();
        setOnCLickView();
    }

    private void initView(){
        txtNumber = findViewById(R.id.txt_number);
        btnRun = findViewById(R.id.btn_run);
        btnChange = findViewById(R.id.btn_change);
    }

    private void setOnCLickView(){
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        };
        btnRun.setOnClickListener(onClickListener);
        btnChange.setOnClickListener(onClickListener);
    }

    /**
     * Tells the buttons apart by object identity with the fields initView set.
     */
    void onViewClicked(View view) {
                if(view == btnRun){
                    txtNumber.setText("start");
                    ThisTakesAWhile();
                }else if(view == btnChange) {
                    btnChange.setBackgroundColor(Color.RED);
                }
    }

    @SuppressLint("StaticFieldLeak")
    private void ThisTakesAWhile(){
    }

    /**
     * Being an inner class, it reads the activity's txtNumber and btnChange directly, besides its
     * own weak reference.
     */
    public class MyAsynctask extends AsyncTask<Void , Void , Integer> {

        private final WeakReference<TextView> imageViewReference;

        public MyAsynctask(TextView txtNumber) {
            imageViewReference = new WeakReference<>(txtNumber);

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            txtNumber.setText("start");
        }

        @Override
        public Integer doInBackground(Void... voids) {
            return UtilTest.getCount();
        }

        @Override
        public void onPostExecute(Integer integer) {
            super.onPostExecute(integer);

            // Returns without any update once the referenced TextView has been garbage-collected.
            if (imageViewReference != null) {
                TextView txtView = imageViewReference.get();
                if (txtView == null) return;

                txtView.setText(integer + "");

                // Uses the activity's field directly, so the weak-reference check does not cover
                // the button.
                btnChange.setBackgroundColor(Color.GREEN);

            }
        }
    }
}
