/*
 * Connects BeginFragment to its layout by storing the begin button in the fragment and sending
 * clicks on that button and on the privacy-policy view to fragment methods. unbind undoes this and
 * may run only once.
 */
package garbedex.antistress;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BeginFragment_ViewBinding implements Unbinder {
    private BeginFragment target;
    private View buttonBeginView;
    private View privacyPolicyView;

    public BeginFragment_ViewBinding(final BeginFragment target, View source) {
        this.target = target;
        // findRequiredView throws if button_begin is absent under source, and the quoted text
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.button_begin, "field 'mButtonBegin' and method 'clickButtonBegin'");
        target.mButtonBegin = Utils.castView(view, R.id.button_begin, "field 'mButtonBegin'", ImageButton.class);
        this.buttonBeginView = view;
        // The debouncing listener drops a further click that arrives before the main thread
        // re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View p0) {
                target.clickButtonBegin(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'openPrivacyPolicy'");
        this.privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View p0) {
                target.openPrivacyPolicy(p0);
            }
        });
    }

    public void unbind() {
        BeginFragment target = this.target;
        if (target != null) {
            // Clearing target first means a second unbind reaches the throw below.
            this.target = null;
            target.mButtonBegin = null;
            this.buttonBeginView.setOnClickListener(null);
            this.buttonBeginView = null;
            this.privacyPolicyView.setOnClickListener(null);
            this.privacyPolicyView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
