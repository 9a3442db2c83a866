/*
 * Gathers helpers that share no instance state: Kotlin runtime checks (casts, function arity,
 * index ranges, read-only copies), the CameraX quirk list built from device properties, TLS
 * session conversion, focus-tree searches and hit tests, a whole-file reader, and the screens of a
 * movie list with their dialogs and item cells. The screen functions all follow one pattern. Each
 * folds its arguments into a dirty bit mask and tests it to decide whether to build its content.
 * Each keeps remembered values in composer slots, rebuilt when the slot still holds dd0.a or an
 * input changed, and finally stores a holder with all its arguments in scope.d. showMoviesTab
 * drives the movie screen: it filters and sorts the list and opens showBulkActions when a bulk
 * action is pending, while showLabeledText and showServerSubItem go through showErrorMessage to
 * resolve their server. The only mutable top-level values are the jg1 variables, one of which
 * caches the icon built by getBatteryAlert.
 */
@file:JvmName("AppHelpers")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Range
import androidx.camera.camera2.internal.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureNoResponseQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk
import com.raldevex.arrctrl.R
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.invoke.MethodHandles
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.KSerializer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.findActiveFocusNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.unit.Constraints
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf

// Name of this file's class, used to trim stack traces of cast failures.
private val facadeClassName: String = MethodHandles.lookup().lookupClass().name

/**
 * Holds the icon built by getBatteryAlert; it stays null until the first call, after which every
 * call returns this same instance.
 */
var _batteryAlert: jg1? = null
var K: jg1? = null
var L: jg1? = null
/** The add-series search field's placeholder and leading icon (AddMediaScreenLambda kind 1; the field's slots 6 and 7). */
@JvmField
val seriesSearchLabel: Any = TitleText(R.string.movie_search)

@JvmField
val seriesSearchPlaceholder: Any = bv.Q

val b: FloatArray = FloatArray(91)
val c: pa0 = pa0(141405003, false, qa0(6.toByte()))
val d: pa0 = pa0(1500658534, false, qa0(7.toByte()))
val e: pa0 = pa0(1946195845, false, qa0(8.toByte()))
val f: pa0 = pa0(-2133825639, false, ta0(7.toByte()))
val g: pa0 = pa0(-1081688244, false, xa0(15.toByte()))
val h: pa0 = pa0(1150573688, false, xa0(16.toByte()))
val i: pa0 = pa0(331035103, false, wb0(18.toByte()))
val j: pa0 = pa0(-739687355, false, wb0(20.toByte()))
val k: pa0 = pa0(558680494, false, wb0(21.toByte()))
val l: pa0 = pa0(-1734220339, false, wb0(22.toByte()))
val m: pa0 = pa0(-970590858, false, wb0(23.toByte()))
val n: pa0 = pa0(38772114, false, wb0(24.toByte()))
val o: pa0 = pa0(1537032681, false, wb0(25.toByte()))
val p: pa0 = pa0(1810618386, false, wb0(26.toByte()))
val q: pa0 = pa0(-1150754781, false, wb0(27.toByte()))
val r: pa0 = pa0(-664076995, false, yb0(5.toByte()))
val s: pa0 = pa0(-1071540915, false, yb0(6.toByte()))
val t: pa0 = pa0(247112886, false, yb0(7.toByte()))
val u: pa0 = pa0(-1885090952, false, yb0(8.toByte()))
val v: pa0 = pa0(-593869378, false, yb0(9.toByte()))
val w: pa0 = pa0(1976489596, false, yb0(10.toByte()))
val x: pa0 = pa0(-1547205673, false, wb0(28.toByte()))
val y: pa0 = pa0(1885457462, false, wb0(29.toByte()))
val z: pa0 = pa0(1902004981, false, yb0(11.toByte()))
val A: pa0 = pa0(-1884183501, false, yb0(12.toByte()))
val B: pa0 = pa0(828248941, false, wb0(19.toByte()))
val C: d41 = d41(19.toByte())

// Standard illuminant white points (chromaticity x, y).
val D: xb4 = xb4(0.31006f, 0.31616f)
val E: xb4 = xb4(0.34567f, 0.3585f)
val F: xb4 = xb4(0.32168f, 0.33767f)
val G: xb4 = xb4(0.31271f, 0.32902f)
val H: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)
val I: Array<KSerializer<*>> = arrayOf()

// The same empty array under the names the Java serializers read it by.
@JvmField
val emptyKSerializers: Array<KSerializer<*>> = I

@JvmField
val EMPTY_SERIALIZERS: Array<KSerializer<*>> = I

/**
 * Returns the receiver itself when its key matches elementKey under nl1.g, and null otherwise.
 * Because the receiver is a single element, any other key finds nothing.
 */
fun rh0.elementForKey(elementKey: sh0): rh0? {
    if (nl1.g(this.key, elementKey)) {
        return this
    }
    return null
}

/**
 * Turns an SSLSession into a Handshake of protocol version, cipher suite and both certificate
 * lists, or returns null when the session has no usable suite or protocol. The checks run in a
 * fixed order: missing suite, placeholder suite, missing protocol, then the protocol string NONE.
 * Each failure passes its own message to mx0.s or mx0.u before returning null, so a caller never
 * receives a half-filled record.
 */
fun SSLSession.toHandshake(): Handshake? {
    // One shared empty list stands in for every certificate list that is absent or cannot be read.
    val emptyCertificates = emptyList<java.security.cert.Certificate>()
    val cipherSuiteString = cipherSuite
    if (cipherSuiteString == null) {
        mx0.s("cipherSuite == null")
        return null
    }
    // These are the suite names a session reports when no cipher suite was negotiated, so they are
    // refused just like a missing suite.
    if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
        mx0.u("cipherSuite == $cipherSuiteString")
        return null
    }
    // The suite is resolved before any protocol check, so a session with a valid suite but a
    // missing or NONE protocol still reaches this lookup and then returns null.
    val suite = CipherSuite.forJavaName(cipherSuiteString)
    val tlsVersionString = protocol
    if (tlsVersionString == null) {
        mx0.s("tlsVersion == null")
        return null
    }
    if ("NONE" == tlsVersionString) {
        mx0.u("tlsVersion == NONE")
        return null
    }
    val tlsVersion = TlsVersion.forJavaName(tlsVersionString)
    // getPeerCertificates throws SSLPeerUnverifiedException when the peer was not authenticated.
    // That case, like a null array, gives the empty list, so an unauthenticated peer still yields
    // a record instead of failing the whole conversion.
    val peerCertificateList = try {
        val peer = peerCertificates
        if (peer != null) immutableListOf(*peer) else emptyCertificates
    } catch (ignored: SSLPeerUnverifiedException) {
        emptyCertificates
    }
    // getLocalCertificates returns null when this side sent no certificates, and the local list is
    // then the same empty list.
    val local = localCertificates
    return Handshake.get(
        tlsVersion,
        suite,
        peerCertificateList,
        if (local != null) immutableListOf(*local) else emptyCertificates
    )
}

/**
 * Builds the quirk list for one camera from its characteristics and the Build fields of the
 * device. Every quirk follows the same steps: compute a device test, call enabledQuirks.a with the
 * quirk class and that test, and add a new instance only when the call returns true. Additions
 * happen in the order of the checks below. Hardware level 2 is
 * CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY. LENS_FACING 0 and 1 are
 * LENS_FACING_FRONT and LENS_FACING_BACK.
 */
