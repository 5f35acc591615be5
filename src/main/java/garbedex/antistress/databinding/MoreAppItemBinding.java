/*
 * Binds the more_app_item layout, which holds three image buttons, three descriptions and a
 * heading text. inflate delegates to bind, which looks up all seven views by id in a fixed order
 * and builds the binding only when each is found. The first missing view ends the lookup with a
 * NullPointerException naming its resource, so a returned binding never holds a null field.
 */
package garbedex.antistress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garbedex.antistress.R;

public final class MoreAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton app1;

  @NonNull
  public final ImageButton app2;

  @NonNull
  public final ImageButton app3;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final TextView textMoreApp;

  private MoreAppItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton app1,
      @NonNull ImageButton app2, @NonNull ImageButton app3, @NonNull TextView description1,
      @NonNull TextView description2, @NonNull TextView description3,
      @NonNull TextView textMoreApp) {
    this.rootView = rootView;
    this.app1 = app1;
    this.app2 = app2;
    this.app3 = app3;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.textMoreApp = textMoreApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.more_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreAppItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run app1, app2, app3, description1, description2, description3, text_more_app;
      // once one fails, the ones after it are not checked.
      id = R.id.app1;
      ImageButton app1 = rootView.findViewById(R.id.app1);
      if (app1 == null) {
        break missingId;
      }

      id = R.id.app2;
      ImageButton app2 = rootView.findViewById(R.id.app2);
      if (app2 == null) {
        break missingId;
      }

      id = R.id.app3;
      ImageButton app3 = rootView.findViewById(R.id.app3);
      if (app3 == null) {
        break missingId;
      }

      id = R.id.description1;
      TextView description1 = rootView.findViewById(R.id.description1);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = rootView.findViewById(R.id.description2);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.description3;
      TextView description3 = rootView.findViewById(R.id.description3);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.text_more_app;
      TextView textMoreApp = rootView.findViewById(R.id.text_more_app);
      if (textMoreApp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new MoreAppItemBinding((ConstraintLayout) rootView, app1, app2, app3, description1,
          description2, description3, textMoreApp);
    }
    // For example, with app3 missing, id is R.id.app3 and the message ends with that id's full
    // resource name, such as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
