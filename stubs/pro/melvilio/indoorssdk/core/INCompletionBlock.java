// Stand-in for the indoor-navigation SDK pro.melvilio.indoorssdk, which no registry serves (see README).
package pro.melvilio.indoorssdk.core;

/**
 * The reply to one request.
 */
public interface INCompletionBlock {

    void onComplete(Object object);
}
