package functions;

import callback.Callback;

/**
 * A one-argument callback whose argument is untyped: a Boolean for the bookmark state, the clicked
 * View for a share action.
 */
public interface BoolCallback extends Callback<Object, Object> {
}