@Suppress("UNCHECKED_CAST")
fun createCameraQuirks(characteristics: y10): ya1 {
    val settingsHolder = jz2.c
    var selectedRange: Range<Int>? = null
    // Reads the value held by the AtomicReference inside jz2.c. An fn there throws
    // NullPointerException at once; anything else goes through nl1.A and its M field to yield the
    // settings every quirk below is checked against.
    val enabledQuirks: iz2 = try {
        val current = (settingsHolder.a.O as AtomicReference<*>).get()
        if (current is fn) {
            throw NullPointerException()
        }
        current as iz2
    } catch (e: ExecutionException) {
        throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
    } catch (e: InterruptedException) {
        throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
    }
    val quirks = ArrayList<Any?>()
    // A missing hardware level gives false rather than an exception, because of the null check
    // before the comparison with 2. Every legacy-only quirk below repeats this same test.
    val hardwareLevel = characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?
    val hardwareLevelLegacy = hardwareLevel != null && hardwareLevel == 2
    // For this quirk the AE target FPS ranges are scanned for the range whose upper bound is 30
    // and whose lower bound is lowest. The pick is stored in the quirk's a field even when no
    // range qualifies.
    if (enabledQuirks.a(AeFpsRangeLegacyQuirk::class.java, hardwareLevelLegacy)) {
        val quirk = AeFpsRangeLegacyQuirk()
        val availableRanges =
            characteristics.a(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES) as Array<Range<Int>>?
        if (availableRanges != null && availableRanges.isNotEmpty()) {
            for (rangeCandidate in availableRanges) {
                // Some devices report these ranges in fps x 1000; normalize them back to fps.
                var upper: Int = rangeCandidate.upper
                var lower: Int = rangeCandidate.lower
                // Each bound is divided on its own, so (15000, 30000) becomes (15, 30), while a
                // bound below 1000 is kept as reported.
                if (rangeCandidate.upper >= 1000) {
                    upper = rangeCandidate.upper / 1000
                }
                if (rangeCandidate.lower >= 1000) {
                    lower = rangeCandidate.lower / 1000
                }
                val normalizedRange = Range(lower, upper)
                val current = selectedRange
                // Worked example: reported ranges (15, 30), (30, 30) and (7, 30) end with (7, 30)
                // selected. A range such as (15, 24) is never picked because its upper bound is
                // not 30, and ties on the lower bound keep the earlier range.
                if (normalizedRange.upper == 30 && (current == null || normalizedRange.lower < current.lower)) {
                    selectedRange = normalizedRange
                }
            }
        }
        // The stored value is null when the key is missing, the array is empty, or no normalized
        // range ends at 30.
        quirk.a = selectedRange
        quirks.add(quirk)
    }
    val hardwareLevelKey = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
    characteristics.a(hardwareLevelKey)
    if (enabledQuirks.a(AspectRatioLegacyApi21Quirk::class.java, false)) {
        quirks.add(AspectRatioLegacyApi21Quirk())
    }
    // The device name is lowercased with Locale.US before the lookup in
    // JpegHalCorruptImageQuirk.a, so mixed-case Build.DEVICE values still match lowercase entries.
    val device = Build.DEVICE
    if (enabledQuirks.a(
            JpegHalCorruptImageQuirk::class.java,
            JpegHalCorruptImageQuirk.a.contains(device.lowercase(Locale.US))
        )
    ) {
        quirks.add(JpegHalCorruptImageQuirk())
    }
    val model = Build.MODEL
    // The model test comes first and && stops on a miss, so LENS_FACING is read only for listed
    // models. When it is read, a missing value throws because of the cast to a non-null Int.
    val jpegCaptureDownsizing = JpegCaptureDownsizingQuirk.a.contains(model.lowercase(Locale.US)) &&
            (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
    if (enabledQuirks.a(JpegCaptureDownsizingQuirk::class.java, jpegCaptureDownsizing)) {
        quirks.add(JpegCaptureDownsizingQuirk())
    }
    // Same legacy test as the FPS quirk: true only when the hardware level is present and equals
    // 2.
    val camcorderLevel = characteristics.a(hardwareLevelKey) as Int?
    val camcorderLegacy = camcorderLevel != null && camcorderLevel == 2
    if (enabledQuirks.a(CamcorderProfileResolutionQuirk::class.java, camcorderLegacy)) {
        val quirk = CamcorderProfileResolutionQuirk()
        characteristics.b()
        quirks.add(quirk)
    }
    // Exynos 7420 with the back camera
    val hardware = Build.HARDWARE
    // Both hardware names are compared ignoring case, and the camera must also be the back one
    // (1).
    val captureNoResponse = ("samsungexynos7420".equals(hardware, ignoreCase = true) ||
            "universal7420".equals(hardware, ignoreCase = true)) &&
            (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1
    if (enabledQuirks.a(CaptureNoResponseQuirk::class.java, captureNoResponse)) {
        quirks.add(CaptureNoResponseQuirk())
    }
    val outputConfigLevel = characteristics.a(hardwareLevelKey) as Int?
    val outputConfigLegacy = outputConfigLevel != null && outputConfigLevel == 2
    if (enabledQuirks.a(LegacyCameraOutputConfigNullPointerQuirk::class.java, outputConfigLegacy)) {
        quirks.add(LegacyCameraOutputConfigNullPointerQuirk())
    }
    // This quirk, like the aspect ratio and AF region ones, passes false as its device test, so it
    // is added only when enabledQuirks.a returns true despite that.
    if (enabledQuirks.a(LegacyCameraSurfaceCleanupQuirk::class.java, false)) {
        quirks.add(LegacyCameraSurfaceCleanupQuirk())
    }
    // Unlike the lowercase lookups above, this list and the next are matched against the model
    // uppercased with Locale.US, and both require the back lens.
    val washedOutImage = ImageCaptureWashedOutImageQuirk.a.contains(model.uppercase(Locale.US)) &&
            (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1
    if (enabledQuirks.a(ImageCaptureWashedOutImageQuirk::class.java, washedOutImage)) {
        quirks.add(ImageCaptureWashedOutImageQuirk())
    }
    val noResponseWhenEnablingFlash =
        CameraNoResponseWhenEnablingFlashQuirk.a.contains(model.uppercase(Locale.US)) &&
                (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1
    if (enabledQuirks.a(CameraNoResponseWhenEnablingFlashQuirk::class.java, noResponseWhenEnablingFlash)) {
        quirks.add(CameraNoResponseWhenEnablingFlashQuirk())
    }
    val brand = Build.BRAND
    // Brand and model must match as a pair, each compared ignoring case. Any one of the six pairs
    // turns the test on, and no lens check applies.
    val yuvImageOnePixelShift =
        "motorola".equals(brand, ignoreCase = true) && "MotoG3".equals(model, ignoreCase = true) ||
                "samsung".equals(brand, ignoreCase = true) && "SM-G532F".equals(model, ignoreCase = true) ||
                "samsung".equals(brand, ignoreCase = true) && "SM-J700F".equals(model, ignoreCase = true) ||
                "samsung".equals(brand, ignoreCase = true) && "SM-A920F".equals(model, ignoreCase = true) ||
                "samsung".equals(brand, ignoreCase = true) && "SM-J415F".equals(model, ignoreCase = true) ||
                "xiaomi".equals(brand, ignoreCase = true) && "Mi A1".equals(model, ignoreCase = true)
    if (enabledQuirks.a(YuvImageOnePixelShiftQuirk::class.java, yuvImageOnePixelShift)) {
        quirks.add(YuvImageOnePixelShiftQuirk())
    }
    // The first model prefix that matches decides, by the lens facing.
    var flashTooSlow = false
    // FlashTooSlowQuirk.a entries are compared as prefixes of the uppercased model, so one entry
    // covers every model that starts with it. Worked example: if an entry matches but the camera
    // is the front one, flashTooSlow ends false and no later entry is tried.
    for (modelPrefix in FlashTooSlowQuirk.a) {
        if (!Build.MODEL.uppercase(Locale.US).startsWith(modelPrefix as String)) {
            continue
        }
        flashTooSlow = (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1
        break
    }
    if (enabledQuirks.a(FlashTooSlowQuirk::class.java, flashTooSlow)) {
        quirks.add(FlashTooSlowQuirk())
    }
    Build.BRAND.equals("SAMSUNG", ignoreCase = true)
    if (enabledQuirks.a(AfRegionFlipHorizontallyQuirk::class.java, false)) {
        quirks.add(AfRegionFlipHorizontallyQuirk())
    }
    val secondarySessionLevel = characteristics.a(hardwareLevelKey) as Int?
    val secondarySessionLegacy = secondarySessionLevel != null && secondarySessionLevel == 2
    if (enabledQuirks.a(ConfigureSurfaceToSecondarySessionFailQuirk::class.java, secondarySessionLegacy)) {
        quirks.add(ConfigureSurfaceToSecondarySessionFailQuirk())
    }
    val orientationLevel = characteristics.a(hardwareLevelKey) as Int?
    val orientationLegacy = orientationLevel != null && orientationLevel == 2
    if (enabledQuirks.a(PreviewOrientationIncorrectQuirk::class.java, orientationLegacy)) {
        quirks.add(PreviewOrientationIncorrectQuirk())
    }
    val sessionStuckLevel = characteristics.a(hardwareLevelKey) as Int?
    val sessionStuckLegacy = sessionStuckLevel != null && sessionStuckLevel == 2
    if (enabledQuirks.a(CaptureSessionStuckQuirk::class.java, sessionStuckLegacy)) {
        quirks.add(CaptureSessionStuckQuirk())
    }
    val currentModel = Build.MODEL
    // This quirk uses two lists. Models in the b list qualify only for the front lens, while
    // models in the a list qualify for any lens.
    val frontFlashNotFire = ImageCaptureFlashNotFireQuirk.b.contains(currentModel.lowercase(Locale.US)) &&
            (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
    val flashNotFireModel = ImageCaptureFlashNotFireQuirk.a.contains(currentModel.lowercase(Locale.US))
    val imageCaptureFlashNotFire = frontFlashNotFire || flashNotFireModel
    if (enabledQuirks.a(ImageCaptureFlashNotFireQuirk::class.java, imageCaptureFlashNotFire)) {
        quirks.add(ImageCaptureFlashNotFireQuirk())
    }
    // Matches the lowercased model and requires the back lens (1), unlike the auto-flash check
    // below, which requires the front lens (0).
    val flashUnderexposure =
        ImageCaptureWithFlashUnderexposureQuirk.a.contains(currentModel.lowercase(Locale.US)) &&
                (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1
    if (enabledQuirks.a(ImageCaptureWithFlashUnderexposureQuirk::class.java, flashUnderexposure)) {
        quirks.add(ImageCaptureWithFlashUnderexposureQuirk())
    }
    val failWithAutoFlash = ImageCaptureFailWithAutoFlashQuirk.a.contains(currentModel.lowercase(Locale.US)) &&
            (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
    if (enabledQuirks.a(ImageCaptureFailWithAutoFlashQuirk::class.java, failWithAutoFlash)) {
        quirks.add(ImageCaptureFailWithAutoFlashQuirk())
    }
    val captureStateLevel = characteristics.a(hardwareLevelKey) as Int?
    val captureStateLegacy = captureStateLevel != null && captureStateLevel == 2
    if (enabledQuirks.a(IncorrectCaptureStateQuirk::class.java, captureStateLegacy)) {
        quirks.add(IncorrectCaptureStateQuirk())
    }
    // The first matching model decides, by the lens facing.
    var torchFlashRequired = false
    // Unlike the prefix loop above, this loop needs the uppercased model to equal an entry
    // exactly. The first equal entry sets the result from whether the lens is front facing (0).
    for (torchModel in TorchFlashRequiredFor3aUpdateQuirk.a) {
        if (Build.MODEL.uppercase(Locale.US) != torchModel as String) {
            continue
        }
        torchFlashRequired = (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
        break
    }
    if (enabledQuirks.a(TorchFlashRequiredFor3aUpdateQuirk::class.java, torchFlashRequired)) {
        quirks.add(TorchFlashRequiredFor3aUpdateQuirk())
    }
    val manufacturer = Build.MANUFACTURER
    // Compares Build.MANUFACTURER, not Build.BRAND, against fixed manufacturer and model pairs,
    // ignoring case on both sides. No lens check applies.
    val previewStretch =
        "HUAWEI".equals(manufacturer, ignoreCase = true) && "HUAWEI ALE-L04".equals(Build.MODEL, ignoreCase = true) ||
                "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j320f".equals(Build.MODEL, ignoreCase = true) ||
                "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j700f".equals(Build.MODEL, ignoreCase = true) ||
                "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j111f".equals(Build.MODEL, ignoreCase = true) ||
                "OPPO".equals(manufacturer, ignoreCase = true) && "A37F".equals(Build.MODEL, ignoreCase = true) ||
                "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j510fn".equals(Build.MODEL, ignoreCase = true)
    if (enabledQuirks.a(PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java, previewStretch)) {
        quirks.add(PreviewStretchWhenVideoCaptureIsBoundQuirk())
    }
    // Every device whose manufacturer equals this one name, ignoring case, gets the quirk, with no
    // model or lens test.
    if (enabledQuirks.a(
            PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java,
            "Huawei".equals(manufacturer, ignoreCase = true)
        )
    ) {
        quirks.add(PreviewDelayWhenVideoCaptureIsBoundQuirk())
    }
    val deviceBrand = Build.BRAND
    val deviceModel = Build.MODEL
    val failedWhenVideoBound: Boolean
    // The first four brand and model pairs set the flag directly. Otherwise, one brand and model
    // pair sets it, one brand checks only Build.DEVICE against two device names, and every other
    // device gets false.
    if ("blu".equals(deviceBrand, ignoreCase = true) && "studio x10".equals(deviceModel, ignoreCase = true) ||
        "itel".equals(deviceBrand, ignoreCase = true) && "itel w6004".equals(deviceModel, ignoreCase = true) ||
        "vivo".equals(deviceBrand, ignoreCase = true) && "vivo 1805".equals(deviceModel, ignoreCase = true) ||
        "positivo".equals(deviceBrand, ignoreCase = true) && "twist 2 pro".equals(deviceModel, ignoreCase = true)
    ) {
        failedWhenVideoBound = true
    } else {
        "pixel 4 xl".equals(deviceModel, ignoreCase = true)
        if ("motorola".equals(deviceBrand, ignoreCase = true) && "moto e13".equals(deviceModel, ignoreCase = true)) {
            failedWhenVideoBound = true
        } else if ("samsung".equals(deviceBrand, ignoreCase = true)) {
            val deviceName = Build.DEVICE
            failedWhenVideoBound =
                "gta8".equals(deviceName, ignoreCase = true) || "gta8wifi".equals(deviceName, ignoreCase = true)
        } else {
            failedWhenVideoBound = false
        }
    }
    if (enabledQuirks.a(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java, failedWhenVideoBound)) {
        quirks.add(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk())
    }
    // Needs an exact model match, ignoring case, on the front lens (0).
    val temporalNoise = "Pixel 8".equals(deviceModel, ignoreCase = true) &&
            (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
    if (enabledQuirks.a(TemporalNoiseQuirk::class.java, temporalNoise)) {
        quirks.add(TemporalNoiseQuirk())
    }
    // Any one of five tests enables this quirk: the lowercased model in the list, the SoC
    // manufacturer name, a hardware name starting with ums, one brand whose hardware starts with
    // sp, or one brand and model pair.
    val failedForVideoSnapshot =
        ImageCaptureFailedForVideoSnapshotQuirk.a.contains(deviceModel.lowercase(Locale.US)) ||
                "Spreadtrum".equals(Build.SOC_MANUFACTURER, ignoreCase = true) ||
                Build.HARDWARE.lowercase(Locale.US).startsWith("ums") ||
                ("itel".equals(deviceBrand, ignoreCase = true) &&
                        Build.HARDWARE.lowercase(Locale.US).startsWith("sp")) ||
                ("HUAWEI".equals(deviceBrand, ignoreCase = true) && "FIG-LX1".equals(deviceModel, ignoreCase = true))
    if (enabledQuirks.a(ImageCaptureFailedForVideoSnapshotQuirk::class.java, failedForVideoSnapshot)) {
        quirks.add(ImageCaptureFailedForVideoSnapshotQuirk())
    }
    // Matches the brand ignoring case, plus any model whose lowercase form starts with the given
    // prefix, so every variant of that model line is covered.
    val abnormalStream = "samsung".equals(deviceBrand, ignoreCase = true) &&
            deviceModel.lowercase(Locale.US).startsWith("sm-m556")
    if (enabledQuirks.a(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk::class.java, abnormalStream)) {
        quirks.add(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk())
    }
    val result = ya1(quirks)
    ya1.r(result)
    jr1.E("CameraQuirks", 3)
    return result
}

// Returns the first attached focus target child whose state is not inactive.
fun visitBeyondBoundsNode(target: a41): a41? {
    // When the node's isAttached flag is false nothing is searched, and the function falls through to
    // return null.
    val attached = target.node.isAttached
    if (attached) {
        if (!attached) {
            oi1.b("visitChildren called on an unattached node")
        }
        // branches holds subtrees still to visit and starts with room for 16. Entries are read at
        // its last index, so the most recently added subtree is handled first.
        val branches = MutableVector<Modifier.Node>(arrayOfNulls(16), 0)
        val root = target.node
        val firstChild = root.child
        // When root.child is null, de4.v is given the root itself; otherwise root.child alone seeds the
        // stack.
        if (firstChild == null) {
            de4.v(branches, root)
        } else {
            branches.add(firstChild)
        }
        while (true) {
            // An empty stack means no candidate is left, and the search ends with null.
            val size = branches.size
            if (size == 0) {
                return null
            }
            var current: Modifier.Node? = branches.removeAt(size - 1)
            // When bit 0x400 is clear in current.aggregateChildKindSet, the chain starting at current is not scanned.
            // de4.v(branches, current) is called instead and the loop goes back to the stack.
            if ((current!!.aggregateChildKindSet and 0x400) == 0) {
                de4.v(branches, current)
                continue
            }
            // Walks current and its child links until a node whose kindSet has bit 0x400 set. If none has
            // it, the outer loop takes the next stack entry.
            while (current != null) {
                if ((current.kindSet and 0x400) != 0) {
                    var stack: MutableVector<Modifier.Node>? = null
                    while (current != null) {
                        if (current is a41) {
                            if (current.node.isAttached) {
                                // For an attached a41, ordinals 0, 1 and 2 of focusState end the search
                                // with that node, and ordinal 3 moves on to the next candidate.
                                // Any other ordinal calls mx0.b() and returns null. A detached a41
                                // is passed over without looking at its ordinal.
                                val ordinal = current.focusState.ordinal
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return current
                                }
                                if (ordinal != 3) {
                                    mx0.b()
                                    return null
                                }
                            }
                        } else if ((current.kindSet and 0x400) != 0 && current is on0) {
                            // Scans the delegates linked from delegate through child, counting only those
                            // with bit 0x400 in kindSet. The first counted delegate replaces current.
                            // From the second on, the held current (if still set) and the delegate
                            // are both pushed onto a stack made on first need. Worked example:
                            // delegates d1 (bit set), d2 (clear) and d3 (bit set) give count 2,
                            // with d1 and d3 pushed and current left null.
                            var delegate: Modifier.Node? = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        val pending = stack ?: MutableVector<Modifier.Node>(arrayOfNulls(16), 0).also { stack = it }
                                        if (current != null) {
                                            pending.add(current)
                                            current = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // With exactly one counted delegate, the loop goes round again on it
                            // without touching the stack.
                            if (count == 1) {
                                continue
                            }
                        }
                        // With none or several, the next candidate comes from de4.S(stack), which
                        // receives null when no stack was created.
                        current = de4.S(stack) as Modifier.Node?
                    }
                    // Once a chain carrying the bit has been handled, the inner walk stops and the
                    // outer loop reads branches again.
                    break
                }
                current = current.child
            }
        }
    }
    return null
}

/**
 * Returns the cached icon when present. Otherwise it builds the icon once from the fixed path
 * below, stores it in _batteryAlert and returns it, so later calls get the same object.
 */
fun getBatteryAlert(): jg1 {
    val cached = _batteryAlert
    if (cached != null) {
        return cached
    }
    val builder = ig1("Outlined.BatteryAlert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = cn3(i80.b)
    val path = PathBuilder(1.toByte())
    // The path has three closed parts, each started by path.m and ended by path.d(): the outer
    // body from (15.67, 4.0), then a part from (13.0, 18.0), then a part from (13.0, 14.0).
    path.m(15.67f, 4.0f)
    path.k(14.0f, 4.0f)
    path.k(14.0f, 2.0f)
    path.j(-4.0f)
    path.t(2.0f)
    path.k(8.33f, 4.0f)
    path.f(7.6f, 4.0f, 7.0f, 4.6f, 7.0f, 5.33f)
    path.t(15.33f)
    path.f(7.0f, 21.4f, 7.6f, 22.0f, 8.33f, 22.0f)
    path.j(7.33f)
    path.g(0.74f, 0.0f, 1.34f, -0.6f, 1.34f, -1.33f)
    path.k(17.0f, 5.33f)
    path.f(17.0f, 4.6f, 16.4f, 4.0f, 15.67f, 4.0f)
    path.d()
    path.m(13.0f, 18.0f)
    path.j(-2.0f)
    path.t(-2.0f)
    path.j(2.0f)
    path.t(2.0f)
    path.d()
    path.m(13.0f, 14.0f)
    path.j(-2.0f)
    path.k(11.0f, 9.0f)
    path.j(2.0f)
    path.t(5.0f)
    path.d()
    ig1.b(builder, path.a, 0, fill)
    val icon = builder.d()
    _batteryAlert = icon
    return icon
}

/**
 * Looks up the element stored under v5.m0 in the context and returns it only when it is an in0. A
 * missing element, or one of another type, falls back to the shared wl0.a, so callers always
 * receive an in0.
 */
fun getDelay(context: th0): in0 {
    val element = context[ContinuationInterceptor]
    val delay = if (element is in0) element else null
    return delay ?: wl0.a
}

/**
 * Maps each MovieSort to its label by ordinal, so this table must stay in step with the order of
 * the MovieSort constants; moving a constant would show another label. An ordinal outside 0 to 5
 * calls mx0.b() and then yields resource id 0.
 */
fun sortLabelRes(sort: MovieSort): Int {
    return when (sort.ordinal) {
        0 -> R.string.sort_title
        1 -> R.string.sort_year
        2 -> R.string.sort_added
        3 -> R.string.sort_release
        4 -> R.string.sort_size
        5 -> R.string.sort_rating
        else -> {
            mx0.b()
            0
        }
    }
}

/**
 * Returns true only when target.coordinator?.layoutNode exists and is both placed and attached. The
 * second check reads target.coordinator?.layoutNode again instead of reusing the first result, and a null S or f0 at either
 * read gives false.
 */
fun isEligibleForFocusSearch(target: a41): Boolean {
    val layoutNode = target.coordinator?.layoutNode
    if (layoutNode != null && layoutNode.isPlaced) {
        val placedNode = target.coordinator?.layoutNode
        if (placedNode != null && placedNode.isAttached) {
            return true
        }
    }
    return false
}

/**
 * Finds the arity of a function object from its class and compares it with i. Anything that is not
 * an x61 is rejected at once. An l71 reports its own arity through c(), each fixed class maps to
 * one number, and an unlisted x61 gets -1. Worked example: an n61 with i = 1 returns true, and
 * with i = 2 returns false.
 */
fun isFunctionOfArity(i: Int, function: Any?): Boolean {
    if (function !is x61) {
        return false
    }
    val arity = when (function) {
        is l71 -> function.arity
        is l61 -> 0
        is n61 -> 1
        is b71 -> 2
        is c71 -> 3
        is d71 -> 4
        is e71 -> 5
        is f71 -> 6
        is g71 -> 7
        is h71 -> 8
        is i71 -> 9
        is m61 -> 10
        is o61 -> 11
        is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *> -> 12
        is q61 -> 13
        is r61 -> 14
        is s61 -> 15
        is t61 -> 16
        is u61 -> 17
        is v61 -> 18
        is w61 -> 19
        is y61 -> 20
        is z61 -> 21
        else -> -1
    }
    return arity == i
}

/**
 * Wraps the receiver in a new b0 built with 1 and stores the array reference in its N field. The
 * array is not copied, so later writes to it are visible through the iterator.
 */
fun Array<Any?>.arrayIterator(): b0 {
    val iterator = b0(1.toByte())
    iterator.N = this
    return iterator
}

/**
 * Removing a matching key leaves the empty context pv0.L. Any other key leaves the receiver
 * unchanged, since it is the only element.
 */
fun rh0.minusKey(elementKey: sh0): th0 =
    if (nl1.g(this.key, elementKey)) EmptyCoroutineContext else this

/**
 * Adding to the empty context returns the receiver alone. The test uses identity (===), so only
 * the pv0.L object itself counts as empty; any other context is combined with this element through
 * context.z and bc0(9).
 */
fun rh0.plusElement(context: th0): th0 {
    if (context === EmptyCoroutineContext) {
        return this
    }
    return context.fold<Any?>(this, bc0(9.toByte())) as th0
}

/**
 * Uses the stored entry for key, or key.defaultValueHolder when nothing is stored, and in either case
 * calls its readValue with this map. A value that is not a w84 fails the cast with ClassCastException.
 */
fun androidx.compose.runtime.PersistentCompositionLocalMap.getOrDefaultValue(key: kw2): Any? {
    val stored = this.get(key)
    return ((stored ?: key.defaultValueHolder) as w84).readValue(this)
}

/**
 * Reads the whole file into one array sized from its reported length, then handles files that
 * shrank or grew during the read. On success the stream is closed after reading. On any Throwable,
 * the stream and the error go to ml1.u and the error is rethrown.
 */
@Throws(IOException::class)
@JvmName("readBytes")
fun File.readFileBytes(): ByteArray {
    val input = FileInputStream(this)
    val result: ByteArray = try {
        val fileLength = length()
        // A length above Int.MAX_VALUE cannot fit in one array, so it fails with OutOfMemoryError
        // before any byte is read.
        if (fileLength > 2147483647L) {
            throw OutOfMemoryError("File $this is too big ($fileLength bytes) to fit in memory.")
        }
        val initialSize = fileLength.toInt()
        var bytes = ByteArray(initialSize)
        var remainingBytes = initialSize
        var offset = 0
        var truncated = false
        // read may return fewer bytes than requested, so the loop keeps advancing offset and
        // shrinking remainingBytes until the expected length is filled.
        while (remainingBytes > 0) {
            val count = input.read(bytes, offset, remainingBytes)
            // End of stream before the expected length means the file shrank. The array is cut to
            // the bytes actually read, and the growth check is skipped. Worked example: a reported
            // length of 100 with only 60 bytes left returns a 60-byte array.
            if (count < 0) {
                bytes = Arrays.copyOf(bytes, offset)
                truncated = true
                break
            }
            remainingBytes -= count
            offset += count
        }
        if (!truncated) {
            // The file may have grown since its length was read.
            val extraByte = input.read()
            if (extraByte != -1) {
                // The extra byte plus one full 8192-byte buffer fit in the initial capacity of
                // 8193. A file that reports length 0 also takes this path, so its whole content is
                // read here.
                val out = qy0(8193)
                out.write(extraByte)
                val buffer = ByteArray(8192)
                var read = input.read(buffer)
                while (read >= 0) {
                    out.write(buffer, 0, read)
                    read = input.read(buffer)
                }
                // The sum is checked for int overflow, since wrapping below zero means the total
                // cannot fit in one array. Worked example: reported length 10 and actual length 15
                // give out.size() of 5 and resultingSize of 15. The array grows to 15 and the five
                // collected bytes from out.c() are placed from index 10.
                val resultingSize = out.size() + initialSize
                if (resultingSize < 0) {
                    throw OutOfMemoryError("File $this is too big to fit in memory.")
                }
                val extra = out.c()
                bytes = Arrays.copyOf(bytes, resultingSize)
                extra.copyInto(bytes, initialSize, 0, out.size())
            }
        }
        bytes
    } catch (e: Throwable) {
        ml1.u(input, e)
        throw e
    }
    input.close()
    return result
}

/**
 * Joins the class name, an @ and the identity hash in lowercase hex padded to at least seven
 * digits; for example, hash 0x1a2b gives 0001a2b. Anonymous classes use their full name because
 * their simple name is empty.
 */
fun Any.objectIdentityString(): String =
    v00.n(
        if (this.javaClass.isAnonymousClass) this.javaClass.name else this.javaClass.simpleName,
        "@",
        String.format("%07x", System.identityHashCode(this))
    )

/**
 * Always throws. The message reads "<class name> cannot be cast to <name>", or starts with null
 * for a null value, and the exception goes to nl1.O with this file's class name before being
 * thrown.
 */
fun throwClassCastException(value: Any?, name: String) {
    val message = v00.n(if (value == null) "null" else value.javaClass.name, " cannot be cast to ", name)
    val exception = ClassCastException(message)
    nl1.O(exception, facadeClassName)
    throw exception
}

/**
 * Returns a read-only snapshot. An empty receiver gives the shared rv0.L, one element gives a
 * singleton list of b80.r0(this), and more elements are copied into a new ArrayList before being
 * wrapped, so later changes to the receiver do not show through.
 */
fun List<*>.unmodifiableListCopy(): List<*> = when (size) {
    0 -> emptyList<Any?>()
    1 -> Collections.singletonList(b80.r0(this))
    else -> Collections.unmodifiableList(ArrayList(this))
}

/**
 * Same scheme as unmodifiableListCopy for maps: sv0.L when empty, a singleton map of the only
 * entry, or an unmodifiable LinkedHashMap copy that keeps the receiver's iteration order.
 */
fun Map<*, *>.unmodifiableMapCopy(): Map<*, *> = when (size) {
    0 -> emptyMap<Any?, Any?>()
    1 -> {
        val entry = b80.q0(this.entries) as Map.Entry<*, *>
        Collections.singletonMap(entry.key, entry.value)
    }
    else -> Collections.unmodifiableMap(LinkedHashMap(this))
}

/**
 * When itemId is already among selectedIds() the next value comes from si3.A, otherwise from
 * si3.D. Either way the result replaces selection.value in a single assignment, and both the test
 * and the update read the current ids through selectedIds().
 */
fun ListState.toggleSelection(itemId: Int) {
    val updated = if (selectedIds().contains(itemId)) {
        si3.A(selectedIds(), itemId)
    } else {
        si3.D(selectedIds(), itemId)
    }
    selection.value = updated
}

/**
 * Builds a fresh composition-local map starting from the empty one and writes one entry per provided
 * value. An entry is written when the value's canOverride flag is set or parentScope lacks its key, so
 * an unflagged value never replaces a key the parent already has. The stored value comes from the
 * key's updatedStateOf, given the
 * provided value and the entry previous holds for that key, or null when previous has none.
 */
fun buildStateMap(
    values: Array<nw2>,
    parentScope: androidx.compose.runtime.PersistentCompositionLocalMap,
    previous: androidx.compose.runtime.PersistentCompositionLocalMap
): androidx.compose.runtime.PersistentCompositionLocalMap {
    val empty = androidx.compose.runtime.internal.PersistentCompositionLocalHashMap.Empty
    val builder = bp2(empty)
    for (provided in values) {
        val local = provided.compositionLocal as kw2
        if (provided.canOverride || !parentScope.containsKey(local)) {
            builder.put(local, local.updatedStateOf(provided as androidx.compose.runtime.ProvidedValue<Any?>, previous.get(local) as w84?))
        }
    }
    return builder.build()
}

// Shows the content for the server with the given id, or a "not found" screen.
fun showErrorMessage(serverId: String, title: String, content: pa0, composer: f81, changed: Int) {
    composer.b0(1425695086)
    // serverId adds 4 when composer.f reports it and 2 otherwise; title adds 32 or 16; content's
    // bits come only from changed. The second argument below is false only when the bits under
    // mask 0x93 equal exactly 146 (2 + 16 + 128). With changed 0 and both reports false, dirty is
    // 18, so it is true.
    val dirty = changed or (if (composer.f(serverId)) 4 else 2) or (if (composer.f(title)) 32 else 16)
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        val container = AppGraph.from(composer.j(k8.b) as Context)
        // idChanged is true only when serverId's slot holds 4. Then, or when the slot still holds
        // dd0.a, the server is looked up again and the result is stored with composer.j0. A later
        // call with the same id reuses the stored server, even a null one.
        val idChanged = (dirty and 0xe) == 4
        var remembered = composer.O()
        if (idChanged || remembered === dd0.a) {
            remembered = container.serverStore.byId(serverId)
            composer.j0(remembered)
        }
        // A null lookup shows the title and the server_not_found message in a full-size column; a
        // found server is handed to content.d instead.
        val server = remembered as ServerConfig?
        if (server == null) {
            composer.a0(-49058118)
            val fillMaxSize = ll3.c
            val columnPolicy = w80.a(hj.b, v5.Y, composer, 0)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val modifier = y22.p0(composer, fillMaxSize)
            composer.d0()
            if (composer.S) {
                composer.k(pr1.D0)
            } else {
                composer.m0()
            }
            uq1.u(v5.j0, composer, columnPolicy)
            uq1.u(v5.i0, composer, locals)
            uq1.u(v5.k0, composer, keyHash)
            uq1.t(composer, v5.l0)
            uq1.u(v5.h0, composer, modifier)
            // (dirty shr 3) and 0xe moves title's bits into the first slot bv.y reads: 32 becomes
            // 4 and 16 becomes 2.
            bv.y(title, false, null, composer, (dirty shr 3) and 0xe, 6)
            bv.s(de4.F(), si3.I(R.string.server_not_found, composer), null, null, null, null, composer, 0, 60)
            composer.p(true)
            composer.p(false)
        } else {
            composer.a0(-1576547)
            content.d(server, composer, 48)
            composer.p(false)
        }
    } else {
        composer.U()
    }
    // When composer.t() returns a scope, its d receives a ComposeLambdaSlot (kind 19) holder of serverId, title and
    // content; a null scope gets nothing.
    val scope = composer.t()
    if (scope != null) {
        val restart = ComposeLambdaSlot(19.toByte())
        restart.`$capture_1` = serverId
        restart.`$capture_2` = title
        restart.`$capture_3` = content
        scope.d = restart
    }
}

/**
 * Shows the dialog for one bulk action on the selected items of the current server. Ordinal 2
 * shows a quality profile chooser, ordinal 4 shows a confirm dialog with two remembered check
 * options, and any other ordinal shows a confirm dialog whose title depends on the ordinal. Each
 * dialog receives onDismiss and onDone, the selected ids, the client for the server and a done
 * message built from the number of ids.
 */
fun showBulkActions(
    action: BulkAction,
    state: ListState,
    onDismiss: l61,
    onDone: n61,
    composer: f81,
    changed: Int
) {
    composer.b0(-1299077669)
    // Slot bits: action's ordinal adds 4 or 2, state 32 or 16, onDone 2048 or 1024, while
    // onDismiss contributes only what changed carries. The test below uses mask 0x493 against 1170
    // (2 + 16 + 128 + 1024).
    val dirty = changed or (if (composer.d(action.ordinal)) 4 else 2) or (if (composer.h(state)) 32 else 16) or
            (if (composer.h(onDone)) 2048 else 1024)
    if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
        val localContext = k8.b
        val container = AppGraph.from(composer.j(localContext) as Context)
        val context = composer.j(localContext) as Context
        // The coroutine scope is created once through xk.y and kept in its slot; every later pass
        // reuses it because the slot no longer holds dd0.a.
        var scopeSlot = composer.O()
        val empty = dd0.a
        if (scopeSlot === empty) {
            scopeSlot = xk.y(composer)
            composer.j0(scopeSlot)
        }
        val coroutineScope = scopeSlot as ci0
        val server = state.currentServer()
        // Without a current server nothing is shown. A holder built with o82(0) and all four
        // arguments goes into scope.d, and the function returns before reaching the o82(1) holder
        // at the end.
        if (server == null) {
            val scope = composer.t() ?: return
            val restart = o82(0.toByte())
            restart.M = action
            restart.N = state
            restart.O = onDismiss
            restart.P = onDone
            scope.d = restart
            return
        }
        // The selected ids are turned into a list once here. Its size is the count the done
        // message formats, and the same list goes to every dialog.
        val ids = b80.O0(state.selectedIds() as Iterable<*>) as List<*>
        val client = container.clientFor(server)
        val doneMessage = si3.J(R.string.bulk_done, arrayOf<Any?>(ids.size), composer)
        val ordinal = action.ordinal
        // Ordinal 0 gives the monitor label and 1 the unmonitor label. Any other ordinal that
        // reaches this branch, being neither 2 nor 4, gives the search label.
        if (ordinal != 2) {
            if (ordinal != 4) {
                composer.a0(1129613395)
                val labelOrdinal = action.ordinal
                val label = si3.I(
                    if (labelOrdinal != 0) {
                        if (labelOrdinal != 1) R.string.bulk_search else R.string.bulk_unmonitor
                    } else {
                        R.string.bulk_monitor
                    },
                    composer
                )
                // The confirm holder collects everything the confirm step uses: scope, onDone,
                // doneMessage, context, onDismiss, client and ids.
                val confirm = p82(0.toByte())
                confirm.M = coroutineScope
                confirm.N = onDone
                confirm.O = doneMessage
                confirm.P = context
                confirm.Q = onDismiss
                confirm.R = action
                confirm.T = client
                confirm.S = ids
                val confirmButton = zs0.L(-1677826355, confirm, composer)
                val dismiss = mg(6.toByte())
                dismiss.M = onDismiss
                val dismissButton = zs0.L(-1332998193, dismiss, composer)
                val titleContent = q3(9.toByte())
                titleContent.M = label
                val title = zs0.L(-988170031, titleContent, composer)
                val body = br1(2.toByte())
                body.M = ids
                cj0.a(
                    onDismiss, confirmButton, null, dismissButton, null, title,
                    zs0.L(-815755950, body, composer), false, composer, 1772598, 148
                )
                composer.p(false)
            } else {
                composer.a0(1128525171)
                // Two boolean states, both starting false, are kept in composer slots across
                // passes. The confirm holder and the options content receive the same two objects,
                // so what the options show is what the confirm step reads.
                var firstFlag = composer.O()
                if (firstFlag === empty) {
                    firstFlag = vp1.B(false)
                    composer.j0(firstFlag)
                }
                val firstOption = firstFlag as db2<Any?>
                var secondFlag = composer.O()
                if (secondFlag === empty) {
                    secondFlag = vp1.B(false)
                    composer.j0(secondFlag)
                }
                val secondOption = secondFlag as db2<Any?>
                val confirm = ik(2.toByte())
                confirm.M = coroutineScope
                confirm.T = onDone
                confirm.O = doneMessage
                confirm.N = context
                confirm.U = onDismiss
                confirm.P = client
                confirm.S = ids
                confirm.Q = firstOption
                confirm.R = secondOption
                val confirmButton = zs0.L(1715526765, confirm, composer)
                val dismiss = mg(5.toByte())
                dismiss.M = onDismiss
                val dismissButton = zs0.L(-1175571345, dismiss, composer)
                val titleContent = br1(1.toByte())
                titleContent.M = ids
                val title = zs0.L(228297841, titleContent, composer)
                val options = jk(3.toByte())
                options.M = firstOption
                options.N = secondOption
                cj0.a(
                    onDismiss, confirmButton, null, dismissButton, null, title,
                    zs0.L(930232434, options, composer), true, composer, 14355510, 20
                )
                composer.p(false)
            }
        } else {
            composer.a0(1421867475)
            val title = si3.I(R.string.bulk_profile, composer)
            // Each quality profile becomes a zm2 pair of its id and name, in the order the list
            // holds them.
            val profiles = state.qualityProfiles.value as List<*>
            val choices = ArrayList<Any?>(c80.d0(profiles, 10))
            for (profile in profiles) {
                profile as QualityProfile
                choices.add(zm2(profile.id, profile.name))
            }
            // The choice callback is rebuilt when the scope, onDone (its slot reads 2048), the
            // message, context, client or ids changed, or when the slot is empty; otherwise the
            // stored callback is reused. Worked example: onDone's bits at 1024 and no other
            // reported change keep the old callback.
            val invalid = composer.h(coroutineScope) or ((dirty and 0x1c00) == 2048) or
                    composer.f(doneMessage) or composer.h(context) or composer.h(client) or composer.h(ids)
            var onChoice = composer.O()
            if (invalid || onChoice === empty) {
                val choiceAction = x3(3.toByte())
                onChoice = choiceAction
                choiceAction.Q = client
                choiceAction.N = ids
                choiceAction.M = coroutineScope
                choiceAction.O = onDone
                choiceAction.P = doneMessage
                choiceAction.R = context
                choiceAction.S = onDismiss
                composer.j0(onChoice)
            }
            bv.a(title, choices, null, onDismiss, onChoice as n61, composer, 3456)
            composer.p(false)
        }
    } else {
        composer.U()
    }
    // After any dialog, or when the body was not run, scope.d receives an o82(1) holder of the
    // four arguments; a null scope returns without one.
    val scope = composer.t() ?: return
    val restart = o82(1.toByte())
    restart.M = action
    restart.N = state
    restart.O = onDismiss
    restart.P = onDone
    scope.d = restart
}

/**
 * Reads fontScale from the configuration and density from displayMetrics. The font converter comes
 * from c51.a(fontScale); when that is null, a new sx1 with its a set to fontScale is used instead.
 * The result carries density in L, fontScale in M and the converter in N.
 */
fun createDensity(context: Context): co0 {
    val fontScale = context.resources.configuration.fontScale
    val density = context.resources.displayMetrics.density
    var converter: b51? = c51.a(fontScale)
    if (converter == null) {
        val linear = sx1()
        converter = linear
        linear.a = fontScale
    }
    val result = co0()
    result.L = density
    result.M = fontScale
    result.N = converter
    return result
}

/**
 * Shows content for one item of a server. Lookup and the not-found case are left to
 * showErrorMessage, and the jg3 content holder carries the title and itemId.
 */
fun showLabeledText(serverId: String, itemId: Int, title: String, composer: f81, changed: Int) {
    composer.b0(-1927323773)
    // serverId adds 4 or 2, itemId 32 or 16, and title 256 or 128. The test below is false only
    // when these show 2, 16 and 128 with bit 0 clear under mask 0x93.
    val dirty = changed or (if (composer.f(serverId)) 4 else 2) or (if (composer.d(itemId)) 32 else 16) or
            (if (composer.f(title)) 256 else 128)
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        val content = jg3(0.toByte())
        content.N = title
        content.M = itemId
        // The changed mask for showErrorMessage keeps serverId's bits, sets 0x180 for its content
        // slot, and shifts title's bits down by three: 256 becomes 32 and 128 becomes 16, the
        // values showErrorMessage uses for title.
        showErrorMessage(
            serverId, title, pa0(-1847548338, true, content), composer,
            (dirty and 0xe) or 0x180 or ((dirty shr 3) and 0x70)
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        val restart = m72(2.toByte())
        restart.M = serverId
        restart.N = itemId
        restart.O = title
        scope.d = restart
    }
}

// Grid cell with poster, status badge and title of a movie.
fun showMovieItem(
    item: Movie,
    state: ListState,
    selected: Boolean,
    onClick: l61,
    onLongClick: l61,
    composer: f81,
    changed: Int
) {
    val title = item.title
    composer.b0(1931557214)
    // Five arguments each own a three-bit slot: item 4 or 2, state 32 or 16, selected 256 or 128,
    // onClick 2048 or 1024, onLongClick 16384 or 8192. Mask 0x2493 is compared with 9362, the sum
    // of the five lower values, so only that exact combination with bit 0 clear fails.
    val dirty = changed or (if (composer.h(item)) 4 else 2) or (if (composer.h(state)) 32 else 16) or
            (if (composer.g(selected)) 256 else 128) or (if (composer.h(onClick)) 2048 else 1024) or
            (if (composer.h(onLongClick)) 16384 else 8192)
    if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        val container = AppGraph.from(composer.j(k8.b) as Context)
        val server = item.server
        val itemId = item.id
        val client = container.clientFor(server)
        val base = f62.b
        val clickable = b12.v(base, onLongClick, onClick)
        val columnPolicy = w80.a(hj.b, v5.Y, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = y22.p0(composer, clickable)
        composer.d0()
        val inserting = composer.S
        val factory = pr1.D0
        if (inserting) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        // Every layout node this function opens gets the same five setters in the same order:
        // v5.j0 with its policy, v5.i0 with locals, v5.k0 with the hash, v5.l0, then v5.h0 with
        // its modifier.
        val setPolicy = v5.j0
        uq1.u(setPolicy, composer, columnPolicy)
        val setLocals = v5.i0
        uq1.u(setLocals, composer, columnLocals)
        val setHash = v5.k0
        uq1.u(setHash, composer, columnHash)
        val setReuse = v5.l0
        uq1.t(composer, setReuse)
        val setModifier = v5.h0
        uq1.u(setModifier, composer, columnModifier)
        val topStart = v5.M
        val posterPolicy = jv.c(topStart, false)
        val posterHash = composer.T.hashCode()
        val posterLocals = composer.l()
        val posterModifier = y22.p0(composer, base)
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        uq1.u(setPolicy, composer, posterPolicy)
        uq1.u(setLocals, composer, posterLocals)
        v00.s(posterHash, composer, setHash, composer, setReuse)
        uq1.u(setModifier, composer, posterModifier)
        // The poster URL comes from the client of the item's server, with false as the second
        // argument, and its modifier fills the width before bg4.n applies 0.6666667.
        i82.b(client.posterUrl(itemId, false), title, bg4.n(ll3.e(base, 1.0f), 0.6666667f), composer, 384)
        val topEnd = v5.S
        val boxScope = nv.a
        val badgeModifier = zs0.F(boxScope.a(base, topEnd), 6.0f)
        val badgePolicy = jv.c(topStart, false)
        val badgeHash = composer.T.hashCode()
        val badgeLocals = composer.l()
        val badgeBoxModifier = y22.p0(composer, badgeModifier)
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        uq1.u(setPolicy, composer, badgePolicy)
        uq1.u(setLocals, composer, badgeLocals)
        v00.s(badgeHash, composer, setHash, composer, setReuse)
        uq1.u(setModifier, composer, badgeBoxModifier)
        // The status badge gets whether itemId is in state.queuedIds, so it changes when the queue
        // changes as well as when the item does.
        i82.a(vp1.g(item, (state.queuedIds.value as Set<*>).contains(itemId)), composer, 0)
        composer.p(true)
        // Unmonitored items get an extra icon carrying the badge_unmonitored text at v5.O, padded
        // by 6 and 4 around a 16-unit size; monitored items add nothing here.
        if (!item.monitored) {
            composer.a0(-1409315665)
            le1.a(
                zs0.n(), si3.I(R.string.badge_unmonitored, composer),
                ll3.k(zs0.F(xk.o(zs0.F(boxScope.a(base, v5.O), 6.0f), i82.a, ej0.j), 4.0f), 16.0f),
                i80.c, composer, 3072, 0
            )
            composer.p(false)
        } else {
            composer.a0(-1408961056)
            composer.p(false)
        }
        // A selected cell gets a layer tinted with alpha 0.35 of colour a from p80.a, plus a
        // 36-unit check icon placed at v5.Q.
        if (selected) {
            composer.a0(-1408924290)
            val overlay = boxScope.b()
            val localColors = p80.a
            jv.a(xk.o(overlay, i80.c(0.35f, (composer.j(localColors) as n80).a), ej0.i), composer, 0)
            le1.a(
                oj2.W(), null, ll3.k(boxScope.a(base, v5.Q), 36.0f),
                (composer.j(localColors) as n80).b, composer, 48, 0
            )
            composer.p(false)
        } else {
            composer.a0(-1408614848)
            composer.p(false)
        }
        composer.p(true)
        jq1.i(composer, ll3.f(base, 8.0f))
        b04.b(
            title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
            (composer.j(p54.a) as n54).i, composer, 0, 24960, 110590
        )
        // A missing year shows as an empty string, so the second text line is always present and
        // cells in the grid keep the same layout.
        val year = item.year
        val yearText = year?.toString()
        val subtitle = yearText ?: ""
        val subtitleStyle = fj0.b
        b04.b(
            subtitle, null, (composer.j(p80.a) as n80).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            subtitleStyle, composer, 0, 0, 131066
        )
        composer.p(true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        val restart = s82(0.toByte())
        restart.M = item
        restart.N = state
        restart.O = selected
        restart.P = onClick
        restart.Q = onLongClick
        scope.d = restart
    }
}

// List row with poster, title, details line and status of a movie.
fun showMovieCard(
    item: Movie,
    state: ListState,
    selected: Boolean,
    onClick: l61,
    onLongClick: l61,
    composer: f81,
    changed: Int
) {
    val setModifier = v5.h0
    val setReuse = v5.l0
    val setHash = v5.k0
    val setLocals = v5.i0
    val setPolicy = v5.j0
    val centerVertically = v5.W
    composer.b0(-571183734)
    val dirty = changed or (if (composer.h(item)) 4 else 2) or (if (composer.h(state)) 32 else 16) or
            (if (composer.g(selected)) 256 else 128) or (if (composer.h(onClick)) 2048 else 1024) or
            (if (composer.h(onLongClick)) 16384 else 8192)
    if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        val container = AppGraph.from(composer.j(k8.b) as Context)
        val server = item.server
        val itemId = item.id
        val client = container.clientFor(server)
        val base = f62.b
        val fillWidth = ll3.e(base, 1.0f)
        val background: Long
        // A selected row gets colour a from p80.a at alpha 0.12 as its background; other rows use
        // i80.f.
        if (selected) {
            composer.a0(848255037)
            background = i80.c(0.12f, (composer.j(p80.a) as n80).a)
            composer.p(false)
        } else {
            composer.a0(848256949)
            composer.p(false)
            background = i80.f
        }
        val rowModifier = zs0.G(b12.v(xk.o(fillWidth, background, hl0.C), onLongClick, onClick), b14.h, 8.0f)
        val rowPolicy = q63.a(hj.a, centerVertically, composer, 48)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowComposed = y22.p0(composer, rowModifier)
        composer.d0()
        val inserting = composer.S
        val factory = pr1.D0
        if (inserting) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        uq1.u(setPolicy, composer, rowPolicy)
        uq1.u(setLocals, composer, rowLocals)
        v00.s(rowHash, composer, setHash, composer, setReuse)
        uq1.u(setModifier, composer, rowComposed)
        val posterPolicy = jv.c(v5.M, false)
        val posterHash = composer.T.hashCode()
        val posterLocals = composer.l()
        val posterModifier = y22.p0(composer, base)
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        uq1.u(setPolicy, composer, posterPolicy)
        uq1.u(setLocals, composer, posterLocals)
        v00.s(posterHash, composer, setHash, composer, setReuse)
        uq1.u(setModifier, composer, posterModifier)
        i82.b(client.posterUrl(itemId, false), "", bg4.n(ll3.o(base, 54.0f), 0.6666667f), composer, 432)
        // In a selected row the check icon is drawn centred over the 54-unit poster, rather than
        // as a tinted layer as in the grid cell.
        if (selected) {
            composer.a0(928760964)
            val checkIcon = oj2.W()
            val center = v5.Q
            le1.a(checkIcon, null, nv.a.a(base, center), (composer.j(p80.a) as n80).a, composer, 48, 0)
        } else {
            composer.a0(-1273073554)
        }
        composer.p(false)
        composer.p(true)
        jq1.i(composer, ll3.o(base, 14.0f))
        val weighted = hs1(1.0f, true)
        val columnPolicy = w80.a(hj.d(3.0f), v5.Y, composer, 6)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = y22.p0(composer, weighted)
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        uq1.u(setPolicy, composer, columnPolicy)
        uq1.u(setLocals, composer, columnLocals)
        v00.s(columnHash, composer, setHash, composer, setReuse)
        uq1.u(setModifier, composer, columnModifier)
        val title = item.title
        val titleStyle = (composer.j(p54.a) as n54).i
        b04.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110590)
        val year = item.year
        val yearText = year?.toString()
        val runtime = item.runtime
        // A null runtime gives null text; otherwise the minutes_short format receives runtime
        // converted to an Int.
        val runtimeText: String?
        if (runtime == null) {
            composer.a0(720550411)
            composer.p(false)
            runtimeText = null
        } else {
            composer.a0(720550412)
            runtimeText = si3.J(R.string.minutes_short, arrayOf<Any?>(runtime.toInt()), composer)
            composer.p(false)
        }
        val sizeOnDisk = item.sizeOnDisk
        // A size of 0 or less counts as unknown and gives null, like a missing year, runtime or
        // profile.
        val positiveSize: Long? = if (sizeOnDisk <= 0L) null else sizeOnDisk
        val sizeText = if (positiveSize != null) v5.g(positiveSize) else null
        val qualityProfileId = item.qualityProfileId
        // Takes the first quality profile whose id equals the item's qualityProfileId. With no
        // match the name part is null.
        var profile: QualityProfile? = null
        for (candidate in state.qualityProfiles.value as List<*>) {
            candidate as QualityProfile
            if (candidate.id == qualityProfileId) {
                profile = candidate
                break
            }
        }
        // The four parts go through uj.r0 and are then joined by b80.x0 with a middle dot
        // surrounded by spaces.
        val details = b80.x0(
            uj.r0(arrayOf(yearText, runtimeText, sizeText, profile?.name)),
            " \u00b7 ", null, null, null, 62
        )
        val localTypography = p54.a
        val detailsStyle = (composer.j(localTypography) as n54).l
        val localColors = p80.a
        b04.b(
            details, null, (composer.j(localColors) as n80).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
            detailsStyle, composer, 0, 24960, 110586
        )
        val statusPolicy = q63.a(hj.d(6.0f), centerVertically, composer, 54)
        val statusHash = composer.T.hashCode()
        val statusLocals = composer.l()
        val statusModifier = y22.p0(composer, base)
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        uq1.u(setPolicy, composer, statusPolicy)
        uq1.u(setLocals, composer, statusLocals)
        v00.s(statusHash, composer, setHash, composer, setReuse)
        uq1.u(setModifier, composer, statusModifier)
        i82.a(vp1.g(item, (state.queuedIds.value as Set<*>).contains(itemId)), composer, 0)
        // For unmonitored items the status row adds a 14-unit icon and the badge_unmonitored text,
        // both in colour s, after the status badge.
        if (!item.monitored) {
            composer.a0(238640570)
            le1.a(zs0.n(), null, ll3.k(base, 14.0f), (composer.j(localColors) as n80).s, composer, 432, 0)
            val unmonitored = si3.I(R.string.badge_unmonitored, composer)
            val badgeStyle = (composer.j(localTypography) as n54).o
            b04.b(
                unmonitored, null, (composer.j(localColors) as n80).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                badgeStyle, composer, 0, 0, 131066
            )
            composer.p(false)
        } else {
            composer.a0(238948090)
            composer.p(false)
        }
        v00.u(composer, true, true, true)
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        val restart = s82(1.toByte())
        restart.M = item
        restart.N = state
        restart.O = selected
        restart.P = onClick
        restart.Q = onLongClick
        scope.d = restart
    }
}

/**
 * Shows the movie tab: the movies of the chosen server, filtered by search text and filter and
 * sorted by the saved preference, with pull to refresh, server chips, filter chips, a selection
 * bar, and the sort and bulk action dialogs. When no server of the tab's type exists, it shows an
 * empty state with an add button instead. List data comes from one ListState built with the
 * container, while dialog and search visibility are remembered flags kept in composer slots.
 */
@Suppress("UNCHECKED_CAST")
fun showMoviesTab(changed: Int, composer: f81) {
    val setModifier = v5.h0
    val setReuse = v5.l0
    val setHash = v5.k0
    val setLocals = v5.i0
    val setPolicy = v5.j0
    val centerVertically = v5.V
    val start = v5.Y
    composer.b0(1871270193)
    // Unlike the screens with parameters, this test uses only changed: bit 0, and whether changed
    // is nonzero.
    if (composer.R(changed and 1, changed != 0)) {
        val container = AppGraph.from(composer.j(k8.b) as Context)
        val navigator = composer.j(NavLocals.NAVIGATOR) as ke2
        val serversState = xk.u(container.serverStore.servers, composer)
        val allServers = serversState.value as List<*>
        val servers = ArrayList<Any?>()
        // Only servers of the one type this tab handles are kept, and everything below works on
        // this list.
        for (candidate in allServers) {
            if ((candidate as ServerConfig).type == ServerType.RADARR) {
                servers.add(candidate)
            }
        }
        val noServers = servers.isEmpty()
        val top = hj.b
        val base = f62.b
        val factory = pr1.D0
        val empty = dd0.a
        // With no such server the tab shows its title, an empty state and an add button, then
        // returns after storing bc0(23) in scope.d when a scope exists; ListState is never created
        // in that case.
        if (noServers) {
            composer.a0(-1664902206)
            val columnModifier = hl0.G(ll3.c)
            val columnPolicy = w80.a(top, start, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnComposed = y22.p0(composer, columnModifier)
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            uq1.u(setPolicy, composer, columnPolicy)
            uq1.u(setLocals, composer, columnLocals)
            v00.s(columnHash, composer, setHash, composer, setReuse)
            uq1.u(setModifier, composer, columnComposed)
            bv.F(si3.I(R.string.tab_movies, composer), null, null, composer, 0, 6)
            val emptyIcon = t22.p()
            val emptyTitle = si3.I(R.string.empty_movies_title, composer)
            val emptyBody = si3.I(R.string.empty_movies_body, composer)
            val emptyModifier = zs0.J(base, 0.0f, 0.0f, 0.0f, (composer.j(wu.a) as br0).L, 7)
            val addLabel = si3.J(
                R.string.add_service,
                arrayOf<Any?>(si3.I(R.string.service_radarr, composer)),
                composer
            )
            // The add callback is rebuilt only when navigator changes, and holds navigator as its
            // only field.
            val navigatorChanged = composer.h(navigator)
            var onAdd = composer.O()
            if (navigatorChanged || onAdd === empty) {
                val addAction = z2(5.toByte())
                onAdd = addAction
                addAction.M = navigator
                composer.j0(onAdd)
            }
            bv.s(emptyIcon, emptyTitle, emptyBody, emptyModifier, addLabel, onAdd as l61, composer, 0, 0)
            val emptyScope = v00.e(composer, true, false)
            if (emptyScope != null) {
                emptyScope.d = bc0(23.toByte())
                return
            }
            return
        }
        composer.a0(-1664303503)
        composer.p(false)
        val containerChanged = composer.h(container)
        var factorySlot = composer.O()
        // The initializer holder is rebuilt when container changes, so it always holds the
        // container of the latest pass.
        if (containerChanged || factorySlot === empty) {
            val viewModelFactory = c3(2.toByte())
            factorySlot = viewModelFactory
            viewModelFactory.M = container
            composer.j0(factorySlot)
        }
        val initializer = factorySlot as n61
        val owner = az1.a(composer)
        // Without a store owner, mx0.s receives the message and the function returns before
        // anything of the list is shown.
        if (owner == null) {
            mx0.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val modelClass = q23.a(ListState::class.java)
        val initializers = kj0(1.toByte())
        initializers.a(q23.a(ListState::class.java), initializer)
        // ListState comes from cr1.I with the owner and one initializer registered for ListState,
        // plus the owner's e() when it is an fa1, or ji0.b otherwise.
        val state = cr1.I(
            modelClass, owner, initializers.d(),
            if (owner is fa1) owner.defaultViewModelCreationExtras else ji0.b, composer
        ) as ListState
        val queuedIds = state.queuedIds
        val movies = state.movies
        val filter = state.filter
        val searchQuery = state.searchQuery
        val sortPreference = xk.u(container.preferences.movieSort as r03, composer)
        // An unknown stored field name makes valueOf throw. pq1.h turns the error into a value,
        // and when that value is an x43 the sort falls back to MovieSort.TITLE, so a stale
        // preference never breaks the tab.
        val sortResult: Any = try {
            MovieSort.valueOf((sortPreference.value as SortPreference).field)
        } catch (error: Throwable) {
            pq1.h(error)
        }
        val sort = (if (sortResult is x43) MovieSort.TITLE else sortResult) as MovieSort
        var scopeSlot = composer.O()
        if (scopeSlot === empty) {
            scopeSlot = xk.y(composer)
            composer.j0(scopeSlot)
        }
        val coroutineScope = scopeSlot as ci0
        val context = composer.j(k8.b) as Context
        val platformLocal = composer.j(vd0.l) as da1
        var searchSlot = composer.O()
        // The search field starts visible only when a query is already set. After that, its
        // visibility is a remembered flag that no longer follows the query.
        if (searchSlot === empty) {
            searchSlot = vp1.B((searchQuery.value as String).length > 0)
            composer.j0(searchSlot)
        }
        val searchVisible = searchSlot as db2<Any?>
        var sortSlot = composer.O()
        if (sortSlot === empty) {
            sortSlot = vp1.B(false)
            composer.j0(sortSlot)
        }
        val sortDialogVisible = sortSlot as db2<Any?>
        var refreshSlot = composer.O()
        if (refreshSlot === empty) {
            refreshSlot = vp1.B(false)
            composer.j0(refreshSlot)
        }
        val refreshing: gp3<Any?> = refreshSlot as db2<Any?>
        var bulkSlot = composer.O()
        if (bulkSlot === empty) {
            // Holds the bulk action waiting for its dialog; null means no dialog is open.
            bulkSlot = vp1.B(null)
            composer.j0(bulkSlot)
        }
        val pendingBulkAction = bulkSlot as db2<Any?>
        val server = state.currentServer()
        // A ListState without a current server stores bc0(25) in scope.d and returns, so nothing
        // of the list is shown.
        if (server == null) {
            val scope = composer.t()
            if (scope != null) {
                scope.d = bc0(25.toByte())
                return
            }
            return
        }
        val serverId = server.id
        val lifecycle = (composer.j(vy1.a) as ww1).lifecycle
        val serverList = serversState.value as List<*>
        val lifecycleChanged = composer.h(lifecycle) or composer.h(state)
        var refreshEffect = composer.O()
        if (lifecycleChanged || refreshEffect === empty) {
            refreshEffect = iv1(lifecycle, state, null, 2.toByte())
            composer.j0(refreshEffect)
        }
        // The refresh effect is keyed on serverId and the server list, and its holder is rebuilt
        // when the lifecycle or state changes.
        xk.g(serverId, serverList, refreshEffect as b71, composer)
        val descending = (sortPreference.value as SortPreference).descending
        val movieList = movies.value as List<*>
        val query = searchQuery.value as String
        val currentFilter = filter.value as MovieFilter
        val queued = queuedIds.value as Set<*>
        // The visible list is recomputed only when the movies, query, filter, queued ids, sort
        // field or direction changed, or when the slot is empty; otherwise the stored list is
        // reused.
        val inputsChanged = composer.f(movieList) or composer.f(query) or composer.d(currentFilter.ordinal) or
                composer.f(queued) or composer.d(sort.ordinal) or composer.g(descending)
        var visibleSlot = composer.O()
        if (inputsChanged || visibleSlot === empty) {
            val trimmedQuery = tq3.D0(searchQuery.value as String).toString()
            val source = movies.value as List<*>
            val matching = ArrayList<Any?>()
            for (entry in source) {
                val movie = entry as Movie
                // A non-empty query keeps a movie when its title passes tq3.h0 with the query, or
                // when its year as text equals the query exactly. Worked example: query 2019 keeps
                // any movie from 2019 whatever its title, while query 201 keeps it only through
                // the title test.
                if (trimmedQuery.length != 0 && !tq3.h0(movie.title, trimmedQuery, true)) {
                    val year = movie.year
                    if (!nl1.g(year?.toString(), trimmedQuery)) {
                        continue
                    }
                }
                // Filter ordinals: 0 keeps all, 1 monitored, 2 unmonitored, 3 monitored without a
                // file and available, 4 with a file, 5 queued. An unknown ordinal calls mx0.b()
                // and ends the whole function.
                val include = when ((filter.value as MovieFilter).ordinal) {
                    0 -> true
                    1 -> movie.monitored
                    2 -> !movie.monitored
                    3 -> movie.monitored && !movie.hasFile && movie.isAvailable
                    4 -> movie.hasFile
                    5 -> (queuedIds.value as Set<*>).contains(movie.id)
                    else -> {
                        mx0.b()
                        return
                    }
                }
                if (include) {
                    matching.add(entry)
                }
            }
            // d41(25) is the base comparator. Ordinals 1 to 5 combine a field comparator with it
            // through w30.J, while ordinal 0 uses the base alone. reversed() flips the whole
            // combined comparator, base part included.
            var comparator = d41(25.toByte()) as Comparator<Any?>
            when (sort.ordinal) {
                0 -> {}
                1 -> comparator = w30.J(d41(26.toByte()), comparator) as Comparator<Any?>
                2 -> comparator = w30.J(d41(27.toByte()), comparator) as Comparator<Any?>
                3 -> comparator = w30.J(d41(28.toByte()), comparator) as Comparator<Any?>
                4 -> comparator = w30.J(d41(29.toByte()), comparator) as Comparator<Any?>
                5 -> comparator = w30.J(k82(0.toByte()), comparator) as Comparator<Any?>
                else -> {
                    mx0.b()
                    return
                }
            }
            if (descending) {
                comparator = comparator.reversed()
            }
            // b80.I0 builds the sorted list from the matches, and that list is what the slot keeps
            // for later passes.
            visibleSlot = b80.I0(matching, comparator)
            composer.j0(visibleSlot)
        }
        val visibleMovies = visibleSlot as List<*>
        val nothingSelected = state.selectedIds().isEmpty()
        val hasSelection = !nothingSelected
        val columnModifier = hl0.G(ll3.c)
        val columnPolicy = w80.a(top, start, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnComposed = y22.p0(composer, columnModifier)
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        uq1.u(setPolicy, composer, columnPolicy)
        uq1.u(setLocals, composer, columnLocals)
        v00.s(columnHash, composer, setHash, composer, setReuse)
        uq1.u(setModifier, composer, columnComposed)
        // With any selection, the title bar gives way to a selection bar showing the count, a
        // clear callback, a select-all callback over the visible movies and a bulk action callback
        // holding pendingBulkAction.
        if (!nothingSelected) {
            composer.a0(-1212520575)
            val selectedCount = state.selectedIds().size
            val stateChanged = composer.h(state)
            var clearSlot = composer.O()
            if (stateChanged || clearSlot === empty) {
                val clearAction = m82(0.toByte())
                clearSlot = clearAction
                clearAction.M = state
                composer.j0(clearSlot)
            }
            val onClear = clearSlot as l61
            val selectAllChanged = composer.h(state) or composer.h(visibleMovies)
            var selectAllSlot = composer.O()
            if (selectAllChanged || selectAllSlot === empty) {
                val selectAllAction = av1(5.toByte())
                selectAllSlot = selectAllAction
                selectAllAction.M = state
                selectAllAction.N = visibleMovies
                composer.j0(selectAllSlot)
            }
            val onSelectAll = selectAllSlot as l61
            var bulkActionSlot = composer.O()
            if (bulkActionSlot === empty) {
                val bulkAction = sp(7.toByte())
                bulkActionSlot = bulkAction
                bulkAction.M = pendingBulkAction
                composer.j0(bulkActionSlot)
            }
            si3.a(selectedCount, onClear, onSelectAll, bulkActionSlot as n61, composer, 3072)
            composer.p(false)
        } else {
            composer.a0(-1212212807)
            val tabTitle = si3.I(R.string.tab_movies, composer)
            val actions = k12(3.toByte())
            actions.S = state
            actions.R = coroutineScope
            actions.T = container
            actions.Q = navigator
            actions.N = server
            actions.M = searchVisible
            actions.O = sortDialogVisible
            actions.P = sortPreference
            bv.F(tabTitle, null, zs0.L(218202693, actions, composer), composer, 384, 2)
            composer.p(false)
        }
        val searchState: gp3<Any?>
        // Server chips appear only with more than one server. A chip is current when its id equals
        // serverId, and its callback holds state and that server.
        if (servers.size > 1) {
            composer.a0(-1211214235)
            val chipsModifier = zs0.H(ml1.M(ll3.e(base, 1.0f), ml1.L(composer), false), b14.h, 0.0f, 2)
            val chipsPolicy = q63.a(hj.d(8.0f), centerVertically, composer, 6)
            val chipsHash = composer.T.hashCode()
            val chipsLocals = composer.l()
            val chipsComposed = y22.p0(composer, chipsModifier)
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            uq1.u(setPolicy, composer, chipsPolicy)
            uq1.u(setLocals, composer, chipsLocals)
            v00.s(chipsHash, composer, setHash, composer, setReuse)
            uq1.u(setModifier, composer, chipsComposed)
            composer.a0(203272829)
            val serverCount = servers.size
            var index = 0
            while (index < serverCount) {
                val option = servers[index] as ServerConfig
                index++
                val isCurrent = nl1.g(option.id, serverId)
                val optionChanged = composer.h(state) or composer.h(option)
                var selectSlot = composer.O()
                if (optionChanged || selectSlot === empty) {
                    val selectAction = av1(6.toByte())
                    selectSlot = selectAction
                    selectAction.M = state
                    selectAction.N = option
                    composer.j0(selectSlot)
                }
                val onSelect = selectSlot as l61
                val chipLabel = cz(6.toByte())
                chipLabel.M = option
                cj0.i(isCurrent, onSelect, zs0.L(-1492416927, chipLabel, composer), null, false, null, composer, 384, 120)
            }
            searchState = searchVisible
            v00.u(composer, false, true, false)
        } else {
            searchState = searchVisible
            composer.a0(-1210854821)
            composer.p(false)
        }
        // The search field shows while the remembered flag is true. Its text is the ListState
        // query, and edits go through a callback holding state.
        if (searchState.value as Boolean) {
            composer.a0(-1210798091)
            val queryText = searchQuery.value as String
            val fieldModifier = zs0.G(ll3.e(base, 1.0f), b14.h, 4.0f)
            val stateChanged = composer.h(state)
            var queryChangeSlot = composer.O()
            if (stateChanged || queryChangeSlot === empty) {
                val queryChange = j82(1.toByte())
                queryChangeSlot = queryChange
                queryChange.M = state
                composer.j0(queryChangeSlot)
            }
            val onQueryChange = queryChangeSlot as n61
            val leadingIcon = bv.P
            val placeholder = bv.Q
            val trailing = h82(1.toByte())
            trailing.M = state
            cj0.p(
                queryText, onQueryChange, fieldModifier, false, null, null, leadingIcon, placeholder,
                zs0.L(-407185208, trailing, composer), null, false, null, null,
                null, true, 0, 0, composer, 918552576, 196608, 228472
            )
            composer.p(false)
        } else {
            composer.a0(-1210198117)
            composer.p(false)
        }
        val filterRowModifier = zs0.H(ml1.M(ll3.e(base, 1.0f), ml1.L(composer), false), b14.h, 0.0f, 2)
        val filterRowPolicy = q63.a(hj.d(8.0f), centerVertically, composer, 6)
        val filterRowHash = composer.T.hashCode()
        val filterRowLocals = composer.l()
        val filterRowComposed = y22.p0(composer, filterRowModifier)
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        uq1.u(setPolicy, composer, filterRowPolicy)
        uq1.u(setLocals, composer, filterRowLocals)
        v00.s(filterRowHash, composer, setHash, composer, setReuse)
        uq1.u(setModifier, composer, filterRowComposed)
        composer.a0(-890949713)
        // One chip per MovieFilter constant, in declaration order. The chip equal to filter.value
        // is current, and its callback holds state and the option.
        for (option in MovieFilter.entries) {
            val isCurrent = option == filter.value as MovieFilter
            val optionChanged = composer.h(state) or composer.d(option.ordinal)
            var selectSlot = composer.O()
            if (optionChanged || selectSlot === empty) {
                val selectAction = av1(8.toByte())
                selectSlot = selectAction
                selectAction.M = state
                selectAction.N = option
                composer.j0(selectSlot)
            }
            val onSelect = selectSlot as l61
            val chipLabel = h82(2.toByte())
            chipLabel.M = option
            cj0.i(isCurrent, onSelect, zs0.L(-1489071366, chipLabel, composer), null, false, null, composer, 384, 120)
        }
        composer.p(false)
        composer.p(true)
        // Pull to refresh reads the remembered refreshing flag. Its callback holds the scope, that
        // flag and state, and is rebuilt when the scope or state changes.
        val isRefreshing = refreshing.value as Boolean
        val refreshChanged = composer.h(coroutineScope) or composer.h(state)
        var refreshActionSlot = composer.O()
        if (refreshChanged || refreshActionSlot === empty) {
            val refreshAction = a3(13.toByte())
            refreshActionSlot = refreshAction
            refreshAction.M = coroutineScope
            refreshAction.N = refreshing
            refreshAction.O = state
            composer.j0(refreshActionSlot)
        }
        val onRefresh = refreshActionSlot as l61
        val listModifier = ll3.e(hs1(1.0f, true), 1.0f)
        val listContent = a22(1.toByte())
        listContent.P = state
        listContent.Q = visibleMovies
        listContent.M = server
        listContent.N = hasSelection
        listContent.R = navigator
        listContent.S = platformLocal
        listContent.O = sortPreference
        rp1.e(isRefreshing, onRefresh, listModifier, null, null, null, zs0.L(-679592191, listContent, composer), composer, 1572864)
        composer.p(true)
        // The sort dialog lists every MovieSort twice, ascending then descending, each keyed by
        // zm2 of its name and direction. Worked example: the six ordinals sortLabelRes maps give
        // twelve choices, and the current choice is zm2 of the saved field and direction.
        if (sortDialogVisible.value as Boolean) {
            composer.a0(-1657493547)
            val sortTitle = si3.I(R.string.sort, composer)
            composer.a0(-1300390853)
            val sortOptions = ArrayList<Any?>()
            for (sortOption in MovieSort.entries) {
                val ascendingKey = zm2(sortOption.name, false)
                val ascendingLabel = si3.I(sortLabelRes(sortOption), composer) + " " +
                        si3.I(R.string.sort_ascending, composer)
                val ascending = zm2(ascendingKey, ascendingLabel)
                val descendingKey = zm2(sortOption.name, true)
                val descendingLabel = si3.I(sortLabelRes(sortOption), composer) + " " +
                        si3.I(R.string.sort_descending, composer)
                val descendingChoice = zm2(descendingKey, descendingLabel)
                g80.h0(l03.I(ascending, descendingChoice), sortOptions)
            }
            composer.p(false)
            val currentField = (sortPreference.value as SortPreference).field
            val currentDescending = (sortPreference.value as SortPreference).descending
            val currentChoice = zm2(currentField, currentDescending)
            var dismissSlot = composer.O()
            if (dismissSlot === empty) {
                val dismissAction = q82(1.toByte())
                dismissSlot = dismissAction
                dismissAction.M = sortDialogVisible
                composer.j0(dismissSlot)
            }
            val onDismiss = dismissSlot as l61
            val chooseChanged = composer.h(coroutineScope) or composer.h(container)
            var chooseSlot = composer.O()
            if (chooseChanged || chooseSlot === empty) {
                val chooseAction = t82(0.toByte())
                chooseSlot = chooseAction
                chooseAction.M = coroutineScope
                chooseAction.N = sortDialogVisible
                chooseAction.O = container
                composer.j0(chooseSlot)
            }
            bv.a(sortTitle, sortOptions, currentChoice, onDismiss, chooseSlot as n61, composer, 3072)
            composer.p(false)
        } else {
            composer.a0(-1656820847)
            composer.p(false)
        }
        // A pending bulk action opens showBulkActions. Its dismiss callback holds
        // pendingBulkAction, and its done callback holds context, state, scope and
        // pendingBulkAction.
        val bulkAction = pendingBulkAction.value as BulkAction?
        if (bulkAction == null) {
            composer.a0(-1656799644)
            composer.p(false)
        } else {
            composer.a0(-1656799643)
            var dismissSlot = composer.O()
            if (dismissSlot === empty) {
                val dismissAction = q82(2.toByte())
                dismissSlot = dismissAction
                dismissAction.M = pendingBulkAction
                composer.j0(dismissSlot)
            }
            val onDismiss = dismissSlot as l61
            val doneChanged = composer.h(context) or composer.h(state) or composer.h(coroutineScope)
            var doneSlot = composer.O()
            if (doneChanged || doneSlot === empty) {
                val doneAction = rg(13.toByte())
                doneSlot = doneAction
                doneAction.O = context
                doneAction.P = state
                doneAction.N = coroutineScope
                doneAction.M = pendingBulkAction
                composer.j0(doneSlot)
            }
            showBulkActions(bulkAction, state, onDismiss, doneSlot as n61, composer, 448)
            composer.p(false)
        }
    } else {
        composer.U()
    }
    // Every pass that reaches the end stores bc0(24) in scope.d when a scope exists.
    val scope = composer.t() ?: return
    scope.d = bc0(24.toByte())
}

/**
 * Works like showLabeledText with one more id: the hg3 content holder carries title, itemId and
 * subItemId, and lookup and the not-found case are left to showErrorMessage.
 */
fun showServerSubItem(serverId: String, itemId: Int, subItemId: Int, title: String, composer: f81, changed: Int) {
    composer.b0(-1246281502)
    val dirty = changed or (if (composer.f(serverId)) 4 else 2) or (if (composer.d(itemId)) 32 else 16) or
            (if (composer.d(subItemId)) 256 else 128) or (if (composer.f(title)) 2048 else 1024)
    if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
        val content = hg3()
        content.L = title
        content.M = itemId
        content.N = subItemId
        // title sits in the fourth slot here, with values 2048 or 1024, so it is shifted down by
        // six to reach showErrorMessage's title values 32 or 16.
        showErrorMessage(
            serverId, title, pa0(226787895, true, content), composer,
            (dirty and 0xe) or 0x180 or ((dirty shr 6) and 0x70)
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        val restart = ig3()
        restart.L = serverId
        restart.M = itemId
        restart.N = subItemId
        restart.O = title
        scope.d = restart
    }
}

/**
 * Draws value and label on a surface with shape c from vj3.a, the colour i80.f and the given
 * modifier. emphasized falls back to false when bit 8 of defaultMask is set.
 */
fun showLabeledIcon(
    label: String,
    value: String,
    modifier: i62,
    emphasized: Boolean,
    composer: f81,
    changed: Int,
    defaultMask: Int
) {
    var highlighted = emphasized
    composer.b0(78627104)
    val dirty = changed or (if (composer.f(label)) 4 else 2) or (if (composer.f(value)) 32 else 16) or
            (if (composer.f(modifier)) 256 else 128)
    // With that default bit set, emphasized is not compared and its slot is marked 0xc00;
    // otherwise it adds 2048 or 1024. Worked example: defaultMask 8 makes highlighted false even
    // when true was passed.
    val highlightDefault = defaultMask and 8
    val fullDirty = if (highlightDefault != 0) {
        dirty or 0xc00
    } else {
        dirty or (if (composer.g(highlighted)) 2048 else 1024)
    }
    if (composer.R(fullDirty and 1, (fullDirty and 0x493) != 1170)) {
        if (highlightDefault != 0) {
            highlighted = false
        }
        val shape = (composer.j(vj3.a) as uj3).c
        val transparent = i80.f
        val content = vh3(1.toByte())
        content.M = highlighted
        content.N = value
        content.O = label
        // (fullDirty shr 6) and 0xe moves modifier's slot bits (256 or 128) to 4 or 2, for the
        // first slot of us3.a.
        us3.a(
            modifier, shape, transparent, 0L, 0.0f, 0.0f, null, zs0.L(-870842629, content, composer), composer,
            ((fullDirty shr 6) and 0xe) or 0xc00180, 120
        )
    } else {
        composer.U()
    }
    val scope = composer.t()
    if (scope != null) {
        val restart = xg(1.toByte())
        restart.M = label
        restart.Q = value
        restart.N = modifier
        restart.O = highlighted
        // defaultMask is stored as a byte, so only its low eight bits reach the holder.
        restart.P = defaultMask.toByte()
        scope.d = restart
    }
}

// Screen that lets the user pick one of the configured servers of a service type.
fun showServerPicker(
    title: String,
    serviceType: ServerType,
    actions: pa0,
    content: pa0,
    composer: f81,
    changed: Int
) {
    val nameRes = serviceType.nameRes
    composer.b0(-1228734186)
    // Only title is compared. The next slots are fixed at 0x180, and content's bits come only from
    // changed.
    val dirty = changed or (if (composer.f(title)) 4 else 2) or 0x180
    val topBarActions: pa0
    if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
        topBarActions = w30.k
        val container = AppGraph.from(composer.j(k8.b) as Context)
        val navigator = composer.j(NavLocals.NAVIGATOR) as ke2
        val allServers = xk.u(container.serverStore.servers, composer).value as List<*>
        val servers = ArrayList<Any?>()
        for (candidate in allServers) {
            if ((candidate as ServerConfig).type == serviceType) {
                servers.add(candidate)
            }
        }
        var initSlot = composer.O()
        val empty = dd0.a
        if (initSlot === empty) {
            initSlot = j73(21.toByte())
            composer.j0(initSlot)
        }
        // selectedId holds the chosen server id, created through sp1.v with j73(21) as its
        // initializer and read as a String when matching.
        val selectedId = sp1.v(arrayOf<Any>(), initSlot as l61, composer, 48) as db2<Any?>
        var matched: ServerConfig? = null
        for (candidate in servers) {
            candidate as ServerConfig
            if (nl1.g(candidate.id, selectedId.value as String)) {
                matched = candidate
                break
            }
        }
        // A stored id that matches no server of this type falls back to b80.s0(servers). With no
        // servers this is null, and the empty state is shown.
        val current = matched ?: b80.s0(servers) as ServerConfig?
        val fillMaxSize = ll3.c
        val columnPolicy = w80.a(hj.b, v5.Y, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = y22.p0(composer, fillMaxSize)
        composer.d0()
        val inserting = composer.S
        val factory = pr1.D0
        if (inserting) {
            composer.k(factory)
        } else {
            composer.m0()
        }
        val setPolicy = v5.j0
        uq1.u(setPolicy, composer, columnPolicy)
        val setLocals = v5.i0
        uq1.u(setLocals, composer, columnLocals)
        val setHash = v5.k0
        uq1.u(setHash, composer, columnHash)
        val setReuse = v5.l0
        uq1.t(composer, setReuse)
        val setModifier = v5.h0
        uq1.u(setModifier, composer, columnModifier)
        composer.a0(-1582819245)
        val barActions = hj3(19.toByte())
        barActions.M = current
        barActions.N = topBarActions
        bv.y(title, false, zs0.L(-910327475, barActions, composer), composer, (dirty and 0xe) or 0x180, 2)
        if (current == null) {
            composer.a0(-1582747202)
            // The empty state names the service through nameRes, both in the no-server message and
            // on the add button, whose callback holds navigator and serviceType.
            val emptyIcon = b12.A()
            val noServer = si3.J(R.string.tool_no_server, arrayOf<Any?>(si3.I(nameRes, composer)), composer)
            val addLabel = si3.J(R.string.add_service, arrayOf<Any?>(si3.I(nameRes, composer)), composer)
            val navigatorChanged = composer.h(navigator)
            var addSlot = composer.O()
            if (navigatorChanged || addSlot === empty) {
                val addAction = qj2(1.toByte())
                addSlot = addAction
                addAction.M = navigator
                addAction.N = serviceType
                composer.j0(addSlot)
            }
            bv.s(emptyIcon, noServer, null, null, addLabel, addSlot as l61, composer, 0, 12)
            composer.p(false)
            composer.p(false)
        } else {
            val currentId = current.id
            composer.a0(-1582385866)
            composer.p(false)
            if (servers.size > 1) {
                composer.a0(-1582344884)
                val chipsModifier = zs0.H(ml1.M(ll3.e(f62.b, 1.0f), ml1.L(composer), false), b14.h, 0.0f, 2)
                val chipsPolicy = q63.a(hj.d(8.0f), v5.V, composer, 6)
                val chipsHash = composer.T.hashCode()
                val chipsLocals = composer.l()
                val chipsComposed = y22.p0(composer, chipsModifier)
                composer.d0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.m0()
                }
                uq1.u(setPolicy, composer, chipsPolicy)
                uq1.u(setLocals, composer, chipsLocals)
                v00.s(chipsHash, composer, setHash, composer, setReuse)
                uq1.u(setModifier, composer, chipsComposed)
                composer.a0(-768734986)
                val serverCount = servers.size
                var index = 0
                while (index < serverCount) {
                    val option = servers[index] as ServerConfig
                    index++
                    val isCurrent = nl1.g(option.id, currentId)
                    // Each chip's callback holds its option and selectedId. A chip is current when
                    // its id equals the resolved current server, not the stored id, so after a
                    // fallback the first server shows as current.
                    val optionChanged = composer.f(selectedId) or composer.h(option)
                    var selectSlot = composer.O()
                    if (optionChanged || selectSlot === empty) {
                        val selectAction = h12(4.toByte())
                        selectSlot = selectAction
                        selectAction.M = option
                        selectAction.N = selectedId
                        composer.j0(selectSlot)
                    }
                    val onSelect = selectSlot as l61
                    val chipLabel = cz(14.toByte())
                    chipLabel.M = option
                    cj0.i(isCurrent, onSelect, zs0.L(837019206, chipLabel, composer), null, false, null, composer, 384, 120)
                }
                v00.u(composer, false, true, false)
            } else {
                composer.a0(-1582027754)
                composer.p(false)
            }
            // currentId goes to composer.Y right before content.d receives the current server.
            composer.Y(1472987822, currentId)
            content.d(current, composer, 48)
            composer.p(false)
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.U()
        topBarActions = actions
    }
    val scope = composer.t()
    if (scope != null) {
        val restart = vy2(11.toByte())
        restart.N = title
        restart.O = serviceType
        restart.P = topBarActions
        restart.M = content
        scope.d = restart
    }
}

/**
 * Casts to a collection, refusing a yo1 that is not a zo1 with the MutableCollection message.
 * Other failed casts keep their ClassCastException, passed to nl1.O with this file's class name
 * before being rethrown. null passes through as null.
 */
fun Any?.asMutableCollection(): Collection<*>? {
    if (this is yo1 && this !is zo1) {
        throwClassCastException(this, "kotlin.collections.MutableCollection")
        // Never reached, since throwClassCastException always throws.
        throw NullPointerException()
    }
    try {
        return this as Collection<*>?
    } catch (e: ClassCastException) {
        nl1.O(e, facadeClassName)
        throw e
    }
}

/**
 * Map counterpart of asMutableCollection: a yo1 that is not an ap1 is refused with the MutableMap
 * message, and null passes through.
 */
fun Any?.asMutableMap(): Map<*, *>? {
    if (this is yo1 && this !is ap1) {
        throwClassCastException(this, "kotlin.collections.MutableMap")
        throw NullPointerException()
    }
    try {
        return this as Map<*, *>?
    } catch (e: ClassCastException) {
        nl1.O(e, facadeClassName)
        throw e
    }
}

// Suspends until the calling coroutine is cancelled.
suspend fun runSuspending() {
    suspendCancellableCoroutine<Unit> { }
    // mx0.p() runs only after the suspension ends and the coroutine resumes normally.
    mx0.p()
}

/**
 * A null function passes. Any other value must report arity i through isFunctionOfArity, or the
 * message names the matching interface, for example kotlin.jvm.functions.Function2 when i is 2.
 */
fun checkFunctionType(i: Int, function: Any?) {
    if (function != null && !isFunctionOfArity(i, function)) {
        throwClassCastException(function, "kotlin.jvm.functions.Function$i")
        throw NullPointerException()
    }
}

/**
 * Bounds are checked first: a negative start or an end past size throws IndexOutOfBoundsException
 * listing all three values, for example startIndex: 2, endIndex: 5, size: 4. Only then is a start
 * after the end reported, through mx0.j with a message such as startIndex: 5 > endIndex: 3. An
 * empty range, with start equal to end, passes even at size.
 */
fun checkSubRange(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException(
            oy0.r("startIndex: ", startIndex, ", endIndex: ", endIndex, ", size: ").append(size).toString()
        )
    }
    if (startIndex <= endIndex) {
        return
    }
    mx0.j(v00.i(startIndex, endIndex, "startIndex: ", " > endIndex: "))
}

/**
 * Same checks and order as checkSubRange, with messages using the names fromIndex and toIndex.
 */
fun checkFromToRange(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(
            oy0.r("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString()
        )
    }
    if (fromIndex <= toIndex) {
        return
    }
    mx0.j(v00.i(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
}

/**
 * A maximum of Int.MAX_VALUE along the scroll axis is the infinite case the messages describe.
 * Only the axis given by orientation is checked, so a vertical scroller with unbounded width
 * passes.
 */
fun checkScrollConstraints(constraints: Long, orientation: ll2) {
    if (orientation == ll2.Vertical) {
        if (Constraints(constraints).maxHeight == Int.MAX_VALUE) {
            ri1.c("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            return
        }
    } else if (Constraints(constraints).maxWidth == Int.MAX_VALUE) {
        ri1.c("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        return
    }
}

/**
 * Hit-tests a packed position against this node's box in root coordinates. The root position and
 * the pointer each pack x as a float in the high 32 bits and y in the low 32 bits, while the size
 * c0 packs width and height as ints. Edges count as inside: with the box at (10, 20) and size 100
 * by 50, x from 10 to 110 and y from 20 to 70 return true. A detached node or coordinator gives
 * false.
 */
fun jr0.containsPosition(position: Long): Boolean {
    if (node.isAttached) {
        val coordinator = requireLayoutNode().nodes.outerCoordinator
        if (coordinator.tail.isAttached) {
            val positionInRoot = coordinator.localToRoot(Offset.Zero).packedValue
            val left = java.lang.Float.intBitsToFloat((positionInRoot shr 32).toInt())
            val top = java.lang.Float.intBitsToFloat((positionInRoot and 0xffffffffL).toInt())
            val size = c0
            val bottom = (size and 0xffffffffL).toInt() + top
            val pointerX = java.lang.Float.intBitsToFloat((position shr 32).toInt())
            if (left <= pointerX && pointerX <= (size shr 32).toInt() + left) {
                val pointerY = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                if (top <= pointerY && pointerY <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * A zero or negative duration returns without suspending. Long.MAX_VALUE skips the call to the in0
 * from getDelay, so no wake-up is scheduled for it. Any other positive value is handed to the in0
 * found in the continuation's context.
 */
suspend fun delayIfPositive(ms: Long) {
    if (ms > 0L) {
        suspendCancellableCoroutine<Unit> { cancellable ->
            if (ms < Long.MAX_VALUE) {
                getDelay(cancellable.context).scheduleResumeAfterDelay(ms, cancellable)
            }
        }
    }
}

/**
 * Stores the given array reference in L of a new dx0; the array is not copied.
 */
fun enumEntriesOf(entries: Array<Enum<*>>): dx0 {
    val result = dx0()
    result.L = entries
    return result
}

/**
 * Takes the active focus node of the node's owner's focus owner, and returns it only when that
 * node is attached; otherwise returns null.
 */
fun a41.findFocusedNodeOrNull(): a41? {
    val focused = (requireOwner().focusOwner as m31).rootFocusNode.findActiveFocusNode()
    if (focused != null && focused.isAttached) {
        return focused
    }
    return null
}

/**
 * Returns the bounds in the root of the node's coordinates when the node is attached, its coordinator
 * exists, and the coordinator's coordinates are attached. Every other case returns the shared
 * h23.Zero.
 */
fun a41.getBoundsOrEmpty(): h23 {
    if (isAttached) {
        val coordinator = coordinator
        if (coordinator != null) {
            var coordinates: androidx.compose.ui.layout.LayoutCoordinates? = coordinator.coordinates
            if (!coordinates!!.isAttached) {
                coordinates = null
            }
            if (coordinates != null) {
                return coordinates.boundsInRoot()
            }
        }
    }
    return h23.Zero
}

/** A text as slot content; with arity 3, a button's label (content of the button's row, whose scope it ignores). */
internal fun textContent(key: Int, text: Int, arity: Int = 2): ComposableContent =
    ComposableContent(key, false, object : kotlin.jvm.internal.FunctionBase<Any?>, (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
        override val arity: Int = arity
        override fun invoke(composer: Any?, changed: Any?): Any? {
            composeWith(composer) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(text)) }
            return Unit
        }

        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
    })

// The server form's field labels, the password's supporting text and the texts of its two buttons.
@JvmField
val hostLabel: ComposableContent = textContent(-1731214036, R.string.server_name)

@JvmField
val portLabel: ComposableContent = textContent(-1731214037, R.string.server_url)

@JvmField
val titleLabel: ComposableContent = textContent(-1731214038, R.string.server_api_key)

@JvmField
val passwordLabel: ComposableContent = textContent(-1731214039, R.string.server_username)

@JvmField
val detailLabel: ComposableContent = textContent(-1731214040, R.string.server_password)

@JvmField
val detailSupport: ComposableContent = textContent(-1731214041, R.string.server_password_hint)

@JvmField
val testButtonContent: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
    { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.server_test)) }

@JvmField
val saveButtonContent: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
    { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.server_save)) }

@JvmField
val loginChoiceLabel: ComposableContent = textContent(-1731214044, R.string.server_login_choice)

/** The label of the pinned-certificate card's button, which forgets the pin. */
@JvmField
val composableR: ComposableContent = textContent(-1731214045, R.string.cert_forget, 3)

/** Whether a focus target is attached (FocusAndBoundsComparator kind 0). */
fun isAttached(target: FocusTarget): Boolean = target.isAttached()
