/*
 * Turns incoming read receipts into local on-screen notices, each naming the user who read. send
 * filters the raw stanza text in several stages. First come the already-shown names. Then a
 * preference switch and a skip list. Last, it walks the stanza with a pull parser and displays the
 * notice for a receipt message. shownNames is static state shared by send and checkuname, and
 * every exception is swallowed.
 */
package pi.lynx.widget.preferences;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import pi.lynx.chat.KikApplication;
import pi.lynx.net.communicator.Communicator;

public class nrz {

	public static List<String> shownNames = new ArrayList<String>();
	
	public static void send(String xml) {
		try {
			// Any stanza containing an entry already in shownNames is dropped here, so each read
			// notice is shown at most once.
			if(checkuname(xml) == false) {
				if(xml.contains("type=\"receipt\"") && xml.contains("read")) {
					String sendMe;
					if(xml.toLowerCase().contains("error")){
						sendMe = "errors are gay @" + new Getuname().getUsername(xml);
					} else {
						sendMe = "R\u2713 - @" + new Getuname().getUsername(xml);
						// Only the successful-read form records its result in shownNames; the
						// error form adds nothing, so it can repeat.
						String name = attest.splitat(sendMe);
						shownNames.add(name);
					}
					if(prefs_PIKEK.getBool_PIKEK("lynx.lde")) {
					List<String> read_list = ChadsBitches.DONOTREPLY;
					// Receipts from one fixed address, and from any JID in DONOTREPLY, produce no
					// notice at all.
					if(!xml.contains("from=\"exampleuser_a1b@talk.kik.com\"")) {
					for(String jid: read_list) {
						if(xml.contains("from=\"" + jid +"\"")) return;
					}
					// the parser is created once and reused for later receipts
					if(parser_PIKEK == null) {
						parser_PIKEK = XmlPullParserFactory.newInstance().newPullParser();
					}
					parser_PIKEK.setInput(new StringReader(xml));
					while(true) {
						int eventType = parser_PIKEK.next();
						if(eventType == XmlPullParser.END_DOCUMENT) {
							break;
						} else if(eventType == XmlPullParser.START_TAG && parser_PIKEK.getName().equals("message")) {
							// The notice is displayed only while Communicator.net_PIKEK is set; a
							// message tag of another type stops the parse.
							if(parser_PIKEK.getAttributeValue(null, "type").equals("receipt") ) {
							if (Communicator.net_PIKEK != null) {
	        					KikApplication.displayMessage(sendMe);
	        				} else {
	        					break;
	        				}
							} else {
								break;
						
							}					
						}
					}
					}
					}
					
				}
			}
		} catch(Exception ex) {
			// errors are ignored
		}
	}
	private static XmlPullParser parser_PIKEK;
	public static boolean checkuname(String xml) {
        boolean flagged = false;
        for(int i = 0; i < shownNames.size(); i++) {
                if(xml.contains(shownNames.get(i))){
                        flagged = true;
                        break;
                }
        }
        return flagged;
    }
}
