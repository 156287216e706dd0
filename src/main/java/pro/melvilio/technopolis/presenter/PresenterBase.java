package pro.melvilio.technopolis.presenter;

import pro.melvilio.technopolis.view.MvpView;

/**
 * Holds the attached view for every presenter; getView() is null once the view is detached.
 */
public abstract class PresenterBase<V extends MvpView> implements MvpPresenter<V> {

    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public V getView() {
        return view;
    }
}
