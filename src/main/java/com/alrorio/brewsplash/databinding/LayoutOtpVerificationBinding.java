/*
 * Binds the OTP verification layout's views to typed fields so callers reach them without repeated
 * lookups. A caller gets an instance from inflate, which inflates R.layout.layout_otp_verification
 * and hands the root to bind, or calls bind directly on a root it inflated elsewhere. bind looks
 * up ten child views by id and fills the final fields once. The instance holds no other state, and
 * its fields never change afterwards.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

public final class LayoutOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatEditText edtNumberFive;

  @NonNull
  public final AppCompatEditText edtNumberFour;

  @NonNull
  public final AppCompatEditText edtNumberOne;

  @NonNull
  public final AppCompatEditText edtNumberSix;

  @NonNull
  public final AppCompatEditText edtNumberThree;

  @NonNull
  public final AppCompatEditText edtNumberTwo;

  /**
   * Holds the LinearLayout found under R.id.layout, so the field name and the id differ.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final AppCompatTextView txtResendOTP;

  @NonNull
  public final AppCompatTextView txtTimer;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked each
   * argument against null and found them all under the same root.
   */
  private LayoutOtpVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatEditText edtNumberFive,
      @NonNull AppCompatEditText edtNumberFour, @NonNull AppCompatEditText edtNumberOne,
      @NonNull AppCompatEditText edtNumberSix, @NonNull AppCompatEditText edtNumberThree,
      @NonNull AppCompatEditText edtNumberTwo, @NonNull LinearLayout layout,
      @NonNull AppCompatTextView txtResendOTP, @NonNull AppCompatTextView txtTimer) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtNumberFive = edtNumberFive;
    this.edtNumberFour = edtNumberFour;
    this.edtNumberOne = edtNumberOne;
    this.edtNumberSix = edtNumberSix;
    this.edtNumberThree = edtNumberThree;
    this.edtNumberTwo = edtNumberTwo;
    this.layout_2 = layout;
    this.txtResendOTP = txtResendOTP;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not turned into params and the caller sizes it when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent while still
    // returning the inflated root; with true it would return parent instead. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtpVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both btnContinue and txtTimer are absent, the block
      // stops at btnContinue and only that view is reported.
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtNumberFive;
      AppCompatEditText edtNumberFive = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberFive == null) {
        break missingId;
      }

      id = R.id.edtNumberFour;
      AppCompatEditText edtNumberFour = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberFour == null) {
        break missingId;
      }

      id = R.id.edtNumberOne;
      AppCompatEditText edtNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberOne == null) {
        break missingId;
      }

      id = R.id.edtNumberSix;
      AppCompatEditText edtNumberSix = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberSix == null) {
        break missingId;
      }

      id = R.id.edtNumberThree;
      AppCompatEditText edtNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberThree == null) {
        break missingId;
      }

      id = R.id.edtNumberTwo;
      AppCompatEditText edtNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberTwo == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txtResendOTP;
      AppCompatTextView txtResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOTP == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      AppCompatTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutOtpVerificationBinding((RelativeLayout) rootView, btnContinue,
          edtNumberFive, edtNumberFour, edtNumberOne, edtNumberSix, edtNumberThree, edtNumberTwo,
          layout, txtResendOTP, txtTimer);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, so a missing txtTimer is reported by name in the package:id/name form rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
