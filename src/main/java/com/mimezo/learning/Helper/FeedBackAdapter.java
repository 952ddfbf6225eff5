/*
 * Feeds a list of FeedBackModel entries to a list view. Each row shows the user's feedback and,
 * below it, the responses, which arrive as a JSON array string and are flattened into
 * newline-separated text. The response section is hidden when that string is empty.
 */
package com.mimezo.learning.Helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimezo.learning.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackAdapter extends BaseAdapter {
    Context context;
    TextView name, res;
    ArrayList<FeedBackModel> feedBackModels;
    LinearLayout linearLayout;

    public FeedBackAdapter(Context context, ArrayList<FeedBackModel> feedBackModels) {
        this.context = context;
        this.feedBackModels = feedBackModels;
    }

    @Override
    public int getCount() {
        return feedBackModels.size();
    }

    @Override
    public Object getItem(int position) {
        return feedBackModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with an entry if the list is reordered
        // or changed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.feedbackcostumlayout, parent, false);
        }
        FeedBackModel feedBackModel = feedBackModels.get(position);
        // These shared fields are reassigned on every call, so they only ever point at the row
        // being bound right now.
        name = convertView.findViewById(R.id.textView);
        res = convertView.findViewById(R.id.textView1);
        linearLayout = convertView.findViewById(R.id.layout2);
        name.setText(feedBackModel.getUserfeedback());
        // Collects one line per response; for [{"Response":"Thanks"},{"Response":"Done"}] it ends
        // as Thanks, newline, Done, newline, with a trailing newline.
        String s = "";
        if (feedBackModel.getResponce().equals("")) {
            linearLayout.setVisibility(View.GONE);
        } else {
            // a recycled row may have had its response section hidden
            linearLayout.setVisibility(View.VISIBLE);
            try {
                JSONArray object = new JSONArray(feedBackModel.getResponce());
                for (int i = 0; i < object.length(); i++) {
                    JSONObject jsonObject = object.getJSONObject(i);
                    s = s + jsonObject.getString("Response") + "\n";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            res.setText(s);
        }
        return convertView;
    }
}
