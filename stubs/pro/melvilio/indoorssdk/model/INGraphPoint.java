// Stand-in for the indoor-navigation SDK pro.melvilio.indoorssdk, which no registry serves (see README).
package pro.melvilio.indoorssdk.model;

/**
 * A point of a floor plan.
 */
public class INGraphPoint {

    public double X;
    public double Y;
}
