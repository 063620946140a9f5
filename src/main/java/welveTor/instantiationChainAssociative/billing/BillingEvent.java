package welveTor.instantiationChainAssociative.billing;

/**
 * What happened in the store: the client is missing or not connected, setup failed, or a product query, history
 * query, purchase or consume (acknowledge) failed. PurchaseHandler switches on the failures.
 */
public enum BillingEvent {
  UNAVAILABLE,
  NOT_CONNECTED,
  SETUP_FAILED,
  QUERY,
  HISTORY,
  PURCHASE,
  CONSUME
}
