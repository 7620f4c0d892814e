/*
 * The chat screen for one group. The send button runs the typed text through
 * commands_PIKEK.command_PIKEK and sends the result to the group JID saved in settings. The
 * settings button hands its click to openSettings_PIKEK, and each resume applies the theme's chat
 * background.
 */
package pi.lynx.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.chat.messaging.Nothing_to_see_here;

import pi.lynx.R;
import pi.lynx.chat.KikApplication;
import pi.lynx.widget.preferences.commands_PIKEK;
import pi.lynx.widget.preferences.openSettings_PIKEK;
import pi.lynx.widget.preferences.prefs_PIKEK;
import pi.lynx.widget.preferences.theme_PIKEK;

/** The chat with one group, whose JID is the setting lynx.group. */
public class KikChatFragment extends KikScopedDialogFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_chat, container, false);
		EditText box = view.findViewById(R.id.message_box);
		view.findViewById(R.id.send_button).setOnClickListener(v -> send(box));
		view.findViewById(R.id.settings_button).setOnClickListener(new openSettings_PIKEK(this));
		return view;
	}

	/** Sends what the user typed, as the chat commands turn it; a null or empty result sends nothing. */
	private void send(EditText box) {
		// The JID is read on every send, so a changed lynx.group takes effect without reopening
		// the screen; the default JID is used when none is saved.
		String jid = prefs_PIKEK.getSP_PIKEK().getString("lynx.group", "1100000000000_g@groups.kik.com");
		try {
			String text = commands_PIKEK.command_PIKEK(box.getText().toString(), jid);
			if (text != null && !text.isEmpty()) Nothing_to_see_here.skids_go_home_and_take_rab_with_you(jid, text);
			box.setText("");
		} catch (Exception e) {
			KikApplication.showMessage(e.toString());
		}
	}

	@Override
	public void setTheme_PIKEK(boolean afterChange) {
		super.setTheme_PIKEK(afterChange);
		// With afterChange the superclass only posts a later call with false, which runs this
		// method again, so the background is applied on that call.
		if (afterChange) return;
		FrameLayout frame = getView().findViewById(R.id.chat_background);
		theme_PIKEK.setChatBackground_PIKEK(frame);
		// Opacity is set on the background that was just applied, and only when pikek.enablebg is
		// on.
		if (prefs_PIKEK.getBool_PIKEK("pikek.enablebg")) theme_PIKEK.setOpacity_PIKEK(frame.getBackground());
	}
}
