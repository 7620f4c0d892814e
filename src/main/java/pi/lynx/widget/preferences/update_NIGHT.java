package pi.lynx.widget.preferences;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

import com.kik.metrics.model.Metrics;

import pi.lynx.R;
import pi.lynx.chat.fragment.KikScopedDialogFragment;
import pi.lynx.chat.fragment.settings.SettingsFragment;
import pi.lynx.util.AppInfoHelper;

public class update_NIGHT extends KikModalPreference {

	public update_NIGHT(Context context, AttributeSet attrs) {
		super(context, attrs, Metrics.SettingType.PRIVACY_POLICY);
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		KikScopedDialogFragment host = getDialogHost();
		if (host instanceof SettingsFragment){
			((SettingsFragment) host).beforeLeave();
		}    
		String version = new AppInfoHelper(getDialogHost().getActivity()).getVersionName();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getDialogHost().getResources().getString(R.string.update_LYNX,version)));
		host.getActivity().startActivity(intent);
		return true;
	}

}
