/*
 * Ties one frame index to a click listener: each tap hands the index to the activity's applyFrame.
 * Each numbered subclass fixes its index, so it can be built from the activity alone.
 */
package com.velnelix.pipcamera;

import android.view.View;

// A tap on a frame thumbnail applies that frame; the 23 listeners below differ only in the index.
public class FrameClick implements View.OnClickListener {
	PiploveActivity activity;
	/**
	 * Zero-based frame index; nothing here checks it against the number of frames before
	 * applyFrame gets it.
	 */
	int position;

	public FrameClick(PiploveActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The same index picks the thumbnail in backgroundViews that ProcessCallback fills from
		// frameIds, so a tap applies the frame its thumbnail shows, as FrameTest checks.
		activity.applyFrame(position);
	}
}

/**
 * The name counts from 1 and the index from 0: BackgroundClick1 passes 0 and BackgroundClick23
 * passes 22, which covers 23 frames.
 */
class BackgroundClick1 extends FrameClick { BackgroundClick1(PiploveActivity activity) { super(activity, 0); } }
class BackgroundClick2 extends FrameClick { BackgroundClick2(PiploveActivity activity) { super(activity, 1); } }
class BackgroundClick3 extends FrameClick { BackgroundClick3(PiploveActivity activity) { super(activity, 2); } }
class BackgroundClick4 extends FrameClick { BackgroundClick4(PiploveActivity activity) { super(activity, 3); } }
class BackgroundClick5 extends FrameClick { BackgroundClick5(PiploveActivity activity) { super(activity, 4); } }
class BackgroundClick6 extends FrameClick { BackgroundClick6(PiploveActivity activity) { super(activity, 5); } }
class BackgroundClick7 extends FrameClick { BackgroundClick7(PiploveActivity activity) { super(activity, 6); } }
class BackgroundClick8 extends FrameClick { BackgroundClick8(PiploveActivity activity) { super(activity, 7); } }
class BackgroundClick9 extends FrameClick { BackgroundClick9(PiploveActivity activity) { super(activity, 8); } }
class BackgroundClick10 extends FrameClick { BackgroundClick10(PiploveActivity activity) { super(activity, 9); } }
class BackgroundClick11 extends FrameClick { BackgroundClick11(PiploveActivity activity) { super(activity, 10); } }
/**
 * BackgroundClick12 passes 11, so it applies the frame shown in backgroundViews[11], not [12].
 */
class BackgroundClick12 extends FrameClick { BackgroundClick12(PiploveActivity activity) { super(activity, 11); } }
class BackgroundClick13 extends FrameClick { BackgroundClick13(PiploveActivity activity) { super(activity, 12); } }
class BackgroundClick14 extends FrameClick { BackgroundClick14(PiploveActivity activity) { super(activity, 13); } }
class BackgroundClick15 extends FrameClick { BackgroundClick15(PiploveActivity activity) { super(activity, 14); } }
class BackgroundClick16 extends FrameClick { BackgroundClick16(PiploveActivity activity) { super(activity, 15); } }
class BackgroundClick17 extends FrameClick { BackgroundClick17(PiploveActivity activity) { super(activity, 16); } }
class BackgroundClick18 extends FrameClick { BackgroundClick18(PiploveActivity activity) { super(activity, 17); } }
class BackgroundClick19 extends FrameClick { BackgroundClick19(PiploveActivity activity) { super(activity, 18); } }
class BackgroundClick20 extends FrameClick { BackgroundClick20(PiploveActivity activity) { super(activity, 19); } }
class BackgroundClick21 extends FrameClick { BackgroundClick21(PiploveActivity activity) { super(activity, 20); } }
class BackgroundClick22 extends FrameClick { BackgroundClick22(PiploveActivity activity) { super(activity, 21); } }
/**
 * Index 22 is the last slot, the thumbnail that FrameTest waits for before it takes all of them as
 * loaded.
 */
class BackgroundClick23 extends FrameClick { BackgroundClick23(PiploveActivity activity) { super(activity, 22); } }
