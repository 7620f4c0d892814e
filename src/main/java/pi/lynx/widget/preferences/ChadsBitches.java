package pi.lynx.widget.preferences;

import java.util.ArrayList;
import java.util.List;

public class ChadsBitches {
	/** JIDs whose read receipts are not shown. */
	public static List<String> DONOTREPLY = new ArrayList<String>();
}
