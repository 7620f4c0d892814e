/*
 * Completion listener that closes the given progress dialog when its dismissal hook is invoked.
 */
package pi.lynx.widget.preferences;

import com.kik.events.CompletionListener;

import pi.lynx.chat.fragment.ProgressDialogFragment;

final class ProgressDialogDismisser extends CompletionListener {
    final ProgressDialogFragment dialog;

    ProgressDialogDismisser(final ProgressDialogFragment dialog) { this.dialog  = dialog; }

    /**
     * Allowing state loss lets the dismissal go through even after the host has saved its instance
     * state.
     */
    @Override public final void dismissDialog() { dialog.dismissAllowingStateLoss(); }
}
