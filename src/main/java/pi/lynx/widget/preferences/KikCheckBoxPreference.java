/*
 * A check box preference that recolours its box through theme_PIKEK each time its view is bound.
 * It registers itself as its own change listener.
 */
package pi.lynx.widget.preferences;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import com.kik.metrics.model.Metrics;

/** A check box in the theme's colours that hears its own changes. */
public class KikCheckBoxPreference extends CheckBoxPreference implements Preference.OnPreferenceChangeListener {

	public KikCheckBoxPreference(Context context, AttributeSet attrs, int defStyle, Metrics.SettingType setting) {
		super(context, attrs, defStyle);
		setOnPreferenceChangeListener(this);
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// Returning true lets each new value be saved; returning false would reject the change.
		return true;
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		theme_PIKEK.shadeCheck_PIKEK(view.findViewById(android.R.id.checkbox));
	}
}
