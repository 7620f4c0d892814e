package pi.lynx.widget.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.widget.ListView;

import pi.lynx.chat.fragment.KikScopedDialogFragment;

public class KikPreference extends Preference {

	public KikPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPreferenceClickListener(new NoOpPreferenceClickListener(this));
	}

	/** Tells the host fragment that the preference's modal is gone: its list is drawn anew. */
	public static void notifyDismissed(KikScopedDialogFragment host, Preference preference) {
		((ListView) host.getView().findViewById(android.R.id.list)).invalidateViews();
	}
}
