package pi.lynx.widget.preferences;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView tinted by a ColorStateList: each state of the view takes its colour. */
public class imageView_PIKEK extends ImageView {
	private ColorStateList tint;

	public imageView_PIKEK(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setColorFilter(ColorStateList list) {
		tint = list;
		refreshDrawableState();
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (tint != null) setColorFilter(tint.getColorForState(getDrawableState(), tint.getDefaultColor()), PorterDuff.Mode.SRC_ATOP);
	}
}
