/*
 * Shows the signed-in user's customer list and starts customer registration from an NFC card tap.
 * onCreateView puts up a blocking loading dialog, reads the token and user ID from preferences,
 * and wires the expanding floating button. It then registers a local receiver for
 * MainActivity.ACTION_NFC_BROADCAST and fetches the list through CustomerCreateViewModel when the
 * device reports Wi-Fi or mobile data. Pressing the add button or its label opens a card-tap
 * popup, and the receiver launches CreateCustomer only while that popup is showing. The search box
 * filters the adapter once a non-empty list has loaded.
 */
package com.alrorio.brewsplash.UI.Fragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alrorio.brewsplash.Adapter.CustomerListAdapter;
import com.alrorio.brewsplash.Common.LogoutFunction;
import com.alrorio.brewsplash.Common.NetWorkChecking;
import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.Interface.OnCustomerCreatedListener;
import com.alrorio.brewsplash.Model.CustomerListResponse;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.UI.CreateCustomer;
import com.alrorio.brewsplash.UI.MainActivity;
import com.alrorio.brewsplash.ViewModel.CustomerCreateViewModel;
import com.alrorio.brewsplash.databinding.FragmentCustomerBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;

import java.util.List;

public class CustomerFragment extends Fragment implements OnCustomerCreatedListener {

    private FragmentCustomerBinding binding;
    private CustomerCreateViewModel customerCreateViewModel;
    /**
     * nfcSerialNo starts empty. Each NFC broadcast overwrites it and the two location strings,
     * which are only logged here.
     */
    private String token, userId, nfcSerialNo = "",location_lat,location_lng;
    /**
     * The non-cancelable loading dialog from showProgressDialog. It is dismissed on each fetch
     * outcome and when a card tap opens registration.
     */
    private AlertDialog spotsDialog;
    private FloatingActionButton fab_main;

    private FloatingActionButton addCustomerIcon;

    private TextView txtCustomer;

    private Animation fab_open, fab_close, fab_clock, fab_anticlock;

    /**
     * True while the secondary add button and its label are expanded; each click on fab_main flips
     * it.
     */
    Boolean isOpen = false;

    /**
     * Stays null until a non-empty list arrives, which is why the search watcher returns early
     * while it is null.
     */
    private CustomerListAdapter customerListAdapter;
    /**
     * The latest card-tap popup. The NFC receiver starts registration only if this exists and is
     * showing.
     */
    private AlertDialog cardTapAlertDialog;
    /**
     * Kept so onDestroyView can unregister the same receiver instance.
     */
    private BroadcastReceiver nfcReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCustomerBinding.inflate(inflater, container, false);


        // Shown before any fetch starts; it cannot be cancelled, so it blocks the screen until
        // getCustomerList dismisses it.
        showProgressDialog();

        token = PreferenceHelper.retriveData(getContext(), "userToken");
        userId = PreferenceHelper.retriveData(getContext(), "userID");

        // Scoped to this fragment, so the same view model instance is returned when the view is
        // recreated.
        customerCreateViewModel = new ViewModelProvider(this).get(CustomerCreateViewModel.class);

        binding.toolbarLayout.toolbarText.setOnClickListener(v -> LogoutFunction.Logout(getActivity()));

        floatButtonSettings(binding.getRoot());

        // A card tapped while the card-tap popup is showing opens customer registration. The
        // receiver goes with this view in onDestroyView.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(nfcReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // A missing extra yields null here; isEmpty then throws, and the catch below only
                // logs it.
                nfcSerialNo = intent.getStringExtra("MAC_NFC");
                location_lat = intent.getStringExtra("LAT");
                location_lng = intent.getStringExtra("LNG");

                Log.e("customer",nfcSerialNo + location_lat + location_lng);

