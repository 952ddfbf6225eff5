package com.mimezo.learning.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.R;

/**
 * Shows count identical counting icons, one per row of the grid. The win checks compare
 * getItemCount with the expected number, so it must stay exactly count.
 */
public class SecondLevelAdpter extends RecyclerView.Adapter<SecondLevelAdpter.CountViewHolder> {

    int count;
    Context context;

    public SecondLevelAdpter(int count, Context context) {
        this.count = count;
        this.context = context;
    }

    @NonNull
    @Override
    public CountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.second_level_item, parent, false);
        return new CountViewHolder(view);
    }

    /**
     * Every item shows the same icon, set in the layout, so there is nothing to bind.
     */
    @Override
    public void onBindViewHolder(@NonNull CountViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return count;
    }

    class CountViewHolder extends RecyclerView.ViewHolder {

        public CountViewHolder(View itemView) {
            super(itemView);
        }
    }
}
