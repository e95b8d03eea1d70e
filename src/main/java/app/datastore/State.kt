package app.datastore

/** What a SingleProcessDataStore holds: nothing read yet, the data, a failed read, or its end. */
sealed class State<out T>

object UnInitialized : State<Nothing>()

class Data<T>(val value: T) : State<T>()

class ReadException(val exception: Throwable) : State<Nothing>()

class Final(val exception: Throwable) : State<Nothing>()
