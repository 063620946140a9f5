package welveTor.enResScheme.packageContainer.fetcher;

/**
 * Delivers a failure of a FetchTask to the request's callback, then releases its Target.
 */
class ErrorNotifier implements Runnable {
    final FetchTask fetchTask;
    final int errorCode;
    final String message;

    ErrorNotifier(FetchTask fetchTask, int errorCode, String message) {
        this.fetchTask = fetchTask;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void run() {
        if (fetchTask.request.getCallback() != null) {
            fetchTask.request.getCallback().onError(fetchTask.request, errorCode, message);
        }
        fetchTask.releaseTarget(fetchTask.target);
    }
}
