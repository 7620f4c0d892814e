package pi.lynx.widget.preferences;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import pi.lynx.net.communicator.Communicator;

/** A second client of the chat server's stand-in (stubs/ChatServer.java), which it starts once. */
final class Wire implements AutoCloseable {
	static final String GROUP = "1100000000000_g@groups.kik.com";
	private static Process server;
	private final Socket socket;
	private final PrintWriter out;
	private final BufferedReader in;

	static synchronized void startServer() throws Exception {
		if (server != null) return;
		server = new ProcessBuilder("java", "stubs/ChatServer.java", "5222").redirectErrorStream(true)
				.redirectOutput(new File("target/chat-server.log")).start();
		Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
		for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(100)) {
			try (Socket probe = new Socket("127.0.0.1", 5222)) {
				return;
			} catch (Exception e) {
				// not listening yet
			}
		}
		fail("the chat server did not start");
	}

	/** Connects once the app is connected, and returns when the app has heard this client (its sender is stored). */
	Wire() throws Exception {
		await(() -> Communicator.net_PIKEK != null);
		socket = new Socket("127.0.0.1", 5222);
		socket.setSoTimeout(10000);
		out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
		in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		send("<message type=\"chat\" from=\"probe_a1b@talk.kik.com\" id=\"p\"><body>ping</body></message>");
		await(() -> "probe".equals(username("probe_a1b@talk.kik.com")));
	}

	static String username(String jid) {
		try (SQLiteDatabase db = prefs_PIKEK.getContext_PIKEK().openOrCreateDatabase("kikDatabase.db", 0, null);
				Cursor c = db.rawQuery("SELECT username FROM KIKcontactsTable WHERE jid = ?", new String[]{jid})) {
			return c.moveToFirst() ? c.getString(0) : null;
		}
	}

	void send(String line) {
		out.println(line);
	}

	static String group(String from, String extra, String inside) {
		return "<message type=\"groupchat\" from=\"" + from + "\" to=\"" + GROUP + "\" id=\"i\"" + extra + "><g jid=\"" + GROUP
				+ "\" xmlns=\"kik:groups\"/>" + inside + "</message>";
	}

	/** The next line that the app sent. */
	String next() throws Exception {
		return in.readLine();
	}

	/** The body of the next message that the app sent. */
	String nextBody() throws Exception {
		String line = next();
		assertTrue(line, line.contains("<body>"));
		return line.split("<body>")[1].split("</body>")[0].replace("&#10;", "\n").replace("&quot;", "\"");
	}

	/** Waits for a toast with the text, showing the main thread's posts. */
	static void awaitToast(String text) throws Exception {
		await(() -> {
			shadowOf(Looper.getMainLooper()).idle();
			return ShadowToast.showedToast(text);
		});
	}

	static void await(java.util.function.BooleanSupplier condition) throws Exception {
		for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
		}
	}

	@Override
	public void close() throws Exception {
		socket.close();
	}
}
