package hospitalserver;

/** The hospital-server replacement's endpoints for queues, the queue slip and the journey. */
class QueueRoutes implements Routes {

    private final HospitalServer server;

    QueueRoutes(HospitalServer server) {
        this.server = server;
    }

    @Override
    public Object route(Request request) throws HttpError {
        return null;
    }
}
