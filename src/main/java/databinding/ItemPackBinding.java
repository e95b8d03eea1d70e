package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemBinding;

/**
 * Binding of layout item_pack.
 */
public final class ItemPackBinding implements ItemBinding {
    public final ConstraintLayout root;
    public final TextView amountIcon;
    public final TextView name;
    public final RecyclerView rvIconInPacks;

    public ItemPackBinding(ConstraintLayout root, TextView amountIcon, TextView name, RecyclerView rvIconInPacks) {
        this.root = root;
        this.amountIcon = amountIcon;
        this.name = name;
        this.rvIconInPacks = rvIconInPacks;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
