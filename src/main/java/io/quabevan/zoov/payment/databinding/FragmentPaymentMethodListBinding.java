package io.quabevan.zoov.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.quabevan.zoov.payment.R;
import io.ui_components.databinding.IncludeLoaderFullscreenDarkBinding;
import io.ui_components.databinding.LayoutAppBarBinding;

/**
 * Holds the views of fragment_payment_method_list: the app bar, the card list in its
 * swipe-to-refresh layout, and the loader over them.
 */
public final class FragmentPaymentMethodListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appbar;

  @NonNull
  public final IncludeLoaderFullscreenDarkBinding paymentMethodListLayoutLoader;

  @NonNull
  public final RecyclerView paymentMethodListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout paymentMethodListSwipeRefreshLayout;

  private FragmentPaymentMethodListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAppBarBinding appbar,
      @NonNull IncludeLoaderFullscreenDarkBinding paymentMethodListLayoutLoader,
      @NonNull RecyclerView paymentMethodListRecyclerView,
      @NonNull SwipeRefreshLayout paymentMethodListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.paymentMethodListLayoutLoader = paymentMethodListLayoutLoader;
    this.paymentMethodListRecyclerView = paymentMethodListRecyclerView;
    this.paymentMethodListSwipeRefreshLayout = paymentMethodListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppBarBinding binding_appbar = LayoutAppBarBinding.bind(appbar);

      id = R.id.payment_method_list_layoutLoader;
      View paymentMethodListLayoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodListLayoutLoader == null) {
        break missingId;
      }
      IncludeLoaderFullscreenDarkBinding binding_paymentMethodListLayoutLoader =
          IncludeLoaderFullscreenDarkBinding.bind(paymentMethodListLayoutLoader);

      id = R.id.payment_method_list_recyclerView;
      RecyclerView paymentMethodListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodListRecyclerView == null) {
        break missingId;
      }

      id = R.id.payment_method_list_swipeRefreshLayout;
      SwipeRefreshLayout paymentMethodListSwipeRefreshLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodListSwipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentPaymentMethodListBinding((FrameLayout) rootView, binding_appbar,
          binding_paymentMethodListLayoutLoader, paymentMethodListRecyclerView,
          paymentMethodListSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
