package hospitalserver;

/** The hospital-server replacement's endpoints for settings, notifications. */
class SettingsRoutes implements Routes {

    private final HospitalServer server;

    SettingsRoutes(HospitalServer server) {
        this.server = server;
    }

    @Override
    public Object route(Request request) throws HttpError {
        return null;
    }
}
