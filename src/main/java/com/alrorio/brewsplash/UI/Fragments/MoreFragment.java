/*
 * Builds the More screen: each row in the inflated binding opens the profile or payment-partner
 * activity, swaps in the support or about fragment, or starts the offline manual-payment flow.
 * Manual payment needs a Wifi or mobile network but no reachable internet. It opens an amount
 * dialog and registers a local receiver that waits for an NFC broadcast from MainActivity. On that
 * broadcast the amount, NFC value and timestamp are stored through the Room DAO on a worker
 * thread, then a success dialog appears and a memo goes to the first paired Bluetooth printer. A
 * connectivity receiver is registered against the activity in onCreateView and removed in
 * onDestroyView.
 */
package com.alrorio.brewsplash.UI.Fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;
import com.alrorio.brewsplash.Common.ConnectivityReceiver;
import com.alrorio.brewsplash.Common.LogoutFunction;
import com.alrorio.brewsplash.Common.NetWorkChecking;
import com.alrorio.brewsplash.Common.NetworkUtils;
import com.alrorio.brewsplash.MyApp;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.RoomDB.CrimsonPayment;
import com.alrorio.brewsplash.UI.MainActivity;
import com.alrorio.brewsplash.UI.PaymentPartnerActivity;
import com.alrorio.brewsplash.UI.ProfileActivity;
import com.alrorio.brewsplash.databinding.FragmentMoreBinding;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;

