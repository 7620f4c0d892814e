package pi.lynx.widget.preferences;

import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.ArrayList;
import java.util.List;

/** A StateListDrawable that gives each state's drawable that state's colour filter. */
public class stateListDrawable_PIKEK extends StateListDrawable {
	private List<PorterDuffColorFilter> filters = new ArrayList<PorterDuffColorFilter>();

	public void addState(int[] stateSet, Drawable drawable, PorterDuffColorFilter filter) {
		filters.add(filter);
		addState(stateSet, drawable);
	}

	@Override
	protected boolean onStateChange(int[] stateSet) {
		boolean changed = super.onStateChange(stateSet);
		// the super constructor calls this before the filter list exists
		int index = filters == null ? -1 : findStateDrawableIndex(stateSet);
		if (index >= 0) setColorFilter(filters.get(index));
		return changed;
	}
}
