package pi.lynx.widget.preferences;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import pi.lynx.R;
import pi.lynx.chat.activity.FragmentWrapperActivity;
import pi.lynx.chat.activity.IntroActivity;
import pi.lynx.chat.fragment.PikekPreferences_PIKEK;

/** The settings screen's preferences and their dialogs, tapped as a user would. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
	private Activity intro;
	private Activity screen;
	private PreferenceFragment settings;

	@BeforeClass
	public static void server() throws Exception {
		Wire.startServer();
	}

	@Before
	public void openSettings() {
		intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
		screen = Robolectric.buildActivity(FragmentWrapperActivity.class,
				new PikekPreferences_PIKEK.FragmentBundle_PIKEK().getIntent(intro)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		settings = FragmentWrapperActivity.fragment_PIKEK;
	}

	/** Taps the preference and returns the dialog that it shows. */
	private AlertDialog tap(String key) {
		Preference preference = settings.findPreference(key);
		preference.performClick(settings.getPreferenceScreen());
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void customAutoReplyKeepsItsTextWithinLimit() {
		AlertDialog dialog = tap("night.autoreply_custom");
		EditText text = dialog.findViewById(R.id.cARH_NIGHT);
		assertEquals("AUTO REPLIED", text.getText().toString());
		text.setText("Back soon");
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Auto Reply was successfully set.", ShadowToast.getTextOfLatestToast());
		dialog = tap("night.autoreply_custom");
		((EditText) dialog.findViewById(R.id.cARH_NIGHT)).setText("x".repeat(2049));
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Auto Reply is too long! Please trim it down.", ShadowToast.getTextOfLatestToast());
		assertEquals("Back soon", prefs_PIKEK.getString_PIKEK("night.autoreply_custom"));
	}

	@Test
	public void updateCheckShowsErrorAndGetUpdateOpensPage() throws Exception {
		AlertDialog dialog = tap("pikek.update");
		assertTrue(message(dialog).startsWith("There was an error."));
		new updateListener_PIKEK(null, true).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("http://updates.example/get/?package=pi.lynx", shadowOf(intro).getNextStartedActivity().getDataString());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = "7\n".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			assertEquals("7", url_PIKEK.getContent_PIKEK("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void updatePageOpensWithVersion() {
		tap("night.update");
		assertEquals("http://updates.example/get/?package=pi.lynx&version=6", shadowOf(screen).getNextStartedActivity().getDataString());
	}

	@Test
	public void copyrightAndDisclaimerShowTheirTextUntilOk() {
		String[][] cases = {{"lynx.copyright", "" + R.string.copyright_LYNX}, {"pikek.disclaimer", "" + R.string.disclaimer_LYNX}};
		for (String[] c : cases) {
			AlertDialog dialog = tap(c[0]);
			assertEquals(RuntimeEnvironment.getApplication().getString(Integer.parseInt(c[1])), message(dialog));
			press(dialog, DialogInterface.BUTTON_POSITIVE);
			assertFalse(dialog.isShowing());
		}
		assertTrue(ShadowLog.getLogsForTag("Metrics").isEmpty());
	}

	@Test
	public void emailIsSentToSavedAddressOnlyOnSend() throws Exception {
		try (Wire wire = new Wire()) {
			prefs_PIKEK.getSP_PIKEK().edit().putString("lynx.email", "no@example.com").commit();
			AlertDialog dialog = tap("lynx.email.confirm");
			assertEquals("Send a confirmation email to no@example.com?", message(dialog));
			press(dialog, DialogInterface.BUTTON_NEGATIVE);
			assertFalse(dialog.isShowing());
			prefs_PIKEK.getSP_PIKEK().edit().putString("lynx.email", "yes@example.com").commit();
			press(tap("lynx.email.confirm"), DialogInterface.BUTTON_POSITIVE);
			String request = wire.next();
			assertTrue(request, request.startsWith("<iq type=\"set\"") && request.contains("<email>yes@example.com</email>"));
			assertEquals(screen.getString(R.string.email_sent), ShadowToast.getTextOfLatestToast());
			assertTrue(ShadowLog.getLogsForTag("Metrics").get(0).msg.startsWith("SETTING_USED null null {s=6}"));
		}
	}

	@Test
	public void modalClickIsLoggedOnlyWhenBothHandleIt() {
		Preference copyright = settings.findPreference("lynx.copyright");
		copyright.setOnPreferenceClickListener(p -> true);
		tap("lynx.copyright");
		assertTrue(ShadowLog.getLogsForTag("Metrics").get(0).msg.startsWith("SETTING_USED null null {s=4}"));
	}
}
