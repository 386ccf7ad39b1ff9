/*
 * Runs a point-of-sale payment screen. The cashier types an amount and presses Submit, which
 * checks it and opens a card-tap prompt. A local broadcast carrying a card serial and a location
 * then sends a swipe-card request through TransactionViewModel. On success the discount is spoken
 * aloud, shown in a dialog and printed as a receipt on the first paired Bluetooth ESC/POS printer.
 * The steps pass state through fields: `amount` and the dialog views are set by submitAmount
 * before the receiver or paymentAmount read them, and checkBoxResult and redeem_value carry the
 * reward choice into the request. The screen also keeps a live clock, loads organisation details
 * on open, needs two back presses to exit, and offers logout.
 */
package com.alrorio.brewsplash.UI.Fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;
import com.alrorio.brewsplash.Common.LogoutFunction;
import com.alrorio.brewsplash.Common.NetWorkChecking;
import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.Model.PaymentUpdateRequest;
import com.alrorio.brewsplash.Model.SwipeCardRequest;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.UI.MainActivity;
import com.alrorio.brewsplash.ViewModel.LoginViewModel;
import com.alrorio.brewsplash.ViewModel.TransactionViewModel;
import com.alrorio.brewsplash.databinding.FragmentHomeBinding;

import io.github.muddz.styleabletoast.StyleableToast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps one payment in flight in its fields, so dialog listeners, the broadcast receiver and
 * ViewModel observers all read and write the same values instead of passing them as arguments.
 */
