/*
 * Ties one font index to a click listener: a tap sets the caption's typeface to the activity's
 * fonts entry at that index, read at tap time. The numbered subclasses fix the index, so each can
 * be built from the activity alone, and all of them share this one onClick.
 */
package com.velnelix.pipcamera;

import android.view.View;

// A tap on a font sample sets that font on the caption; the listeners below differ only in the index.
public class StyleClick implements View.OnClickListener {
	PiploveActivity activity;
	/**
	 * Zero-based index into activity.fonts, one less than the class number, so StyleClick11 holds
	 * 10.
	 */
	int index;

	public StyleClick(PiploveActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		// fonts must be filled before the first tap; an index at or past its length throws
		// ArrayIndexOutOfBoundsException.
		activity.textView.setTypeface(activity.fonts[index]);
	}
}

/**
 * StyleClick1 through StyleClick25 pass 0 through 24, so using all of them needs at least 25
 * fonts.
 */
class StyleClick1 extends StyleClick { StyleClick1(PiploveActivity activity) { super(activity, 0); } }
class StyleClick2 extends StyleClick { StyleClick2(PiploveActivity activity) { super(activity, 1); } }
class StyleClick3 extends StyleClick { StyleClick3(PiploveActivity activity) { super(activity, 2); } }
class StyleClick4 extends StyleClick { StyleClick4(PiploveActivity activity) { super(activity, 3); } }
class StyleClick5 extends StyleClick { StyleClick5(PiploveActivity activity) { super(activity, 4); } }
class StyleClick6 extends StyleClick { StyleClick6(PiploveActivity activity) { super(activity, 5); } }
class StyleClick7 extends StyleClick { StyleClick7(PiploveActivity activity) { super(activity, 6); } }
class StyleClick8 extends StyleClick { StyleClick8(PiploveActivity activity) { super(activity, 7); } }
class StyleClick9 extends StyleClick { StyleClick9(PiploveActivity activity) { super(activity, 8); } }
class StyleClick10 extends StyleClick { StyleClick10(PiploveActivity activity) { super(activity, 9); } }
class StyleClick11 extends StyleClick { StyleClick11(PiploveActivity activity) { super(activity, 10); } }
class StyleClick12 extends StyleClick { StyleClick12(PiploveActivity activity) { super(activity, 11); } }
class StyleClick13 extends StyleClick { StyleClick13(PiploveActivity activity) { super(activity, 12); } }
class StyleClick14 extends StyleClick { StyleClick14(PiploveActivity activity) { super(activity, 13); } }
class StyleClick15 extends StyleClick { StyleClick15(PiploveActivity activity) { super(activity, 14); } }
class StyleClick16 extends StyleClick { StyleClick16(PiploveActivity activity) { super(activity, 15); } }
class StyleClick17 extends StyleClick { StyleClick17(PiploveActivity activity) { super(activity, 16); } }
class StyleClick18 extends StyleClick { StyleClick18(PiploveActivity activity) { super(activity, 17); } }
class StyleClick19 extends StyleClick { StyleClick19(PiploveActivity activity) { super(activity, 18); } }
class StyleClick20 extends StyleClick { StyleClick20(PiploveActivity activity) { super(activity, 19); } }
class StyleClick21 extends StyleClick { StyleClick21(PiploveActivity activity) { super(activity, 20); } }
class StyleClick22 extends StyleClick { StyleClick22(PiploveActivity activity) { super(activity, 21); } }
class StyleClick23 extends StyleClick { StyleClick23(PiploveActivity activity) { super(activity, 22); } }
class StyleClick24 extends StyleClick { StyleClick24(PiploveActivity activity) { super(activity, 23); } }
class StyleClick25 extends StyleClick { StyleClick25(PiploveActivity activity) { super(activity, 24); } }
/**
 * Extends StyleClick11 rather than StyleClick, so it inherits index 10 and sets the same font;
 * TextTest's tap on styleViews[10] expects fonts[10].
 */
class StyleClick11Second extends StyleClick11 { StyleClick11Second(PiploveActivity activity) { super(activity); } }
