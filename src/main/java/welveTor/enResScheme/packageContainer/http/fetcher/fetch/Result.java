package welveTor.enResScheme.packageContainer.http.fetcher.fetch;

/**
 * 执行结果
 *
 */
public abstract class Result<T> {

	/**
	 * 结果值
	 */
	public T value;

	/**
	 * 构造器
	 * 
	 * @param value
	 *            结果值
	 */
	public Result(T value) {
		this.value = value;
	}

	/**
	 * @return 是否执行成功
	 */
	public abstract boolean isSuccess();

	/**
	 * @return 执行结果描述
	 */
	public abstract String getMessage();

}
