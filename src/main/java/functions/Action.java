package functions;

/**
 * A function without arguments.
 */
public interface Action<R> {
    R invoke();
}
