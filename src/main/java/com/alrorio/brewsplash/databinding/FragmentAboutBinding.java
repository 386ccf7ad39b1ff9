/*
 * Binds the views of fragment_about: inflate builds the view tree, and bind looks up each required
 * child by id, wrapping the included toolbar in its own CustomToolbarBinding. bind stops at the
 * first view it cannot find and throws a NullPointerException that names its id, so renaming or
 * dropping one of these views in the layout fails when the fragment inflates. The fields are final
 * and set only by the private constructor, which bind alone calls.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

/**
 * Binding for fragment_about: version, copyright, device id and the terms link, plus a nested
 * binding for the included toolbar.
 */
public final class FragmentAboutBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot so the fragment can use it as its view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding, so the toolbar's views are reached as toolbarLayout.imgArrowBack and
   * toolbarLayout.toolbarText.
   */
  @NonNull
  public final CustomToolbarBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView txtCopyRights;

  @NonNull
  public final AppCompatTextView txtDeviceID;

  @NonNull
  public final AppCompatTextView txtTermsNdCondition;

  @NonNull
  public final AppCompatTextView txtVersion;

  private FragmentAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbarBinding toolbarLayout, @NonNull AppCompatTextView txtCopyRights,
      @NonNull AppCompatTextView txtDeviceID, @NonNull AppCompatTextView txtTermsNdCondition,
      @NonNull AppCompatTextView txtVersion) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.txtCopyRights = txtCopyRights;
    this.txtDeviceID = txtDeviceID;
    this.txtTermsNdCondition = txtTermsNdCondition;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, at most once.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so the error names the first missing view in it. For example,
      // with the toolbar present but txtCopyRights gone, the error names txtCopyRights even if
      // later views are missing too.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's inner views are checked by its own bind.
      CustomToolbarBinding binding_toolbarLayout = CustomToolbarBinding.bind(toolbarLayout);

      id = R.id.txtCopyRights;
      AppCompatTextView txtCopyRights = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyRights == null) {
        break missingId;
      }

      id = R.id.txtDeviceID;
      AppCompatTextView txtDeviceID = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceID == null) {
        break missingId;
      }

      id = R.id.txtTermsNdCondition;
      AppCompatTextView txtTermsNdCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsNdCondition == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      AppCompatTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentAboutBinding((RelativeLayout) rootView, binding_toolbarLayout,
          txtCopyRights, txtDeviceID, txtTermsNdCondition, txtVersion);
    }
    // getResourceName turns the int id back into a name such as
    // "com.alrorio.brewsplash:id/txtVersion" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
