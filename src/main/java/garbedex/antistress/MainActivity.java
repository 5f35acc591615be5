/*
 * Hosts the app's screens in R.id.container and navigates between them with fragment transactions,
 * driven by callbacks from the fragments, the adapter and RateDialog. The flow goes from
 * BeginFragment to SelectTestFragment, then to QuestionsFragment for the chosen test, then to
 * ResultFragment. ResultFragment either returns to BeginFragment or finishes the activity. Only
 * the step to SelectTestFragment is recorded on the back stack.
 */
package garbedex.antistress;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Implements the callback interfaces that the fragments, the adapter and RateDialog expect from
 * their host.
 */
public class MainActivity extends AppCompatActivity implements BeginFragment.onClickButtonBegin, QuestionsFragment.showResult, ResultFragment.clickOnButton, AdapterForRecycler.clickFromRecyclerAdapter, RateDialog.Rate {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A recreated activity gets its screens back from the fragment manager.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.container, new BeginFragment());
            // commitAllowingStateLoss lets the commit go through even after state has been saved,
            // but such a change can be lost when the activity is restored. Every transaction in
            // this class uses it.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void startQuestions() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Recorded under the name stack, so popping the back stack would bring BeginFragment back.
        transaction.addToBackStack("stack");
        transaction.replace(R.id.container, new SelectTestFragment());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void startResult(int score, String test) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Marks this transaction as barred from the back stack. Calling addToBackStack on it
        // afterwards would throw IllegalStateException.
        transaction.disallowAddToBackStack();
        transaction.replace(R.id.container, ResultFragment.newInstance(score, test));
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void clickButtonExit() {
        finish();
    }

    @Override
    public void clickButtonMenu() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, new BeginFragment());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void clickSelectTest(String id) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The key from the adapter, which may be empty, is passed unchanged to
        // QuestionsFragment.newInstance.
        transaction.replace(R.id.container, QuestionsFragment.newInstance(id));
        transaction.commitAllowingStateLoss();
    }

    /**
     * Opens an email chooser with the wishes subject and the app name.
     */
    @Override
    public void sendWishes(DialogFragment dialogFragment) {
        String appName = getResources().getString(R.string.app_name);
        Intent emailIntent = new Intent("android.intent.action.SEND");
        emailIntent.setType("plain/text");
        String[] emailArray = {"support@example.com"};
        emailIntent.putExtra("android.intent.extra.EMAIL", emailArray);
        emailIntent.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.wishes) + " " + appName);
        emailIntent.putExtra("android.intent.extra.TEXT", "");
        // The chooser title reuses the rate string.
        startActivity(Intent.createChooser(emailIntent, getString(R.string.rate)));
    }

    // swallow the back key
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only for the back key, consuming it. Every other key returns false without
        // calling super.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }
}
