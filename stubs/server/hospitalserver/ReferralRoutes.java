package hospitalserver;

/** The hospital-server replacement's endpoints for referrals and medical rights. */
class ReferralRoutes implements Routes {

    private final HospitalServer server;

    ReferralRoutes(HospitalServer server) {
        this.server = server;
    }

    @Override
    public Object route(Request request) throws HttpError {
        return null;
    }
}
