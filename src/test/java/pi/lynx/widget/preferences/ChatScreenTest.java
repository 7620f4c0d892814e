package pi.lynx.widget.preferences;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pi.lynx.R;
import pi.lynx.chat.activity.FragmentWrapperActivity;
import pi.lynx.chat.activity.IntroActivity;

/** What is typed into the chat screen, as it reaches the group through the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
	private Activity chat;

	@BeforeClass
	public static void server() throws Exception {
		Wire.startServer();
	}

	@Before
	public void openChat() {
		Activity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
		chat = Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void type(String text) {
		((EditText) chat.findViewById(R.id.message_box)).setText(text);
		chat.findViewById(R.id.send_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void customCommandsExpandAndAreManaged() throws Exception {
		try (Wire wire = new Wire()) {
			type("!addcom hi hello %s");
			assertEquals("Command was applied", ShadowToast.getTextOfLatestToast());
			type("hi bob");
			assertEquals("hello bob", wire.nextBody());
			type("!addcom two %s1 and %s2");
			type("two \"a b\" \"c\"");
			assertEquals("a b and c", wire.nextBody());
			type("two \"a\"");
			assertEquals("a and %s2", wire.nextBody());
			assertTrue(commands_PIKEK.isCommand_PIKEK("!addcom x y") && commands_PIKEK.isCommand_PIKEK("!c x"));
			type("!commands");
			String[] list = wire.nextBody().split("\n");
			assertEquals(java.util.Set.of("hi", "two"), java.util.Set.of(list[list.length - 2], list[list.length - 1]));
			type("!delcom hi");
			assertEquals("Command was deleted", ShadowToast.getTextOfLatestToast());
			type("!delcom nope");
			assertEquals("Command does not exist", ShadowToast.getTextOfLatestToast());
			type("!addcom !fonts x");
			assertEquals("Cannot add default command", ShadowToast.getTextOfLatestToast());
			type("!delall");
			assertTrue(chat.getSharedPreferences("CustomCommands", Context.MODE_PRIVATE).getAll().isEmpty());
			type("hi bob");
			assertEquals("hi bob", wire.nextBody());
		}
	}

	@Test
	public void stylesTurnTextAndDecryptBack() throws Exception {
		try (Wire wire = new Wire()) {
			java.util.Set<String> styled = new java.util.HashSet<String>();
			for (String style : new String[]{"a", "b", "e", "f", "g", "r", "z", "j", "w", "l", "3d", "c"}) {
				type("!" + style + " Hello 42");
				String body = wire.nextBody();
				assertFalse(style, body.contains("Hello") || body.startsWith("!"));
				styled.add(body);
			}
			assertEquals(12, styled.size());
			type("!b Hello 42");
			type("!d " + wire.nextBody());
			assertEquals("Hello 42", wire.nextBody());
			type("!e Hello 42");
			type("!d " + wire.nextBody());
			assertEquals("Hello 42", wire.nextBody());
		}
	}

	@Test
	public void helpIsSentAndGroupCommandsAreNot() throws Exception {
		try (Wire wire = new Wire()) {
			type("!comhelp");
			assertTrue(wire.nextBody().startsWith("To add or edit an existing command"));
			type("!kick x");
			type("!fonts");
			assertTrue(wire.nextBody().startsWith("Type text after these commands"));
		}
	}

	@Test
	public void opCommandsAnswerInTheGroup() throws Exception {
		try (SQLiteDatabase db = chat.openOrCreateDatabase("kikDatabase.db", Context.MODE_PRIVATE, null)) {
			ContentValues bob = new ContentValues();
			bob.put("jid", "bob_x1y@talk.kik.com");
			bob.put("username", "bob");
			db.insert("KIKcontactsTable", null, bob);
		}
		try (Wire wire = new Wire()) {
			type("!opall");
			assertEquals("All opped", wire.nextBody());
			assertEquals("!opall", wire.nextBody());
			type("!status");
			assertTrue(wire.nextBody().startsWith("EVERYONE\nLocks:"));
			wire.nextBody();
			type("!deopall");
			assertEquals("All deopped", wire.nextBody());
			wire.nextBody();
			type("!status");
			assertTrue(wire.nextBody().startsWith("Head Ops:\n\nPleb Ops:\n\nLocks:"));
			wire.nextBody();
			type("!addcom makeop !op %s");
			type("makeop bob");
			assertEquals("Opped bob", wire.nextBody());
			assertEquals("!op bob", wire.nextBody());
			type("makeop zed");
			assertEquals("Can't find zed", wire.nextBody());
			assertEquals(java.util.Map.of("bob_x1y@talk.kik.com", "op"), chat.getSharedPreferences("ops" + Wire.GROUP, Context.MODE_PRIVATE).getAll());
		}
	}
}
