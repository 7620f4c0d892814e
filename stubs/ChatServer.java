/*
 * Stand-in for the chat server, which can't be had here. It is not the real service: it keeps no
 * accounts, groups or history. It relays each line (one stanza) that a client sends to every other
 * connected client, and prints it.
 *
 * Run: java stubs/ChatServer.java [port]   (port 5222 when none is given)
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatServer {
	private static final List<Writer> clients = new CopyOnWriteArrayList<>();

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 5222;
		try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
			System.out.println("chat server on port " + port);
			while (true) {
				Socket socket = server.accept();
				Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
				clients.add(out);
				new Thread(() -> relay(socket, out)).start();
			}
		}
	}

	private static void relay(Socket socket, Writer own) {
		try (socket) {
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			String line;
			while ((line = in.readLine()) != null) {
				System.out.println(line);
				for (Writer out : clients) {
					if (out == own) continue;
					try {
						synchronized (out) {
							out.write(line + "\n");
							out.flush();
						}
					} catch (Exception e) {
						clients.remove(out);
					}
				}
			}
		} catch (Exception e) {
			// the client went away
		} finally {
			clients.remove(own);
		}
	}
}
