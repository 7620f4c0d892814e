package pi.lynx.chat.fragment;

import com.chat.messaging.Nothing_to_see_here;

import pi.lynx.widget.preferences.opClassDealingWithOps;

public class Bots {

	/** The op bot: answers an op command in the group; anything else is left alone. */
	public static void commands(String msg, String groupJid) {
		String answer = opClassDealingWithOps.check(msg, groupJid);
		if (!msg.equals(answer)) Nothing_to_see_here.skids_go_home_and_take_rab_with_you(groupJid, answer);
	}
}
