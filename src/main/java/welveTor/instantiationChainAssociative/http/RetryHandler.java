/*
 * Decides whether Apache HttpClient retries a request that failed with an IOException. The attempt
 * count is checked against the limit, then the exception type against two class sets. The request
 * method read from the context is checked last. A retry is preceded by a 1.5-second sleep on the
 * calling thread, and a refusal is logged with the exception message.
 */
package welveTor.instantiationChainAssociative.http;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import app.res2.StringDecoder;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

@SuppressLint("NamingConventionWarning")
public class RetryHandler implements HttpRequestRetryHandler {

    private static final int RETRY_DELAY_MS = 1500;
    /**
     * Both sets are matched with isInstance, so subclasses count too; for example, a
     * ConnectException is a SocketException and is therefore retryable.
     */
    private static HashSet<Class<?>> RETRYABLE_EXCEPTIONS = new HashSet<>();
    private static HashSet<Class<?>> NON_RETRYABLE_EXCEPTIONS = new HashSet<>();
    private final int maxRetries;

    static {
        RETRYABLE_EXCEPTIONS.add(NoHttpResponseException.class);
        RETRYABLE_EXCEPTIONS.add(UnknownHostException.class);
        RETRYABLE_EXCEPTIONS.add(SocketException.class);
        NON_RETRYABLE_EXCEPTIONS.add(InterruptedIOException.class);
        NON_RETRYABLE_EXCEPTIONS.add(SSLException.class);
    }

    public RetryHandler(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    protected boolean matchesAny(HashSet<Class<?>> clss, Throwable th) {
        for (Class<?> type : clss) {
            if (true == type.isInstance(th)) {
                return true;
            }
        }
        return false;
    }

    public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
        Boolean isDryRun = (Boolean) context.getAttribute(StringDecoder.decodeSeedFirst((byte) 84, new byte[]{}, new byte[]{}));
        if (isDryRun != null) {
            isDryRun.booleanValue();
        }

        boolean retry = true;
        // executionCount counts attempts made so far. With maxRetries 3, the fourth failure stops
        // the retries. The non-retryable check wins over the retryable set.
        if (executionCount > maxRetries || true == matchesAny(NON_RETRYABLE_EXCEPTIONS, exception)) {
            retry = false;
        } else if (matchesAny(RETRYABLE_EXCEPTIONS, exception)) {
            retry = true;
        }
        if (true == retry) {
            HttpUriRequest currentReq = (HttpUriRequest) context.getAttribute(StringDecoder.decodeSeedFirst((byte) 84, new byte[]{}, new byte[]{}));
            // A retry still allowed so far is cancelled when the current request's method equals
            // the decoded method name.
            retry = !currentReq.getMethod().equals(StringDecoder.decodeSeedFirst((byte) 84, new byte[]{}, new byte[]{}));
        }

        if (true == retry) {
            // This blocks the thread that is executing the request for RETRY_DELAY_MS before
            // HttpClient tries again.
            SystemClock.sleep(RETRY_DELAY_MS);
        } else {
            AppLogger.log(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 84, new byte[]{}), StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 84, new byte[]{}) + exception.getMessage());
        }
        return retry;
    }
}
