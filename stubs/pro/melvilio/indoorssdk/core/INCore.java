// Stand-in for the indoor-navigation SDK pro.melvilio.indoorssdk, which no registry serves (see README).
package pro.melvilio.indoorssdk.core;

/**
 * Holds the service of the last configuration; null until initializeWithConfiguration is called.
 */
public class INCore {

    private static INCore instance;
    private final INService service;

    private INCore(INCoreConfiguration configuration) {
        service = new INService(configuration.dataFile);
    }

    public static void initializeWithConfiguration(INCoreConfiguration configuration) {
        instance = new INCore(configuration);
    }

    public static INCore getInstance() {
        return instance;
    }

    public INService getService() {
        return service;
    }
}
