/*
 * Signs a user in with an identifier and password and, from the same screen, runs password
 * recovery as a chain of dialogs. The phone dialog requests a one-time code, the six-box code
 * dialog verifies it and gets back a user id, and the reset dialog posts a new password for that
 * id. Every request goes through an activity-scoped view model whose LiveData result is observed
 * on this activity, and each handler closes the shared loading dialog in spotsDialog once the
 * answer arrives. A successful login saves the token and user details in preferences, so onCreate
 * forwards straight to MainActivity on later launches. The dialogs share state through fields, so
 * the code dialog and resendOTP rely on the phone dialog having set countryCode first.
 */
package com.alrorio.brewsplash.UI;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.brewsplash.Common.NetWorkChecking;
import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.Model.FCMUpdateRequest;
import com.alrorio.brewsplash.Model.ForgetPasswordRequest;
import com.alrorio.brewsplash.Model.LoginRequest;
import com.alrorio.brewsplash.Model.OTPVerifyRequest;
import com.alrorio.brewsplash.Model.ResetPasswordRequest;
import com.alrorio.brewsplash.Model.SendOTPRequest;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.ViewModel.ForgetPasswordViewModel;
import com.alrorio.brewsplash.ViewModel.LoginViewModel;
import com.alrorio.brewsplash.ViewModel.OTPVerificationViewModel;
import com.alrorio.brewsplash.ViewModel.ResetPasswordViewModel;
import com.alrorio.brewsplash.ViewModel.SendOTPViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import io.github.muddz.styleabletoast.StyleableToast;

import java.util.Locale;

public class LoginActivity extends AppCompatActivity {
    private LoginViewModel loginViewModel;
    private AppCompatButton btnLoginIn;
    private LottieAnimationView animationView;
    /**
     * Holds only the most recently shown loading dialog; showProgressDialog replaces it on every
     * call, and each validation or response branch that follows dismisses it.
     */
    private AlertDialog spotsDialog;
    /**
     * The six code boxes are assigned in showOtpVerificationDialog and must be set before
     * setUpOtpInputs runs, because that method wires its watchers onto these fields; edtUserPhone
     * here is the login screen field, while the recovery dialog uses its own local view with the
     * same name.
     */
    private AppCompatEditText edtUserPhone, edtPassword, edtNumberOne, edtNumberTwo, edtNumberThree, edtNumberFour, edtNumberFive, edtNumberSix;
    private AppCompatTextView txtRegister,txtForgetPassword,txtResendOTP,txtTimer;
    /**
     * Set when the phone dialog opens and read again by resendOTP after that dialog is dismissed,
     * so it still holds the country and digits the user typed there.
     */
    private CountryCodePicker countryCode;
    /**
     * userEmail is filled from the edtUserPhone field on login; userPhone first holds the raw
     * typed number and is then replaced by the full international number before it is sent.
     */
    private String userEmail, userPassword, userPhone;
    private ForgetPasswordViewModel forgetPasswordViewModel;
    private OTPVerificationViewModel otpVerificationViewModel;
    private SendOTPViewModel sendOTPViewModel;
    private ResetPasswordViewModel resetPasswordViewModel;
    /**
     * Error text set on an empty required field; login declares a local copy with the same text.
     */
    private String error_txt = "Required!!";
    /**
     * Length of the resend cooldown in milliseconds: 60000 ms is one minute, counted down in
     * one-second ticks.
     */
    private static final long START_TIME_IN_MILLIS = 60000;
    private CountDownTimer mCountDownTimer;
    /**
     * Updated only from onTick, so it reads as the full minute until the first tick arrives.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;
    /**
     * Last number sent by resendOTP, taken from countryCode on each call.
     */
    private String phoneNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Views and listeners are set up before the stored-user check, so the layout is still
        // built even when the activity forwards away at once.
        initViews();

