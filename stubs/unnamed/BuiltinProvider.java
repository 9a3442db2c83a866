/*
 * Stands in for the image loader's built-in network fetcher service-loader target (coil's
 * OkHttpNetworkFetcherServiceLoaderTarget, not on the class path): the one entry of the fetcher
 * list that the provider factory builds.
 */
package unnamed;

public final class BuiltinProvider {
}
