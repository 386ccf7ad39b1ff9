package com.alrorio.brewsplash.UI.Fragments;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alrorio.brewsplash.Common.LogoutFunction;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.UI.TermsAndConditionActivity;
import com.alrorio.brewsplash.databinding.FragmentAboutBinding;

import java.util.Calendar;

public class AboutFragment extends Fragment {

    /**
     * Assigned in onCreateView and read by the listeners set up there.
     */
    private FragmentAboutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentAboutBinding.inflate(inflater,container,false);

        PackageManager manager = getContext().getPackageManager();
        try {
            // Flags of 0 ask for the basic PackageInfo, which is enough to read versionName.
            PackageInfo info = manager.getPackageInfo(getContext().getPackageName(), 0);
            String version = info.versionName;
            binding.txtVersion.setText(new StringBuilder().append("Version- ").append(version));
            Log.e("App Version", "Name: " + version);

            // The year is read from the device clock each time the view is created, not fixed at
            // build time.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            binding.txtCopyRights.setText(new StringBuilder().append("Copyright © ")
                    .append(year).append(" Sample Company Corp. All Rights Reserved."));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // ANDROID_ID is read from secure settings through the activity's content resolver and
        // shown after the "Device ID: " prefix.
        String device_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        binding.txtDeviceID.setText(new StringBuilder().append("Device ID: ").append(device_id));

        binding.toolbarLayout.toolbarText.setOnClickListener(v -> LogoutFunction.Logout(getActivity()));

        // Shows the toolbar's back arrow, whose listener below returns to MoreFragment.
        binding.toolbarLayout.imgArrowBack.setVisibility(View.VISIBLE);

        binding.toolbarLayout.imgArrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment moreFragment = new MoreFragment();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // Replacing inside navHostFragment and adding to the back stack under a null name
                // lets the system back button undo this swap and bring the About screen back.
                ft.replace(R.id.navHostFragment, moreFragment);
                ft.setReorderingAllowed(true);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        binding.txtTermsNdCondition.setOnClickListener(v -> {

            Intent openCustomTabIntent = new Intent(getContext(), TermsAndConditionActivity.class);
            openCustomTabIntent.putExtra("URL","https://terms.example/terms&conditions.html");
            startActivity(openCustomTabIntent);
        });

        return binding.getRoot();
    }
}
