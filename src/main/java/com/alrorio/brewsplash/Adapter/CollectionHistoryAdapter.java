/*
 * Shows a list of collection payments as RecyclerView rows. The caller's list of collection
 * entries is read directly at each bind, with no copy of its own. Each row splits the entry's
 * creation text into time, date and year. Each row also shows the amount in TK and a masked
 * transaction ID.
 */
package com.alrorio.brewsplash.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.brewsplash.Model.CollectionHistoryResponse;
import com.alrorio.brewsplash.R;

import java.util.List;

public class CollectionHistoryAdapter extends RecyclerView.Adapter<CollectionHistoryAdapter.MyViewHolder> {

    private Context context;
    /**
     * Same list object the caller passed in, so changes the caller makes appear only after the
     * adapter is notified.
     */
    private List<CollectionHistoryResponse.Data.Collection> collectionHistoryResponseList;

    public CollectionHistoryAdapter(Context context, List<CollectionHistoryResponse.Data.Collection> collectionHistoryResponseList) {
        this.context = context;
        this.collectionHistoryResponseList = collectionHistoryResponseList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_collection_history_item, parent, false)
        );
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Expects at least two commas: "10:30 AM,12 Mar,2024" splits into time, date and year,
        // kept with any spaces around the commas; fewer parts make the index lookups below throw.
        String[] splitStr = collectionHistoryResponseList.get(position).getCreatedAt().split(",");

        holder.txtTime.setText(splitStr[0]);
        holder.txtDate.setText(splitStr[1]);
        holder.txtDateYear.setText(splitStr[2]);
        holder.txtPaidAmount.setText("Amount: " + collectionHistoryResponseList.get(position).getAmount() + " TK");
        String transactionId = collectionHistoryResponseList.get(position).getTransactionId();
        // Keeps the last 10 characters, so the ID must be at least 10 long: "ABCD1234567890" (14)
        // becomes substring(4) = "1234567890", shown after the fixed asterisks.
        String newTransactionId = transactionId.substring(transactionId.length() - 10);
        holder.txtTransactionId.setText("Transaction ID:*****" + newTransactionId);

    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list directly.
        return collectionHistoryResponseList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView txtDate, txtDateYear, txtTime, txtTransactionId, txtPassengerPhoneNumber, txtPassengerName, txtPaidAmount;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            txtDate = itemView.findViewById(R.id.txtDate);
            txtDateYear = itemView.findViewById(R.id.txtDateYear);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtTransactionId = itemView.findViewById(R.id.txtTransactionId);
            txtPassengerPhoneNumber = itemView.findViewById(R.id.txtPassengerPhoneNumber);
            txtPassengerName = itemView.findViewById(R.id.txtPassengerName);
            txtPaidAmount = itemView.findViewById(R.id.txtPaidAmount);

        }
    }
}
