/*
 * Lists scoreboard rows in a RecyclerView from a list of objects, where each HashMap entry holds
 * string values under rank, user_name and total. getItemViewType maps HashMap entries to NEWS_ITEM
 * and anything else to -1; onCreateViewHolder builds a holder only for NEWS_ITEM, and
 * onBindViewHolder fills it, giving the first three positions a gold, silver or bronze medal that
 * flips in through showAnim and hiding the medal on every later row.
 */
package com.mimezo.learning.Adapter;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Scoreboard_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mcontext;
    ArrayList<Object> arrimg;
    /**
     * The only view type with a layout; any other type gets null from onCreateViewHolder.
     */
    private final static int NEWS_ITEM = 0;

    public Scoreboard_adapter(Context mcontext, ArrayList<Object> arrimg) {
        this.mcontext = mcontext;
        this.arrimg = arrimg;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case NEWS_ITEM:
                view = inflater.inflate(R.layout.score_board_item, parent, false);
                RecyclerViewHolder holder = new RecyclerViewHolder(view);
                // Holders are kept out of recycling, so a medal hidden with GONE or mid-flip on
                // one row is never reused for another; visibility is not reset on bind.
                holder.setIsRecyclable(false);
                return holder;

        }
        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == NEWS_ITEM) {

            RecyclerViewHolder view = (RecyclerViewHolder) holder;

            // The cast is unchecked: values are taken to be strings under the keys read below.
            HashMap<String, String> hashMap = (HashMap<String, String>) arrimg.get(position);

            ((RecyclerViewHolder) holder).rank.setText(hashMap.get("rank"));
            ((RecyclerViewHolder) holder).name.setText(hashMap.get("user_name"));

            ((RecyclerViewHolder) holder).score.setText(hashMap.get("total"));

            // Medals follow list order, not the rank value: positions 0, 1 and 2 get gold, silver
            // and bronze.
            if (position == 0) {

                view.win_image.setImageResource(R.drawable.gold_meadal);
                showAnim(view.win_image);

            } else if (position == 1) {

                view.win_image.setImageResource(R.drawable.silver_medal);
                showAnim(view.win_image);
            } else if (position == 2) {
                view.win_image.setImageResource(R.drawable.bronz_medal);
                showAnim(view.win_image);
            } else {

                view.win_image.setVisibility(View.GONE);
            }

        }

        // Tags each row by position, e.g. "view3" for the fourth row.
        holder.itemView.setTag("view" + position);

    }

    @Override
    public int getItemViewType(int position) {
        if (arrimg.get(position) instanceof HashMap) {
            return NEWS_ITEM;
        } else {
            return -1;
        }


    }

    @Override
    public int getItemCount() {
        return arrimg.size();
    }


    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView rank, name, score, time;
        ImageView win_image;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.user_name);
            rank = itemView.findViewById(R.id.rank);
            score = itemView.findViewById(R.id.score);
            // time is looked up but never set by this adapter.
            time = itemView.findViewById(R.id.time);
            win_image = itemView.findViewById(R.id.win_image);

        }

    }


    /**
     * Flips the image about its vertical axis in two one-second steps: 0 to 90 degrees turns it
     * edge-on, then it jumps to 270 and turns on to 360, so it ends facing front and unmirrored.
     */
    void showAnim(ImageView imageView) {
        imageView.setRotationY(0f);
        imageView.animate()
                .rotationY(90f)
                .setDuration(1000)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        imageView.setRotationY(270f);
                        // Clearing the listener keeps the second step from firing onAnimationEnd
                        // again and restarting the flip.
                        imageView.animate().rotationY(360f).setListener(null).setDuration(1000);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }

}
