/*
 * Preference click listener that holds a preference reference but declines every click.
 */
package pi.lynx.widget.preferences;

import android.preference.Preference;

final class NoOpPreferenceClickListener implements Preference.OnPreferenceClickListener {
	final KikPreference preference;

	NoOpPreferenceClickListener(final KikPreference preference) { this.preference = preference; }

	@Override
	public final boolean onPreferenceClick(final Preference preference) { return (false); }
}
