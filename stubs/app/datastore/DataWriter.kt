// Stand-in for the DataStore writer (app.datastore.DataWriter): writeData stores the new value.
package app.datastore

fun interface DataWriter {
    suspend fun writeData(data: Any?)
}
