/*
 * Handles bang-commands typed into a group chat. It keeps per-group operator lists, and a global
 * list of users marked 1. check returns either the reply text or the message unchanged. is_dev
 * reads the global list back. Operator state lives in a SharedPreferences file named "ops" plus
 * the group id, and lock flags live in "status" plus the group id. Name commands resolve a
 * username to a JID through the local contacts database first.
 */
package pi.lynx.widget.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class opClassDealingWithOps {
	
	/**
	 * Only the second space-separated word is used as the target. For "!op someone" that word is
	 * "someone".
	 */
	public static String check(String msg, String gid){
		String retstr = null;
		Context ctx = prefs_PIKEK.getContext_PIKEK();
		SharedPreferences ops = ctx.getSharedPreferences("ops" + gid, Context.MODE_PRIVATE);
		assert msg != null;
		if(msg.toLowerCase().startsWith("!op ")){
			String[] uname = msg.split(" ");
			SQLiteDatabase db = prefs_PIKEK.getContext_PIKEK().openOrCreateDatabase("kikDatabase.db", Context.MODE_PRIVATE, null);
			String selectQuery = "SELECT * FROM " + "KIKcontactsTable";
			Cursor cursor = db.rawQuery(selectQuery, null);
			if(cursor.moveToFirst())
			do {
				// Column 4 is compared case-insensitively with the typed name. On a match, column
				// 1 replaces it and is used from then on as the key.
				if(cursor.getString(4).equalsIgnoreCase(uname[1])){
					uname[1] = cursor.getString(1);
					break;
				}
			} while(cursor.moveToNext());
			cursor.close();
			db.close();
			// An unmatched name is kept only if it already contains '@', so a raw JID can be given
			// directly.
			if(!uname[1].contains("@")) return "Can't find " + uname[1];
			ops.edit().putString(uname[1], "op").apply();
			// The reply drops the four characters before '@'. For "user_abc@host", indexOf is 8
			// and substring(0, 4) gives "user".
			retstr = "Opped " + uname[1].substring(0, uname[1].indexOf("@") - 4);
		} else if(msg.toLowerCase().startsWith("!hop ")){
			String[] uname = msg.split(" ");
			SQLiteDatabase db = prefs_PIKEK.getContext_PIKEK().openOrCreateDatabase("kikDatabase.db", Context.MODE_PRIVATE, null);
			String selectQuery = "SELECT * FROM " + "KIKcontactsTable";
			Cursor cursor = db.rawQuery(selectQuery, null);
			if(cursor.moveToFirst())
			do {
				if(cursor.getString(4).equalsIgnoreCase(uname[1])){
					uname[1] = cursor.getString(1);
					break;
				}
			} while(cursor.moveToNext());
			cursor.close();
			db.close();
			if(!uname[1].contains("@")) return "Can't find " + uname[1];
			// The value "head" is what !status uses to put a user in the head list; any other
			// value counts as a plain op.
			ops.edit().putString(uname[1], "head").apply();
			retstr = "Gives head to " + uname[1].substring(0, uname[1].indexOf("@") - 4);
		} else if(msg.toLowerCase().startsWith("!deop ")){
			String[] uname = msg.split(" ");
			SQLiteDatabase db = prefs_PIKEK.getContext_PIKEK().openOrCreateDatabase("kikDatabase.db", Context.MODE_PRIVATE, null);
			String selectQuery = "SELECT * FROM " + "KIKcontactsTable";
			Cursor cursor = db.rawQuery(selectQuery, null);
			if(cursor.moveToFirst())
			do {
				if(cursor.getString(4).equalsIgnoreCase(uname[1])){
					uname[1] = cursor.getString(1);
					break;
				}
			} while(cursor.moveToNext());
			cursor.close();
			db.close();
			if(!uname[1].contains("@")) return "Can't find " + uname[1];
			ops.edit().remove(uname[1]).apply();
			retstr = "Deopped " + uname[1].substring(0, uname[1].indexOf("@") - 4);
		} else if(msg.equalsIgnoreCase("!status")){
			// The key set's text form "[a, b]" loses its brackets and is split on commas. Each
			// piece is trimmed before use. An empty set yields no pieces.
			String regops = ops.getAll().keySet().toString();
			regops = regops.replace("[", "");
			regops = regops.replace("]", "");
			String[] regopull = regops.isEmpty() ? new String[0] : regops.split(",");
			List<String> headops_vec = new ArrayList<String>();
			List<String> normops_vec = new ArrayList<String>();
			for(String tmpusername : regopull){
				String status = ops.getString(tmpusername.trim(), "op");
				if(status.equalsIgnoreCase("head")){
					headops_vec.add(tmpusername.trim());
				} else {
					normops_vec.add(tmpusername.trim());
				}
			}
			retstr = "Head Ops:\n";
			for(String strconstruct : headops_vec){
				assert strconstruct != null;
				retstr = retstr.concat(strconstruct.substring(0, strconstruct.indexOf("@") - 4)).concat("\n");
			}
			retstr = retstr.concat("\n").concat("Pleb Ops:\n");
			for(String strconstruct : normops_vec){
				// The "o" key set by !opall replaces everything gathered so far with "EVERYONE".
				// The lock section is still appended after it.
				if(strconstruct.equalsIgnoreCase("o")){
					retstr = "EVERYONE";
					break;
				}
				retstr = retstr.concat(strconstruct.substring(0, strconstruct.indexOf("@") - 4)).concat("\n");
			}
			// ops is reused here for the group's status file; both lock flags read as false when
			// unset.
			ops = ctx.getSharedPreferences("status" + gid, Context.MODE_PRIVATE);
			retstr = retstr.concat("\n").concat("Locks:\n").concat("Lock: ").concat(Boolean.toString(ops.getBoolean("!lock", false))).concat("\n").concat("Lockb: ").concat(Boolean.toString(ops.getBoolean("!lockb", false)));
		} else if(msg.equalsIgnoreCase("!deopall")){
			// Clearing also removes the "o" key, so this undoes !opall as well.
			ops.edit().clear().apply();
			retstr = "All deopped";
		} else if(msg.equalsIgnoreCase("!opall")){
			ops.edit().putString("o", "op").apply();
			retstr = "All opped";
		} else if(msg.toLowerCase().startsWith("!adddev ")){
			String[] uname = msg.split(" ");
			SQLiteDatabase db = prefs_PIKEK.getContext_PIKEK().openOrCreateDatabase("kikDatabase.db", Context.MODE_PRIVATE, null);
			String selectQuery = "SELECT * FROM " + "KIKcontactsTable";
			Cursor cursor = db.rawQuery(selectQuery, null);
			if(cursor.moveToFirst())
			do {
				if(cursor.getString(4).equalsIgnoreCase(uname[1])){
					uname[1] = cursor.getString(1);
					break;
				}
			} while(cursor.moveToNext());
			cursor.close();
			db.close();
			if(!uname[1].contains("@")) return "Can't find " + uname[1];
			// Unlike the op commands, the dev list is one file shared by every group.
			ops = ctx.getSharedPreferences("devlist", Context.MODE_PRIVATE);
			ops.edit().putInt(uname[1], 1).apply();
			retstr = "The following person can now fa me: " + uname[1].substring(0, uname[1].indexOf("@") - 4);
		} else if(msg.toLowerCase().startsWith("!deldev ")){
			String[] uname = msg.split(" ");
			SQLiteDatabase db = prefs_PIKEK.getContext_PIKEK().openOrCreateDatabase("kikDatabase.db", Context.MODE_PRIVATE, null);
			String selectQuery = "SELECT * FROM " + "KIKcontactsTable";
			Cursor cursor = db.rawQuery(selectQuery, null);
			if(cursor.moveToFirst())
			do {
				if(cursor.getString(4).equalsIgnoreCase(uname[1])){
					uname[1] = cursor.getString(1);
					break;
				}
			} while(cursor.moveToNext());
			cursor.close();
			db.close();
			if(!uname[1].contains("@")) return "Can't find " + uname[1];
			ops = ctx.getSharedPreferences("devlist", Context.MODE_PRIVATE);
			ops.edit().remove(uname[1]).apply();
			retstr = "The following person can no longer fa me: " + uname[1].substring(0, uname[1].indexOf("@") - 4);
		} else {
			// not a command: the message is returned unchanged
			return msg;
		}
		return retstr;
	}
	
	/**
	 * True only when the stored int is exactly 1, which is what !adddev writes; missing names read
	 * as 0.
	 */
	public static boolean is_dev(String name){
		SharedPreferences dev = prefs_PIKEK.getContext_PIKEK().getSharedPreferences("devlist", Context.MODE_PRIVATE);
		return dev.getInt(name, 0) == 1;
	}
}
