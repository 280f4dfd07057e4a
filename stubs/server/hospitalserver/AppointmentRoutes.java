package hospitalserver;

/** The hospital-server replacement's endpoints for appointments, check-in and reminders. */
class AppointmentRoutes implements Routes {

    private final HospitalServer server;

    AppointmentRoutes(HospitalServer server) {
        this.server = server;
    }

    @Override
    public Object route(Request request) throws HttpError {
        return null;
    }
}
