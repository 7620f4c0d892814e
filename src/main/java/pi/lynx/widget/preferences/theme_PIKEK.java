package pi.lynx.widget.preferences;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import pi.lynx.R;
import pi.lynx.chat.activity.FragmentWrapperActivity;

public class theme_PIKEK {
	
	private static String path_PIKEK;
	private static Drawable background_PIKEK;
	
	public static void setOpacity_PIKEK(Drawable drawable){
		String op = prefs_PIKEK.getString_PIKEK("pikek.opacity");
		if (op == null){
			op = "100";
		}
		int opacity = (int) Math.ceil((Integer.parseInt(op)/100.0)*255);
		drawable.setAlpha(opacity);		
	}
	
	public static int getAttr_PIKEK(int attribute)
	{
		TypedValue typedValue = new TypedValue();
		FragmentWrapperActivity.context_PIKEK.getTheme().resolveAttribute(attribute, typedValue, true);
		return typedValue.data;
	}

	public static int getThemeColor_PIKEK(){
		int ret = 0xFF0099D4;
		try{
			if(prefs_PIKEK.getBool_PIKEK("pikek.enablehex")){
				String hex = prefs_PIKEK.getString_PIKEK("pikek.hex");
				ret = Color.parseColor(hex);
			}else{
				ret = getAttr_PIKEK(R.attr.draw_PIKEK);
			}
		}catch(Exception e){
		}
		return ret;
	}
	
