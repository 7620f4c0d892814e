/*
 * Dialog click listener that closes its dialog whenever a button is pressed.
 */
package pi.lynx.widget.preferences;

import android.content.DialogInterface;

final class CopyrightDismissListener implements DialogInterface.OnClickListener {
    final CopyrightPreference preference;

    CopyrightDismissListener(CopyrightPreference copyrightPreference) {
        this.preference = copyrightPreference;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The button index n is ignored, so positive, negative and neutral buttons all just
        // dismiss.
        dialogInterface.dismiss();
    }
}
