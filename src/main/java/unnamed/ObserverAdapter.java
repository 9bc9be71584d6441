/*
 * Relays a result callback to a ResultSink. A value is cast to QueryResult and sent as a success
 * with key and tag; an error is turned into an error bundle and sent with the tag alone.
 */
package unnamed;

public final class ObserverAdapter extends ResultCallback {
    public final ResultSink sink;
    public final String key;
    public final String tag;

    @Override
    public final void dispatch(Object value) {
        QueryResult result = (QueryResult) value;
        sink.sendSuccess(key, result, tag);
    }

    public ObserverAdapter(ResultSink sink, String key, String tag) {
        this.sink = sink;
        this.key = key;
        this.tag = tag;
    }

    @Override
    public final void deliver(ErrorDetails error) {
        sink.sendFailure(ResultSink.toErrorBundle(error), tag);
    }
}
