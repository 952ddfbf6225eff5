/*
 * Shows category rows in a RecyclerView, each a Roboto-Black title with an optional image. The
 * constructor used decides the mode: the two-argument one leaves categoryImage null, and
 * onBindViewHolder checks that null to skip images, while the row count comes from categoryTitle
 * alone.
 */
package com.mimezo.learning.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.learning.R;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.RecyclerViewHolder> {

    Context context;
    int[] categoryImage;
    String[] categoryTitle;
    String subtable;

    public RecyclerViewAdapter(Context context, int[] categoryImage, String[] categoryTitle) {
        this.context = context;
        this.categoryImage = categoryImage;
        this.categoryTitle = categoryTitle;
    }

    /**
     * Title-only mode: categoryImage stays null, so rows show text alone.
     */
    public RecyclerViewAdapter(Context context, String[] categoryTitle) {
        this.context = context;
        this.categoryTitle = categoryTitle;
    }

    //INFLATE THE LAYOUT (PREPARE LAYOUT FOR USE)
    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_recyclerview_item_custom, parent, false);
        return new RecyclerViewHolder(view);
    }

    //BIND ALL VIEW UNIT WITH DATA/SOURCE (FINAL STEP)
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {

        // With images, categoryImage must hold at least as many entries as categoryTitle, since
        // getItemCount uses the title count; e.g. 5 titles and 4 images throw at position 4.
        if (categoryImage != null) {
            holder.imageView.setImageResource(categoryImage[position]);
            holder.textView.setText(categoryTitle[position]);

            // The font is read from assets again on every bind.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
            holder.textView.setTypeface(typeface);

            // Padding is in pixels, 30 on each side.
            holder.textView.setPadding(30, 30, 30, 30);

        } else {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
            holder.textView.setTypeface(typeface);
            holder.textView.setText(categoryTitle[position]);
            holder.textView.setPadding(30, 30, 30, 30);

        }

    }


    //RETURNS NUMBER OF ITEMS
    @Override
    public int getItemCount() {
        return categoryTitle.length;
    }

    //VIEW HOLDER CLASS
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView imageView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            //1. get id all units which used in layout

            textView = itemView.findViewById(R.id.category_Text);
            // Both views are looked up once per holder; in title-only mode imageView is found but
            // never given an image here.
            imageView = itemView.findViewById(R.id.category_Image);

        }
    }

}
