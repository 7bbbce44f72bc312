package com.ralleria.wheel.dataStore

/**
 * One upload service as listed in data_up.xml: the table whose rows are sent, the column that
 * identifies a row, the column that marks it synced, and the url and http method it goes to.
 * The three-argument form is a local table without a service url.
 */
class DataSync(
    val url: String,
    val method: String,
    val tableName: String,
    val uniqueColumn: String,
    val updateColumn: String,
) {
    constructor(tableName: String, uniqueColumn: String, updateColumn: String) :
            this("", "", tableName, uniqueColumn, updateColumn)
}
