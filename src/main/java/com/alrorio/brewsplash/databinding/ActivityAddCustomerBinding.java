/*
 * Holds typed references to the views of the activity_add_customer layout, so callers need not
 * look each one up by id. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * resolves nineteen child views by id in a fixed order and builds the object only when every one
 * is found. The first absent view ends the lookup with a NullPointerException that names its id.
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

/**
 * The constructor is private, so instances come only from bind, and every public field therefore
 * refers to a view that bind found non-null.
 */
public final class ActivityAddCustomerBinding implements ViewBinding {
  /**
   * This is the layout's top-level RelativeLayout, reachable only through getRoot; the public
   * fields are views nested beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewRegistration;

  @NonNull
  public final AppCompatImageView arrow;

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
  public final LinearLayout layoutToolbar;

  @NonNull
  public final RelativeLayout layoutbKashNo;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final RecyclerView recyclerPaymentList;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final AppCompatTextView txtAxleAmount;

  @NonNull
  public final AppCompatTextView txtPhoto;

  @NonNull
  public final AppCompatSpinner vehicleTypeSpinner;

  /**
   * Stores the references exactly as given and checks nothing, because bind has already rejected
   * every null before it calls this.
   */
  private ActivityAddCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewRegistration, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatEditText edtAxleNumber, @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatEditText edtFirstName, @NonNull AppCompatEditText edtLastName,
      @NonNull AppCompatEditText edtPhoneNo, @NonNull AppCompatEditText edtVehicleNumber,
      @NonNull AppCompatEditText edtbKashNo, @NonNull AppCompatImageView imageUser,
      @NonNull LinearLayout layoutAxle, @NonNull LinearLayout layoutToolbar,
      @NonNull RelativeLayout layoutbKashNo, @NonNull LinearLayout photoLayout,
      @NonNull RecyclerView recyclerPaymentList, @NonNull AppCompatButton submitBtn,
      @NonNull AppCompatTextView txtAxleAmount, @NonNull AppCompatTextView txtPhoto,
      @NonNull AppCompatSpinner vehicleTypeSpinner) {
    this.rootView = rootView;
    this.animationViewRegistration = animationViewRegistration;
    this.arrow = arrow;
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
    this.txtPhoto = txtPhoto;
    this.vehicleTypeSpinner = vehicleTypeSpinner;
  }

  /**
   * Narrowing the return type from View to RelativeLayout is a legal covariant override of the
   * ViewBinding method, so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no ViewGroup from which to build LayoutParams for the root,
   * and nothing gets attached.
   */
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutInflater can build matching LayoutParams for the
    // root. Attaching is always false here because an attaching inflate returns the parent rather
    // than the layout root, and bind needs the layout root; the attach is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.activity_add_customer, parent, false);
    // If attachToParent is true, parent must be non-null, since it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_add_customer inflation. The lookups search the views
   * nested under it, and the final cast needs it to be a RelativeLayout.
   */
  @NonNull
  public static ActivityAddCustomerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return at its end.
    // Reaching the code after the block therefore always means that some view was missing.
    missingId: {
      id = R.id.animationViewRegistration;
      // The generic result takes its type from the variable it is assigned to. A view of a
      // different class under this id fails with a ClassCastException at the assignment, rather
      // than giving null.
      LottieAnimationView animationViewRegistration = ViewBindings.findChildViewById(rootView, id);
      if (animationViewRegistration == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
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

      // The XML id is submit_btn while the field is submitBtn, so searching the layout for the
      // field name will not find this view.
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

      // The cast to RelativeLayout runs only after all nineteen lookups succeed, so a root of any
      // other type fails here with a ClassCastException and not with the missing-view message.
      return new ActivityAddCustomerBinding((RelativeLayout) rootView, animationViewRegistration,
          arrow, edtAxleNumber, edtEmail, edtFirstName, edtLastName, edtPhoneNo, edtVehicleNumber,
          edtbKashNo, imageUser, layoutAxle, layoutToolbar, layoutbKashNo, photoLayout,
          recyclerPaymentList, submitBtn, txtAxleAmount, txtPhoto, vehicleTypeSpinner);
    }
    // getResourceName gives package:type/entry, e.g. "com.alrorio.brewsplash:id/arrow" when arrow is
    // absent, so the message names the exact XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If both edtEmail and txtPhoto are
    // absent, only edtEmail is named, because its check comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
