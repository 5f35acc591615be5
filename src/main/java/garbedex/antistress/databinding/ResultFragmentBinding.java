/*
 * Binds the result_fragment layout: a menu block with its button and text, an exit button, a
 * result image and a result text. inflate delegates to bind, which looks up six views by id,
 * reuses the root as containerResult and throws a NullPointerException naming the first missing
 * id. A returned binding therefore has all seven public fields set.
 */
package garbedex.antistress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garbedex.antistress.CustomTextView;
import garbedex.antistress.R;

public final class ResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout blockMenu;

  @NonNull
  public final ImageButton buttonExit;

  @NonNull
  public final ImageButton buttonMenu;

  /**
   * Not a separate child view; bind stores the root itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout containerResult;

  @NonNull
  public final ImageView imageResult;

  @NonNull
  public final CustomTextView textMenu;

  @NonNull
  public final CustomTextView textResult;

  private ResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout blockMenu, @NonNull ImageButton buttonExit,
      @NonNull ImageButton buttonMenu, @NonNull ConstraintLayout containerResult,
      @NonNull ImageView imageResult, @NonNull CustomTextView textMenu,
      @NonNull CustomTextView textResult) {
    this.rootView = rootView;
    this.blockMenu = blockMenu;
    this.buttonExit = buttonExit;
    this.buttonMenu = buttonMenu;
    this.containerResult = containerResult;
    this.imageResult = imageResult;
    this.textMenu = textMenu;
    this.textResult = textResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added with addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    // The block ends in a return; leaving it by break leads to the error path below.
    missingId: {
      id = R.id.blockMenu;
      RelativeLayout blockMenu = rootView.findViewById(R.id.blockMenu);
      if (blockMenu == null) {
        break missingId;
      }

      id = R.id.button_exit;
      ImageButton buttonExit = rootView.findViewById(R.id.button_exit);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.button_menu;
      ImageButton buttonMenu = rootView.findViewById(R.id.button_menu);
      if (buttonMenu == null) {
        break missingId;
      }

      // No lookup is made here, so id is not reassigned and a later failure still reports its own
      // id; a root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout containerResult = (ConstraintLayout) rootView;

      // Lookups continue after the root cast in order: image_result, text_menu, text_result.
      id = R.id.image_result;
      ImageView imageResult = rootView.findViewById(R.id.image_result);
      if (imageResult == null) {
        break missingId;
      }

      id = R.id.text_menu;
      CustomTextView textMenu = rootView.findViewById(R.id.text_menu);
      if (textMenu == null) {
        break missingId;
      }

      id = R.id.text_result;
      CustomTextView textResult = rootView.findViewById(R.id.text_result);
      if (textResult == null) {
        break missingId;
      }

      // rootView and containerResult are passed as the same object, once per parameter.
      return new ResultFragmentBinding((ConstraintLayout) rootView, blockMenu, buttonExit,
          buttonMenu, containerResult, imageResult, textMenu, textResult);
    }
    // For example, if text_menu is absent, id holds R.id.text_menu and text_result is never
    // checked, so only text_menu's full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
