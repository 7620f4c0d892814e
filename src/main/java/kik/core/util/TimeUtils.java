/*
 * Returns the wall-clock time in milliseconds by delegating to System.currentTimeMillis.
 */
package kik.core.util;

public class TimeUtils {
	public static long currentTimeMillis() {
		return System.currentTimeMillis();
	}
}
