/*
 * Presenter contract: attach a view, detach it, and read the current view.
 */
package pro.melvilio.technopolis.presenter;

import pro.melvilio.technopolis.view.MvpView;

public interface MvpPresenter<View extends MvpView> {

    void attachView(View view);

    void detachView();

    View getView();
}
