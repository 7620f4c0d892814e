/*
 * A settings entry tagged DISCLAIMER. Its click shows the disclaimer_LYNX text in a dialog whose
 * OK button goes to disclaimerListener_PIKEK, and the click is reported as handled.
 */
package pi.lynx.widget.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.kik.metrics.model.Metrics;

import pi.lynx.R;

public class disclaimer_PIKEK extends KikModalPreference {

	public disclaimer_PIKEK(Context context, AttributeSet attrs) {
		super(context, attrs, Metrics.SettingType.DISCLAIMER);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		showText("Disclaimer", R.string.disclaimer_LYNX, new disclaimerListener_PIKEK(this));
		return true;
	}
}
