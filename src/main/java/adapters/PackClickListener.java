/*
 * Row click handler that passes the item it was built with, an IconPack from PackAdapter, to the
 * adapter's callback if one is set.
 */
package adapters;

import android.view.View;

import callback.Callback;

public final class PackClickListener implements View.OnClickListener {
    public final PackAdapter adapter;
    public final Object item;

    public PackClickListener(PackAdapter adapter, Object item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        PackAdapter adapter = this.adapter;
        Object item = this.item;
        Callback listener = adapter.listener;
        if (listener != null) {
            listener.invoke(item);
        }

    }
}
