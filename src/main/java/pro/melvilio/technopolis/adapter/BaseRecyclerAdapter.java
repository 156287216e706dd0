/*
 * Generic RecyclerView adapter that holds the item list and one listener and leaves only holder
 * creation to subclasses; at each position it hands the item and the shared listener to the
 * holder's bind method.
 */
package pro.melvilio.technopolis.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T, L extends BaseRecyclerListener, VH extends BaseViewHolder<T, L>> extends RecyclerView.Adapter<VH> {

    /**
     * Public, and read on every count and bind, so changes to it show only after the adapter is
     * notified.
     */
    public List<T> list;
    private L listener;

    public BaseRecyclerAdapter(List<T> list, L listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(list.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
