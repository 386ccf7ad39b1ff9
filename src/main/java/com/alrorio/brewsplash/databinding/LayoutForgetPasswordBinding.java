/*
 * Binds the layout_forget_password view tree to typed public fields. The tree is a RelativeLayout
 * root with six required children, one of them a CountryCodePicker from the hbb20 library. inflate
 * builds the tree from the resource and passes its root to bind. bind looks up each child by ID in
 * a fixed order and calls the private constructor only when all six are found, so a constructed
 * instance never holds a null view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;
import com.hbb20.CountryCodePicker;

public final class LayoutForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final AppCompatEditText edtUserPhone;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView txtRegister;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull CountryCodePicker countryCode,
      @NonNull AppCompatEditText edtUserPhone, @NonNull AppCompatImageView imgBack,
      @NonNull LinearLayout layout, @NonNull AppCompatTextView txtRegister) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.countryCode = countryCode;
    this.edtUserPhone = edtUserPhone;
    this.imgBack = imgBack;
    this.layout = layout;
    this.txtRegister = txtRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides attachment here rather than in the inflater call. The one-argument
    // overload reaches this point with a null parent and false.
    View root = inflater.inflate(R.layout.layout_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each block below sets id and breaks on the first lookup that returns null. For example, if
    // both countryCode and txtRegister are absent, id becomes R.id.countryCode and txtRegister is
    // never searched.
    missingId: {
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, R.id.btnContinue);
      if (btnContinue == null) {
        id = R.id.btnContinue;
        break missingId;
      }

      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, R.id.countryCode);
      if (countryCode == null) {
        id = R.id.countryCode;
        break missingId;
      }

      AppCompatEditText edtUserPhone = ViewBindings.findChildViewById(rootView, R.id.edtUserPhone);
      if (edtUserPhone == null) {
        id = R.id.edtUserPhone;
        break missingId;
      }

      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        id = R.id.imgBack;
        break missingId;
      }

      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }

      AppCompatTextView txtRegister = ViewBindings.findChildViewById(rootView, R.id.txtRegister);
      if (txtRegister == null) {
        id = R.id.txtRegister;
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new LayoutForgetPasswordBinding((RelativeLayout) rootView, btnContinue, countryCode,
          edtUserPhone, imgBack, layout, txtRegister);
    }
    // Turns the numeric ID into its resource name, such as com.alrorio.brewsplash:id/countryCode,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
