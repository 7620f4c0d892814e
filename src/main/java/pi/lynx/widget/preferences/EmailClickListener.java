/*
 * Handles clicks on EmailPreference by reading the saved lynx.email address and keeping it in a
 * Confirmation. It then shows a cancelable dialog whose Send and Cancel buttons go to
 * SendClickListener and CancelClickListener. Those listeners reach back through this object for
 * the address and the preference.
 */
package pi.lynx.widget.preferences;

import android.preference.Preference;

import pi.lynx.chat.fragment.KikDialogFragment;
import pi.lynx.chat.fragment.KikScopedDialogFragment;

/** Asks whether to send a confirmation email to the saved address. */
final class EmailClickListener implements Preference.OnPreferenceClickListener {
	final EmailPreference emailPreference;
	Confirmation confirmation;

	EmailClickListener(final EmailPreference emailPreference) {
		this.emailPreference = emailPreference;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		// A new Confirmation is made on each click, so the dialog uses the address saved at that
		// moment.
		confirmation = new Confirmation(prefs_PIKEK.getString_PIKEK("lynx.email"));
		KikDialogFragment.Builder builder = new KikDialogFragment.Builder(emailPreference.getDialogHost().getResources());
		builder.setTitle("Email").setMessage("Send a confirmation email to " + confirmation.email + "?").setCancelable(true)
				.setPositiveButton("Send", new SendClickListener(this)).setNegativeButton("Cancel", new CancelClickListener(this));
		emailPreference.getDialogHost().showDialog(builder.build(), KikScopedDialogFragment.DialogScope.DialogScopeFragmentModal, "email");
		return true;
	}

	/** The address that the email goes to. */
	static final class Confirmation {
		final String email;

		Confirmation(String email) {
			this.email = email;
		}
	}
}
