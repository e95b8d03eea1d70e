/*
 * Lists Launcher entries as rows with a rounded icon and a name, and reports taps and emptiness
 * through LauncherActionListener. replaceItems swaps the data and then tells the listener whether
 * the list is now empty. createBinding builds each row binding by looking up its two child views,
 * and bindItem fills them and puts a click listener on the row root.
 */
package adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseBindingAdapter;

import binding.ItemBinding;

import com.iconchanger.black.iconpack.R;

import databinding.ItemLauncherAppBinding;

import lookup.ViewFinder;

import app.model.Launcher;

import views.ViewUtils;

import java.util.ArrayList;

public final class LauncherAdapter extends BaseBindingAdapter {
    public final LauncherActionListener listener;

    public LauncherAdapter() {
        this(null);
    }

    public LauncherAdapter(LauncherActionListener listener) {
        super(new ArrayList<>());
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void replaceItems(ArrayList<Launcher> newList) {
        ArrayList<Launcher> data = this.data;
        data.clear();
        data.addAll(newList);
        notifyDataSetChanged();
        // Emptiness is checked after the new list is in place, so an empty newList reports true
        // and any other list reports false.
        LauncherAdapter.LauncherActionListener listener = this.listener;
        if (listener != null) {
            listener.onEmptyChanged(this.getItemCount() == 0);
        }

    }

    @Override
    public final ItemBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_launcher_app, recyclerView, false);
        // id holds the view currently being looked up, so the exception below names the first one
        // that is absent.
        int id = R.id.image_view_launcher;
        ImageView imageViewLauncher = (ImageView) ViewFinder.findChildViewById(view, R.id.image_view_launcher);
        if (imageViewLauncher != null) {
            id = R.id.text_view_launcher;
            TextView textViewLauncher = (TextView) ViewFinder.findChildViewById(view, R.id.text_view_launcher);
            if (textViewLauncher != null) {
                // The cast assumes item_launcher_app has a LinearLayout as its root.
                return new ItemLauncherAppBinding((LinearLayout) view, imageViewLauncher, textViewLauncher);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public final void bindItem(ItemBinding itemBinding, int position) {
        ItemLauncherAppBinding binding = (ItemLauncherAppBinding) itemBinding;
        Object item = this.data.get(position);
        Launcher launcher = (Launcher) item;

        ImageView imageView = binding.imageViewLauncher;
        imageView.setImageResource(launcher.getResIcon());
        int cornerRadiusInPercent = 16;
        ViewUtils.roundCorners(imageView, cornerRadiusInPercent);
        binding.textViewLauncher.setText(launcher.getName());
        LinearLayout root = binding.root;
        // The click goes on the whole row root, not just the icon.
        LauncherClickListener launcherClickListener = new LauncherClickListener(this, launcher);
        root.setOnClickListener(launcherClickListener);

    }

    /**
     * The listener as a whole is optional: the adapter skips both callbacks when none was given.
     */
    public interface LauncherActionListener {
        void onItemClick(Launcher item);
        void onEmptyChanged(boolean isEmpty);

    }
}
