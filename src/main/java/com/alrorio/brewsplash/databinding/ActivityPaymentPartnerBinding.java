/*
 * Gives typed access to the activity_payment_partner layout's fab container and its included
 * toolbar, with the toolbar wrapped in its own nested binding. Both inflate overloads end in bind,
 * which finds each id in turn, binds the toolbar's view, and builds the object. If either view is
 * missing, bind throws a NullPointerException naming the id that was absent.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

/**
 * Because the constructor is private, bind is the only source of instances, and neither field can
 * be null.
 */
public final class ActivityPaymentPartnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutFab;

  /**
   * Stores the binding built from the toolbarLayout view rather than the view itself, so the
   * toolbar's contents are reached through it.
   */
  @NonNull
  public final CustomToolbarWithBackBinding toolbarLayout;

  private ActivityPaymentPartnerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFab, @NonNull CustomToolbarWithBackBinding toolbarLayout) {
    this.rootView = rootView;
    this.layoutFab = layoutFab;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build the root's LayoutParams; attaching stays false so that bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_payment_partner, parent, false);
    // Passing true with a null parent fails here, since parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root, which the final cast requires.
   */
  @NonNull
  public static ActivityPaymentPartnerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.layout_fab;
      LinearLayout layoutFab = ViewBindings.findChildViewById(rootView, id);
      if (layoutFab == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View because it is the root of an included layout, wrapped below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Reached only once toolbarLayout is non-null. An exception from this nested bind propagates
      // directly instead of going through the missing-view message.
      CustomToolbarWithBackBinding binding_toolbarLayout = CustomToolbarWithBackBinding.bind(toolbarLayout);

      // The RelativeLayout cast happens only after both lookups and the nested bind succeed.
      return new ActivityPaymentPartnerBinding((RelativeLayout) rootView, layoutFab,
          binding_toolbarLayout);
    }
    // getResourceName yields e.g. "com.alrorio.brewsplash:id/toolbarLayout", naming the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
