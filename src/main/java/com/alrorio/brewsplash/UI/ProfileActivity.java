/*
 * Shows the signed-in user's profile. onCreate shows a blocking loading dialog, reads the saved
 * token and asks UserDetailsViewModel for the user's details, and the observer fills the photo,
 * name, email and phone into the bound views, then closes the dialog. The binding and the dialog
 * must both exist before showUserDetails runs, because the observer writes to the binding and
 * dismisses the dialog. Tapping the toolbar text hands the activity to LogoutFunction.
 */
package com.alrorio.brewsplash.UI;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alrorio.brewsplash.Common.LogoutFunction;
import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.ViewModel.UserDetailsViewModel;
import com.alrorio.brewsplash.databinding.ActivityProfileBinding;
import com.squareup.picasso.Picasso;

public class ProfileActivity extends AppCompatActivity {

    private ActivityProfileBinding binding;
    private String token;
    private UserDetailsViewModel userDetailsViewModel;
    /**
     * Kept in a field so that the observer and onDestroy can both dismiss the dialog that
     * showProgressDialog opened.
     */
    private AlertDialog spotsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        showProgressDialog();

        // The token is read from preferences under the "userToken" key and passed on unchanged to
        // the details request.
        token=PreferenceHelper.retriveData(ProfileActivity.this, "userToken");

        showUserDetails(token);


        binding.toolbarLayout.toolbarText.setOnClickListener(view -> {
            LogoutFunction.Logout(ProfileActivity.this);
        });


    }

    //non-cancelable loading dialog with a custom layout
    private void showProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.custom_loading_layout, null));
        builder.setCancelable(false);
        spotsDialog = builder.create();
        spotsDialog.show();

    }

    private void showUserDetails(String token){
        userDetailsViewModel=new ViewModelProvider(this).get(UserDetailsViewModel.class);
        // Observing with this activity as owner limits callbacks to while the screen is alive. A
        // null response only closes the dialog and leaves the views as inflated.
        userDetailsViewModel.userDetailsResponse(token).observe(this,  userDetailsResponse-> {

            if (userDetailsResponse!=null){

                // A non-null, non-empty picture URL is loaded by Picasso; a null or empty one
                // falls back to the bundled default drawable.
                if (userDetailsResponse.getData().getUsrProfilePic()!=null && !userDetailsResponse.getData().getUsrProfilePic().isEmpty() && !userDetailsResponse.getData().getUsrProfilePic().equals("")) {
                    Picasso.get().load(userDetailsResponse.getData().getUsrProfilePic()).into(binding.imgCollector);
                }else {
                    binding.imgCollector.setImageResource(R.drawable.ic_driver_image);
                }

                // First and last name are joined with one space, so "Ab" and "Cd" show as "Ab Cd".
                binding.txtName.setText(new StringBuilder(userDetailsResponse.getData().getFirstName()).append(" ")
                        .append(userDetailsResponse.getData().getLastName()));

                binding.txtEmail.setText(userDetailsResponse.getData().getUsrEmail());

                // With no phone object, a fixed masked text is shown in place of a number.
                if (userDetailsResponse.getData().getUserPhone()!=null){

                    binding.txtPhone.setText(userDetailsResponse.getData().getUserPhone().getPhnCell());
                }else {
                    binding.txtPhone.setText("+880******");
                }

                spotsDialog.dismiss();

            }else {

                spotsDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog's window goes with the screen, also when it closes mid-load.
        spotsDialog.dismiss();
    }
}
