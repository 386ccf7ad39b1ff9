/*
 * Gives typed access to the twelve parts of the activity_create_customer layout: eleven plain
 * views and one nested binding for an included toolbar. Both inflate overloads funnel into bind,
 * which resolves each id in order beneath the given root. It constructs the object only after
 * every lookup returns a view; the first id that resolves to null is reported through a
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only bind can call the private constructor, so once an instance exists all twelve fields are
 * non-null.
 */
public final class ActivityCreateCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextInputEditText edtCustomerCardNumber;

  @NonNull
  public final TextInputEditText edtCustomerName;

  @NonNull
  public final TextInputEditText edtCustomerPhone;

  @NonNull
  public final TextInputEditText edtFarmerNIDNumber;

  @NonNull
  public final TextInputLayout filledTextFieldCardNumber;

  @NonNull
  public final TextInputLayout filledTextFieldName;

  @NonNull
  public final TextInputLayout filledTextFieldNid;

  @NonNull
  public final TextInputLayout filledTextFieldPhone;

  @NonNull
  public final LinearLayout layoutFab;

  /**
   * Holds a binding object built from the view whose id is toolbarLayout, rather than that view
   * itself, so the toolbar's own views are reached through this field.
   */
  @NonNull
  public final CustomToolbarWithBackBinding toolbarLayout;

  @NonNull
  public final MaterialTextView txtCardNumber;

  /**
   * Copies the references without checking them, because bind rejects nulls before it gets here.
   */
  private ActivityCreateCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull TextInputEditText edtCustomerCardNumber,
      @NonNull TextInputEditText edtCustomerName, @NonNull TextInputEditText edtCustomerPhone,
      @NonNull TextInputEditText edtFarmerNIDNumber,
      @NonNull TextInputLayout filledTextFieldCardNumber,
      @NonNull TextInputLayout filledTextFieldName, @NonNull TextInputLayout filledTextFieldNid,
      @NonNull TextInputLayout filledTextFieldPhone, @NonNull LinearLayout layoutFab,
      @NonNull CustomToolbarWithBackBinding toolbarLayout,
      @NonNull MaterialTextView txtCardNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtCustomerCardNumber = edtCustomerCardNumber;
    this.edtCustomerName = edtCustomerName;
    this.edtCustomerPhone = edtCustomerPhone;
    this.edtFarmerNIDNumber = edtFarmerNIDNumber;
    this.filledTextFieldCardNumber = filledTextFieldCardNumber;
    this.filledTextFieldName = filledTextFieldName;
    this.filledTextFieldNid = filledTextFieldNid;
    this.filledTextFieldPhone = filledTextFieldPhone;
    this.layoutFab = layoutFab;
    this.toolbarLayout = toolbarLayout;
    this.txtCardNumber = txtCardNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, but attaching stays false so that the
    // inflated layout root, and not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_create_customer, parent, false);
    // A true attachToParent with a null parent fails here, because parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout; the lookups search only the views
   * nested inside it.
   */
  @NonNull
  public static ActivityCreateCustomerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // A null lookup breaks out of this labelled block, so falling past its end can only mean that
    // a required view was not found.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtCustomerCardNumber;
      TextInputEditText edtCustomerCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomerCardNumber == null) {
        break missingId;
      }

      id = R.id.edtCustomerName;
      TextInputEditText edtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomerName == null) {
        break missingId;
      }

      id = R.id.edtCustomerPhone;
      TextInputEditText edtCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomerPhone == null) {
        break missingId;
      }

      id = R.id.edtFarmerNIDNumber;
      TextInputEditText edtFarmerNIDNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtFarmerNIDNumber == null) {
        break missingId;
      }

      id = R.id.filledTextFieldCardNumber;
      TextInputLayout filledTextFieldCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (filledTextFieldCardNumber == null) {
        break missingId;
      }

      id = R.id.filledTextFieldName;
      TextInputLayout filledTextFieldName = ViewBindings.findChildViewById(rootView, id);
      if (filledTextFieldName == null) {
        break missingId;
      }

      id = R.id.filledTextFieldNid;
      TextInputLayout filledTextFieldNid = ViewBindings.findChildViewById(rootView, id);
      if (filledTextFieldNid == null) {
        break missingId;
      }

      id = R.id.filledTextFieldPhone;
      TextInputLayout filledTextFieldPhone = ViewBindings.findChildViewById(rootView, id);
      if (filledTextFieldPhone == null) {
        break missingId;
      }

      // The XML id layout_fab becomes the camelCase field layoutFab.
      id = R.id.layout_fab;
      LinearLayout layoutFab = ViewBindings.findChildViewById(rootView, id);
      if (layoutFab == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // This is fetched as a plain View because it is the root of an included layout, which is
      // wrapped in its own binding on the next lines.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only once toolbarLayout is known to be non-null. Anything this nested bind throws
      // propagates as-is rather than through the message at the end, and the lookup of
      // txtCardNumber is then never reached.
      CustomToolbarWithBackBinding binding_toolbarLayout = CustomToolbarWithBackBinding.bind(toolbarLayout);

      id = R.id.txtCardNumber;
      MaterialTextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all twelve parts resolve; a root of another
      // type throws a ClassCastException here.
      return new ActivityCreateCustomerBinding((RelativeLayout) rootView, btnSubmit,
          edtCustomerCardNumber, edtCustomerName, edtCustomerPhone, edtFarmerNIDNumber,
          filledTextFieldCardNumber, filledTextFieldName, filledTextFieldNid, filledTextFieldPhone,
          layoutFab, binding_toolbarLayout, txtCardNumber);
    }
    // For example, "com.alrorio.brewsplash:id/txtCardNumber" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named. If btnSubmit and txtCardNumber are both
    // missing, the message names btnSubmit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
