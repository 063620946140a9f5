/*
 * Runs through the Handler after a successful fetch. It passes the request and the result's value
 * to the request callback, if one is set, then has FetchTask release the target's URL mapping.
 */
package welveTor.enResScheme.packageContainer.fetcher;

import welveTor.enResScheme.packageContainer.http.fetcher.fetch.Result;
import welveTor.enResScheme.packageContainer.http.fetcher.progress.Target;

/**
 * 请求结果转送。将FetchTask得到的结果发送给请求的回调，然后处理Target
 *
 * <pre>
 *     FetchTask——ResultDelivery——Target
 * </pre>
 * @see FetchTask
 */

class ResultDelivery implements Runnable {
    final Result result;
    final FetchTask fetchTask;
    ResultDelivery(FetchTask fetchTask, Result result){
        this.fetchTask = fetchTask;
        this.result = result;
    }

    @Override
    public void run() {
        // 发送请求结果
        if(fetchTask.request.getCallback()!=null){
            fetchTask.request.getCallback().deliverResult(
                    fetchTask.request,result.value);
        }

        // Runs whether or not a callback exists, so the target mapping is released either way.
        fetchTask.releaseTarget(fetchTask.target);
    }
}
