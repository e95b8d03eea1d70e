/*
 * Click handler for one list icon: it passes its own IconItem, not the click argument, to the
 * adapter's callback when one is set, and returns NoValue.INSTANCE.
 */
package adapters;

import callback.Callback;

import common.NoValue;

import icon.IconItem;

import runtime.LambdaBase;

public final class IconListClickLambda extends LambdaBase implements Callback {
    public final IconListAdapter adapter;
    public final IconItem item;

    public IconListClickLambda(IconListAdapter adapter, IconItem item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public final Object invoke(Object it) {
        Callback listener = this.adapter.listener;
        if (listener != null) {
            listener.invoke(this.item);
        }

        return NoValue.INSTANCE;
    }
}
