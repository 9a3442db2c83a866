/*
 * Gathers several small helpers in one class whose behaviour is picked by the kind byte: building
 * a database open helper, scaling packed width/height float pairs, copying byte ranges,
 * cipher-suite lookup, camcorder profile queries, running collected suspend tasks, and URL
 * percent-encoding, decoding and query splitting. Only combineFloats and toString branch on kind.
 * The rest ignore it. The companion's URL helpers are stateless string transforms. getCipherSuite
 * and registerCipherSuite share the CipherSuite.d map.
 */
package unnamed

import java.util.ArrayList

class HelperHub(val kind: Byte) : ValueMapper, KeyProvider, FloatCombiner, ArrayCopier, ProfileSource, Named {

    /**
     * Copies every field of config onto a fresh DefaultDatabaseOpenHelper, then installs its
     * delegate. The helper is passed into the LazyInitializer, so the delegate can read these
     * fields when it first runs; they must be set before that.
     */
    override fun create(config: DatabaseConfig): DatabaseOpenHelper {
        val context = config.context
        val name = config.name
        val callback = config.callback
        val useNoBackupDirectory = config.useNoBackupDirectory
        val allowDataLossOnRecovery = config.allowDataLossOnRecovery
        val helper = DefaultDatabaseOpenHelper()
        helper.context = context
        helper.name = name
        helper.callback = callback
        helper.useNoBackupDirectory = useNoBackupDirectory
        helper.allowDataLossOnRecovery = allowDataLossOnRecovery
        // the underlying helper is only built on first use
        val initializer = LazyInitializer(helper, 2)
        helper.delegate = SynchronizedLazy(initializer)
        return helper
    }

    /**
     * Identity mapping: returns its argument unchanged, null included.
     */
    override fun apply(t: Any?): Any? {
        return t
    }

    /**
     * Both longs hold two floats: the high 32 bits are the width and the low 32 bits the height.
     * The result puts the same float in both halves.
     */
    override fun combineFloats(a: Long, b: Long): Long {
        when (kind.toInt()) {
            12 -> {
                val aW = Float.fromBits((a shr 32).toInt())
                val aH = Float.fromBits((a and 0xFFFFFFFFL).toInt())
                val bW = Float.fromBits((b shr 32).toInt())
                val bH = Float.fromBits((b and 0xFFFFFFFFL).toInt())
                // Takes the larger of the two ratios. Example: a = (100, 50), b = (200, 200) gives
                // ratios 2 and 4, so 4.0f goes in both halves.
                val f = Math.max(bW / aW, bH / aH)
                return (f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xFFFFFFFFL)
            }
            13 -> {
                val f = ComposeScreens.minScaleFactor(a, b)
                return (f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xFFFFFFFFL)
            }
            else -> {
                val v1 = a
                val v2 = b
                val aW = Float.fromBits((v1 shr 32).toInt())
                val aH = Float.fromBits((v1 and 0xFFFFFFFFL).toInt())
                val bW = Float.fromBits((v2 shr 32).toInt())
                val bH = Float.fromBits((v2 and 0xFFFFFFFFL).toInt())
                // When a already fits inside b in both dimensions, no scaling is applied.
                // Otherwise the factor comes from ComposeScreens.minScaleFactor.
                if (aW <= bW && aH <= bH) {
                    // 1.0f packed into both halves
                    return 4575657222473777152L
                } else {
                    val f = ComposeScreens.minScaleFactor(a, b)
                    return (f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xFFFFFFFFL)
                }
            }
        }
    }

    /**
     * Always returns an empty list, whatever the argument.
     */
    override fun entriesFor(yd: HttpUrl): List<Any?> = emptyList()

    /**
     * Returns a new array holding length bytes of source starting at offset. System.arraycopy
     * throws if that range runs past the end of source.
     */
    override fun copyBytes(source: ByteArray, offset: Int, length: Int): ByteArray {
        val result = ByteArray(length)
        System.arraycopy(source, offset, result, 0, length)
        return result
    }

    override fun check(yd: HttpUrl, references: List<Any?>) {
    }

