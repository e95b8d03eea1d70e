/*
 * Stores a fixed argument count that each subclass sets once through the constructor.
 */
package runtime;

/**
 * Base of the hand-written lambdas; arity is the number of arguments that invoke takes.
 */
public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
