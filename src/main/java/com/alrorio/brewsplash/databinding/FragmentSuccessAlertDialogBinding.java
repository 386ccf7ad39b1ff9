/*
 * Binds the views of the fragment_success_alert_dialog layout to typed fields: a RelativeLayout
 * root holding one AppCompatButton and two TextViews. The inflate overloads inflate the layout and
 * pass its root to bind, and bind can also be called on a view inflated elsewhere. bind resolves
 * every required child by ID before building the object, so a returned instance never holds a null
 * view; a missing child raises NullPointerException naming its ID instead.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

public final class FragmentSuccessAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtMessage;

  private FragmentSuccessAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull TextView txtAmount, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtAmount = txtAmount;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so a non-null parent only supplies layout
    // parameters; attaching happens on the next line and only on request. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_success_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view in lookup order; if btnOk and txtMessage were both absent, the error names
    // btnOk.
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new FragmentSuccessAlertDialogBinding((RelativeLayout) rootView, btnOk, txtAmount,
          txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
