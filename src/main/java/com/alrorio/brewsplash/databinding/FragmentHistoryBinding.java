/*
 * Holds typed references to the views of the fragment_history layout, including a nested binding
 * for the toolbar. inflate builds the view tree and passes its root to bind. bind checks every
 * required view in a fixed order. It either returns a fully filled binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerCollectionHistory;

  /**
   * This is a binding object for the included toolbar, not a View, so the toolbar's views are
   * reached through that binding.
   */
  @NonNull
  public final CustomToolbarBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView txtNoDataFound;

  @NonNull
  public final AppCompatTextView txtOrganization;

  @NonNull
  public final AppCompatTextView txtTotalFare;

  @NonNull
  public final AppCompatTextView txtTotalPassengers;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull RecyclerView recyclerCollectionHistory,
      @NonNull CustomToolbarBinding toolbarLayout, @NonNull AppCompatTextView txtNoDataFound,
      @NonNull AppCompatTextView txtOrganization, @NonNull AppCompatTextView txtTotalFare,
      @NonNull AppCompatTextView txtTotalPassengers) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.recyclerCollectionHistory = recyclerCollectionHistory;
    this.toolbarLayout = toolbarLayout;
    this.txtNoDataFound = txtNoDataFound;
    this.txtOrganization = txtOrganization;
    this.txtTotalFare = txtTotalFare;
    this.txtTotalPassengers = txtTotalPassengers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to true, the inflater would return the parent, and bind would then
    // search and cast the wrong view. Passing false keeps the returned view as the layout's root,
    // while the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recyclerCollectionHistory;
      RecyclerView recyclerCollectionHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollectionHistory == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The toolbar is fetched as a plain View because CustomToolbarBinding.bind wraps it next.
      // Only the resulting binding is stored.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbarLayout = CustomToolbarBinding.bind(toolbarLayout);

      id = R.id.txtNoDataFound;
      AppCompatTextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = R.id.txtOrganization;
      AppCompatTextView txtOrganization = ViewBindings.findChildViewById(rootView, id);
      if (txtOrganization == null) {
        break missingId;
      }

      id = R.id.txtTotalFare;
      AppCompatTextView txtTotalFare = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFare == null) {
        break missingId;
      }

      id = R.id.txtTotalPassengers;
      AppCompatTextView txtTotalPassengers = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPassengers == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast needs fragment_history to have a
      // RelativeLayout at its top, or a ClassCastException is thrown.
      return new FragmentHistoryBinding((RelativeLayout) rootView, layoutBottom,
          recyclerCollectionHistory, binding_toolbarLayout, txtNoDataFound, txtOrganization,
          txtTotalFare, txtTotalPassengers);
    }
    // If txtTotalFare is absent, for example, the id last set is the one for txtTotalFare. The
    // message then ends with its full name, such as com.alrorio.brewsplash:id/txtTotalFare, and
    // txtTotalPassengers is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
