/*
 * Callback for list rows that ask to share an event, given the URL.
 */
package pro.melvilio.technopolis.view.nav_fragments.interfaces;

import pro.melvilio.technopolis.adapter.BaseRecyclerListener;

public interface EventShareListener extends BaseRecyclerListener {

    void shareButtonClicked(String url);

}
