/*
 * Lists users and lets the list be filtered from a search box. onCreate wires the toolbar, the
 * views and the search watcher, then reads the token. onResume calls showUserList on every resume,
 * which checks connectivity and observes the view model's response. A non-empty list gets a fresh
 * UserListAdapter. An empty or null result hides the list and shows the no-data text. With no
 * network, a no-internet dialog replaces any earlier one, and its Retry button recreates the
 * activity.
 */
package com.alrorio.brewsplash.UI;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.brewsplash.Adapter.UserListAdapter;
import com.alrorio.brewsplash.Common.NetWorkChecking;
import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.Model.UserListResponse;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.ViewModel.UserListViewModel;

import java.util.List;

public class UserListActivity extends AppCompatActivity {

    private AppCompatImageView imgArrowBack;
    private AppCompatTextView toolbarText, txtNoDataFound;
    private RecyclerView recyclerUserList;
    private LottieAnimationView animationView;
    private AppCompatEditText edtSearch;
    private RelativeLayout layoutData;
    private UserListViewModel userListViewModel;
    /**
     * Stays null until a non-empty list arrives, and is replaced by a new adapter on each
     * non-empty load. The search watcher checks it before every use.
     */
    private UserListAdapter userListAdapter;
    private String token;
    /**
     * Keeps the last no-internet dialog so that repeated offline resumes dismiss it instead of
     * stacking dialogs.
     */
    private AlertDialog noInternetDialog;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        toolbarSettings();
        initViews();

        //User list filter
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter exists only once a non-empty list has been loaded
                if (userListAdapter != null) {
                    // onTextChanged runs before afterTextChanged for the same edit, so the
                    // adapter's timer is cancelled before filter receives the new text.
                    userListAdapter.cancelTimer();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (userListAdapter != null) {
                    // The whole current text is passed on each edit. Clearing the box passes "".
                    userListAdapter.filter(s.toString());
                }
            }
        });

        // Read here so it is set before onResume, which runs after onCreate, sends the first
        // request.
        token = PreferenceHelper.retriveData(this, "userToken");
        // The list is loaded by onResume, which follows onCreate.
    }

    @SuppressLint("CheckResult")
    private void showUserList() {
        startLoadingAnimation();
        // Only the exact statuses "Wifi enabled" and "Mobile data enabled" allow a request. Any
        // other string shows the dialog.
        if (NetWorkChecking.getConnectivityStatusString(UserListActivity.this)
                .equals("Wifi enabled")
                || NetWorkChecking.getConnectivityStatusString(UserListActivity.this)
                .equals("Mobile data enabled")) {
            // The view model is the same instance on each resume, but each resume registers
            // another observer on the LiveData that userListResponse returns.
            userListViewModel = new ViewModelProvider(UserListActivity.this).get(UserListViewModel.class);
            userListViewModel.userListResponse(token)
                    .observe(UserListActivity.this, userListResponse -> {
                        if (userListResponse != null) {
                            // setUserListInAdapter also stops the animation, so the extra stop on
                            // the next line just hides an already hidden view.
                            setUserListInAdapter(userListResponse.getData());
                            stopLoadingAnimation();
                        } else {
                            // A null response is shown the same way as an empty list.
                            layoutData.setVisibility(View.GONE);
                            txtNoDataFound.setVisibility(View.VISIBLE);
                            stopLoadingAnimation();
                        }
                    });
        } else {
            //If no internet connection, show an alert dialog in place of any earlier one
            if (noInternetDialog != null) noInternetDialog.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(UserListActivity.this);
            View itemView = LayoutInflater.from(UserListActivity.this).inflate(R.layout.layout_no_internet_alert_dialog, null);
            AppCompatButton btnRetry = itemView.findViewById(R.id.btnRetry);
            builder.setView(itemView);
            // The chained assignment stores the new dialog in the field so the next offline pass
            // can dismiss it.
            AlertDialog dialog = noInternetDialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setLayout(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            // Recreating the activity reruns onCreate and onResume, which repeats the connectivity
            // check and the load.
            btnRetry.setOnClickListener(view -> recreate());
            stopLoadingAnimation();
        }
    }

    private void setUserListInAdapter(List<UserListResponse.Data> userList) {
        // Three entries show the list with three rows. Zero entries hide the list and show the
        // no-data text, and no adapter is created.
        if (!userList.isEmpty()) {
            layoutData.setVisibility(View.VISIBLE);
            txtNoDataFound.setVisibility(View.GONE);
            // A new layout manager and adapter are attached on every non-empty load, replacing the
            // previous ones.
            recyclerUserList.setLayoutManager(new LinearLayoutManager(UserListActivity.this));
            userListAdapter = new UserListAdapter(UserListActivity.this, userList);
            recyclerUserList.setAdapter(userListAdapter);
        } else {
            layoutData.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.VISIBLE);
        }
        stopLoadingAnimation();
    }

    private void startLoadingAnimation() {
        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
    }

    private void stopLoadingAnimation() {
        animationView.pauseAnimation();
        animationView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, so the list is fetched again
        // each time it becomes visible.
        showUserList();
    }

    private void initViews() {
        recyclerUserList = findViewById(R.id.recyclerUserList);
        animationView = findViewById(R.id.animationView);
        txtNoDataFound = findViewById(R.id.txtNoDataFound);
        edtSearch = findViewById(R.id.edtSearch);
        layoutData = findViewById(R.id.layoutData);
    }

    @SuppressLint("SetTextI18n")
    private void toolbarSettings() {
        imgArrowBack = findViewById(R.id.imgArrowBack);
        toolbarText = findViewById(R.id.toolbarText);
        toolbarText.setText("User List");
        // The back arrow finishes this activity.
        imgArrowBack.setOnClickListener(view -> finish());
    }
}
