/*
 * Shows one quiz result as a text and an image, based on a score and a test key passed as fragment
 * arguments. newInstance must create the fragment so that onCreateView finds both arguments.
 * onCreateView picks a string and drawable pair from the score's band for that test, starts a
 * scale-in animation on the image, and wires the exit and menu buttons. A custom touch handler
 * shrinks and restores each button and fires its click itself. Clicks go to the host through the
 * clickOnButton reference, which is set in onAttach and cleared in onDetach.
 */
package garbedex.antistress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import garbedex.antistress.databinding.ResultFragmentBinding;

public class ResultFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreateView, which reads
     * them back; renaming one side alone breaks the lookup.
     */
    public static final String KEY_SCORE = "key_score";
    public static final String KEY_TEST = "key_test";

    /**
     * Created in onCreateView; the image animation, the touch listeners and the click wiring all
     * reach their views through it, so none of them can run before inflation.
     */
    private ResultFragmentBinding binding;
    /**
     * Replaced by each call to startAnimImages, so it refers only to the most recently started
     * image animation.
     */
    private AnimatorSet animatorSet;
    /**
     * Host callback target; it is non-null only between onAttach and onDetach.
     */
    private clickOnButton mClickOnButton;
    /**
     * A tension of 4 makes the scale pass 1 noticeably before settling, giving the result image a
     * bouncy pop-in.
     */
    private static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator(4.f);
    private static final DecelerateInterpolator DECCELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public ResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context must implement clickOnButton, otherwise this cast throws
        // ClassCastException and attachment fails.
        mClickOnButton = (clickOnButton) context;
    }

    /**
     * Contract the host implements so the buttons can hand navigation back to it; the fragment
     * itself never leaves the screen.
     */
    interface clickOnButton {
        void clickButtonExit();
        void clickButtonMenu();
    }

    /**
     * Stores the score and test in the arguments bundle rather than in fields, so the framework
     * can hand them back when it re-creates the fragment through the empty constructor.
     */
    public static ResultFragment newInstance(int score, String test) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_SCORE, score);
        args.putString(KEY_TEST, test);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requires arguments from newInstance: with no arguments getArguments returns null and the
     * reads throw; a missing score reads as 0, which matches no band.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = ResultFragmentBinding.inflate(inflater, container, false);
        // считаем баллы
        int score = getArguments().getInt(KEY_SCORE);
        // определяем какой тест
        String test = getArguments().getString(KEY_TEST);

        // Each test key maps four score bands to a result; a key matching no case, or a score
        // outside every band, sets nothing, so the layout's own text and image stay. A null test
        // throws, because a Java string switch rejects null.
        switch (test) {
            case "banochka":
                // Bands for every test but shaurma are 1–17, 18–25, 26–33 and 34–40; for example
                // score 22 fails the first test (22 > 17) and takes the second branch. Scores of 0
                // or below, or above 40, show no result.
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.color);
                    binding.imageResult.setImageResource(R.drawable.color);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.jam);
                    binding.imageResult.setImageResource(R.drawable.jam);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.honey);
                    binding.imageResult.setImageResource(R.drawable.honey);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.galaxy);
                    binding.imageResult.setImageResource(R.drawable.galaxy);
                }
                break;
            case "coffee":
                // Same bands as above: a score of 30 skips 1–17 and 18–25 and lands in 26–33,
                // selecting the latte pair.
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.americano);
                    binding.imageResult.setImageResource(R.drawable.americano);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.cappuccino);
                    binding.imageResult.setImageResource(R.drawable.cappuccino);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.latte);
                    binding.imageResult.setImageResource(R.drawable.latte);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.chocolate);
                    binding.imageResult.setImageResource(R.drawable.chocolate);
                }
                break;
            case "bulochka":
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.kruasan);
                    binding.imageResult.setImageResource(R.drawable.kruasan);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.smakom);
                    binding.imageResult.setImageResource(R.drawable.smakom);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.baba);
                    binding.imageResult.setImageResource(R.drawable.baba);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.plushka);
                    binding.imageResult.setImageResource(R.drawable.plushka);
                }
                break;
            case "desert":
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.icecream);
                    binding.imageResult.setImageResource(R.drawable.icecream);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.chocolate_desert);
                    binding.imageResult.setImageResource(R.drawable.chocolate_desert);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.lollypop);
                    binding.imageResult.setImageResource(R.drawable.lollypop);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.salad);
                    binding.imageResult.setImageResource(R.drawable.salad);
                }
                break;
            case "doshik":
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.grib);
                    binding.imageResult.setImageResource(R.drawable.grib);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.svin);
                    binding.imageResult.setImageResource(R.drawable.svin);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.gov);
                    binding.imageResult.setImageResource(R.drawable.gov);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.chik);
                    binding.imageResult.setImageResource(R.drawable.chik);
                }
                break;
            case "gadjet":
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.phone);
                    binding.imageResult.setImageResource(R.drawable.phone);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.planshet);
                    binding.imageResult.setImageResource(R.drawable.planshet);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.camera);
                    binding.imageResult.setImageResource(R.drawable.camera);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.player);
                    binding.imageResult.setImageResource(R.drawable.player);
                }
                break;
            case "pelmen":
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.angry);
                    binding.imageResult.setImageResource(R.drawable.angry);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.cute);
                    binding.imageResult.setImageResource(R.drawable.cute);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.friendly);
                    binding.imageResult.setImageResource(R.drawable.friendly);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.stubborn);
                    binding.imageResult.setImageResource(R.drawable.stubborn);
                }
                break;
            case "antistress":
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.ball_antistress);
                    binding.imageResult.setImageResource(R.drawable.ball_antistress);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.kinetic_sand);
                    binding.imageResult.setImageResource(R.drawable.kinetic_sand);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.slime);
                    binding.imageResult.setImageResource(R.drawable.slime);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.squishy);
                    binding.imageResult.setImageResource(R.drawable.squishy);
                }
                break;
            case "cat":
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.siam);
                    binding.imageResult.setImageResource(R.drawable.siam);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.brit);
                    binding.imageResult.setImageResource(R.drawable.brit);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.meinkun);
                    binding.imageResult.setImageResource(R.drawable.meinkun);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.pers);
                    binding.imageResult.setImageResource(R.drawable.pers);
                }
                break;
            case "dog":
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.chihua);
                    binding.imageResult.setImageResource(R.drawable.chihua);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.rassel);
                    binding.imageResult.setImageResource(R.drawable.rassel);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.labrador);
                    binding.imageResult.setImageResource(R.drawable.labrador);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.bulldog);
                    binding.imageResult.setImageResource(R.drawable.bulldog);
                }
                break;
            case "pechenka":
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.classic_cookie);
                    // The string and drawable names differ here, so renaming resources must update
                    // both identifiers separately.
                    binding.imageResult.setImageResource(R.drawable.classic);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.oreo);
                    binding.imageResult.setImageResource(R.drawable.oreo);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.choko);
                    binding.imageResult.setImageResource(R.drawable.choko);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.imbir);
                    binding.imageResult.setImageResource(R.drawable.imbir);
                }
                break;
            case "nationality":
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.german);
                    binding.imageResult.setImageResource(R.drawable.german);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.american);
                    binding.imageResult.setImageResource(R.drawable.american);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.italian);
                    binding.imageResult.setImageResource(R.drawable.italian);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.russian);
                    binding.imageResult.setImageResource(R.drawable.russian);
                }
                break;
            case "pizza":
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.margarita);
                    binding.imageResult.setImageResource(R.drawable.margarita);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.hawaii);
                    binding.imageResult.setImageResource(R.drawable.hawaii);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.pepperoni);
                    binding.imageResult.setImageResource(R.drawable.pepperoni);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.four_seasons);
                    binding.imageResult.setImageResource(R.drawable.four_seasons);
                }
                break;
            case "schoolboy":
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.huligan);
                    binding.imageResult.setImageResource(R.drawable.huligan);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.dusha);
                    binding.imageResult.setImageResource(R.drawable.dusha);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.botan);
                    binding.imageResult.setImageResource(R.drawable.botan);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.tihon);
                    binding.imageResult.setImageResource(R.drawable.tihon);
                }
                break;
            case "chocolate":
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.snickers);
                    binding.imageResult.setImageResource(R.drawable.snickers);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.bounty);
                    binding.imageResult.setImageResource(R.drawable.bounty);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.twix);
                    binding.imageResult.setImageResource(R.drawable.twix);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.nesquik);
                    binding.imageResult.setImageResource(R.drawable.nesquik);
                }
                break;
            case "muz_instrument":
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.guitar);
                    binding.imageResult.setImageResource(R.drawable.guitar);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.drums);
                    binding.imageResult.setImageResource(R.drawable.drums);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.piano);
                    binding.imageResult.setImageResource(R.drawable.piano);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.violin);
                    binding.imageResult.setImageResource(R.drawable.violin);
                }
                break;
            case "sandwich":
                if (score > 0 && score <= 17) {
                    binding.textResult.setText(R.string.restoran);
                    binding.imageResult.setImageResource(R.drawable.restoran);
                } else if (score >= 18 && score <= 25) {
                    binding.textResult.setText(R.string.pp);
                    binding.imageResult.setImageResource(R.drawable.pp);
                } else if (score >= 26 && score <= 33) {
                    binding.textResult.setText(R.string.sweet);
                    binding.imageResult.setImageResource(R.drawable.sweet);
                } else if (score >= 34 && score <= 40) {
                    binding.textResult.setText(R.string.homemade_sandwich);
                    binding.imageResult.setImageResource(R.drawable.homemade_sandwich);
                }
                break;
            case "shaurma":
                // This test uses a larger score scale with gaps between bands: 151–159, 201–209
                // and 261–269 fall through every branch, as does anything over 320, leaving the
                // layout defaults in place.
                if (score > 0 && score <= 150) {
                    binding.textResult.setText(R.string.original);
                    binding.imageResult.setImageResource(R.drawable.original);
                } else if (score >= 160 && score <= 200) {
                    binding.textResult.setText(R.string.green);
                    binding.imageResult.setImageResource(R.drawable.green);
                } else if (score >= 210 && score <= 260) {
                    binding.textResult.setText(R.string.vegan);
                    binding.imageResult.setImageResource(R.drawable.vegan);
                } else if (score >= 270 && score <= 320) {
                    binding.textResult.setText(R.string.homemade);
                    binding.imageResult.setImageResource(R.drawable.homemade);
                }
                break;

        }

        // Runs after the switch so the chosen drawable is already in place when the pop-in starts.
        startAnimImages(binding.imageResult);

        // These listeners only fire through performClick in onTouchButton, because the touch
        // listeners installed in startAnimImages return true and consume every event before the
        // view's own click detection runs.
        binding.buttonExit.setOnClickListener(this::clickOnButtonExit);
        binding.buttonMenu.setOnClickListener(this::clickOnButtonMenu);

        return binding.getRoot();
    }
    /**
     * Animates the image from a small scale to full size with an overshoot. It also installs the
     * touch listeners on both buttons, so calling it is what makes the buttons respond.
     */
    private void startAnimImages(ImageView image) {
        // Stops any ViewPropertyAnimator running on the image so it cannot fight the scale values
        // set below.
        image.animate().cancel();
        // Scale 0 keeps the image invisible until the animators take over, since both animators
        // start from 0.2 rather than 0.
        image.setScaleX(0f);
        image.setScaleY(0f);

        animatorSet = new AnimatorSet();
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(image, View.SCALE_Y, 0.2F, 1F);
        // Both axes share duration, delay and interpolator so the image grows uniformly; changing
        // one side alone would distort it during the pop-in.
        scaleY.setDuration(1500);
        scaleY.setStartDelay(300);
        scaleY.setInterpolator(OVERSHOOT_INTERPOLATOR);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(image, View.SCALE_X, 0.2F, 1F);
        scaleX.setDuration(1500);
        scaleX.setStartDelay(300);
        scaleX.setInterpolator(OVERSHOOT_INTERPOLATOR);

        animatorSet.playTogether(scaleY, scaleX);
        // If the set is cancelled mid-run, the image is snapped to full size so it is never left
        // partly scaled or at the initial 0.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {

                image.setScaleX(1f);
                image.setScaleY(1f);
            }
        });
        animatorSet.start();

        // The exit button has no label, so null is passed and the text branches in onTouchButton
        // are skipped.
        binding.buttonExit.setOnTouchListener((v, event) -> {
            onTouchButton(event, binding.buttonExit, null);
            return true;
        });
        // The menu button passes its label so the text shrinks, highlights and restores together
        // with the button.
        binding.buttonMenu.setOnTouchListener((v, event) -> {
            onTouchButton(event, binding.buttonMenu, binding.textMenu);
            return true;
        });
    }
    /**
     * Implements press feedback and click detection by hand. DOWN shrinks the view to 90% and
     * marks it pressed. MOVE keeps the pressed flag equal to whether the finger is inside the
     * button. UP, or CANCEL, restores the scale and clicks only if the flag is still set. Event
     * coordinates are relative to the button, because the listener that calls this sits on the
     * button itself.
     */
    private void onTouchButton(MotionEvent motionEvent, ImageButton button, TextView text) {
        switch (motionEvent.getAction()) {

            case MotionEvent.ACTION_DOWN:
                button.animate()
                        .scaleX(0.9f)
                        .scaleY(0.9f)
                        .setDuration(150)
                        .setInterpolator(DECCELERATE_INTERPOLATOR);
                // The pressed flag is the state UP later checks to decide whether a click
                // happened; without it no lift would ever click.
                button.setPressed(true);

                if (text != null)
                {
                    text.animate().scaleX(0.9f).scaleY(0.9f).setDuration(150).setInterpolator(DECCELERATE_INTERPOLATOR);
                    text.setPressed(true);
                }

                break;
            // No break follows, so a cancel continues into the UP case and also restores the
            // shrunken scale.
            case MotionEvent.ACTION_CANCEL:
                // A cancelled press is released like a lift off the button: no click.
                button.setPressed(false);
            case MotionEvent.ACTION_UP:
            {
                // No duration is set here, so the animator's current duration applies to the
                // restore.
                button.animate().scaleX(1f).scaleY(1f).setInterpolator(DECCELERATE_INTERPOLATOR);
                // Pressed is false here when ACTION_MOVE saw the finger leave the button or the
                // press was cancelled, so neither produces a click.
                if (button.isPressed())
                {
                    button.performClick();
                    button.setPressed(false);
                }
                // The label is restored, and its own click handlers run, on each lift or cancel,
                // whatever the button's pressed state is.
                if (text != null)
                {
                    text.animate().scaleX(1f).scaleY(1f).setInterpolator(DECCELERATE_INTERPOLATOR);
                    text.performClick();
                    text.setPressed(false);
                }
            }
            break;
            case MotionEvent.ACTION_MOVE:
            {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // The bounds test is strict: for a button 200 px wide, x = 199.5 counts as inside,
                // while x = 0, x = 200 or x = 210 counts as outside and clears the pressed flag.
                boolean isInside = (x > 0 && x < button.getWidth() && y > 0 && y < button.getHeight());
                // The flag changes only when the inside state flips, so a finger moving inside the
                // button does not reset it on every event.
                if (button.isPressed() != isInside)
                    button.setPressed(isInside);

                // The label's pressed state mirrors the finger position on every move without a
                // change check, so it follows the button's highlight.
                if (text != null)
                    text.setPressed(isInside);
            }
            break;
        }
    }
    // обработчик нажатий кнопок в макете
    void clickOnButtonMenu(View view) {
        // Relies on the fragment still being attached: after onDetach the reference is null and
        // this call would throw.
        mClickOnButton.clickButtonMenu();
    }
    void clickOnButtonExit(View view) {
        // Reached through performClick on the exit button; the host decides what exit means.
        mClickOnButton.clickButtonExit();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the fragment from holding the host after detaching; a
        // button handler reached after this point would find it null.
        mClickOnButton = null;
    }
}
