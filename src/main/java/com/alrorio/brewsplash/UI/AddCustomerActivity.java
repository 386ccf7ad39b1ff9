/*
 * Screen for registering a customer together with a vehicle and a payment method. On creation it
 * observes two ViewModels, which load vehicle types into a spinner and payment services into a
 * grid, and it offers a camera capture for a profile photo. Selections land in shared fields: the
 * spinner sets the vehicle type ID, the grid click callback sets the payment flag and ID, and the
 * photo result sets the file path. Submitting validates the form field by field and checks
 * connectivity. It then posts a multipart request through RegistrationViewModel and closes the
 * screen on a 201 reply.
 */
package com.alrorio.brewsplash.UI;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.brewsplash.Adapter.PaymentServiceListAdapter;
import com.alrorio.brewsplash.Common.NetWorkChecking;
import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.Common.RealPathUtil;
import com.alrorio.brewsplash.Interface.IRecyclerItemClickListener;
import com.alrorio.brewsplash.Model.PaymentServiceListResponse;
import com.alrorio.brewsplash.Model.VehicleTypeResponse;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.ViewModel.PaymentServiceListViewModel;
import com.alrorio.brewsplash.ViewModel.RegistrationViewModel;
import com.alrorio.brewsplash.ViewModel.VehicleTypeListViewModel;
import com.github.drjacky.imagepicker.ImagePicker;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddCustomerActivity extends AppCompatActivity implements IRecyclerItemClickListener {

    private AppCompatImageView imgArrowBack,imageUser;
    private AppCompatTextView toolbarText,txtPhoto;
    private AppCompatEditText edtFirstName, edtLastName, edtEmail, edtbKashNo, edtPhoneNo, edtVehicleNumber,edtAxleNumber;
    private RelativeLayout layoutbKashNo;
    /**
     * Value stored under the "userToken" preference key, passed along with the registration
     * request.
     */
    private String token;
    private LottieAnimationView animationViewRegistration;
    private LinearLayout layoutAxle;
    private AppCompatButton submit_btn;
    private Uri imageUri;
    private RegistrationViewModel viewModel;

    private AppCompatSpinner vehicleTypeSpinner;

    /**
     * Empty means no photo was taken, so no image part is built and body keeps whatever it held
     * before.
     */
    private String path = "";
    private String userPassword = "12345678";
    private String userFirstName;
    private String userLastName;
    private String userEmail;
    private String userbKashNo;
    private String userPhone;
    private String userVehicleNumber;
    private String spinnerSelectedItemID;
    private String axleNumber;
    /**
     * Stays true until the payment grid reports a position other than -1. While it is true,
     * registration stops with the "No payment item" toast.
     */
    private boolean isSelected = true;
    private String error_txt = "Required!!";
    /**
     * Set to the clicked grid position plus one, for example position 0 gives 1. It stays 0 until
     * the first click and also drops back to 0 on a -1 click.
     */
    private int paymentServiceID = 0;

    private VehicleTypeListViewModel vehicleTypeListViewModel;
    private RecyclerView recyclerPaymentList;
    private PaymentServiceListViewModel paymentServiceListViewModel;

    private PaymentServiceListAdapter paymentServiceListAdapter;


    boolean resultFirstName;
    boolean resultLastName;

    /**
     * Image part of the request. It is built only when path is non-empty and then kept for later
     * submits.
     */
    MultipartBody.Part body = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_customer);
        toolbarSettings();
        initViews();
        // Reads the token again after initViews, which has already read it once.
        token = PreferenceHelper.retriveData(this, "userToken");
    }

    private void initViews() {
        imageUser  = findViewById(R.id.imageUser);
        edtFirstName = findViewById(R.id.edtFirstName);
        edtLastName = findViewById(R.id.edtLastName);
        edtEmail = findViewById(R.id.edtEmail);
        edtbKashNo = findViewById(R.id.edtbKashNo);
        edtPhoneNo = findViewById(R.id.edtPhoneNo);
        layoutbKashNo = findViewById(R.id.layoutbKashNo);
        edtVehicleNumber = findViewById(R.id.edtVehicleNumber);
        edtAxleNumber = findViewById(R.id.edtAxleNumber);
        recyclerPaymentList = findViewById(R.id.recyclerPaymentList);
        vehicleTypeSpinner = findViewById(R.id.vehicleTypeSpinner);
        layoutAxle = findViewById(R.id.layoutAxle);
        txtPhoto = findViewById(R.id.txtPhoto);
        animationViewRegistration = findViewById(R.id.animationViewRegistration);
        submit_btn = findViewById(R.id.submit_btn);

        token = PreferenceHelper.retriveData(this, "userToken");

        getVehicleType();

        getPaymentServiceList();

        txtPhoto.setOnClickListener(view -> {
            // Opens the camera only, scaled down to at most 1080 by 1080. The result arrives in
            // onActivityResult.
            ImagePicker.Companion.with(AddCustomerActivity.this)
                    .cameraOnly()
                    .maxResultSize(1080, 1080)
                    .start();
        });

        submit_btn.setOnClickListener(view -> {
            registration();
        });
    }

    private void getPaymentServiceList() {
        paymentServiceListViewModel = new ViewModelProvider(this).get(PaymentServiceListViewModel.class);
        // A null response is ignored. A non-null one is expected to carry a non-null data list.
        paymentServiceListViewModel.paymentServiceListResponse().observe(this, paymentServiceListResponse -> {
            if (paymentServiceListResponse != null){
                Log.e("Response","Payment Service"+paymentServiceListResponse.getData().size());
                setPaymentServiceListInAdapter(paymentServiceListResponse.getData());
            }
        });
    }

    private void setPaymentServiceListInAdapter(List<PaymentServiceListResponse.Data> data) {
        if (!data.isEmpty()){
            // Lays the services out in a grid of two columns.
            recyclerPaymentList.setLayoutManager(new GridLayoutManager(this,2));

            // Only the first payment service is offered
            paymentServiceListAdapter = new PaymentServiceListAdapter(this, data.subList(0,1), this);
            paymentServiceListAdapter.notifyDataSetChanged();
            recyclerPaymentList.setAdapter(paymentServiceListAdapter);
        }
    }

    private void getVehicleType() {
        vehicleTypeListViewModel = new ViewModelProvider(this).get(VehicleTypeListViewModel.class);
        vehicleTypeListViewModel.vehicleTypeListResponse().observe(this, vehicleTypeResponse -> {
            if (vehicleTypeResponse != null){
                setVehicleTypeName(vehicleTypeResponse.getData());
                // The listener is set again on each response and replaces the previous one. The
                // cast holds because the adapter is filled with VehicleTypeResponse.Data objects.
                vehicleTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        VehicleTypeResponse.Data data = (VehicleTypeResponse.Data) parent.getSelectedItem();
                        spinnerSelectedItemID = String.valueOf(data.getId());
                        Log.e("Response","Vehicle Type"+spinnerSelectedItemID);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
    }

    private void setVehicleTypeName(List<VehicleTypeResponse.Data> data) {
        // ArrayAdapter shows each item through its toString text.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.layout_color_spinner, data);
        arrayAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown);
        vehicleTypeSpinner.setAdapter(arrayAdapter);
    }

    /**
     * Starts the loading animation first, so every branch below stops it again. The checks run in
     * a fixed order: vehicle number, first name, last name, phone, email, payment choice, vehicle
     * type, then connectivity. The first one that fails focuses its field or shows a toast, and
     * nothing is sent.
     */
    private void registration() {

        startLoadingAnimationReg();

        viewModel =  new ViewModelProvider(this).get(RegistrationViewModel.class);

        userFirstName = edtFirstName.getText().toString();
        userLastName = edtLastName.getText().toString();
        userEmail = edtEmail.getText().toString();
        userbKashNo = edtbKashNo.getText().toString();
        userPhone = edtPhoneNo.getText().toString();
        userVehicleNumber = edtVehicleNumber.getText().toString();
        axleNumber = edtAxleNumber.getText().toString();

        // Both names must consist only of letters, spaces and dots, so "Ann Marie" passes and
        // "O'Neil" fails. The empty case is checked on its own first, so it gets the "Required!!"
        // text.
        resultFirstName = userFirstName.matches("[a-zA-Z .]+");
        resultLastName = userLastName.matches("[a-zA-Z .]+");
        if (userVehicleNumber.isEmpty()) {
            edtVehicleNumber.requestFocus();
            edtVehicleNumber.setError(error_txt);
            stopLoadingAnimationReg();
        } else if (userFirstName.isEmpty()) {
            edtFirstName.requestFocus();
            edtFirstName.setError(error_txt);
            stopLoadingAnimationReg();
        } else if (!resultFirstName) {
            String error_txt_first = "Input Valid First Name!";
            edtFirstName.requestFocus();
            edtFirstName.setError(error_txt_first);
            stopLoadingAnimationReg();
        } else if (userLastName.isEmpty()) {
            edtLastName.requestFocus();
            edtLastName.setError(error_txt);
            stopLoadingAnimationReg();
        } else if (!resultLastName) {
            String error_txt_first = "Input Valid Last Name!";
            edtLastName.requestFocus();
            edtLastName.setError(error_txt_first);
            stopLoadingAnimationReg();
        } else if (userPhone.isEmpty()) {
            edtPhoneNo.requestFocus();
            edtPhoneNo.setError(error_txt);
            stopLoadingAnimationReg();
        } else if (!userPhone.matches("^[+]?[0-9]{10,15}$")) {
            String error_txt_first = "Input valid phone number!";
            edtPhoneNo.requestFocus();
            edtPhoneNo.setError(error_txt_first);
            stopLoadingAnimationReg();
        } else if (userEmail.isEmpty()) {
            edtEmail.requestFocus();
            edtEmail.setError(error_txt);
            stopLoadingAnimationReg();
        } else if (!isEmail(edtEmail)) {
            edtEmail.requestFocus();
            edtEmail.setError("Email is not valid!!");
            stopLoadingAnimationReg();
        }  else if (isSelected) {
            Toast.makeText(this, "No payment item has been selected", Toast.LENGTH_SHORT).show();
            stopLoadingAnimationReg();
        } else if (Objects.equals(spinnerSelectedItemID, "0")) {
            Toast.makeText(this, "Please select vehicle type", Toast.LENGTH_SHORT).show();
            stopLoadingAnimationReg();
        } else if(!NetWorkChecking.getConnectivityStatusString(this).equals("Wifi enabled") && !NetWorkChecking.getConnectivityStatusString(this).equals("Mobile data enabled")){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View itemView = LayoutInflater.from(this).inflate(R.layout.layout_no_internet_alert_dialog, null);

            AppCompatButton btnRetry = itemView.findViewById(R.id.btnRetry);

            builder.setView(itemView);
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            btnRetry.setOnClickListener(v -> recreate());

            stopLoadingAnimationReg();
        } else{

            // Sends the photo as a JPEG multipart part named usr_profile_pic, under the file's own
            // name.
            if (!path.equals("")) {
                File file = new File(path);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                body = MultipartBody.Part.createFormData("usr_profile_pic", file.getName(), requestFile);
            }

            // Each field is wrapped as a RequestBody through RegistrationActivity.toRequestBody.
            // The password part carries the phone number. bkash_number and num_of_axle are sent
            // even when they are empty.
            Map<String, RequestBody> map = new HashMap<>();
            map.put("usr_email", RegistrationActivity.toRequestBody(userEmail));
            map.put("password", RegistrationActivity.toRequestBody(userPhone));
            map.put("first_name", RegistrationActivity.toRequestBody(userFirstName));
            map.put("last_name", RegistrationActivity.toRequestBody(userLastName));
            map.put("phone", RegistrationActivity.toRequestBody(userPhone));
            map.put("bkash_number", RegistrationActivity.toRequestBody(userbKashNo));
            map.put("payment_service", RegistrationActivity.toRequestBody(String.valueOf(paymentServiceID)));
            map.put("vehicle_reg_number", RegistrationActivity.toRequestBody(userVehicleNumber));
            map.put("vehicle_type", RegistrationActivity.toRequestBody(spinnerSelectedItemID));
            map.put("num_of_axle", RegistrationActivity.toRequestBody(axleNumber));

            Log.e("MainActivity","First Name: "+userFirstName);
            Log.e("MainActivity","Last Name: "+userLastName);
            Log.e("MainActivity","Email: "+userEmail);
            Log.e("MainActivity","bKash No: "+userbKashNo);
            Log.e("MainActivity","Phone: "+userPhone);
            Log.e("MainActivity","Image: "+body);
            Log.e("MainActivity","Payment: "+paymentServiceID);
            Log.e("MainActivity","Vehicle Number: "+userVehicleNumber);
            Log.e("MainActivity","Vehicle Type: "+spinnerSelectedItemID);
            Log.e("MainActivity","Axle Number: "+axleNumber);


            // Each submit adds another observer. Only status 201 counts as success and closes the
            // screen. Any other status, or a null response, shows the failure toast.
            viewModel.getRegistrationResponse(token,map, body).observe(this, registrationResponse -> {
                if (registrationResponse != null) {
                    if (registrationResponse.getStatusCode() == 201) {
                        Toast.makeText(this, "Registration Success", Toast.LENGTH_SHORT).show();
                        stopLoadingAnimationReg();
                        finish();
                    } else {
                        Toast.makeText(this, "Registration Failed!!", Toast.LENGTH_SHORT).show();
                        stopLoadingAnimationReg();
                    }
                } else {
                    Toast.makeText(this, "Registration Failed!!", Toast.LENGTH_SHORT).show();
                    stopLoadingAnimationReg();
                }
            });
        }
    }

    @Override
    public void onItemClickListener(View view, int pos) {
        // Position -1 reports a cleared choice. Any other position counts as a selection.
        if (pos == -1){
            isSelected = true;
        }else {
            isSelected = false;
        }
        // Only position 0 shows the bKash number field. Both branches set the same ID, position
        // plus one.
        if (pos == 0){
            layoutbKashNo.setVisibility(View.VISIBLE);
            paymentServiceID = pos + 1;
        }else{
            layoutbKashNo.setVisibility(View.GONE);
            paymentServiceID = pos + 1;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with a data URI is used. RealPathUtil turns the URI into the file path
        // that registration uploads, and the image view shows a preview.
        if(resultCode == RESULT_OK){
            imageUri = data.getData();
            if (imageUri != null) {
                path = RealPathUtil.getRealPath(this,imageUri);
                imageUser.setVisibility(View.VISIBLE);
                imageUser.setImageURI(imageUri);
                Log.e("uri","imagePath"+path);
            }
        }
    }

    public static boolean isEmail(EditText text) {
        CharSequence email = text.getText().toString();
        return (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }

    /**
     * Shows and plays the loading animation while a submit is in progress.
     */
    private void startLoadingAnimationReg() {
        animationViewRegistration.setVisibility(View.VISIBLE);
        animationViewRegistration.playAnimation();
    }

    /**
     * Pauses the animation and removes it from the layout. Every outcome of registration calls
     * this.
     */
    private void stopLoadingAnimationReg() {
        animationViewRegistration.pauseAnimation();
        animationViewRegistration.setVisibility(View.GONE);
    }

    /**
     * Titles the toolbar and makes the back arrow close the screen without saving anything.
     */
    private void toolbarSettings() {
        imgArrowBack  = findViewById(R.id.imgArrowBack);
        toolbarText = findViewById(R.id.toolbarText);

        toolbarText.setText("Add Customer");
        imgArrowBack.setOnClickListener(view -> {
            finish();
        });

    }
}
