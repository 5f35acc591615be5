/*
 * Binds the primary_item layout used for one grid entry, an image with its title text. inflate
 * delegates to bind, which requires both views and throws a NullPointerException naming the first
 * id it cannot find.
 */
package garbedex.antistress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garbedex.antistress.R;

public final class PrimaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePrimary;

  @NonNull
  public final TextView textPrimary;

  private PrimaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePrimary, @NonNull TextView textPrimary) {
    this.rootView = rootView;
    this.imagePrimary = imagePrimary;
    this.textPrimary = textPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.primary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryItemBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the error path can name whichever lookup failed.
    int id;
    // The block ends in a return, so control leaves it early only through break, straight to the
    // error path.
    missingId: {
      id = R.id.image_primary;
      ImageView imagePrimary = rootView.findViewById(R.id.image_primary);
      if (imagePrimary == null) {
        break missingId;
      }

      id = R.id.text_primary;
      TextView textPrimary = rootView.findViewById(R.id.text_primary);
      if (textPrimary == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new PrimaryItemBinding((ConstraintLayout) rootView, imagePrimary, textPrimary);
    }
    // For example, if text_primary is absent but image_primary is present, id holds
    // R.id.text_primary and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
