package welveTor.enResScheme.packageContainer.backwardFunc;

public interface ListenerRegistry {

    void notifyListeners();

    void removeListener(StringListener listener);

    void addListener(StringListener listener);

}
