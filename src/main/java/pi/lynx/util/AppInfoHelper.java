/*
 * Reads this app's version name from the package manager and returns null if the package cannot be
 * found.
 */
package pi.lynx.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoHelper {
	private final Context context;

	public AppInfoHelper(Context context) {
		this.context = context;
	}

	public String getVersionName() {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
