/*
 * Stand-in for the ticket server, which can't be had here: a small HTTP server that answers the
 * app's Retrofit calls (jp.symetix.gsdk.core.api.RetrofitService and
 * jp.symetix.seatselection.core.api.RetrofitService). Each answer is computed from data.json beside
 * this file (class path resource /ticketserver/data.json), held in memory: filters, paging and
 * lookups run on that data. Strings in the data that start with "/" are links on this server and
 * are made absolute with its base URL when it starts.
 *
 * Start: TicketServer.start(0) from a test (then point the app's base URL at baseUrl()), or
 * `java ticketserver.TicketServer <port>` from the command line. The base URL is
 * http://127.0.0.1:<port>/ and the app's relative paths arrive under it ("app-configurations").
 *
 * JSON names that the app's code doesn't fix (its types are missing from the tree):
 * - ConsentApi: {"html", "url", "is_checkbox_show"}.
 * - Error body, as BaseDataSource.getResultFailure reads it:
 *   {"error": {"error_id": "SV-0<http status>", "code": <BaseDataSource.ApiErrorCode name>, "title", "message"}}.
 * - AppConfig: {"key", "value"}. The MasterConfigCode keys are their names: FORGOT_PASSWORD_URL, PRIVACY_URL.
 * - The signed-in user: header "Authorization: Bearer <users[].token>"; "tickets" needs it.
 * - Base SDK: app token {"access_token"} for {"client_id", "client_secret"}; sale {"id", "event_id",
 *   "name", "has_consent", "seat_types": [{"id", "name"}]}; holidays {"date", "name"}; master configs
 *   {"key", "value"}; user {"token", "name"} for {"login_id", "password"}; sale-event order
 *   {"event_id", "sale_id", "sale_method_id", "seat_ids"} -> {"id", "status"}.
 * - Base SDK screens (jp.symetix.sdk.ui.purchaseHistoryComponent.data.OrderService): order {"id",
 *   "ordered_at", "status", "total", "sale_name", "event": {"id", "name", "date", "time", "venue_name"}}
 *   (+ "tickets": [{"id", "class_name", "seat_name", "price"}], "inquiry_url" in the detail); QR ticket
 *   {"ticket": {"id", "invalid_flag" ("1" = invalid), "class_name", "seat_name"}, "qr_code"}; share URL
 *   {"url"} for {"ticket_id"}; order update {"status": "paid", "payment_method", "delivery_method"}.
 *
 * New endpoints: add a line to the route table in the constructor and a handler method.
 */
package ticketserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okio.Okio;

public class TicketServer {

    /** One call as a handler sees it: path groups, query values, JSON body and headers. */
    record Call(HttpExchange exchange, Matcher path, Map<String, String> query, Object body) {
        /** A query value, or null when it is absent or empty. */
        String q(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        int intQ(String name, int fallback) {
            try {
                return q(name) == null ? fallback : Integer.parseInt(q(name));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "INVALID_PARAMETER", name + " が正しくありません。");
            }
        }
    }

    interface Handler {
        /** Returns the JSON body, or null for HTTP 204. */
        Object handle(Call call) throws Exception;
    }

