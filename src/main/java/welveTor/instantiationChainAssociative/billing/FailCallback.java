package welveTor.instantiationChainAssociative.billing;

/** Result of a step that yields a string (an OAuth access token): the value, or the reason it failed. */
public interface FailCallback {
  void onSuccess(String value);

  void onFail(String error);
}