import io.github.muddz.styleabletoast.StyleableToast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MoreFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Holds the most recent amount dialog and is overwritten each time the manual-payment path
     * opens one; the NFC receiver dismisses it, and getTheNFCTag hangs the receiver's cleanup on
     * its dismiss listener.
     */
    AlertDialog amountInputDialog;

    private FragmentMoreBinding binding;
    private ConnectivityReceiver connectivityReceiver;

    /**
     * Set from the MAC_NFC extra of the latest NFC broadcast; starts empty.
     */
    private String nfcSerialNo = "";

    /**
     * Amount field of the most recent amount dialog; the receiver reads it when the broadcast
     * arrives, not when the dialog opens.
     */
    private AppCompatEditText edtPaymentAmount;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment returns the root itself at the end of this
        // method.
        binding = FragmentMoreBinding.inflate(inflater, container, false);
        // The year is read from the device clock each time the view is created, so the notice
        // follows the current year.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        binding.txtCopyRights.setText("Copyright \u00a9 " + year + " Northwind Labs Ltd. All Rights Reserved.");

        binding.toolbarLayout.toolbarText.setOnClickListener(v -> {
            LogoutFunction.Logout(getActivity());
        });

        binding.layoutCustomer.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), ProfileActivity.class));
        });

        binding.layoutFAQ.setOnClickListener(v -> {
            StyleableToast.makeText(getContext(), "Under development", Toast.LENGTH_LONG, R.style.mytoast).show();
        });
        // Support and About both replace whatever is in navHostFragment and go on the back stack,
        // so Back returns here and this view is created again.
        binding.layoutSupport.setOnClickListener(v -> {
            SupportFragment supportFragment = new SupportFragment();

            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.navHostFragment, supportFragment);
            ft.setReorderingAllowed(true);
            ft.addToBackStack(null);
            ft.commit();
        });
        binding.layoutAbout.setOnClickListener(v -> {
            AboutFragment aboutFragment = new AboutFragment();

            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.navHostFragment, aboutFragment);
            ft.setReorderingAllowed(true);
            ft.addToBackStack(null);
            ft.commit();
        });

        binding.layoutPayment.setOnClickListener(v -> {

            startActivity(new Intent(getContext(), PaymentPartnerActivity.class));

        });

        //for network check
        connectivityReceiver = new ConnectivityReceiver(this);
        // CONNECTIVITY_ACTION broadcasts reach connectivityReceiver, which reports back to this
        // fragment as its listener.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(connectivityReceiver, intentFilter);

        binding.layoutPaymentManual.setOnClickListener(view -> {
            // Only these two exact status strings count as a network; any other status string
            // shows the no-internet dialog instead.
            if (NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled") ||
                    NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")) {

                // Manual payment is the offline path: the amount dialog is only built once this
                // callback reports the server unreachable.
                NetworkUtils.checkInternetConnection(isInternetAvailable -> {
                    if (!isInternetAvailable) {

                        // A fresh dialog and field are built on each tap. getTheNFCTag has to run
                        // after amountInputDialog is assigned, because it attaches its dismiss
                        // listener to whatever that field holds.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_manual_amount, null);
                        edtPaymentAmount = itemView.findViewById(R.id.edtPaymentAmount);

                        builder.setView(itemView);
                        amountInputDialog = builder.create();
                        amountInputDialog.setCanceledOnTouchOutside(false);
                        // The window background is made transparent so that only the inflated
                        // layout's own drawing is visible around the content.
                        amountInputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        amountInputDialog.show();
                        getTheNFCTag();

                    } else {
                        DynamicToast.makeWarning(getContext(), "Internet is available. Please make payment with online", Toast.LENGTH_LONG).show();
                    }
                });

            } else {
                networkCheck();
            }

        });

        return binding.getRoot();

    }

    private void getTheNFCTag() {

        // Each broadcast is handled against whatever the amount field holds at the moment it
        // arrives.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String amount = edtPaymentAmount.getText().toString();
                // With no MAC_NFC extra this is null, so the isEmpty call below throws a
                // NullPointerException that the catch logs, and nothing is saved.
                nfcSerialNo = intent.getStringExtra("MAC_NFC");

                CrimsonPayment crimsonPayment = new CrimsonPayment();
                crimsonPayment.setAmount(amount);
                crimsonPayment.setNfc_mac(nfcSerialNo);
                crimsonPayment.setDateTime(getDateTime());

                Log.e("More", nfcSerialNo + "");
                try {
                    // The NFC value is checked before the amount. If both are empty, only the
                    // toast shows. If the NFC value is present but the amount is empty, the dialog
                    // stays open and the field is marked, so a later broadcast can still save.
                    if (!nfcSerialNo.isEmpty()) {
                        if (!amount.isEmpty()) {
                            //insert data
                            final ProgressDialog progressDialog = ProgressDialog.show(getContext(), "Please wait....", "Inserting data...", true);
                            // The Room insert runs off the main thread; dismissing the progress
                            // dialog and showing the success dialog are posted back to the UI
                            // thread.
                            new Thread(() -> {
                                MyApp.getDatabase().crimsonPaymentDao().insertPayment(crimsonPayment);
                                getActivity().runOnUiThread(() -> {
                                    progressDialog.dismiss();
                                    SuccessAlertDialog(crimsonPayment);
                                });
                            }).start();
                            // The amount dialog, and with it this receiver, closes right after
                            // the insert thread starts, without waiting for it. The progress
                            // dialog stays up until the insert completes.
                            amountInputDialog.dismiss();
                        } else {
                            edtPaymentAmount.requestFocus();
                            edtPaymentAmount.setError("Required");
                        }
                    } else {
                        DynamicToast.makeWarning(getContext(), "Try again something wrong..", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    Log.e("error_home", ex + "");
                }
            }
        };
        // A local broadcast, so only in-process senders of ACTION_NFC_BROADCAST reach this
        // receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter(MainActivity.ACTION_NFC_BROADCAST));
        // The receiver lasts as long as its amount dialog: however the dialog closes, it goes too.
        amountInputDialog.setOnDismissListener(d -> LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver));
    }

    //Show alert dialog for success
    private void SuccessAlertDialog(CrimsonPayment cp) {
        // The dialog is shown first and printing follows on the UI thread. Any of the four EscPos
        // exceptions from printing is only logged, and the success dialog stays up either way.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_success_alert_dialog, null);
        builder.setView(itemView);
        AlertDialog dialog = builder.create();
        AppCompatButton btnOk = itemView.findViewById(R.id.btnOk);
        AppCompatTextView txtMsg = itemView.findViewById(R.id.txtMessage);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
        });
        txtMsg.setText("Congratulation manual payment get success");
        try {
            printMemo(cp.getAmount(), cp.getNfc_mac(), cp.getDateTime());
        } catch (EscPosConnectionException | EscPosEncodingException | EscPosBarcodeException | EscPosParserException e) {
            Log.e("error_home", e + "");
        }

    }

    //bluetooth printer
    private void printMemo(String amount, String nfc_mac, String dateTime) throws EscPosConnectionException, EscPosEncodingException, EscPosBarcodeException, EscPosParserException {
        // Connects to the first paired Bluetooth printer. The numbers are the library's dpi (203),
        // paper width in millimetres (48) and characters per line (32), which matches the
        // 32-character separator rows below.
        EscPosPrinter printer = new EscPosPrinter(BluetoothPrintersConnections.selectFirstPaired(), 203, 48f, 32);
        // [C], [L] and [R] set each line's alignment, and the b and font tags style it. The amount
        // has no space before TK, so "250" prints as "Payment Amount: 250TK". The trailing blank
        // [L] lines add empty lines at the end of the memo.
        printer.printFormattedText(
                "[C]<b><font size='tall'>bKash</font></b>\n" +
                        "[C]================================\n" +
                        "[C]<font size='tall'>Retail</font>\n" +
                        "[L]\n" +
                        "[C]Date: <b>" + dateTime + "</b>\n" +
                        "[L]\n" +
                        "[C]<b>Payment Amount: " + amount + "TK</b>\n" +
                        "[L]\n" +
                        "[C]================================\n" +
                        "[C]Thank you!\n" +
                        "[L]\n" +
                        "[R]<font size='small'>Powered by Northwind Labs</font>\n" +
                        "[L]\n" +
                        "[L]\n" +
                        "[L]\n" +
                        "[L]\n"
        );
    }

    //Show alert dialog for error
    private void ErrorAlertDialog(String msg) {
        // Same dialog setup as the success dialog, but it shows the caller's message and does not
        // print.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_error_massege_alert_dialog, null);
        builder.setView(itemView);
        AlertDialog dialog = builder.create();
        AppCompatButton btnOk = itemView.findViewById(R.id.btnOk);
        AppCompatTextView txtMsg = itemView.findViewById(R.id.txtMessage);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
        });
        txtMsg.setText(msg);
    }

    /**
     * Connection changes reported by the receiver end here with no effect; the manual-payment tap
     * checks the network itself each time.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return mBluetoothAdapter.isEnabled();
    }

    private String getDateTime() {
        // Local time, zero-padded with a 24-hour clock, so 2:07:09 in the afternoon appears as
        // 14:07:09 after the year/month/day part.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date = new Date();
        return dateFormat.format(date);
    }

    private void networkCheck() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_internet_alert_dialog, null);
        builder.setView(itemView);
        AlertDialog dialog = builder.create();
        AppCompatButton btnRetry = itemView.findViewById(R.id.btnRetry);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnRetry.setOnClickListener(v -> {
            // Retry recreates the whole host activity, which rebuilds this fragment and re-runs
            // onCreateView.
            getActivity().recreate();
        });

    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before onCreateView reached the receiver's
        // creation.
        super.onDestroyView();
        // Pairs with the registration against the activity in onCreateView, so a view made again
        // (back from Support or About) does not leave the earlier receiver behind.
        if (connectivityReceiver != null)
            getActivity().unregisterReceiver(connectivityReceiver);
    }
}
