package pi.lynx.widget.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.kik.metrics.model.Metrics;

import pi.lynx.chat.fragment.KikDialogFragment;
import pi.lynx.chat.fragment.KikScopedDialogFragment;

public class update_PIKEK extends KikModalPreference {
	
	public static final String CURRENT_VERSION_PIKEK = "6";

	public update_PIKEK(Context context, AttributeSet attrs) {
		super(context, attrs, Metrics.SettingType.LICENSES);
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		KikDialogFragment.Builder builder = new KikDialogFragment.Builder(getDialogHost().getResources());
		boolean send = false;
		String msg = "OK";
		String dlMsg = "";
		String version = url_PIKEK.getContent_PIKEK("http://pastebin.com/raw.php?i=uwWSuWvg");
		if (version.equals(url_PIKEK.ERROR_MESSAGE)){
			dlMsg = "There was an error. If there is an update, the newest download will be available at the below link.\n\nhttp://updates.example";
		}else if (!version.equals(CURRENT_VERSION_PIKEK)){
			dlMsg = "There is an update avaialble!";
			msg = "GET UPDATE";
			send = true;
		}else{
			dlMsg = "There is no update available.";
		}
		builder.setMessage(dlMsg).setTitle("Check for Update").setCancelable(true).setPositiveButton(msg, new updateListener_PIKEK(this, send)).setDismissCallback(new updatePop_PIKEK(this, preference));
		getDialogHost().showDialog(builder.build(), KikScopedDialogFragment.DialogScope.DialogScopeFragmentModal, "about");
		return true;
	}
}
