/*
 * The Send button of the email dialog queues a confirmation request for the stored address, closes
 * the dialog and shows a toast.
 */
package pi.lynx.widget.preferences;

import android.content.DialogInterface;
import android.widget.Toast;

import kik.core.net.requests.EmailRequest;
import pi.lynx.R;

final class SendClickListener implements DialogInterface.OnClickListener{
final EmailClickListener owner;

    SendClickListener(final EmailClickListener owner){
        this.owner = owner;
    }


    @Override
    public final void onClick(DialogInterface di, int index){
        // EmailRequest keeps only the address, so the other arguments can be null.
        EmailRequest request = new EmailRequest(null, null, null, owner.confirmation.email, null, null, null);
        owner.emailPreference.communicator.send(request);
        di.cancel();
        // The toast appears once the send is queued, so it does not confirm delivery.
        Toast.makeText(owner.emailPreference.getContext(), R.string.email_sent, Toast.LENGTH_SHORT).show();
    }

}
