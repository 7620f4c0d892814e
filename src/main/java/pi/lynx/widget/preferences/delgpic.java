/*
 * Handles '!delpic name' in a group while the games.bot preference is on. reply pulls the body and
 * group id out of a raw message stanza, then runs the task and waits up to 5 seconds for it. The
 * task removes the lowercased name from ggtopkek.picname and the entry at the same index from
 * ggtopkek.picz, keeping the two lists aligned, and replies to the group with the result.
 */
package pi.lynx.widget.preferences;

import android.os.AsyncTask;

import com.chat.messaging.Nothing_to_see_here;

import java.util.concurrent.TimeUnit;

public class delgpic extends AsyncTask<String, Void, Void> {
    public static void reply(String xml) {
        try {
            if (xml.contains("<message") && xml.contains("from=\"") && xml.contains("<g jid=\"") && xml.contains("<body>") && prefs_PIKEK.getBool_PIKEK("games.bot")) {
                String text = xml.split("<body>")[1].split("</body>")[0];
                String group = xml.split("<g jid=\"")[1].split("\"")[0];
                new delgpic().execute(text, group).get(5000, TimeUnit.MILLISECONDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Void doInBackground(String... strings) {
        if (strings[0].startsWith("!delpic ")) {
            // Takes the second space-separated word, and any further words are ignored.
            String name = strings[0].split(" ")[1];
            if (!ggtopkek.picname.contains(name.toLowerCase()))
                Nothing_to_see_here.skids_go_home_and_take_rab_with_you(strings[1], "Error. Image with the name " + name + " does not exist.");
            if (ggtopkek.picname.contains(name.toLowerCase())) {
                int index = ggtopkek.picname.indexOf(name.toLowerCase());
                ggtopkek.picname.remove(index);
                ggtopkek.picz.remove(index);
                Nothing_to_see_here.skids_go_home_and_take_rab_with_you(strings[1], "Image " + name + " was removed from the guess game.");

            }
        }
        return null;
    }
}
