/*
 * Builds a group admin stanza that bans a user from a group, escaping both JIDs, and queues it
 * through Communicator.send.
 */
package pi.lynx.widget.preferences;

import java.util.UUID;

import pi.lynx.net.communicator.Communicator;

public class bunban {

	/** Bans the user from the group. */
	public void ban_LYNX(String user, String group) {
		Communicator.send("<iq type=\"set\" id=\"" + UUID.randomUUID() + "\"><query xmlns=\"kik:groups:admin\"><g jid=\""
				+ Communicator.escape(group) + "\"><b>" + Communicator.escape(user) + "</b></g></query></iq>");
	}
}
