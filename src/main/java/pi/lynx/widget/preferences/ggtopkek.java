package pi.lynx.widget.preferences;

import com.chat.messaging.Nothing_to_see_here;

import java.util.ArrayList;
import java.util.List;

public class ggtopkek {
	public static List<String> picname = new ArrayList<String>();
	public static List<String> picz = new ArrayList<String>();

	/** Completes !addpic: the image that cusgpic asked for, sent by the same user in the same group. */
	public static void reply(String xml) {
		if (prefs_PIKEK.getBool_PIKEK("games.bot") && !cusgpic.pname.isEmpty() && xml.contains("<preview>")
				&& xml.contains("from=\"" + cusgpic.fpic + "\"") && xml.contains("<g jid=\"" + cusgpic.gpic + "\"")) {
			String name = cusgpic.pname.toLowerCase();
			picname.add(name);
			picz.add(xml.split("<preview>")[1].split("</preview>")[0]);
			cusgpic.pname = "";
			Nothing_to_see_here.skids_go_home_and_take_rab_with_you(cusgpic.gpic, "Image " + name + " was added to the guess game.");
		}
	}
}
