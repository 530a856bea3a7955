package com.velnelix.pipcamera;

import android.view.View;

// A tap on a frame thumbnail applies that frame; the 23 listeners below differ only in the index.
public class FrameClick implements View.OnClickListener {
	PiploveActivity activity;
	int position;

	public FrameClick(PiploveActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		activity.applyFrame(position);
	}
}

class BackgroundClick1 extends FrameClick { BackgroundClick1(PiploveActivity activity) { super(activity, 0); } }
class BackgroundClick2 extends FrameClick { BackgroundClick2(PiploveActivity activity) { super(activity, 1); } }
class BackgroundClick3 extends FrameClick { BackgroundClick3(PiploveActivity activity) { super(activity, 2); } }
class BackgroundClick4 extends FrameClick { BackgroundClick4(PiploveActivity activity) { super(activity, 3); } }
class BackgroundClick5 extends FrameClick { BackgroundClick5(PiploveActivity activity) { super(activity, 4); } }
class BackgroundClick6 extends FrameClick { BackgroundClick6(PiploveActivity activity) { super(activity, 5); } }
class BackgroundClick7 extends FrameClick { BackgroundClick7(PiploveActivity activity) { super(activity, 6); } }
class BackgroundClick8 extends FrameClick { BackgroundClick8(PiploveActivity activity) { super(activity, 7); } }
class PiploveOption8ClickListener extends FrameClick { PiploveOption8ClickListener(PiploveActivity activity) { super(activity, 8); } }
class PiploveOption9ClickListener extends FrameClick { PiploveOption9ClickListener(PiploveActivity activity) { super(activity, 9); } }
class PiploveOption10ClickListener extends FrameClick { PiploveOption10ClickListener(PiploveActivity activity) { super(activity, 10); } }
class PiploveOption11ClickListener extends FrameClick { PiploveOption11ClickListener(PiploveActivity activity) { super(activity, 11); } }
class PiploveOption12ClickListener extends FrameClick { PiploveOption12ClickListener(PiploveActivity activity) { super(activity, 12); } }
class PiploveOption13ClickListener extends FrameClick { PiploveOption13ClickListener(PiploveActivity activity) { super(activity, 13); } }
class PiploveOption14ClickListener extends FrameClick { PiploveOption14ClickListener(PiploveActivity activity) { super(activity, 14); } }
class PiploveOption15ClickListener extends FrameClick { PiploveOption15ClickListener(PiploveActivity activity) { super(activity, 15); } }
class PiploveOption16ClickListener extends FrameClick { PiploveOption16ClickListener(PiploveActivity activity) { super(activity, 16); } }
class PiploveOption17ClickListener extends FrameClick { PiploveOption17ClickListener(PiploveActivity activity) { super(activity, 17); } }
class PiploveOption18ClickListener extends FrameClick { PiploveOption18ClickListener(PiploveActivity activity) { super(activity, 18); } }
class PiploveOption19ClickListener extends FrameClick { PiploveOption19ClickListener(PiploveActivity activity) { super(activity, 19); } }
class PiploveOption20ClickListener extends FrameClick { PiploveOption20ClickListener(PiploveActivity activity) { super(activity, 20); } }
class PiploveOption21ClickListener extends FrameClick { PiploveOption21ClickListener(PiploveActivity activity) { super(activity, 21); } }
class BackgroundClick23 extends FrameClick { BackgroundClick23(PiploveActivity activity) { super(activity, 22); } }
