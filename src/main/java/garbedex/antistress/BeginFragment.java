/*
 * Shows the start screen: an animated begin button and a privacy policy link. Tapping begin calls
 * startQuestions on the host. onAttach takes the host from the attaching Context and onDetach
 * clears it, so the callback only works while the fragment is attached. The privacy link opens the
 * policy page through an ACTION_VIEW intent.
 */
package garbedex.antistress;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import garbedex.antistress.databinding.BeginFragmentBinding;

public class BeginFragment extends Fragment {
    private BeginFragmentBinding binding;
    onClickButtonBegin mClickButtonBegin;
    // Set by BeginFragment_ViewBinding, where ButterKnife binds the begin button.
    ImageButton mButtonBegin;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host implements onClickButtonBegin. MainActivity
        // does.
        this.mClickButtonBegin = (onClickButtonBegin) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = BeginFragmentBinding.inflate(inflater, container, false);
        // Loads the scalerotate animation and starts it again each time the view is created.
        Animation an = AnimationUtils.loadAnimation(getActivity(), R.anim.scalerotate);
        this.binding.buttonBegin.startAnimation(an);
        this.binding.buttonBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BeginFragment.this.clickButtonBegin(view);
            }
        });
        this.binding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BeginFragment.this.openPrivacyPolicy(view);
            }
        });
        return this.binding.getRoot();
    }

    void clickButtonBegin(View view) {
        // Works only while the fragment is attached. After onDetach this field is null.
        this.mClickButtonBegin.startQuestions();
    }

    void openPrivacyPolicy(View view) {
        Intent browserIntent = new Intent();
        browserIntent.setAction("android.intent.action.VIEW");
        // The BROWSABLE category limits the match to activities that accept links opened from a
        // browser. startActivity throws ActivityNotFoundException if no activity matches.
        browserIntent.addCategory("android.intent.category.BROWSABLE");
        browserIntent.setData(Uri.parse("https://policy.example/privacy"));
        startActivity(browserIntent);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mClickButtonBegin = null;
    }

    interface onClickButtonBegin {
        void startQuestions();
    }
}
