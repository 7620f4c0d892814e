package kik.core.net.requests;

import java.util.UUID;

import pi.lynx.net.communicator.Communicator;

/** Asks the server to send a confirmation email to an address. */
public class EmailRequest {
	private final String email;

	public EmailRequest(Object listener, String firstName, String lastName, String email, String username, String password, String birthday) {
		this.email = email;
	}

	public String getStanza() {
		return "<iq type=\"set\" id=\"" + UUID.randomUUID() + "\"><query xmlns=\"kik:iq:user-profile\"><email>"
				+ Communicator.escape(email) + "</email></query></iq>";
	}
}
