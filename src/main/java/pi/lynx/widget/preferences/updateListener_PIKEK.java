package pi.lynx.widget.preferences;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import pi.lynx.chat.activity.IntroActivity;

final class updateListener_PIKEK
    implements android.content.DialogInterface.OnClickListener
{

    updateListener_PIKEK(update_PIKEK update_pikek, boolean getUpdate)
    {
        owner = update_pikek;
        getUpdate_PIKEK = getUpdate;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        if(getUpdate_PIKEK){
        	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://updates.example/get/?package=pi.lynx"));
        	IntroActivity.context_PIKEK.startActivity(intent);        	
        }
        dialoginterface.dismiss();
    }

    final update_PIKEK owner;
	private boolean getUpdate_PIKEK;

}
