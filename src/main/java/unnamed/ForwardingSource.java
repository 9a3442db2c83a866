/*
 * Request payload that writes its source straight to the sink, reports source.size() as its length
 * and declares no media type.
 */
package unnamed;

public final class ForwardingSource extends Payload {

    public ListItem2 source;

    @Override
    public final void write(Sink sink) {
        sink.write(this.source);
    }

    @Override
    public final long length() {
        return this.source.size();
    }

    @Override
    public final MediaType mediaType() {
        return null;
    }
}
