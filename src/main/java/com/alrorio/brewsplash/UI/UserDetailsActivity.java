/*
 * Shows one user's profile and lets the user bind or unbind them. onCreate reads the stored token
 * and the USER_ID extra, then showUserDetails fills in the picture, name and email from the view
 * model's response and hides the Lottie loading animation. A single button does both actions,
 * chosen by its current label: "Bind" sends a binding request, and any other label sends an unbind
 * request after a connectivity check. A response with status 200 flips the label and background,
 * so the label always names what the next tap will do. Pull-to-refresh waits two seconds, then
 * reloads the details with the same token.
 */
package com.alrorio.brewsplash.UI;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.brewsplash.Common.NetWorkChecking;
import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.Model.UserBindingRequest;
import com.alrorio.brewsplash.Model.UserUnbindRequest;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.ViewModel.UserBindingViewModel;
import com.alrorio.brewsplash.ViewModel.UserDetailsViewModel;
import com.alrorio.brewsplash.ViewModel.UserUnbindViewModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserDetailsActivity extends AppCompatActivity {

    private RelativeLayout bindedLayout, bKashLayout;
    private AppCompatImageView imgArrowBack;
    private AppCompatTextView toolbarText, txtName, txtEmail, txtNfcSerialNo;
    private AppCompatTextView txtUserName, txtUserEmail, txtBkashNo, txtPhoneNo;
    private AppCompatTextView txtVehicleType, txtVehicleNumber;
    private AppCompatButton btnBindUnbind;
    private CircleImageView imgUser;
    private LottieAnimationView animationView;
    private String token;
    private UserDetailsViewModel userDetailsViewModel;
    private UserBindingViewModel userBindingViewModel;
    private UserUnbindViewModel userUnbindViewModel;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Parsed from the USER_ID extra in onCreate. The button handler passes it to the bind and
     * unbind requests.
     */
    private Integer userId;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details);
        toolbarSettings();
        initViews();
        startLoadingAnimation();

        // Stored under "userToken". The detail loads and the unbind request reuse it. The binding
        // request does not carry it.
        token = PreferenceHelper.retriveData(this, "userToken");

        if (getIntent() != null) {
            // Integer.parseInt throws NumberFormatException when the extra is absent (null) or not
            // a decimal number, for example "12a". A value like "42" becomes 42.
            userId = Integer.parseInt(getIntent().getStringExtra("USER_ID"));
            Log.e("User", "User ID: "+ userId);
            showUserDetails(token);
        }

        //Pull to refresh
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setColorScheme(R.color.refresh_blue, R.color.refresh_purple, R.color.refresh_green, R.color.refresh_orange);
            // The no-argument Handler posts to the looper of the thread that runs this listener.
            // The pull spinner is cleared before the reload starts, so the reload itself shows no
            // pull indicator, and the Lottie animation is not restarted here.
            new Handler().postDelayed(() -> {
                swipeRefreshLayout.setRefreshing(false);
                showUserDetails(token);
            }, 2000L);
        });
    }

    private void showUserDetails(String token) {
        // ViewModelProvider scoped to this activity returns the same view model on every call.
        // Each call still registers another observer, with this activity as lifecycle owner, on
        // whatever LiveData userDetailsResponse returns. Only the token is sent, not userId.
        userDetailsViewModel = new ViewModelProvider(this).get(UserDetailsViewModel.class);
        userDetailsViewModel.userDetailsResponse(token)
                .observe(this, userDetailsResponse -> {
                    if (userDetailsResponse != null) {
                        // A null or empty picture URL falls back to the bundled driver image;
                        // otherwise Picasso loads the URL into the round image view.
                        if (userDetailsResponse.getData().getUsrProfilePic() != null &&
                                !userDetailsResponse.getData().getUsrProfilePic().isEmpty() &&
                                !userDetailsResponse.getData().getUsrProfilePic().equals("")) {
                            //Load the image using Picasso
                            Picasso.get()
                                    .load(userDetailsResponse.getData().getUsrProfilePic())
                                    .into(imgUser);
                        } else {
                            imgUser.setImageResource(R.drawable.ic_driver_image);
                        }
                        // The name is first name, one space, last name, so "Ana" and "Roy" show as
                        // "Ana Roy".
                        txtName.setText(new StringBuilder(userDetailsResponse.getData().getFirstName())
                                .append(" ").append(userDetailsResponse.getData().getLastName()));
                        txtEmail.setText(new StringBuilder(userDetailsResponse.getData().getUsrEmail()));

                        // Both branches stop the animation, so a null response still clears the
                        // loader and shows a toast instead.
                        stopLoadingAnimation();
                    } else {
                        Toast.makeText(UserDetailsActivity.this, "User Details Failed!!", Toast.LENGTH_SHORT).show();
                        stopLoadingAnimation();
                    }
                });
    }

    //Bind
    private void userBinding(Integer userId) {
        // The request carries only the user id, as a string. For example, 7 becomes "7".
        startLoadingAnimation();
        userBindingViewModel = new ViewModelProvider(this).get(UserBindingViewModel.class);
        UserBindingRequest userBindingRequest = new UserBindingRequest();
        userBindingRequest.setUserId(String.valueOf(userId));

        userBindingViewModel.userBindingResponse(userBindingRequest)
                .observe(this, userBindingResponse -> {
                    if (userBindingResponse != null) {
                        // A non-null response with any status other than 200 changes nothing, and
                        // the loading animation keeps playing.
                        if (userBindingResponse.getStatusCode() == 200) {
                            btnBindUnbind.setText("Unbind");
                            btnBindUnbind.setBackgroundResource(R.drawable.bind_border_background);
                            Toast.makeText(UserDetailsActivity.this, "Sent sms for auto debit", Toast.LENGTH_SHORT).show();
                            stopLoadingAnimation();
                        }
                    } else {
                        Log.e("MainActivity", "");
                        Toast.makeText(UserDetailsActivity.this, "User Bind Failed!!", Toast.LENGTH_SHORT).show();
                        stopLoadingAnimation();
                    }
                });
    }

    //Unbind
    private void userUnbind(Integer userId) {
        startLoadingAnimation();
        userUnbindViewModel = new ViewModelProvider(this).get(UserUnbindViewModel.class);

        // Only the exact strings "Wifi enabled" and "Mobile data enabled" count as online. Any
        // other status takes the dialog branch without sending a request.
        if (NetWorkChecking.getConnectivityStatusString(this).equals("Wifi enabled")
                || NetWorkChecking.getConnectivityStatusString(this).equals("Mobile data enabled")) {
            UserUnbindRequest userUnbindRequest = new UserUnbindRequest();
            userUnbindRequest.setUserId(String.valueOf(userId));

            userUnbindViewModel.userUnbindResponse(token, userUnbindRequest)
                    .observe(this, userUnbindResponse -> {
                        if (userUnbindResponse != null) {
                            if (userUnbindResponse.getStatusCode() == 200) {
                                btnBindUnbind.setText("Bind");
                                btnBindUnbind.setBackgroundResource(R.drawable.unbind_border_background);
                                Toast.makeText(UserDetailsActivity.this, "User Unbind success", Toast.LENGTH_SHORT).show();
                                stopLoadingAnimation();
                            } else if (userUnbindResponse.getStatusCode() == 503) {
                                Toast.makeText(UserDetailsActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                                stopLoadingAnimation();
                            }
                        } else {
                            Log.e("MainActivity", "");
                            Toast.makeText(UserDetailsActivity.this, "User Unbind Failed!!", Toast.LENGTH_SHORT).show();
                            stopLoadingAnimation();
                        }
                    });
        } else {
            //If no internet connection, show an alert dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The view is inflated with no parent because the dialog becomes its parent through
            // setView.
            View itemView = LayoutInflater.from(this).inflate(R.layout.layout_no_internet_alert_dialog, null);
            AppCompatButton btnRetry = itemView.findViewById(R.id.btnRetry);
            builder.setView(itemView);
            AlertDialog dialog = builder.create();
            // Touches outside the dialog do not close it. The builder's default still lets the
            // back key cancel it.
            dialog.setCanceledOnTouchOutside(false);
            // getWindow is called after create, when the dialog's window exists. Wrap-content
            // sizing plus a transparent background lets the inflated layout set the visible shape.
            dialog.getWindow().setLayout(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            // recreate reruns onCreate, which reloads the details. The button label returns to
            // whatever the layout declares.
            btnRetry.setOnClickListener(view -> recreate());
            stopLoadingAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("UserDetailsActivity", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("UserDetailsActivity", "onPause");
    }

    /**
     * Shared by the load, bind and unbind paths. Each path is expected to end with
     * stopLoadingAnimation.
     */
    private void startLoadingAnimation() {
        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
    }

    /**
     * Pausing before hiding stops the animation from running while it is invisible.
     */
    private void stopLoadingAnimation() {
        animationView.pauseAnimation();
        animationView.setVisibility(View.GONE);
    }

    private void initViews() {
        imgUser = findViewById(R.id.imgUser);
        txtName = findViewById(R.id.txtName);
        txtEmail = findViewById(R.id.txtEmail);
        txtNfcSerialNo = findViewById(R.id.txtNfcSerialNo);

        txtUserName = findViewById(R.id.txtUserName);
        txtUserEmail = findViewById(R.id.txtUserEmail);
        txtBkashNo = findViewById(R.id.txtBkashNo);
        txtPhoneNo = findViewById(R.id.txtPhoneNo);
        txtVehicleType = findViewById(R.id.txtVehicleType);
        txtVehicleNumber = findViewById(R.id.txtVehicleNumber);

        btnBindUnbind = findViewById(R.id.btnBindUnbind);
        // The label is compared exactly against "Bind". "Unbind", or any other text, routes to
        // userUnbind.
        btnBindUnbind.setOnClickListener(view -> {
            if (btnBindUnbind.getText().toString().equals("Bind")) {
                userBinding(userId);
            } else {
                userUnbind(userId);
            }
        });
        animationView = findViewById(R.id.animationView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        bindedLayout = findViewById(R.id.bindedLayout);
        bKashLayout = findViewById(R.id.bKashLayout);
    }

    @SuppressLint("SetTextI18n")
    private void toolbarSettings() {
        imgArrowBack = findViewById(R.id.imgArrowBack);
        toolbarText = findViewById(R.id.toolbarText);
        toolbarText.setText("User Details");
        // The back arrow finishes this activity and returns to whatever screen started it.
        imgArrowBack.setOnClickListener(view -> finish());
    }
}
