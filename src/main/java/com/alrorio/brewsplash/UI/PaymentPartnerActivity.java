/*
 * Shows the payment partner screen through view binding in fullscreen and makes the toolbar text
 * act as a logout control that hands this activity to LogoutFunction.
 */
package com.alrorio.brewsplash.UI;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alrorio.brewsplash.Common.LogoutFunction;
import com.alrorio.brewsplash.databinding.ActivityPaymentPartnerBinding;

public class PaymentPartnerActivity extends AppCompatActivity {
    private ActivityPaymentPartnerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentPartnerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Logout
        binding.toolbarLayout.toolbarText.setOnClickListener(v -> {
            // The toolbar title text itself, not a separate button, triggers logout.
            LogoutFunction.Logout(this);
        });
    }
}
