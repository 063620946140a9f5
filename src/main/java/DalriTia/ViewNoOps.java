/*
 * Offers one static method whose empty body does nothing when called.
 */
package DalriTia;

public final class ViewNoOps {

    public static void performNoOp() { }
}
