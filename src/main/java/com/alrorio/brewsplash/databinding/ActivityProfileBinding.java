/*
 * Gives typed handles on the activity_profile views, so callers skip findViewById. Either inflate
 * method builds the layout and passes its root to bind. bind looks up each required child by id in
 * a fixed order, wraps the toolbar include in a CustomToolbarBinding, and builds the instance only
 * when every view is found. The first absent view ends the lookup and is reported by resource
 * name. The fields are final and set once, so a built instance always holds every view.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

/**
 * Binding for activity_profile: the user's picture, name, email and phone, plus the included
 * toolbar, wrapped in its own binding.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCollector;

  /**
   * Holds the nested binding rather than the include's own view, so callers reach the toolbar's
   * back arrow and text directly.
   */
  @NonNull
  public final CustomToolbarBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPhone;

  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCollector, @NonNull CustomToolbarBinding toolbarLayout,
      @NonNull AppCompatTextView txtEmail, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtPhone) {
    this.rootView = rootView;
    this.imgCollector = imgCollector;
    this.toolbarLayout = toolbarLayout;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, which suits setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching; the view is added
    // below only when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.imgCollector;
      AppCompatImageView imgCollector = ViewBindings.findChildViewById(rootView, id);
      if (imgCollector == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // An include lacking imgArrowBack or toolbarText throws from this nested bind, naming that
      // inner id instead of any later id here.
      CustomToolbarBinding binding_toolbarLayout = CustomToolbarBinding.bind(toolbarLayout);

      id = R.id.txtEmail;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      AppCompatTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityProfileBinding((RelativeLayout) rootView, imgCollector,
          binding_toolbarLayout, txtEmail, txtName, txtPhone);
    }
    // The name comes in the package:type/entry form, e.g. com.alrorio.brewsplash:id/txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
