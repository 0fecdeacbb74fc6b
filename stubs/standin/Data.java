/*
 * Stand-in (test/development only): the data set and the in-memory state behind the stand-in
 * servers that replace the app backend (https://backend.example/_ah/api/) and the aozora.gr.jp
 * site. The books, authors, classification names, seed users and impressions are read from the
 * class-path resources /standin/data/*.json, the book texts from /standin/data/texts/<itemId>.txt;
 * users, tokens, impressions, likes and opinions created at run time live in memory only.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

final class Data {

    static final long TOKEN_LIFETIME_MS = 7L * 24 * 60 * 60 * 1000;

    static final class Author {
        long authorId;
        String lastName, firstName, ruby, rubySort, birth, died, copyright, about;
        /** The Wikipedia link of the card page's 人物について, or null. */
        String wikipedia;

        String fullName() { return lastName + " " + firstName; }
    }

    static final class Book {
        long itemId, authorId;
        int year, readTime;
        String title, ruby, sort, ndc, firstAppearance, publishDate, updated, file;
        String bottom, bottomPublish, bottomPublishDate, inputs, proofreader, summary;
        String subTitle = "", subTitleRuby = "";
        /** The card page's 作品について (the summary when null) and its Wikipedia link (or null). */
        String about, wikipedia;

        /** NDC codes without the "NDC " prefix and the children's-book mark K: "NDC 913 K913" gives [913]. */
        Set<String> ndcCodes() {
            Set<String> codes = new LinkedHashSet<>();
            for (String s : ndc.replace("NDC", "").trim().split("\\s+")) {
                if (!s.isEmpty()) codes.add(s.replace("K", ""));
            }
            return codes;
        }
    }

    static final class User {
        long id;
        String idName, idSecret, nickName, icon;
        long createdAt, lastVisitedAt;
    }

    static final class Token {
        long id;
        String token, userIdName;
        long createdAt, expire;
    }

    static final class Impression {
        long id, itemId;
        String idName, nickName = "", description = "";
        int rate;
        long createdAt, updatedAt, deletedAt;
        boolean spoiler, publish = true, hide;
        final Set<String> likedBy = new LinkedHashSet<>();
    }

    static final class Opinion {
        final String idName, message;
        final long createdAt;

        Opinion(String idName, String message, long createdAt) {
            this.idName = idName;
            this.message = message;
            this.createdAt = createdAt;
        }
    }

    final Map<Long, Author> authors = new LinkedHashMap<>();
    final Map<Long, Book> books = new LinkedHashMap<>();
    final Map<String, String> ndcNames = new TreeMap<>();
    final Map<String, User> usersByIdName = new LinkedHashMap<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<Long, Impression> impressions = new LinkedHashMap<>();
    final List<Opinion> opinions = new ArrayList<>();
    final AtomicLong userSeq = new AtomicLong(), tokenSeq = new AtomicLong(), impressionSeq = new AtomicLong();
    private final SecureRandom random = new SecureRandom();

    Data() {
        Gson gson = new Gson();
        for (Author a : gson.fromJson(read("authors.json"), Author[].class)) authors.put(a.authorId, a);
        for (Book b : gson.fromJson(read("books.json"), Book[].class)) books.put(b.itemId, b);
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(read("ndc.json")).getAsJsonObject().entrySet()) {
            ndcNames.put(e.getKey(), e.getValue().getAsString());
        }
        JsonObject seed = JsonParser.parseString(read("impressions.json")).getAsJsonObject();
        Map<Long, String> idNameOf = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsLong();
            u.idName = o.get("idName").getAsString();
            u.idSecret = o.get("idSecret").getAsString();
            u.nickName = o.get("nickName").getAsString();
            u.createdAt = u.lastVisitedAt = time("2024-04-01T00:00:00");
            usersByIdName.put(u.idName, u);
            idNameOf.put(u.id, u.idName);
            userSeq.set(Math.max(userSeq.get(), u.id));
        }
        for (JsonElement e : seed.getAsJsonArray("impressions")) {
            JsonObject o = e.getAsJsonObject();
            Impression i = new Impression();
            i.id = o.get("id").getAsLong();
            i.itemId = o.get("itemId").getAsLong();
            User u = usersByIdName.get(idNameOf.get(o.get("user").getAsLong()));
            i.idName = u.idName;
            i.nickName = u.nickName;
            i.rate = o.get("rate").getAsInt();
            i.createdAt = i.updatedAt = time(o.get("createdAt").getAsString());
            i.spoiler = o.get("spoiler").getAsBoolean();
            i.description = o.get("description").getAsString();
            for (JsonElement l : o.getAsJsonArray("likedBy")) i.likedBy.add(idNameOf.get(l.getAsLong()));
            impressions.put(i.id, i);
            impressionSeq.set(Math.max(impressionSeq.get(), i.id));
        }
    }

    static long time(String localDateTime) {
        return LocalDateTime.parse(localDateTime).atZone(ZoneId.of("Asia/Tokyo")).toInstant().toEpochMilli();
    }

    static String read(String name) {
        return new String(readBytes(name), StandardCharsets.UTF_8);
    }

    static byte[] readBytes(String name) {
        try (InputStream in = Data.class.getResourceAsStream("/standin/data/" + name)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- users and tokens

    synchronized Data.User register(String idName) {
        if (usersByIdName.containsKey(idName)) return null;
        User u = new User();
        u.id = userSeq.incrementAndGet();
        u.idName = idName;
        u.idSecret = randomHex(16);
        u.nickName = "名無しさん";
        u.createdAt = u.lastVisitedAt = System.currentTimeMillis();
        usersByIdName.put(idName, u);
        return u;
    }

    synchronized Token issueToken(User u) {
        Token t = new Token();
        t.id = tokenSeq.incrementAndGet();
        t.token = randomHex(20);
        t.userIdName = u.idName;
        t.createdAt = System.currentTimeMillis();
        t.expire = t.createdAt + TOKEN_LIFETIME_MS;
        tokens.put(t.token, t);
        u.lastVisitedAt = t.createdAt;
        return t;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---------------------------------------------------------------- queries

    Author author(long id) { return authors.get(id); }

    Book book(long id) { return books.get(id); }

    List<Book> booksOf(long authorId) {
        List<Book> list = new ArrayList<>();
        for (Book b : books.values()) if (b.authorId == authorId) list.add(b);
        list.sort(Comparator.comparing(b -> b.sort));
        return list;
    }

    /** The gojūon key of a reading: katakana to hiragana, voiced and small kana to their plain form. */
    static String kanaKey(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c >= 'ァ' && c <= 'ヶ') c = (char) (c - 0x60);
            int i = VOICED.indexOf(c);
            if (i >= 0) c = PLAIN.charAt(i);
            if (c != ' ' && c != '　') sb.append(c);
        }
        return sb.toString();
    }

    private static final String VOICED = "がぎぐげござじずぜぞだぢづでどばびぶべぼぱぴぷぺぽぁぃぅぇぉっゃゅょゎゔ";
    private static final String PLAIN  = "かきくけこさしすせそたちつてとはひふへほはひふへほあいうえおつやゆよわう";

    /** True when the first kana of the reading is one of the characters of index ("あ" or "あいうえお"). */
    static boolean inIndex(String reading, String index) {
        String key = kanaKey(reading);
        return !key.isEmpty() && !index.isEmpty() && kanaKey(index).indexOf(key.charAt(0)) >= 0;
    }

    static String normalize(String s) {
        return kanaKey(s).replace("［", "").replace("］", "").toLowerCase();
    }

    List<Impression> impressionsOf(long itemId) {
        List<Impression> list = new ArrayList<>();
        for (Impression i : impressions.values()) {
            if (i.itemId == itemId && visible(i)) list.add(i);
        }
        list.sort(NEWEST_FIRST);
        return list;
    }

    static boolean visible(Impression i) { return i.publish && !i.hide && i.deletedAt == 0; }

    static final Comparator<Impression> NEWEST_FIRST =
            Comparator.comparingLong((Impression i) -> i.createdAt).reversed().thenComparing(i -> -i.id);

    /** The zip file name of a book's text, as in aozora.gr.jp's "files/<id>_ruby_<n>.zip". */
    static String zipName(Book b) { return b.itemId + "_ruby_" + (b.itemId % 97 + 100) + ".zip"; }

    static String xhtmlName(Book b) { return b.itemId + "_" + (b.itemId % 89 + 15000) + ".html"; }

    static String authorDir(long authorId) { return String.format("%06d", authorId); }

    static String cardPath(Book b) { return "cards/" + authorDir(b.authorId) + "/card" + b.itemId + ".html"; }

    static String zipPath(Book b) { return "cards/" + authorDir(b.authorId) + "/files/" + zipName(b); }

    static String xhtmlPath(Book b) { return "cards/" + authorDir(b.authorId) + "/files/" + xhtmlName(b); }
}
