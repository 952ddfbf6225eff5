/*
 * Lets a user send feedback text and shows the list the service sends back. A tap on the send
 * image checks for an active, connected network. sendFeedback then posts the text with the stored
 * user id on a worker thread and replaces the list contents on the UI thread. The dialog, list and
 * adapter are touched only through runOnUiThread, and a failed request leaves the earlier list in
 * place.
 */
package com.mimezo.learning.Activity;

import android.app.ProgressDialog;
import android.content.Context;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

public class Feedback extends AppCompatActivity {
    ListView listView;
    EditText editText;
    ImageView imageView;
    private static String URL = "http://mimezo.example/services/feedback.php";
    ArrayList<FeedBackModel> feedBackModelArrayList = new ArrayList<>();
    LevelLockManager sharedPreferencesManegar;
    ProgressDialog pd;
    /**
     * Read once in onCreate, so a user id saved later is not seen until the activity is created
     * again.
     */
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

        // Not cancelable, so the user waits for the request; both the success and failure outcomes
        // cancel it on the UI thread.
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage("Loading . . .");

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActiveNetworkInfo returns null when no network is active, which is why that
                // case has its own branch showing the same message.
                mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                netInfo = mgr.getActiveNetworkInfo();
                if (netInfo != null) {
                    if (!netInfo.isConnected()) {

                        Toast.makeText(Feedback.this, "Internet Connection Not Available...", Toast.LENGTH_SHORT).show();
                        pd.cancel();
                    } else {
                        sendFeedback(editText.getText().toString());
                    }
                } else {

                    Toast.makeText(Feedback.this, "Internet Connection Not Available...", Toast.LENGTH_SHORT).show();
                    pd.cancel();
                }

            }
        });

    }

    /**
     * Posts the text and the user id through post() off the main thread. The service answers with
     * all of this user's feedback as a JSON array of objects with "feedback" and "response" (""
     * or a JSON array of {"Response": ...}), which then fills the list.
     */
    private void sendFeedback(final String text) {
        pd.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The list is built off the UI thread and handed over whole, so the adapter's
                // backing list is changed only on the UI thread.
                ArrayList<FeedBackModel> list = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(post(userid, text));
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        // getString throws when a key is missing, which discards the whole reply
                        // rather than a single row.
                        list.add(new FeedBackModel(object.getString("feedback"), object.getString("response")));
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    // null marks failure for the UI step, as distinct from an empty but valid
                    // reply.
                    list = null;
                }
                // Copied to a final local because the anonymous Runnable can capture only
                // effectively final variables, and list is reassigned above.
                final ArrayList<FeedBackModel> result = list;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.cancel();
                        if (result == null) {
                            Toast.makeText(Feedback.this, "Feedback Not Sent...", Toast.LENGTH_SHORT).show();
                        } else {
                            feedBackModelArrayList.clear();
                            feedBackModelArrayList.addAll(result);
                            // A new adapter rebinds the list each time, and the edit box is
                            // cleared only on success, so text that failed to send stays and can
                            // be resent.
                            adapter = new FeedBackAdapter(Feedback.this, feedBackModelArrayList);
                            listView.setAdapter(adapter);
                            editText.setText("");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Posts userid and feedback as a form to the service (the system property feedback.url, when
     * set, instead of URL) and returns its answer. Blocks, so callers run it off the main thread.
     */
    static String post(String userid, String text) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new java.net.URL(System.getProperty("feedback.url", URL)).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try {
            OutputStream out = connection.getOutputStream();
            try {
                // A null user id is sent as an empty value. Both fields are URL-encoded as UTF-8
                // so that & or = in the text cannot split the form.
                out.write(("userid=" + URLEncoder.encode(userid == null ? "" : userid, "UTF-8")
                        + "&feedback=" + URLEncoder.encode(text, "UTF-8")).getBytes("UTF-8"));
            } finally {
                out.close();
            }
            // getInputStream throws IOException for error status codes, and sendFeedback reports
            // that as not sent.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            try {
                String line;
                // Lines are joined without their line breaks, which the JSON parser does not need.
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            } finally {
                reader.close();
            }
            return body.toString();
        } finally {
            // disconnect runs even when writing or reading throws, releasing the connection.
            connection.disconnect();
        }
    }

    @Override
    public void onBackPressed() {
    finish();
        super.onBackPressed();
    }
}
