/*
 * Callback that the view holders call with the item whose row was clicked.
 */
package pro.melvilio.technopolis.adapter;

public interface BaseRecyclerListener<T> {

    void itemClicked(T item);
}
