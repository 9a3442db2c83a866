/*
 * Stands in for the image loader's bitmap decoder as it is run (ActionDispatcher kind 12): the
 * request's options, the image source to read and the Exif orientation policy.
 */
package unnamed;

public final class DecodeTask {
    public ImageRequestData request;
    public Object source;
    public Object transformer;
}
