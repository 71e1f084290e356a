// Stand-in for the maker's editing library (com.stark.imgedit): the list of crop ratios, each its icon
// over its name; a tap hands the ratio to the listener.
package com.stark.imgedit.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.model.RatioItem;

import java.util.List;

public class CropAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnRatioClickListener {
        void onRatioClick(float ratio);
    }

    public OnRatioClickListener listener;
    private final List<RatioItem> mItems;

    public CropAdapter(List<RatioItem> items) {
        mItems = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 12, 24, 12);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RatioItem item = mItems.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(item.getText());
        view.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onRatioClick(item.getRatio());
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
