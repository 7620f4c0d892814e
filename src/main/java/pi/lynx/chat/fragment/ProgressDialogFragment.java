/*
 * A DialogFragment subclass that adds nothing to its parent's behaviour.
 */
package pi.lynx.chat.fragment;

import android.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {
}
