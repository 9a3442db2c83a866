/*
 * A merged lambda class of the decompiled code with two captures. Its bodies are not in the
 * decompiled tree: as MultipartBuilder's keyed-call callback (kind 15) it does nothing; as the
 * output-size corrector its captures are the extra-size quirk (first) and the camera id (second).
 */
package unnamed;

public final class MultiLambda implements FutureCallback {
    public final byte kind;
    public Object first;
    public Object second;

    public MultiLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Throwable throwable) {
    }

    @Override
    public void onSuccess(Object result) {
    }
}
