/*
 * Checks the quiz's rules apart from the screen flow: which result band a score falls into, read
 * from the result screen's text after startResult, and the shape of every test's questions and
 * answers in QuestionsLibrary.
 */
package garbedex.antistress;

import static garbedex.antistress.Screens.idle;
import static garbedex.antistress.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void resultBandsMeetAtTheirEdges() {
        MainActivity activity = start();
        // For banochka 17 is still color, 18 to 25 jam, 26 to 33 honey and 34 to 40 galaxy, while
        // 0 and 41 leave the text empty; for shaurma 150, 160 and 320 each reach a band while 155
        // reaches none.
        Object[][] cases = {
                {"banochka", 17, R.string.color}, {"banochka", 18, R.string.jam}, {"banochka", 25, R.string.jam},
                {"banochka", 26, R.string.honey}, {"banochka", 33, R.string.honey}, {"banochka", 34, R.string.galaxy},
                {"banochka", 40, R.string.galaxy}, {"banochka", 0, 0}, {"banochka", 41, 0},
                {"shaurma", 150, R.string.original}, {"shaurma", 160, R.string.green}, {"shaurma", 320, R.string.homemade},
                {"shaurma", 155, 0}};
        for (Object[] c : cases) {
            activity.startResult((Integer) c[1], (String) c[0]);
            idle(100);
            String text = ((TextView) activity.findViewById(R.id.text_result)).getText().toString();
            // A zero in place of an expected string id means an empty result text; the failure
            // message names key and score.
            assertEquals(c[0] + " " + c[1], (Integer) c[2] == 0 ? "" : activity.getString((Integer) c[2]), text);
        }
    }

    @Test
    public void everyTestHasItsQuestionsAndFourAnswersToEach() {
        // Starting the app first gives App the context through which QuestionsLibrary reads its
        // resources.
        start();
        QuestionsLibrary library = new QuestionsLibrary();
        for (String key : Screens.TEST_KEYS) {
            String[] questions = library.getQuestions(key);
            String[][] answers = library.getAnswer(key);
            // Shaurma has eight answer rows and every other test ten, and no test has fewer
            // questions than answer rows.
            assertEquals(key, key.equals(Constants.SHAURMA) ? 8 : 10, answers.length);
            assertTrue(key, questions.length >= answers.length);
            for (String[] row : answers) {
                assertEquals(key, 4, row.length);
            }
        }
    }
}
