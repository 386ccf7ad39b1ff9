/*
 * Binds the fragment_order layout's list, search field and empty-state text to typed fields, along
 * with its toolbar, which is bound through CustomToolbarWithBackBinding. inflate builds the tree
 * and hands the root to bind. bind finds each required view in turn and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.alrorio.brewsplash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrorio.brewsplash.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerOrderList;

  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * This screen uses CustomToolbarWithBackBinding, while the other bindings here use
   * CustomToolbarBinding under the same toolbarLayout id. Code that handles the toolbar must use
   * the type that matches this screen.
   */
  @NonNull
  public final CustomToolbarWithBackBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView txtNoDataFound;

  private FragmentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerOrderList, @NonNull AppCompatEditText searchEditText,
      @NonNull CustomToolbarWithBackBinding toolbarLayout,
      @NonNull AppCompatTextView txtNoDataFound) {
    this.rootView = rootView;
    this.recyclerOrderList = recyclerOrderList;
    this.searchEditText = searchEditText;
    this.toolbarLayout = toolbarLayout;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root for bind. addView follows only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerOrderList;
      RecyclerView recyclerOrderList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrderList == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The view found under the toolbarLayout id is handed to CustomToolbarWithBackBinding.bind,
      // and only the resulting binding is kept.
      CustomToolbarWithBackBinding binding_toolbarLayout = CustomToolbarWithBackBinding.bind(toolbarLayout);

      id = R.id.txtNoDataFound;
      AppCompatTextView txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. The root must be a RelativeLayout for the cast to
      // hold.
      return new FragmentOrderBinding((RelativeLayout) rootView, recyclerOrderList, searchEditText,
          binding_toolbarLayout, txtNoDataFound);
    }
    // A layout without searchEditText, for example, stops right after recyclerOrderList is found
    // and reports a name ending in id/searchEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
