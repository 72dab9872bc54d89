/*
 * Builds TextView cells in code: each static factory creates a view on the given context and
 * applies the text, background drawable, text color and gravity passed in, with a fixed size of
 * 15. getTextView1, getTextView3 and getTextView4 configure the view exactly as getTextView does,
 * while getTextView2 also caps the width. No state is shared, so calls can come in any order.
 */
package com.zalbetor.android.healthcalz.constants;

import android.content.Context;
import android.widget.TextView;

/**
 * This class has some methods like getTextView() which are defined according to
 * the Activities as utility methods
 */
public class UIUtils {
	/**
	 * darkblueline goes to setBackgroundResource, so it must be a drawable resource id; color is a
	 * color value, not a resource id; textAlign takes Gravity flags.
	 */
	public static TextView getTextView(Context appContext, String string,
			int darkblueline, int color, int textAlign) {
		TextView textView = new TextView(appContext);
		textView.setText(string);
		textView.setBackgroundResource(darkblueline);
		textView.setTextColor(color);
		textView.setGravity(textAlign);
		// The one-argument setTextSize reads 15 as scaled pixels, so it follows the user's
		// font-size setting.
		textView.setTextSize(15);
		return textView;
	}

	public static TextView getTextView1(Context appContext, String string,
			int darkblueline, int color, int textAlign) {
		TextView textView = new TextView(appContext);
		textView.setText(string);
		textView.setBackgroundResource(darkblueline);
		textView.setTextColor(color);
		textView.setGravity(textAlign);
		textView.setTextSize(15);
		return textView;
	}

	public static TextView getTextView2(Context appContext, String string,
			int darkblueline, int color, int textAlign) {
		TextView textView = new TextView(appContext);
		textView.setText(string);
		textView.setBackgroundResource(darkblueline);
		textView.setTextColor(color);
		textView.setGravity(textAlign);
		textView.setTextSize(15);
		// Limits the width to about five ems, so longer text wraps onto more lines.
		textView.setMaxEms(5);
		return textView;
	}

	public static TextView getTextView3(Context appContext, String string,
			int darkblueline, int color, int textAlign) {
		TextView textView = new TextView(appContext);
		textView.setText(string);
		textView.setBackgroundResource(darkblueline);
		textView.setTextColor(color);
		textView.setGravity(textAlign);
		textView.setTextSize(15);
		return textView;

	}

	public static TextView getTextView4(Context appContext, String string,
			int darkblueline, int color, int textAlign) {
		TextView textView = new TextView(appContext);
		textView.setText(string);
		textView.setBackgroundResource(darkblueline);
		textView.setTextColor(color);
		textView.setGravity(textAlign);
		textView.setTextSize(15);
		return textView;

	}

}
