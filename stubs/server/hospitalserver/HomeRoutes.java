package hospitalserver;

/** The hospital-server replacement's endpoints for home/{hn_no}, the menu's news and general-information pages, drug allergy and history. */
class HomeRoutes implements Routes {

    private final HospitalServer server;

    HomeRoutes(HospitalServer server) {
        this.server = server;
    }

    @Override
    public Object route(Request request) throws HttpError {
        return null;
    }
}
