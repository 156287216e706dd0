/*
 * Calls a presenter can make on the main activity: report an error, or start navigation.
 */
package pro.melvilio.technopolis.view.parent_views.interfaces;

import pro.melvilio.technopolis.view.MvpView;

public interface MainActivityInterface extends MvpView {
    void showErrorMessage(String msg);
    void startNavigationFragment();
}
