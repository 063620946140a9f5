/*
 * Result that always reports success and has no message; it holds the passed string as its value
 * and keeps the fetcher that created it.
 */
package welveTor.enResScheme.packageContainer.http.fetcher.fetch;

/**
 * 简单执行结果
 * 
 */
class SimpleResult extends Result<String> {

	/**
	 * 抓取程序
	 */
	final SimpleFetcher fetcher;

	/**
	 * 构造器
	 * 
	 * @param fetcher
	 *            抓取程序
	 * @param value
	 *            结果值
	 */
	SimpleResult(SimpleFetcher fetcher, String value) {
		super(value);
		this.fetcher = fetcher;
	}

	@Override
	public boolean isSuccess() {
		return true;
	}

	@Override
	public String getMessage() {
		return null;
	}

}
