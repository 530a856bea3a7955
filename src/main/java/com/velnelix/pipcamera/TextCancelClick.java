/*
 * A tap here therefore also hides the filter, frame and blur panels, not only the text panel.
 */
package com.velnelix.pipcamera;

// Hides the text panel, as PanelClick with no panel named hides every panel.
public class TextCancelClick extends PanelClick {

	public TextCancelClick(PiploveActivity activity) {
		super(activity);
	}
}
