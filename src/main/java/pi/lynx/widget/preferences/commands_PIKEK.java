/*
 * Turns an outgoing chat message into the text to send, acting on commands that begin with '!'.
 * command_PIKEK trims the message and then walks one long if/else chain. Add, delete and clear
 * commands edit the private 'CustomCommands' preferences and return null. Help commands replace
 * the message with fixed text. A single word, or the first word of a longer message, is looked up
 * as a stored custom command, with %s markers filled from the rest of the message. Several
 * branches also pass the message to Bots.commands, and a last chain rewrites messages that start
 * with a font prefix through fonts_NIGHT. default_PIKEK lists reserved names that cannot be
 * stored, and isCommand_PIKEK tests whether a message is one of the handled commands.
 */
package pi.lynx.widget.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import pi.lynx.chat.KikApplication;
import pi.lynx.chat.fragment.Bots;
import pi.lynx.chat.fragment.fonts_NIGHT;

public class commands_PIKEK {

    /**
     * Returns the rewritten message, an empty string for commands whose text is dropped, or null
     * once an !addcom, !delcom or !delall has been handled. Only the first matching branch runs,
     * so branch order decides the result: for example '!kick' is emptied before the no-space
     * custom lookup can see it. The to argument is the group id handed to Bots.commands.
     */
    public static String command_PIKEK(String msg, String to) throws InterruptedException, ExecutionException, TimeoutException, IOException {
        String message_PIKEK = msg;
        String groupJid_PIKEK = to;
        Context context_PIKEK = prefs_PIKEK.getContext_PIKEK();
        message_PIKEK = message_PIKEK.trim();
        // Stored names may contain only '@', '!', letters and digits. The pattern also matches the
        // empty string, so the separate length check on the name is still needed.
        Pattern pattern_PIKEK = Pattern.compile("^[@!a-zA-Z0-9]*$");
        // Custom commands are kept as name-to-text pairs in this private preferences file.
        // isCommand_PIKEK and the lookup further down open the same file.
        SharedPreferences customCommands_PIKEK = context_PIKEK.getSharedPreferences("CustomCommands", Context.MODE_PRIVATE);// SharedPreferences for custom commands
        SharedPreferences.Editor editor_PIKEK = customCommands_PIKEK.edit();
        if (message_PIKEK.toLowerCase().startsWith("!addcom ") && message_PIKEK.length() > 8) { // If the message starts with !addcom<space>
            // The prefix test ignores case, so '!AddCom' is accepted. 8 is the length of '!addcom
            // ', so the substring is everything after the command word.
            String args_PIKEK = message_PIKEK.substring(8, message_PIKEK.length()).trim(); // Name and text after !addcom
            // Needs at least four characters and a space between name and text. If this check, or
            // the pattern check below, fails, the branch ends without returning, and the message
            // falls through to the font checks and is sent unchanged.
            if (args_PIKEK.length() > 3 && args_PIKEK.contains(" ")) {
                // The name is everything before the first space, lowercased, which makes later
                // lookups case-insensitive. For example, '!Hi hello there' gives name '!hi' and
                // text 'hello there'.
                String name_PIKEK = args_PIKEK.substring(0, args_PIKEK.indexOf(" ")).toLowerCase().trim();
                String text_PIKEK = args_PIKEK.substring(args_PIKEK.indexOf(" ") + 1, args_PIKEK.length()).trim();
                if (pattern_PIKEK.matcher(name_PIKEK).matches() && text_PIKEK.length() != 0 && name_PIKEK.length() != 0) {
                    // Reserved names are refused. The test runs on the lowercased name, which
                    // matches the all-lowercase entries in default_PIKEK.
                    if (default_PIKEK(name_PIKEK)) {
                        KikApplication.showMessage("Cannot add default command");
                    } else {
                        // Writing an existing name overwrites its text, which is how an edit
                        // works. commit() writes synchronously before the confirmation is shown.
                        editor_PIKEK.putString(name_PIKEK, text_PIKEK).commit();
                        KikApplication.showMessage("Command was applied");
                    }
                    // Returns null rather than a message once a valid add request is handled,
                    // whether it was stored or refused.
                    return null;
                }
            }
        } else if (message_PIKEK.toLowerCase().startsWith("!delcom ") && message_PIKEK.length() > 8) {
            // Lowercased to match how !addcom stored the name. Anything after the first word is
            // kept as part of the name, so '!delcom a b' looks up 'a b'.
            String command_PIKEK = message_PIKEK.substring(8, message_PIKEK.length()).toLowerCase().trim();
            if (default_PIKEK(command_PIKEK)) {
                KikApplication.showMessage("Cannot delete default command");
            } else {
                // A null default tells a missing name apart from one that has stored text.
                if (customCommands_PIKEK.getString(command_PIKEK, null) == null) {
                    KikApplication.showMessage("Command does not exist");
                } else {
                    editor_PIKEK.remove(command_PIKEK).commit();
                    KikApplication.showMessage("Command was deleted");
                }
            }
            return null;
        } else if (message_PIKEK.equalsIgnoreCase("!delall")) {
            // getAll() counts every stored custom command, and clear() removes them all in one
            // commit.
            if (customCommands_PIKEK.getAll().size() == 0) {
                KikApplication.showMessage("Command list is empty");
            } else {
                editor_PIKEK.clear().commit();
                KikApplication.showMessage("Command was deleted");
            }
            return null;
        } else if (message_PIKEK.equalsIgnoreCase("!delall")) {
            if (customCommands_PIKEK.getAll().size() == 0) {
                KikApplication.showMessage("Command list is empty");
            } else {
                editor_PIKEK.clear().commit();
                KikApplication.showMessage("Command list was cleared");
            }
            return null;
        } else if (message_PIKEK.toLowerCase().startsWith("!c ") && message_PIKEK.length() > 3) { // !c command for making flag fonts
            // Drops '!c ' and any surrounding spaces before converting. Because the message was
            // already trimmed, the remaining text is never empty here.
            message_PIKEK = message_PIKEK.substring(3, message_PIKEK.length()).trim();
            Charset charset = StandardCharsets.UTF_8;
            // In UTF-8 the regional indicator A takes four bytes (F0 9F 87 A6), followed by three
            // bytes for U+FEFF. Only byte 3, the last byte of the indicator, is changed below.
            byte[] bytes = "\uD83C\uDDE6\uFEFF".getBytes(charset);// 🇦 + Byte Order Mark
            StringBuilder stringBuilder = new StringBuilder(message_PIKEK.length());
            String upperText = message_PIKEK.toUpperCase();
            for (int i = 0; i < message_PIKEK.length(); i++) {
                char letter = upperText.charAt(i);
                // After uppercasing, only A to Z are converted. Digits, spaces and other
                // characters are copied as they are.
                if (letter - 'A' >= 0 && letter - 'A' <= 25) {
                    // Cloned so that each letter starts from the A template instead of an already
                    // shifted copy.
                    byte[] converted = bytes.clone();
                    // Adding the letter's offset moves the indicator along the alphabet. 'C' adds
                    // 2, turning A6 into A8, which is regional indicator C. 'Z' adds 25, giving
                    // BF, which is still a valid final UTF-8 byte.
                    converted[3] += (byte) (letter - 'A');
                    // Each converted letter is decoded together with its U+FEFF, so 'AB' becomes
                    // four code points.
                    stringBuilder.append(new String(converted, charset));
                } else {
                    stringBuilder.append(letter);
                }
            }
            message_PIKEK = stringBuilder.toString();
        } else if (message_PIKEK.equalsIgnoreCase("!commands")) {
            // Lists the built-in commands, then the stored custom names one per line. The names
            // come from the key set's toString with the brackets stripped and ', ' turned into
            // newlines, in the map's iteration order. An empty store adds nothing after the blank
            // line.
            message_PIKEK = "!comhelp\n" +
                    "!friendhelp\n" +
                    "!grouphelp\n" +
                    "!backhelp\n" +
                    "!lurkhelp\n" +
                    "!oshelp\n" +
                    "!hanghelp\n" +
                    "!guesshelp\n" +
                    "!bothelp\n" +
                    "!forwardhelp\n" +
                    "!fonts\n" +
                    "!jid\n" +
                    "!jidu username\n" +
                    "!demote (JID)\n" +
                    "!ud\n\n" +
                    customCommands_PIKEK.getAll().keySet().toString().replace("[", "").replace("]", "").replace(", ", "\n");
        } else if (message_PIKEK.equalsIgnoreCase("!friends")) {
            // Uses the same key-list formatting as !commands, applied to the 'Friends' preferences
            // file. An empty file yields an empty message.
            message_PIKEK = context_PIKEK.getSharedPreferences("Friends", Context.MODE_PRIVATE).getAll().keySet().toString().replace("[", "").replace("]", "").replace(", ", "\n");
        } else if (message_PIKEK.equalsIgnoreCase("!comhelp")) {
            message_PIKEK = "To add or edit an existing command, use:\n" +
                    "!addcom name text\n\n" +
                    "To delete an existing command, use:\n" +
                    "!delcom name\n\n" +
                    "To view a list of existing commands, use:\n" +
                    "!commands\n\n" +
                    "To clear your commands, use:\n" +
                    "!delall\n\n" +
                    "NOTE: Command names can only have letters, numbers, and an exclamation point.\n\n" +
                    "Variables can be written as %s, or %s1, %s2 etc.\n\n" +
                    "To use multiple variables in a command, use:\n" +
                    "name \"text\", \"moretext\"";
        } else if (message_PIKEK.equalsIgnoreCase("!friendhelp")) {
            message_PIKEK = "To add a user to a group, use:\n" +
                    "!addu JID\n\n" +
                    "To add more than one user to a group, use:\n" +
                    "!addu JID JID2 (etc)\n\n" +
                    "To add a friend, use:\n" +
                    "!addfriend name JID\n\n" +
                    "To delete a friend, use:\n" +
                    "!delfriend name\n\n" +
                    "To add a friend to a group, use:\n" +
                    "!addu name\n\n" +
                    "To add more than one friend to a group, use:\n" +
                    "!addu name name2 (etc)\n\n" +
                    "To view a list of existing friends, use:\n" +
                    "!friends\n\n" +
                    "To clear your friends, use:\n" +
                    "!delallfriend\n\n" +
                    "NOTE: JIDs can be both User JIDs and group JIDs.";
        } else if (message_PIKEK.equalsIgnoreCase("!grouphelp")) {
            message_PIKEK = "To purge a group, use:\n" +
                    "!purge\n\n" +

                    "To purge and ban, use:\n" +
                    "!purgeb\n\n" +

                    "To change a group-chat name, use:\n" +
                    "!t text\n\n" +

                    "To kick a JID, use:\n" +
                    "!kick JID\n\n" +

                    "To kick a username, use:\n" +
                    "!kicku username\n\n" +

                    "To ban a JID, use:\n" +
                    "!ban JID\n\n" +

                    "To ban a username, use:\n" +
                    "!banu username\n\n" +

                    "To clear a group-chat banlist, use:\n" +
                    "!unban\n\n" +
                    "To unban one JID, use:\n" +
                    "!unban JID\n\n" +

                    "To unban one username, use:\n" +
                    "!unbanu username\n\n" +

                    "To promote a JID, use:\n" +
                    "!admin JID\n\n" +

                    "To promote a username, use:\n" +
                    "!adminu username\n\n" +

                    "NOTE: JIDs can be replaced with friend names, refer to !friendhelp for more details.";
        } else if (message_PIKEK.equalsIgnoreCase("!pmhelp")) {
            message_PIKEK = "To message a JID, use:\n" +
                    "!pm JID text\n\n" +

                    "To message a JID with the message being hidden, use:\n" +
                    "!p JID text\n\n" +

                    "To message multiple JIDs, use:\n" +
                    "!pm number JID JID2 text\n\n" +

                    "NOTE: JIDs can be replaced with friend names, refer to !friendhelp for more details.";
        } else if (message_PIKEK.equalsIgnoreCase("!ud")) {
            message_PIKEK = "!ud\n\nSearches a word or phrase on Ubran Dictionary";
        } else if (message_PIKEK.startsWith("!kick")) {
            message_PIKEK = "";
        } else if (message_PIKEK.startsWith("!ban")) {
            message_PIKEK = "";
        } else if (message_PIKEK.startsWith("!purge")) {
            message_PIKEK = "";
        } else if (message_PIKEK.startsWith("!demote")) {
            message_PIKEK = "";
        } else if (message_PIKEK.equalsIgnoreCase("!lurkhelp")) {
            message_PIKEK = "How to use lurk exposer:\n\n" +
                    "From an opped account:\n\n\n" +
                    "1. Make sure the toggle in bot settings is on\n\n" +
                    "2. Make someone op or head-op\n\n" +
                    "3. Type !expose on the opped account to start detecting lurkers or type !blurkp to pause lurk detection." +
                    "\n\n\n" +
                    "On your main Lynx account:\n\n" +
                    "1. Type !lurk in the preferred chat\n\n" +
                    "2. Wait until someone reads the chat and start detecting lurkers. To pause lurk detection type !lurkp.";
        } else if (message_PIKEK.equalsIgnoreCase("!backhelp")) {
            message_PIKEK = "!back command will invite and/or unban people who left the chat, got removed or banned. Simply type !back after any of these actions happen. Turn the bot toggle on if you want others to use !back on you";
        } else if (message_PIKEK.equalsIgnoreCase("!oshelp")) {
            message_PIKEK = "OS/mod detection detects what kind of OS or a mod another user is using. If it can't detect their mod it will simply say the name of their OS. In case of a mod it will only say the name of the mod since they're obviously on android (iOS mods are undetectable). To use this feature on your main lynx account\n\n" +
                    "1. Type !detect in the preferred chat\n\n" +
                    "2. Wait until someone sends a message and start detecting their OS and/or mod (to pause type !osp)\n\n" +
                    "From an opped account\n\n" +
                    "1.Type !bdetect on the opped account\n\n" +
                    "2.Wait until someone sends a message and start detecting(type !bosp to pause).";
        } else if (message_PIKEK.equalsIgnoreCase("!hanghelp")) {
            message_PIKEK = "To play a game of hangman type !hang or !hang all from an alt account. For more info type !hang rules from the alt account";
        } else if (message_PIKEK.equalsIgnoreCase("!bothelp")) {
            message_PIKEK = "To use the bot turn on bot toggle and as well as op system. Then from an alt account type !opcoms and !headcoms to see all bot commands";
        } else if (message_PIKEK.equalsIgnoreCase("!forwardhelp")) {
            message_PIKEK = "How to auto forward pictures using the bot.\n\n1. Turn on Auto Forward under bot settings and type !send from an alt account in the same chat as your Lynx account.\n\n2. Send the picture/video to the pm of your Lynx account (NOTE images/videos that are way too big might not forward in case of an image screenshot it to compress its size and send again. In case of a video trim it down)";
        } else if (message_PIKEK.equalsIgnoreCase("!guesshelp")) {
            message_PIKEK = "To play a guess game type !guess from an alt account. To add images to guess game type\n!addpic (name you want the image to be) from an alt account then send the image in the group. To add images from a link type\n!addpiclink (name you want the pic to be) (direct http only url) then send the image To delete a certian image type\n!delpic (name of the image) from an alt account. NOTE: You cannot delete built in images only the ones you added yourself.";
        } else if (message_PIKEK.equalsIgnoreCase("!pilynx")) {
            message_PIKEK = "";
        } else if (message_PIKEK.startsWith("@")) {
            message_PIKEK = "";
        } else if (message_PIKEK.equalsIgnoreCase("!fonts")) {
            message_PIKEK = "Type text after these commands for specialized Unicode Fonts:\n\n" +
                    "!3d [ANSI Shadow]\n" +
                    "!a [Latin Wide]\n" +
                    "!b [Binary]\n" +
                    "!c [Region Indicators]\n" +
                    "!d [Decrypts !b and !e]\n" +
                    "!e [Decimal]\n" +
                    "!f [Fancy]\n" +
                    "!g [Asian]\n" +
                    "!j [Jagged]\n" +
                    "!l [Blocky]\n" +
                    "!r [Rounded Latin]\n" +
                    "!w [Wowzers]\n" +
                    "!z [Zalgo]";
        } else if (message_PIKEK.equalsIgnoreCase("!pi")) {
            // The remaining fixed replies substitute a literal emoticon or symbol for the whole
            // message.
            message_PIKEK = "π";
        } else if (message_PIKEK.equalsIgnoreCase("!lenny")) {
            message_PIKEK = "( \u0361\u00b0 \u035c\u0296 \u0361\u00b0)";
        } else if (message_PIKEK.equalsIgnoreCase("!shrug")) {
            message_PIKEK = "¯\\_(ツ)_/¯";
        } else if (message_PIKEK.equalsIgnoreCase("!secret")) {
            message_PIKEK = "30 30 33 30 20 30 30 33 30 20 30 30 33 34 20 30 30 34 32 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 36 20 30 30 33 31 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 37 20 30 30 33 34 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 32 20 30 30 33 30 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 35 20 30 30 33 38 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 32 20 30 30 33 30 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 34 20 30 30 33 32 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 36 20 30 30 33 35 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 36 20 30 30 34 33 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 36 20 30 30 34 33 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 36 20 30 30 33 31 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 32 20 30 30 33 30 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 36 20 30 30 33 39 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 37 20 30 30 33 33 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 32 20 30 30 33 30 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 35 20 30 30 33 32 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 36 20 30 30 33 35 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 36 20 30 30 33 31 20 30 30 32 30 20 30 30 33 30 20 30 30 33 30 20 30 30 33 36 20 30 30 34 33";
        } else if (message_PIKEK.toLowerCase().startsWith("!gn ") && message_PIKEK.length() > 3) {
            Bots.commands(message_PIKEK, groupJid_PIKEK);
        } else if (!message_PIKEK.contains(" ")) { // If the message does not have a space
            // Checking for bot commands
            Bots.commands(message_PIKEK, groupJid_PIKEK);
            // Loads the text of the command; if no such command is stored, the message is not changed.
            message_PIKEK = customCommands_PIKEK.getString(message_PIKEK.toLowerCase(), message_PIKEK);
        } else if (to.startsWith("!p ")) {
            Bots.commands(to, "!p ");
            message_PIKEK = "BLAME ALEX";
        } else { // The message had a space in it.
            String[] split_PIKEK = message_PIKEK.split(" ");// Splits the message into a string array based on spaces
            // presetName holds the first word, and remainingVar collects the words that follow it.
            String presetName_PIKEK = split_PIKEK[0], remainingVar_PIKEK = "";
            // If the first word is not stored, presetText falls back to that word itself. The
            // check below then skips substitution.
            String presetText_PIKEK = customCommands_PIKEK.getString(presetName_PIKEK.toLowerCase(), split_PIKEK[0]);
            // Trying to get the text
            // Gets the preset name (first thing to be said) 0 = the first word in the command
            if (prefs_PIKEK.getContext_PIKEK().getSharedPreferences("CustomCommands", Context.MODE_PRIVATE).getString(split_PIKEK[0].toLowerCase(), null) != null) {
                // The preset was found
                if (presetText_PIKEK.contains("%s") && !presetText_PIKEK.contains("%s1")) { // contains %s but does not have %s1
                    // We need to get each parameter that it finds after the first %s.
                    for (int i_PIKEK = 1; i_PIKEK < split_PIKEK.length; i_PIKEK++) // We start at 1 because we already got the text
                        remainingVar_PIKEK = remainingVar_PIKEK.concat(split_PIKEK[i_PIKEK]).concat(" ");
                    // Example: preset '!hi' = 'hello %s' and message '!hi big world' give 'hello
                    // big world'. Every %s receives the same joined arguments, and a preset
                    // without %s is sent as its stored text.
                    message_PIKEK = presetText_PIKEK.replace("%s", remainingVar_PIKEK.trim());
                    // Replace %s with the extra parameters
                } else if (presetText_PIKEK.contains("%s1")) {// We have to account for several variables
                    // With numbered variables, the arguments are rejoined with single spaces, and
                    // the quoted pieces are then assigned to %s1, %s2 in order.
                    for (int i_PIKEK = 1; i_PIKEK < split_PIKEK.length; i_PIKEK++) // We start at 1 because we already got the preset name
                        remainingVar_PIKEK = remainingVar_PIKEK.concat(split_PIKEK[i_PIKEK]).concat(" ");
                    remainingVar_PIKEK = remainingVar_PIKEK.substring(1); // Removes the first character (the opening quote of the first variable)
                    // If no quote remains in the arguments, the preset text is sent with its
                    // numbered markers untouched.
                    message_PIKEK = presetText_PIKEK;
                    if (remainingVar_PIKEK.contains("\"")) { // There are variables with spaces, it's more complicated...
                        // Example: the arguments '"a b", "c" ' lose their first quote and become
                        // 'a b", "c" '. This splits into ['a b', ', ', 'c', ' '], so the even
                        // indices 0 and 2 hold the values.
                        String[] quoted_PIKEK = remainingVar_PIKEK.split("\"");// Splitting each variable based on the quotes around it :P
                        int i_PIKEK = 1;
                        int j_PIKEK = 0;// The reason we need 2 counts is because the quoted_PIKEK array increases by 1 each quote, but %s1, etc. does not increase that much.
                        // Stops at the first missing number or when the pieces run out. So with
                        // %s1 and %s3 but no %s2, %s3 stays as written. String.format builds the
                        // marker text, for example '%s1' when i is 1.
                        while (j_PIKEK < quoted_PIKEK.length && presetText_PIKEK.toLowerCase().contains(String.format("%s%d", "%s", i_PIKEK))) {// While presetName contains %s1, %s2, %s3 etc.
                            // replace swaps every occurrence of the current marker, so a marker
                            // repeated in the preset receives the same value each time.
                            presetText_PIKEK = presetText_PIKEK.replace(String.format("%s%d", "%s", i_PIKEK), quoted_PIKEK[j_PIKEK]);// we need to replace each %s1
                            message_PIKEK = presetText_PIKEK;
                            // Replacing the %s1, etc. with each variable we collected with remainingVar.split("\"");
                            i_PIKEK++;// Must increases by one so we can find and replace successive variables, eg, %s2, %s3
                            j_PIKEK += 2;// Remember why we made j_PIKEK? We have to add two each loop because we have two quotes.
                        }
                    }
                }
                // The substituted text goes to Bots.commands as well as being returned.
                Bots.commands(message_PIKEK, groupJid_PIKEK);
            }
        }
        // Runs after every branch that did not return, so a stored custom command whose text
        // starts with a font prefix is converted too. Each font function receives the whole
        // message, prefix included.
        if (message_PIKEK.startsWith("!a ")) {
            message_PIKEK = fonts_NIGHT.latinWide_NIGHT(message_PIKEK);
        } else if (message_PIKEK.startsWith("!b ")) {
            message_PIKEK = fonts_NIGHT.binary_NIGHT(message_PIKEK);
        } else if (message_PIKEK.startsWith("!e ")) {
            message_PIKEK = fonts_NIGHT.hue_e_NIGHT(message_PIKEK);
        } else if (message_PIKEK.startsWith("!d ")) {
            message_PIKEK = fonts_NIGHT.hue_d_NIGHT(message_PIKEK);
        } else if (message_PIKEK.startsWith("!f ")) {
            message_PIKEK = fonts_NIGHT.fancy_NIGHT(message_PIKEK);
        } else if (message_PIKEK.startsWith("!g ")) {
            message_PIKEK = fonts_NIGHT.gook_NIGHT(message_PIKEK);
        } else if (message_PIKEK.startsWith("!r ")) {
            message_PIKEK = fonts_NIGHT.rounded_NIGHT(message_PIKEK);
        } else if (message_PIKEK.startsWith("!r ")) {
            message_PIKEK = fonts_NIGHT.rounded_NIGHT(message_PIKEK);
        } else if (message_PIKEK.startsWith("!z ")) {
            message_PIKEK = fonts_NIGHT.eeemo_NIGHT(message_PIKEK);
        } else if (message_PIKEK.startsWith("!j ")) {
            message_PIKEK = fonts_NIGHT.crawling_NIGHT(message_PIKEK);
        } else if (message_PIKEK.startsWith("!w ")) {
            message_PIKEK = fonts_NIGHT.wowzers_NIGHT(message_PIKEK);
        } else if (message_PIKEK.startsWith("!l ")) {
            message_PIKEK = fonts_NIGHT.blocky_NIGHT(message_PIKEK);
        } else if (message_PIKEK.startsWith("!3d ")) {
            message_PIKEK = fonts_NIGHT._3d_NIGHT(message_PIKEK);
        }
        return message_PIKEK;
    }

