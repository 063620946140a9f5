package welveTor.enResScheme.packageContainer.http.fetcher.compress;

public abstract class ImageProcessor {

	/**
	 * 执行图片压缩
	 *
	 * @param imgPath
	 *            图片文件路径
	 * @return 压缩后图片文件路径
	 */
	public abstract String process(String imgPath);

}
