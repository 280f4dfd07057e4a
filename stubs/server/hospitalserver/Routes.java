package hospitalserver;

/** One area's endpoints. route answers null for a request that is not its own. */
public interface Routes {
    Object route(Request request) throws HttpError;
}
