/*
 * Holds one database query's columns, filter, grouping, ordering and row limit.
 */
package app.storage2

class QueryParams(
    val projection: Array<out String>,
    val whereClause: WhereClause?,
    val selection: String? = null,
    val groupBy: String? = null,
    val orderBy: String? = null,
    val limit: Int = -1
)
