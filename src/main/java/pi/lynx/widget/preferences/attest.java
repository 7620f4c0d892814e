package pi.lynx.widget.preferences;

public class attest {

	/** The name after the '@' of a line such as "R✓ - @name". */
	public static String splitat(String line) {
		return line.substring(line.indexOf('@') + 1);
	}
}
