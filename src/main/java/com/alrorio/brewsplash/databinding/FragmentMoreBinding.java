/*
 * Binds the fragment_more layout to nineteen public fields: several ConstraintLayout rows with
 * their dot images, a header, footer texts and a nested toolbar binding. inflate builds the view
 * tree and passes its root to bind. bind looks up each required view in turn, wraps the toolbar in
 * CustomToolbarBinding, and returns the finished binding only when every lookup succeeds. The
 * first view not found stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout. topRl is a separate RelativeLayout
   * found beneath it, because findChildViewById searches below the root and skips the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView aboutDot;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView faqDot;

  @NonNull
  public final AppCompatImageView faqProfile;

  @NonNull
  public final ConstraintLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCustomer;

  @NonNull
  public final ConstraintLayout layoutFAQ;

  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final ConstraintLayout layoutPaymentManual;

  @NonNull
  public final ConstraintLayout layoutSupport;

  @NonNull
  public final AppCompatImageView paymentDot;

  @NonNull
  public final AppCompatImageView paymentManualDot;

  @NonNull
  public final AppCompatImageView supportDot;

  /**
   * A binding object, not a view; the included toolbar's views are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding toolbarLayout;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final AppCompatTextView txtBottomOne;

  @NonNull
  public final AppCompatTextView txtBottomTwo;

  @NonNull
  public final AppCompatTextView txtCopyRights;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already found. Arguments must follow the field order exactly. Swapping two of the same type,
   * such as two ConstraintLayouts, would still compile but bind the wrong views.
   */
  private FragmentMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView aboutDot, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView faqDot, @NonNull AppCompatImageView faqProfile,
      @NonNull ConstraintLayout layoutAbout, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutCustomer, @NonNull ConstraintLayout layoutFAQ,
      @NonNull ConstraintLayout layoutPayment, @NonNull ConstraintLayout layoutPaymentManual,
      @NonNull ConstraintLayout layoutSupport, @NonNull AppCompatImageView paymentDot,
      @NonNull AppCompatImageView paymentManualDot, @NonNull AppCompatImageView supportDot,
      @NonNull CustomToolbarBinding toolbarLayout, @NonNull RelativeLayout topRl,
      @NonNull AppCompatTextView txtBottomOne, @NonNull AppCompatTextView txtBottomTwo,
      @NonNull AppCompatTextView txtCopyRights) {
    this.rootView = rootView;
    this.aboutDot = aboutDot;
    this.constraintLayout = constraintLayout;
    this.faqDot = faqDot;
    this.faqProfile = faqProfile;
    this.layoutAbout = layoutAbout;
    this.layoutBottom = layoutBottom;
    this.layoutCustomer = layoutCustomer;
    this.layoutFAQ = layoutFAQ;
    this.layoutPayment = layoutPayment;
    this.layoutPaymentManual = layoutPaymentManual;
    this.layoutSupport = layoutSupport;
    this.paymentDot = paymentDot;
    this.paymentManualDot = paymentManualDot;
    this.supportDot = supportDot;
    this.toolbarLayout = toolbarLayout;
    this.topRl = topRl;
    this.txtBottomOne = txtBottomOne;
    this.txtBottomTwo = txtBottomTwo;
    this.txtCopyRights = txtCopyRights;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call, since the field is final.
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root's layout
    // attributes then have no parent to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root rather than the parent, and that
    // root is the view bind searches and casts. attachToParent set to true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order. When several views are missing, the error names only the
      // earliest one; for example, aboutDot is reported ahead of txtCopyRights.
      id = R.id.aboutDot;
      AppCompatImageView aboutDot = ViewBindings.findChildViewById(rootView, id);
      if (aboutDot == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.faqDot;
      AppCompatImageView faqDot = ViewBindings.findChildViewById(rootView, id);
      if (faqDot == null) {
        break missingId;
      }

      id = R.id.faqProfile;
      AppCompatImageView faqProfile = ViewBindings.findChildViewById(rootView, id);
      if (faqProfile == null) {
        break missingId;
      }

      id = R.id.layoutAbout;
      ConstraintLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCustomer;
      ConstraintLayout layoutCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomer == null) {
        break missingId;
      }

      id = R.id.layoutFAQ;
      ConstraintLayout layoutFAQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutFAQ == null) {
        break missingId;
      }

      id = R.id.layoutPayment;
      ConstraintLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layoutPaymentManual;
      ConstraintLayout layoutPaymentManual = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentManual == null) {
        break missingId;
      }

      id = R.id.layoutSupport;
      ConstraintLayout layoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupport == null) {
        break missingId;
      }

      id = R.id.paymentDot;
      AppCompatImageView paymentDot = ViewBindings.findChildViewById(rootView, id);
      if (paymentDot == null) {
        break missingId;
      }

      id = R.id.paymentManualDot;
      AppCompatImageView paymentManualDot = ViewBindings.findChildViewById(rootView, id);
      if (paymentManualDot == null) {
        break missingId;
      }

      id = R.id.supportDot;
      AppCompatImageView supportDot = ViewBindings.findChildViewById(rootView, id);
      if (supportDot == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View because it is passed on to CustomToolbarBinding.bind, and only the
      // resulting binding is stored.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbarLayout = CustomToolbarBinding.bind(toolbarLayout);

      // Searched for beneath rootView, so this resolves to an inner RelativeLayout and never to
      // the root passed in.
      id = R.id.topRl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.txtBottomOne;
      AppCompatTextView txtBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomOne == null) {
        break missingId;
      }

      id = R.id.txtBottomTwo;
      AppCompatTextView txtBottomTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomTwo == null) {
        break missingId;
      }

      id = R.id.txtCopyRights;
      AppCompatTextView txtCopyRights = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyRights == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have returned views. The cast then needs the view
      // passed to bind to be a RelativeLayout, or a ClassCastException takes the place of the
      // missing-view error.
      return new FragmentMoreBinding((RelativeLayout) rootView, aboutDot, constraintLayout, faqDot,
          faqProfile, layoutAbout, layoutBottom, layoutCustomer, layoutFAQ, layoutPayment,
          layoutPaymentManual, layoutSupport, paymentDot, paymentManualDot, supportDot,
          binding_toolbarLayout, topRl, txtBottomOne, txtBottomTwo, txtCopyRights);
    }
    // getResourceName turns the failed id into a package:type/entry string, such as
    // com.alrorio.brewsplash:id/layoutFAQ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
