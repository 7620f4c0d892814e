package pi.lynx.widget.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.kik.metrics.model.Metrics;

import pi.lynx.chat.activity.FragmentWrapperActivity;
import pi.lynx.chat.listeners.CheckedChangeListener;

public class themeCheck_PIKEK extends KikCheckBoxPreference {
	
	private CheckedChangeListener changeListener;

	public themeCheck_PIKEK(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.checkBoxPreferenceStyle);
	}
	
	public themeCheck_PIKEK(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle, Metrics.SettingType.ENTER_KEY_SEND);
	}
	
	public final void setListener(CheckedChangeListener listener){
		changeListener = listener;
	}
	
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		if (newValue instanceof Boolean){
			FragmentWrapperActivity.fragment_PIKEK.setTheme_PIKEK(true);
			if (changeListener != null){
				changeListener.onCheckedChanged(((Boolean) newValue).booleanValue());
			}
		}
		return true;
	}

}
