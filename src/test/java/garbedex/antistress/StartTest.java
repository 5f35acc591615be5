/*
 * Starts the app through its manifest and checks that the application object is App, that the
 * container first shows BeginFragment, and that the begin button, description and privacy link are
 * visible.
 */
package garbedex.antistress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsFromTheManifestToTheStartScreen() {
        MainActivity activity = Screens.start();

        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof BeginFragment);
        for (int id : new int[]{R.id.button_begin, R.id.description, R.id.privacy_policy}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
            // isShown also needs every ancestor visible and the view attached, so a hidden parent
            // fails here.
            assertTrue(activity.findViewById(id).isShown());
        }
    }
}
