/*
 * Connects QuestionsFragment to its layout. The ad view, the question text and the question-number
 * text go into fragment fields. All four answer buttons send clicks to a single fragment method,
 * and the four answer texts and four buttons are also gathered into two lists. Because one handler
 * serves every button, clickButtonAnswer can tell them apart only by the view it receives. unbind
 * clears the fields and detaches the listeners, and it throws if called again.
 */
package garbedex.antistress;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class QuestionsFragment_ViewBinding implements Unbinder {
    private QuestionsFragment target;
    private View buttonAnswer1View;
    private View buttonAnswer2View;
    private View buttonAnswer3View;
    private View buttonAnswer4View;

    public QuestionsFragment_ViewBinding(final QuestionsFragment target, View source) {
        this.target = target;
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
        target.mQuestions = Utils.findRequiredViewAsType(source, R.id.question, "field 'mQuestions'", TextView.class);
        target.mTextNumberQuestion = Utils.findRequiredViewAsType(source, R.id.number_question, "field 'mTextNumberQuestion'", TextView.class);
        // The listener is set on a plain View lookup. The same id is looked up again below as an
        // ImageButton for the list, and both lookups resolve to the same widget under source.
        View view = Utils.findRequiredView(source, R.id.button_answer1, "method 'clickButtonAnswer'");
        this.buttonAnswer1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View p0) {
                target.clickButtonAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_answer2, "method 'clickButtonAnswer'");
        this.buttonAnswer2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View p0) {
                target.clickButtonAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_answer3, "method 'clickButtonAnswer'");
        this.buttonAnswer3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View p0) {
                target.clickButtonAnswer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_answer4, "method 'clickButtonAnswer'");
        this.buttonAnswer4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View p0) {
                target.clickButtonAnswer(p0);
            }
        });
        // Both lists are built in order 1 to 4, so index i of the text list pairs with index i of
        // the button list. Required lookups throw rather than return null, so the null filter
        // drops nothing and each list holds four items.
        target.mListTextAnswers = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.textAnswer1, "field 'mListTextAnswers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.textAnswer2, "field 'mListTextAnswers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.textAnswer3, "field 'mListTextAnswers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.textAnswer4, "field 'mListTextAnswers'", TextView.class));
        target.mListButtonAnswers = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.button_answer1, "field 'mListButtonAnswers'", ImageButton.class), Utils.findRequiredViewAsType(source, R.id.button_answer2, "field 'mListButtonAnswers'", ImageButton.class), Utils.findRequiredViewAsType(source, R.id.button_answer3, "field 'mListButtonAnswers'", ImageButton.class), Utils.findRequiredViewAsType(source, R.id.button_answer4, "field 'mListButtonAnswers'", ImageButton.class));
    }

    public void unbind() {
        QuestionsFragment target = this.target;
        if (target != null) {
            // Nulling target first marks this binding as spent, so a second unbind reaches the
            // exception.
            this.target = null;
            target.mAdView = null;
            target.mQuestions = null;
            target.mTextNumberQuestion = null;
            target.mListTextAnswers = null;
            target.mListButtonAnswers = null;
            // Listeners are removed through the views kept at bind time, because the fragment's
            // list fields are already null by this point.
            this.buttonAnswer1View.setOnClickListener(null);
            this.buttonAnswer1View = null;
            this.buttonAnswer2View.setOnClickListener(null);
            this.buttonAnswer2View = null;
            this.buttonAnswer3View.setOnClickListener(null);
            this.buttonAnswer3View = null;
            this.buttonAnswer4View.setOnClickListener(null);
            this.buttonAnswer4View = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
