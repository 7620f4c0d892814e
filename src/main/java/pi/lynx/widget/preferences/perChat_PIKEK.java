/*
 * Stores per-chat privacy choices in the "PerChat" SharedPreferences file. The choices are
 * suppressing typing indicators and choosing a receipt mode per username. Global switches and team
 * membership can override them. Typing choices sit in one comma-delimited list string, and receipt
 * modes sit under the username as key. The getters apply overrides in a fixed order: null
 * username, then team (where checked), then global mode, then the stored per-chat value.
 */
package pi.lynx.widget.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class perChat_PIKEK {
	public static SharedPreferences getSP_PIKEK() {
		return prefs_PIKEK.getContext_PIKEK().getSharedPreferences("PerChat", Context.MODE_PRIVATE);
	}
	
	/**
	 * With global mode off, a user is unchecked only when ",name," appears in the list.
	 */
	public static boolean getTypingForCheckBox_PIKEK(String username) {
		if (username == null) 
			return true;
		if (prefs_PIKEK.getBool_PIKEK("pikek.global")) 
			return !prefs_PIKEK.getBool_PIKEK("pikek.typing");
		
		String list = getSP_PIKEK().getString("pikek.typing.list", null);
		if (list != null && list.contains("," + username + ",")) return false;
		return true;
	}
	
	public static boolean getTyping_PIKEK(String username) {
		if (username == null) 
			return true;
		// Team members always get true, before the global or per-chat setting is looked at.
		if (nightDev_NIGHT.isTeam_NIGHT(username) || prefs_PIKEK.isTeam_PIKEK(username)) return true;
		
		if (prefs_PIKEK.getBool_PIKEK("pikek.global")) 
			return !prefs_PIKEK.getBool_PIKEK("pikek.typing");
		
		String list = getSP_PIKEK().getString("pikek.typing.list", null);
		if (list != null && list.contains("," + username + ",")) return false;
		return true;
	}
	
	public static void changeTyping_PIKEK(String username) {
		if (username == null) 
			return;
		// The list keeps a leading and trailing comma. Toggling "b" when the list is null gives
		// ",b,". Toggling it on ",a," appends to ",a,b,". Toggling it again on ",a,b," gives
		// ",a,".
		SharedPreferences.Editor se = getSP_PIKEK().edit();
		String list = getSP_PIKEK().getString("pikek.typing.list", null);
		if (list == null)
			se.putString("pikek.typing.list", "," + username + ",").commit();
		else if (!list.contains("," + username + ",")) 
			se.putString("pikek.typing.list", list + username + ",").commit();
		else
			se.putString("pikek.typing.list", list.replace("," + username + ",", ",")).commit();
	}
	
	/**
	 * In global mode the global receipt value wins even for a null username; otherwise a missing
	 * entry means "Normal".
	 */
	public static String getReceiptString_PIKEK(String username) {
		if (prefs_PIKEK.getBool_PIKEK("pikek.global")) 
			return prefs_PIKEK.getString_PIKEK("pikek.receipts");
		
		if (username == null) return "Normal";
		
		String gs = getSP_PIKEK().getString(username, null);
		if (gs == null) return "Normal";
		return gs;
	}
	
	public static void changeReceipt_PIKEK(String username) {
		if (username == null) 
			return;
		// The mode cycles Normal to Delivered to Stealth, and then back to Normal by removing the
		// key. In global mode the step starts from the global value.
		String gs = getReceiptString_PIKEK(username);
		SharedPreferences.Editor se = getSP_PIKEK().edit();
		if (gs.equals("Normal"))
			se.putString(username, "Delivered").commit();
		else if(gs.equals("Delivered"))
			se.putString(username, "Stealth").commit();
		else
			se.remove(username).commit();
	}
	
	public static boolean getDelivered_PIKEK(String username) {
		if (username == null) 
			return true;
		if (nightDev_NIGHT.isTeam_NIGHT(username) || prefs_PIKEK.isTeam_PIKEK(username)) return true;
		
		// Delivered receipts are withheld only in Stealth mode.
		return !(getReceiptString_PIKEK(username).equals("Stealth"));
	}
	
	public static boolean getRead_PIKEK(String username) {
		if (username == null) 
			return true;
		if (nightDev_NIGHT.isTeam_NIGHT(username) || prefs_PIKEK.isTeam_PIKEK(username)) return true;
		
		// Read receipts are sent only in Normal mode, so Delivered sends delivery but not read.
		return getReceiptString_PIKEK(username).equals("Normal");
	}
	
	public static void savePerChatSettings_PIKEK() {
		// When saving per-chat settings is off, every stored choice, typing list included, is
		// wiped.
		if (!prefs_PIKEK.getBool_PIKEK("pikek.savepc")) {
			SharedPreferences.Editor se = getSP_PIKEK().edit();
			se.clear();
			se.commit();
		}
	}
}
