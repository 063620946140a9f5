package welveTor.instantiationChainAssociative.breaIfModeling;

public class ActionStep {
    public String label;
    public PrimaryOption primary;
    public ZeroValueFunction fallback;
}
