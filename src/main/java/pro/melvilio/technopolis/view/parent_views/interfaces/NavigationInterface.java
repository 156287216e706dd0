/*
 * Optional factory hook; its default body returns null, so an implementer that skips it yields no
 * instance.
 */
package pro.melvilio.technopolis.view.parent_views.interfaces;

public interface NavigationInterface {
    default NavigationInterface newInstance(String title){
        return null;
    }
}
