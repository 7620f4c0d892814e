/*
 * Closes the dialog it is attached to when its button is pressed; the stored owner is never used
 * in onClick.
 */
package pi.lynx.widget.preferences;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener{
final EmailClickListener owner;

    CancelClickListener(final EmailClickListener owner){
        this.owner = owner;
    }


    @Override
    public final void onClick(DialogInterface di, int index){

        di.cancel();
    }

}
