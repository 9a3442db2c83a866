/*
 * Stands in for the image loader's decoder service-loader target (coil's
 * DecoderServiceLoaderTarget, not on the class path): the app ships none, so the provider
 * factory's decoder list is empty.
 */
package unnamed;

public final class ExtensionProvider {
}
