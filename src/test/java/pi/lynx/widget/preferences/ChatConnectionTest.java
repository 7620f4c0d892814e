package pi.lynx.widget.preferences;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The incoming handlers, each fed by a second client of the running chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatConnectionTest {

	@BeforeClass
	public static void server() throws Exception {
		Wire.startServer();
	}

	private static void on(String key) {
		prefs_PIKEK.getSP_PIKEK().edit().putBoolean(key, true).commit();
	}

	private static String receipt(String from) {
		return "<message type=\"receipt\" from=\"" + from + "@talk.kik.com\" id=\"r\"><receipt type=\"read\"/></message>";
	}

	@Test
	public void readReceiptShowsOncePerUser() throws Exception {
		on("lynx.lde");
		try (Wire wire = new Wire()) {
			wire.send(receipt("rita_a1b"));
			wire.send(receipt("rita_a1b"));
			wire.send(receipt("sven_a1b"));
			Wire.awaitToast("R\u2713 - @sven");
			assertTrue(ShadowToast.showedToast("R\u2713 - @rita"));
			assertEquals(2, ShadowToast.shownToastCount());
		}
	}

	@Test
	public void detectionTellsAndroidFromIos() throws Exception {
		on("toast.detect");
		try (Wire wire = new Wire()) {
			wire.send(Wire.group("dana_a1b@talk.kik.com", "", "<body>hi</body>"));
			wire.send("<message type=\"groupchat\" from=\"ezra_a1b@talk.kik.com\" to=\"" + Wire.GROUP + "\" id=\"i\" xmlns=\"jabber:client\"><g jid=\""
					+ Wire.GROUP + "\"/><body>hi</body></message>");
			Wire.awaitToast("@ezra is using an iOS device!");
			assertTrue(ShadowToast.showedToast("@dana is using an Android device!"));
		}
	}

	@Test
	public void guessGameAddsAndDeletesPictures() throws Exception {
		on("games.bot");
		try (Wire wire = new Wire()) {
			wire.send(Wire.group("finn_a1b@talk.kik.com", "", "<body>!addpic Cat</body>"));
			assertEquals("Please send the image you want to add to the guess game", wire.nextBody());
			wire.send(Wire.group("finn_a1b@talk.kik.com", "", "<body></body><preview>QUJD</preview>"));
			assertEquals("Image cat was added to the guess game.", wire.nextBody());
			assertEquals("QUJD", ggtopkek.picz.get(ggtopkek.picname.indexOf("cat")));
			wire.send(Wire.group("finn_a1b@talk.kik.com", "", "<body>!delpic cat</body>"));
			assertEquals("Image cat was removed from the guess game.", wire.nextBody());
			wire.send(Wire.group("finn_a1b@talk.kik.com", "", "<body>!delpic dog</body>"));
			assertEquals("Error. Image with the name dog does not exist.", wire.nextBody());
			assertFalse(ggtopkek.picname.contains("cat"));
		}
	}

	@Test
	public void oldTimestampBansItsSender() throws Exception {
		on("lynx.antitime");
		try (Wire wire = new Wire()) {
			wire.send(Wire.group("gabe_a1b@talk.kik.com", " timestamp=\"" + System.currentTimeMillis() + "\"", "<body>now</body>"));
			wire.send(Wire.group("hugo_a1b@talk.kik.com", " timestamp=\"" + (System.currentTimeMillis() - 2 * 86400000L) + "\"", "<body>old</body>"));
			String ban = wire.next();
			assertTrue(ban, ban.startsWith("<iq type=\"set\"") && ban.contains("<g jid=\"" + Wire.GROUP + "\"><b>hugo_a1b@talk.kik.com</b>"));
			String message = wire.next();
			assertTrue(message, message.contains("type=\"chat\" to=\"hugo_a1b@talk.kik.com\""));
			assertTrue(message.contains("<body>You have been banned for using modded timestamps.</body>"));
		}
	}

	@Test
	public void switchedOffHandlersStaySilent() throws Exception {
		try (Wire wire = new Wire()) {
			wire.send(receipt("ivan_a1b"));
			wire.send(Wire.group("jade_a1b@talk.kik.com", " timestamp=\"1\"", "<body>!addpic dog</body>"));
			wire.send(Wire.group("lena_a1b@talk.kik.com", "", "<body>last</body>"));
			Wire.await(() -> Wire.username("lena_a1b@talk.kik.com") != null);
			on("games.bot");
			wire.send(Wire.group("kurt_a1b@talk.kik.com", "", "<body>!delpic nothing</body>"));
			assertEquals("Error. Image with the name nothing does not exist.", wire.nextBody());
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(0, ShadowToast.shownToastCount());
			assertNotEquals("dog", cusgpic.pname);
		}
	}
}
