/*
 * Shows users with name, phone and first vehicle, and opens a details screen when a row is tapped.
 * A full snapshot of the users is kept, and filter() builds a matching subset on a Timer thread
 * after 500 ms. The subset is handed to the main looper to replace the shown list. cancelTimer
 * stops the pending search held in the timer field.
 */
package com.alrorio.brewsplash.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.brewsplash.Interface.IRecyclerItemClickListener;
import com.alrorio.brewsplash.Model.UserListResponse;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.UI.UserDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.MyViewHolder> {
    /**
     * Holds only the Timer from the latest filter() call; cancelTimer acts on that one.
     */
    private Timer timer;
    private Context context;
    private List<UserListResponse.Data> userListResponseList;
    /**
     * Full snapshot taken at construction; every search reads it, and an empty keyword restores
     * it.
     */
    private List<UserListResponse.Data> searchUserListResponseList;

    public UserListAdapter(Context context, List<UserListResponse.Data> userListResponseList) {
        this.context = context;
        // Starts as the caller's own list, then is replaced by each published search result.
        this.userListResponseList = userListResponseList;
        this.searchUserListResponseList = new ArrayList<>();
        this.searchUserListResponseList.addAll(userListResponseList);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_list_item, parent, false)
        );
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.txtUserName.setText("Name: " + userListResponseList.get(position).getFirstName());
        holder.txtBkashNo.setText("Phone No: " + userListResponseList.get(position).getUserPhone().getPhnCell());
        // Each user must have at least one vehicle; only the first is shown.
        holder.txtVehicleType.setText("Vehicle Type: " + userListResponseList.get(position).getVehicles().get(0).getType().getName());
        holder.txtVehicleNumber.setText("Vehicle Number: " + userListResponseList.get(position).getVehicles().get(0).getRegNumber());

        // The click action captures the bound position and ignores the clicked pos argument; it
        // reads the list at click time, so the list should not change between bind and click.
        holder.setListener((view, pos) -> {

            Intent intent = new Intent(context, UserDetailsActivity.class);
            // Appending "" passes the ID as a String extra.
            intent.putExtra("USER_ID", userListResponseList.get(position).getId() + "");
            // Needed when the stored context is not an Activity, which cannot start one without a
            // new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        });

    }

    @Override
    public int getItemCount() {
        return userListResponseList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private IRecyclerItemClickListener listener;

        AppCompatTextView txtUserName, txtBkashNo, txtVehicleType, txtVehicleNumber;
        AppCompatImageView imgDot;

        public void setListener(IRecyclerItemClickListener listener) {
            this.listener = listener;
        }

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtBkashNo = itemView.findViewById(R.id.txtBkashNo);
            txtVehicleType = itemView.findViewById(R.id.txtVehicleType);
            txtVehicleNumber = itemView.findViewById(R.id.txtVehicleNumber);
            imgDot = itemView.findViewById(R.id.imgDot);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The listener is set in onBindViewHolder, so a click arrives only after the holder
            // has been bound once.
            listener.onItemClickListener(view, getAbsoluteAdapterPosition());
        }
    }

    /**
     * Each call schedules a search 500 ms later on a Timer thread. The result is handed to the
     * main looper, where the shown list is replaced and notified, because RecyclerView reads it
     * there.
     */
    public void filter(final String searchKayWord) {
        // Each call makes a new Timer and does not cancel the previous one, so a call made earlier
        // can still publish its result.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void run() {

                List<UserListResponse.Data> result;
                // A keyword of only spaces counts as empty and shows the full snapshot itself, not
                // a copy.
                if (searchKayWord.trim().isEmpty()) {
                    result = searchUserListResponseList;
                } else {
                    ArrayList<UserListResponse.Data> tempArrayList = new ArrayList<>();

                    for (UserListResponse.Data data : searchUserListResponseList) {
                        // The keyword is matched case-insensitively as typed: "Ra" finds "rahim",
                        // but " ra" keeps its leading space and must match it.
                        if (data.getUserPhone().getPhnCell().toLowerCase().contains(searchKayWord.toLowerCase())
                                || data.getFirstName().toLowerCase().contains(searchKayWord.toLowerCase())) {
                            tempArrayList.add(data);
                        }
                    }
                    result = tempArrayList;
                }

                // The list swap and notify are posted to the main thread, because this code runs
                // on the Timer's background thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    userListResponseList = result;
                    notifyDataSetChanged();
                });
            }
        }, 500);
    }

    /**
     * Cancels the latest Timer and any search still pending on it; safe to call before filter()
     * has ever run.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
