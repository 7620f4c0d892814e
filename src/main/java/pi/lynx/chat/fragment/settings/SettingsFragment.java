/*
 * A base for settings pages that keeps its preferences in the KikPreferences file and saves
 * per-chat settings when its activity finishes. It also adds the theme's divider to the list.
 */
package pi.lynx.chat.fragment.settings;

import android.os.Bundle;

import pi.lynx.chat.fragment.KikScopedDialogFragment;
import pi.lynx.widget.preferences.perChat_PIKEK;
import pi.lynx.widget.preferences.theme_PIKEK;

/** A settings screen: its preferences are stored in KikPreferences. */
public class SettingsFragment extends KikScopedDialogFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before any preferences are added, which is why PikekPreferences_PIKEK
		// calls super.onCreate first.
		getPreferenceManager().setSharedPreferencesName("KikPreferences");
	}

	@Override
	public void onPause() {
		super.onPause();
		// Checking isFinishing saves only when the screen is leaving, not on every pause.
		if (getActivity().isFinishing()) beforeLeave();
	}

	public void beforeLeave() {
		perChat_PIKEK.savePerChatSettings_PIKEK();
	}

	@Override
	public void setTheme_PIKEK(boolean afterChange) {
		super.setTheme_PIKEK(afterChange);
		if (!afterChange) theme_PIKEK.setDivider_PIKEK(getView().findViewById(android.R.id.list));
	}
}