    record Route(String method, Pattern path, Handler handler) {
    }

    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private final HttpServer server;
    private final String baseUrl;
    private final Map<String, Object> data;
    private final List<Route> routes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private TicketServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try (InputStream in = TicketServer.class.getResourceAsStream("/ticketserver/data.json")) {
            data = (Map<String, Object>) normalize(JsonReader.of(Okio.buffer(Okio.source(in))).readJsonValue());
        }
        // gsdk RetrofitService
        route("GET", "app-configurations", c -> data(items(list("app_configurations"))));
        route("POST", "giants/check-member", this::checkMember);
        route("GET", "giants/events", this::events);
        route("GET", "giants/events/([^/]+)", this::eventDetail);
        route("GET", "tickets", this::tickets);
        // seatselection RetrofitService
        route("GET", "events/([^/]+)/seat-types", this::seatTypes);
        route("GET", "giants/events/([^/]+)/sales", this::sales);
        route("GET", "consents", this::consent);
        // base SDK (jp.symetix.sdk.core.api.SdkService)
        route("POST", "app-token", this::appToken);
        route("GET", "master-configs", c -> data(items(list("master_configs"))));
        route("GET", "holidays", c -> data(items(list("holidays"))));
        route("GET", "sales/([^/]+)", this::sale);
        route("POST", "sale-event-orders", this::saleEventOrder);
        route("POST", "users/sign-in", this::signIn);
        route("GET", "users/me", c -> userApi(user(c)));
        // base SDK screens (jp.symetix.sdk.ui.purchaseHistoryComponent.data.OrderService)
        route("GET", "orders", this::orders);
        route("GET", "orders/([^/]+)", c -> data(orderApi(ownOrder(c), true)));
        route("PUT", "orders/([^/]+)", this::updateOrder);
        route("GET", "orders/([^/]+)/tickets", this::orderTickets);
        route("POST", "orders/([^/]+)/share-url", this::shareUrl);
        server.createContext("/", this::dispatch);
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static TicketServer start(int port) throws IOException {
        TicketServer ticketServer = new TicketServer(port);
        ticketServer.server.start();
        return ticketServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        TicketServer ticketServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Ticket server stand-in: " + ticketServer.baseUrl());
    }

    // ---- dispatch ----

