package pi.lynx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pi.lynx.chat.activity.FragmentWrapperActivity;
import pi.lynx.chat.activity.IntroActivity;
import pi.lynx.chat.fragment.KikChatFragment;
import pi.lynx.chat.fragment.PikekPreferences_PIKEK;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void launcherReachesChatWhoseSettingsButtonOpensSettings() {
		IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
		Intent chatIntent = shadowOf(intro).getNextStartedActivity();
		FragmentWrapperActivity chat = Robolectric.buildActivity(FragmentWrapperActivity.class, chatIntent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(FragmentWrapperActivity.fragment_PIKEK instanceof KikChatFragment);

		chat.findViewById(R.id.settings_button).performClick();
		Intent settingsIntent = shadowOf(chat).getNextStartedActivity();
		Robolectric.buildActivity(FragmentWrapperActivity.class, settingsIntent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		PreferenceFragment settings = FragmentWrapperActivity.fragment_PIKEK;
		assertTrue(settings instanceof PikekPreferences_PIKEK);
		for (String key : new String[]{"lynx.lde", "toast.detect", "games.bot", "lynx.antitime", "pikek.global", "pikek.typing",
				"pikek.savepc", "pikek.enablehex", "pikek.lighthex", "pikek.dividers", "pikek.enablebg", "pikek.receipts",
				"pikek.hex", "pikek.opacity", "pikek.background", "lynx.email", "night.autoreply_custom", "lynx.email.confirm",
				"pikek.update", "night.update", "lynx.copyright", "pikek.disclaimer"})
			assertNotNull(key, settings.findPreference(key));
	}
}
