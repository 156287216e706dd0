package pro.melvilio.indoorssdk.core;

/**
 * Stand-in for the indoor-navigation SDK (see README): the reply to one request.
 */
public interface INCompletionBlock {

    void onComplete(Object object);
}
