/*
 * Walks the whole quiz through MainActivity under Robolectric with the Screens helpers: the start
 * screen's link, the grid of eighteen tests plus share, rate and more-apps rows, a test's
 * questions and score, the result screen, ads and the back key. Each test starts a fresh activity,
 * and time moves only through idle, so delays and animations are checked by how far the clock has
 * been advanced. Scores are traced as the sum of the tapped answer numbers, interstitials are read
 * from the log tag "Ads", and started intents are read from the activity's shadow.
 */
package garbedex.antistress;

import static garbedex.antistress.Screens.answer;
import static garbedex.antistress.Screens.grid;
import static garbedex.antistress.Screens.idle;
import static garbedex.antistress.Screens.open;
import static garbedex.antistress.Screens.row;
import static garbedex.antistress.Screens.shown;
import static garbedex.antistress.Screens.start;
import static garbedex.antistress.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    @Test
    public void privacyLinkOpensThePolicyInABrowser() {
        MainActivity activity = start();
        // The started intent is read without idling, so the link must fire it straight from its
        // click.
        activity.findViewById(R.id.privacy_policy).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://policy.example/privacy", intent.getDataString());
    }

    @Test
    public void beginShowsTheTestsThenShareRateAndMoreApps() {
        MainActivity activity = start();
        RecyclerView grid = grid(activity);

        assertTrue(shown(activity) instanceof SelectTestFragment);
        // Opening the grid leaves exactly one entry on the back stack, the step from the start
        // screen.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        // Eighteen tests, the share row at 18, the rate row at 19 and the more-apps row at 20 make
        // 21 items.
        assertEquals(21, grid.getAdapter().getItemCount());
        // The share and the rate rows both carry the same R.string.like label.
        int[] labels = {R.string.test1, R.string.test2, R.string.test3, R.string.test4, R.string.test5, R.string.test6,
                R.string.test7, R.string.test8, R.string.test9, R.string.test10, R.string.test11, R.string.test12,
                R.string.test13, R.string.test14, R.string.test15, R.string.test16, R.string.test17, R.string.test18,
                R.string.like, R.string.like};
        for (int position = 0; position < 20; position++) {
            TextView label = row(grid, position).findViewById(R.id.text_primary);
            assertEquals(activity.getString(labels[position]), label.getText().toString());
        }
        View moreApps = row(grid, 20);
        assertEquals(R.id.text_more_app, moreApps.findViewById(R.id.text_more_app).getId());
        // The more-apps row takes span size 2 and comes out as wide as the grid itself.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup().getSpanSize(20));
        assertEquals(grid.getWidth(), moreApps.getWidth());
    }

    @Test
    public void aTestRowShakesThenOpensItsTest() {
        // Each position gets a fresh activity, because opening a test leaves the grid.
        for (int position = 0; position < 18; position++) {
            MainActivity activity = start();
            RecyclerView grid = grid(activity);
            View row = row(grid, position);
            row.performClick();
            // At 50 ms the row is turned about its Y axis while the grid is still shown: a tap
            // starts a shake and holds navigation back until it ends.
            idle(50);
            assertNotEquals(0f, row.getRotationY(), 0f);
            assertTrue(shown(activity) instanceof SelectTestFragment);
            // About 1.15 s after the tap the shake is over and the questions screen holds the key
            // for this position.
            idle(1100);

            assertTrue(shown(activity) instanceof QuestionsFragment);
            assertEquals(Screens.TEST_KEYS[position], shown(activity).getArguments().getString(QuestionsFragment.KEY_TEST));
        }
    }

    @Test
    public void takingATestAddsTheAnswersNumbersUpToTheResult() {
        MainActivity activity = start();
        open(grid(activity), 0);
        Resources resources = activity.getResources();

        // Row 0 is the antistress test: the counter reads question 1 of 10, with text from
        // questions1 and variants_answers1_1.
        assertEquals("1/10", text(activity, R.id.number_question));
        assertEquals(resources.getStringArray(R.array.questions1)[0], text(activity, R.id.question));
        int[] texts = {R.id.textAnswer1, R.id.textAnswer2, R.id.textAnswer3, R.id.textAnswer4};
        for (int i = 0; i < 4; i++) {
            assertEquals(resources.getStringArray(R.array.variants_answers1_1)[i], text(activity, texts[i]));
        }
        // The answer buttons start disabled and are all enabled by 2.5 s, the same wait
        // Screens.answer makes before each tap.
        assertFalse(activity.findViewById(R.id.button_answer4).isEnabled());
        idle(2500);
        assertTrue(activity.findViewById(R.id.button_answer1).isEnabled());
        assertTrue(activity.findViewById(R.id.button_answer4).isEnabled());

        // The score is the sum of the answer numbers: 1+2+3+4+1+2+3+4+1+2 = 23, passed to the
        // result with the test key.
        int[] answers = {1, 2, 3, 4, 1, 2, 3, 4, 1, 2};
        for (int number : answers) {
            answer(activity, number);
        }
        assertTrue(shown(activity) instanceof ResultFragment);
        assertEquals(23, shown(activity).getArguments().getInt(ResultFragment.KEY_SCORE));
        assertEquals("antistress", shown(activity).getArguments().getString(ResultFragment.KEY_TEST));
    }

    @Test
    public void aTestGoesOnFromItsQuestionAndScoreWhenTheDeviceTurns() {
        MainActivity activity = start();
        open(grid(activity), 0);
        answer(activity, 4);
        answer(activity, 2);

        // Two answers in (4 and 2), the device turns and the activity is recreated from its saved
        // state.
        activity = Screens.rotate();
        assertTrue(shown(activity) instanceof QuestionsFragment);
        // A single child in the container shows that recreation did not put a second questions
        // screen over the restored one.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.container)).getChildCount());
        assertEquals("3/10", text(activity, R.id.number_question));
        assertEquals(activity.getResources().getStringArray(R.array.questions1)[2], text(activity, R.id.question));
        // The remaining eight questions each add 1, so 4+2+8 = 14 proves that both the question
        // index and the running score survived the turn.
        for (int question = 3; question <= 10; question++) {
            answer(activity, 1);
        }
        assertEquals(14, shown(activity).getArguments().getInt(ResultFragment.KEY_SCORE));
    }

    @Test
    public void shaurmaHasEightQuestionsWorthTenTimesAndItsOwnAdSchedule() {
        MainActivity activity = start();
        // Position 3 is the shaurma test.
        open(grid(activity), 3);

        assertEquals("1/8", text(activity, R.id.number_question));
        // Interstitials follow the 4th and 8th answers here, against the 3rd, 6th and 10th of a
        // ten-question test.
        assertEquals(List.of(4, 8), answerCountingAds(activity, 8, 2));
        // Eight answers of 2 give 16, and ten times that is 160.
        assertEquals(160, shown(activity).getArguments().getInt(ResultFragment.KEY_SCORE));
    }

    @Test
    public void resultShowsItsBandAndLeadsToMenuOrExit() {
        MainActivity activity = start();
        activity.startResult(23, "antistress");
        // 23 for antistress lands in the kinetic_sand band; the 2 s wait lets the result screen
        // fill in before it is read.
        idle(2000);

        assertEquals(activity.getString(R.string.kinetic_sand), text(activity, R.id.text_result));
        ImageView image = activity.findViewById(R.id.image_result);
        assertEquals(R.drawable.kinetic_sand, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The menu button gets real touch events rather than performClick, and leads back to the
        // start screen.
        tap(activity.findViewById(R.id.button_menu));
        idle(100);
        assertTrue(shown(activity) instanceof BeginFragment);

        activity.startResult(23, "antistress");
        idle(2000);
        // Exit finishes the activity.
        tap(activity.findViewById(R.id.button_exit));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareRowOffersTheAppsStoreLink() {
        MainActivity activity = start();
        open(grid(activity), 18);

        // Sharing wraps an ACTION_SEND in a chooser; its text is the app name, a newline, the
        // store page for this package and two newlines.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String appName = activity.getString(R.string.app_name);
        assertEquals(appName, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(appName + "\nhttps://play.google.com/store/apps/details?id=garbedex.antistress\n\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateRowShowsRateDialogWhoseButtonOpensTheEmailChooser() {
        MainActivity activity = start();
        // Position 19 opens RateDialog under the tag "rate".
        open(grid(activity), 19);

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("rate");
        assertTrue(dialog instanceof RateDialog);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);

        // The positive button goes through RateDialog.Rate.sendWishes to a chooser whose inner
        // ACTION_SEND has as subject the wishes text, a space and the app name.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.wishes) + " " + activity.getString(R.string.app_name),
                send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void questionsScreenShowsABannerAndInterstitialsOnItsSchedule() {
        MainActivity activity = start();
        open(grid(activity), 0);

        // The banner block holds one AdView whose height is 50 dp rounded to pixels at this
        // screen's density.
        FrameLayout block = activity.findViewById(R.id.block_ads);
        assertEquals(1, block.getChildCount());
        assertTrue(block.getChildAt(0) instanceof AdView);
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), block.getLayoutParams().height);
        // Answering 1 throughout, interstitials follow the 3rd, 6th and 10th answers.
        assertEquals(List.of(3, 6, 10), answerCountingAds(activity, 10, 1));
    }

    @Test
    public void backKeyIsConsumedOnEveryScreen() {
        // Back is sent on each of the four screens in turn; every time the same screen stays and
        // the activity does not finish.
        MainActivity activity = start();
        back(activity);
        assertTrue(shown(activity) instanceof BeginFragment);
        // Moving on to the grid here is what lets back be checked on the grid next.
        RecyclerView grid = grid(activity);
        back(activity);
        assertTrue(shown(activity) instanceof SelectTestFragment);
        open(grid, 0);
        back(activity);
        assertTrue(shown(activity) instanceof QuestionsFragment);
        // startResult goes straight to the result screen without answering the questions.
        activity.startResult(10, "antistress");
        idle(100);
        back(activity);
        assertTrue(shown(activity) instanceof ResultFragment);
        assertFalse(activity.isFinishing());
    }

    /**
     * Key down then up, as a device sends them, then 100 ms for any fragment change to land.
     */
    private static void back(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(100);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Gives the same answer to every question; returns after which answers the stand-in's interstitial
     * was shown, checking that a new one was loaded after each.
     */
    private static List<Integer> answerCountingAds(MainActivity activity, int questions, int number) {
        List<Integer> shownAfter = new ArrayList<>();
        for (int question = 1; question <= questions; question++) {
            // Clearing the log first keeps only what this one answer logged.
            ShadowLog.clear();
            answer(activity, number);
            List<String> ads = new ArrayList<>();
            // Only the last word of each message is kept, the event after the final space.
            ShadowLog.getLogsForTag("Ads").forEach(item -> ads.add(item.msg.replaceAll(".* ", "")));
            if (ads.contains("shown")) {
                shownAfter.add(question);
                // A shown interstitial must be followed at once by a loaded one and nothing else,
                // so the next is ready for its turn.
                assertEquals(List.of("shown", "loaded"), ads);
            }
        }
        return shownAfter;
    }
}
