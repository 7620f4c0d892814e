/*
 * Holds one line-based socket connection to the server named in settings. connect starts a thread
 * that opens the socket and reads lines until the stream ends, storing each sender as a contact
 * and passing every line to the reply handlers. Outgoing stanzas go through send, which queues
 * writes on one background thread and writes only while a socket is set. escape keeps text from
 * breaking a stanza's markup or its one-line framing.
 */
package pi.lynx.net.communicator;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kik.core.net.requests.EmailRequest;
import pi.lynx.widget.preferences.Getuname;
import pi.lynx.widget.preferences.cusgpic;
import pi.lynx.widget.preferences.delgpic;
import pi.lynx.widget.preferences.ggtopkek;
import pi.lynx.widget.preferences.nrz;
import pi.lynx.widget.preferences.otoast;
import pi.lynx.widget.preferences.prefs_PIKEK;
import pi.lynx.widget.preferences.tstampsuck;

/** The connection to the chat server: one stanza a line, each way. */
public class Communicator {

	/** The open connection; null while not connected. */
	public static volatile Socket net_PIKEK;
	private static Writer out;
	/**
	 * A single thread means stanzas are written whole and in the order that send was called.
	 */
	private static final ExecutorService sender = Executors.newSingleThreadExecutor();

	/** Creates the contacts table, then connects to the server that the settings lynx.host and lynx.port name. */
	public static void connect(Context context) {
		// try-with-resources closes the database as soon as the table exists.
		try (SQLiteDatabase db = database(context)) {
			db.execSQL("CREATE TABLE IF NOT EXISTS KIKcontactsTable (_id INTEGER PRIMARY KEY, jid TEXT UNIQUE, display_name TEXT, photo_url TEXT, username TEXT)");
		}
		final String host = prefs_PIKEK.getSP_PIKEK().getString("lynx.host", "127.0.0.1");
		// The port is stored as text, and a non-numeric value throws NumberFormatException on the
		// calling thread before any socket opens.
		final int port = Integer.parseInt(prefs_PIKEK.getSP_PIKEK().getString("lynx.port", "5222"));
		// Closing the previous socket makes its reader's readLine fail and end that thread, and
		// clearing the field stops sends until the new socket is up.
		closeOld();
		new Thread(() -> {
			try {
				Socket socket = new Socket(host, port);
				out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
				// out is assigned before the volatile net_PIKEK, so any send that sees this socket
				// also sees its writer.
				net_PIKEK = socket;
				read(socket, context);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}, "communicator").start();
	}

	private static void closeOld() {
		Socket old = net_PIKEK;
		net_PIKEK = null;
		try {
			if (old != null) old.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void read(Socket socket, Context context) throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		String xml;
		while ((xml = in.readLine()) != null) {
			try {
				if (xml.contains("from=\"")) storeContact(context, xml);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			nrz.send(xml);
			otoast.reply(xml);
			cusgpic.reply(xml);
			delgpic.reply(xml);
			tstampsuck.reply(xml);
			ggtopkek.reply(xml);
		}
		// The field is cleared only if no newer connection has replaced this one in the meantime.
		if (net_PIKEK == socket) net_PIKEK = null;
	}

	private static void storeContact(Context context, String xml) {
		ContentValues values = new ContentValues();
		// The JID is the text between the first from=" and the next quote; for example, from="x@y"
		// gives x@y.
		values.put("jid", xml.split("from=\"")[1].split("\"")[0]);
		values.put("username", new Getuname().getUsername(xml));
		try (SQLiteDatabase db = database(context)) {
			// CONFLICT_IGNORE with the UNIQUE jid column keeps the first row for each sender and
			// skips later inserts.
			db.insertWithOnConflict("KIKcontactsTable", null, values, SQLiteDatabase.CONFLICT_IGNORE);
		}
	}

	private static SQLiteDatabase database(Context context) {
		return context.openOrCreateDatabase("kikDatabase.db", Context.MODE_PRIVATE, null);
	}

	/** Sends a stanza off the main thread; dropped while not connected. */
	public static void send(final String stanza) {
		sender.execute(() -> {
			try {
				// This is checked on the sender thread, so a stanza queued before the connection
				// is up is dropped rather than held.
				if (net_PIKEK != null) {
					out.write(stanza + "\n");
					out.flush();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}

	public void send(EmailRequest request) {
		// This instance form serves callers that hold a Communicator; it only forwards the
		// request's stanza to the static send.
		send(request.getStanza());
	}

	/** Escapes text for an attribute or element, newlines included, so that a stanza stays one line. */
	public static String escape(String text) {
		// The & is replaced first so that the ampersands added by later replacements are not
		// escaped twice; for example, a<b becomes a&lt;b.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("\n", "&#10;");
	}
}
