/*
 * A callback interface that receives a check box's new checked state.
 */
package pi.lynx.chat.listeners;

public interface CheckedChangeListener {
	void onCheckedChanged(boolean checked);
}
