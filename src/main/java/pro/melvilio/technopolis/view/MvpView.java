package pro.melvilio.technopolis.view;

/**
 * Common interface for the view. All following views must implement this interface to gain common View features.
 */
public interface MvpView {
}
