/*
 * Mutable record of a Long id and six strings; because every parameter has a default (0 or empty),
 * Kotlin also generates a no-argument constructor on the JVM.
 */
package pro.melvilio.technopolis.model

import java.io.Serializable

data class MockResidentsDataModel(
        var id: Long = 0,
        var name: String = "",
        var logoUrl: String = "",
        var fullName: String = "",
        var desc: String = "",
        var website: String = "",
        var buildingName: String = ""
) : Serializable
