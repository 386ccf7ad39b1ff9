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
 * Binding for custom_toolbar_with_back: the same two views as custom_toolbar, with the back arrow
 * shown from the start.
 */
public final class CustomToolbarWithBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrowBack;

  @NonNull
  public final AppCompatTextView toolbarText;

  private CustomToolbarWithBackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgArrowBack, @NonNull AppCompatTextView toolbarText) {
    this.rootView = rootView;
    this.imgArrowBack = imgArrowBack;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the new root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar_with_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarWithBackBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.imgArrowBack;
      AppCompatImageView imgArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowBack == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      AppCompatTextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // Where the toolbar is included, rootView is the include's view (id toolbarLayout), and it
      // must be a RelativeLayout or this cast throws ClassCastException.
      return new CustomToolbarWithBackBinding((RelativeLayout) rootView, imgArrowBack, toolbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
