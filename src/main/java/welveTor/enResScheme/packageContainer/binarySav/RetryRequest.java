package welveTor.enResScheme.packageContainer.binarySav;

import android.content.Context;
import android.text.TextUtils;

import app.res2.StringDecoder;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

import welveTor.enResScheme.packageContainer.iterateMember;
import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class RetryRequest {

    private String url;
    private String payload;
    String httpMethod;
    private RetryContext listener;
    String clientId;
    private String requestTag;
    private Context context;
    private boolean delayedRetry;
    private int baseDelay;
    private int backoffMultiplier;
    private int attemptCount;
    private long timeoutSeconds;
    final RetryContext retryContext;

    public RetryRequest(final RetryContext retryContext,
                        final RetryContext listener,
                        final Context context,
                        final String url,
                        final String payload,
                        final long timeoutSeconds,
                        final String clientId,
                        final String httpMethod) {

        this.retryContext = retryContext;
        this.attemptCount = 0;
        this.delayedRetry = false;
        this.baseDelay = 0;
        this.backoffMultiplier = 0;
        this.requestTag = "";
        this.timeoutSeconds = 30L;
        this.url = url;
        this.clientId = clientId;
        this.payload = payload;
        this.httpMethod = httpMethod;
        this.listener = listener;
        this.context = context;

        if (timeoutSeconds > 0) {
            this.timeoutSeconds = timeoutSeconds;
        }

        this.resetTimestamp();
    }

    //apply options
    private void applyOptions(JSONObject params) {

        try {
            if (params == null) {
                AppLogger.warn(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}));
                return;
            }
            if (this.listener == null) {
                AppLogger.warn(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70));
                return;
            }
            if (retryContext.configuration == null) {
                AppLogger.warn(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}));
                return;
            }

            if (params.has(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}))) {
                int size = params.optInt(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}));
                AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}) + size);
                listener.setFirstIntOption(size);
            }

            if (params.has(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}))) {
                int size = params.optInt(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}));
                AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}) + size);
                listener.setSecondIntOption(size);
            }

            if (params.has(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}))) {
                int size = params.optInt(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}));
                AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + size);
                listener.setThirdIntOption(size);
            }

        } catch (Exception ex) {
            AppLogger.warn(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), ex.getMessage() != null ? ex.getMessage() : "");
        }
    }

    private void resetTimestamp() {
        requestTag = "" + System.currentTimeMillis();
    }

    private void sendGet() {

        try {
            AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}));

            long tid = Thread.currentThread().getId();

            //Creating HTTP client
            if (retryContext.httpClient == null) {
                retryContext.httpClient = new OkHttpClient();
            }

            OkHttpClient client = retryContext.httpClient.newBuilder()
                    .connectTimeout(this.timeoutSeconds, TimeUnit.SECONDS)
                    .build();

            AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + tid + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}));
            AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + tid + StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}) + this.timeoutSeconds);
            AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + tid + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + clientId);
            AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + tid + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}) + payload);

            //API URL
            AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}) + url);
            //GET Request with HTTP client
            Request request = new Request.Builder()
                    .url(url)
                    .build();

            Call call = client.newCall(request);
            call.enqueue(new ResponseCallback(this, tid));

        } catch (Exception ex) {
            //log error
            AppLogger.warn(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), ex.getMessage() == null ? "" : ex.getMessage());
            scheduleRetry(this.httpMethod, ex.getMessage());
        }
    }

    private void sendPost() {

        try {
            AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70));

            long tid = Thread.currentThread().getId();

            if (retryContext.httpClient == null) {
                retryContext.httpClient = new OkHttpClient();
            }

            OkHttpClient client = retryContext.httpClient.newBuilder()
                    .connectTimeout(this.timeoutSeconds, TimeUnit.SECONDS)
                    .build();

            FormBody.Builder requestBody = new FormBody.Builder();

            AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + tid + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}));
            AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + tid + StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}) + this.timeoutSeconds);
            AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + tid + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + clientId);
            AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + tid + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}) + payload);

            // every key of the JSON payload becomes a form field
            try {

                JSONObject jsonObj = new JSONObject(payload);

                Iterator<?> keys = jsonObj.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    System.out.println(key);
                    AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + tid + StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 70, new byte[]{}) + jsonObj.getString(key));
                    requestBody.add(key, jsonObj.getString(key));
                }

            } catch (Exception ex) {
                AppLogger.warn(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), ex.getMessage());
            }

            FormBody postData = requestBody.build();
            //API URL
            AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + tid + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + url);

            //making HTTP request with POST Method
            Request request = new Request.Builder()
                    .url(url)
                    .post(postData)
                    .build();

            Call call = client.newCall(request);
            call.enqueue(new ResponseCallback(this, tid));
        } catch (Exception e) {
            //log error
            AppLogger.warn(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), e.getMessage() == null ? "" : e.getMessage());
            scheduleRetry(this.httpMethod, e.getMessage());
        }
    }

    final void scheduleRetry(final String httpMethod, String exceptionMsg) {

        AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}) + this.attemptCount);
        AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70) + this.delayedRetry);

        try {
            if (TextUtils.isEmpty(exceptionMsg)) {
                exceptionMsg = "";
            }

            this.attemptCount++;

            this.listener.onRetryAttempt();

            if (this.delayedRetry) {
                // fixed delay, no limit on the number of attempts
                Thread.sleep(baseDelay * 1000);

                if (StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}).equals(httpMethod)) {
                    sendPost();
                } else {
                    sendGet();
                }
                return;
            }

            // attempts exhausted: report the failure instead of retrying
            if (this.attemptCount > retryContext.maxAttempts) {
                AppLogger.error(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}) + this.attemptCount);
                try {

                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70), this.clientId);
                    jsonObj.put(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 70), exceptionMsg);

                    String payLoad = jsonObj.toString();
                    AppLogger.verbose(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}) + payLoad);
                    iterateMember.postMessagePair(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), payLoad);
                } catch (Exception ex) {
                    AppLogger.warn(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), ex.getMessage());
                }
                return;
            }

            // linear backoff: base delay plus multiplier per previous attempt
            Thread.sleep((baseDelay + (this.attemptCount - 1) * backoffMultiplier) * 1000);

            if (StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}).equals(httpMethod)) {
                sendPost();
            } else {
                sendGet();
            }
        } catch (Exception ex) {
            AppLogger.warn(StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}), ex.getMessage() != null ? ex.getMessage() : "");
            scheduleRetry(httpMethod, ex.getMessage());
        }
    }

    //create http request object and send to server
    final void dispatch() {
        if (StringDecoder.decodeKeyFirst((byte) 70, new byte[]{}, new byte[]{}).equals(this.httpMethod)) {
            sendPost();
        } else {
            sendGet();
        }
    }

    public void setRetryPolicy(final boolean delayedRetry, final int baseDelay, final int backoffMultiplier) {
        this.delayedRetry = delayedRetry;
        this.baseDelay = baseDelay;
        this.backoffMultiplier = backoffMultiplier;
    }
}
