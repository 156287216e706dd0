/*
 * Package-private holder base; subclasses fill their views from one item and wire the listener in
 * bind.
 */
package pro.melvilio.technopolis.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

abstract class BaseViewHolder<T, L> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    abstract public void bind(T item, L listener);
}
