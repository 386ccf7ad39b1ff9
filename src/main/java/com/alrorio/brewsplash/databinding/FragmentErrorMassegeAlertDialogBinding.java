/*
 * Binds the views of the fragment_error_massege_alert_dialog layout to typed fields. inflate
 * builds the view tree and hands its root to bind. bind looks up the OK button and the message
 * text view, then either returns a binding holding both or throws, naming the first view it could
 * not find. Callers read btnOk and txtErrorMessage directly, and getRoot gives the top
 * RelativeLayout.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

public final class FragmentErrorMassegeAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView txtErrorMessage;

  private FragmentErrorMassegeAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatTextView txtErrorMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtErrorMessage = txtErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorMassegeAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorMassegeAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent to supplying layout parameters and makes the call return the
    // layout's own root. When attachToParent is true, the root is added below instead, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_error_massege_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorMassegeAlertDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      AppCompatTextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. Any other root type fails
      // here with a ClassCastException, not a missing-view error.
      return new FragmentErrorMassegeAlertDialogBinding((RelativeLayout) rootView, btnOk,
          txtErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
