package pi.lynx.widget.preferences;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.Preference;
import android.util.AttributeSet;

import com.kik.metrics.model.Metrics;

import kik.core.interfaces.IMetricsProvider;
import pi.lynx.R;
import pi.lynx.chat.activity.FragmentWrapperActivity;
import pi.lynx.chat.fragment.KikDialogFragment;
import pi.lynx.chat.fragment.KikScopedDialogFragment;

/** A preference whose click opens a dialog or another page; each click that both handle is logged. */
public abstract class KikModalPreference extends KikPreference implements Preference.OnPreferenceClickListener {
	final Metrics.SettingType setting;
	IMetricsProvider metricsProvider;

	public KikModalPreference(Context context, AttributeSet attrs, Metrics.SettingType setting) {
		super(context, attrs);
		this.setting = setting;
		setLayoutResource(R.layout.preference_layout_modal);
		ModalPreferenceMembersInjector.create(preference -> { }, () -> context.getApplicationContext()).injectMembers(this);
	}

	@Override
	public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
		super.setOnPreferenceClickListener(new ModalClickListener(this, listener));
	}

	/** The fragment that shows this preference (Preference.getFragment names a fragment class, so callers use this). */
	public KikScopedDialogFragment getDialogHost() {
		return FragmentWrapperActivity.fragment_PIKEK;
	}

	/** Shows a text in a dialog with an OK button. */
	final void showText(String title, int text, DialogInterface.OnClickListener ok) {
		KikDialogFragment.Builder builder = new KikDialogFragment.Builder(getDialogHost().getResources());
		builder.setTitle(title).setMessage(getContext().getString(text)).setCancelable(true).setPositiveButton("OK", ok);
		getDialogHost().showDialog(builder.build(), KikScopedDialogFragment.DialogScope.DialogScopeFragmentModal, title);
	}
}
