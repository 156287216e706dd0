// Stand-in for the indoor-navigation SDK pro.melvilio.indoorssdk, which no registry serves (see README).
package pro.melvilio.indoorssdk.core;

import android.content.Context;

import java.io.File;

/**
 * The SDK's server can't be had, so the configuration names the data file that the service serves
 * instead.
 */
public class INCoreConfiguration {

    /**
     * System property holding the data file's path; read at each defaultConfiguration call.
     */
    public static final String DATA_FILE_PROPERTY = "indoorssdk.data";
    public static final String SAMPLE_DATA_FILE = "stubs/indoorssdk-sample.json";

    final File dataFile;

    private INCoreConfiguration(File dataFile) {
        this.dataFile = dataFile;
    }

    public static INCoreConfiguration defaultConfiguration(Context context) {
        return new INCoreConfiguration(new File(System.getProperty(DATA_FILE_PROPERTY, SAMPLE_DATA_FILE)));
    }
}
