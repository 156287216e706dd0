/*
 * Three mutable fields with no defaults, so every construction must supply a name, description and
 * integer square footage.
 */
package pro.melvilio.technopolis.model

import java.io.Serializable

data class MockNavigatorDataModel(
        var name: String,
        var desc: String,
        var squareFootage: Int
) : Serializable
