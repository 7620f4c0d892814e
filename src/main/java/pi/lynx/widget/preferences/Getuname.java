package pi.lynx.widget.preferences;

public class Getuname {

	/** The username of the stanza's sender: its from JID cut as otoast.spnam cuts it. */
	public String getUsername(String xml) {
		return otoast.spnam(xml.split("from=\"")[1].split("\"")[0]);
	}
}
