/*
 * Row click handler that hands the Launcher it was built with to the adapter's
 * LauncherActionListener.onItemClick, and does nothing when the adapter has no listener.
 */
package adapters;

import android.view.View;

import app.model.Launcher;

public final class LauncherClickListener implements View.OnClickListener {
    public final LauncherAdapter adapter;
    public final Launcher launcher;

    public LauncherClickListener(LauncherAdapter adapter, Launcher item) {
        this.adapter = adapter;
        this.launcher = item;
    }

    @Override
    public final void onClick(View it) {
        LauncherAdapter adapter = this.adapter;
        Launcher launcher = this.launcher;
        LauncherAdapter.LauncherActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(launcher);
        }
    }
}
