package pro.melvilio.indoorssdk.model;

/**
 * Stand-in for the indoor-navigation SDK (see README): a point of a floor plan.
 */
public class INGraphPoint {

    public double X;
    public double Y;
}
