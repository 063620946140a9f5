package welveTor.enResScheme.packageContainer.http.fetcher.fetch;

/**
 * 抓取程序
 *
 */
public abstract class Fetcher {

	/**
	 * 执行抓取
	 *
	 * @param imgPath
	 *            图片地址
	 * @return 执行结果
	 * @throws Exception
	 */
	public abstract Result fetch(String imgPath) throws Exception;

}
