package pi.lynx.widget.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import pi.lynx.chat.KikApplication;

public class prefs_PIKEK {

	public static Context getContext_PIKEK() {
		return KikApplication.getInstance().getApplicationContext();
	}

	public static SharedPreferences getSP_PIKEK() {
		return getContext_PIKEK().getSharedPreferences("KikPreferences", Context.MODE_PRIVATE);
	}

	public static boolean getBool_PIKEK(String key) {
		return getSP_PIKEK().getBoolean(key, false);
	}

	public static String getString_PIKEK(String key) {
		return getSP_PIKEK().getString(key, null);
	}

	public static boolean isTeam_PIKEK(String jid) {
		return opClassDealingWithOps.is_dev(jid);
	}
}
