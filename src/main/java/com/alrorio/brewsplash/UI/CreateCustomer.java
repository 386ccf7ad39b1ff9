/*
 * Collects a customer's name, optional phone number and 16-digit card number, checks them, and
 * sends a create-customer request through CustomerCreateViewModel when the device reports Wi-Fi or
 * mobile data. onCreate stores the saved token and the MAC_NFC intent extra in fields that
 * createCustomer reads later, and the submit button calls createCustomer. Each submit opens a
 * blocking loading dialog. Every failed check, the no-network branch and every observed response
 * dismiss that dialog. A text watcher keeps the card field in blocks of four, and createCustomer
 * strips those spaces again before checking the length.
 */
package com.alrorio.brewsplash.UI;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;

import com.alrorio.brewsplash.Common.LogoutFunction;
import com.alrorio.brewsplash.Common.NetWorkChecking;
import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.Interface.OnCustomerCreatedListener;
import com.alrorio.brewsplash.Model.CreateCustomerRequest;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.ViewModel.CustomerCreateViewModel;
import com.alrorio.brewsplash.databinding.ActivityCreateCustomerBinding;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;

public class CreateCustomer extends AppCompatActivity{

    /**
     * token is read once from preferences in onCreate. macNfc comes from the launching intent and
     * stays null when there are no extras, which makes createCustomer refuse to submit.
     */
    private String token,macNfc;
    private ActivityCreateCustomerBinding binding;
    private CustomerCreateViewModel customerCreateViewModel;
    /**
     * Replaced by a new dialog on each submit, so the branches in createCustomer dismiss only the
     * most recent one.
     */
    private AlertDialog spotsDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateCustomerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        customerCreateViewModel = new ViewModelProvider(this).get(CustomerCreateViewModel.class);

       // Retrieve the stored user token
        token = PreferenceHelper.retriveData(this, "userToken");


