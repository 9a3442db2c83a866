/*
 * Pushes the reading's value, converted by the default converter, to the holder's output.
 */
package unnamed

class SensorValueSender(private val holder: SensorHolder, private val reading: SensorReading) {

    suspend fun send() {
        holder.output.update(UnitConverter.DEFAULT.convert(reading.value))
    }
}
