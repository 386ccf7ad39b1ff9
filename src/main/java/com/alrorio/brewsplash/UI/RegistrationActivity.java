/*
 * Runs sign-up in network stages. The form is validated, then the server is asked about the email,
 * and only a 404 from that check leads to an OTP sent to the full phone number. A 200 on the
 * entered six-digit code then posts the form as multipart data and moves to the login screen.
 * State passes between stages through fields: the inputs stored by sendOTP are read again by
 * registration, the photo path from the picker result becomes the optional image part, and the
 * sendOTPViewModel created in existUserCheck is reused by resendOTP. A Lottie animation is shown
 * while a step runs, and the result branches hide it again.
 */
package com.alrorio.brewsplash.UI;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.brewsplash.Common.NetWorkChecking;
import com.alrorio.brewsplash.Common.RealPathUtil;
import com.alrorio.brewsplash.Model.ExistUserCheckRequest;
import com.alrorio.brewsplash.Model.OTPVerifyRequest;
import com.alrorio.brewsplash.Model.SendOTPRequest;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.ViewModel.ExistUserCheckViewModel;
import com.alrorio.brewsplash.ViewModel.OTPVerificationViewModel;
import com.alrorio.brewsplash.ViewModel.RegistrationViewModel;
import com.alrorio.brewsplash.ViewModel.SendOTPViewModel;
import com.github.drjacky.imagepicker.ImagePicker;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegistrationActivity extends AppCompatActivity {

    /**
     * The six OTP boxes stay null until showOtpVerificationDialog assigns them. The focus watchers
     * and the continue button read them, so both need that dialog first.
     */
    private AppCompatEditText edtUserEmail,edtUserName,edtUserPhone,edtPassword,edtConfirmPassword,edtNumberOne,edtNumberTwo
        , edtNumberThree,edtNumberFour, edtNumberFive, edtNumberSix;
    private AppCompatButton btnRegister;
    private AppCompatTextView txtLogin;
    private CountryCodePicker countryCode;
    private RegistrationViewModel registrationViewModel;
    private ExistUserCheckViewModel existUserCheckViewModel;
    private OTPVerificationViewModel otpVerificationViewModel;
    private SendOTPViewModel sendOTPViewModel;
    private Uri imageUri;
    private CircleImageView imgEdit, imgProfile;
    /**
     * imagePath starts empty and changes only when a picture comes back, and registration uses the
     * empty value to skip the image part. phoneNumber is refilled from the country picker before
     * each request.
     */
    private String imagePath = "", userEmail, userName, userPhone, password, confirmPassword, phoneNumber="";
    private boolean resultFirstName;
    /**
     * Stays null unless a photo path was set, and is passed to the registration request as it
     * stands.
     */
    private MultipartBody.Part body = null;
    private TextView txtResendOTP, txtTimer;
    private CountDownTimer mCountDownTimer;
    /**
     * Holds the remaining time from the latest tick, which updateCountDownText reads.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;
    private static final long START_TIME_IN_MILLIS = 60000;
    private LottieAnimationView animationView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        initViews();
    }

    private void initViews() {

        txtLogin=findViewById(R.id.txtLogin);
        edtUserEmail=findViewById(R.id.edtUserEmail);
        edtUserName=findViewById(R.id.edtUserName);
        edtUserPhone=findViewById(R.id.edtUserPhone);
        edtPassword=findViewById(R.id.edtPassword);
        edtConfirmPassword=findViewById(R.id.edtConfirmPassword);
        animationView=findViewById(R.id.animationView);
        countryCode=findViewById(R.id.countryCode);
        // Linking the phone box to the picker lets getFullNumberWithPlus later join the chosen
        // country code with the typed digits.
        countryCode.registerCarrierNumberEditText(edtUserPhone);

        imgProfile=findViewById(R.id.imgProfile);
        imgEdit=findViewById(R.id.imgEdit);

        btnRegister=findViewById(R.id.btnRegister);

        // The button only starts validation; no request goes out until every check in sendOTP
        // passes.
        btnRegister.setOnClickListener(view -> sendOTP());

        // Opens the picker limited to the camera, with the resulting image capped at 1080 by 1080
        // pixels; the photo comes back through onActivityResult.
        imgEdit.setOnClickListener(view -> ImagePicker.Companion.with(RegistrationActivity.this).cameraOnly().maxResultSize(1080, 1080)
                .start());


        txtLogin.setOnClickListener(view -> {
            startActivity(new Intent(RegistrationActivity.this, LoginActivity.class));
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked, so any successful result carrying data is taken as the
        // photo. A cancelled pick keeps the earlier photo and path.
        if (resultCode == Activity.RESULT_OK && data!=null) {
            imageUri= data.getData();
            // The file path, not the URI, is what registration later reads to build the upload
            // part.
            imagePath= RealPathUtil.getRealPath(RegistrationActivity.this, imageUri);
            imgProfile.setImageURI(imageUri);

            Log.e("uri", "ima"+imagePath);
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. Focus and an error go to
     * that field, and the animation is stopped because no request starts.
     */
    private void sendOTP() {

        startLoadingAnimation();

        userEmail=edtUserEmail.getText().toString();
        userName=edtUserName.getText().toString();
        userPhone=edtUserPhone.getText().toString();
        password=edtPassword.getText().toString();
        confirmPassword=edtConfirmPassword.getText().toString();
        // Only letters, spaces and periods pass, so "ab c." is accepted while "ab-c" or "abc1" is
        // not.
        resultFirstName=userName.matches("[a-zA-Z .]+");
        String error_txt = "Required!!";
        if (userEmail.isEmpty()) {
            edtUserEmail.requestFocus();
            edtUserEmail.setError(error_txt);
            stopLoadingAnimation();
        } else if (!isEmail(edtUserEmail)) {
            edtUserEmail.requestFocus();
            edtUserEmail.setError("Email is not valid!!");
            stopLoadingAnimation();
        } else if (userName.isEmpty()) {
            edtUserName.requestFocus();
            edtUserName.setError(error_txt);
            stopLoadingAnimation();
        } else if (!resultFirstName){


            String error_txt_first = "Input Valid First Name!";
            edtUserName.requestFocus();
            edtUserName.setError(error_txt_first);
            stopLoadingAnimation();

        }else if (userPhone.isEmpty()){
                edtUserPhone.requestFocus();
                edtUserPhone.setError(error_txt);
                stopLoadingAnimation();

        }  else if (!userPhone.matches("^[+]?[0-9]{10,15}$")) {
            String error_txt_first = "Input valid phone number!";
            edtUserPhone.requestFocus();
            edtUserPhone.setError(error_txt_first);
            stopLoadingAnimation();

        }else if (password.isEmpty()){
            edtPassword.requestFocus();
            edtPassword.setError(error_txt);
            stopLoadingAnimation();
        }else if (confirmPassword.isEmpty()){
            edtConfirmPassword.requestFocus();
            edtConfirmPassword.setError(error_txt);
            stopLoadingAnimation();
        }
        else if (password.length()<4 && confirmPassword.length()<4) {

            Toast.makeText(RegistrationActivity.this, "Password length minimum 4 digit!", Toast.LENGTH_SHORT).show();
            stopLoadingAnimation();
        }

        else if (password.equals(confirmPassword)){

            // Only these two exact status strings count as online; any other value opens the retry
            // dialog.
            if (NetWorkChecking.getConnectivityStatusString(RegistrationActivity.this).equals("Wifi enabled") || NetWorkChecking.getConnectivityStatusString(RegistrationActivity.this).equals("Mobile data enabled")) {

                existUserCheck();

            } else {

                AlertDialog.Builder builder = new AlertDialog.Builder(RegistrationActivity.this);
                View itemView = LayoutInflater.from(RegistrationActivity.this).inflate(R.layout.layout_no_internet_alert_dialog, null);

                AppCompatButton btnRetry = itemView.findViewById(R.id.btnRetry);

                builder.setView(itemView);
                AlertDialog dialog = builder.create();

                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                btnRetry.setOnClickListener(v ->{

                    // Retry rebuilds the activity, which runs onCreate and initViews again.
                    recreate();

                });

                stopLoadingAnimation();
            }



        } else {

            Toast.makeText(RegistrationActivity.this, "Password don't match", Toast.LENGTH_SHORT).show();
            stopLoadingAnimation();

        }


    }

    /**
     * Each call registers a new observer on the LiveData the view model returns. The OTP request
     * is nested inside that result, so it is sent only after the email check has answered.
     */
    private void existUserCheck() {
        startLoadingAnimation();

        existUserCheckViewModel=new ViewModelProvider(this).get(ExistUserCheckViewModel.class);
        // Created here because resendOTP also reads this field. Resending cannot come first, since
        // the OTP dialog is opened only from inside this method.
        sendOTPViewModel=new ViewModelProvider(this).get(SendOTPViewModel.class);

        ExistUserCheckRequest existUserCheckRequest=new ExistUserCheckRequest();
        existUserCheckRequest.setEmail(userEmail);

        existUserCheckViewModel.existUserCheckResponse(existUserCheckRequest).observe(this, existUserCheckResponse -> {
            if (existUserCheckResponse!=null){


                // A 200 from the email check ends here with the server's message; only a 404 goes
                // on to send the code.
                if (existUserCheckResponse.getStatusCode()==200){

                    Toast.makeText(this, existUserCheckResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    stopLoadingAnimation();
                }else {

                    if (existUserCheckResponse.getStatusCode()==404){

                        // The number sent is the picker's country code joined with the digits in
                        // the phone box, not the raw box text that was validated.
                        phoneNumber= countryCode.getFullNumberWithPlus();
                        SendOTPRequest sendOTPRequest=new SendOTPRequest();
                        sendOTPRequest.setPhoneNumber(phoneNumber);

                        sendOTPViewModel.sendOTPResponse(sendOTPRequest).observe(this, sendOTPResponse -> {
                            if (sendOTPResponse!=null){

                                // Only a 200 opens the OTP dialog. Any other status or a null
                                // response shows a message, and the user stays on the form to try
                                // again.
                                if (sendOTPResponse.getStatusCode()==200){

                                    showOtpVerificationDialog();

                                    Toast.makeText(RegistrationActivity.this, sendOTPResponse.getMessage(), Toast.LENGTH_SHORT).show();


                                    stopLoadingAnimation();
                                }
                                else {
                                    Toast.makeText(RegistrationActivity.this, sendOTPResponse.getMessage(), Toast.LENGTH_SHORT).show();


                                    stopLoadingAnimation();
                                }
                            }else {
                                Toast.makeText(RegistrationActivity.this, "Failed!!!", Toast.LENGTH_SHORT).show();

                                stopLoadingAnimation();
                            }
                        });
                    } else {
                        // Any other status: the server's message, and no OTP.
                        Toast.makeText(this, existUserCheckResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        stopLoadingAnimation();
                    }
                }
            }else {
                Toast.makeText(RegistrationActivity.this, "Failed!!!", Toast.LENGTH_SHORT).show();

                stopLoadingAnimation();
            }
        });
    }


    /**
     * Builds the six-box OTP dialog and stores the boxes and timer views in fields, so the timer,
     * the resend handler and the focus watchers can reach them. The continue button checks and
     * sends the code.
     */
    private void showOtpVerificationDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(RegistrationActivity.this);

        View itemView = LayoutInflater.from(RegistrationActivity.this).inflate(R.layout.layout_otp_verification, null);

        edtNumberOne = itemView.findViewById(R.id.edtNumberOne);
        edtNumberTwo = itemView.findViewById(R.id.edtNumberTwo);
        edtNumberThree = itemView.findViewById(R.id.edtNumberThree);
        edtNumberFour = itemView.findViewById(R.id.edtNumberFour);
        edtNumberFive = itemView.findViewById(R.id.edtNumberFive);
        edtNumberSix = itemView.findViewById(R.id.edtNumberSix);
        txtResendOTP = itemView.findViewById(R.id.txtResendOTP);
        txtTimer = itemView.findViewById(R.id.txtTimer);

        // The countdown starts before the dialog shows. It hides resend on its first tick and
        // shows it after 60 s.
        startTimer();
        txtResendOTP.setOnClickListener(view -> resendOTP());

        setUpOtpInputs();

        AppCompatButton btnContinue = itemView.findViewById(R.id.btnContinue);

        builder.setView(itemView);
        AlertDialog dialog = builder.create();
        // A touch outside does not close the dialog, but it stays cancelable by back because the
        // builder's default is not changed.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


        btnContinue.setOnClickListener(v -> {

            startLoadingAnimation();

            // ViewModelProvider returns the same instance for this activity on every click.
            otpVerificationViewModel=new ViewModelProvider(this).get(OTPVerificationViewModel.class);

            // The code is rejected here when any of the six boxes is empty.
            if (TextUtils.isEmpty(edtNumberOne.getText().toString()) || TextUtils.isEmpty(edtNumberTwo.getText().toString()) ||
                    TextUtils.isEmpty(edtNumberThree.getText().toString()) || TextUtils.isEmpty(edtNumberFour.getText().toString()) || TextUtils.isEmpty(edtNumberFive.getText().toString())
                    || TextUtils.isEmpty(edtNumberSix.getText().toString())){
                stopLoadingAnimation();
                Toast.makeText(RegistrationActivity.this, "Please Enter Your Correct OTP!!!", Toast.LENGTH_SHORT).show();

            }else {

                // The trimmed box contents are joined in order: "1" to "6" give "123456", which
                // parseInt turns into 123456. Non-digit content would make parseInt throw
                // NumberFormatException.
                String code = edtNumberOne.getText().toString().trim() + edtNumberTwo.getText().toString().trim() + edtNumberThree.getText().toString().trim()
                        + edtNumberFour.getText().toString().trim() + edtNumberFive.getText().toString().trim() + edtNumberSix.getText().toString().trim();

                OTPVerifyRequest otpVerifyRequest=new OTPVerifyRequest();
                otpVerifyRequest.setCode(Integer.parseInt(code));

                // Only a 200 closes the dialog and this screen. Another status or null leaves the
                // dialog open, so the user can correct the code or resend it.
                otpVerificationViewModel.otpVerifyResponse(otpVerifyRequest).observe(this, otpVerifyResponse -> {
                    if (otpVerifyResponse!=null){

                        if (otpVerifyResponse.getStatusCode()==200){

                            // On a 200, the registration is sent, then the login screen opens
                            // and this one closes.
                            registration();

                            startActivity(new Intent(RegistrationActivity.this, LoginActivity.class));
                            dialog.dismiss();
                            finish();
                            stopLoadingAnimation();
                        }else {
                            Toast.makeText(RegistrationActivity.this, otpVerifyResponse.getMessage(), Toast.LENGTH_SHORT).show();


                            stopLoadingAnimation();
                        }

                    }else {
                        Toast.makeText(RegistrationActivity.this, "Don't Match Code!!", Toast.LENGTH_SHORT).show();

                        stopLoadingAnimation();
                    }
                });
            }

        });
    }

    /**
     * Sends the form as text/plain multipart parts keyed by the server's field names. The same
     * full phone number goes into both phone and bkash_number, and Build.ID fills nfc_mac. It
     * reads userName, userEmail and password as sendOTP stored them, so it must run only after
     * that validation.
     */
    private void registration() {
       startLoadingAnimation();

        registrationViewModel=new ViewModelProvider(this).get(RegistrationViewModel.class);
        phoneNumber= countryCode.getFullNumberWithPlus();

        Map<String, RequestBody> map = new HashMap<>();
        map.put("first_name", toRequestBody(userName));
        map.put("usr_email", toRequestBody(userEmail));
        map.put("phone", toRequestBody(phoneNumber));
        map.put("bkash_number", toRequestBody(phoneNumber));
        map.put("nfc_mac", toRequestBody(Build.ID));
        map.put("password", toRequestBody(password));
        // The image part is added only when a camera photo returned a path. Otherwise body keeps
        // its current value, which is null unless set earlier.
        if (!imagePath.equals("")) {
            File file = new File(imagePath);
            Log.d("tag", "postImageToServer: " + imagePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"),
                    file);
            body = MultipartBody.Part.createFormData("usr_profile_pic", file.getName(), requestFile);
        }
        // The returned value is not used; the caller moves on to the login screen right after this
        // call.
        registrationViewModel.getRegistrationResponse("", map, body);
    }

    /**
     * Resends to the number now in the picker and phone box, so any edit made after the first send
     * takes effect. It relies on the sendOTPViewModel that existUserCheck set, and a 200 restarts
     * the 60 s countdown, hiding resend again.
     */
    private void resendOTP() {
        startLoadingAnimation();


        phoneNumber= countryCode.getFullNumberWithPlus();
        SendOTPRequest sendOTPRequest=new SendOTPRequest();
        sendOTPRequest.setPhoneNumber(phoneNumber);

        sendOTPViewModel.sendOTPResponse(sendOTPRequest).observe(this, sendOTPResponse -> {
            if (sendOTPResponse!=null){

                if (sendOTPResponse.getStatusCode()==200){

                    startTimer();
                    Toast.makeText(RegistrationActivity.this, sendOTPResponse.getMessage(), Toast.LENGTH_SHORT).show();


                    stopLoadingAnimation();
                }
                else {
                    Toast.makeText(RegistrationActivity.this, sendOTPResponse.getMessage(), Toast.LENGTH_SHORT).show();


                    stopLoadingAnimation();
                }
            }else {
                Toast.makeText(RegistrationActivity.this, "Failed!!!", Toast.LENGTH_SHORT).show();

                stopLoadingAnimation();
            }
        });
    }

    private void startTimer() {

        // The timer counts down 60 s in 1 s steps. Each tick refreshes the text and keeps resend
        // hidden, and onFinish shows it again. A countdown still running is stopped first.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        mCountDownTimer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is stored before the text update reads it.
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
                txtResendOTP.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFinish() {
                txtResendOTP.setVisibility(View.VISIBLE);
            }
        }.start();

    }

    /**
     * Splits the remaining time into whole minutes and seconds: 45500 ms gives 45 s, shown as "00
     * : 45", and 60000 ms shows as "01 : 00". The default locale decides how the digits are
     * written.
     */
    private void updateCountDownText() {
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d : %02d",
                minutes, seconds);

        txtTimer.setText(timeLeftFormatted);

    }


    /**
     * Each of the first five boxes moves focus to the next box once it holds non-blank text, so
     * typing six digits walks from box one to box six. The sixth box has no watcher, and clearing
     * a box never moves focus back. Because of the trim, a space alone does not advance.
     */
    private void setUpOtpInputs() {
        edtNumberOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().trim().isEmpty()) {
                    edtNumberTwo.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edtNumberTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().trim().isEmpty()) {
                    edtNumberThree.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edtNumberThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().trim().isEmpty()) {
                    edtNumberFour.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edtNumberFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().trim().isEmpty()) {
                    edtNumberFive.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edtNumberFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().trim().isEmpty()) {
                    edtNumberSix.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    //Email validation with below static method
    public static boolean isEmail(EditText text) {
        CharSequence email = text.getText().toString();
        return (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }

    /**
     * Wraps a string as a plain-text request body, and every text field of the registration goes
     * through it.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(
                MediaType.parse("text/plain"), value);
    }

    /**
     * Makes the animation visible and plays it; this is called again even when it is already
     * running.
     */
    private void startLoadingAnimation(){
        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
    }

    /**
     * Pauses the animation and sets it to GONE, so it takes no layout space while idle.
     */
    private void stopLoadingAnimation() {

        animationView.pauseAnimation();
        animationView.setVisibility(View.GONE);

    }
}
