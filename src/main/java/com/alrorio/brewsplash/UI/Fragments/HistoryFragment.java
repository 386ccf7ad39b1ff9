/*
 * Shows today's collection history. onCreateView switches the host window to full screen, wires
 * the toolbar and reads the user ID and token from preferences. It then formats today's date as
 * yyyy-MM-dd and passes it to collectionHistory as both range arguments. collectionHistory shows a
 * non-cancelable loading dialog. If the device reports Wi-Fi or mobile data, it observes
 * CollectionHistoryViewModel's response and fills the list, the total amount and the collection
 * count; otherwise it shows a no-internet dialog whose retry recreates the activity. Each outcome
 * dismisses the loading dialog.
 */
package com.alrorio.brewsplash.UI.Fragments;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.brewsplash.Adapter.CollectionHistoryAdapter;
import com.alrorio.brewsplash.Common.LogoutFunction;
import com.alrorio.brewsplash.Common.NetWorkChecking;
import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.Model.CollectionHistoryResponse;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.ViewModel.CollectionHistoryViewModel;
import com.alrorio.brewsplash.databinding.FragmentHistoryBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryFragment extends Fragment {

    private FragmentHistoryBinding binding;

    /**
     * Cached by initViews and used by setTransactionHistoryAdapter.
     */
    private RecyclerView recyclerCollectionHistory;
    private CollectionHistoryAdapter collectionHistoryAdapter;

    private CollectionHistoryViewModel collectionHistoryViewModel;
    private String userId, token;
    private AlertDialog spotsDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHistoryBinding.inflate(inflater, container, false);
        // The flag is set on the host activity's window, not just on this fragment's view.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run after inflate because initViews reads binding.toolbarLayout and looks up the
        // RecyclerView in the root.
        initViews(binding.getRoot());
        userId = PreferenceHelper.retriveData(getContext(), "userID");
        token = PreferenceHelper.retriveData(getContext(), "userToken");

        Date today = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = dateFormat.format(today);
        Log.e("history", "" + currentDate);
        // The same date string is passed as both the start and the end argument.
        collectionHistory(token, currentDate);

        return binding.getRoot();
    }

    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = this.getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.custom_loading_layout, null));
        builder.setCancelable(false);
        spotsDialog = builder.create();
        spotsDialog.show();
    }

    private void collectionHistory(String token, String currentDate) {
        showProgressDialog();

        // Fetched on each call; ViewModelProvider returns the same instance for this fragment.
        collectionHistoryViewModel = new ViewModelProvider(this).get(CollectionHistoryViewModel.class);

        // The same exact-string connectivity test as the customer screen; any other status shows
        // the no-internet dialog.
        if (NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled") ||
                NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")) {

            collectionHistoryViewModel.transactionHistoryResponse(token, currentDate, currentDate).observe(getViewLifecycleOwner(), collectionHistoryResponse -> {

                if (collectionHistoryResponse != null) {

                    // The list is bound first, then the two totals are written from the same
                    // response data object.
                    setTransactionHistoryAdapter(collectionHistoryResponse.getData().getCollections());

                    // The amount comes from getTotalCollected with a " TK" suffix, and the count
                    // from getTotalCollections; txtTotalFare and txtTotalPassengers hold these
                    // values.
                    binding.txtTotalFare.setText(new StringBuilder().append("Total Amount: ")
                            .append(collectionHistoryResponse.getData().getTotalCollected()).append(" TK"));
                    binding.txtTotalPassengers.setText(new StringBuilder().append("Total Collection: ").append(collectionHistoryResponse.getData().getTotalCollections()));

                    spotsDialog.dismiss();
                } else {
                    Toast.makeText(getContext(), "Failed!!!", Toast.LENGTH_SHORT).show();
                    spotsDialog.dismiss();
                }
            });
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_internet_alert_dialog, null);

            AppCompatButton btnRetry = itemView.findViewById(R.id.btnRetry);

            builder.setView(itemView);
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            // Recreating the activity rebuilds this fragment and reruns collectionHistory with a
            // fresh date.
            btnRetry.setOnClickListener(v -> {
                getActivity().recreate();
            });

            spotsDialog.dismiss();
        }
    }

    /**
     * A non-empty list gets a new adapter built with the context on each call. An empty list only
     * shows the no-data text, and the RecyclerView keeps whatever it displayed before.
     */
    private void setTransactionHistoryAdapter(List<CollectionHistoryResponse.Data.Collection> collections) {
        if (!collections.isEmpty()) {

            binding.txtNoDataFound.setVisibility(View.GONE);
            recyclerCollectionHistory.setLayoutManager(new LinearLayoutManager(getContext()));
            collectionHistoryAdapter = new CollectionHistoryAdapter(getContext(), collections);
            recyclerCollectionHistory.setHasFixedSize(true);
            recyclerCollectionHistory.setAdapter(collectionHistoryAdapter);
            spotsDialog.dismiss();
        } else {
            binding.txtNoDataFound.setVisibility(View.VISIBLE);
            spotsDialog.dismiss();
        }
    }

    /**
     * The root must be a RelativeLayout because binding.getRoot() is passed straight in, so the
     * layout's root view type has to match this parameter.
     */
    private void initViews(RelativeLayout root) {

        recyclerCollectionHistory = root.findViewById(R.id.recyclerCollectionHistory);

        binding.toolbarLayout.toolbarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogoutFunction.Logout(getActivity());
            }
        });

    }
}
