/*
 * Binds the layout_logout_alert_dialog view tree, rooted at a LinearLayout, to typed fields for
 * its two buttons, a title text and a message text. bind looks up each child by ID in turn and
 * hands them, with the root, to the private constructor. inflate creates the tree from the
 * resource and ends in bind, so both entry points apply the same checks.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

public final class LayoutLogoutAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView toolbarText;

  /**
   * Declared as TextView, while toolbarText is an AppCompatTextView. Each field's type sets the
   * cast applied to its lookup result.
   */
  @NonNull
  public final TextView txtMessage;

  private LayoutLogoutAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatTextView toolbarText, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.toolbarText = toolbarText;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below attaches the root at most once, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_logout_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoutAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnCancel == null) {
        id = R.id.btnCancel;
        break missingId;
      }

      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, R.id.btnOk);
      if (btnOk == null) {
        id = R.id.btnOk;
        break missingId;
      }

      AppCompatTextView toolbarText = ViewBindings.findChildViewById(rootView, R.id.toolbarText);
      if (toolbarText == null) {
        id = R.id.toolbarText;
        break missingId;
      }

      TextView txtMessage = ViewBindings.findChildViewById(rootView, R.id.txtMessage);
      if (txtMessage == null) {
        id = R.id.txtMessage;
        break missingId;
      }

      // Unlike the RelativeLayout roots in the other bindings, this root must be a LinearLayout
      // for the cast to succeed.
      return new LayoutLogoutAlertDialogBinding((LinearLayout) rootView, btnCancel, btnOk,
          toolbarText, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing ID. For example, with btnOk and txtMessage both
    // absent, it names btnOk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
