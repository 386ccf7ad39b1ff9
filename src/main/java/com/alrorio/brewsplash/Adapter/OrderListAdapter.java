/*
 * Shows restaurant orders that are not rejected, each with its order time, table, assignee and
 * accept/reject buttons. Clicks are passed to the caller's OnOrderItemClickListener. The caller
 * calls removeItem to drop a row it has handled. A search Filter rebuilds the shown list from the
 * full list, and removeItem keeps the two lists in step.
 */
package com.alrorio.brewsplash.Adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.brewsplash.Model.OderListResponse;
import com.alrorio.brewsplash.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHolder> implements Filterable {
    /**
     * Rows currently shown; the filter and removeItem both change it.
     */
    private List<OderListResponse.Data> orderList = new ArrayList<>();
    /**
     * Every non-rejected order still held; searches start from here, and removeItem also deletes
     * from it so a cleared search does not bring back removed orders.
     */
    private List<OderListResponse.Data> fullList = new ArrayList<>();
    private OnOrderItemClickListener listener;

    /**
     * Rejected orders are dropped once here, so neither list ever holds one from the start.
     */
    public OrderListAdapter(List<OderListResponse.Data> orders, OnOrderItemClickListener listener) {
        for (OderListResponse.Data item : orders) {
            if (!item.isRejected()) {
                orderList.add(item);
                fullList.add(item);
            }
        }

        // Initialize the listener
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OderListResponse.Data orderItem = orderList.get(position);

        // A null entry leaves the recycled row showing whatever it last displayed.
        if (orderItem == null) return;

        holder.tvOrderTime.setText(
                orderItem.getCreated() != null ? "🕒 Order Time: " + extractTime(orderItem.getCreated()) : "🕒 Order Time: N/A"
        );

        // getPager() must be non-null for every shown order.
        holder.tvTableNumber.setText("Table: " + orderItem.getPager().getTable());

        String assignTo = orderItem.getAdditionalInfo();
        // A non-blank additionalInfo counts as accepted: the reject button is hidden and the
        // accepted icons are shown; a blank value counts as unassigned.
        if (assignTo != null && !assignTo.trim().isEmpty()) {
            holder.btnReject.setVisibility(View.GONE);
            holder.btnAccept.setText("✅ Accepted");
            holder.tvAssignTo.setText("✅ Assign To: " + assignTo);
            holder.imgStatus.setImageResource(R.drawable.ic_check_circle);
            holder.imgWarning.setImageResource(R.drawable.ic_active);
        } else {
            // This text doubles as the marker tested just below to choose the assign-time text.
            assignTo = "Not Assigned";
            holder.btnReject.setVisibility(View.VISIBLE);
            holder.btnAccept.setText("Accept");
            holder.tvAssignTo.setText("✅ Assign To: " + assignTo);
            holder.imgStatus.setImageResource(R.drawable.ic_not_check);
            holder.imgWarning.setImageResource(R.drawable.ic_offline);
        }

        // Only assigned orders show an updated time; an additionalInfo that is literally "Not
        // Assigned" also gets "N/A".
        holder.tvAssignTime.setText(assignTo.equals("Not Assigned") ? "🕒 Assign Time: N/A" :
                "🕒 Assign Time: " + extractTime(orderItem.getUpdated()));

        // Listeners are set again on every bind, so a recycled holder always reports the order it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onOrderItemClick(orderItem);
        });

        holder.btnAccept.setOnClickListener(v -> {
            // Position is read at click time, not bind time, so it stays right after earlier rows
            // are removed; it can be -1 (NO_POSITION) if the row is leaving, which removeItem
            // ignores.
            if (listener != null)
                listener.onAcceptOrder(orderItem, holder.getAdapterPosition());
        });

        holder.btnReject.setOnClickListener(v -> {
            if (listener != null)
                listener.onRejectOrder(orderItem, holder.getAdapterPosition());

        });
    }

    /**
     * Turns "05-03-2024 02:15:30 PM" into "02:15:30 PM"; the AM/PM marker is read in the device
     * locale, so other formats or markers give "Invalid Date".
     */
    private String extractTime(String dateTime) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm:ss a", Locale.getDefault());
            Date date = inputFormat.parse(dateTime);
            return date != null ? outputFormat.format(date) : "N/A";
        } catch (ParseException e) {
            e.printStackTrace();
            return "Invalid Date";
        }
    }

    /**
     * Out-of-range positions are ignored. The order is deleted from the full list by object
     * equality, so a search cleared later does not bring it back.
     */
    public void removeItem(int position) {
        if (position >= 0 && position < orderList.size()) {
            OderListResponse.Data removedItem = orderList.get(position);
            orderList.remove(position);
            fullList.remove(removedItem);
            // Animates just this row instead of rebinding the whole list.
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    private final Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<OderListResponse.Data> filteredList = new ArrayList<>();

            // An empty query restores the full list.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(fullList);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (OderListResponse.Data item : fullList) {
                    if (item.isRejected()) continue;

                    // Null fields are matched as "", so they never match a non-empty query.
                    String table = item.getPager().getTable() != null ? item.getPager().getTable().toLowerCase() : "";
                    String additionalInfo = item.getAdditionalInfo() != null ? item.getAdditionalInfo().toLowerCase() : "";
                    String created = item.getCreated() != null ? item.getCreated().toLowerCase() : "";

                    // The raw created text is searched, so "05-03" finds orders from that day and
                    // "pm" finds afternoon ones.
                    if (table.contains(filterPattern) || additionalInfo.contains(filterPattern) || created.contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread and refills the shown list in place before a full redraw.
            orderList.clear();
            orderList.addAll((List<OderListResponse.Data>) results.values);
            notifyDataSetChanged();
        }
    };

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderTime, tvTableNumber, tvAssignTo, tvAssignTime;
        ImageView imgWarning, imgStatus;
        Button btnAccept, btnReject;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOrderTime = itemView.findViewById(R.id.tvOrderTime);
            tvTableNumber = itemView.findViewById(R.id.tvTableNumber);
            tvAssignTo = itemView.findViewById(R.id.tvAssignTo);
            tvAssignTime = itemView.findViewById(R.id.tvAssignTime);
            imgWarning = itemView.findViewById(R.id.imgWarning);
            imgStatus = itemView.findViewById(R.id.imgStatus);
            btnAccept = itemView.findViewById(R.id.btnAccept);
            btnReject = itemView.findViewById(R.id.btnReject);
        }
    }

    /**
     * Implemented by the caller; the adapter only reports clicks, and accept or reject effects
     * such as removeItem are up to the implementer.
     */
    public interface OnOrderItemClickListener {
        void onOrderItemClick(OderListResponse.Data order);

        void onAcceptOrder(OderListResponse.Data order, int position);

        void onRejectOrder(OderListResponse.Data order, int position);
    }

}
