package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemBinding;

import java.util.ArrayList;

/**
 * A RecyclerView adapter over data: each row is a binding that createBinding makes and bindItem fills.
 */
public abstract class BaseBindingAdapter<B extends ItemBinding, T> extends RecyclerView.Adapter<BaseBindingAdapter.Holder> {
    public final ArrayList<T> data;

    public BaseBindingAdapter(ArrayList<T> data) {
        this.data = data;
    }

    public abstract B createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView, int viewType);

    public abstract void bindItem(B binding, int position);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(createBinding(LayoutInflater.from(parent.getContext()), (RecyclerView) parent, viewType));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(Holder holder, int position) {
        bindItem((B) holder.binding, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public Holder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
