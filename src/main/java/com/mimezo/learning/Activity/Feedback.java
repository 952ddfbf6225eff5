package com.mimezo.learning.Activity;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.Helper.FeedBackAdapter;
import com.mimezo.learning.Helper.FeedBackModel;
import com.mimezo.learning.Helper.LevelLockManager;
import com.mimezo.learning.R;

import java.util.ArrayList;

/**
 * Feedback screen with a list, a text field and a send icon. The user id is read from stored
 * preferences.
 */
public class Feedback extends AppCompatActivity {
    ListView listView;
    EditText editText;
    ImageView imageView;
    private static String URL = "http://mimezo.example/services/feedback.php";
    ArrayList<FeedBackModel> feedBackModelArrayList = new ArrayList<>();
    LevelLockManager sharedPreferencesManegar;
    ProgressDialog pd;
    String userid;
    NetworkInfo netInfo;
    FeedBackAdapter adapter;
    ConnectivityManager mgr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        listView=findViewById(R.id.list);
        editText=findViewById(R.id.editfeedback);
        imageView=findViewById(R.id.imagefeedback);
        setTitle("Feedback");
        sharedPreferencesManegar=new LevelLockManager(this);
        userid=sharedPreferencesManegar.getuserid();

        // Not cancelable, so the dialog closes only from code, such as the cancel calls in the
        // click handler.
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage("Loading . . .");

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null netInfo is handled the same as a disconnected one. Both cases show the
                // same toast and cancel the dialog.
                if (netInfo != null) {
                    if (!netInfo.isConnected()) {

                        Toast.makeText(Feedback.this, "Internet Connection Not Available...", Toast.LENGTH_SHORT).show();
                        pd.cancel();
                    }
                } else {

                    Toast.makeText(Feedback.this, "Internet Connection Not Available...", Toast.LENGTH_SHORT).show();
                    pd.cancel();
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
    finish();
        super.onBackPressed();
    }
}
