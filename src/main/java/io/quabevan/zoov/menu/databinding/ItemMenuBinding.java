/*
 * Gives typed access to one menu row: a LinearLayout root holding an icon, a title and a notify
 * view. inflate builds the row from the item_menu layout and hands it to bind. bind finds each
 * child by id and throws a NullPointerException naming the first id it cannot find, so a layout
 * that drops or renames one of these views fails at bind time.
 */
package io.quabevan.zoov.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.quabevan.zoov.menu.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final View notify;

  private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuImage, @NonNull TextView menuTitle, @NonNull View notify) {
    this.rootView = rootView;
    this.menuImage = menuImage;
    this.menuTitle = menuTitle;
    this.notify = notify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view itself, so the returned root is the row, not the
    // parent. Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuImage;
      ImageView menuImage = rootView.findViewById(id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = rootView.findViewById(id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.notify;
      View notify = rootView.findViewById(id);
      if (notify == null) {
        break missingId;
      }

      return new ItemMenuBinding((LinearLayout) rootView, menuImage, menuTitle, notify);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
