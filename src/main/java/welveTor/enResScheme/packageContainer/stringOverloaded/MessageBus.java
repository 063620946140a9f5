/*
 * A process-wide bus that queues integer-coded messages, each with an optional payload, on a
 * main-looper Handler; ListenerDispatchCallback then hands each message to the registered
 * MessageListeners in registration order. getInstance returns the single instance from
 * InstanceHolder. addListener and removeListener edit a lazily created list that the callback
 * reads on the main thread.
 */
package welveTor.enResScheme.packageContainer.stringOverloaded;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.res2.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class MessageBus {
    private final static String TAG = "";
    private Handler handler;
    List<MessageListener> listeners;

    /**
     * Binding the handler to the main looper means listeners run on the main thread, whichever
     * thread calls dispatchMessage.
     */
    MessageBus() {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper(), new ListenerDispatchCallback(this));
        }
    }

    public static MessageBus getInstance() {
        return InstanceHolder.instance;
    }

    public boolean addListener(MessageListener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        // Null and duplicate listeners are rejected with false, so each listener receives a
        // message at most once.
        if (listener == null) {
            AppLogger.verbose(TAG,
                    StringDecoder.decodeSeedFirst((byte) -23,
                            new byte[]{},
                            new byte[]{}));
            return false;
        } else if (this.listeners.contains(listener)) {
            return false;
        } else {
            return this.listeners.add(listener);
        }
    }

    public boolean removeListener(MessageListener listener) {
        // Before the first addListener call the list is still null, so removal returns false.
        if (listener == null || this.listeners == null) {
            return false;
        } else {
            return this.listeners.remove(listener);
        }
    }

    public void dispatchMessage(int what, Object data) {
        if (handler != null) {
            // obtainMessage takes a pooled Message that already targets this handler.
            Message message = handler.obtainMessage();
            message.what = what;
            message.obj = data;
            handler.sendMessage(message);
        } else {
            AppLogger.error(TAG,
                    StringDecoder.decodeSeedLast(new byte[]{},
                            new byte[]{}, (byte) -23));
        }
    }
}
