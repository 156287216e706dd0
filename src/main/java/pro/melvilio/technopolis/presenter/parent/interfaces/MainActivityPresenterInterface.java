/*
 * Contract for the main activity presenter: configure the SDK core from a Context, authorize with
 * client credentials, load an application's buildings into AppCore, and cancel pending requests.
 */
package pro.melvilio.technopolis.presenter.parent.interfaces;

import android.content.Context;

import pro.melvilio.indoorssdk.model.INApplication;
import pro.melvilio.technopolis.core.AppCore;

public interface MainActivityPresenterInterface {

    void appConfig(Context ctx);

    void authorizeApplicationWithClientID(final String clientId, final String clientSecret);

    void loadBuilding(final INApplication inApplication, final AppCore appCore);

    void cancelRequests();
}