        // Check if user ID exists, then navigate to MainActivity
        if (!PreferenceHelper.retriveData(this, "userID").isEmpty()) {
            // A non-empty stored user id means an earlier login succeeded; finish removes this
            // screen so Back from MainActivity does not return here.
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        }
    }

    /**
     * Binds the login screen views and routes the three clicks: register, forgot password and sign
     * in.
     */
    private void initViews(){
        btnLoginIn =findViewById(R.id.btnLoginIn);
        edtUserPhone =findViewById(R.id.edtUserPhone);
        edtPassword =findViewById(R.id.edtPassword);
        animationView = findViewById(R.id.animationView);
        txtRegister = findViewById(R.id.txtRegister);
        txtForgetPassword = findViewById(R.id.txtForgetPassword);

        txtRegister.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this,RegistrationActivity.class));
            // Registration replaces this screen rather than stacking on top of it.
            finish();
        });

        txtForgetPassword.setOnClickListener(view -> showForgetPasswordDialog());

        btnLoginIn.setOnClickListener(view -> login());

    }

    /**
     * Builds a fresh loading dialog from the custom layout and stores it in spotsDialog;
     * setCancelable(false) keeps Back from closing it while a request is pending, so only an
     * explicit dismiss removes it.
     */
    private void showProgressDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.custom_loading_layout, null);
        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        spotsDialog = alertDialog.create();
        spotsDialog.show();
    }

    /**
     * First recovery step: the user enters a phone number, it is checked against a digit pattern,
     * and the full international number is sent to request a code.
     */
    private void showForgetPasswordDialog(){
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(LoginActivity.this);
        final View itemView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.layout_forget_password, null);
        // Stored in the field rather than a local so resendOTP can read the same number after this
        // dialog closes.
        countryCode = itemView.findViewById(R.id.countryCode);
        AppCompatEditText edtUserPhone = itemView.findViewById(R.id.edtUserPhone);
        // Linking the box to the picker lets getFullNumberWithPlus combine the selected country
        // code with the digits typed here.
        countryCode.registerCarrierNumberEditText(edtUserPhone);
        TextView txtRegister = itemView.findViewById(R.id.txtRegister);
        AppCompatButton btnContinue = itemView.findViewById(R.id.btnContinue);
        ImageView imgBack = itemView.findViewById(R.id.imgBack);

        myAlertDialog.setView(itemView);
        final AlertDialog forgetPasswordDialog = myAlertDialog.create();
        // Outside taps do not close the dialog; imgBack is the way out.
        forgetPasswordDialog.setCanceledOnTouchOutside(false);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        forgetPasswordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        forgetPasswordDialog.show();

        imgBack.setOnClickListener(v -> {
            forgetPasswordDialog.dismiss();
        });

        txtRegister.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this,RegistrationActivity.class));
            finish();
        });

        btnContinue.setOnClickListener(view -> {
            // The loading dialog opens before validation, so each rejecting branch below has to
            // dismiss it.
            showProgressDialog();
            // ViewModelProvider scoped to this activity hands back the same
            // ForgetPasswordViewModel on repeated taps.
            forgetPasswordViewModel = new ViewModelProvider(this).get(ForgetPasswordViewModel.class);

            // The raw text is checked as typed; it is not trimmed, so a leading space fails the
            // pattern below.
            userPhone = edtUserPhone.getText().toString();
            if (userPhone.isEmpty()) {
                edtUserPhone.requestFocus();
                edtUserPhone.setError(error_txt);
                spotsDialog.dismiss();
            }
            else if (!userPhone.matches("^[+]?[0-9]{10,15}$")) {
                // The pattern allows an optional plus followed by 10 to 15 digits: 01712345678 (11
                // digits) passes, while 12345 or 017-1234-5678 fails.
                String error_txt_first = "Input valid phone number!";
                edtUserPhone.requestFocus();
                edtUserPhone.setError(error_txt_first);
                spotsDialog.dismiss();
            }
            else {
                // Once the typed digits pass, the value sent is the picker's full number with the
                // country code, not the raw text.
                userPhone = countryCode.getFullNumberWithPlus();
                ForgetPasswordRequest forgetPasswordRequest = new ForgetPasswordRequest();
                forgetPasswordRequest.setPhone(userPhone);

                forgetPasswordViewModel.forgetPasswordResponse(forgetPasswordRequest).observe(this, forgetPasswordResponse -> {
                    if (forgetPasswordResponse != null) {
                        // Status 200 opens the code dialog and closes this one; any other status
                        // shows the server message and leaves the phone dialog open for another
                        // try.
                        if(forgetPasswordResponse.getStatusCode() == 200){
                            showOtpVerificationDialog();
                            Toast.makeText(LoginActivity.this, forgetPasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            spotsDialog.dismiss();
                            forgetPasswordDialog.dismiss();
                        }
                        else {
                            Toast.makeText(LoginActivity.this, forgetPasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            spotsDialog.dismiss();
                        }
                    }
                    else {
                        // A null response is treated as a failed send.
                        Toast.makeText(LoginActivity.this, "Send OTP Failed!!", Toast.LENGTH_SHORT).show();
                        spotsDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Second recovery step: shows six single-digit boxes, starts the one-minute resend countdown,
     * and on Continue joins the digits into one number for verification.
     */
    private void showOtpVerificationDialog() {
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(LoginActivity.this);
        final View itemView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.layout_otp_verification, null);

        edtNumberOne = itemView.findViewById(R.id.edtNumberOne);
        edtNumberTwo = itemView.findViewById(R.id.edtNumberTwo);
        edtNumberThree = itemView.findViewById(R.id.edtNumberThree);
        edtNumberFour = itemView.findViewById(R.id.edtNumberFour);
        edtNumberFive = itemView.findViewById(R.id.edtNumberFive);
        edtNumberSix = itemView.findViewById(R.id.edtNumberSix);
        txtResendOTP = itemView.findViewById(R.id.txtResendOTP);
        txtTimer = itemView.findViewById(R.id.txtTimer);

        // startTimer and its tick handler use txtResendOTP and txtTimer, so both must be looked up
        // before this call.
        startTimer();

        txtResendOTP.setOnClickListener(view -> {
            resendOTP();
        });

        // setUpOtpInputs reads the six box fields, so it must follow their assignment above.
        setUpOtpInputs();

        AppCompatButton btnContinue = itemView.findViewById(R.id.btnContinue);
        myAlertDialog.setView(itemView);
        final AlertDialog otpDialog = myAlertDialog.create();
        otpDialog.setCanceledOnTouchOutside(false);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.show();

        btnContinue.setOnClickListener(view -> {
            showProgressDialog();
            // Like the phone dialog, the loading dialog is opened before the emptiness check and
            // dismissed by every branch.
            otpVerificationViewModel = new ViewModelProvider(this).get(OTPVerificationViewModel.class);
            // Reject unless every OTP digit was entered
            if (TextUtils.isEmpty(edtNumberOne.getText().toString()) || TextUtils.isEmpty(edtNumberTwo.getText().toString()) || TextUtils.isEmpty(edtNumberThree.getText().toString()) || TextUtils.isEmpty(edtNumberFour.getText().toString()) || TextUtils.isEmpty(edtNumberFive.getText().toString()) || TextUtils.isEmpty(edtNumberSix.getText().toString())) {
                Toast.makeText(LoginActivity.this, "OTP is not valid!!!", Toast.LENGTH_SHORT).show();
                spotsDialog.dismiss();
            }
            else {
                // Get all EditText data
                String code = edtNumberOne.getText().toString().trim() +
                        edtNumberTwo.getText().toString().trim() +
                        edtNumberThree.getText().toString().trim() +
                        edtNumberFour.getText().toString().trim() +
                        edtNumberFive.getText().toString().trim() +
                        edtNumberSix.getText().toString().trim();

                OTPVerifyRequest otpVerifyRequest = new OTPVerifyRequest();
                // The digits are joined in box order, so boxes holding 1, 2, 3, 4, 5 and 6 give
                // the string 123456, which is sent as an int.
                otpVerifyRequest.setCode(Integer.parseInt(code));

                otpVerificationViewModel.otpVerifyResponse(otpVerifyRequest).observe(this, otpVerifyResponse -> {
                    if (otpVerifyResponse != null) {
                        // On 200 the response carries the user id that the reset dialog posts
                        // back; any other status keeps the code dialog open.
                        if(otpVerifyResponse.getStatusCode() == 200){
                            Integer userId = otpVerifyResponse.getUserId();
                            showResetPasswordDialog(userId);
                            Toast.makeText(LoginActivity.this, otpVerifyResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            spotsDialog.dismiss();
                            otpDialog.dismiss();
                        }
                        else {
                            Toast.makeText(LoginActivity.this, otpVerifyResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            spotsDialog.dismiss();
                        }
                    }
                    else {
                        Toast.makeText(LoginActivity.this, "Failed!!!", Toast.LENGTH_SHORT).show();
                        spotsDialog.dismiss();
                    }
                });
            }


        });


    }

    /**
     * Final recovery step: validates the two password fields against each other and posts the new
     * password for the given user id once a network connection is reported.
     */
    private void showResetPasswordDialog(Integer userId) {
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(LoginActivity.this);
        final View itemView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.layout_reset_password, null);

        TextInputEditText edtNewPassword = itemView.findViewById(R.id.edtNewPassword);
        TextInputEditText edtConfirmNewPassword = itemView.findViewById(R.id.edtConfirmNewPassword);
        AppCompatButton btnContinue = itemView.findViewById(R.id.btnContinue);
        ImageView imgBack = itemView.findViewById(R.id.imgBack);

        myAlertDialog.setView(itemView);
        final AlertDialog resetPasswordDialog = myAlertDialog.create();
        resetPasswordDialog.setCanceledOnTouchOutside(false);
        resetPasswordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        resetPasswordDialog.show();

        imgBack.setOnClickListener(v -> {
            resetPasswordDialog.dismiss();
        });

        btnContinue.setOnClickListener(view -> {
            showProgressDialog();
            resetPasswordViewModel = new ViewModelProvider(this).get(ResetPasswordViewModel.class);
            String newPassword = edtNewPassword.getText().toString();
            String confirmPassword = edtConfirmNewPassword.getText().toString();
            // Both checks use &&, so the empty message shows only when both fields are empty and
            // the length message only when both are under 4 characters; abc and abc get the length
            // message, while abc and abcd pass it and are caught by the match check below.
            if (newPassword.isEmpty() && confirmPassword.isEmpty()) {
                Toast.makeText(this, "Please enter your password", Toast.LENGTH_SHORT).show();
                spotsDialog.dismiss();
                return;
            } else if (newPassword.length() < 4 && confirmPassword.length() < 4) {
                Toast.makeText(this, "Password length minimum 4 digit!", Toast.LENGTH_SHORT).show();
                spotsDialog.dismiss();
                return;
            }
            if (newPassword.equals(confirmPassword)) {
                // NetWorkChecking reports a status string; only these two exact strings count as
                // online, and anything else opens the no-internet dialog.
                if (NetWorkChecking.getConnectivityStatusString(this).equals("Wifi enabled") || NetWorkChecking.getConnectivityStatusString(this).equals("Mobile data enabled")) {
                    //Api Call
                    ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
                    resetPasswordRequest.setPassword(newPassword);
                    // userId arrives as an Integer and is sent as its decimal string.
                    resetPasswordRequest.setUserId(String.valueOf(userId));

                    resetPasswordViewModel.resetPasswordResponse(resetPasswordRequest).observe(this, resetPasswordResponse -> {
                        // Any non-null response closes the reset dialog, whatever its status code;
                        // only a null response keeps it open.
                        if(resetPasswordResponse != null) {
                            Toast.makeText(this, resetPasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            spotsDialog.dismiss();
                            resetPasswordDialog.dismiss();
                        }
                        else {
                            Toast.makeText(this, "Failed!!!", Toast.LENGTH_SHORT).show();
                            spotsDialog.dismiss();
                        }

                    });
                } else {
                    internetCheck();
                    spotsDialog.dismiss();
                }
            } else {
                Toast.makeText(this, "Password didn't match!", Toast.LENGTH_SHORT).show();
                spotsDialog.dismiss();
            }

        });

    }

    /**
     * Moves focus forward as the code is typed: when a box gets a non-blank character the next box
     * takes focus. Box six has no watcher, so focus stays there, and clearing a box does not move
     * focus back.
     */
    private void setUpOtpInputs() {
        edtNumberOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trim means a typed space does not advance focus.
                if (!s.toString().trim().isEmpty()) {
                    edtNumberTwo.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtNumberTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    edtNumberThree.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtNumberThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    edtNumberFour.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtNumberFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    edtNumberFive.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtNumberFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    edtNumberSix.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Requests a new code for the number held by countryCode, the picker set by the phone dialog,
     * and restarts the countdown only when the server answers 200.
     */
    private void resendOTP() {
        showProgressDialog();
        sendOTPViewModel = new ViewModelProvider(this).get(SendOTPViewModel.class);
        phoneNumber = countryCode.getFullNumberWithPlus();
        SendOTPRequest sendOTPRequest = new SendOTPRequest();
        sendOTPRequest.setPhoneNumber(phoneNumber);

        sendOTPViewModel.sendOTPResponse(sendOTPRequest).observe(this, sendOTPResponse -> {
            if (sendOTPResponse != null) {
                if(sendOTPResponse.getStatusCode() == 200){
                    // Restarting here hides the resend link again for another full minute.
                    startTimer();
                    Toast.makeText(LoginActivity.this, sendOTPResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    spotsDialog.dismiss();
                }
                else {
                    Toast.makeText(LoginActivity.this, sendOTPResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    spotsDialog.dismiss();
                }
            }
            else {
                Toast.makeText(LoginActivity.this, "Failed!!!", Toast.LENGTH_SHORT).show();
                spotsDialog.dismiss();
            }
        });
    }

    /**
     * Runs a 60-second countdown with a tick every second, writes the remaining time into
     * txtTimer, and keeps the resend link hidden until the count ends.
     */
    private void startTimer() {
        // A countdown still running is stopped before a new one starts.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        // CountDownTimer delivers its callbacks on the thread that created it, here the main
        // thread, so the views can be updated directly.
        mCountDownTimer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
                // The link is hidden from the first tick on and shown again only in onFinish.
                txtResendOTP.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFinish() {
                // onFinish does not run for a canceled timer, so after a restart the link stays
                // hidden until the new count ends.
                txtResendOTP.setVisibility(View.VISIBLE);
            }
        }.start();

    }

    /**
     * Splits the remaining milliseconds into whole minutes and seconds with integer division:
     * 59400 ms gives 59 s, shown as 00 : 59, and 60000 ms would show 01 : 00.
     */
    private void updateCountDownText() {
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d : %02d", minutes, seconds);
        txtTimer.setText(timeLeftFormatted);
    }


    /**
     * Validates the two login fields, checks connectivity, then posts the credentials; on 200 it
     * stores the session in preferences, sends the push token and opens MainActivity.
     */
    private void login() {
        showProgressDialog();
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // The text of edtUserPhone is sent as the email value of the request; both fields are
        // trimmed before the empty checks.
        userEmail = edtUserPhone.getText().toString().trim();
        userPassword = edtPassword.getText().toString().trim();
        String error_txt = "Required!!";

        if (userEmail.isEmpty()) {
            edtUserPhone.requestFocus();
            edtUserPhone.setError(error_txt);
            spotsDialog.dismiss();
        } else if (userPassword.isEmpty()) {
            edtPassword.requestFocus();
            edtPassword.setError(error_txt);
            spotsDialog.dismiss();
        } else {
            if (NetWorkChecking.getConnectivityStatusString(this).equals("Wifi enabled") || NetWorkChecking.getConnectivityStatusString(this).equals("Mobile data enabled")) {
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setUsrEmail(userEmail);
                loginRequest.setPassword(userPassword);

                loginViewModel.loginResponse(loginRequest).observe(this, loginResponse -> {
                    if (loginResponse != null) {
                        if (loginResponse.getStatusCode() == 200) {

                            // These keys hold the session; storing userID is what makes onCreate
                            // skip this screen on later launches.
                            PreferenceHelper.insertData(this, "userToken", loginResponse.getToken());
                            PreferenceHelper.insertData(this, "userID", loginResponse.getData().getId() + "");
                            PreferenceHelper.insertData(this, "userName", loginResponse.getData().getFirstName());
                            PreferenceHelper.insertData(this, "userEmail", loginResponse.getData().getUsrEmail());

                            FCMUpdateRequest fcmUpdateRequest = new FCMUpdateRequest();
                            fcmUpdateRequest.setUserId(loginResponse.getData().getId().toString());
                            // The push token is read from preferences under userFCM, a key this
                            // activity only reads.
                            fcmUpdateRequest.setToken(PreferenceHelper.retriveData(this, "userFCM"));
                            // Sent with the new session token just before MainActivity opens; its
                            // result only produces a toast and does not affect navigation.
                            fcmUpdate(loginResponse.getToken(), fcmUpdateRequest);

                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            finish();
                            spotsDialog.dismiss();

                        } else if (loginResponse.getStatusCode() == 400) {
                            // Status 400, 404 and any other code all show the server message in
                            // the styled toast and leave the form as it is.
                            StyleableToast.makeText(this, loginResponse.getMessage(), Toast.LENGTH_LONG, R.style.mytoast).show();
                            spotsDialog.dismiss();
                        } else if (loginResponse.getStatusCode() == 404) {
                            StyleableToast.makeText(this, loginResponse.getMessage(), Toast.LENGTH_LONG, R.style.mytoast).show();
                            spotsDialog.dismiss();
                        } else {
                            StyleableToast.makeText(this, loginResponse.getMessage(), Toast.LENGTH_LONG, R.style.mytoast).show();
                            spotsDialog.dismiss();
                        }
                    } else {
                        StyleableToast.makeText(this, "Failed!!!", Toast.LENGTH_LONG, R.style.mytoast).show();
                        spotsDialog.dismiss();
                    }

                });
            } else {
                internetCheck();
                spotsDialog.dismiss();
            }
        }

    }

    /**
     * Posts the device push token for the user, authorised by the session token; only a non-null
     * response with status 201 produces a toast and a debug log, and any other result is ignored.
     */
    private void fcmUpdate(String token, FCMUpdateRequest fcmUpdateRequest) {
        loginViewModel.getFCMUpdate(token, fcmUpdateRequest).observe(this, fcmUpdateResponse -> {
            if (fcmUpdateResponse != null && fcmUpdateResponse.getStatusCode() == 201) {
                Toast.makeText(this, fcmUpdateResponse.getMessage(), Toast.LENGTH_SHORT).show();
                Log.d("FCM", "fcmUpdate: ");
            }
        });
    }

    /**
     * Shows the no-internet dialog; Retry calls recreate, which rebuilds the activity so onCreate
     * runs again, including the stored-user check.
     */
    private void internetCheck() {
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
        final View itemView = LayoutInflater.from(this).inflate(R.layout.layout_no_internet_alert_dialog, null);
        AppCompatButton btnRetry = itemView.findViewById(R.id.btnRetry);

        myAlertDialog.setView(itemView);
        final AlertDialog networkAlertDialog = myAlertDialog.create();
        networkAlertDialog.setCanceledOnTouchOutside(false);
        networkAlertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        networkAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        networkAlertDialog.show();

        btnRetry.setOnClickListener(view -> {
            recreate();
        });
    }


    /**
     * Returns true only when the field text is non-empty and matches Android's built-in
     * EMAIL_ADDRESS pattern.
     */
    public static boolean isEmail(EditText text) {
        CharSequence email = text.getText().toString();

        return (!TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }

    /**
     * Shows the Lottie view and starts it playing; stopLoadingAnimation pauses it and sets it
     * GONE, so it takes no space in the layout while hidden.
     */
    private void startLoadingAnimation() {
        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
    }

    private void stopLoadingAnimation() {
        animationView.pauseAnimation();
        animationView.setVisibility(View.GONE);
    }
}
