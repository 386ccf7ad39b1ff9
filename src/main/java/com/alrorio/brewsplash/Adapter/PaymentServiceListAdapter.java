/*
 * Shows payment services as a single-choice radio list. The selected position lives in the
 * adapter, not in the radio buttons. A click moves the selection, redraws only the old and new
 * rows, and reports the new position to the caller's listener.
 */
package com.alrorio.brewsplash.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.brewsplash.Interface.IRecyclerItemClickListener;
import com.alrorio.brewsplash.Model.PaymentServiceListResponse;
import com.alrorio.brewsplash.R;

import java.util.List;

public class PaymentServiceListAdapter extends RecyclerView.Adapter<PaymentServiceListAdapter.MyViewHolder> {

    Context context;
    List<PaymentServiceListResponse.Data> paymentServiceListResponseList;

    /**
     * -1 means nothing is selected yet, so no row binds as checked.
     */
    private int lastCheckedPosition = -1;
    private IRecyclerItemClickListener iRecyclerItemClickListener;

    public PaymentServiceListAdapter(Context context, List<PaymentServiceListResponse.Data> paymentServiceListResponseList, IRecyclerItemClickListener iRecyclerItemClickListener) {
        this.context = context;
        this.paymentServiceListResponseList = paymentServiceListResponseList;
        this.iRecyclerItemClickListener = iRecyclerItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_payment_service_list, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.radioButton.setText(paymentServiceListResponseList.get(position).getPaymentServiceDisplayName());
        // Checked state always comes from lastCheckedPosition, so a recycled RadioButton never
        // keeps a stale check from another row.
        holder.radioButton.setChecked(position == lastCheckedPosition);
    }

    @Override
    public int getItemCount() {
        return paymentServiceListResponseList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.radioButton);
            radioButton.setOnClickListener(view -> {
                // The old position is saved first, so both the previously checked row and the new
                // one are redrawn: choosing row 2 after row 0 notifies rows 0 and 2.
                int copyOfLastCheckedPosition = lastCheckedPosition;
                lastCheckedPosition = getAdapterPosition();
                notifyItemChanged(copyOfLastCheckedPosition);
                notifyItemChanged(lastCheckedPosition);

                // The listener gets the newly selected position after the rows are notified.
                iRecyclerItemClickListener.onItemClickListener(view, lastCheckedPosition);
            });

        }
    }
}
