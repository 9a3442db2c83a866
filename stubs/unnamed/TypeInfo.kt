/*
 * The description of a type that the copied serializer provider contract (SerializerProvider) is asked
 * a serializer for; the copy only names it.
 */
package unnamed

interface TypeInfo
