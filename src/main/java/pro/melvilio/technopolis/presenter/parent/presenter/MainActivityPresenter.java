/*
 * Drives start-up for the main activity through the indoor SDK core. appConfig must run first,
 * because every other method reaches the service through INCore.getInstance().
 * authorizeApplicationWithClientID starts a chain of callbacks: authorization, then the
 * application list, then loadBuilding for the first application. That application's buildings go
 * into the shared AppCore singleton before the view is told to start navigation. An empty
 * application or building list ends the chain with showErrorMessage, and detaching the view
 * cancels all outstanding requests.
 */
package pro.melvilio.technopolis.presenter.parent.presenter;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;

import pro.melvilio.indoorssdk.core.INCompletionBlock;
import pro.melvilio.indoorssdk.core.INCore;
import pro.melvilio.indoorssdk.core.INCoreConfiguration;
import pro.melvilio.indoorssdk.model.INApplication;
import pro.melvilio.indoorssdk.model.INBuilding;
import pro.melvilio.technopolis.core.AppCore;
import pro.melvilio.technopolis.presenter.PresenterBase;
import pro.melvilio.technopolis.presenter.parent.interfaces.MainActivityPresenterInterface;
import pro.melvilio.technopolis.view.parent_views.interfaces.MainActivityInterface;

/**
 * Внутри переопределенных методов из MainActivityPresenterInterface мы общаемся с сетью. Плюс
 * отсюда мы отвязываем все запросы к сети, если View отсоединяется
 */
public class MainActivityPresenter extends PresenterBase<MainActivityInterface> implements MainActivityPresenterInterface {

    @Override
    public void appConfig(Context ctx) {
        INCoreConfiguration c = INCoreConfiguration.defaultConfiguration(ctx);
        // The core is initialized before Crashlytics is registered with Fabric; the other methods
        // obtain the service from this initialized core.
        INCore.initializeWithConfiguration(c);

        Fabric.with(ctx, new Crashlytics());
    }

    @Override
    public void authorizeApplicationWithClientID(final String clientId, final String clientSecret) {
        // The object given to the outer onComplete is not read; completing authorization alone
        // triggers loading the application list.
        INCore.getInstance().getService().authorizeApplicationWithClientId(clientId, clientSecret, new INCompletionBlock() {
            @Override
            public void onComplete(Object object) {
                //после того как авторизовали приложение, нужно загрузить данные приложения
                INCore.getInstance().getService().loadApplicationsWithCompletionBlock(new INCompletionBlock() {
                    //получили список приложений, из которых выбираем нужное
                    @Override
                    public void onComplete(Object object) {
                        // The completion object is cast unchecked to a list of applications; an
                        // object of another type would throw ClassCastException here.
                        ArrayList<INApplication> apps = (ArrayList<INApplication>) object;

                        if (apps.size() > 0) {
                            // Only the first application is kept; if three are returned, those at
                            // indexes 1 and 2 are ignored.
                            INApplication inApplication = apps.get(0);
                            AppCore appCore = AppCore.getInstance();
                            appCore.setINApplication(inApplication);//сохраним его в переменную, в этой переменной сохраним все приложение
                            loadBuilding(inApplication, appCore); //нам нужно подгрузить список зданий
                        } else {
                            getView().showErrorMessage("apps.size() = 0");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void loadBuilding(final INApplication inApplication, final AppCore appCore) {
        INCore.getInstance().getService().loadBuildingsOfApplication(inApplication, new INCompletionBlock() {
            @Override
            public void onComplete(Object object) {
                // Same unchecked cast as for applications, here to a list of buildings.
                ArrayList<INBuilding> buildings = (ArrayList<INBuilding>) object;

                if (buildings.size() > 0) {
                    // The whole list is stored in AppCore, where NavigatorItemFragment later looks
                    // a building up by its name.
                    appCore.setBuildings(buildings);
                    // Waits three seconds after storing the buildings; an interrupt is only
                    // logged, and navigation still starts afterwards.
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        Log.i("mytag", "MainActivityPresenter loadBuilding InterruptedException: " + e.getMessage());
                    }
                    getView().startNavigationFragment();
                } else {
                    getView().showErrorMessage("buildings.size() = 0");
                }
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Runs after super.detachView() and cancels every pending service request, including those
        // whose callbacks above call getView().
        cancelRequests();
    }

    @Override
    public void cancelRequests() {
        INCore.getInstance().getService().cancelAllRequests();//тут мы отписались от всех запросов к web серверу
    }
}