    /**
     * The comparison is exact and case-sensitive, so callers in this class lowercase the name
     * first. Any name not listed, such as '!hi', returns false and can be stored.
     */
    public static boolean default_PIKEK(String command_PIKEK) { // Returns boolean whether command is default, taking a command
        return command_PIKEK.equals("!comhelp") ||
                command_PIKEK.equals("!friendhelp") ||
                command_PIKEK.equals("!grouphelp") ||
                command_PIKEK.equals("!pmhelp") ||
                command_PIKEK.equals("!fonts") ||
                command_PIKEK.equals("!friendhelp") ||
                command_PIKEK.equals("!ud") ||
                command_PIKEK.equals("!kick") ||
                command_PIKEK.equals("!kicku") ||
                command_PIKEK.equals("!ban") ||
                command_PIKEK.equals("!banu") ||
                command_PIKEK.equals("!admin") ||
                command_PIKEK.equals("!adminu") ||
                command_PIKEK.equals("!jidu") ||
                command_PIKEK.equals("!pi") ||
                command_PIKEK.equals("!a") ||
                command_PIKEK.equals("!b") ||
                command_PIKEK.equals("!3d") ||
                command_PIKEK.equals("!d") ||
                command_PIKEK.equals("!e") ||
                command_PIKEK.equals("!f") ||
                command_PIKEK.equals("!g") ||
                command_PIKEK.equals("!j") ||
                command_PIKEK.equals("!l") ||
                command_PIKEK.equals("!r") ||
                command_PIKEK.equals("!w") ||
                command_PIKEK.equals("!z") ||
                command_PIKEK.equals("!addcom") ||
                command_PIKEK.equals("!delcom") ||
                command_PIKEK.equals("!delall") ||
                command_PIKEK.equals("!c") ||
                command_PIKEK.equals("!commands") ||
                command_PIKEK.equals("!bin") ||
                command_PIKEK.equals("!purge") ||
                command_PIKEK.equals("!unban");
    }

    /**
     * Lowercases the message and takes its first space-separated word. Prefix commands need their
     * trailing space, while the other names must equal that word or be stored custom commands. For
     * example, '!Fonts now' counts as a command, but '!addcom' on its own does not.
     */
    public static boolean isCommand_PIKEK(String msg) {
        String string_PIKEK = msg;
        string_PIKEK = string_PIKEK.toLowerCase();
        String[] split_PIKEK = string_PIKEK.split(" ");
        string_PIKEK = split_PIKEK[0];
        return msg.toLowerCase().startsWith("!addcom ") ||
                msg.toLowerCase().startsWith("!delcom ") ||
                string_PIKEK.equals("!delall") ||
                msg.toLowerCase().startsWith("!c ") ||
                string_PIKEK.equals("!commands") ||
                string_PIKEK.equals("!comhelp") ||
                string_PIKEK.equals("!friendhelp") ||
                string_PIKEK.equals("!pmhelp") ||
                string_PIKEK.equals("!grouphelp") ||
                string_PIKEK.equals("!fonts") ||
                prefs_PIKEK.getContext_PIKEK().getSharedPreferences("CustomCommands", Context.MODE_PRIVATE).getString(string_PIKEK, null) != null;
    }
}
