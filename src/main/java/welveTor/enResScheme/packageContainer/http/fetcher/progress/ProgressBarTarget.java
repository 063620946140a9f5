/*
 * Shows progress on a ProgressBar. ViewTarget supplies the still-live view on the main thread, and
 * this class sets the value and requests a redraw.
 */
package welveTor.enResScheme.packageContainer.http.fetcher.progress;

import android.view.View;
import android.widget.ProgressBar;

/**
 * 进度跟踪
 * 
 */
public class ProgressBarTarget extends ViewTarget {

	/**
	 * 构造
	 * 
	 * @param progressBar
	 *            进度条
	 */
	public ProgressBarTarget(ProgressBar progressBar) {
		super(progressBar);
	}

	@Override
	public void applyProgress(int value, View view) {
		ProgressBar progressBar = (ProgressBar) view;
		progressBar.setProgress(value);
		progressBar.invalidate();
	}

}
