package welveTor.enResScheme.packageContainer.fetcher;

/**
 * 错误处理
 * <pre>
 * 0:普通错误
 * 1:IO异常
 * 2:响应策略错误
 * 3:响应解析错误
 * 4:请求取消
 * </pre>
 * @see FetchTask
 */
public class ErrorCodes {
    /** 普通错误 **/
    public final static int ERROR_GENERIC = 0;
    /** IO操作错误码 **/
    public final static int ERROR_IO = 1;
    /** 响应策略错误码 **/
    public final static int ERROR_BAD_RESPONSE = 2;
    /** 解析错误码 **/
    public final static int ERROR_PARSE = 3;
    /** 请求取消错误码 **/
    public final static int ERROR_CANCELLED = 4;
}
