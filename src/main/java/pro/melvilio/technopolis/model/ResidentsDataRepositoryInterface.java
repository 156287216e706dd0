/*
 * Contract for a residents repository whose getMockData starts loading residents.
 */
package pro.melvilio.technopolis.model;

public interface ResidentsDataRepositoryInterface {

    void getMockData();
}
