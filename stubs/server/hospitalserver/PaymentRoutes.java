package hospitalserver;

/** The hospital-server replacement's endpoints for bills, payment and receipts. */
class PaymentRoutes implements Routes {

    private final HospitalServer server;

    PaymentRoutes(HospitalServer server) {
        this.server = server;
    }

    @Override
    public Object route(Request request) throws HttpError {
        return null;
    }
}
