/*
 * Binds the registration page layout and exposes its views as twenty-three final fields: edit
 * texts, a spinner, a RecyclerView, a Lottie animation view, buttons, images, text views and
 * layouts. inflate builds R.layout.layout_registration_page and passes the root to bind, which can
 * also be called on a root inflated elsewhere. bind looks up twenty-two children by id in a fixed
 * order and fails on the first missing one. The remaining field, bottomSheetContainer, is taken
 * from the root itself rather than looked up.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.brewsplash.R;

public final class LayoutRegistrationPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewRegistration;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * Same object as rootView and getRoot(). bind assigns it from the root instead of a lookup, so
   * it can never cause the missing-view exception.
   */
  @NonNull
  public final RelativeLayout bottomSheetContainer;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatEditText edtAxleNumber;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtFirstName;

  @NonNull
  public final AppCompatEditText edtLastName;

  @NonNull
  public final AppCompatEditText edtPhoneNo;

  @NonNull
  public final AppCompatEditText edtVehicleNumber;

  @NonNull
  public final AppCompatEditText edtbKashNo;

  @NonNull
  public final AppCompatImageView imageUser;

  @NonNull
  public final LinearLayout layoutAxle;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RelativeLayout layoutbKashNo;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final RecyclerView recyclerPaymentList;

  /**
   * Filled from the view under R.id.submit_btn.
   */
  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final AppCompatTextView txtAxleAmount;

  @NonNull
  public final AppCompatTextView txtNFCSerialNo;

  @NonNull
  public final AppCompatTextView txtPhoto;

  @NonNull
  public final AppCompatSpinner vehicleTypeSpinner;

  /**
   * Typed as plain View, so callers get only View methods unless they cast. Filled from R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is its only caller, so every argument is non-null and comes from the same root.
   */
  private LayoutRegistrationPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewRegistration, @NonNull AppCompatImageView arrow,
      @NonNull RelativeLayout bottomSheetContainer, @NonNull AppCompatButton cancelBtn,
      @NonNull AppCompatEditText edtAxleNumber, @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatEditText edtFirstName, @NonNull AppCompatEditText edtLastName,
      @NonNull AppCompatEditText edtPhoneNo, @NonNull AppCompatEditText edtVehicleNumber,
      @NonNull AppCompatEditText edtbKashNo, @NonNull AppCompatImageView imageUser,
      @NonNull LinearLayout layoutAxle, @NonNull RelativeLayout layoutToolbar,
      @NonNull RelativeLayout layoutbKashNo, @NonNull LinearLayout photoLayout,
      @NonNull RecyclerView recyclerPaymentList, @NonNull AppCompatButton submitBtn,
      @NonNull AppCompatTextView txtAxleAmount, @NonNull AppCompatTextView txtNFCSerialNo,
      @NonNull AppCompatTextView txtPhoto, @NonNull AppCompatSpinner vehicleTypeSpinner,
      @NonNull View view) {
    this.rootView = rootView;
    this.animationViewRegistration = animationViewRegistration;
    this.arrow = arrow;
    this.bottomSheetContainer = bottomSheetContainer;
    this.cancelBtn = cancelBtn;
    this.edtAxleNumber = edtAxleNumber;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPhoneNo = edtPhoneNo;
    this.edtVehicleNumber = edtVehicleNumber;
    this.edtbKashNo = edtbKashNo;
    this.imageUser = imageUser;
    this.layoutAxle = layoutAxle;
    this.layoutToolbar = layoutToolbar;
    this.layoutbKashNo = layoutbKashNo;
    this.photoLayout = photoLayout;
    this.recyclerPaymentList = recyclerPaymentList;
    this.submitBtn = submitBtn;
    this.txtAxleAmount = txtAxleAmount;
    this.txtNFCSerialNo = txtNFCSerialNo;
    this.txtPhoto = txtPhoto;
    this.vehicleTypeSpinner = vehicleTypeSpinner;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegistrationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegistrationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root that bind needs, not
    // parent. Attaching separately afterwards still keeps the layout params built for parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_registration_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegistrationPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      // Order matters only for reporting: if both arrow and txtPhoto are missing, the block stops
      // at arrow and the exception names it.
      id = R.id.animationViewRegistration;
      LottieAnimationView animationViewRegistration = ViewBindings.findChildViewById(rootView, id);
      if (animationViewRegistration == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. If the root is not a RelativeLayout, bind
      // throws ClassCastException here, even when later views are also missing, instead of the
      // missing-view exception.
      RelativeLayout bottomSheetContainer = (RelativeLayout) rootView;

      // This id is written with an underscore, cancel_btn, while the field is cancelBtn.
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.edtAxleNumber;
      AppCompatEditText edtAxleNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAxleNumber == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      AppCompatEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      AppCompatEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtPhoneNo;
      AppCompatEditText edtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNo == null) {
        break missingId;
      }

      id = R.id.edtVehicleNumber;
      AppCompatEditText edtVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtVehicleNumber == null) {
        break missingId;
      }

      id = R.id.edtbKashNo;
      AppCompatEditText edtbKashNo = ViewBindings.findChildViewById(rootView, id);
      if (edtbKashNo == null) {
        break missingId;
      }

      id = R.id.imageUser;
      AppCompatImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.layoutAxle;
      LinearLayout layoutAxle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAxle == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layoutbKashNo;
      RelativeLayout layoutbKashNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutbKashNo == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.recyclerPaymentList;
      RecyclerView recyclerPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentList == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.txtAxleAmount;
      AppCompatTextView txtAxleAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAxleAmount == null) {
        break missingId;
      }

      id = R.id.txtNFCSerialNo;
      AppCompatTextView txtNFCSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNFCSerialNo == null) {
        break missingId;
      }

      id = R.id.txtPhoto;
      AppCompatTextView txtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoto == null) {
        break missingId;
      }

      id = R.id.vehicleTypeSpinner;
      AppCompatSpinner vehicleTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeSpinner == null) {
        break missingId;
      }

      id = R.id.view;
      // The local is typed View, so a view of any class under this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the same root again; it succeeds whenever the cast for bottomSheetContainer did.
      return new LayoutRegistrationPageBinding((RelativeLayout) rootView, animationViewRegistration,
          arrow, bottomSheetContainer, cancelBtn, edtAxleNumber, edtEmail, edtFirstName,
          edtLastName, edtPhoneNo, edtVehicleNumber, edtbKashNo, imageUser, layoutAxle,
          layoutToolbar, layoutbKashNo, photoLayout, recyclerPaymentList, submitBtn, txtAxleAmount,
          txtNFCSerialNo, txtPhoto, vehicleTypeSpinner, view);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing view in the order above. getResourceName throws Resources.NotFoundException if id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
