/*
 * Runs one quiz test as a series of four-answer questions and hands the final score to the host
 * activity. The test name comes from the fragment arguments, and the current question index and
 * score survive recreation through the saved state. nextQuestion reads the question and answers
 * from QuestionsLibrary and scales the four answer buttons and labels in with staggered delays.
 * The buttons stay disabled until the last animation ends. Tapping an answer adds points by its
 * position, may show an interstitial ad, and moves on until the answers run out, when
 * showResult.startResult receives the score. A banner ad is loaded into blockAds when the view is
 * created.
 */
package garbedex.antistress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import garbedex.antistress.databinding.QuestionsFragmentBinding;

public class QuestionsFragment extends Fragment {

    public static final String KEY_TEST = "key_test";
    private static final String KEY_NUMBER_QUESTION = "key_number_question";
    private static final String KEY_SCORE = "key_score";

    /**
     * Index of the next question to show. After question i is displayed it holds i + 1, and the ad
     * and save logic rely on that offset.
     */
    private int mNumberQuestion = 0;

    /**
     * Running total of points from the answered questions, restored from the saved state on
     * recreation.
     */
    private int mScore;
    private String test;
    private QuestionsLibrary library;
    /**
     * The host activity, set in onAttach and cleared in onDetach.
     */
    private showResult mShowResult;
    /**
     * Non-null only while a loaded interstitial is ready to show. It is nulled once shown or when
     * loading fails.
     */
    private InterstitialAd mInterstitialAd;
    AdView adView;
    /**
     * Overwritten by every startAnim call, so it refers only to the set started last.
     */
    private AnimatorSet animatorSet;
    private QuestionsFragmentBinding binding;

    private static final DecelerateInterpolator DECCELERATE_INTERPOLATOR = new DecelerateInterpolator();
    /**
     * A tension of 4 makes the scale-in bounce noticeably past its target before settling.
     */
    private static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator(4);

    /**
     * Implemented by the host activity to receive the final score together with the test name.
     */
    interface showResult {
        void startResult(int Result, String test);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement showResult, or this cast throws ClassCastException.
        mShowResult = (showResult) context;
        library = new QuestionsLibrary();
    }

    /**
     * Keeps the test name in the arguments Bundle so it is still there when the system recreates
     * the fragment.
     */
    public static Fragment newInstance(String test) {
        QuestionsFragment fragment = new QuestionsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TEST, test);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = QuestionsFragmentBinding.inflate(inflater, container, false);

        // The empty completion callback means the ad requests below are sent without waiting for
        // initialization to finish.
        MobileAds.initialize(requireActivity(), initializationStatus -> {
        });
        adView = new AdView(requireActivity());
        loadBanner();

        if (getArguments() != null) {
            test = getArguments().getString(KEY_TEST);
        }
        // Restores the index that onSaveInstanceState stored already decremented, so the question
        // shown before recreation appears again.
        if (savedInstanceState != null) {
            mNumberQuestion = savedInstanceState.getInt(KEY_NUMBER_QUESTION);
            mScore = savedInstanceState.getInt(KEY_SCORE);
        }

        // Must run after the test name and counter are restored, because it indexes the library
        // with both.
        nextQuestion();

        // Each touch listener returns true and consumes every event, so the click listeners below
        // fire only through performClick in onTouchButton.
        binding.buttonAnswer1.setOnTouchListener((v, event) -> {
            onTouchButton(event, binding.buttonAnswer1, binding.textAnswer1);
            return true;
        });
        binding.buttonAnswer2.setOnTouchListener((v, event) -> {
            onTouchButton(event, binding.buttonAnswer2, binding.textAnswer2);
            return true;
        });
        binding.buttonAnswer3.setOnTouchListener((v, event) -> {
            onTouchButton(event, binding.buttonAnswer3, binding.textAnswer3);
            return true;
        });
        binding.buttonAnswer4.setOnTouchListener((v, event) -> {
            onTouchButton(event, binding.buttonAnswer4, binding.textAnswer4);
            return true;
        });

        binding.buttonAnswer1.setOnClickListener(this::clickButtonAnswer);
        binding.buttonAnswer2.setOnClickListener(this::clickButtonAnswer);
        binding.buttonAnswer3.setOnClickListener(this::clickButtonAnswer);
        binding.buttonAnswer4.setOnClickListener(this::clickButtonAnswer);