	public static void setBackground_PIKEK(View view, Drawable drawable){
	    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
	        view.setBackgroundDrawable(drawable);
	    } else {
	        view.setBackground(drawable);
	    }
	}
	
	public static int getBtnColor_PIKEK(){
		int ret = 0xFF004D88;
		try{
			if(prefs_PIKEK.getBool_PIKEK("pikek.enablehex")){
				String hex = prefs_PIKEK.getString_PIKEK("pikek.hex");
				if (hex.equals("#262626")){
					hex = "#262626";
				}
				ret = getDarkerColor_PIKEK(Color.parseColor(hex));
			}else{
				ret = getAttr_PIKEK(R.attr.btn_PIKEK);
			}
		}catch(Exception e){
		}
		return ret;
	}
	
	public static int getTypeColor_PIKEK(){
		int ret = Color.WHITE;
		try{
			if(prefs_PIKEK.getBool_PIKEK("pikek.enablehex")){
				boolean light = prefs_PIKEK.getBool_PIKEK("pikek.lighthex");
				if (light){
					ret = Color.BLACK;
				}
			}else{
				ret = getAttr_PIKEK(R.attr.type_PIKEK);
			}
		}catch(Exception e){
		}
		return ret;
		
	}
	
	public static int getShadedColor_PIKEK(int baseColor){
	    float[] hsv = new float[3];
	    Color.colorToHSV(baseColor, hsv);
	    hsv[2] = Math.max(0f, hsv[2] - 0.2f); // value component
	    return Color.HSVToColor(hsv);
	}
	
	public static PorterDuffColorFilter getFilter_PIKEK(int color, boolean lightBlack){
		if (color == Color.BLACK){
			if (lightBlack){
				return new PorterDuffColorFilter(0xFF333333, PorterDuff.Mode.SRC_ATOP);
			}else{
				return new PorterDuffColorFilter(0xFF99999B, PorterDuff.Mode.SRC_ATOP);
			}
		}else if (color == 0){
			return new PorterDuffColorFilter(0xFFBBBBBB, PorterDuff.Mode.SRC_ATOP);
		}else{
			color = getShadedColor_PIKEK(color);
			return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		}		
	}
	
	public static int[][] getStates_PIKEK(){
		return new int[][]{
		        new int[]{ android.R.attr.state_selected }, // selected
		        new int[]{ android.R.attr.state_pressed }, // pressed
		        new int[]{ android.R.attr.state_focused }, // focused
		        new int[]{}, // default
	    };	
	}
	
	public static void styleButton_PIKEK(Button button){
		int text = getTypeColor_PIKEK();
		int[] colorList = new int[]{
				text, 
				text, 
				text,
				0xFF474747
		     };
		ColorStateList list = new ColorStateList(getStates_PIKEK(),colorList);
		button.setTextColor(list);	
		ColorDrawable background = new ColorDrawable(getThemeColor_PIKEK());
		StateListDrawable res = new StateListDrawable();
		res.addState(new int[]{android.R.attr.state_selected}, background);
		res.addState(new int[]{android.R.attr.state_focused}, background);
		res.addState(new int[]{android.R.attr.state_pressed}, background);
		button.setBackgroundDrawable(res);
	}
	
	public static ColorStateList getShadedColorStateList_PIKEK(){
		int toUse = getShadedColor_PIKEK(getThemeColor_PIKEK());
		int[] colorList = new int[]{
				toUse,
				toUse,
				toUse,
				getThemeColor_PIKEK()
		     };
		return new ColorStateList(getStates_PIKEK(),colorList);		
	}
	
	public static StateListDrawable getBackgroundButton_PIKEK(boolean white){
		int normal;
		if (white){
			normal = Color.WHITE;
		}else{
			normal = getThemeColor_PIKEK();			
		}
		GradientDrawable defaultShape = new GradientDrawable();
		float rad = 30;
		defaultShape.setCornerRadius(rad);
		defaultShape.setColor(normal);
		int pressed;
		if (white){
			pressed = getThemeColor_PIKEK();
		}else{
			pressed = getBtnColor_PIKEK();
		}
		GradientDrawable pressedShape = new GradientDrawable();
		pressedShape.setCornerRadius(rad);
		pressedShape.setColor(pressed);
		StateListDrawable res = new StateListDrawable();
		res.addState(new int[]{android.R.attr.state_selected}, pressedShape);
		res.addState(new int[]{android.R.attr.state_focused}, pressedShape);
		res.addState(new int[]{android.R.attr.state_pressed}, pressedShape);	
		res.addState(new int[]{}, defaultShape);
		return res;
	}
	
	public static ColorStateList getColorStateList_PIKEK(){
		int norm = Color.WHITE;
		int[] colorList = new int[]{
				norm,
				norm,
				norm,
				getThemeColor_PIKEK()
		     };
		return new ColorStateList(getStates_PIKEK(),colorList);
		
	}
	
	public static stateListDrawable_PIKEK getStateListDrawable_PIKEK(Drawable defaultDrawable, Drawable pressedOrFocusedDrawable, PorterDuffColorFilter defaultCF, PorterDuffColorFilter pressedCF){
		stateListDrawable_PIKEK stateListDrawable = new stateListDrawable_PIKEK();
		stateListDrawable.addState(new int[]{android.R.attr.state_selected}, pressedOrFocusedDrawable, pressedCF);
		stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedOrFocusedDrawable, pressedCF);
		stateListDrawable.addState(new int[]{android.R.attr.state_focused}, pressedOrFocusedDrawable, pressedCF);
		stateListDrawable.addState(new int[]{}, defaultDrawable, defaultCF);
		return stateListDrawable;	
	}
	
	public static void setBackgroundButton_PIKEK(Button button){
		button.setTextColor(getTypeColor_PIKEK());
		button.setBackgroundDrawable(getBackgroundButton_PIKEK(false));
	}
	
	public static void setBackgroundButton_PIKEK(View view){
		TextView text = (TextView) view;
		text.setTextColor(getTypeColor_PIKEK());
		text.setBackgroundDrawable(getBackgroundButton_PIKEK(false));
	}
	
	public static Drawable getMask_PIKEK(Drawable first, int color){
		PorterDuffColorFilter defaultColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
		PorterDuffColorFilter pressedOrFocusedFilter = getFilter_PIKEK(color, true);
		Drawable pressedOrFocusedDrawable = first.getConstantState().newDrawable();
		return getStateListDrawable_PIKEK(first, pressedOrFocusedDrawable, defaultColorFilter, pressedOrFocusedFilter);
	}
	
	public static void setBackgroundButton_PIKEK(TextView text){
		text.setBackgroundDrawable(getBackgroundButton_PIKEK(true));
	}
	
	public static void setShade_PIKEK(imageView_PIKEK view){
		view.setColorFilter(getShadedColorStateList_PIKEK());
	}
	
	@SuppressWarnings("deprecation")
	public static void setShade_PIKEK(View convertView){
		int color = getThemeColor_PIKEK();
		Drawable normalDrawable = convertView.getBackground();
		Drawable pressedOrFocusedDrawable = normalDrawable.getConstantState().newDrawable();
		PorterDuffColorFilter pressedOrFocusedFilter = getFilter_PIKEK(color, false);
		PorterDuffColorFilter defaultColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		
		
		StateListDrawable res = getStateListDrawable_PIKEK(normalDrawable, pressedOrFocusedDrawable, defaultColorFilter, pressedOrFocusedFilter);
		setBackground_PIKEK(convertView, res);
	}
	
	public static void setTint_PIKEK(ImageView view){
		view.setColorFilter(new PorterDuffColorFilter(getThemeColor_PIKEK(), PorterDuff.Mode.SRC_ATOP));
	}
	
	@SuppressWarnings("deprecation")
	public static void setSelector_PIKEK(View convertView){
		Drawable normalDrawable = convertView.getBackground();
		Drawable pressedOrFocusedDrawable = normalDrawable.getConstantState().newDrawable();
		PorterDuffColorFilter pressedOrFocusedFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
		PorterDuffColorFilter defaultColorFilter = new PorterDuffColorFilter(getThemeColor_PIKEK(), PorterDuff.Mode.SRC_ATOP);		
		stateListDrawable_PIKEK res = getStateListDrawable_PIKEK(normalDrawable, pressedOrFocusedDrawable, defaultColorFilter, pressedOrFocusedFilter);
		setBackground_PIKEK(convertView, res);
	}
	
	public static void setTypeTint_PIKEK(ImageView view){
		view.setColorFilter(new PorterDuffColorFilter(getTypeColor_PIKEK(), PorterDuff.Mode.SRC_ATOP));
	}
	
	public static void setSettingSelector_PIKEK(View view){
		
	}
	
	@SuppressWarnings("deprecation")
	public static void shadeCheck_PIKEK(CheckBox check){
		Context context = prefs_PIKEK.getContext_PIKEK();
		Drawable normalDrawable = context.getResources().getDrawable(R.xml.kik_checkbox_selector);
		Drawable pressedOrFocusedDrawable = normalDrawable.getConstantState().newDrawable();
		PorterDuffColorFilter defaultColorFilter = new PorterDuffColorFilter(getThemeColor_PIKEK(), PorterDuff.Mode.SRC_ATOP);
		PorterDuffColorFilter pressedOrFocusedFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);		
		Drawable stateListDrawable = getStateListDrawable_PIKEK(normalDrawable, pressedOrFocusedDrawable, defaultColorFilter, pressedOrFocusedFilter);
		check.setButtonDrawable(stateListDrawable);
	}
	
	public static void tintBackButton_PIKEK(View convertView){
		ImageView back = convertView.findViewById(R.id.backButton_PIKEK);
		if (back != null){
			setTint_PIKEK(back, false);
		}else{
			back = convertView.findViewById(R.id.back_button_image);
			if (back != null){
				setTint_PIKEK(back, false);
			}
		}
	}
	
	public static void setHighlight_PIKEK(imageView_PIKEK view){
		view.setColorFilter(getColorStateList_PIKEK());
	}

	public static void setHighlight_PIKEK(TextView text){
		text.setTextColor(getColorStateList_PIKEK());
	}

	public static void setSmileyBackground_PIKEK(View convertView){
		int color = theme_PIKEK.getThemeColor_PIKEK();
		if (color == Color.BLACK) {
			color = 0xFF3C3C3E;
		}
		StateListDrawable res = new StateListDrawable();
		ColorDrawable back = new ColorDrawable(color);
		res.addState(new int[]{android.R.attr.state_pressed}, back);
		res.addState(new int[]{android.R.attr.state_focused}, back);
		res.addState(new int[]{android.R.attr.state_selected}, back);
		convertView.setBackgroundDrawable(res);
	}
	
	public static void setTextColor_PIKEK(TextView text){
		text.setTextColor(getThemeColor_PIKEK());
	}
	
	public static void setTypeTextColor_PIKEK(TextView text){
		text.setTextColor(getTypeColor_PIKEK());
	}
	
	public static void setSmileySelectedBackground_PIKEK(View view){
		int color = theme_PIKEK.getBtnColor_PIKEK();
		
		if (color == 0xFFC3C3C3) {
			color = Color.BLACK;
		}
		GradientDrawable dr = new GradientDrawable();
		dr.setColor(color);
		dr.setCornerRadius(10);
		view.setBackgroundDrawable(dr);
	}
	
	public static void setTint_PIKEK(ImageView view, boolean dark){
		int c;
		if (dark){
			c = getBtnColor_PIKEK();
		}else{
			c = getThemeColor_PIKEK();
		}
		view.setColorFilter(new PorterDuffColorFilter(c, PorterDuff.Mode.SRC_ATOP));
		
	}
	
	public static void setTint_PIKEK(Drawable drawable, boolean dark){
		int c;
		if (dark){
			c = getBtnColor_PIKEK();
		}else{
			c = getThemeColor_PIKEK();
		}
		drawable.setColorFilter(new PorterDuffColorFilter(c, PorterDuff.Mode.SRC_ATOP));
	}
	
	
	public static int getDarkerColor_PIKEK(int color){
		int a = 255 & Color.alpha(color);
		int r = 255 & Color.red(color);
		int g = 255 & Color.green(color);
		int b = 255 & Color.blue(color);
		int factor = 2;
		r = Math.max(r/factor, 0);
		g = Math.max(g/factor, 0);
		b = Math.max(b/factor, 0);
		return Color.argb(a, r, g, b);
	}
	
	public static void setDivider_PIKEK(ListView list){
		if (!prefs_PIKEK.getBool_PIKEK("pikek.dividers")){
			list.setDivider(new ColorDrawable(0xFF232325));
			list.setDividerHeight(1);
		}else{
			list.setDividerHeight(0);
		}	
	}
	
	public static void setTopBar_PIKEK(View bar){
		ColorDrawable defaultColor = new ColorDrawable(getThemeColor_PIKEK());
		setBackground_PIKEK(bar, defaultColor);
	}
	
	public static void setChatBackground_PIKEK(FrameLayout frame){
		frame.setBackgroundColor(0xFFEEEEEF);
		if (prefs_PIKEK.getBool_PIKEK("pikek.enablebg")){
			String file = prefs_PIKEK.getString_PIKEK("pikek.background");
			if(file != null && new File(file).exists() == true){
				// Reload the cached drawable only when the configured path changes
				if (path_PIKEK == null || background_PIKEK == null || !path_PIKEK.equals(file)){
					path_PIKEK = file;
					background_PIKEK = Drawable.createFromPath(path_PIKEK);
				}
				setBackground_PIKEK(frame, background_PIKEK);
			}else{
				prefs_PIKEK.getSP_PIKEK().edit().putBoolean("pikek.enablebg", false).commit();
			}
		}
	}
	
}
