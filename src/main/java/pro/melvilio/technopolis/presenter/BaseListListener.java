/*
 * Generic callback through which repositories hand a finished list to presenters.
 */
package pro.melvilio.technopolis.presenter;

import java.util.List;

public interface BaseListListener<T> {

    void baseListReceived(List<T> list);
}