    /**
     * Holds the companion lock, as registerCipherSuite does, so that a lookup miss and the insert
     * that follows happen as one step on the shared CipherSuite.d map.
     */
    fun getCipherSuite(name: String): CipherSuite {
        synchronized(HelperHub) {
            val d = CipherSuite.d
            var suite = d[name]
            if (suite == null) {
                // On a miss, retries with the TLS_/SSL_ prefix swapped, so "SSL_X" finds a suite
                // registered as "TLS_X". Names with neither prefix are looked up again unchanged.
                val other: String = if (name.startsWith("TLS_", false)) {
                    "SSL_" + name.substring(4)
                } else if (name.startsWith("SSL_", false)) {
                    "TLS_" + name.substring(4)
                } else {
                    name
                }
                suite = d[other]
                if (suite == null) {
                    suite = CipherSuite(name)
                }
                // Caches the result under the requested name, so later calls with that spelling hit
                // the map directly and return the same instance.
                d[name] = suite
            }
            return suite
        }
    }

    fun getProfile(size: Int, type: Int): android.media.CamcorderProfile = when (kind.toInt()) {
        1 -> android.media.CamcorderProfile.get(size, type)
        else -> android.media.CamcorderProfile.get(size, type)
    }

    fun hasProfile(size: Int, type: Int): Boolean = when (kind.toInt()) {
        1 -> android.media.CamcorderProfile.hasProfile(size, type)
        else -> android.media.CamcorderProfile.hasProfile(size, type)
    }

    /**
     * Calls zj with a scope built from tasks and the initially empty retryTasks list. Once zj
     * returns, every task left in retryTasks is invoked in order. A failure does not stop the
     * loop: the first Throwable is kept, later ones are attached to it as suppressed, and it is
     * thrown only after all tasks have run.
     */
    suspend fun invokeAllSuspend(tasks: List<SuspendFunction>, zj: SuspendBlock) {
        val retryTasks = ArrayList<SuspendFunction>()
        val scope = BackgroundTaskCoroutine(tasks, retryTasks, null, 2)
        zj(scope)

        var error: Throwable? = null
        for (task in retryTasks) {
            try {
                task.invoke()
            } catch (t: Throwable) {
                val current = error
                if (current == null) {
                    error = t
                } else {
                    (current.addSuppressed(t))
                }
            }
        }

        error?.let { throw it }
    }

    /**
     * Kinds 9 and 10 have fixed names. Every other kind falls back to the default Object string.
     */
    override fun toString(): String = when (kind.toInt()) {
        9 -> "Empty"
        10 -> "CompositionErrorContext"
        else -> super.toString()
    }