public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView and read by the clock task, the receiver and the dialogs for as long as
     * the view exists.
     */
    private FragmentHomeBinding binding;
    private TransactionViewModel transactionViewModel;
    private LoginViewModel logoutViewModel;
    /**
     * showProgressDialog replaces spotsDialog each time it runs, so a dismiss acts on the latest
     * progress dialog only. amountInputDialog is rebuilt on every successful Submit, and its
     * showing state is what lets a card tap through.
     */
    private AlertDialog spotsDialog, amountInputDialog;
    /**
     * Assigned a fixed value in onCreateView and sent as the gateway identifier in both the
     * POS-details and swipe-card requests.
     */
    private String deviceID;
    private String token, firebaseToken;
    private TextToSpeech textToSpeech;
    /**
     * result holds the setLanguage return code. afterDiscountAmount is the entered amount minus
     * reward points. selectedID is the index of the checked radio button within its group.
     */
    private int result, afterDiscountAmount, selectedID;

    /**
     * nfcSerialNo stays empty until the first broadcast. Each broadcast overwrites all three
     * fields from its extras, and getStringExtra yields null for an extra that is absent.
     */
    private String nfcSerialNo = "",location_lat = "23.79467627670986",location_lng = "90.41445509455225";
    private RadioButton radioButton;
    private RadioGroup radioGroup;
    private AppCompatButton btnContinue;
    private AppCompatImageView imgTapIcon;
    private LinearLayout layoutPaymentMode;
    /**
     * These views belong to the confirm-amount dialog and stay null until submitAmount has bound
     * them at least once.
     */
    private AppCompatTextView txtPayableAmount, txtAmount, txtAfterDiscountAmount, txtTotalRewardPoints, txtRewardsNotice;
    private AppCompatCheckBox ckbUsePoint10, ckbUsePoint12, ckbUsePoint15;
    /**
     * checkBoxResult is true while a redeem checkbox is checked and is sent as the use-point flag.
     * keyDel keeps its default of false here, so the text watcher's check runs on every edit.
     */
    private boolean isSelected = true, checkBoxResult = false, keyDel;
    /**
     * redeem_value "0" means no points are redeemed. amount is the trimmed field text captured by
     * submitAmount, which is what the payment request uses.
     */
    private String paymentWayName = "cash",redeem_value="0", amount;
    /**
     * Holds -1 until Continue is pressed, and getCheckedRadioButtonId also returns -1 when no
     * radio button is checked.
     */
    private int selectedId = -1;
    private Timer timer;
    private BroadcastReceiver nfcReceiver;

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // Sets the flag on the host activity's window, so it stays in effect after this fragment
        // is gone.
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();
        deviceID = "0146ec761546fe11";
        Log.d("Device Mac", deviceID);
        // The user token authorises every request made here, including logout. It is read once, so
        // a changed stored token is not seen until the view is recreated.
        token = PreferenceHelper.retriveData(getContext(), "userToken");
        firebaseToken = PreferenceHelper.retriveData(getContext(), "firebaseToken");
        String fcmToken = PreferenceHelper.retriveData(getContext(), "userFCM");
        // Logs only whether each token exists, never its value.
        Log.d("Token", "FireBase token present: " + (firebaseToken != null && !firebaseToken.isEmpty()));
        Log.d("Token", "FCM token present: " + (fcmToken != null && !fcmToken.isEmpty()));

        // Both ViewModels are scoped to this fragment, so they survive configuration changes along
        // with it.
        transactionViewModel = new ViewModelProvider(this).get(TransactionViewModel.class);
        logoutViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        currentDateTime();

        // Must come after the ViewModel assignment, because getPosDetails uses
        // transactionViewModel at once. It also creates the first spotsDialog, which later dismiss
        // calls rely on.
        getPosDetails(token, deviceID);

        inputValidNumberCheck();

        // The engine initialises asynchronously, and the language is set in its callback once
        // initialisation reports success.
        TextToSpeechFunction();

        // Receiver from MainActivity, for as long as this view lives
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                nfcReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context,Intent intent) {
                        // Each tap replaces the serial and location, even when no payment follows.
                        nfcSerialNo = intent.getStringExtra("MAC_NFC");
                        location_lat = intent.getStringExtra("LAT");
                        location_lng = intent.getStringExtra("LNG");
                        Log.e("Home",nfcSerialNo+location_lat+location_lng);
                        // Reads the field as it is at tap time. paymentAmount clears it, so a
                        // second tap after a payment fails the emptiness check.
                        String enteredAmount = binding.edtTotalAmount.getText().toString();
                        try{
                            // A payment starts only when the amount field is non-empty and
                            // the tap prompt that submitAmount opens is showing, so each Submit
                            // allows one card tap.
                            if (!enteredAmount.isEmpty()) {
                                if (amountInputDialog != null && amountInputDialog.isShowing()) {
                                    // The request uses the amount captured by submitAmount, not
                                    // the text read into enteredAmount here.
                                    paymentAmount(token,nfcSerialNo,deviceID);
                                } else {
                                    // Reached when text is present but no tap prompt is open, for
                                    // example after the prompt was closed with the back key.
                                    StyleableToast.makeText(context, "Press the submit button before payment", Toast.LENGTH_LONG, R.style.mytoast).show();
                                }
                            } else {
                                // An empty field blocks payment whether or not a prompt is open.
                                binding.edtTotalAmount.setError("Required");
                            }
                        }catch (Exception e1){
                            // Any exception in this block is logged and swallowed, so a failed tap
                            // does not crash the receiver.
                            Log.e("error_home",""+e1);
                        }

                    }
                }, new IntentFilter(MainActivity.ACTION_NFC_BROADCAST)
        );

        // The root view is what onResume later takes focus on to catch back presses.
        return binding.getRoot();
    }

    /**
     * Stays true for two seconds after the first back press, and a second press within that window
     * exits.
     */
    private boolean isBackPressedOnce = false;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onResume() {
        super.onResume();

        // The view needs focus in touch mode, or the key listener never receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Reacting only to ACTION_UP counts each press once, since a press also delivers an
            // ACTION_DOWN.
            if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK){
                if(isBackPressedOnce){
                    // finish does not return early, so the toast and the two-second reset below
                    // still run on the exiting press.
                    requireActivity().finish();
                }
                Toast.makeText(getActivity(), "Press again to exit!!", Toast.LENGTH_SHORT).show();
                isBackPressedOnce = true;
                // The no-argument Handler posts to the calling thread's looper, here the main
                // thread. A press at 0 ms and another at 1500 ms exits, while a second press at
                // 2500 ms only repeats the toast.
                new Handler().postDelayed(()->isBackPressedOnce=false,2000);
                return true;
            }
            return false;
        });

    }

    /**
     * Builds a non-cancelable loading dialog. Because it cannot be closed by the user, every path
     * that shows it must dismiss it.
     */
    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        View itemview = inflater.inflate(R.layout.custom_loading_layout, null);

        builder.setView(itemview);
        builder.setCancelable(false);

        spotsDialog = builder.create();
        spotsDialog.show();

    }

    private void TextToSpeechFunction() {
        textToSpeech = new TextToSpeech(getContext(), i -> {
            // The callback receives the init status. Only success is followed by the language
            // setup, and ERROR leaves the engine without a language set.
            if (i != TextToSpeech.ERROR) {
                result = textToSpeech.setLanguage(Locale.ENGLISH);
                // Either failure code is only logged, and speaking still goes ahead later.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.i("TTS", "This Language is not supported");
                } else {
                    Log.i("TTS", "This Language is supported");
                }
            }
        });
    }

    /**
     * Shows progress first, then either reports no network or loads the organisation and branch
     * for this device.
     */
    private void getPosDetails(String token, String deviceID) {
        showProgressDialog();


        // NetWorkChecking returns text. Anything other than these two exact strings counts as
        // offline, so the progress dialog is shown and dismissed at once behind the no-internet
        // dialog.
        if (!NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled") && !(NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled"))) {
            networkCheck();
            spotsDialog.dismiss();
        } else {
            // Observing with the view's lifecycle owner stops updates once the view is destroyed.
            // A null response only closes the progress dialog and leaves the labels unchanged.
            transactionViewModel.getPosDetailsResponse(token, deviceID).observe(getViewLifecycleOwner(), posDetailsResponse -> {
                if (posDetailsResponse != null) {

                    // Only the label is bold HTML. The organisation text is appended raw, so any
                    // markup in it is rendered too.
                    String organizationName = "<font>" + "<b>" + "Organization: " + "</b>" + "</font>";
                    binding.txtOrganization.setText(Html.fromHtml(organizationName + posDetailsResponse.getData().getOrg()));
                    binding.txtOrganizationBranch.setText(posDetailsResponse.getData().getBranch());

                    spotsDialog.dismiss();
                } else {
                    spotsDialog.dismiss();
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    private void showRewardPointDialog(String token, String nfcSerialNo, String deviceID) {

        showProgressDialog();
        transactionViewModel.rewardPointResponse(token, nfcSerialNo, deviceID).observe(this, rewardPointResponse -> {
            if (rewardPointResponse != null) {
                imgTapIcon.setVisibility(View.GONE);
                btnContinue.setVisibility(View.VISIBLE);
                txtPayableAmount.setVisibility(View.VISIBLE);
                txtPayableAmount.setText(new StringBuilder().append("Payable Amount: ").append("TK ").append(amount));

                Log.e("MAIN", "REWARD POINTS: " + rewardPointResponse.getData().getRewardPoints());
                if (rewardPointResponse.getData().getEligible()) {

                    ckbUsePoint10.setVisibility(View.VISIBLE);
                    ckbUsePoint12.setVisibility(View.VISIBLE);
                    ckbUsePoint15.setVisibility(View.VISIBLE);
                    txtAmount.setVisibility(View.GONE);
                    txtTotalRewardPoints.setVisibility(View.VISIBLE);
                    txtTotalRewardPoints.setText(new StringBuilder().append("Available Reward Points: ").append(rewardPointResponse.getData().getRewardPoints()));
                    // Points are cut to an int before subtracting. With amount 250 and 40 points
                    // this gives 210. With amount 30 and 40 points it gives -10, which the branch
                    // below shows as 0 while the field keeps -10.
                    afterDiscountAmount = Integer.parseInt(amount) - rewardPointResponse.getData().getRewardPoints().intValue();
                    txtAfterDiscountAmount.setVisibility(View.GONE);

                    if (afterDiscountAmount < 0) {
                        txtAfterDiscountAmount.setText(new StringBuilder().append("After Discount: ").append("TK ").append("0"));
                    } else {
                        txtAfterDiscountAmount.setText(new StringBuilder().append("After Discount: ").append("TK ").append(afterDiscountAmount));
                    }

                    Log.e("MAIN", "STATUS: " + rewardPointResponse.getData().getRedeemEligible());

                    // Points can exist without being redeemable today. In that case the else
                    // branch hides the checkboxes and shows a notice instead.
                    if (rewardPointResponse.getData().getRedeemEligible()) {

                        ckbUsePoint10.setText(new StringBuilder().append("Hot coffee latte/cappuccino/americano for 10 points"));
                        ckbUsePoint12.setText(new StringBuilder().append("Hot mocha/flavoured latte for 12 points"));
                        ckbUsePoint15.setText(new StringBuilder().append("All regular frozen/over iced drinks for 15 points"));


                        // Each checkbox sets checkBoxResult and redeem_value to its own point
                        // count when checked, and unchecks the other two. Unchecking sets
                        // redeem_value back to "0".
                        ckbUsePoint10.setOnCheckedChangeListener((compoundButton, b) -> {
                            if (b) {
                                Log.e("MAIN", "STATUS: " + b);
                                Log.e("MAIN", "AFTER DISCOUNT: " + afterDiscountAmount);


                                checkBoxResult = b;
                                redeem_value = "10";

                                txtRewardsNotice.setVisibility(View.VISIBLE);
                                String value = "You can only use 10 points in this transaction,two times in a day.";
                                txtRewardsNotice.setText(value);

                                Log.e("MAIN", "VALUE: " + redeem_value);
                                ckbUsePoint12.setChecked(false);
                                ckbUsePoint15.setChecked(false);

                            } else {
                                Log.e("MAIN", "STATUS: " + b);
                                Log.e("MAIN", "NORMAL AMOUNT: " + amount);

                                checkBoxResult = b;
                                redeem_value = "0";
                            }

                            // Every toggle clears the payment-mode choice. clearCheck reports id
                            // -1, findViewById(-1) returns null, indexOfChild(null) is -1, and so
                            // neither branch of the radio listener runs and paymentWayName keeps
                            // its last value.
                            radioGroup.clearCheck();
                        });

                        ckbUsePoint12.setOnCheckedChangeListener((compoundButton, b) -> {
                            if (b) {
                                Log.e("MAIN", "STATUS: " + b);
                                Log.e("MAIN", "AFTER DISCOUNT: " + afterDiscountAmount);


                                checkBoxResult = b;
                                redeem_value = "12";

                                txtRewardsNotice.setVisibility(View.VISIBLE);
                                String value = "You can only use 12 points in this transaction,two times in a day.";
                                txtRewardsNotice.setText(value);

                                Log.e("MAIN", "VALUE: " + redeem_value);
                                ckbUsePoint10.setChecked(false);
                                ckbUsePoint15.setChecked(false);

                            } else {
                                Log.e("MAIN", "STATUS: " + b);
                                Log.e("MAIN", "NORMAL AMOUNT: " + amount);

                                checkBoxResult = b;
                                redeem_value = "0";
                            }

                            radioGroup.clearCheck();
                        });

                        ckbUsePoint15.setOnCheckedChangeListener((compoundButton, b) -> {
                            if (b) {
                                Log.e("MAIN", "STATUS: " + b);
                                Log.e("MAIN", "AFTER DISCOUNT: " + afterDiscountAmount);


                                checkBoxResult = b;
                                redeem_value = "15";

                                txtRewardsNotice.setVisibility(View.VISIBLE);
                                String value = "You can only use 15 points in this transaction,two times in a day.";
                                txtRewardsNotice.setText(value);

                                Log.e("MAIN", "VALUE: " + redeem_value);
                                ckbUsePoint12.setChecked(false);
                                ckbUsePoint10.setChecked(false);

                            } else {
                                Log.e("MAIN", "STATUS: " + b);
                                Log.e("MAIN", "NORMAL AMOUNT: " + amount);

                                checkBoxResult = b;
                                redeem_value = "0";
                            }

                            radioGroup.clearCheck();
                        });

                        // Clears before attaching the listener so that no earlier selection
                        // triggers it.
                        radioGroup.clearCheck();
                        // The mode follows the button's position among the group's children, not
                        // its id, so reordering the layout swaps cash and cashless.
                        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
                            radioButton = radioGroup.findViewById(i);
                            selectedID = radioGroup.indexOfChild(radioButton);
                            Log.e("ID", "Radio: " + selectedID);

                            if (selectedID == 0) {
                                paymentWayName = "cash";
                                Log.e("TAG", "setPaymentServiceListInAdapter: " + paymentWayName);

                            } else if (selectedID == 1) {
                                paymentWayName = "cashless";
                                Log.e("TAG", "setPaymentServiceListInAdapter: " + paymentWayName);

                            }
                        });


                    } else {

                        // Redemption is already used up today. The points label and discount text
                        // set above stay as they are, but nothing can be redeemed.
                        ckbUsePoint10.setVisibility(View.GONE);
                        ckbUsePoint12.setVisibility(View.GONE);
                        ckbUsePoint15.setVisibility(View.GONE);
                        txtRewardsNotice.setVisibility(View.VISIBLE);
                        txtRewardsNotice.setText("Points already redeemed today,So you aren't eligible again");

                    }
                } else {


                    // Not eligible at all: only the payment-mode choice stays active, and all
                    // point and discount views are hidden.
                    radioGroup.clearCheck();
                    radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
                        radioButton = radioGroup.findViewById(i);
                        selectedID = radioGroup.indexOfChild(radioButton);
                        Log.e("ID", "Radio: " + selectedID);

                        if (selectedID == 0) {
                            paymentWayName = "cash";
                            Log.e("TAG", "setPaymentServiceListInAdapter: " + paymentWayName);

                        } else if (selectedID== 1) {
                            paymentWayName = "cashless";
                            Log.e("TAG", "setPaymentServiceListInAdapter: " + paymentWayName);

                        }
                    });


                    ckbUsePoint10.setVisibility(View.GONE);
                    ckbUsePoint12.setVisibility(View.GONE);
                    ckbUsePoint15.setVisibility(View.GONE);
                    txtAmount.setVisibility(View.GONE);
                    txtTotalRewardPoints.setVisibility(View.GONE);
                    txtAfterDiscountAmount.setVisibility(View.GONE);


                }

                btnContinue.setOnClickListener(view -> {

                    Log.e("home", "showRewardPointDialog: " + afterDiscountAmount);

                   // Reads -1 when no mode is checked, and also after a checkbox toggle has
                   // cleared the group.
                   selectedId = radioGroup.getCheckedRadioButtonId();

                    Log.e("home", "showRewardPointDialog: " + afterDiscountAmount + " " + checkBoxResult);

                    // True only when points cover the whole amount and a redemption is checked.
                    // For example, 30 minus 40 gives -10 with a box ticked.
                    if (afterDiscountAmount <= 0 && checkBoxResult ) {
                        Log.e("home", "1st call: ");
                    }

                    else {
                        Log.e("home", "3rd call: ");
                    }

                });


                // Dismissed only after every view and listener is set, so the dialog is fully
                // prepared before the loading overlay disappears.
                spotsDialog.dismiss();

            } else {
                spotsDialog.dismiss();
            }
        });
    }

    /**
     * Captures the entered amount into the shared field, checks it, and opens the tap prompt. This
     * binds a new set of dialog views to the fields on every call that passes the checks.
     */
    private void submitAmount() {

        amount = binding.edtTotalAmount.getText().toString().trim();


        String error_txt = "Required!!";

        if (amount.isEmpty()) {
            binding.edtTotalAmount.requestFocus();
            binding.edtTotalAmount.setError(error_txt);
            // spotsDialog is already set by getPosDetails in onCreateView, so this dismiss has a
            // dialog to act on.
            spotsDialog.dismiss();
            return;
        } else if (!amount.matches("\\d{1,9}")) {
            // Whole taka of up to nine digits: the swipe request carries the amount as an int.
            binding.edtTotalAmount.requestFocus();
            binding.edtTotalAmount.setError("Please enter valid amount");
            // Nine digits top out at 999,999,999, below Integer.MAX_VALUE of 2,147,483,647, so
            // Integer.valueOf in paymentAmount cannot overflow. "0012" passes and is sent as 12,
            // while "12.5" or a tenth digit is refused here.
            return;
        } else {
            // The same exact-string connectivity test as getPosDetails. When offline, no prompt
            // opens, so a following tap is refused.
            if (!NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled") && !(NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled"))) {
                networkCheck();
                spotsDialog.dismiss();
            } else {


                // A new dialog and new views each time. Listeners set on an earlier dialog keep
                // pointing at that dialog's views.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_confirm_amount, null);

                txtAmount = itemView.findViewById(R.id.txtAmount);

                ckbUsePoint10 = itemView.findViewById(R.id.ckbUsePoint10);
                ckbUsePoint12 = itemView.findViewById(R.id.ckbUsePoint12);
                ckbUsePoint15 = itemView.findViewById(R.id.ckbUsePoint15);

                btnContinue = itemView.findViewById(R.id.btnContinue);
                imgTapIcon = itemView.findViewById(R.id.imgTapIcon);

                layoutPaymentMode = itemView.findViewById(R.id.layoutPaymentMode);
                radioGroup = itemView.findViewById(R.id.radioGroup);

                txtPayableAmount = itemView.findViewById(R.id.txtPayableAmount);
                txtAfterDiscountAmount = itemView.findViewById(R.id.txtAfterDiscountAmount);
                txtTotalRewardPoints = itemView.findViewById(R.id.txtTotalRewardPoints);
                txtRewardsNotice = itemView.findViewById(R.id.txtRewardsNotice);

                builder.setView(itemView);
                amountInputDialog = builder.create();
                // This only blocks outside touches. The builder is not made non-cancelable, so the
                // back key can still close the prompt, after which taps are refused.
                amountInputDialog.setCanceledOnTouchOutside(false);
                amountInputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                amountInputDialog.show();

                // The amount is drawn in bold yellow inside HTML.
                String totalAmount = "<font color=#FFFF00>" + "<b>" + amount + "</b>" + "</font>";
                txtAmount.setText(Html.fromHtml("Please tap your card to make payment of " + totalAmount + " TK"));

            }
        }
    }

    /**
     * Builds and sends the swipe-card request, then reports the result. It reads the fields
     * through this., which hold the same values the receiver passes in as arguments.
     */
    private void paymentAmount(String token, String nfcSerialNo, String deviceID) {

        showProgressDialog();


        // Closing the prompt and clearing the field shuts both gates in the receiver, so a
        // repeated tap cannot start a second request for this amount.
        amountInputDialog.dismiss();
        binding.edtTotalAmount.setText("");

        SwipeCardRequest request = new SwipeCardRequest();
        // Safe to parse because submitAmount accepted only one to nine digits before the prompt
        // could open.
        request.setAmount(Integer.valueOf(amount));
        request.setUsePoint(checkBoxResult);
        request.setRedeem_value(redeem_value);
        request.setGwMac(this.deviceID);
        request.setNfcMac(this.nfcSerialNo);
        request.setPaymentMode("cashless");
        request.setGwLat(location_lat);
        request.setGwLon(location_lng);
        Log.e("MAIN", "CHECKBOX: " + checkBoxResult);
        Log.e("MAIN", "AMOUNT INPUT: " + amount);

        // The response amount is the charged total, and the discount shown is derived from it
        // locally.
        transactionViewModel.swipeCardResponse(this.token, request).observe(this, swipeCardResponse -> {

            Log.e("RESULT", "RESPONSE: " + swipeCardResponse);
            if (swipeCardResponse != null) {
                String originalAmountStr = amount;
                String afterDiscountAmountStr = swipeCardResponse.getData().getAmount().toString();

                double originalAmount = Double.parseDouble(originalAmountStr);
                double afterDiscountAmount = Double.parseDouble(afterDiscountAmountStr);

                // For an entry of 500 and a charged amount of 450, the discount is 50.0, formatted
                // below as "50.00".
                double discount = originalAmount - afterDiscountAmount;

                // intValue drops the fraction, so a server value of 10.5 is spoken as 10 percent.
                String discountPercent = String.valueOf(swipeCardResponse.getData().getDiscount().intValue());


                // String.format uses the default locale, so some locales print a comma as the
                // decimal separator.
                String formattedDiscount = String.format("%.2f",discount);

                String message = "You have received a " + discountPercent + "% discount,    The discount amount is " + formattedDiscount + " Taka!";


                // A rate of 0.6 is slower than the normal 1.0. QUEUE_FLUSH drops any speech still
                // queued so that only this message plays.
                textToSpeech.setSpeechRate(0.6f);
                textToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, null);
                // Shows the formatted discount amount, not the percentage.
                alertDialog(formattedDiscount);


                try {

                    // Printing runs before the state reset below. A printer exception is only
                    // logged, so the reset and dismiss lines after it still run.
                    printMemo(swipeCardResponse.getData().getAmount().toString());


                } catch (EscPosConnectionException | EscPosEncodingException | EscPosBarcodeException |
                         EscPosParserException e) {
                    Log.e("error_home", "" + e);
                }

                // Cleared so the next payment does not use points unless a box is ticked again.
                checkBoxResult = false;
                amountInputDialog.dismiss();
                spotsDialog.dismiss();
            } else {
                spotsDialog.dismiss();
                // A null response closes progress and shows this toast. The prompt was already
                // closed above, so the cashier must Submit again.
                StyleableToast.makeText(getContext(), "Making payment forbidden", Toast.LENGTH_LONG, R.style.mytoast).show();
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
    private void printMemo( String totalPrice) throws EscPosConnectionException, EscPosEncodingException, EscPosBarcodeException, EscPosParserException {

        // Uses the device's default locale and format for both date and time.
        String mydate = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());

        Random prntrandom = new Random();
        // nextInt(61) returns 0 to 60, so the printed serial is 20 to 80. For example, a draw of 5
        // prints 25.
        int randomPrint = prntrandom.nextInt(61) + 20;
        String serial = String.valueOf(randomPrint);

        // With 48 mm of printable width at 32 characters per line, the 32-character rule lines in
        // the text below fill exactly one row.
        int printerDpi = 203;
        float printerWidthMM = 48f;
        int printerNbrCharactersPerLine = 32;

        // Connects to the first paired Bluetooth printer each time a receipt prints. A connection
        // failure surfaces as EscPosConnectionException, which paymentAmount catches.
        EscPosPrinter printer = new EscPosPrinter(BluetoothPrintersConnections.selectFirstPaired(), printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        // [C], [L] and [R] set alignment per line. The trailing empty lines feed paper past the
        // cutter. totalPrice carries the amount charged by the server.
        printer.printFormattedText("[C]================================\n" + "[C]<font size='tall'>Acme Kiosk</font>\n" + "[L]" + "\n" + "[C]Date: <b>" + mydate + "</b>\n" + "[L]" + "\n" + "[C]Serial NO: <b>" + serial + "</b>\n" + "[C]--------------------------------\n" + "[C]<b>TOTAL PRICE: " + totalPrice + " TK</b>\n" + "[L]" + "\n" + "[C]================================\n" + "[C]Thank you so much!\n" + "[L]" + "\n" + "[R]<font size='small'>A Product of Acme</font>\n" + "[L]" + "\n" + "[L]" + "\n" + "[L]" + "\n" + "[L]" + "\n" + "[L]" + "\n" + "[L]\n");


    }

    @SuppressLint("SimpleDateFormat")
    private void paymentDataSendToServer(String token, String order_id, String value1) {

        spotsDialog.isShowing();

        PaymentUpdateRequest request = new PaymentUpdateRequest();
        request.setValue1(value1);
        request.setOrderId(order_id);

        transactionViewModel.paymentUpdateResponse(token, request).observe(this, paymentUpdateResponse -> {
            if (paymentUpdateResponse != null) {
                // The status code inside the response body is checked, so a body carrying another
                // code counts as failure even if the HTTP call returned.
                if (paymentUpdateResponse.getStatusCode() == 200) {

                    Log.e("home", "DATA UPDATE: " + paymentUpdateResponse.getMessage());
                    alertDialog("Payment Success");
                    spotsDialog.dismiss();
                } else {
                    Log.e("home", "DATA ERROR: " + paymentUpdateResponse.getMessage());
                    StyleableToast.makeText(getContext(), "Payment is not succeeded.", Toast.LENGTH_LONG, R.style.mytoast).show();
                    spotsDialog.dismiss();
                }
            } else {
                StyleableToast.makeText(getContext(), "Server response failed.", Toast.LENGTH_LONG, R.style.mytoast).show();
                spotsDialog.dismiss();
            }
        });
    }

    /**
     * Shows a success dialog whose fixed label introduces the given text followed by " TK". It
     * closes with OK or the back key, but not by touching outside.
     */
    private void alertDialog(String amount) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_success_alert_dialog, null);

        AppCompatButton btnOk = itemView.findViewById(R.id.btnOk);
        AppCompatTextView txtMsg = itemView.findViewById(R.id.txtMessage);
        AppCompatTextView txtAmount = itemView.findViewById(R.id.txtAmount);

        builder.setView(itemView);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
        });


        String msg = "Your Discount amount is :";
        txtMsg.setText(msg);
        txtAmount.setText(amount + " TK");


    }

    /**
     * Clears the whole field as soon as it contains a minus, plus or asterisk anywhere.
     */
    private void inputValidNumberCheck() {

        binding.edtTotalAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!keyDel) {
                    // For example, typing "12-" clears the field. Clearing calls this watcher
                    // again with empty text, which matches nothing, so it does not loop.
                    if (binding.edtTotalAmount.getText().toString().startsWith("-") || binding.edtTotalAmount.getText().toString().startsWith("+") || binding.edtTotalAmount.getText().toString().startsWith("*") || (binding.edtTotalAmount.getText().toString().contains("*")) || (binding.edtTotalAmount.getText().toString().contains("+")) || (binding.edtTotalAmount.getText().toString().contains("-"))) {
                        binding.edtTotalAmount.setText("");
                        StyleableToast.makeText(getContext(), "Please enter valid amount", Toast.LENGTH_LONG, R.style.mytoast).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Shows a no-internet dialog with a Retry button. Recreating the activity rebuilds this
     * fragment, which reruns onCreateView and the POS-details load.
     */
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
            requireActivity().recreate();
        });
    }

    @SuppressLint("SimpleDateFormat")
    private void currentDateTime() {


        // The timer starts immediately and repeats every 1000 ms until the view is destroyed. The
        // time uses a 12-hour clock with an AM/PM marker, and the views are set on the main thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long date = System.currentTimeMillis();

                // A new formatter is built on every tick, giving a two-digit day, abbreviated
                // month and four-digit year in the default locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
                String currentDate = dateFormat.format(date);

                String currentTime = new SimpleDateFormat("hh:mm:ss aa").format(new Date());
                // The task runs on the Timer's own thread, so the view updates are posted to the
                // root view.
                binding.getRoot().post(() -> {
                    binding.txtDate.setText(currentDate);
                    binding.txtTime.setText(currentTime);
                });
            }
        }, 0, 1000);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases what onCreateView started: the clock, the tag receiver and the speech engine.
        timer.cancel();
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(nfcReceiver);
        textToSpeech.shutdown();
    }

    /**
     * Connects Submit to submitAmount and opens a logout confirmation when the toolbar title is
     * tapped.
     */
    private void initViews() {

        binding.btnSubmit.setOnClickListener(view -> submitAmount());

        binding.toolbarLayout.toolbarText.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_logout_alert_dialog, null);

            AppCompatButton btnOk = itemView.findViewById(R.id.btnOk);
            AppCompatButton btnCancel = itemView.findViewById(R.id.btnCancel);

            builder.setView(itemView);

            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.show();

            btnCancel.setOnClickListener(view ->
                    dialog.dismiss());

            // OK starts logout without closing this dialog, and the logout flow takes over the
            // screen.
            btnOk.setOnClickListener(v1 -> {
                logoutApi();
            });
        });

    }

    /**
     * Calls the logout API and runs the local logout in both outcomes, so the device signs out
     * even when the server does not respond.
     */
    private void logoutApi() {

        Log.d("LogoutAPI", "Calling logout API...");
        logoutViewModel.logout(token).observe(getViewLifecycleOwner(), logoutResponse -> {
            if (logoutResponse != null) {
                Log.d("LogoutAPI", "Logout API response received: " + logoutResponse.getMessage());

                LogoutFunction.Logout(requireActivity());
                Toast.makeText(getContext(), logoutResponse.getMessage(), Toast.LENGTH_LONG).show();

            } else {
                // A null response still logs out locally. Only the toast differs from the success
                // path.
                LogoutFunction.Logout(requireActivity());
                Log.e("LogoutAPI", "Logout API response is null (failed).");
                StyleableToast.makeText(getContext(), "Server response failed.", Toast.LENGTH_LONG, R.style.mytoast).show();

            }
        });

    }

}
