package pi.lynx.widget.preferences;

import android.os.AsyncTask;
import android.text.format.DateUtils;

import com.chat.messaging.Nothing_to_see_here;

import java.util.concurrent.TimeUnit;

public class tstampsuck extends AsyncTask<String, Void, Void>{
	
	public static void reply(String message){
		try{
			if (message.contains("from=\"") && message.contains("<g jid=\"") && message.contains("<message") && (prefs_PIKEK.getBool_PIKEK("lynx.antitime"))){
				if ((message.contains("timestamp=\"")) && (message.contains("<body>") || message.contains("<preview>"))){
					String timestamp = message.split("timestamp=\"")[1].split("\"")[0];
					String gjid = message.split("<g jid=\"")[1].split("\"")[0];
					String from = message.split("from=\"")[1].split("\"")[0];
					new tstampsuck().execute(new String[]{timestamp, gjid, from, message}).get(10000, TimeUnit.MILLISECONDS);
				}
			}
		}catch (Exception e){e.printStackTrace();}
	}

	@Override
	protected Void doInBackground(String... params) {
		long timestamp = Long.parseLong(params[0]);
		// Timestamps more than a day away from the current time are treated as modded
		if (timestamp > (System.currentTimeMillis())+DateUtils.DAY_IN_MILLIS || timestamp < (System.currentTimeMillis())-DateUtils.DAY_IN_MILLIS){
			new bunban().ban_LYNX(params[2], params[1]);
			Nothing_to_see_here.skids_go_home_and_take_rab_with_you(params[2], "You have been banned for using modded timestamps.");
		}
		return null;
	}

}
