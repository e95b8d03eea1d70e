/*
 * Click handler for one grid icon: it ignores the click argument, passes the item it was built
 * with to the adapter's callback if one is set, and returns NoValue.INSTANCE.
 */
package adapters;

import callback.Callback;

import common.NoValue;

import icon.IconItem;

import runtime.LambdaBase;

public final class IconGridClickLambda extends LambdaBase implements Callback {
    public final IconGridAdapter adapter;
    public final IconItem item;

    public IconGridClickLambda(IconGridAdapter adapter, IconItem item) {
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
