/*
 * Mutable data holder for five string fields, each empty unless a value is passed.
 */
package pro.melvilio.technopolis.model

import java.io.Serializable

data class MockEventDataModel(
        var date: String = "",
        var title: String = "",
        var category: String = "",
        var url: String = "",
        var content: String = ""
) : Serializable
