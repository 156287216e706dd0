/*
 * Hook that MainActivity calls after the system back handling runs.
 */
package pro.melvilio.technopolis.view.nav_fragments.interfaces;

public interface OnBackListener {
    void onBackPressedListener();
}
