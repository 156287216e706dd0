/*
 * Contract for an events repository whose getMockData starts loading events.
 */
package pro.melvilio.technopolis.model;

public interface EventsDataRepositoryInterface {

    void getMockData();
}