        //get MAC_NFC passed with the intent
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A missing MAC_NFC key leaves macNfc null. A value that is not a String would make
            // this cast throw ClassCastException.
            macNfc = (String) bundle.get("MAC_NFC");
        }

        binding.btnSubmit.setOnClickListener(v->{
            // Passes the token field as it was read in onCreate, so changes to the stored token
            // after the screen opens are not picked up.
            createCustomer(token);
        });

        binding.toolbarLayout.toolbarText.setOnClickListener(v -> LogoutFunction.Logout(this));
        // Must run after the binding is inflated, since it writes the card prefix and attaches the
        // formatter to that view.
        cardNumberInput();
        Log.d("CreateCustomer", "Is instance of OnCustomerCreatedListener: " + (this instanceof OnCustomerCreatedListener));
    }

    //Show progress dialog
    private void showProgressDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CreateCustomer.this);
        LayoutInflater inflaterForLoader = getLayoutInflater();
        alertDialog.setView(inflaterForLoader.inflate(R.layout.custom_loading_layout, null));
        // Not cancelable, so the Back button cannot close the loader while checks or the request
        // are still pending.
        alertDialog.setCancelable(false);
        spotsDialog = alertDialog.create();
        spotsDialog.show();
    }

    private void createCustomer(String token) {
        showProgressDialog();
        //get text from views
        String customer_name = binding.edtCustomerName.getText().toString().trim();
        String customer_phone = binding.edtCustomerPhone.getText().toString().trim();
        // Removes the display spaces so only the characters count, e.g. "9291 1234 5678 9012"
        // becomes 16 characters and passes the length check.
        String customer_card = binding.edtCustomerCardNumber.getText().toString().trim().replace(" ","");

        // The prefilled "9291" alone is 4 characters, so submitting without typing more fails
        // here.
        if (customer_card.isEmpty() || customer_card.length() != 16){
            DynamicToast.makeWarning(this, "Please enter a valid 16-digit card number." , Toast.LENGTH_LONG).show();
            spotsDialog.dismiss();
            return;
        }

        if (macNfc == null || macNfc.isEmpty()) {
            DynamicToast.makeWarning(this, "Try again. Something went wrong.." , Toast.LENGTH_LONG).show();
            spotsDialog.dismiss();
            return;
        }

        //Check if phone number is provided and validate it
        if(!customer_phone.isEmpty() && !customer_phone.matches("^[+]?[0-9]{10,15}$")){
            // The phone is optional. When given, it must be an optional "+" then 10 to 15 digits,
            // so "+441234567890" passes and "12345" shows this field error.
            binding.edtCustomerPhone.setError("Input a valid phone number!");
            spotsDialog.dismiss();

            return;
        }

        // The request is only sent when the status string is "Wifi enabled" or "Mobile data
        // enabled"; any other status shows the retry dialog.
        if (NetWorkChecking.getConnectivityStatusString(CreateCustomer.this).equals("Wifi enabled") || NetWorkChecking.getConnectivityStatusString(CreateCustomer.this).equals("Mobile data enabled")) {
            //create the request
            CreateCustomerRequest createCustomerRequest = new CreateCustomerRequest();
            createCustomerRequest.setFirstName(customer_name);
            // The whole name goes into the first name and the last name is always sent empty.
            createCustomerRequest.setLastName("");
            createCustomerRequest.setPhoneNumber(customer_phone);
            // The NFC value from the intent is sent as the SKU number.
            createCustomerRequest.setSkuNumber(macNfc);
            createCustomerRequest.setCardNumber(customer_card);

            // Create the customer request using the ViewModel
            customerCreateViewModel.createCustomerResponse(token, createCustomerRequest)
                    .observe(this, createCustomerResponse -> {
                        if (createCustomerResponse != null){
                            // Only status 200 counts as success. The server message is shown and
                            // the screen closes. Any other status shows the response's errors text
                            // and leaves the form open for another try.
                            if (createCustomerResponse.getStatusCode() == 200){
                                // Customer was created successfully
                                //Show a toast with the response message
                                DynamicToast.makeWarning(this,createCustomerResponse.getMessage(), Toast.LENGTH_LONG).show();

                                // Notify the listener that the customer has been created
                                if (this instanceof OnCustomerCreatedListener) {
                                    ((OnCustomerCreatedListener) this).onCustomerCreated();
                                }

                                // Ends the activity after success, so the caller sees the form
                                // close.
                                finish();
                            } else {
                                // Handle unsuccessful creation
                                DynamicToast.makeWarning(this,createCustomerResponse.getErrors(), Toast.LENGTH_LONG).show();

                            }
                        } else{
                            // Handle unsuccessful creation
                            Toast.makeText(this,"Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                        }
                        // Runs for success, error and null responses alike, so the loader closes
                        // whenever any response is observed.
                        spotsDialog.dismiss();
                    });

        }else {
            // Shows the retry dialog over the form and closes the loader, since no request was
            // sent.
            internetCheck();
            spotsDialog.dismiss();

        }

    }

    private void cardNumberInput(){
        // The prefix is set before the watcher is attached, so this write is not reformatted;
        // later edits keep it grouped.
        binding.edtCustomerCardNumber.setText("9291 ");
        binding.edtCustomerCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Remove existing white spaces and reformat the text
                String cardNumber = editable.toString().replace(" ", "");
                StringBuilder formattedCardNumber = new StringBuilder();

                for (int i = 0; i < cardNumber.length(); i++) {
                    // Adds a space before every fourth character except the first, e.g.
                    // "92911234567" becomes "9291 1234 567".
                    if (i > 0 && i % 4 == 0) {
                        formattedCardNumber.append(" ");
                    }
                    formattedCardNumber.append(cardNumber.charAt(i));
                }

                // Update the EditText only if the formatted text is different
                if (!editable.toString().equals(formattedCardNumber.toString())) {
                    binding.edtCustomerCardNumber.removeTextChangedListener(this);

                    binding.edtCustomerCardNumber.setText(formattedCardNumber.toString());
                    // Moves the caret to the end after reformatting, including when the user
                    // edited in the middle.
                    binding.edtCustomerCardNumber.setSelection(binding.edtCustomerCardNumber.getText().length());

                    binding.edtCustomerCardNumber.addTextChangedListener(this);
                }
            }
        });

    }

    // internet alert dialog
    private void internetCheck() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CreateCustomer.this);
        View itemView = LayoutInflater.from(CreateCustomer.this).inflate(R.layout.layout_no_internet_alert_dialog, null);
        AppCompatButton btnRetry = itemView.findViewById(R.id.btnRetry);

        builder.setView(itemView);

        AlertDialog dialog = builder.create();
        // Touching outside does not close the dialog, but it is still cancelable, so the Back
        // button can dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets only the custom layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnRetry.setOnClickListener(view -> {
            // Recreating the activity runs onCreate again, which rereads the token and intent
            // extra and resets the card field to its prefix.
            recreate();
        });


    }

}
