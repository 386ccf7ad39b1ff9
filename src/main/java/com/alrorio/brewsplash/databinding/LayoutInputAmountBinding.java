/*
 * Binds the layout_input_amount view tree to typed fields under a RelativeLayout root, among them
 * a Lottie animation view, two edit texts and a back image. inflate turns the layout resource into
 * views and passes the root to bind. bind must find all six IDs before it builds an instance, and
 * a missing one throws, so no instance is ever partly bound. The fields are final and public, so
 * callers read views straight from the holder.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.brewsplash.R;

public final class LayoutInputAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewRegistration;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtLoyaltyPoints;

  @NonNull
  public final AppCompatEditText edtTotalAmount;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layout;

  /**
   * Stores views that bind has already validated; nothing here checks them again.
   */
  private LayoutInputAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewRegistration, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatEditText edtLoyaltyPoints, @NonNull AppCompatEditText edtTotalAmount,
      @NonNull ImageView imgBack, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.animationViewRegistration = animationViewRegistration;
    this.btnSubmit = btnSubmit;
    this.edtLoyaltyPoints = edtLoyaltyPoints;
    this.edtTotalAmount = edtTotalAmount;
    this.imgBack = imgBack;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order matches the constructor's parameter order. The first null stops the
      // block, and its ID becomes the one reported.
      LottieAnimationView animationViewRegistration = ViewBindings.findChildViewById(rootView, R.id.animationViewRegistration);
      if (animationViewRegistration == null) {
        id = R.id.animationViewRegistration;
        break missingId;
      }

      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
      if (btnSubmit == null) {
        id = R.id.btnSubmit;
        break missingId;
      }

      AppCompatEditText edtLoyaltyPoints = ViewBindings.findChildViewById(rootView, R.id.edtLoyaltyPoints);
      if (edtLoyaltyPoints == null) {
        id = R.id.edtLoyaltyPoints;
        break missingId;
      }

      AppCompatEditText edtTotalAmount = ViewBindings.findChildViewById(rootView, R.id.edtTotalAmount);
      if (edtTotalAmount == null) {
        id = R.id.edtTotalAmount;
        break missingId;
      }

      // The lookup is generic, so the ImageView type comes from this variable. A view with this ID
      // of an unrelated class would throw ClassCastException on assignment.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        id = R.id.imgBack;
        break missingId;
      }

      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }

      return new LayoutInputAmountBinding((RelativeLayout) rootView, animationViewRegistration,
          btnSubmit, edtLoyaltyPoints, edtTotalAmount, imgBack, layout);
    }
    // getResourceName maps the ID back to a name like com.alrorio.brewsplash:id/edtTotalAmount. If
    // the ID has no name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
