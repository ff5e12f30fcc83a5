// A stand-in replacement of the photo app's REST server (and, through FtpSide, its FTP upload
// server), for local runs and tests. It serves the API of ApiService under /api/ on 127.0.0.1,
// keeps accounts, tokens, reset codes, orders and uploaded files in memory, and reads its fixed
// data (countries, settings, photo sizes, pages, OAuth client) from seed.json.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhotoServer {
    /** Order statuses: 0 "On Upload", 1 "Upload finished", 2 "Payment authorization". */
    public static final int ON_UPLOAD = 0, UPLOAD_FINISHED = 1, PAYMENT_AUTHORIZATION = 2;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern ORDER_PATH = Pattern.compile("orders/(\\d+)");

    /** A registered account; field names are those of the app's UserAccount. */
    static final class Account {
        int id;
        String email = "", first_name = "", last_name = "", country = "", address = "", house_number_info = "",
                city = "", zip_code = "", phone_number = "", company_name = "", vat_id = "";
        int house_number, is_company;
        transient String salt, passwordHash;
    }

    /** One order line as sent in OrderRequest.items. */
    static final class Line {
        String name, orderitemable_type;
        double unit_price, price;
        int unit_count, qty, orderitemable_id;
    }

    static final class History {
        final int status, created_at;
        History(int status, int createdAt) { this.status = status; this.created_at = createdAt; }
    }

    static final class Order {
        int id, userId, countryId, status, created_at, payment_method, upload_type;
        String file_name;
        JsonObject address;
        List<Line> lines;
        final List<History> status_history = new ArrayList<>();
    }

    private record Token(int accountId, long expiresAtMillis) {}

    private record Reply(int code, Object body) {}

    private record Part(String fileName, byte[] bytes) {}

    private final JsonObject seed;
    private final long tokenTtlSeconds;
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> httpUploads = new HashMap<>();
    private int nextAccountId = 1, nextOrderId = 1;
    private HttpServer http;
    private ExecutorService executor;
    private FtpSide ftp;

    private PhotoServer(JsonObject seed) {
        this.seed = seed;
        this.tokenTtlSeconds = seed.has("token_expires_in") ? seed.get("token_expires_in").getAsLong() : 3600;
        if (seed.has("accounts")) {
            for (JsonElement e : seed.getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject();
                createAccount(a, str(a, "password"));
            }
        }
    }

    // ---------------------------------------------------------------- start, stop, settings

    public static void main(String[] args) throws Exception {
        PhotoServer server = start(Integer.getInteger("photoapp.port", 8089), Integer.getInteger("photoapp.ftpPort", 2121));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("[photoapp] REST at " + server.baseUrl() + ", FTP at ftp://127.0.0.1:" + server.ftpPort() + "/");
        Thread.currentThread().join();
    }

    /** Starts the REST side on httpPort and the FTP side on ftpPort (0 picks a free port). */
    public static PhotoServer start(int httpPort, int ftpPort) throws IOException {
        PhotoServer s = new PhotoServer(loadSeed(System.getProperty("photoapp.seed", "stubs/server/seed.json")));
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        s.executor = Executors.newCachedThreadPool();
        s.http.setExecutor(s.executor);
        s.http.createContext("/api/", s::handle);
        s.http.start();
        try {
            s.ftp = new FtpSide(s, ftpPort, System.getProperty("photoapp.ftpUser", "<ftp-username>"),
                    System.getProperty("photoapp.ftpPassword", "<ftp-password>"));
        } catch (IOException | RuntimeException e) {
            s.stop();
            throw e;
        }
        return s;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        if (ftp != null) ftp.stop();
        http = null;
        executor = null;
        ftp = null;
    }

    /** Reads the seed from a file path (absolute or relative to the working directory) or as a class path resource. */
    static JsonObject loadSeed(String location) throws IOException {
        Path p = Path.of(location);
        if (Files.isRegularFile(p)) {
            try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                return GSON.fromJson(r, JsonObject.class);
            }
        }
        for (String res : new String[]{"/" + location.replace('\\', '/'), "/seed.json", "/stubs/server/seed.json"}) {
            InputStream in = PhotoServer.class.getResourceAsStream(res.replaceAll("^/+", "/"));
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return GSON.fromJson(r, JsonObject.class);
                }
            }
        }
        throw new IOException("seed not found: " + location + " (working directory " + Path.of("").toAbsolutePath() + ")");
    }

    // ---------------------------------------------------------------- state for tests

    public int httpPort() { return http.getAddress().getPort(); }

    public int ftpPort() { return ftp.port(); }

    public String baseUrl() { return "http://127.0.0.1:" + httpPort() + "/api/"; }

    /** The bytes received under fileName over HTTP or FTP, or null. */
    public synchronized byte[] uploadedFile(String fileName) {
        byte[] b = httpUploads.get(fileName);
        return b != null ? b.clone() : ftp == null ? null : ftp.read(fileName);
    }

    /** The status of an order, or null if there is no such order. */
    public synchronized Integer orderStatus(int orderId) {
        Order o = orders.get(orderId);
        return o == null ? null : o.status;
    }

    /** An order as JSON (id, userId, email, countryId, file_name, status, status_history, lines, address, payment_method, upload_type), or null. */
    public synchronized JsonObject order(int orderId) {
        Order o = orders.get(orderId);
        if (o == null) return null;
        JsonObject j = GSON.toJsonTree(o).getAsJsonObject();
        Account owner = accounts.get(o.userId);
        j.addProperty("email", owner == null ? null : owner.email);
        return j;
    }

    /** The password reset code last issued for an e-mail and not yet used, or null. */
    public synchronized String resetCode(String email) {
        return resetCodes.get(email.toLowerCase());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath().replaceFirst("^/api/", "").replaceAll("/+$", "");
            synchronized (this) {
                reply = route(ex.getRequestMethod(), path, ex.getRequestHeaders(), ex.getRequestURI().getQuery(), body);
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            reply = error(400, "Malformed request: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "Server error: " + e);
        }
        byte[] out = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        System.out.println("[photoapp] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.code());
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.code(), out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply route(String method, String path, Headers h, String query, byte[] body) {
        boolean needsAuth = path.equals("user") || path.equals("user/export") || path.equals("order")
                || path.equals("order/confirm") || path.equals("orders") || ORDER_PATH.matcher(path).matches();
        Account me = needsAuth ? authenticate(h) : null;
        if (needsAuth && me == null) return error(401, "Unauthenticated.");
        switch (method + " " + path) {
            case "POST oauth/token": return login(json(body));
            case "POST register": return register(json(body));
            case "GET user": return ok(200, me);
            case "PUT user": return updateUser(me, json(body));
            case "DELETE user": return deleteUser(me);
            case "GET user/export": return exportUser(me);
            case "GET countries": return ok(200, Map.of("countries", seed.get("countries")));
            case "GET settings": {
                JsonObject s = settings(countryHeader(h));
                return s == null ? error(404, "No settings for country " + countryHeader(h) + ".") : ok(200, s);
            }
            case "GET photo-sizes": return ok(200, seed.get("photo_sizes"));
            case "POST order": return newOrder(me, h, json(body));
            case "GET orders": return listOrders(me, query);
            case "POST order/upload": return upload(h.getFirst("Content-Type"), body);
            case "POST order/confirm": return confirm(me, json(body));
            case "POST password/email": return sendResetCode(json(body));
            case "POST password/reset": return resetPassword(json(body));
            default: break;
        }
        Matcher m = ORDER_PATH.matcher(path);
        if (method.equals("GET") && m.matches()) {
            Order o = orders.get(Integer.parseInt(m.group(1)));
            return o == null || o.userId != me.id ? error(404, "Order not found.") : ok(200, details(o));
        }
        if (method.equals("GET") && path.startsWith("pages/")) {
            JsonObject pages = seed.getAsJsonObject("pages");
            String slug = path.substring("pages/".length());
            return pages.has(slug) ? ok(200, pages.get(slug)) : error(404, "Page not found.");
        }
        return error(404, "No route for " + method + " /api/" + path + ".");
    }

    private static Reply ok(int code, Object body) { return new Reply(code, body); }

    private static Reply error(int code, String message) { return new Reply(code, Map.of("message", message)); }

    private static Reply invalid(Map<String, List<String>> errors) {
        String first = errors.values().iterator().next().get(0);
        return new Reply(422, Map.of("message", first, "errors", errors));
    }

    private static JsonObject json(byte[] body) {
        JsonObject o = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        return o == null ? new JsonObject() : o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static int now() { return (int) (System.currentTimeMillis() / 1000); }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    private static int countryHeader(Headers h) {
        try {
            return Integer.parseInt(String.valueOf(h.getFirst("Country-ID")).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject settings(int countryId) {
        JsonElement s = seed.getAsJsonObject("settings").get(String.valueOf(countryId));
        return s == null ? null : s.getAsJsonObject();
    }

    // ---------------------------------------------------------------- accounts and tokens

    private static byte[] hash(String salt, String password) {
        try {
            return MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setPassword(Account a, String password) {
        a.salt = randomHex(8);
        a.passwordHash = hex(hash(a.salt, password));
    }

    private static boolean passwordMatches(Account a, String password) {
        return MessageDigest.isEqual(a.passwordHash.getBytes(StandardCharsets.US_ASCII),
                hex(hash(a.salt, password)).getBytes(StandardCharsets.US_ASCII));
    }

    private Account byEmail(String email) {
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    private Account authenticate(Headers h) {
        String auth = h.getFirst("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        Token t = tokens.get(auth.substring(7).trim());
        if (t == null || t.expiresAtMillis() < System.currentTimeMillis()) return null;
        return accounts.get(t.accountId());
    }

    /** Checks the account fields of a registration or update; `self` is the account being updated, or null. */
    private Map<String, List<String>> validateAccount(JsonObject b, String password, boolean passwordRequired, Account self) {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String email = str(b, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.put("email", List.of("The email must be a valid email address."));
        Account other = byEmail(email);
        if (other != null && other != self) errors.put("email", List.of("The email has already been taken."));
        if (str(b, "first_name").isEmpty()) errors.put("first_name", List.of("The first name field is required."));
        if (str(b, "last_name").isEmpty()) errors.put("last_name", List.of("The last name field is required."));
        if ((passwordRequired || !password.isEmpty()) && password.length() < 6) {
            errors.put("password", List.of("The password must be at least 6 characters."));
        }
        if (num(b, "is_company") == 1) {
            if (str(b, "company_name").isEmpty()) errors.put("company_name", List.of("The company name field is required for a company."));
            if (str(b, "vat_id").isEmpty()) errors.put("vat_id", List.of("The vat id field is required for a company."));
        }
        return errors;
    }

    private Account createAccount(JsonObject b, String password) {
        JsonObject fields = b.deepCopy();
        fields.remove("password");
        fields.remove("id");
        Account a = GSON.fromJson(fields, Account.class);
        a.id = nextAccountId++;
        setPassword(a, password);
        accounts.put(a.id, a);
        return a;
    }

    private Reply login(JsonObject b) {
        JsonObject client = seed.getAsJsonObject("oauth_client");
        if (num(b, "clientId") != client.get("client_id").getAsInt()
                || !MessageDigest.isEqual(str(b, "clientSecret").getBytes(StandardCharsets.UTF_8),
                        client.get("client_secret").getAsString().getBytes(StandardCharsets.UTF_8))) {
            return error(401, "Client authentication failed.");
        }
        Account a = byEmail(str(b, "email"));
        if (a == null || !passwordMatches(a, b.has("password") ? b.get("password").getAsString() : "")) {
            return error(401, "The user credentials were incorrect.");
        }
        String access = randomHex(32);
        tokens.put(access, new Token(a.id, System.currentTimeMillis() + tokenTtlSeconds * 1000));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("token_type", "Bearer");
        r.put("expires_in", tokenTtlSeconds);
        r.put("access_token", access);
        r.put("refresh_token", randomHex(32));
        return ok(200, r);
    }

    private Reply register(JsonObject b) {
        String password = b.has("password") ? b.get("password").getAsString() : "";
        Map<String, List<String>> errors = validateAccount(b, password, true, null);
        if (!errors.isEmpty()) return invalid(errors);
        Account a = createAccount(b, password);
        System.out.println("[photoapp] registered account " + a.id + " <" + a.email + ">");
        return ok(201, Map.of("message", "Registration successful.", "id", a.id, "email", a.email));
    }

    private Reply updateUser(Account me, JsonObject b) {
        String password = b.has("password") && !b.get("password").isJsonNull() ? b.get("password").getAsString() : "";
        JsonObject merged = GSON.toJsonTree(me).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("password") && !e.getValue().isJsonNull()) merged.add(e.getKey(), e.getValue());
        }
        Map<String, List<String>> errors = validateAccount(merged, password, false, me);
        if (!errors.isEmpty()) return invalid(errors);
        Account updated = GSON.fromJson(merged, Account.class);
        updated.id = me.id;
        updated.salt = me.salt;
        updated.passwordHash = me.passwordHash;
        if (!password.isEmpty()) setPassword(updated, password);
        accounts.put(me.id, updated);
        return ok(200, Map.of("message", "Account updated.", "user", updated));
    }

    private Reply deleteUser(Account me) {
        accounts.remove(me.id);
        tokens.values().removeIf(t -> t.accountId() == me.id);
        resetCodes.remove(me.email.toLowerCase());
        orders.values().removeIf(o -> o.userId == me.id);
        return ok(200, Map.of("message", "Account deleted."));
    }

    private Reply exportUser(Account me) {
        List<Object> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId != me.id) continue;
            JsonObject d = GSON.toJsonTree(details(o)).getAsJsonObject();
            d.addProperty("file_name", o.file_name);
            d.addProperty("payment_method", o.payment_method);
            d.add("address", o.address);
            list.add(d);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("exported_at", now());
        r.put("account", me);
        r.put("orders", list);
        return ok(200, r);
    }

    private Reply sendResetCode(JsonObject b) {
        Account a = byEmail(str(b, "email"));
        if (a == null) return invalid(Map.of("email", List.of("We can't find a user with that e-mail address.")));
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        resetCodes.put(a.email.toLowerCase(), code);
        // The reset code is only printed to standard output here, while the photo app's server
        // e-mails it; tests read it back through resetCode.
        System.out.println("[photoapp] e-mail (not sent, local stand-in)\n  To: " + a.email
                + "\n  Subject: Your password reset code\n  Hello " + a.first_name + ", your code to reset your password is " + code + ".");
        return ok(200, Map.of("message", "We have e-mailed your password reset code."));
    }

    private Reply resetPassword(JsonObject b) {
        Account a = byEmail(str(b, "email"));
        if (a == null) return invalid(Map.of("email", List.of("We can't find a user with that e-mail address.")));
        String expected = resetCodes.get(a.email.toLowerCase());
        if (expected == null || !expected.equals(str(b, "code"))) return invalid(Map.of("code", List.of("The reset code is invalid.")));
        String password = b.has("password") ? b.get("password").getAsString() : "";
        if (password.length() < 6) return invalid(Map.of("password", List.of("The password must be at least 6 characters.")));
        setPassword(a, password);
        resetCodes.remove(a.email.toLowerCase());
        tokens.values().removeIf(t -> t.accountId() == a.id);
        return ok(200, Map.of("message", "Your password has been reset."));
    }

    // ---------------------------------------------------------------- orders

    private Reply newOrder(Account me, Headers h, JsonObject b) {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        for (String f : new String[]{"name", "address", "zip_code", "city", "country"}) {
            if (str(b, f).isEmpty()) errors.put(f, List.of("The " + f.replace('_', ' ') + " field is required."));
        }
        int countryId = countryHeader(h);
        if (settings(countryId) == null) {            // no usable Country-ID header: match the address' country
            for (JsonElement e : seed.getAsJsonArray("countries")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "name").equalsIgnoreCase(str(b, "country")) || str(c, "slug").equalsIgnoreCase(str(b, "country"))) {
                    countryId = c.get("id").getAsInt();
                }
            }
        }
        JsonObject settings = settings(countryId);
        if (settings == null) return invalid(Map.of("country", List.of("Orders cannot be shipped to this country.")));
        int payment = num(b, "payment_method");
        boolean paymentOffered = false;
        for (JsonElement p : settings.getAsJsonArray("payment")) paymentOffered |= p.getAsString().equals(String.valueOf(payment));
        if (!paymentOffered) errors.put("payment_method", List.of("This payment method is not offered in this country."));
        List<Line> lines;
        try {
            Line[] parsed = GSON.fromJson(str(b, "items"), Line[].class);
            lines = parsed == null ? List.of() : Arrays.asList(parsed);
        } catch (JsonParseException e) {
            lines = List.of();
        }
        if (lines.isEmpty()) errors.put("items", List.of("The order must hold at least one item."));
        for (Line l : lines) {
            if (l.name == null || l.name.isBlank() || l.qty < 1 || l.unit_count < 1 || l.unit_price < 0) {
                errors.put("items", List.of("Each item needs a name, a qty and unit_count of at least 1 and a unit_price."));
            }
        }
        if (errors.isEmpty() && itemsTotal(lines) < settings.get("order_min_amount").getAsDouble()) {
            errors.put("items", List.of("The order is below the minimum amount of " + settings.get("order_min_amount").getAsDouble()
                    + " " + settings.get("currency").getAsString() + "."));
        }
        if (!errors.isEmpty()) return invalid(errors);
        Order o = new Order();
        o.id = nextOrderId++;
        o.userId = me.id;
        o.countryId = countryId;
        o.payment_method = payment;
        o.lines = new ArrayList<>(lines);
        o.address = b.deepCopy();
        o.address.remove("items");
        o.file_name = "order_" + o.id + "_" + randomHex(6) + ".zip";
        o.created_at = now();
        setStatus(o, ON_UPLOAD);
        orders.put(o.id, o);
        return ok(201, Map.of("order_id", o.id, "file_name", o.file_name));
    }

    private static double round2(double d) { return Math.round(d * 100) / 100.0; }

    /** A line costs unit_price per photo, unit_count photos per set, qty sets. */
    private static double lineTotal(Line l) { return round2(l.unit_price * l.unit_count * l.qty); }

    private static double itemsTotal(List<Line> lines) {
        double sum = 0;
        for (Line l : lines) sum += lineTotal(l);
        return round2(sum);
    }

    /** OrderDetails: sub_total = items + shipping, tax is a percentage of sub_total, total = sub_total + tax_amount. */
    private Map<String, Object> details(Order o) {
        JsonObject s = settings(o.countryId);
        int shipping = Math.round(s.get("shipping_cost").getAsFloat());
        double tax = s.get("tax").getAsDouble();
        double subTotal = round2(itemsTotal(o.lines) + shipping);
        double taxAmount = round2(subTotal * tax / 100);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Line l : o.lines) {
            items.add(Map.of("order_id", o.id, "name", l.name, "price", lineTotal(l), "qty", l.qty, "image_url", ""));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", o.id);
        d.put("total", round2(subTotal + taxAmount));
        d.put("shipping_cost", shipping);
        d.put("tax", tax);
        d.put("tax_amount", taxAmount);
        d.put("sub_total", subTotal);
        d.put("status", o.status);
        d.put("created_at", o.created_at);
        d.put("status_history", o.status_history);
        d.put("items", items);
        return d;
    }

    private Reply listOrders(Account me, String query) {
        int page = 1, perPage = 15;
        if (query != null && query.matches("(.*&)?page=\\d+(&.*)?")) page = Math.max(1, Integer.parseInt(query.replaceAll("(.*&)?page=(\\d+).*", "$2")));
        List<Order> mine = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId == me.id) mine.add(0, o);   // newest first
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < Math.min(mine.size(), page * perPage); i++) {
            Order o = mine.get(i);
            data.add(Map.of("id", o.id, "total", details(o).get("total"), "status", o.status, "created_at", o.created_at));
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("current_page", page);
        r.put("data", data);
        r.put("per_page", perPage);
        r.put("total", mine.size());
        r.put("last_page", Math.max(1, (mine.size() + perPage - 1) / perPage));
        return ok(200, r);
    }

    private void setStatus(Order o, int status) {
        o.status = status;
        o.status_history.add(new History(status, now()));
    }

    private Order byFileName(String fileName) {
        for (Order o : orders.values()) if (o.file_name.equals(fileName)) return o;
        return null;
    }

    /** Called for a file received over HTTP or FTP: its order, if any, moves to "Upload finished". */
    synchronized boolean fileReceived(String fileName) {
        Order o = byFileName(fileName);
        if (o == null) return false;
        if (o.status == ON_UPLOAD) setStatus(o, UPLOAD_FINISHED);
        System.out.println("[photoapp] received " + fileName + " for order " + o.id);
        return true;
    }

    private Reply upload(String contentType, byte[] body) {
        Part part = filePart(contentType, body, "file");
        if (part == null) return invalid(Map.of("file", List.of("A multipart part named file is required.")));
        String fileName = part.fileName().replaceAll(".*[/\\\\]", "");
        byte[] bytes = part.bytes();
        if (byFileName(fileName) == null) return error(404, "No order expects the file " + fileName + ".");
        if (bytes.length == 0) return invalid(Map.of("file", List.of("The file is empty.")));
        httpUploads.put(fileName, bytes);
        fileReceived(fileName);
        return ok(200, Map.of("message", "Upload received.", "order_id", byFileName(fileName).id, "size", bytes.length));
    }

    private Reply confirm(Account me, JsonObject b) {
        Order o = orders.get(num(b, "order_id"));
        if (o == null || o.userId != me.id) return error(404, "Order not found.");
        int type = num(b, "upload_type");
        if (type != 1 && type != 2) return invalid(Map.of("upload_type", List.of("upload_type must be 1 (FTP) or 2 (HTTP).")));
        if (!httpUploads.containsKey(o.file_name) && ftp.read(o.file_name) == null) {
            return invalid(Map.of("order_id", List.of("The file " + o.file_name + " has not been received yet.")));
        }
        o.upload_type = type;
        if (o.status == ON_UPLOAD) setStatus(o, UPLOAD_FINISHED);
        if (o.status == UPLOAD_FINISHED) setStatus(o, PAYMENT_AUTHORIZATION);
        return ok(200, Map.of("message", "Order confirmed.", "order_id", o.id, "status", o.status));
    }

    /** The part called `name` of a multipart/form-data body, or null. */
    private static Part filePart(String contentType, byte[] body, String name) {
        Matcher bm = contentType == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (bm == null || !contentType.toLowerCase().startsWith("multipart/form-data") || !bm.find()) return null;
        byte[] delimiter = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (pos >= 0) {
            int start = pos + delimiter.length - 2;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') return null;   // closing delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) return null;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher n = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(headers);
            Matcher f = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            if (n.find() && n.group(1).equals(name)) {
                return new Part(f.find() ? f.group(1) : "", Arrays.copyOfRange(body, headersEnd + 4, next));
            }
            pos = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