    companion object {

        /**
         * Creates a suite and stores it under name, replacing any suite already mapped to that
         * name.
         */
        @Synchronized
        fun registerCipherSuite(name: String): CipherSuite {
            val m = CipherSuite(name)
            CipherSuite.d[name] = m
            return m
        }

        @JvmStatic
        fun isPercentEncoded(pos: Int, limit: Int, input: String): Boolean {
            val end = pos + 2
            return end < limit && input[pos] == '%' && HttpUtils.hexDigitValue(input[pos + 1]) != -1 && HttpUtils.hexDigitValue(input[end]) != -1
        }

        /** The bits of [mask] select the default value of the matching argument. */
        @JvmStatic
        fun percentEncode(pos: Int, limit: Int, mask: Int, input: String, encodeSet: String, alreadyEncoded: Boolean): String {
            var i = pos
            var len = limit
            var encoded = alreadyEncoded
            // Bit 1 resets pos to 0, bit 2 sets limit to the input length, and bit 8 clears
            // alreadyEncoded. Bits 0x10, 0x20 and 0x40 turn off strict, plus-as-space and
            // unicodeAllowed, which are on by default.
            if ((mask and 1) != 0) i = 0
            if ((mask and 2) != 0) len = input.length
            if ((mask and 8) != 0) encoded = false
            val strict = (mask and 0x10) == 0
            val plusIsSpace = (mask and 0x20) == 0
            val unicodeAllowed = (mask and 0x40) == 0
            var cp: Int
            var codePoint = i
            // Fast path: scans code points while none needs changing. If the whole range passes,
            // the substring is returned without building a buffer.
            while (codePoint < len) {
                cp = input.codePointAt(codePoint)
                if (cp >= 32 && cp != 127 && (cp < 128 || unicodeAllowed) && !StringUtils.containsChar(encodeSet, cp.toChar()) && (cp != 37 || encoded && (!strict || isPercentEncoded(codePoint, len, input))) && (cp != 43 || !plusIsSpace)) {
                    codePoint += Character.charCount(cp)
                    continue
                }

                val out = Buffer2()
                // The prefix that needed no change is copied verbatim. Encoding restarts at the
                // first offending code point.
                out.writeUtf8Range(i, codePoint, input)
                var encodedCharBuffer: Buffer2? = null

                while (codePoint < len) {
                    cp = input.codePointAt(codePoint)
                    // In already-encoded input, tab, LF, FF and CR are dropped entirely rather
                    // than escaped.
                    if (encoded && (cp == 9 || cp == 10 || cp == 12 || cp == 13)) {
                        // skip
                    } else if (cp == 43 && plusIsSpace) {
                        out.writeUtf8(if (encoded) "+" else "%2B")
                    } else if (cp >= 32 && cp != 127 && (cp < 128 || unicodeAllowed) && !StringUtils.containsChar(encodeSet, cp.toChar()) && (cp != 37 || (encoded && (!strict || isPercentEncoded(codePoint, len, input))))) {
                        out.writeUtf8CodePoint(cp)
                    } else {
                        if (encodedCharBuffer == null) encodedCharBuffer = Buffer2()
                        // The code point is written as UTF-8 and each byte is emitted as %XX.
                        // Example: 'é' with unicodeAllowed off becomes %C3%A9.
                        encodedCharBuffer!!.writeUtf8CodePoint(cp)
                        while (!encodedCharBuffer!!.exhausted()) {
                            val b = encodedCharBuffer!!.readByte().toInt() and 255
                            out.writeByte(37)
                            val v12 = HttpUrl.Companion.HEX_DIGITS
                            out.writeByte(v12[b shr 4 and 15].code)
                            out.writeByte(v12[b and 15].code)
                        }
                    }
                    codePoint += Character.charCount(cp)
                }
                return out.readUtf8()
            }
            return input.substring(i, len)
        }

        /** The bits of [mask] select the default value of the matching argument. */
        @JvmStatic
        fun percentDecode(pos: Int, limit: Int, mask: Int, input: String): String {
            var start = pos
            var len = limit
            if ((mask and 1) != 0) start = 0
            if ((mask and 2) != 0) len = input.length
            // Bit 4 of mask turns off treating '+' as a space. Bits 1 and 2 reset pos and limit as
            // in percentEncode.
            val plusIsSpace = (mask and 4) == 0
            var i = start
            var codePoint: Int
            // If no '%' or relevant '+' occurs, the input substring is returned unchanged.
            while (i < len) {
                val char = input[i]
                if (char == '%' || (char == '+' && plusIsSpace)) {
                    // handle below
                } else {
                    i++
                    continue
                }

                val out = Buffer2()
                out.writeUtf8Range(start, i, input)

                while (i < len) {
                    codePoint = input.codePointAt(i)
                    // Needs both hex digits before len. A '%' near the end or before non-hex chars
                    // falls through and is written literally.
                    if (codePoint == 37 && i + 2 < len) {
                        val d1 = HttpUtils.hexDigitValue(input[i + 1])
                        val d2 = HttpUtils.hexDigitValue(input[i + 2])
                        if (d1 != -1 && d2 != -1) {
                            // Writes a raw byte, so a sequence such as %C3%A9 only becomes 'é'
                            // when readUtf8 decodes the buffer. Example: "a%41+b" decodes to "aA
                            // b".
                            out.writeByte((d1 shl 4) + d2)
                            i += 2
                            // Together with the += 2 above, this skips all three chars of the
                            // escape.
                            i += Character.charCount(codePoint)
                            continue
                        }
                    } else if (codePoint == 43 && plusIsSpace) {
                        out.writeByte(32)
                        i++
                        continue
                    }

                    out.writeUtf8CodePoint(codePoint)
                    i += Character.charCount(codePoint)
                }

                return out.readUtf8()
            }

            return input.substring(start, len)
        }

        /**
         * Returns a flat list of alternating names and values. A pair without '=' gets a null
         * value. Example: "a=1&b" gives ["a", "1", "b", null].
         */
        fun parseQuery(query: String): java.util.ArrayList<String?> {
            val result = ArrayList<String?>()
            var pos = 0
            // The <= bound makes an empty query yield ["", null], and a trailing '&' adds one more
            // empty name with a null value.
            while (pos <= query.length) {
                var end = StringUtils.indexOfChar(query, '&', pos, 4)
                if (end == -1) end = query.length

                val eq = StringUtils.indexOfChar(query, '=', pos, 4)
                // An '=' found past the next '&' belongs to a later pair, so this pair is taken as
                // name-only.
                if (eq != -1 && eq <= end) {
                    result.add(query.substring(pos, eq))
                    result.add(query.substring(eq + 1, end))
                } else {
                    result.add(query.substring(pos, end))
                    result.add(null)
                }
                pos = end + 1
            }
            return result
        }
    }
}
