package welveTor.enResScheme.packageContainer.backwardFunc;

import java.util.ArrayList;
import java.util.List;

public class ListenerList implements ListenerRegistry {

    private List<StringListener> listeners = new ArrayList<>();

    @Override
    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            StringListener listener = listeners.get(i);
            listener.onValue("");
        }
    }

    @Override
    public void removeListener(StringListener listener) {
        if (listeners != null && !listeners.isEmpty()) {
            listeners.remove(listener);
        }
    }

    @Override
    public void addListener(StringListener listener) {
        if (listeners != null) {
            listeners.add(listener);
        }
    }

}
