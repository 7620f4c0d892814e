/*
 * Inspects group chat stanzas and shows a local notice naming the client the sender appears to
 * use. reply pulls the sender, group and trailing text out of the raw stanza. It runs the task and
 * blocks for up to ten seconds on the result. doInBackground tests marker combinations, and after
 * a match it adds the sender to the static noreply list. Because checkuname consults that list,
 * each sender is announced at most once.
 */
package pi.lynx.widget.preferences;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pi.lynx.chat.KikApplication;

public class otoast extends AsyncTask<String, Void, Void> {
	        @Override
	        protected Void doInBackground(String... xml) {
	                // Parameter order comes from reply: index 1 is the sender JID, index 3 the
	                // whole stanza and index 4 the text after the body.
	                if (checkuname(xml[1]) == false) {
	                	
	                    // The six tests differ in at least one required or forbidden marker each,
	                    // so at most one notice fires per stanza. This one needs the group
	                    // namespace with none of the extra markers, and no "=</" after the body.
	                    if (xml[3].contains("kik:groups") && !xml[3].contains("pi=\"cat\"") && !xml[3].contains("mark=\"1\"") && !xml[3].contains("pi=\"plus\"") && !xml[4].contains("=</") && !xml[3].contains("jabber:client")) {
							KikApplication.displayMessage("@" + spnam(xml[1]) + " is using an Android device!");
	                        noreply.add(xml[1]);
			    
	                    }
	                    if (xml[3].contains("kik:groups") && !xml[3].contains("<mention>") && !xml[3].contains("pi=\"cat\"") && !xml[3].contains("mark=\"1\"") && !xml[3].contains("pi=\"plus\"") && xml[4].contains("=</") && !xml[3].contains("jabber:client")) {
	                        KikApplication.displayMessage("@" + spnam(xml[1]) + " is using Matrik!");
	                        noreply.add(xml[1]);
			    
	                    }
	                    // This is the only test that needs the jabber:client namespace and no
	                    // group namespace.
	                    if (!xml[3].contains("<mention-reply>") && !xml[3].contains("kik:groups") && !xml[3].contains("pi=\"cat\"") && !xml[3].contains("mark=\"1\"") && !xml[3].contains("pi=\"plus\"") && !xml[4].contains("=</") && xml[3].contains("jabber:client")) {
	                        KikApplication.displayMessage("@" + spnam(xml[1]) + " is using an iOS device!");
	                        noreply.add(xml[1]);
			    
	                    }
			
	                    if (xml[3].contains("kik:groups") && !xml[3].contains("pi=\"cat\"") && !xml[3].contains("mark=\"1\"") && xml[3].contains("pi=\"plus\"") && !xml[4].contains("=</") && !xml[3].contains("jabber:client")) {
	                        KikApplication.displayMessage("@" + spnam(xml[1]) + " is using k+!");
	                        noreply.add(xml[1]);
			    	
	                    }
	                    if (xml[3].contains("kik:groups") && xml[3].contains("pi=\"cat\"") && !xml[3].contains("mark=\"1\"") && !xml[3].contains("pi=\"plus\"") && !xml[4].contains("=</") && !xml[3].contains("jabber:client")) {
	                        KikApplication.displayMessage("@" + spnam(xml[1]) + " is using Lynx!");
	                        noreply.add(xml[1]);
			    	
	                    }
				    if (xml[3].contains("kik:groups") && !xml[3].contains("pi=\"cat\"") && xml[3].contains("mark=\"1\"") && !xml[3].contains("pi=\"plus\"") && !xml[4].contains("=</") && !xml[3].contains("jabber:client")) {
	                        KikApplication.displayMessage("@" + spnam(xml[1]) + " is using Pikek/Pikek based mod!");
	                        noreply.add(xml[1]);
			    
	                    }
	                }
	            return null;
	        }

	        public static void reply(String xml) {
	            try {
	                if (prefs_PIKEK.getBool_PIKEK("toast.detect") && xml.contains("<body>") && xml.contains("from=\"") && xml.contains("<message") && xml.contains("type=\"groupchat\"")) {	
	                    // Each value is the text between a marker and the next quote. If a marker
	                    // is missing, the index-1 lookup throws, and the exception is printed and
	                    // ignored.
	                    String uname = xml.split("from=\"")[1].split("\"")[0];
	                    String gjid = xml.split("<g jid=\"")[1].split("\"")[0];
	                    String afterBody = xml.split("</body>")[1].split("<preview>")[0];
	                    // get blocks the caller until the task ends; after 10000 ms it throws a
	                    // timeout, which the catch below prints.
	                    new otoast().execute(afterBody, uname, gjid, xml, afterBody).get(10000, TimeUnit.MILLISECONDS);
	                }
	            } catch (Exception ex) {
	                ex.printStackTrace();
	            }
	        }
		/**
		 * Cuts the JID at the server domain suffix, then drops the last four characters of what
		 * remains.
		 */
		public static String spnam(String uname) {
			String name = uname.split("@talk.kik.com")[0];
			return name.substring(0,name.length()-4);
	        }

	        public static List<String> noreply = new ArrayList<String>();

	        /**
	         * Matching is by substring, so any stored JID contained in the text flags it.
	         */
	        public static boolean checkuname(String uname) {
	            boolean flagged = false;
	            for (int i = 0; i < noreply.size(); i++) {
	                if (uname.contains(noreply.get(i))) {
	                    flagged = true;
	                    break;
	                }
	            }
	            return flagged;
	        }
	    }
