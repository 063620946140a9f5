package welveTor.enResScheme.packageContainer.backwardFunc;

public interface StringListener {
    void onValue(String value);
}
