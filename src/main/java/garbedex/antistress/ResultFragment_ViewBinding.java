/*
 * Connects ResultFragment to its layout. The result image and text, the menu text, and the menu
 * and exit buttons are stored in fragment fields. Clicks on the two buttons call fragment methods
 * that take no view. unbind releases all of these once and throws if it is repeated.
 */
package garbedex.antistress;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResultFragment_ViewBinding implements Unbinder {
    private ResultFragment target;
    private View buttonMenuView;
    private View buttonExitView;

    public ResultFragment_ViewBinding(final ResultFragment target, View source) {
        this.target = target;
        target.mImageResult = Utils.findRequiredViewAsType(source, R.id.image_result, "field 'mImageResult'", ImageView.class);
        target.mTextResult = Utils.findRequiredViewAsType(source, R.id.text_result, "field 'mTextResult'", TextView.class);
        // castView checks that the view found for button_menu is an ImageButton and throws with
        // the field description if it is not. The uncast View is the one kept for detaching the
        // listener.
        View view = Utils.findRequiredView(source, R.id.button_menu, "field 'mButtonMenu' and method 'clickOnButtonMenu'");
        target.mButtonMenu = Utils.castView(view, R.id.button_menu, "field 'mButtonMenu'", ImageButton.class);
        this.buttonMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View p0) {
                // The clicked view p0 is not passed on, because clickOnButtonMenu takes no
                // arguments.
                target.clickOnButtonMenu();
            }
        });
        target.mTextMenu = Utils.findRequiredViewAsType(source, R.id.text_menu, "field 'mTextMenu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_exit, "field 'mButtonExit' and method 'clickOnButtonExit'");
        target.mButtonExit = Utils.castView(view, R.id.button_exit, "field 'mButtonExit'", ImageButton.class);
        this.buttonExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View p0) {
                target.clickOnButtonExit();
            }
        });
    }

    public void unbind() {
        ResultFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.mImageResult = null;
            target.mTextResult = null;
            target.mButtonMenu = null;
            target.mTextMenu = null;
            target.mButtonExit = null;
            // Listeners are detached before the stored views are dropped, so neither button can
            // call back into the released fragment.
            this.buttonMenuView.setOnClickListener(null);
            this.buttonMenuView = null;
            this.buttonExitView.setOnClickListener(null);
            this.buttonExitView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
