/*
 * A Handler callback that fans each message out to the listeners list of its owning MessageBus,
 * passing the message's what code and obj payload.
 */
package welveTor.enResScheme.packageContainer.stringOverloaded;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * Forwards every message handled on the main looper to all registered listeners.
 */
class ListenerDispatchCallback implements Handler.Callback {

    final MessageBus owner;

    ListenerDispatchCallback(MessageBus messageBus) {
        this.owner = messageBus;
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        // Returns false on every path, so the Handler does not treat the message as consumed. With
        // a null or empty list, nothing is called.
        if (owner.listeners == null || owner.listeners.isEmpty()) {
            return false;
        }
        for (MessageListener listener: owner.listeners) {
            listener.onMessage(message.what, message.obj);
        }
        return false;
    }
}
