package pi.lynx.widget.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.kik.metrics.model.Metrics;

import pi.lynx.net.communicator.Communicator;

/** Sends a confirmation email to the address saved on the settings screen (lynx.email). */
public class EmailPreference extends KikModalPreference {
	final Communicator communicator = new Communicator();

	public EmailPreference(Context context, AttributeSet attrs) {
		super(context, attrs, Metrics.SettingType.EMAIL_CONFIRMATION);
		setOnPreferenceClickListener(new EmailClickListener(this));
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		return true;
	}
}
