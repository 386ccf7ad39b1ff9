/*
 * Typed holder for the layout_farmer_list_item view tree, whose root is a MaterialCardView holding
 * the txtFarmerName and txtFarmerPhone text views. inflate creates the tree and always finishes in
 * bind. bind checks that both children exist before the private constructor stores them. Callers
 * that already have a root can call bind directly.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutFarmerListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView txtFarmerName;

  @NonNull
  public final AppCompatTextView txtFarmerPhone;

  private LayoutFarmerListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView txtFarmerName, @NonNull AppCompatTextView txtFarmerPhone) {
    this.rootView = rootView;
    this.txtFarmerName = txtFarmerName;
    this.txtFarmerPhone = txtFarmerPhone;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFarmerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFarmerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater does not attach, a caller passing attachToParent false gets a root it
    // can add itself later. Layout parameters are still taken from parent when parent is non-null.
    View root = inflater.inflate(R.layout.layout_farmer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFarmerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatTextView txtFarmerName = ViewBindings.findChildViewById(rootView, R.id.txtFarmerName);
      if (txtFarmerName == null) {
        id = R.id.txtFarmerName;
        break missingId;
      }

      AppCompatTextView txtFarmerPhone = ViewBindings.findChildViewById(rootView, R.id.txtFarmerPhone);
      if (txtFarmerPhone == null) {
        id = R.id.txtFarmerPhone;
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView. Any other root view
      // type makes bind throw ClassCastException here.
      return new LayoutFarmerListItemBinding((MaterialCardView) rootView, txtFarmerName,
          txtFarmerPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
