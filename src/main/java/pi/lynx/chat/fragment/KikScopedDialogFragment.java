package pi.lynx.chat.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceFragment;

import pi.lynx.R;
import pi.lynx.widget.preferences.theme_PIKEK;

public class KikScopedDialogFragment extends PreferenceFragment {

	public enum DialogScope { DialogScopeFragmentModal }

	public void openFragment(FragmentBundle bundle) {
		startActivity(bundle.getIntent(getActivity()));
	}

	/** Shows the dialog as this fragment's own. */
	public void showDialog(KikDialogFragment dialog, DialogScope scope, String tag) {
		dialog.show(getChildFragmentManager(), tag);
	}

	@Override
	public void onResume() {
		super.onResume();
		setTheme_PIKEK(false);
	}

	/**
	 * Applies the theme to the screen. With afterChange, a setting is about to be saved: the theme is
	 * applied once it has landed.
	 */
	public void setTheme_PIKEK(boolean afterChange) {
		if (afterChange) {
			new Handler(Looper.getMainLooper()).post(() -> setTheme_PIKEK(false));
			return;
		}
		Activity activity = getActivity();
		theme_PIKEK.setTopBar_PIKEK(activity.findViewById(R.id.top_bar));
		theme_PIKEK.tintBackButton_PIKEK(activity.findViewById(R.id.top_bar));
	}
}
