/*
 * Maps the seven child views of the activity_login layout to typed fields, so callers do not look
 * them up by id. The inflate overloads inflate that layout and hand its root to bind. bind
 * resolves each id in order and constructs the binding only when all seven are present; otherwise
 * it throws a NullPointerException naming the first id that was absent.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.brewsplash.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The private constructor leaves bind as the only way to get an instance, so every field is
 * guaranteed non-null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnLoginIn;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtUserPhone;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatTextView txtForgetPassword;

  @NonNull
  public final AppCompatTextView txtRegister;

  /**
   * Assigns without validation, because bind has already checked each view for null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnLoginIn,
      @NonNull TextInputEditText edtPassword, @NonNull AppCompatEditText edtUserPhone,
      @NonNull AppCompatImageView profileImage, @NonNull AppCompatTextView txtForgetPassword,
      @NonNull AppCompatTextView txtRegister) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnLoginIn = btnLoginIn;
    this.edtPassword = edtPassword;
    this.edtUserPhone = edtUserPhone;
    this.profileImage = profileImage;
    this.txtForgetPassword = txtForgetPassword;
    this.txtRegister = txtRegister;
  }

  /**
   * Returns the RelativeLayout that bind received, typed narrower than View through a covariant
   * override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching is left false so that bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // This branch needs a non-null parent, because it calls parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root, since the search covers the views nested
   * under it and the final cast requires that type.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Any null lookup exits this labelled block early, skipping the return, so code after the
    // block runs only for a missing view.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnLoginIn;
      AppCompatButton btnLoginIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginIn == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      // edtPassword is declared as a Material TextInputEditText while edtUserPhone is an
      // AppCompatEditText. Each declared type must match the layout's widget class, or the
      // assignment throws a ClassCastException.
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUserPhone;
      AppCompatEditText edtUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtUserPhone == null) {
        break missingId;
      }

      id = R.id.profileImage;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.txtForgetPassword;
      AppCompatTextView txtForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetPassword == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      AppCompatTextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all seven views are found.
      return new ActivityLoginBinding((RelativeLayout) rootView, animationView, btnLoginIn,
          edtPassword, edtUserPhone, profileImage, txtForgetPassword, txtRegister);
    }
    // Message example: "com.alrorio.brewsplash:id/edtPassword".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in the order above is reported, so a missing animationView hides
    // any later gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
