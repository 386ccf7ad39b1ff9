/*
 * Binds the views of the fragment_home layout to final fields, among them an editable amount
 * field, an animation view and a nested toolbar binding. Both inflate overloads end in bind. bind
 * finds each required view under the root in a fixed order and builds the binding only if all ten
 * are present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * view missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.brewsplash.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top view comes from the cast in bind and is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * The binding holds only this view reference, so the entered amount is read from the view itself
   * at the time it is needed.
   */
  @NonNull
  public final AppCompatEditText edtTotalAmount;

  @NonNull
  public final LinearLayout layoutAmount;

  /**
   * Wraps the included toolbar in its own binding, so toolbar views are reached through this
   * object rather than as a View.
   */
  @NonNull
  public final CustomToolbarBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtOrganization;

  @NonNull
  public final AppCompatTextView txtOrganizationBranch;

  @NonNull
  public final AppCompatTextView txtOrganizationBranchTitle;

  @NonNull
  public final AppCompatTextView txtTime;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatEditText edtTotalAmount, @NonNull LinearLayout layoutAmount,
      @NonNull CustomToolbarBinding toolbarLayout, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtOrganization,
      @NonNull AppCompatTextView txtOrganizationBranch,
      @NonNull AppCompatTextView txtOrganizationBranchTitle, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnSubmit = btnSubmit;
    this.edtTotalAmount = edtTotalAmount;
    this.layoutAmount = layoutAmount;
    this.toolbarLayout = toolbarLayout;
    this.txtDate = txtDate;
    this.txtOrganization = txtOrganization;
    this.txtOrganizationBranch = txtOrganizationBranch;
    this.txtOrganizationBranchTitle = txtOrganizationBranchTitle;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have nothing to build parameters from and
    // are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself, which bind then casts.
    // addView runs only when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtTotalAmount;
      AppCompatEditText edtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalAmount == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // A missing toolbar is reported here by its own id. Once found, it is passed to
      // CustomToolbarBinding.bind, which handles its inner contents.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbarLayout = CustomToolbarBinding.bind(toolbarLayout);

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtOrganization;
      AppCompatTextView txtOrganization = ViewBindings.findChildViewById(rootView, id);
      if (txtOrganization == null) {
        break missingId;
      }

      id = R.id.txtOrganizationBranch;
      AppCompatTextView txtOrganizationBranch = ViewBindings.findChildViewById(rootView, id);
      if (txtOrganizationBranch == null) {
        break missingId;
      }

      id = R.id.txtOrganizationBranchTitle;
      AppCompatTextView txtOrganizationBranchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOrganizationBranchTitle == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed. The cast needs the layout's top view to be a
      // RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, animationView, btnSubmit,
          edtTotalAmount, layoutAmount, binding_toolbarLayout, txtDate, txtOrganization,
          txtOrganizationBranch, txtOrganizationBranchTitle, txtTime);
    }
    // The id holds whichever lookup failed first. A layout lacking only txtTime, for example,
    // gives a message ending in id/txtTime after the other nine were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