        return binding.getRoot();
    }

    private void loadBanner() {
        adView.setAdUnitId(getString(R.string.banner));
        binding.blockAds.removeAllViews();
        binding.blockAds.addView(adView);

        // In onCreateView blockAds has not been laid out yet, so its width is 0 and getAdSize
        // falls back to the screen width.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Reserve the banner height, then start loading the ad in the background.
        final ViewGroup.LayoutParams params = binding.blockAds.getLayoutParams();
        params.height = adSize.getHeightInPixels(requireActivity());
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float widthPixels = binding.blockAds.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0) {
            widthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp for the adaptive size API. For example, 1080 px at density 2.625
        // gives 411.43, which truncates to 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireActivity(), adWidth);
    }

    /**
     * Loading is asynchronous, so mInterstitialAd stays null until onAdLoaded runs. Answers given
     * before then show no ad.
     */
    private void loadingInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(requireActivity(), getResources().getString(R.string.interstitialAd), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad appears, so the same ad is never shown twice
                        // and the next nextQuestion call requests a fresh one.
                        mInterstitialAd = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Leaving the field null makes nextQuestion retry the load when the next question
                // appears.
                mInterstitialAd = null;
            }
        });

    }


    /**
     * Sets the scale to 0 first, so the button is hidden during its start delay. The final scale
     * of 1.2 by 0.9 matches the resting scale that ACTION_UP restores.
     */
    private void startAnimImages(final ImageButton scaleView, int delay) {
        scaleView.animate().cancel();
        scaleView.setScaleX(0f);
        scaleView.setScaleY(0f);
        animatorSet = new AnimatorSet();
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(scaleView, ImageView.SCALE_Y, 0.2f, 0.9f);
        animatorY.setDuration(1500);
        animatorY.setStartDelay(delay);
        animatorY.setInterpolator(OVERSHOOT_INTERPOLATOR);

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(scaleView, ImageView.SCALE_X, 0.2f, 1f, 1.2f);
        animatorX.setDuration(1500);
        animatorX.setStartDelay(delay);
        animatorX.setInterpolator(OVERSHOOT_INTERPOLATOR);

        animatorSet.playTogether(animatorY, animatorX);
        // Only the fourth button has the longest delay (800 ms), so the end of its set marks all
        // four as finished. Android also calls onAnimationEnd after a cancel, so a cancel
        // re-enables the buttons as well.
        if (scaleView.equals(binding.buttonAnswer4)) {
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    scaleView.setScaleX(1f);
                    scaleView.setScaleY(1f);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    binding.buttonAnswer1.setEnabled(true);
                    binding.buttonAnswer2.setEnabled(true);
                    binding.buttonAnswer3.setEnabled(true);
                    binding.buttonAnswer4.setEnabled(true);
                }
            });
        }
        animatorSet.start();

    }


    /**
     * Runs the same scale-in as startAnimImages on a label, with its own cancel handling that
     * leaves the text at 1.1 by 1.
     */
    private void startAnimText(final TextView scaleView, int delay) {
        scaleView.animate().cancel();
        scaleView.setScaleX(0f);
        scaleView.setScaleY(0f);
        animatorSet = new AnimatorSet();
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(scaleView, TextView.SCALE_Y, 0.2f, 0.9f);
        animatorY.setDuration(1500);
        animatorY.setStartDelay(delay);
        animatorY.setInterpolator(OVERSHOOT_INTERPOLATOR);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(scaleView, TextView.SCALE_X, 0.2f, 1f, 1.2f);
        animatorX.setDuration(1500);
        animatorX.setStartDelay(delay);
        animatorX.setInterpolator(OVERSHOOT_INTERPOLATOR);

        animatorSet.playTogether(animatorY, animatorX);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                scaleView.setScaleX(1.1f);
                scaleView.setScaleY(1f);

            }
        });
        animatorSet.start();
    }

    /**
     * Gives the button and its label a squash on press, tracks whether the finger is still over
     * the button, and clicks only if it is released inside.
     */
    private void onTouchButton(MotionEvent event, ImageButton button, TextView text) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                button.animate().scaleX(1.1f).scaleY(0.8f).setDuration(150).setInterpolator(DECCELERATE_INTERPOLATOR);
                button.setPressed(true);
                text.animate().scaleX(1.1f).scaleY(0.8f).setDuration(150).setInterpolator(DECCELERATE_INTERPOLATOR);
                text.setPressed(true);
                break;

            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // The event coordinates are relative to the button, so inside means strictly
                // within 0 to its width and 0 to its height. The pressed state is updated only
                // when this changes.
                boolean isInside = x > 0 && x < button.getWidth() && y > 0 && y < button.getHeight();
                if (button.isPressed() != isInside) {
                    button.setPressed(isInside);
                    text.setPressed(isInside);
                }
                break;

            // There is no break, so a cancel falls through to ACTION_UP and still restores the
            // scale. Because pressed was just cleared, no click happens.
            case MotionEvent.ACTION_CANCEL:
                // A cancelled press is released like a lift off the button: no answer.
                button.setPressed(false);
                text.setPressed(false);
            case MotionEvent.ACTION_UP:
                button.animate().scaleX(1.2f).scaleY(0.9f).setInterpolator(DECCELERATE_INTERPOLATOR);
                text.animate().scaleX(1.2f).scaleY(0.9f).setInterpolator(DECCELERATE_INTERPOLATOR);
                if (button.isPressed()) {
                    button.performClick();
                    button.setPressed(false);
                    text.performClick();
                    text.setPressed(false);
                }
                break;
        }
    }

    /**
     * Shows the question at mNumberQuestion, or reports the result once every question has been
     * answered.
     */
    private void nextQuestion() {

        if (mInterstitialAd == null) {
            loadingInterstitialAd();
        }
        // The bound comes from the answer array, but the counter text uses the question array
        // length. Both must have the same length, and each answer row must hold at least four
        // entries.
        if (mNumberQuestion < library.getAnswer(test).length) {
            // The buttons stay disabled until the fourth button's animation ends, which blocks
            // answering mid-animation.
            binding.buttonAnswer1.setEnabled(false);
            binding.buttonAnswer2.setEnabled(false);
            binding.buttonAnswer3.setEnabled(false);
            binding.buttonAnswer4.setEnabled(false);

            binding.question.setText(library.getQuestions(test)[mNumberQuestion]);

            // Integer addition happens before string concatenation. For example, index 0 with 10
            // questions gives "1/10".
            binding.numberQuestion.setText(mNumberQuestion + 1 + "/" + library.getQuestions(test).length);
            startAnimImages(binding.buttonAnswer1, 200);
            startAnimImages(binding.buttonAnswer2, 400);
            startAnimImages(binding.buttonAnswer3, 600);
            startAnimImages(binding.buttonAnswer4, 800);
            binding.textAnswer1.setText(library.getAnswer(test)[mNumberQuestion][0]);
            binding.textAnswer2.setText(library.getAnswer(test)[mNumberQuestion][1]);
            binding.textAnswer3.setText(library.getAnswer(test)[mNumberQuestion][2]);
            binding.textAnswer4.setText(library.getAnswer(test)[mNumberQuestion][3]);
            startAnimText(binding.textAnswer1, 200);
            startAnimText(binding.textAnswer2, 400);
            startAnimText(binding.textAnswer3, 600);
            startAnimText(binding.textAnswer4, 800);
            // Incremented only after display, so the counter now points to the question that comes
            // next.
            mNumberQuestion++;
        } else {
            mShowResult.startResult(mScore, test);
        }
    }

    /**
     * Adds points by the position of the tapped answer: 1 to 4, or 10 to 40 when the test is
     * "shaurma". For example, picking answers 2 then 4 gives 60 in that test and 6 in the others.
     */
    void clickButtonAnswer(View view) {
        switch (view.getId()) {
            case R.id.button_answer1:
                if (test.equals("shaurma")) {
                    mScore = mScore + 10;
                } else mScore++;

                break;
            case R.id.button_answer2:
                if (test.equals("shaurma")) {
                    mScore = mScore + 20;
                } else mScore = mScore + 2;

                break;
            case R.id.button_answer3:
                if (test.equals("shaurma")) {
                    mScore = mScore + 30;
                } else mScore = mScore + 3;

                break;
            case R.id.button_answer4:
                if (test.equals("shaurma")) mScore = mScore + 40;
                else mScore = mScore + 4;

                break;
        }

        // Because the counter is one ahead, 4 means the fourth question was just answered and
        // length means the last one was. Other tests show the ad after the 3rd, 6th and last
        // questions, but only if an ad is ready.
        if ("shaurma".equals(test)) {
            if ((mInterstitialAd != null) && (mNumberQuestion == 4) || (mInterstitialAd != null) && (mNumberQuestion == library.getQuestions(test).length)) {
                mInterstitialAd.show(requireActivity());
            }
        } else {
            if ((mInterstitialAd != null) && (mNumberQuestion == 3) || (mInterstitialAd != null) && (mNumberQuestion == 6) || (mInterstitialAd != null) && (mNumberQuestion == library.getQuestions(test).length)) {
                mInterstitialAd.show(requireActivity());
            }

        }
        // Runs after the ad is shown, so the next question, or the result screen, loads behind the
        // full-screen ad.
        nextQuestion();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The counter is 1 ahead of the shown question, so a recreated view shows that question
        // again.
        outState.putInt(KEY_NUMBER_QUESTION, mNumberQuestion - 1);
        // The score covers only the answers already given, so re-showing the current question
        // after recreation adds nothing twice.
        outState.putInt(KEY_SCORE, mScore);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment holds no reference to the activity after it detaches.
        mShowResult = null;
    }


}