    private void dispatch(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            body = answer(exchange);
            if (body == null) status = 204;
        } catch (ApiError e) {
            status = e.status;
            body = error(e);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = error(new ApiError(500, "INTERNAL_SERVER_ERROR", String.valueOf(e)));
        }
        byte[] bytes = body == null ? new byte[0] : JSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        if (body != null) exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.path().matcher(path);
            if (!matcher.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(exchange.getRequestMethod())) continue;
            return route.handler().handle(new Call(exchange, matcher, query(exchange), body(exchange)));
        }
        if (pathKnown) throw new ApiError(405, "METHOD_NOT_ALLOWED", "この操作はできません。");
        throw new ApiError(404, "OBJECT_NOT_FOUND", "ページが見つかりません。");
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static Object body(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (bytes.length == 0) return null;
        try {
            return JsonReader.of(new okio.Buffer().write(bytes)).readJsonValue();
        } catch (IOException e) {
            throw new ApiError(400, "BAD_REQUEST", "リクエストの形式が正しくありません。");
        }
    }

    private static Map<String, Object> error(ApiError e) {
        return obj("error", obj("error_id", "SV-0" + e.status, "code", e.code, "title", "エラー", "message", e.getMessage()));
    }

    /** Whole numbers become Long (so they are written without ".0"); "/..." links become absolute. */
    @SuppressWarnings("unchecked")
    private Object normalize(Object value) {
        if (value instanceof Map) {
            ((Map<String, Object>) value).replaceAll((k, v) -> normalize(v));
        } else if (value instanceof List) {
            ((List<Object>) value).replaceAll(this::normalize);
        } else if (value instanceof Double number && number == Math.rint(number)) {
            return number.longValue();
        } else if (value instanceof String text && text.startsWith("/")) {
            return baseUrl + text.substring(1);
        }
        return value;
    }

    // ---- gsdk endpoints ----

    private Object checkMember(Call c) {
        Object giantsId = c.body() instanceof Map<?, ?> body ? body.get("giants_id") : null;
        if (!(giantsId instanceof String id) || id.isEmpty()) {
            throw new ApiError(400, "INVALID_PARAMETER", "giants_id を指定してください。");
        }
        Map<String, Object> member = find(list("members"), "giants_id", giantsId);
        if (member == null) throw new ApiError(404, "OBJECT_NOT_FOUND", "会員IDが見つかりません。");
        if (!Boolean.TRUE.equals(member.get("is_available"))) {
            throw new ApiError(403, "ACTION_NOT_ALLOWED", "この会員IDは現在ご利用いただけません。");
        }
        return null;
    }

    private Object events(Call c) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> event : list("events")) {
            if (in(c.q("months"), str(event, "date").substring(0, 7)) && in(c.q("tour_groups"), event.get("tour_group"))
                    && in(c.q("tour_ids"), event.get("tour_id")) && in(c.q("sale_classes"), event.get("sale_class"))
                    && in(c.q("visitor_ids"), event.get("visitor_id"))) {
                items.add(event(event, c.q("grade"), c.q("jcb_card_type"), c.q("requested_at")));
            }
        }
        return data(items(items));
    }

    /**
     * EventResponse. Its sale block tells of the event's sales open to that grade and card type: one
     * on sale, else one before sale, else "game_end" when all have ended, else "preparing".
     */
    private Map<String, Object> event(Map<String, Object> event, String grade, String cardType, String at) {
        Set<Object> grades = new HashSet<>();
        List<String> order = List.of("on_sale", "before_sale", "end_sale");
        Map<String, Object> shown = null;
        String status = "preparing";
        for (Map<String, Object> sale : salesOf(str(event, "id"), null)) {
            grades.addAll((List<?>) sale.get("grades"));
            String saleStatus = saleStatus(sale, at);
            if (opensTo(sale, grade, cardType) && (shown == null || order.indexOf(saleStatus) < order.indexOf(status))) {
                shown = sale;
                status = saleStatus;
            }
        }
        List<Object> gradeTypes = new ArrayList<>(grades);
        gradeTypes.sort(Comparator.comparing(String::valueOf));
        Map<String, Object> venue = venue(event);
        return obj("id", event.get("id"), "date", event.get("date"), "time", event.get("time"), "url", event.get("url"),
                "visitor_id", event.get("visitor_id"), "grade_types", gradeTypes,
                "sale", obj("ga_date", event.get("ga_date"), "ga_time", event.get("ga_time"),
                        "status", "end_sale".equals(status) ? "game_end" : status, "status_message", shown == null ? null : shown.get("name")),
                "venue", obj("id", event.get("venue_id"), "name", venue.get("name")));
    }

    private Object eventDetail(Call c) {
        Map<String, Object> event = eventById(c.path().group(1));
        return data(obj("id", event.get("id"), "url", event.get("url"), "sale_method", event.get("sale_method"),
                "is_open_webview", event.get("is_open_webview")));
    }

    /** The signed-in user's QR tickets, ordered by start time, offset/limit paged. */
    @SuppressWarnings("unchecked")
    private Object tickets(Call c) {
        String userId = str(user(c), "id");
        int offset = c.intQ("offset", 0);
        int limit = c.intQ("limit", 10);
        if (offset < 0 || limit < 1) throw new ApiError(400, "INVALID_PARAMETER", "offset / limit が正しくありません。");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> ticket : list("tickets")) {
            Map<String, Object> order = find(list("orders"), "id", ticket.get("order_id"));
            Map<String, Object> event = eventById(str(ticket, "event_id"));
            String start = str(event, "date") + "T" + str(event, "time") + ":00";
            String dayOfWeek = LocalDate.parse(str(event, "date")).getDayOfWeek().name().substring(0, 3).toLowerCase(Locale.ROOT);
            if (order != null && userId.equals(order.get("user_id")) && all(c.q("type"), ticket.get("type"))
                    && all(c.q("status"), ticket.get("status")) && all(c.q("shared_status"), ticket.get("shared_status"))
                    && (c.q("start_time") == null || start.compareTo(c.q("start_time")) >= 0)
                    && (c.q("end_time") == null || start.compareTo(c.q("end_time")) <= 0)
                    && in(c.q("word_ids"), event.get("visitor_id")) && in(c.q("day_of_weeks"), dayOfWeek)) {
                found.add(ticket(ticket, event, start));
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> t) -> str((Map<String, Object>) t.get("event"), "start_time"))
                .thenComparing(t -> str(t, "id")));
        List<Object> page = new ArrayList<>(found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size())));
        int last = found.isEmpty() ? 0 : (found.size() - 1) / limit * limit;
        Map<String, Object> items = items(page);
        items.put("link", obj("self", pageLink(c, offset), "last", pageLink(c, last),
                "next", offset + limit < found.size() ? pageLink(c, offset + limit) : null));
        return data(items);
    }

    /** GiantsQrOrderResponse. */
    private Map<String, Object> ticket(Map<String, Object> ticket, Map<String, Object> event, String start) {
        String visitorId = str(event, "visitor_id");
        Map<String, Object> venue = venue(event);
        String formatted = LocalDateTime.parse(start).format(DateTimeFormatter.ofPattern("yyyy/M/d(E) HH:mm", Locale.JAPAN));
        return obj("id", ticket.get("id"), "ticket_id", ticket.get("ticket_id"), "order_id", ticket.get("order_id"),
                "price", ticket.get("price"), "status", ticket.get("status"), "delivery_status", ticket.get("delivery_status"),
                "shared_status", ticket.get("shared_status"), "class_name", ticket.get("class_name"),
                "word_ids", List.of(visitorId), "banner_url", ticket.get("banner_url"),
                "event", obj("id", event.get("id"), "show_id", event.get("show_id"), "name_1", "vs " + config("TEAM_INFO.NAME." + visitorId),
                        "name_2", venue.get("name"), "start_time", start + "+0900", "formatted_start_time", formatted,
                        "term_from", ticket.get("term_from"), "term_to", ticket.get("term_to"),
                        "image_url", config("TEAM_INFO.ICON." + visitorId), "type", ticket.get("type")),
                "venue", obj("name", venue.get("name"), "prefecture", venue.get("prefecture"),
                        "time", event.get("date") + "T" + event.get("open_time") + ":00+0900"),
                "customer", obj("group_code", ticket.get("group_code")));
    }

    private String pageLink(Call c, int offset) {
        StringBuilder link = new StringBuilder(baseUrl).append("tickets?offset=").append(offset);
        c.query().forEach((name, value) -> {
            if (!name.equals("offset")) {
                link.append('&').append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
            }
        });
        return link.toString();
    }

    // ---- base SDK endpoints ----

    private static Map<?, ?> bodyMap(Call c) {
        return c.body() instanceof Map<?, ?> body ? body : Map.of();
    }

    /** The app token of a known client id and secret (app_clients). */
    private Object appToken(Call c) {
        Map<?, ?> body = bodyMap(c);
        for (Map<String, Object> client : list("app_clients")) {
            if (client.get("client_id").equals(body.get("client_id")) && client.get("client_secret").equals(body.get("client_secret"))) {
                return data(obj("access_token", client.get("access_token")));
            }
        }
        throw new ApiError(401, "UNAUTHORIZED_ACCESS", "クライアントIDまたはシークレットが正しくありません。");
    }

    /** A sale with its seat types; has_consent tells whether a consent form is set for the sale. */
    private Object sale(Call c) {
        Map<String, Object> sale = find(list("sales"), "id", c.path().group(1));
        if (sale == null) throw new ApiError(404, "OBJECT_NOT_FOUND", "販売が見つかりません。");
        List<Object> seatTypes = new ArrayList<>();
        for (Object id : (List<?>) sale.get("seat_type_ids")) {
            seatTypes.add(obj("id", id, "name", find(list("seat_types"), "id", id).get("name")));
        }
        return data(obj("id", sale.get("id"), "event_id", sale.get("event_id"), "name", sale.get("name"),
                "has_consent", find(list("consents"), "sale_id", sale.get("id")) != null, "seat_types", seatTypes));
    }

    /**
     * The signed-in user's order of seats of a sale: kept in orders as "pending", its seats taken
     * (sold_seats) so no one else gets them.
     */
    @SuppressWarnings("unchecked")
    private synchronized Object saleEventOrder(Call c) {
        String userId = str(user(c), "id");
        Map<?, ?> body = bodyMap(c);
        Map<String, Object> sale = find(list("sales"), "id", body.get("sale_id"));
        if (sale == null || !sale.get("event_id").equals(body.get("event_id"))) {
            throw new ApiError(400, "INVALID_PARAMETER", "販売が正しくありません。");
        }
        if (!(body.get("seat_ids") instanceof List<?> seatIds) || seatIds.isEmpty()) {
            throw new ApiError(400, "INVALID_PARAMETER", "座席を選択してください。");
        }
        String eventId = str(sale, "event_id");
        Map<String, Object> soldSeats = (Map<String, Object>) data.get("sold_seats");
        List<Object> sold = (List<Object>) soldSeats.computeIfAbsent(eventId, k -> new ArrayList<>());
        Set<Object> taken = new HashSet<>(sold);
        for (Map<String, Object> ticket : list("tickets")) {
            if (eventId.equals(ticket.get("event_id"))) taken.add(ticket.get("seat_id"));
        }
        for (Object seatId : seatIds) {
            if (taken.contains(seatId)) throw new ApiError(400, "ACTION_NOT_ALLOWED", "選択された座席はすでに販売済みです。");
        }
        sold.addAll(seatIds);
        Map<String, Object> order = obj("id", "O" + (list("orders").size() + 1), "user_id", userId, "event_id", eventId,
                "sale_id", sale.get("id"), "sale_method_id", body.get("sale_method_id"), "seat_ids", new ArrayList<>(seatIds),
                "ordered_at", LocalDateTime.now().withNano(0).toString(), "status", "pending", "total", null);
        list("orders").add(order);
        return data(obj("id", order.get("id"), "status", order.get("status")));
    }

    /** The user of a login id (the member id or the e-mail address) and password. */
    private Object signIn(Call c) {
        Map<?, ?> body = bodyMap(c);
        Map<String, Object> user = find(list("users"), "giants_id", body.get("login_id"));
        if (user == null) user = find(list("users"), "email", body.get("login_id"));
        if (user == null || !user.get("password").equals(body.get("password"))) {
            throw new ApiError(401, "UNAUTHORIZED_ACCESS", "ログインIDまたはパスワードが正しくありません。");
        }
        return userApi(user);
    }

    private static Map<String, Object> userApi(Map<String, Object> user) {
        return data(obj("token", user.get("token"), "name", user.get("name")));
    }

    // ---- base SDK screens: purchase history, QR tickets, payment ----

    /** The signed-in user's orders, newest first. */
    private Object orders(Call c) {
        String userId = str(user(c), "id");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> order : list("orders")) {
            if (userId.equals(order.get("user_id"))) mine.add(order);
        }
        mine.sort(Comparator.comparing((Map<String, Object> o) -> str(o, "ordered_at")).reversed());
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> order : mine) items.add(orderApi(order, false));
        return data(items(items));
    }

    /** The order named in the path; another user's order is not found. */
    private Map<String, Object> ownOrder(Call c) {
        Map<String, Object> order = find(list("orders"), "id", c.path().group(1));
        if (order == null || !str(user(c), "id").equals(order.get("user_id"))) {
            throw new ApiError(404, "OBJECT_NOT_FOUND", "注文が見つかりません。");
        }
        return order;
    }

    private List<Map<String, Object>> ticketsOf(Map<String, Object> order) {
        List<Map<String, Object>> tickets = new ArrayList<>();
        for (Map<String, Object> ticket : list("tickets")) {
            if (order.get("id").equals(ticket.get("order_id"))) tickets.add(ticket);
        }
        return tickets;
    }

    /** An order with its event; the detail adds its tickets and the inquiry page of the order. */
    private Map<String, Object> orderApi(Map<String, Object> order, boolean detail) {
        Map<String, Object> event = eventById(str(order, "event_id"));
        Map<String, Object> sale = find(list("sales"), "id", order.get("sale_id"));
        Map<String, Object> api = obj("id", order.get("id"), "ordered_at", order.get("ordered_at"), "status", order.get("status"),
                "total", order.get("total"), "sale_name", sale == null ? null : sale.get("name"),
                "event", obj("id", event.get("id"), "name", "vs " + config("TEAM_INFO.NAME." + event.get("visitor_id")),
                        "date", event.get("date"), "time", event.get("time"), "venue_name", venue(event).get("name")));
        if (detail) {
            List<Object> tickets = new ArrayList<>();
            for (Map<String, Object> ticket : ticketsOf(order)) {
                tickets.add(obj("id", ticket.get("id"), "class_name", ticket.get("class_name"), "seat_name", ticket.get("seat_id"),
                        "price", ticket.get("price")));
            }
            api.put("tickets", tickets);
            api.put("inquiry_url", config("ORDER_INQUIRY_SITE_URL") + "?order_id=" + order.get("id"));
        }
        return api;
    }

    private Object orderTickets(Call c) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> ticket : ticketsOf(ownOrder(c))) {
            items.add(obj("ticket", obj("id", ticket.get("id"), "invalid_flag", "invalid".equals(ticket.get("status")) ? "1" : "0",
                    "class_name", ticket.get("class_name"), "seat_name", ticket.get("seat_id")),
                    "qr_code", "QR-" + ticket.get("ticket_id") + "-" + ticket.get("group_code")));
        }
        return data(items(items));
    }

    /** The share page of a valid ticket of the order (any valid one when ticket_id is absent). */
    private Object shareUrl(Call c) {
        Map<String, Object> order = ownOrder(c);
        Object ticketId = bodyMap(c).get("ticket_id");
        boolean shareable = false;
        for (Map<String, Object> ticket : ticketsOf(order)) {
            shareable |= "valid".equals(ticket.get("status")) && (ticketId == null || ticketId.equals(ticket.get("id")));
        }
        if (!shareable) throw new ApiError(400, "ACTION_NOT_ALLOWED", "共有できるチケットがありません。");
        return data(obj("url", baseUrl + "web/tickets/share?order_id=" + URLEncoder.encode(str(order, "id"), StandardCharsets.UTF_8)
                + (ticketId == null ? "" : "&ticket_id=" + URLEncoder.encode(ticketId.toString(), StandardCharsets.UTF_8))));
    }

    /** A pending order becomes paid, with how it was paid and is delivered. */
    private synchronized Object updateOrder(Call c) {
        Map<String, Object> order = ownOrder(c);
        Map<?, ?> body = bodyMap(c);
        if (!"paid".equals(body.get("status"))) throw new ApiError(400, "INVALID_PARAMETER", "status が正しくありません。");
        if (!"pending".equals(order.get("status"))) throw new ApiError(400, "ACTION_NOT_ALLOWED", "この注文は変更できません。");
        order.put("status", "paid");
        order.put("payment_method", body.get("payment_method"));
        order.put("delivery_method", body.get("delivery_method"));
        return data(orderApi(order, true));
    }

    // ---- seatselection endpoints ----

    /** Seat types sold by the event's sales (just sale_id's when given), with their free seats. */
    private Object seatTypes(Call c) {
        String eventId = str(eventById(c.path().group(1)), "id");
        List<Map<String, Object>> sales = new ArrayList<>();
        for (Map<String, Object> sale : salesOf(eventId, null)) {
            if (c.q("sale_id") == null || c.q("sale_id").equals(sale.get("id"))) sales.add(sale);
        }
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> seatType : list("seat_types")) {
            List<Object> saleApis = new ArrayList<>();
            List<Object> regulations = new ArrayList<>();
            for (Map<String, Object> sale : sales) {
                if (!((List<?>) sale.get("seat_type_ids")).contains(seatType.get("id"))) continue;
                saleApis.add(saleApi(sale, seatType));
                regulations.add(obj("sale_id", sale.get("id"), "is_seat_selection", sale.get("is_seat_selection")));
            }
            if (saleApis.isEmpty()) continue;
            List<Map<String, Object>> seats = freeSeats(eventId, seatType);
            seats.forEach(seat -> seat.put("regulations", regulations));
            long total = maps(seatType.get("blocks")).stream().mapToLong(b -> (Long) b.get("rows") * (Long) b.get("seats")).sum();
            long min = Long.MAX_VALUE;
            long max = 0;
            for (Map<String, Object> ticketClass : maps(seatType.get("ticket_classes"))) {
                min = Math.min(min, (Long) ticketClass.get("pricing"));
                max = Math.max(max, (Long) ticketClass.get("pricing"));
            }
            items.add(obj("id", seatType.get("id"), "event_id", eventId, "name", seatType.get("name"),
                    "class_id", seatType.get("class_id"),
                    "status", seats.isEmpty() ? "sold_out" : seats.size() * 3 <= total ? "little" : "enough",
                    "min_pricing", min, "max_pricing", max, "sales", saleApis, "seats", seats));
        }
        return data(items(items));
    }

    /** SaleApi: the sale as sold for one seat type, its areas carrying the seat type's ticket classes. */
    private Map<String, Object> saleApi(Map<String, Object> sale, Map<String, Object> seatType) {
        List<Object> areas = new ArrayList<>();
        for (Map<String, Object> area : maps(seatType.get("areas"))) {
            areas.add(obj("id", area.get("id"), "name", area.get("name"), "ticket_classes", seatType.get("ticket_classes")));
        }
        String start = str(sale, "start_datetime");
        String end = str(sale, "end_datetime");
        return obj("id", sale.get("id"), "name", sale.get("name"), "is_seat_selection", sale.get("is_seat_selection"),
                "start_date", start.substring(0, 10), "start_time", start.substring(11, 16),
                "end_date", end.substring(0, 10), "end_time", end.substring(11, 16),
                "quantity_upper_limit", sale.get("quantity_upper_limit"), "quantity_lower_limit", sale.get("quantity_lower_limit"),
                "sale_method", sale.get("sale_method"), "url", sale.get("url"), "areas", areas);
    }

    /** SeatApi of each seat of the seat type's blocks that no ticket or sold_seats entry takes. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> freeSeats(String eventId, Map<String, Object> seatType) {
        Set<Object> taken = new HashSet<>();
        Object sold = ((Map<String, Object>) data.get("sold_seats")).get(eventId);
        if (sold != null) taken.addAll((List<?>) sold);
        for (Map<String, Object> ticket : list("tickets")) {
            if (eventId.equals(ticket.get("event_id"))) taken.add(ticket.get("seat_id"));
        }
        List<Map<String, Object>> seats = new ArrayList<>();
        for (Map<String, Object> block : maps(seatType.get("blocks"))) {
            for (long row = 1; row <= (Long) block.get("rows"); row++) {
                for (long num = 1; num <= (Long) block.get("seats"); num++) {
                    String id = "Seat-" + block.get("display_block_id") + "-" + block.get("sale_block_id") + "-"
                            + block.get("attr_4_id") + "-" + row + "-" + num;
                    if (taken.contains(id)) continue;
                    Map<String, Object> seat = new LinkedHashMap<>(block);
                    seat.remove("rows");
                    seat.remove("seats");
                    seat.put("seat_num", num);
                    seat.put("row", row);
                    seats.add(seat);
                }
            }
        }
        return seats;
    }

    /** SaleModelResponse of the event's sales open to that grade and card type. */
    @SuppressWarnings("unchecked")
    private Object sales(Call c) {
        String eventId = str(eventById(c.path().group(1)), "id");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> sale : salesOf(eventId, c)) {
            boolean remaining = false;
            for (Map<String, Object> seatType : list("seat_types")) {
                if (((List<?>) sale.get("seat_type_ids")).contains(seatType.get("id"))) {
                    remaining |= !freeSeats(eventId, seatType).isEmpty();
                }
            }
            String method = str(sale, "sale_method");
            items.add(obj("id", sale.get("id"), "name", sale.get("name"), "is_seat_selection", sale.get("is_seat_selection"),
                    "start_datetime", sale.get("start_datetime"), "end_datetime", sale.get("end_datetime"),
                    "url", sale.get("url"), "status", sale.get("status"), "ticket_status", remaining ? "remaining" : "sold_out",
                    "sale_method", obj("id", method, "name", ((Map<String, Object>) data.get("sale_methods")).get(method))));
        }
        return data(items(items));
    }

    private Object consent(Call c) {
        for (Map<String, Object> consent : list("consents")) {
            if (consent.get("event_id").equals(c.q("event_id")) && consent.get("sale_id").equals(c.q("sale_id"))) {
                return data(obj("html", consent.get("html"), "url", consent.get("url"),
                        "is_checkbox_show", consent.get("is_checkbox_show")));
            }
        }
        throw new ApiError(404, "OBJECT_NOT_FOUND", "同意事項が見つかりません。");
    }

    // ---- data helpers ----

    private List<Map<String, Object>> list(String name) {
        return maps(data.get(name));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object value) {
        return (List<Map<String, Object>>) value;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> item : list) {
            if (item.get(key) != null && item.get(key).equals(value)) return item;
        }
        return null;
    }

    private static String str(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? null : value.toString();
    }

    private Map<String, Object> eventById(String id) {
        Map<String, Object> event = find(list("events"), "id", id);
        if (event == null) throw new ApiError(404, "OBJECT_NOT_FOUND", "公演が見つかりません。");
        return event;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> venue(Map<String, Object> event) {
        return (Map<String, Object>) ((Map<String, Object>) data.get("venues")).get(event.get("venue_id"));
    }

    /** The event's sales; with a call, only those open to its grade and jcb_card_type. */
    private List<Map<String, Object>> salesOf(String eventId, Call c) {
        List<Map<String, Object>> sales = new ArrayList<>();
        for (Map<String, Object> sale : list("sales")) {
            if (eventId.equals(sale.get("event_id")) && (c == null || opensTo(sale, c.q("grade"), c.q("jcb_card_type")))) {
                sales.add(sale);
            }
        }
        return sales;
    }

    private static boolean opensTo(Map<String, Object> sale, String grade, String cardType) {
        return (grade == null || ((List<?>) sale.get("grades")).contains(grade))
                && (cardType == null || ((List<?>) sale.get("card_types")).stream().anyMatch(t -> t.toString().equals(cardType)));
    }

    /** The stored status, or, with requested_at (yyyy-MM-dd'T'HH:mm:ss), the status at that time. */
    private static String saleStatus(Map<String, Object> sale, String at) {
        if (at == null) return str(sale, "status");
        if (at.compareTo(str(sale, "start_datetime")) < 0) return "before_sale";
        return at.compareTo(str(sale, "end_datetime")) <= 0 ? "on_sale" : "end_sale";
    }

    private String config(String key) {
        Map<String, Object> config = find(list("app_configurations"), "key", key);
        return config == null ? null : str(config, "value");
    }

    private Map<String, Object> user(Call c) {
        String authorization = c.exchange().getRequestHeaders().getFirst("Authorization");
        String token = authorization == null ? null : authorization.replaceFirst("^Bearer\\s+", "");
        Map<String, Object> user = find(list("users"), "token", token);
        if (user == null) throw new ApiError(401, "UNAUTHORIZED_ACCESS", "ログインしてください。");
        return user;
    }

    /** True when the comma-joined filter is absent or names the value. */
    private static boolean in(String filter, Object value) {
        return filter == null || Arrays.asList(filter.split(",")).contains(String.valueOf(value));
    }

    /** True when the filter is absent or "all", or equals the value. */
    private static boolean all(String filter, Object value) {
        return filter == null || filter.equals("all") || filter.equals(value);
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> data(Object value) {
        return obj("data", value);
    }

    private static Map<String, Object> items(List<?> items) {
        return obj("items", items);
    }
}
