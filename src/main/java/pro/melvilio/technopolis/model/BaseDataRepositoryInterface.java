/*
 * Common contract: getMockData starts loading data in each implementing repository.
 */
package pro.melvilio.technopolis.model;

public interface BaseDataRepositoryInterface {

    void getMockData();
}
