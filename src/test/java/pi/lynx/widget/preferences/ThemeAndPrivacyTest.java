package pi.lynx.widget.preferences;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import pi.lynx.R;
import pi.lynx.chat.activity.FragmentWrapperActivity;
import pi.lynx.chat.activity.IntroActivity;
import pi.lynx.chat.fragment.PikekPreferences_PIKEK;
import pi.lynx.chat.fragment.settings.SettingsFragment;

/** Theme switches and colours, and the per-chat privacy settings with their team checks. */
@RunWith(RobolectricTestRunner.class)
public class ThemeAndPrivacyTest {
	private static final int THEME_ATTR = 0xFF5B3F8C;
	private static final int FALLBACK = 0xFF0099D4;

	private final SharedPreferences sp = prefs_PIKEK.getSP_PIKEK();

	private Activity open(boolean settings) {
		Activity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
		Activity screen = Robolectric.buildActivity(FragmentWrapperActivity.class, settings
				? new PikekPreferences_PIKEK.FragmentBundle_PIKEK().getIntent(intro) : shadowOf(intro).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	private static void tapSwitch(String key) {
		PreferenceFragment settings = FragmentWrapperActivity.fragment_PIKEK;
		settings.findPreference(key).performClick(settings.getPreferenceScreen());
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int topBar(Activity screen) {
		return ((ColorDrawable) screen.findViewById(R.id.top_bar).getBackground()).getColor();
	}

	/** Whether the back arrow, drawn as the top bar draws it, differs from what is around it. */
	private static boolean backArrowShows(Activity screen) {
		View bar = screen.findViewById(R.id.top_bar), back = screen.findViewById(R.id.back_button_image);
		Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
		bar.draw(new Canvas(drawn));
		int x = back.getLeft(), y = back.getTop(), size = back.getWidth();
		return drawn.getPixel(x + size * 5 / 8, y + size / 2) != drawn.getPixel(x + 2, y + 2);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void themeSwitchRecoloursTheOpenScreen() {
		Activity screen = open(true);
		assertEquals(THEME_ATTR, topBar(screen));
		assertTrue(backArrowShows(screen));
		sp.edit().putString("pikek.hex", "#FF0000").commit();
		tapSwitch("pikek.enablehex");
		assertEquals(0xFFFF0000, topBar(screen));
		assertTrue(backArrowShows(screen));
		sp.edit().putString("pikek.hex", "red-ish").commit();
		tapSwitch("pikek.lighthex");
		assertEquals(FALLBACK, topBar(screen));
		tapSwitch("pikek.enablehex");
		assertEquals(THEME_ATTR, topBar(screen));
	}

	@Test
	public void dividersHideAndBackgroundTakesOpacityOrTurnsOff() {
		Activity screen = open(true);
		ListView list = screen.findViewById(android.R.id.list);
		assertEquals(1, list.getDividerHeight());
		tapSwitch("pikek.dividers");
		assertEquals(0, list.getDividerHeight());

		sp.edit().putBoolean("pikek.enablebg", true).putString("pikek.background", "src/main/res/drawable/back_button.png")
				.putString("pikek.opacity", "50").commit();
		assertEquals(128, open(false).findViewById(R.id.chat_background).getBackground().getAlpha());

		sp.edit().putBoolean("pikek.enablebg", true).putString("pikek.background", "/no/such/file.png").commit();
		open(false);
		assertFalse(sp.getBoolean("pikek.enablebg", true));
	}

	/** The filter of the picture that the drawable draws now. */
	private static ColorFilter shown(Drawable drawable) {
		while (drawable instanceof DrawableContainer) drawable = drawable.getCurrent();
		return drawable.getColorFilter();
	}

	@Test
	public void checkBoxAndImageTakeEachStatesColour() {
		open(true);
		CheckBox check = new CheckBox(FragmentWrapperActivity.context_PIKEK);
		theme_PIKEK.shadeCheck_PIKEK(check);
		Drawable button = check.getButtonDrawable();
		assertTrue(button instanceof stateListDrawable_PIKEK);
		assertEquals(new PorterDuffColorFilter(THEME_ATTR, PorterDuff.Mode.SRC_ATOP), shown(button));
		button.setState(new int[]{android.R.attr.state_pressed});
		assertEquals(new PorterDuffColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP), shown(button));
		button.setState(new int[]{});
		assertEquals(new PorterDuffColorFilter(THEME_ATTR, PorterDuff.Mode.SRC_ATOP), shown(button));

		imageView_PIKEK image = new imageView_PIKEK(FragmentWrapperActivity.context_PIKEK, null);
		theme_PIKEK.setHighlight_PIKEK(image);
		assertEquals(new PorterDuffColorFilter(THEME_ATTR, PorterDuff.Mode.SRC_ATOP), image.getColorFilter());
		image.setPressed(true);
		assertEquals(new PorterDuffColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP), image.getColorFilter());
	}

	@Test
	public void receiptsCycleAndTeamAlwaysSees() {
		String jid = "zoe_a1b@talk.kik.com";
		String[] cycle = {"Delivered", "Stealth", "Normal"};
		boolean[][] readDelivered = {{false, true}, {false, false}, {true, true}};
		for (int i = 0; i < 3; i++) {
			perChat_PIKEK.changeReceipt_PIKEK(jid);
			assertEquals(cycle[i], perChat_PIKEK.getReceiptString_PIKEK(jid));
			assertEquals(readDelivered[i][0], perChat_PIKEK.getRead_PIKEK(jid));
			assertEquals(readDelivered[i][1], perChat_PIKEK.getDelivered_PIKEK(jid));
		}
		perChat_PIKEK.changeReceipt_PIKEK(jid);
		perChat_PIKEK.changeReceipt_PIKEK(jid);
		sp.edit().putBoolean("pikek.global", true).putString("pikek.receipts", "Normal").commit();
		assertTrue(perChat_PIKEK.getRead_PIKEK(jid));
		sp.edit().putBoolean("pikek.global", false).commit();

		assertTrue(perChat_PIKEK.getRead_PIKEK("sample_member@talk.kik.com"));
		ContentValues dev = new ContentValues();
		dev.put("jid", jid);
		dev.put("username", "zoe");
		prefs_PIKEK.getContext_PIKEK().openOrCreateDatabase("kikDatabase.db", 0, null).insert("KIKcontactsTable", null, dev);
		opClassDealingWithOps.check("!adddev zoe", Wire.GROUP);
		assertTrue(perChat_PIKEK.getRead_PIKEK(jid));
		assertTrue(perChat_PIKEK.getDelivered_PIKEK(jid));
	}

	@Test
	public void typingListTogglesWholeNames() {
		perChat_PIKEK.changeTyping_PIKEK("bob");
		assertTrue(perChat_PIKEK.getTypingForCheckBox_PIKEK("bo"));
		perChat_PIKEK.changeTyping_PIKEK("bo");
		perChat_PIKEK.changeTyping_PIKEK("bob");
		assertFalse(perChat_PIKEK.getTyping_PIKEK("bo"));
		assertTrue(perChat_PIKEK.getTyping_PIKEK("bob"));
	}

	@Test
	public void leavingSettingsKeepsPerChatOnlyWithSavepc() {
		Activity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
		ActivityController<FragmentWrapperActivity> settings = Robolectric.buildActivity(FragmentWrapperActivity.class,
				new PikekPreferences_PIKEK.FragmentBundle_PIKEK().getIntent(intro)).setup();
		shadowOf(Looper.getMainLooper()).idle();
		perChat_PIKEK.changeReceipt_PIKEK("yan_a1b@talk.kik.com");
		sp.edit().putBoolean("pikek.savepc", true).commit();
		((SettingsFragment) FragmentWrapperActivity.fragment_PIKEK).beforeLeave();
		assertEquals("Delivered", perChat_PIKEK.getReceiptString_PIKEK("yan_a1b@talk.kik.com"));
		sp.edit().putBoolean("pikek.savepc", false).commit();
		settings.get().finish();
		settings.pause();
		assertEquals("Normal", perChat_PIKEK.getReceiptString_PIKEK("yan_a1b@talk.kik.com"));
	}
}
