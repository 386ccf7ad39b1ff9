/*
 * Support screen offering a dialer prefilled with the support number, an email composer addressed
 * to support, a back arrow to the More screen and a toolbar logout. Each action is wired in
 * onCreateView, and the binding is released in onDestroyView.
 */
package com.alrorio.brewsplash.UI.Fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alrorio.brewsplash.Common.LogoutFunction;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.databinding.FragmentSupportBinding;

public class SupportFragment extends Fragment {

    private FragmentSupportBinding mBinding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        mBinding = FragmentSupportBinding.inflate(inflater, container, false);

        // Logs out at once on tap, with no confirmation dialog.
        mBinding.toolbarLayout.toolbarText.setOnClickListener(v -> {
            LogoutFunction.Logout(getActivity());
        });

        mBinding.toolbarLayout.imgArrowBack.setVisibility(View.VISIBLE);
        // Replaces the host container with a new MoreFragment and records the change on the back
        // stack, so the system Back button returns to this screen.
        mBinding.toolbarLayout.imgArrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment moreFragment = new MoreFragment();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.navHostFragment, moreFragment);
                ft.setReorderingAllowed(true);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        mBinding.btnCall.setOnClickListener(view -> {
            // ACTION_DIAL only fills in the number in the dialer. The user places the call, so no
            // call permission is needed. A device with no dialer gets a toast instead of a crash.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:+10000000000"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getContext(), "No app can place this call", Toast.LENGTH_SHORT).show();
            }
        });

        mBinding.btnEmail.setOnClickListener(v -> {
            // ACTION_SENDTO with a bare mailto: URI limits the targets to email apps. The
            // recipient comes from EXTRA_EMAIL, which must be a String array.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));

            String[] ss = {"support@helpdesk.example"};
            // The subject is the localized subject string followed by " ( 1.0 )".
            final String subject = getString(R.string.email_subject) + " ( 1.0 )";

            intent.putExtra(Intent.EXTRA_EMAIL, ss);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            try {
                // Wrapped in a chooser titled with the email string resource, so the user picks
                // the mail app each time.
                startActivity(Intent.createChooser(intent, getString(R.string.email)));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getContext(), getResources().getString(R.string.error_no_email), Toast.LENGTH_SHORT).show();
            }
        });


        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the view hierarchy be freed while the fragment itself may
        // still exist, for example on the back stack after the replace above.
        mBinding = null;
    }


}
