package garbedex.antistress;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks the user to rate the app. Its button hands the dialog to the host, which must implement Rate.
 */
public class RateDialog extends DialogFragment {

    interface Rate {
        void sendWishes(DialogFragment dialogFragment);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.like)
                .setPositiveButton(R.string.rate, (dialog, which) -> ((Rate) requireActivity()).sendWishes(this))
                .create();
    }
}
