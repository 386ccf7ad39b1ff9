/*
 * Binds the layout_no_internet_alert_dialog view tree, a LinearLayout root with one required
 * btnRetry button. inflate creates the tree and passes the root to bind. bind returns a holder
 * only if btnRetry is found and the root is a LinearLayout.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

public final class LayoutNoInternetAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  private LayoutNoInternetAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_internet_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, the only ID this binding can report as missing is
      // R.id.btnRetry.
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, R.id.btnRetry);
      if (btnRetry == null) {
        id = R.id.btnRetry;
        break missingId;
      }

      return new LayoutNoInternetAlertDialogBinding((LinearLayout) rootView, btnRetry);
    }
    // The resource name is looked up only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
