package callback;

/**
 * A one-argument function: invoke(value) gives the result.
 */
public interface Callback<P, R> {
    R invoke(P value);
}
