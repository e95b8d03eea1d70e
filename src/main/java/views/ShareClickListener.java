/*
 * Adapts a Callback to View.OnClickListener by passing each clicked view straight to
 * callback.invoke.
 */
package views;

import android.view.View;

import callback.Callback;

/**
 * A click listener that hands the clicked view to a callback.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final Callback callback;

    public ShareClickListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onClick(View view) {
        callback.invoke(view);
    }
}
