/*
 * Sets the layout size of one stored view; setWidth skips a missing view and requests a new
 * layout, while setHeight does neither.
 */
package welveTor.enResScheme.packageContainer.whavo;

import android.view.View;

public class ProgressTarget {
	private View view;
	
	public void setHeight(int height) {
		view.getLayoutParams().height = height;
	}
	
	public void setView(View view) {
		this.view = view;
	}
	
	public void setWidth(int width) {
		if (view != null) {
			view.getLayoutParams().width = width;
			view.requestLayout();
		}
	}
}
