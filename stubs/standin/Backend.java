/*
 * Stand-in (test/development only) for the app backend https://backend.example/_ah/api/ (Google
 * Cloud Endpoints style): serves every endpoint of infrastructure/api/ApiClient (api/v1, age/v1,
 * dazai/v1), infrastructure/api/RegisterApiClient and the com.miderix.aozora.api.api.Api client,
 * computing each answer from the data set and state in Data. Long values are written as JSON
 * strings (as Cloud Endpoints writes int64, and as the @JsonString model fields require; Gson reads
 * them into Long fields too). Errors use the Endpoints error body {"error":{"code":..}} that
 * GoogleJsonResponseException reads.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Backend implements HttpHandler {

    static final int ITEM_PAGE_SIZE = 20;
    static final int NEW_IMPRESSION_PAGE_SIZE = 10;

    /** An answer other than 200, written as an Endpoints error body. */
    static final class ApiError extends RuntimeException {
        final int code;
        final String reason;

        ApiError(int code, String reason, String message) {
            super(message);
            this.code = code;
            this.reason = reason;
        }
    }

    private final Data data;
    private final String siteUrl;

    Backend(Data data, String siteUrl) {
        this.data = data;
        this.siteUrl = siteUrl;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            body = dispatch(ex);
            if (body == null) status = 204;
        } catch (ApiError e) {
            status = e.code;
            body = error(e.code, e.reason, e.getMessage());
        } catch (NumberFormatException e) {
            status = 400;
            body = error(400, "badRequest", "invalid number: " + e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = error(500, "backendError", String.valueOf(e));
        }
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, status == 204 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (status != 204) out.write(bytes);
        }
    }

    static JsonObject error(int code, String reason, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("domain", "global");
        e.addProperty("reason", reason);
        e.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject inner = new JsonObject();
        inner.add("errors", errors);
        inner.addProperty("code", code);
        inner.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", inner);
        return o;
    }

    // ---------------------------------------------------------------- routing

    private JsonElement dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        // "/_ah/api/<api>/v1/<method>/<args>"; a doubled "_ah/api/" (base URL already ending in it) is accepted too
        while (path.startsWith("/")) path = path.substring(1);
        while (path.startsWith("_ah/api/")) path = path.substring("_ah/api/".length());
        List<String> seg = new ArrayList<>();
        for (String s : path.split("/", -1)) seg.add(decode(s));
        if (seg.size() < 3 || !seg.get(1).equals("v1")) throw new ApiError(404, "notFound", "no such api: " + path);
        String api = seg.get(0), method = seg.get(2);
        List<String> args = seg.subList(3, seg.size());
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String verb = ex.getRequestMethod();
        synchronized (data) {
            switch (api) {
                case "age":
                    return age(method, query);
                case "dazai":
                    if (method.equals("books")) return items(bookList(data.booksOf(35)));
                    break;
                case "api":
                    if (verb.equals("POST")) return post(ex, method, readBody(ex));
                    return get(ex, method, args);
                default:
            }
        }
        throw new ApiError(404, "notFound", "no such method: " + path);
    }

    private JsonElement get(HttpExchange ex, String method, List<String> args) {
        switch (method) {
            case "item":
                return bookJson(book(arg(args, 0)));
            case "itemSearch":
                return items(bookList(searchBooks(arg(args, 0))));
            case "authorSearch":
                return items(authorList(searchAuthors(arg(args, 0))));
            case "itemListFromIndex": {
                String index = arg(args, 0);
                return itemPage(filter(b -> Data.inIndex(b.sort, index)), intArg(args, 1, 1), 1);
            }
            case "itemBookAmount": {
                String index = arg(args, 0);
                int min = intArg(args, 1, 0), max = intArg(args, 2, Integer.MAX_VALUE);
                return itemPage(filter(b -> Data.inIndex(b.sort, index) && b.readTime >= min && b.readTime <= max),
                        intArg(args, 3, 1), 1);
            }
            case "authorListFromIndex": {
                String index = arg(args, 0);
                List<Data.Author> list = new ArrayList<>();
                for (Data.Author a : data.authors.values()) if (Data.inIndex(a.rubySort, index)) list.add(a);
                list.sort(Comparator.comparing(a -> a.rubySort));
                return items(authorList(list));
            }
            case "authorItemList":
                return items(bookList(data.booksOf(author(arg(args, 0)).authorId)));
            case "authorItemWithImpressions": {
                JsonArray a = new JsonArray();
                for (Data.Book b : data.booksOf(author(arg(args, 0)).authorId)) a.add(bookWithImpressions(b));
                return items(a);
            }
            case "authorItemWithImpressionPage": {
                List<Data.Book> books = data.booksOf(author(arg(args, 0)).authorId);
                Page<Data.Book> p = new Page<>(books, intArg(args, 1, 0), ITEM_PAGE_SIZE, 0);
                JsonArray a = new JsonArray();
                for (Data.Book b : p.items) a.add(bookWithImpressions(b));
                JsonObject o = new JsonObject();
                o.add("bookInfoWithImpressionList", a);
                p.addCounters(o);
                return o;
            }
            case "newItemList": {
                List<Data.Book> list = new ArrayList<>(data.books.values());
                list.sort(Comparator.comparing((Data.Book b) -> b.publishDate).reversed());
                return itemPage(list, intArg(args, 0, 0), 0);
            }
            case "recommendedBooks":
                return items(bookList(recommended()));
            case "summary":
                return summary(String.join("/", args));
            case "largeClassification":
                return classifications("", 1);
            case "middleClassification":
                return classifications(arg(args, 0), 2);
            case "smallClassification":
                return classifications(arg(args, 0), 3);
            case "smallClassificationBooks": {
                String id = arg(args, 0);
                List<Data.Book> list = classBooks(id);
                if (id.isEmpty()) list.clear();
                return itemPage(list, intArg(args, 1, 0), 0);
            }
            case "bookImpressions": {
                Data.Book b = book(arg(args, 0));
                int count = Math.max(1, Math.min(100, intArg(args, 1, 10)));
                Data.User viewer = optionalUser(ex);
                Page<Data.Impression> p = new Page<>(data.impressionsOf(b.itemId), intArg(args, 2, 0), count, 0);
                JsonArray infos = new JsonArray(), imps = new JsonArray();
                for (Data.Impression i : p.items) {
                    infos.add(impressionInfo(i, viewer));
                    imps.add(impressionJson(i));
                }
                JsonObject o = new JsonObject();
                o.add("impressionInfoList", infos);
                o.add("impressions", imps);
                p.addCounters(o);
                return o;
            }
            case "newImpressions": {
                Data.User viewer = optionalUser(ex);
                List<Data.Impression> all = new ArrayList<>();
                for (Data.Impression i : data.impressions.values()) if (Data.visible(i)) all.add(i);
                all.sort(Data.NEWEST_FIRST);
                Page<Data.Impression> p = new Page<>(all, intArg(args, 0, 0), NEW_IMPRESSION_PAGE_SIZE, 0);
                JsonArray a = new JsonArray();
                for (Data.Impression i : p.items) a.add(impressionInfo(i, viewer));
                return items(a);
            }
            case "like":
            case "unlike": {
                Data.User u = user(ex, false);
                Data.Impression i = impression(arg(args, 0));
                if (method.equals("like")) i.likedBy.add(u.idName); else i.likedBy.remove(u.idName);
                return likeCount(i, u);
            }
            case "likeCount":
                return likeCount(impression(arg(args, 0)), optionalUser(ex));
            case "userImpressions": {
                Data.User u = user(ex, false);
                List<Data.Impression> list = new ArrayList<>();
                for (Data.Impression i : data.impressions.values()) {
                    if (i.idName.equals(u.idName) && i.publish && i.deletedAt == 0) list.add(i);
                }
                list.sort(Data.NEWEST_FIRST);
                JsonArray a = new JsonArray();
                for (Data.Impression i : list) a.add(impressionInfo(i, u));
                return items(a);
            }
            case "userImpression": {
                Data.User u = user(ex, false);
                Data.Book b = book(arg(args, 0));
                for (Data.Impression i : data.impressions.values()) {
                    if (i.itemId == b.itemId && i.idName.equals(u.idName) && i.deletedAt == 0) return impressionInfo(i, u);
                }
                throw new ApiError(404, "notFound", "no impression of this user for item " + b.itemId);
            }
            case "userImpressionUnPublish": {
                Data.User u = user(ex, false);
                Data.Impression i = impression(arg(args, 0));
                if (!i.idName.equals(u.idName)) throw new ApiError(403, "forbidden", "not your impression");
                i.publish = false;
                i.updatedAt = System.currentTimeMillis();
                return impressionJson(i);
            }
            case "userRegister": {
                String idName = arg(args, 0);
                if (idName.isEmpty()) throw new ApiError(400, "badRequest", "empty id_name");
                Data.User u = data.register(idName);
                if (u == null) throw new ApiError(409, "conflict", "id_name already registered");
                JsonObject o = new JsonObject();
                o.add("user", userJson(u));
                o.add("token", tokenJson(data.issueToken(u)));
                return o;
            }
            case "publishToken":
                return tokenJson(data.issueToken(user(ex, true)));
            case "publishTokenWithIdName": {
                String idName = ex.getRequestHeaders().getFirst("id_name");
                Data.User u = user(ex, true);
                if (idName == null || !idName.equals(u.idName)) {
                    throw new ApiError(401, "required", "id_name does not match the token");
                }
                return tokenJson(data.issueToken(u));
            }
            default:
                throw new ApiError(404, "notFound", "no such method: " + method);
        }
    }

    private JsonElement post(HttpExchange ex, String method, JsonObject body) {
        switch (method) {
            case "postImpression": {
                Data.User u = user(ex, false);
                Data.Book b = book(str(body, "itemId"));
                int rate = body.has("rate") ? body.get("rate").getAsInt() : 0;
                String description = str(body, "description");
                if (description.trim().isEmpty()) throw new ApiError(400, "badRequest", "empty description");
                Data.Impression i = null;
                long id = body.has("id") ? body.get("id").getAsLong() : 0;
                if (id != 0) {
                    i = impression(String.valueOf(id));
                    if (!i.idName.equals(u.idName)) throw new ApiError(403, "forbidden", "not your impression");
                } else {
                    for (Data.Impression x : data.impressions.values()) {
                        if (x.itemId == b.itemId && x.idName.equals(u.idName) && x.deletedAt == 0) i = x;
                    }
                }
                long now = System.currentTimeMillis();
                if (i == null) {
                    i = new Data.Impression();
                    i.id = data.impressionSeq.incrementAndGet();
                    i.itemId = b.itemId;
                    i.idName = u.idName;
                    i.createdAt = now;
                    data.impressions.put(i.id, i);
                }
                i.rate = Math.max(0, Math.min(5, rate));
                i.description = description;
                i.nickName = str(body, "nickName").isEmpty() ? u.nickName : str(body, "nickName");
                i.spoiler = bool(body, "spoiler", false);
                // posting publishes (the app posts its draft as it is); userImpressionUnPublish takes it back
                i.publish = true;
                i.hide = false;
                i.updatedAt = now;
                return impressionJson(i);
            }
            case "opinion": {
                Data.User u = user(ex, false);
                String message = str(body, "message");
                if (message.trim().isEmpty()) throw new ApiError(400, "badRequest", "empty message");
                data.opinions.add(new Data.Opinion(u.idName, message, System.currentTimeMillis()));
                return null;
            }
            case "userModify": {
                Data.User u = user(ex, false);
                String idName = str(body, "idName");
                if (!idName.isEmpty() && !idName.equals(u.idName)) throw new ApiError(403, "forbidden", "not your account");
                String nickName = str(body, "nickName").trim();
                if (nickName.isEmpty()) throw new ApiError(400, "badRequest", "empty nickName");
                u.nickName = nickName;
                if (body.has("icon") && !body.get("icon").isJsonNull()) u.icon = body.get("icon").getAsString();
                for (Data.Impression i : data.impressions.values()) if (i.idName.equals(u.idName)) i.nickName = nickName;
                return userJson(u);
            }
            default:
                throw new ApiError(404, "notFound", "no such method: " + method);
        }
    }

    private JsonElement age(String method, Map<String, String> query) {
        switch (method) {
            case "ageListPer10Years": {
                TreeMap<Integer, Integer> decades = new TreeMap<>();
                for (Data.Book b : data.books.values()) decades.merge(b.year / 10 * 10, 1, Integer::sum);
                return items(ageItems(decades));
            }
            case "ageList": {
                int decade = Integer.parseInt(query.getOrDefault("age", "0")) / 10 * 10;
                TreeMap<Integer, Integer> years = new TreeMap<>();
                for (Data.Book b : data.books.values()) {
                    if (b.year >= decade && b.year < decade + 10) years.merge(b.year, 1, Integer::sum);
                }
                return items(ageItems(years));
            }
            case "ageBookList": {
                int year = Integer.parseInt(query.getOrDefault("age", "0"));
                List<Data.Book> list = filter(b -> b.year == year);
                return itemPage(list, Integer.parseInt(query.getOrDefault("page", "0")), 0);
            }
            default:
                throw new ApiError(404, "notFound", "no such method: " + method);
        }
    }

    // ---------------------------------------------------------------- authentication

    /**
     * The user the request's token/nance/signature headers (TokenManager.sign) stand for: the token
     * must be one this server issued, and signature the hex HMAC-SHA256 keyed with the user's
     * idSecret over "token=<token>&nonce=<nance>". An expired token is refused (401, which makes the
     * old client republish) unless allowExpired, as for publishToken*.
     */
    private Data.User user(HttpExchange ex, boolean allowExpired) {
        String token = ex.getRequestHeaders().getFirst("token");
        String nonce = ex.getRequestHeaders().getFirst("nance");
        String signature = ex.getRequestHeaders().getFirst("signature");
        if (token == null || nonce == null || signature == null) throw new ApiError(401, "required", "not signed");
        Data.Token t = data.tokens.get(token);
        Data.User u = t == null ? null : data.usersByIdName.get(t.userIdName);
        if (u == null) throw new ApiError(401, "required", "unknown token");
        if (!signature.equalsIgnoreCase(hmacHex(u.idSecret, "token=" + token + "&nonce=" + nonce))) {
            throw new ApiError(401, "required", "bad signature");
        }
        if (!allowExpired && t.expire < System.currentTimeMillis()) throw new ApiError(401, "required", "token expired");
        u.lastVisitedAt = System.currentTimeMillis();
        return u;
    }

    private Data.User optionalUser(HttpExchange ex) {
        try {
            return ex.getRequestHeaders().getFirst("token") == null ? null : user(ex, true);
        } catch (ApiError e) {
            return null;
        }
    }

    static String hmacHex(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- computations

    private Data.Book book(String id) {
        Data.Book b = id.isEmpty() ? null : data.book(Long.parseLong(id));
        if (b == null) throw new ApiError(404, "notFound", "no such item: " + id);
        return b;
    }

    private Data.Author author(String id) {
        Data.Author a = id.isEmpty() ? null : data.author(Long.parseLong(id));
        if (a == null) throw new ApiError(404, "notFound", "no such author: " + id);
        return a;
    }

    private Data.Impression impression(String id) {
        Data.Impression i = id.isEmpty() ? null : data.impressions.get(Long.parseLong(id));
        if (i == null || i.deletedAt != 0) throw new ApiError(404, "notFound", "no such impression: " + id);
        return i;
    }

    private List<Data.Book> filter(java.util.function.Predicate<Data.Book> p) {
        List<Data.Book> list = new ArrayList<>();
        for (Data.Book b : data.books.values()) if (p.test(b)) list.add(b);
        list.sort(Comparator.comparing((Data.Book b) -> b.sort).thenComparingLong(b -> b.itemId));
        return list;
    }

    private List<Data.Book> searchBooks(String keyword) {
        String k = Data.normalize(keyword.trim());
        if (k.isEmpty()) return new ArrayList<>();
        return filter(b -> {
            Data.Author a = data.author(b.authorId);
            return Data.normalize(b.title).contains(k) || Data.normalize(b.ruby).contains(k)
                    || Data.normalize(a.lastName + a.firstName).contains(k) || Data.normalize(a.ruby).contains(k);
        });
    }

    private List<Data.Author> searchAuthors(String keyword) {
        String k = Data.normalize(keyword.trim());
        List<Data.Author> list = new ArrayList<>();
        if (k.isEmpty()) return list;
        for (Data.Author a : data.authors.values()) {
            if (Data.normalize(a.lastName + a.firstName).contains(k) || Data.normalize(a.ruby).contains(k)) list.add(a);
        }
        list.sort(Comparator.comparing(a -> a.rubySort));
        return list;
    }

    /** Books ranked by their published impressions: more impressions, then higher mean rate, first. */
    private List<Data.Book> recommended() {
        List<Data.Book> list = new ArrayList<>(data.books.values());
        Function<Data.Book, Double> score = b -> {
            List<Data.Impression> imps = data.impressionsOf(b.itemId);
            double mean = imps.stream().mapToInt(i -> i.rate).average().orElse(0);
            return imps.size() * 10 + mean;
        };
        list.sort(Comparator.comparing(score).reversed().thenComparing(b -> b.sort));
        return list;
    }

    private static final Pattern SUMMARY_ID = Pattern.compile("card(\\d+)\\.html|files[_/](\\d+)_");

    private JsonObject summary(String url) {
        Matcher m = SUMMARY_ID.matcher(url);
        if (!m.find()) throw new ApiError(404, "notFound", "no summary for " + url);
        Data.Book b = book(m.group(1) != null ? m.group(1) : m.group(2));
        JsonObject o = new JsonObject();
        o.add("id", str(b.itemId));
        o.add("itemId", str(b.itemId));
        o.addProperty("summary", b.summary == null ? "" : b.summary);
        o.addProperty("url", siteUrl + Data.cardPath(b));
        return o;
    }

    /** Classification codes of the given length under prefix, from the names list and the books' codes. */
    private JsonObject classifications(String prefix, int length) {
        java.util.TreeSet<String> codes = new java.util.TreeSet<>();
        for (String c : data.ndcNames.keySet()) if (c.length() == length && c.startsWith(prefix)) codes.add(c);
        for (Data.Book b : data.books.values()) {
            for (String c : b.ndcCodes()) {
                if (c.length() >= length && c.startsWith(prefix)) codes.add(c.substring(0, length));
            }
        }
        JsonArray a = new JsonArray();
        for (String code : codes) {
            List<Data.Book> books = classBooks(code);
            JsonObject o = new JsonObject();
            o.add("books", bookList(books.subList(0, Math.min(5, books.size()))));
            o.addProperty("count", books.size());
            o.addProperty("id", code);
            o.addProperty("name", data.ndcNames.getOrDefault(code, code));
            a.add(o);
        }
        return items(a);
    }

    private List<Data.Book> classBooks(String code) {
        return filter(b -> b.ndcCodes().stream().anyMatch(c -> c.startsWith(code)));
    }

    // ---------------------------------------------------------------- JSON shapes

    /** A page of a list: page numbers start at base (0 or 1, as each caller pages); nextPage -1 on the last. */
    static final class Page<T> {
        final List<T> items;
        final int current, total, totalPage, next;

        Page(List<T> all, int page, int size, int base) {
            current = Math.max(page, base);
            total = all.size();
            totalPage = (total + size - 1) / size;
            int from = Math.min(total, (current - base) * size);
            items = all.subList(from, Math.min(total, from + size));
            next = current - base + 1 < totalPage ? current + 1 : -1;
        }

        void addCounters(JsonObject o) {
            o.addProperty("currentPage", current);
            o.addProperty("nextPage", next);
            o.addProperty("totalCount", total);
            o.addProperty("totalPage", totalPage);
        }
    }

    private JsonObject itemPage(List<Data.Book> all, int page, int base) {
        Page<Data.Book> p = new Page<>(all, page, ITEM_PAGE_SIZE, base);
        JsonObject o = new JsonObject();
        o.add("bookInfoList", bookList(p.items));
        p.addCounters(o);
        return o;
    }

    static JsonObject items(JsonArray a) {
        JsonObject o = new JsonObject();
        o.add("items", a);
        return o;
    }

    static JsonPrimitive str(long v) { return new JsonPrimitive(String.valueOf(v)); }

    JsonArray bookList(List<Data.Book> books) {
        JsonArray a = new JsonArray();
        for (Data.Book b : books) a.add(bookJson(b));
        return a;
    }

    /** The 36 fields of BookInfoEntity / model BookInfo. */
    JsonObject bookJson(Data.Book b) {
        Data.Author a = data.author(b.authorId);
        JsonObject o = new JsonObject();
        o.addProperty("authorFirstName", a.firstName);
        o.add("authorId", str(a.authorId));
        o.addProperty("authorLastName", a.lastName);
        o.addProperty("bookmarkUrl", siteUrl + Data.cardPath(b));
        o.addProperty("bottomName", b.bottom);
        o.addProperty("bottomParentName", "");
        o.addProperty("bottomParentPublish", "");
        o.addProperty("bottomParentPublishDate", "");
        o.addProperty("bottomPublish", b.bottomPublish);
        o.addProperty("bottomPublishDate", b.bottomPublishDate);
        o.addProperty("characterType", "新字新仮名");
        o.addProperty("classNumber", b.ndc);
        o.addProperty("copyrightFlag", a.copyright);
        o.addProperty("firstAppearance", b.firstAppearance);
        o.addProperty("htmlEncode", "ShiftJIS");
        o.addProperty("htmlLastUpdate", b.updated);
        o.addProperty("htmlUrl", siteUrl + Data.xhtmlPath(b));
        o.add("id", str(b.itemId));
        o.addProperty("indexName", Data.kanaKey(b.sort).substring(0, 1));
        o.addProperty("inputVersion", "");
        o.addProperty("inputs", b.inputs);
        o.add("itemId", str(b.itemId));
        o.addProperty("itemName", b.title);
        o.addProperty("itemNameRuby", b.ruby);
        o.addProperty("itemNameSort", b.sort);
        o.addProperty("originalTitle", "");
        o.addProperty("proofreader", b.proofreader);
        o.addProperty("proofreadingVersion", "");
        o.addProperty("publishDate", b.publishDate);
        o.addProperty("readTime", b.readTime);
        o.addProperty("subTitle", b.subTitle);
        o.addProperty("subTitleRuby", b.subTitleRuby);
        o.addProperty("textEncode", "ShiftJIS");
        o.addProperty("textLastUpdate", b.updated);
        o.addProperty("textUrl", siteUrl + Data.zipPath(b));
        o.addProperty("updatedDate", b.updated);
        return o;
    }

    JsonArray authorList(List<Data.Author> authors) {
        JsonArray arr = new JsonArray();
        for (Data.Author a : authors) {
            JsonObject o = new JsonObject();
            o.add("authorId", str(a.authorId));
            o.addProperty("authorName", a.fullName());
            o.addProperty("authorNameRuby", a.ruby);
            o.addProperty("authorNameRubySort", a.rubySort);
            o.addProperty("authorBirthDay", a.birth);
            o.addProperty("authorCopyrightFlag", a.copyright);
            o.addProperty("authorDiedDay", a.died);
            o.addProperty("bookCount", data.booksOf(a.authorId).size());
            arr.add(o);
        }
        return arr;
    }

    JsonObject impressionJson(Data.Impression i) {
        JsonObject o = new JsonObject();
        o.add("id", str(i.id));
        o.add("itemId", str(i.itemId));
        o.addProperty("idName", i.idName);
        o.addProperty("rate", i.rate);
        o.add("createdAt", str(i.createdAt));
        o.add("updatedAt", str(i.updatedAt));
        o.add("deletedAt", str(i.deletedAt));
        o.addProperty("nickName", i.nickName);
        o.addProperty("description", i.description);
        o.addProperty("spoiler", i.spoiler);
        o.addProperty("publish", i.publish);
        o.addProperty("hide", i.hide);
        o.addProperty("like", i.likedBy.size());
        return o;
    }

    JsonObject likeCount(Data.Impression i, Data.User viewer) {
        JsonObject o = new JsonObject();
        o.add("count", str(i.likedBy.size()));
        o.addProperty("liked", viewer != null && i.likedBy.contains(viewer.idName));
        return o;
    }

    JsonObject impressionInfo(Data.Impression i, Data.User viewer) {
        JsonObject o = new JsonObject();
        o.add("bookInfo", bookJson(data.book(i.itemId)));
        o.add("impression", impressionJson(i));
        o.add("likeCount", likeCount(i, viewer));
        return o;
    }

    JsonObject bookWithImpressions(Data.Book b) {
        JsonArray imps = new JsonArray();
        for (Data.Impression i : data.impressionsOf(b.itemId)) imps.add(impressionJson(i));
        JsonObject o = new JsonObject();
        o.add("bookInfo", bookJson(b));
        o.add("impressions", imps);
        return o;
    }

    static JsonArray ageItems(Map<Integer, Integer> counts) {
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("year", e.getKey());
            o.addProperty("size", e.getValue());
            a.add(o);
        }
        return a;
    }

    static JsonObject userJson(Data.User u) {
        JsonObject o = new JsonObject();
        o.add("id", str(u.id));
        o.addProperty("idName", u.idName);
        o.addProperty("idSecret", u.idSecret);
        o.addProperty("nickName", u.nickName);
        if (u.icon != null) o.addProperty("icon", u.icon);
        o.add("createdAt", str(u.createdAt));
        o.add("lastVisitedAt", str(u.lastVisitedAt));
        return o;
    }

    static JsonObject tokenJson(Data.Token t) {
        JsonObject o = new JsonObject();
        o.add("id", str(t.id));
        o.addProperty("token", t.token);
        o.addProperty("userIdName", t.userIdName);
        o.add("createdAt", str(t.createdAt));
        o.add("deletedAt", str(0));
        o.add("expire", str(t.expire));
        return o;
    }

    // ---------------------------------------------------------------- request helpers

    private static String arg(List<String> args, int i) { return i < args.size() ? args.get(i) : ""; }

    private static int intArg(List<String> args, int i, int dflt) {
        String s = arg(args, i);
        return s.isEmpty() ? dflt : Integer.parseInt(s);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key, boolean dflt) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? dflt : e.getAsBoolean();
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        String text = out.toString(StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement e;
        try {
            e = JsonParser.parseString(text);
        } catch (RuntimeException x) {
            throw new ApiError(400, "parseError", "body is not JSON");
        }
        if (!e.isJsonObject()) throw new ApiError(400, "parseError", "body is not a JSON object");
        return e.getAsJsonObject();
    }

    /** Percent-decoding of one path segment ('+' stays '+', as in a path). */
    static String decode(String s) {
        byte[] out = new byte[s.length()];
        int n = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                out[n++] = (byte) Integer.parseInt(s.substring(i + 1, i + 3), 16);
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                if (n + b.length > out.length) out = Arrays.copyOf(out, out.length * 2 + b.length);
                for (byte x : b) out[n++] = x;
            }
        }
        return new String(out, 0, n, StandardCharsets.UTF_8);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new TreeMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) m.put(decode(kv.substring(0, eq)), decode(kv.substring(eq + 1).replace('+', ' ')));
        }
        return m;
    }
}
