/*
 * Dialog click listener that dismisses the dialog for any button, and holds the disclaimer_PIKEK
 * it was constructed with.
 */
package pi.lynx.widget.preferences;

import android.content.DialogInterface;

final class disclaimerListener_PIKEK implements DialogInterface.OnClickListener {
    final disclaimer_PIKEK disclaimer;

    disclaimerListener_PIKEK(disclaimer_PIKEK disclaimer) {
        this.disclaimer = disclaimer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
    }
}
