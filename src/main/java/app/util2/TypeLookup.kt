package app.util2

/**
 * Reified convenience form of [ValueSource.get], passing the class of [T].
 */
inline fun <reified T> ValueSource.lookupAs(): T = get(T::class.java)
