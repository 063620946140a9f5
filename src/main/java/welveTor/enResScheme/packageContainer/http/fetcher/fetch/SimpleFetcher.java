/*
 * Fetches nothing: wraps the given string unchanged in an always-successful result.
 */
package welveTor.enResScheme.packageContainer.http.fetcher.fetch;

/**
 * 简单抓取程序，直接将传入值作为结果
 * 
 */
public class SimpleFetcher extends Fetcher {

	@Override
	public Result<String> fetch(String url) throws Exception{
		return new SimpleResult(this, url);
	}

}
