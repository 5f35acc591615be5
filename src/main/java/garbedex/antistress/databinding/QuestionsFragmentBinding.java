/*
 * Binds the questions_fragment layout: an ad container, a question with its number, and four
 * answer slots, each made of a block, a button and a text. inflate delegates to bind, which looks
 * up fifteen views in a fixed order and passes them with the root to the private constructor. The
 * first view that cannot be found ends the lookup with a NullPointerException carrying that id's
 * resource name, so a returned binding has all sixteen fields set.
 */
package garbedex.antistress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garbedex.antistress.CustomTextView;
import garbedex.antistress.R;

public final class QuestionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the block_ads container; its lookup is the first one bind makes.
   */
  @NonNull
  public final FrameLayout blockAds;

  /**
   * The four answer slots use matching suffixes 1 to 4 across blockAnswerN, buttonAnswerN and
   * textAnswerN.
   */
  @NonNull
  public final RelativeLayout blockAnswer1;

  @NonNull
  public final RelativeLayout blockAnswer2;

  @NonNull
  public final RelativeLayout blockAnswer3;

  @NonNull
  public final RelativeLayout blockAnswer4;

  @NonNull
  public final ImageButton buttonAnswer1;

  @NonNull
  public final ImageButton buttonAnswer2;

  @NonNull
  public final ImageButton buttonAnswer3;

  @NonNull
  public final ImageButton buttonAnswer4;

  @NonNull
  public final CustomTextView numberQuestion;

  @NonNull
  public final CustomTextView question;

  @NonNull
  public final CustomTextView textAnswer1;

  @NonNull
  public final CustomTextView textAnswer2;

  @NonNull
  public final CustomTextView textAnswer3;

  @NonNull
  public final CustomTextView textAnswer4;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private QuestionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout blockAds, @NonNull RelativeLayout blockAnswer1,
      @NonNull RelativeLayout blockAnswer2, @NonNull RelativeLayout blockAnswer3,
      @NonNull RelativeLayout blockAnswer4, @NonNull ImageButton buttonAnswer1,
      @NonNull ImageButton buttonAnswer2, @NonNull ImageButton buttonAnswer3,
      @NonNull ImageButton buttonAnswer4, @NonNull CustomTextView numberQuestion,
      @NonNull CustomTextView question, @NonNull CustomTextView textAnswer1,
      @NonNull CustomTextView textAnswer2, @NonNull CustomTextView textAnswer3,
      @NonNull CustomTextView textAnswer4) {
    this.rootView = rootView;
    this.blockAds = blockAds;
    this.blockAnswer1 = blockAnswer1;
    this.blockAnswer2 = blockAnswer2;
    this.blockAnswer3 = blockAnswer3;
    this.blockAnswer4 = blockAnswer4;
    this.buttonAnswer1 = buttonAnswer1;
    this.buttonAnswer2 = buttonAnswer2;
    this.buttonAnswer3 = buttonAnswer3;
    this.buttonAnswer4 = buttonAnswer4;
    this.numberQuestion = numberQuestion;
    this.question = question;
    this.textAnswer1 = textAnswer1;
    this.textAnswer2 = textAnswer2;
    this.textAnswer3 = textAnswer3;
    this.textAnswer4 = textAnswer4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.questions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that returned null.
    int id;
    // The block ends in a return; any break exits it and falls through to the error path below.
    missingId: {
      // Order of checks: block_ads, the four answer blocks, the four answer buttons,
      // number_question, question, then the four answer texts; only the first failure in that
      // order is reported.
      id = R.id.block_ads;
      FrameLayout blockAds = rootView.findViewById(R.id.block_ads);
      if (blockAds == null) {
        break missingId;
      }

      id = R.id.blockAnswer1;
      RelativeLayout blockAnswer1 = rootView.findViewById(R.id.blockAnswer1);
      if (blockAnswer1 == null) {
        break missingId;
      }

      id = R.id.blockAnswer2;
      RelativeLayout blockAnswer2 = rootView.findViewById(R.id.blockAnswer2);
      if (blockAnswer2 == null) {
        break missingId;
      }

      id = R.id.blockAnswer3;
      RelativeLayout blockAnswer3 = rootView.findViewById(R.id.blockAnswer3);
      if (blockAnswer3 == null) {
        break missingId;
      }

      id = R.id.blockAnswer4;
      RelativeLayout blockAnswer4 = rootView.findViewById(R.id.blockAnswer4);
      if (blockAnswer4 == null) {
        break missingId;
      }

      // The button ids use the underscore form button_answerN, while the blocks and texts use
      // blockAnswerN and textAnswerN, so ids must match these exact names in the layout.
      id = R.id.button_answer1;
      ImageButton buttonAnswer1 = rootView.findViewById(R.id.button_answer1);
      if (buttonAnswer1 == null) {
        break missingId;
      }

      id = R.id.button_answer2;
      ImageButton buttonAnswer2 = rootView.findViewById(R.id.button_answer2);
      if (buttonAnswer2 == null) {
        break missingId;
      }

      id = R.id.button_answer3;
      ImageButton buttonAnswer3 = rootView.findViewById(R.id.button_answer3);
      if (buttonAnswer3 == null) {
        break missingId;
      }

      id = R.id.button_answer4;
      ImageButton buttonAnswer4 = rootView.findViewById(R.id.button_answer4);
      if (buttonAnswer4 == null) {
        break missingId;
      }

      // number_question and question must both be CustomTextView in the layout, since the
      // assignment uses that type.
      id = R.id.number_question;
      CustomTextView numberQuestion = rootView.findViewById(R.id.number_question);
      if (numberQuestion == null) {
        break missingId;
      }

      id = R.id.question;
      CustomTextView question = rootView.findViewById(R.id.question);
      if (question == null) {
        break missingId;
      }

      id = R.id.textAnswer1;
      CustomTextView textAnswer1 = rootView.findViewById(R.id.textAnswer1);
      if (textAnswer1 == null) {
        break missingId;
      }

      id = R.id.textAnswer2;
      CustomTextView textAnswer2 = rootView.findViewById(R.id.textAnswer2);
      if (textAnswer2 == null) {
        break missingId;
      }

      id = R.id.textAnswer3;
      CustomTextView textAnswer3 = rootView.findViewById(R.id.textAnswer3);
      if (textAnswer3 == null) {
        break missingId;
      }

      id = R.id.textAnswer4;
      CustomTextView textAnswer4 = rootView.findViewById(R.id.textAnswer4);
      if (textAnswer4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new QuestionsFragmentBinding((ConstraintLayout) rootView, blockAds, blockAnswer1,
          blockAnswer2, blockAnswer3, blockAnswer4, buttonAnswer1, buttonAnswer2, buttonAnswer3,
          buttonAnswer4, numberQuestion, question, textAnswer1, textAnswer2, textAnswer3,
          textAnswer4);
    }
    // For example, with blockAnswer3 and textAnswer2 both missing, the lookup stops at
    // blockAnswer3, so only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
