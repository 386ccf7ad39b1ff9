/*
 * Shows the signed-in user's orders in a searchable list and lets the user reject an order or
 * record who takes it. The token and user id are read from preferences when the view is built.
 * getOrderList then checks connectivity and fetches orders through CustomerCreateViewModel. Ids of
 * rejected orders live in SharedPreferences and are filtered out each time the list is rebuilt. A
 * loading dialog is shown before each request and dismissed on every response path. While the
 * fragment is resumed, a local broadcast whose API extra is reload triggers a fresh fetch, and
 * tapping the toolbar text opens a logout confirmation.
 */
package com.alrorio.brewsplash.UI.Fragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alrorio.brewsplash.Adapter.OrderListAdapter;
import com.alrorio.brewsplash.Common.LogoutFunction;
import com.alrorio.brewsplash.Common.NetWorkChecking;
import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.Model.OderListResponse;
import com.alrorio.brewsplash.Model.OrderUpdateRequest;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.Service.MyFirebaseInstanceService;
import com.alrorio.brewsplash.ViewModel.CustomerCreateViewModel;
import com.alrorio.brewsplash.ViewModel.LoginViewModel;
import com.alrorio.brewsplash.databinding.FragmentOrderBinding;

import io.github.muddz.styleabletoast.StyleableToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OrderFragment extends Fragment {

    private FragmentOrderBinding binding;

    private CustomerCreateViewModel customerCreateViewModel;
    private LoginViewModel logoutViewModel;

    /**
     * Stays null until a fetch returns at least one order that is not rejected, so the search
     * watcher checks for null before filtering.
     */
    private OrderListAdapter orderListAdapter;

    /**
     * Holds only the most recent loading dialog; showProgressDialog replaces it, so each dismiss
     * call closes the latest one.
     */
    private AlertDialog spotsDialog;

    private String token;
    private String userId;
    /**
     * The action name is the messaging service's class name plus a suffix; a sender must use this
     * exact string for orderReceiver to get the broadcast.
     */
    public static final String ACTION_ORDER_RELOAD_BROADCAST = MyFirebaseInstanceService.class.getName() + "TempBroadcast";
    private static final String PREF_NAME = "rejected_orders";
    private static final String REJECTED_IDS_KEY = "rejected_order_ids";
    private SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {


        binding = FragmentOrderBinding.inflate(inflater, container, false);
        // Shown before the fetch starts; each branch of getOrderList dismisses it.
        showProgressDialog();
        // Read once here; later fetches, updates and logout all reuse these cached values.
        token = PreferenceHelper.retriveData(getContext(), "userToken");
        userId = PreferenceHelper.retriveData(getContext(), "userID");

        customerCreateViewModel = new ViewModelProvider(this).get(CustomerCreateViewModel.class);
        logoutViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        binding.toolbarLayout.toolbarText.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            LayoutInflater dialogInflater = LayoutInflater.from(getContext());
            View itemView = dialogInflater.inflate(R.layout.layout_logout_alert_dialog, null);

            AppCompatButton btnOk = itemView.findViewById(R.id.btnOk);
            AppCompatButton btnCancel = itemView.findViewById(R.id.btnCancel);

            builder.setView(itemView);
            final AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            dialog.show();

            btnCancel.setOnClickListener(v1 -> dialog.dismiss());
            // Logging out happens only after this confirmation; logoutApi sends the request.
            btnOk.setOnClickListener(v12 -> logoutApi());
        });

        getOrderList(token);

        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text typed before the first list arrives is ignored, since there is no adapter
                // yet to filter.
                if (orderListAdapter == null) {
                    return;
                }

                orderListAdapter.getFilter().filter(s, new Filter.FilterListener() {
                    @Override
                    public void onFilterComplete(int count) {
                        // The no-data label follows the filter's result count: a query matching
                        // zero orders shows it, and one matching three hides it.
                        binding.txtNoDataFound.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return binding.getRoot();
    }

    private void logoutApi() {
        Log.d("LogoutAPI", "Calling logout API...");

        // The result is observed against the view lifecycle, so a response that arrives after the
        // view is destroyed is not delivered here.
        logoutViewModel.logout(token).observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                Log.d("LogoutAPI", "Logout API response received: " + response.getMessage());

                // The session is cleared in both branches, so a null server reply still logs the
                // user out locally.
                LogoutFunction.Logout(requireActivity());
                Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                LogoutFunction.Logout(requireActivity());
                Log.e("LogoutAPI", "Logout API response is null (failed).");

                StyleableToast.makeText(getContext(), "Server response failed.", Toast.LENGTH_LONG, R.style.mytoast).show();
            }
        });
    }

    /**
     * Builds a new dialog on every call and overwrites spotsDialog; setCancelable(false) means
     * back press cannot close it, only the explicit dismiss calls do.
     */
    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.custom_loading_layout, null));
        builder.setCancelable(false);
        spotsDialog = builder.create();
        spotsDialog.show();
    }

    private void getOrderList(String token) {

        if (requireContext() == null) return;

        // Only the two exact strings below count as online; any other status shows the retry
        // dialog and skips the request.
        String status = NetWorkChecking.getConnectivityStatusString(requireContext());
        if (!status.equals("Wifi enabled") && !status.equals("Mobile data enabled")) {
            networkCheck();
            spotsDialog.dismiss();
        } else {
            customerCreateViewModel.getOrderList(token).observe(getViewLifecycleOwner(), orderListResponse -> {
                if (orderListResponse != null) {
                    List<OderListResponse.Data> orderData = orderListResponse.getData();

                    // Flags rejected orders on the data objects; setOrderListAdapter then reads
                    // the same stored id set and leaves those orders out.
                    markRejectedOrders(orderData);
                    setOrderListAdapter(orderData);
                    spotsDialog.dismiss();

                } else {
                    Toast.makeText(requireContext(), "Failed!!!", Toast.LENGTH_SHORT).show();
                    spotsDialog.dismiss();
                }
            });
        }
    }

    /**
     * Matches on the string form of each id, so an order with id 42 is flagged when the stored set
     * contains "42". An empty set flags nothing.
     */
    private void markRejectedOrders(List<OderListResponse.Data> orderList) {
        Set<String> rejectedOrderIds = getRejectedOrderIds();

        for (OderListResponse.Data order : orderList) {
            if (rejectedOrderIds.contains(String.valueOf(order.getId()))) {
                order.setRejected(true);
            }
        }
    }

    // Rejected order ids are kept only on the device
    private Set<String> getRejectedOrderIds() {
        // Uses the same file and key as addRejectedOrderId; callers only read the returned set.
        SharedPreferences prefs = requireContext().getSharedPreferences("RejectedOrders", Context.MODE_PRIVATE);
        Set<String> rejectedOrders = prefs.getStringSet("rejected_list", new HashSet<>());
        return rejectedOrders != null ? rejectedOrders : new HashSet<>();
    }

    /**
     * Does nothing when the fragment has no context. apply writes to disk later, but the in-memory
     * preferences hold the new id at once, so a refetch right after still filters it out.
     */
    private void addRejectedOrderId(int orderId) {
        Context context = getContext();
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("RejectedOrders", Context.MODE_PRIVATE);
            // A copy: the set getStringSet returns must not be changed in place, or the write
            // sees no change and is skipped.
            Set<String> rejectedOrders = new HashSet<>(prefs.getStringSet("rejected_list", new HashSet<>()));
            rejectedOrders.add(String.valueOf(orderId));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putStringSet("rejected_list", rejectedOrders);
            editor.apply();
        }
    }

    /**
     * Builds a new list without the rejected ids, so the adapter never shows them and the
     * response's own list is left unchanged. Each call replaces the adapter and its click
     * callbacks.
     */
    private void setOrderListAdapter(List<OderListResponse.Data> orders) {
        List<OderListResponse.Data> filteredList = new ArrayList<>();
        Set<String> rejectedOrderIds = getRejectedOrderIds();

        for (OderListResponse.Data order : orders) {
            if (!rejectedOrderIds.contains(String.valueOf(order.getId()))) {
                filteredList.add(order);
            }
        }

        // If every order is rejected or none is returned, the no-data label replaces the list and
        // orderListAdapter keeps whatever value it had.
        if (!filteredList.isEmpty()) {
            binding.txtNoDataFound.setVisibility(View.GONE);
            binding.recyclerOrderList.setVisibility(View.VISIBLE);
            binding.recyclerOrderList.setLayoutManager(new LinearLayoutManager(getContext()));

            // Tapping an item and accepting it both open the same assign-name dialog; only reject
            // has its own path.
            orderListAdapter = new OrderListAdapter(filteredList, new OrderListAdapter.OnOrderItemClickListener() {
                @Override
                public void onOrderItemClick(OderListResponse.Data orderItem) {
                    showUpdateDialog(orderItem);
                }

                @Override
                public void onRejectOrder(OderListResponse.Data orderItem, int position) {
                    handleRejectOrder(orderItem, position);
                }

                @Override
                public void onAcceptOrder(OderListResponse.Data orderItem, int position) {
                    showUpdateDialog(orderItem);
                }
            });

            binding.recyclerOrderList.setAdapter(orderListAdapter);
        } else {
            binding.txtNoDataFound.setVisibility(View.VISIBLE);
            binding.recyclerOrderList.setVisibility(View.GONE);
        }

        spotsDialog.dismiss();
    }

    /**
     * Nothing changes until the user confirms with Yes; No just closes the dialog.
     */
    private void handleRejectOrder(OderListResponse.Data orderItem, int position) {
        new AlertDialog.Builder(requireContext())
                .setTitle("Reject Order")
                .setMessage("Are you sure you want to reject this order?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    // The id is stored first, so the order stays hidden after later refetches,
                    // while removeItem changes only the adapter's current list.
                    addRejectedOrderId(orderItem.getId());

                    orderListAdapter.removeItem(position);
                    Toast.makeText(requireContext(), "Order rejected", Toast.LENGTH_SHORT).show();

                    // Rejecting the last visible order switches to the no-data label, matching the
                    // empty case in setOrderListAdapter.
                    if (orderListAdapter.getItemCount() == 0) {
                        binding.txtNoDataFound.setVisibility(View.VISIBLE);
                        binding.recyclerOrderList.setVisibility(View.GONE);
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    private void showUpdateDialog(OderListResponse.Data orderItem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(R.layout.dialog_update_assign_name, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        EditText editAssignName = dialogView.findViewById(R.id.editAssignName);
        Button btnUpdate = dialogView.findViewById(R.id.btnUpdate);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        ImageView imgOrderTake = dialogView.findViewById(R.id.imgOrderTake);
        // A one-element array lets the click lambdas change the flag, since a captured local must
        // be effectively final. It starts false, matching the gray icon set next.
        final boolean[] isOrderTaken = {false};

        imgOrderTake.setImageResource(R.drawable.ic_order_gray);

        // Each tap flips the flag and swaps the icon, so two taps return to the untaken, gray
        // state.
        imgOrderTake.setOnClickListener(v -> {
            if (isOrderTaken[0]) {
                imgOrderTake.setImageResource(R.drawable.ic_order_gray);
                isOrderTaken[0] = false;
            } else {
                imgOrderTake.setImageResource(R.drawable.order_take);
                isOrderTaken[0] = true;
            }
        });

        // A trimmed name wins when present: "  Sam " is sent as "Sam" whether or not the
        // order-take icon is on.
        btnUpdate.setOnClickListener(v -> {
            String assignName = editAssignName.getText().toString().trim();

            // An empty name with the icon on sends the placeholder "No One".
            if (assignName.isEmpty() && isOrderTaken[0]) {
                assignName = "No One";
            }

            // An empty name with the icon off sends nothing and keeps the dialog open so the user
            // can correct it.
            if (assignName.isEmpty() && !isOrderTaken[0]) {
                Toast.makeText(getContext(), "Please select Order Take or enter a name!", Toast.LENGTH_SHORT).show();
                return;
            }

            updateAssignName(orderItem.getId(), assignName);
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Sends the name as the order's additional info. On success the list is fetched again so the
     * change shows; on failure the list stays as it was. The loading dialog shown here is closed
     * once the response arrives.
     */
    private void updateAssignName(Integer orderId, String assignName) {
        showProgressDialog();
        OrderUpdateRequest body = new OrderUpdateRequest();
        body.setAdditionalInfo(assignName);

        customerCreateViewModel.orderUpdateResponse(token, orderId, body)
                .observe(getViewLifecycleOwner(), response -> {
                    if (response != null) {
                        Toast.makeText(getContext(), "Updated successfully!", Toast.LENGTH_SHORT).show();
                        getOrderList(token);
                    } else {
                        Toast.makeText(getContext(), "Failed to update!", Toast.LENGTH_SHORT).show();
                    }
                    spotsDialog.dismiss();
                });
    }

    /**
     * Returns early when the fragment is detached, since requireContext would throw.
     */
    private void networkCheck() {
        if (!isAdded()) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        LayoutInflater dialogInflater = LayoutInflater.from(requireContext());
        View itemView = dialogInflater.inflate(R.layout.layout_no_internet_alert_dialog, null);

        AppCompatButton btnRetry = itemView.findViewById(R.id.btnRetry);

        builder.setView(itemView);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Retry recreates the host activity rather than repeating the fetch in place.
        btnRetry.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().recreate();
            }
        });
    }

    /**
     * Any intent whose API extra is not "reload" is ignored.
     */
    private final BroadcastReceiver orderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "reload".equals(intent.getStringExtra("API"))) {
                getOrderList(token);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so reload broadcasts sent while the
        // fragment is paused are not received.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(orderReceiver, new IntentFilter(ACTION_ORDER_RELOAD_BROADCAST));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(orderReceiver);
    }
}
