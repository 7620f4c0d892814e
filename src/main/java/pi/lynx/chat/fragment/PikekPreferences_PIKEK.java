/*
 * The settings page is a SettingsFragment that loads its entries from the pikek_preferences XML.
 * Its nested FragmentBundle_PIKEK builds the Intent that opens it.
 */
package pi.lynx.chat.fragment;

import android.os.Bundle;

import pi.lynx.R;
import pi.lynx.chat.fragment.settings.SettingsFragment;

/** The settings screen. */
public class PikekPreferences_PIKEK extends SettingsFragment {

	public static class FragmentBundle_PIKEK extends FragmentBundle {
		public FragmentBundle_PIKEK() {
			super(PikekPreferences_PIKEK.class);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.pikek_preferences);
	}
}
