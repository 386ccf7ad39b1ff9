/*
 * Binds the fragment_user_not_found_dialog layout: a RelativeLayout root with two required
 * AppCompatTextViews, txtErrorMessage and txtTimer. Both inflate overloads delegate to bind, so
 * the ID checks run on every path that produces a binding, and a binding returned from here always
 * has both text fields set.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

public final class FragmentUserNotFoundDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView txtErrorMessage;

  @NonNull
  public final AppCompatTextView txtTimer;

  private FragmentUserNotFoundDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView txtErrorMessage, @NonNull AppCompatTextView txtTimer) {
    this.rootView = rootView;
    this.txtErrorMessage = txtErrorMessage;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserNotFoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserNotFoundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException; the
    // single-argument overload avoids this by passing null and false.
    View root = inflater.inflate(R.layout.fragment_user_not_found_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserNotFoundDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run txtErrorMessage first, then txtTimer; if both were absent the exception would
    // name txtErrorMessage, because id is reassigned only when the previous lookup succeeded.
    missingId: {
      id = R.id.txtErrorMessage;
      AppCompatTextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      AppCompatTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      return new FragmentUserNotFoundDialogBinding((RelativeLayout) rootView, txtErrorMessage,
          txtTimer);
    }
    // getResourceName gives the package:type/entry form, so the message reads like
    // com.alrorio.brewsplash:id/txtTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
