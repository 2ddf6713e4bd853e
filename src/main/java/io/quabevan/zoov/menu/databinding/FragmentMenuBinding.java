/*
 * Holds typed references to the views of the fragment_menu layout under a linear-layout root: an
 * app bar, text views, an MPAndroidChart line chart, a loader, a warning row and a RecyclerView.
 * inflate builds the tree and passes it to bind. bind looks up each child by id in order, wraps
 * the app bar and loader in their own bindings, and throws on the first view that is missing.
 */
package io.quabevan.zoov.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import io.quabevan.zoov.menu.R;
import io.ui_components.databinding.LayoutAppBarBinding;

/**
 * Instances come only from bind, through the private constructor, so every field points at a view
 * found in the tree.
 */
public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appBar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final TextView distanceStep;

  @NonNull
  public final TextView comparedLastWeek;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final IncludeMenuLoaderBinding loader;

  @NonNull
  public final LinearLayout subscriptionWarning;

  @NonNull
  public final TextView subscriptionWarningTest;

  @NonNull
  public final RecyclerView entriesList;

  private FragmentMenuBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppBarBinding appBar, @NonNull TextView userName, @NonNull TextView distanceValue, @NonNull TextView distanceStep, @NonNull TextView comparedLastWeek, @NonNull LineChart lineChart, @NonNull IncludeMenuLoaderBinding loader, @NonNull LinearLayout subscriptionWarning, @NonNull TextView subscriptionWarningTest, @NonNull RecyclerView entriesList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.userName = userName;
    this.distanceValue = distanceValue;
    this.distanceStep = distanceStep;
    this.comparedLastWeek = comparedLastWeek;
    this.lineChart = lineChart;
    this.loader = loader;
    this.subscriptionWarning = subscriptionWarning;
    this.subscriptionWarningTest = subscriptionWarningTest;
    this.entriesList = entriesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies layout parameters; attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id tried, which
    // the exception below names.
    missingId: {
      id = R.id.appBar;
      // Lookups use View.findViewById, which checks the root itself and then searches its whole
      // subtree.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar binding checks the app bar's own children and throws from there if one is
      // missing.
      LayoutAppBarBinding binding_appBar = LayoutAppBarBinding.bind(appBar);

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.distanceValue;
      TextView distanceValue = rootView.findViewById(id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.distanceStep;
      TextView distanceStep = rootView.findViewById(id);
      if (distanceStep == null) {
        break missingId;
      }

      id = R.id.comparedLastWeek;
      TextView comparedLastWeek = rootView.findViewById(id);
      if (comparedLastWeek == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // The loader is wrapped the same way, so a missing child inside it fails in
      // IncludeMenuLoaderBinding.bind.
      IncludeMenuLoaderBinding binding_loader = IncludeMenuLoaderBinding.bind(loader);

      id = R.id.subscriptionWarning;
      // The generic result is cast on assignment, so a view of another type under this id throws a
      // ClassCastException here.
      LinearLayout subscriptionWarning = rootView.findViewById(id);
      if (subscriptionWarning == null) {
        break missingId;
      }

      id = R.id.subscriptionWarningTest;
      TextView subscriptionWarningTest = rootView.findViewById(id);
      if (subscriptionWarningTest == null) {
        break missingId;
      }

      id = R.id.entriesList;
      RecyclerView entriesList = rootView.findViewById(id);
      if (entriesList == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws a ClassCastException if the layout's root is
      // another type.
      return new FragmentMenuBinding((LinearLayout) rootView, binding_appBar, userName, distanceValue, distanceStep, comparedLastWeek, lineChart, binding_loader, subscriptionWarning, subscriptionWarningTest, entriesList);
    }
    // For example, with lineChart absent, id holds its id and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
