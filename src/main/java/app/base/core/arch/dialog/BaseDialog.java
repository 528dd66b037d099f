package app.base.core.arch.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import oOOoo0.oO00OOoO.oO00OOoO.oo0ooOO0.oO0o0O0o;

/**
 * A plain dialog fragment whose choice is handed on as a single async value.
 */
public class BaseDialog extends DialogFragment {
    public final oO0o0O0o<Integer> result = new oO0o0O0o<>();

    public final oO0o0O0o<Integer> showForResult(FragmentManager fm, String tag) {
        show(fm, tag);
        return this.result;
    }

    /** Delivers the chosen result (once) and closes the dialog. */
    public final void setResult(int value) {
        this.result.onSuccess(value);
        dismissAllowingStateLoss();
    }
}
