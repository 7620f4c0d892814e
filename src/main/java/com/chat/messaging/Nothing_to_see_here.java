package com.chat.messaging;

import java.util.UUID;

import pi.lynx.net.communicator.Communicator;

public class Nothing_to_see_here {

	/** Sends a text message to a user JID, or to a group JID (one of groups.kik.com). */
	public static void skids_go_home_and_take_rab_with_you(String jid, String text) {
		String to = Communicator.escape(jid);
		boolean group = jid.contains("@groups.");
		Communicator.send("<message type=\"" + (group ? "groupchat" : "chat") + "\" to=\"" + to + "\" id=\"" + UUID.randomUUID()
				+ "\" cts=\"" + System.currentTimeMillis() + "\" pi=\"cat\">"
				+ (group ? "<g jid=\"" + to + "\" xmlns=\"kik:groups\"/>" : "")
				+ "<body>" + Communicator.escape(text) + "</body></message>");
	}
}
