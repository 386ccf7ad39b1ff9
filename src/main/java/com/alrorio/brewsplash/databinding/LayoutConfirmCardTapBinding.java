/*
 * Gives typed access to the views of the layout_confirm_card_tap layout. Both inflate overloads
 * build the view tree and route its root through bind. bind finds the layout and txtMsg children
 * by ID and hands them, with the root, to the private constructor. As a result, every instance
 * holds non-null views that are fixed at creation.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

public final class LayoutConfirmCardTapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView txtMsg;

  private LayoutConfirmCardTapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layout, @NonNull AppCompatTextView txtMsg) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmCardTapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmCardTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters, and attaching
    // happens below instead. If attachToParent is true, parent must be non-null or the addView
    // call throws.
    View root = inflater.inflate(R.layout.layout_confirm_card_tap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmCardTapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }

      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, R.id.txtMsg);
      if (txtMsg == null) {
        id = R.id.txtMsg;
        break missingId;
      }

      return new LayoutConfirmCardTapBinding((RelativeLayout) rootView, layout, txtMsg);
    }
    // Reached only by a break. getResourceName gives the full name, such as
    // com.alrorio.brewsplash:id/txtMsg, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
