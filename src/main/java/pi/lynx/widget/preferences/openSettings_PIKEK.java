/*
 * Opens the preferences fragment inside the chat fragment it was built with when the bound view is
 * clicked.
 */
package pi.lynx.widget.preferences;

import android.view.View;

import pi.lynx.chat.fragment.KikChatFragment;
import pi.lynx.chat.fragment.PikekPreferences_PIKEK;

public class openSettings_PIKEK implements View.OnClickListener {
	public openSettings_PIKEK(KikChatFragment fragment_PIKEK) {
		this.fragment_PIKEK = fragment_PIKEK;
	}

	@Override
	public final void onClick(View v) {
		fragment_PIKEK.openFragment(new PikekPreferences_PIKEK.FragmentBundle_PIKEK());
	}
	private KikChatFragment fragment_PIKEK;
}
