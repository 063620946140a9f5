/*
 * Plain holder that pairs a step name with a scorer and an action.
 */
package welveTor.instantiationChainAssociative.breaIfModeling;

public class ActionStep {
    public String name;
    public ZeroValueFunction scorer;
    public ServiceConsumer action;
}