                try {

                    if (!nfcSerialNo.isEmpty()){
                        // A tap counts only while the popup is open; otherwise a warning asks the
                        // user to press the add action first.
                        if (cardTapAlertDialog!=null&& cardTapAlertDialog.isShowing()){

                            // Only the serial number is forwarded; LAT and LNG are not passed to
                            // CreateCustomer.
                            Intent card = new Intent(getContext(),CreateCustomer.class);
                            card.putExtra("MAC_NFC",nfcSerialNo);

                            startActivity(card);

                            // Both dialogs are closed before returning, so this screen is clear
                            // when the user comes back from registration.
                            spotsDialog.dismiss();
                            cardTapAlertDialog.dismiss();
                        }else {
                            DynamicToast.makeWarning(requireActivity(),"Press click on your action",Toast.LENGTH_LONG).show();
                        }

                    }else {
                        DynamicToast.makeWarning(requireActivity(),"Try again something wrong..",Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    Log.e("error_home", "" + e);
                }
            }
        }, new IntentFilter(MainActivity.ACTION_NFC_BROADCAST));

        getCustomerList(token);

        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (customerListAdapter == null) {
                    return;
                }
                // Filtering runs off the main thread, and the listener gets the number of matching
                // rows. A count of 0 shows the no-data text; the list itself keeps whatever the
                // adapter publishes.
                customerListAdapter.getFilter().filter(s, new Filter.FilterListener() {
                    @Override
                    public void onFilterComplete(int count) {
                        if (count == 0) {
                            binding.txtNoDataFound.setVisibility(View.VISIBLE);
                        } else {
                            binding.txtNoDataFound.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so a recreated view does not leave an
        // earlier receiver handling broadcasts.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(nfcReceiver);
    }

    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = this.getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.custom_loading_layout, null));
        builder.setCancelable(false);
        spotsDialog = builder.create();
        spotsDialog.show();
    }

    private void getCustomerList(String token) {

        // Online is decided by an exact match against these two status strings; any other value
        // takes the offline branch.
        if (NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled") ||
                NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")) {

            // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
            // A null response is treated as failure: it shows a toast and dismisses the dialog.
            customerCreateViewModel.getCustomerList(token).observe(getViewLifecycleOwner(), customerListResponse -> {

                if (customerListResponse != null) {

                    setCustomerListAdapter(customerListResponse.getFarmersData());
                    spotsDialog.dismiss();
                } else {

                    Toast.makeText(getContext(), "Failed!!!", Toast.LENGTH_SHORT).show();
                    spotsDialog.dismiss();
                }
            });
        } else {
            networkCheck();
            spotsDialog.dismiss();
        }
    }

    @Override
    public void onCustomerCreated() {
        // Refetches with the token cached in onCreateView; the loading dialog is not shown again
        // for this refresh.
        getCustomerList(token);
    }

    /**
     * Non-empty data gets a fresh adapter each time, replacing the one the search box filters.
     * Empty data hides the list and shows the no-data text, leaving any previous adapter in place.
     */
    private void setCustomerListAdapter(List<CustomerListResponse.FarmersData> farmersData) {

        if (!farmersData.isEmpty()){

            binding.txtNoDataFound.setVisibility(View.GONE);
            binding.recyclerCustomerList.setVisibility(View.VISIBLE);
            binding.recyclerCustomerList.setLayoutManager(new LinearLayoutManager(getContext()));
            customerListAdapter = new CustomerListAdapter(farmersData);
            binding.recyclerCustomerList.setAdapter(customerListAdapter);
            customerListAdapter.notifyDataSetChanged();
            binding.recyclerCustomerList.setHasFixedSize(true);
            binding.recyclerCustomerList.setNestedScrollingEnabled(true);
            spotsDialog.dismiss();
        }else {

            binding.txtNoDataFound.setVisibility(View.VISIBLE);
            binding.recyclerCustomerList.setVisibility(View.GONE);

            spotsDialog.dismiss();
        }

    }

    /**
     * Loads the four animations once. Views are looked up by id on the root passed in; the main
     * button then toggles the add icon and label between open and closed.
     */
    private void floatButtonSettings(View root) {

        fab_main = root.findViewById(R.id.fab);
        addCustomerIcon = root.findViewById(R.id.addCustomerIcon);

        fab_close = AnimationUtils.loadAnimation(getContext(), R.anim.fab_close);
        fab_open = AnimationUtils.loadAnimation(getContext(), R.anim.fab_open);
        fab_clock = AnimationUtils.loadAnimation(getContext(), R.anim.fab_rotate_clock);
        fab_anticlock = AnimationUtils.loadAnimation(getContext(), R.anim.fab_rotate_anticlock);

        txtCustomer = root.findViewById(R.id.txtCustomer);

        fab_main.setOnClickListener(view -> {
            // On closing, the label is hidden, the add icon animates out and stops taking clicks.
            // The main icon stays ic_add in both states and only rotates.
            if (isOpen) {
                txtCustomer.setVisibility(View.INVISIBLE);
                addCustomerIcon.startAnimation(fab_close);
                fab_main.setImageResource(R.drawable.ic_add);
                fab_main.startAnimation(fab_anticlock);
                addCustomerIcon.setClickable(false);
                isOpen = false;

            } else {
                txtCustomer.setVisibility(View.VISIBLE);
                addCustomerIcon.startAnimation(fab_open);
                fab_main.setImageResource(R.drawable.ic_add);
                fab_main.startAnimation(fab_clock);
                addCustomerIcon.setClickable(true);
                isOpen = true;
            }
        });

        // The label and the icon open the same popup with the same message.
        txtCustomer.setOnClickListener(view -> {
            showCardTapPopUp("Please tap a unregistered card to proceed the registration");
        });

        addCustomerIcon.setOnClickListener(view -> {
            showCardTapPopUp("Please tap a unregistered card to proceed the registration");
        });
    }

    /**
     * Each call builds a new dialog and overwrites cardTapAlertDialog, so the receiver only checks
     * the latest popup. Outside touches do not close it, but the builder's default cancelable
     * setting still lets back close it.
     */
    public void showCardTapPopUp(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_confirm_card_tap, null);

        TextView txtMsg = itemView.findViewById(R.id.txtMsg);

        txtMsg.setText(msg);

        builder.setView(itemView);
        cardTapAlertDialog = builder.create();
        cardTapAlertDialog.setCanceledOnTouchOutside(false);
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        cardTapAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cardTapAlertDialog.show();
    }

    private void networkCheck() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_internet_alert_dialog, null);

        AppCompatButton btnRetry = itemView.findViewById(R.id.btnRetry);

        builder.setView(itemView);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnRetry.setOnClickListener(v -> {
            // Recreating the activity rebuilds this fragment, which shows the loading dialog again
            // and repeats the connectivity check.
            getActivity().recreate();
        });

    }
}
