/*
 * Handles '!addpic name' in a group while the games.bot preference is on. reply pulls the body,
 * group id and sender out of a raw message stanza by string splitting, then runs the task and
 * waits up to 10 seconds for it. A request with exactly one space stores the name, group and
 * sender in the shared static fields and asks for the image. Any other '!addpic ' form gets a
 * usage reply, and failures are caught and printed.
 */
package pi.lynx.widget.preferences;

import android.os.AsyncTask;

import com.chat.messaging.Nothing_to_see_here;

import java.util.concurrent.TimeUnit;

public class cusgpic extends AsyncTask<String, Void, Void> {
    public static String gpic = "";
    public static String fpic = "";
    public static String pname = "";

    public static void reply(String xml) {
        try {
            if (xml.contains("from=\"") && xml.contains("<g jid=\"") && xml.contains("<body>") && prefs_PIKEK.getBool_PIKEK("games.bot")) {
                String text = xml.split("<body>")[1].split("</body>")[0];
                String group = xml.split("<g jid=\"")[1].split("\"")[0];
                String from = xml.split("from=\"")[1].split("\"")[0];
                new cusgpic().execute(text, group, from).get(10000, TimeUnit.MILLISECONDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Void doInBackground(String... strings) {
        // Counts spaces by the drop in length, so '!addpic cat' has 1 and '!addpic my cat' has 2.
        int space = strings[0].length() - strings[0].replaceAll(" ", "").length();
        if (strings[0].startsWith("!addpic ") && space == 1) {
            String name = strings[0].split(" ")[1];
            cusgpic.pname = name;
            cusgpic.gpic = strings[1];
            cusgpic.fpic = strings[2];
            Nothing_to_see_here.skids_go_home_and_take_rab_with_you(strings[1], "Please send the image you want to add to the guess game");

        }
        if (strings[0].startsWith("!addpic ") && space != 1) {
            Nothing_to_see_here.skids_go_home_and_take_rab_with_you(strings[1], "Invalid input. Please use the proper format\n\n!addpic (name of the picture)");
        }


        return null;
    }

}
