/*
 * Binds the begin_fragment layout. inflate delegates to bind, which finds three required views by
 * id and stores them with the root in final fields. A missing view stops construction with a
 * NullPointerException that names the resource, so any instance has every field set.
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

import garbedex.antistress.CustomTextView;
import garbedex.antistress.R;

public final class BeginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBegin;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final TextView privacyPolicy;

  private BeginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBegin, @NonNull CustomTextView description,
      @NonNull TextView privacyPolicy) {
    this.rootView = rootView;
    this.buttonBegin = buttonBegin;
    this.description = description;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added with addView, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.begin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeginFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id under check; each break leaves it at the id whose lookup returned null.
    int id;
    // Leaving this labelled block only happens by break, since its last statement returns; control
    // then reaches the error path below.
    missingId: {
      id = R.id.button_begin;
      ImageButton buttonBegin = rootView.findViewById(R.id.button_begin);
      if (buttonBegin == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(R.id.privacy_policy);
      if (privacyPolicy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new BeginFragmentBinding((ConstraintLayout) rootView, buttonBegin, description,
          privacyPolicy);
    }
    // For example, if description is absent, id still holds R.id.description and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
