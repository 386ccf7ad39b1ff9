/*
 * Binds the activity_main layout's bottom navigation bar and its RelativeLayout container to typed
 * fields under a ConstraintLayout root. Both inflate overloads end in bind, which finds the two
 * views by id in turn and throws a NullPointerException naming the first one that is absent.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Instances come only from bind through the private constructor, so both fields are always
 * non-null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final RelativeLayout myContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull RelativeLayout myContainer) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.myContainer = myContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams; attaching is kept false so that bind
    // gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent requires a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the cast before the return needs that type.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.myContainer;
      RelativeLayout myContainer = ViewBindings.findChildViewById(rootView, id);
      if (myContainer == null) {
        break missingId;
      }

      // This cast is reached only after both lookups succeed.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavView, myContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, the message reads "com.alrorio.brewsplash:id/myContainer" when only that view
    // is absent. bottomNavView is checked first, so it is the one named when both are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
