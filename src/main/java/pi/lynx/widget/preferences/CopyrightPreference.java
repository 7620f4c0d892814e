package pi.lynx.widget.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.kik.metrics.model.Metrics;

import pi.lynx.R;

public class CopyrightPreference extends KikModalPreference {

	public CopyrightPreference(Context context, AttributeSet attrs) {
		super(context, attrs, Metrics.SettingType.COPYRIGHT);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		showText("Copyright", R.string.copyright_LYNX, new CopyrightDismissListener(this));
		// Returning true marks the click as handled.
		return true;
	}
}
