package welveTor.enResScheme.packageContainer.http.fetcher.progress;

import android.view.View;

/**
 * 进度跟踪
 * 
 */
public interface Target {

	/**
	 * @return 视图对象，可能返回null
	 */
	View getView();

	/**
	 * 设置进度值
	 * 
	 * @param progress
	 *            进度值
	 * @return 更新是否执行成功
	 */
	boolean setProgress(int progress);

	/**
	 * @return 视图是否被回收
	 */
	boolean isCollected();

	/**
	 * @return 视图的hashcode
	 */
	int getViewHash();

	/**
	 * 设置可视化状态
	 * 
	 * @param visibility
	 *            可视化状态枚举
	 */
	void setVisibility(int visibility);

}
