/*
 * Shows customers (name and phone) in reverse of the given order and narrows them by a search
 * query. It keeps two lists: the shown rows and a full copy that every search starts from. The
 * Filter builds the matching list off the UI thread, then swaps it into the shown list and redraws
 * all rows.
 */
package com.alrorio.brewsplash.Adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.brewsplash.Model.CustomerListResponse;
import com.alrorio.brewsplash.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.MyViewHolder> implements Filterable {

    /**
     * Rows currently displayed, overwritten in place by each published filter result.
     */
    private List<CustomerListResponse.FarmersData> customersDataList;
    /**
     * Unfiltered source; only the constructor writes it, so clearing a search always restores
     * every customer.
     */
    private List<CustomerListResponse.FarmersData> fullList;

    public CustomerListAdapter(List<CustomerListResponse.FarmersData> farmersDataList) {
        // Copied into new lists, so reversing and filtering never alter the caller's list.
        this.customersDataList = new ArrayList<>(farmersDataList);
        this.fullList = new ArrayList<>(farmersDataList);

        // Both copies are reversed, so any filter result, including an empty query, comes back
        // in the order first shown.
        Collections.reverse(customersDataList);
        Collections.reverse(fullList);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_farmer_list_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.txtFarmerName.setText("Name: " + customersDataList.get(position).getFirstName());
        holder.txtFarmerPhone.setText("Phone: " + customersDataList.get(position).getPhoneNumber());

    }

    @Override
    public int getItemCount() {
        return customersDataList.size();
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    /**
     * One Filter instance is reused, so getFilter().filter(text) calls all go through the same
     * logic.
     */
    private final Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<CustomerListResponse.FarmersData> filteredList = new ArrayList<>();

            // A null or empty query returns the whole list; a query of only spaces instead trims
            // to "" and matches every item through contains("").
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(fullList);
            } else {
                // The query is lowercased and trimmed but item fields are only lowercased: " RA "
                // becomes "ra" and matches "Rahim" or a phone containing "ra".
                String filterPattern = constraint.toString().toLowerCase().trim();

                // Match on name or phone number
                for (CustomerListResponse.FarmersData item : fullList) {
                    // getFirstName() and getPhoneNumber() must be non-null here, since each is
                    // lowercased before matching.
                    if (item.getFirstName().toLowerCase().contains(filterPattern) ||
                            item.getPhoneNumber().toLowerCase().contains(filterPattern)) {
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
            // Runs on the UI thread, after performFiltering finished on a worker thread; the shown
            // list is refilled in place so the same list object stays in use.
            customersDataList.clear();
            customersDataList.addAll((List<CustomerListResponse.FarmersData>) results.values);
            // Rebinds every row because the result may differ from the previous list at any
            // position.
            notifyDataSetChanged();
        }
    };

    public class MyViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView txtFarmerName, txtFarmerPhone;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            txtFarmerName = itemView.findViewById(R.id.txtFarmerName);
            txtFarmerPhone = itemView.findViewById(R.id.txtFarmerPhone);

        }
    }

}
