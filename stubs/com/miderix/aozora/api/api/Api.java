/*
 * Stand-in for com.miderix.aozora.api.api.Api, the maker's generated Google Cloud Endpoints client
 * of the app backend (not in the tree, served by no registry), written from its callers
 * (api/ApiFacade, api/TokenManager, observables/*): an AbstractGoogleJsonClient whose methods each
 * build an ApiRequest for one path of the backend's "api/v1" API, as infrastructure/api/ApiClient
 * does with Retrofit. The root URL is the system property aozora.backend.url (set by
 * standin.StandIns.start()), else the real address https://backend.example/_ah/api/.
 */
package com.miderix.aozora.api.api;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Preconditions;
import com.miderix.aozora.api.api.model.AuthorInfoCollection;
import com.miderix.aozora.api.api.model.BookInfo;
import com.miderix.aozora.api.api.model.BookInfoCollection;
import com.miderix.aozora.api.api.model.Impression;
import com.miderix.aozora.api.api.model.ImpressionInfo;
import com.miderix.aozora.api.api.model.ImpressionInfoCollection;
import com.miderix.aozora.api.api.model.ImpressionPage;
import com.miderix.aozora.api.api.model.ItemPage;
import com.miderix.aozora.api.api.model.LikeCount;
import com.miderix.aozora.api.api.model.Summary;
import com.miderix.aozora.api.api.model.Token;
import com.miderix.aozora.api.api.model.User;
import com.miderix.aozora.api.api.model.UserWithToken;

import java.io.IOException;

public class Api extends AbstractGoogleJsonClient {

    /** The property that points the client at another backend (the stand-in's "http://127.0.0.1:PORT/_ah/api/"). */
    public static final String ROOT_URL_PROPERTY = "aozora.backend.url";
    public static final String DEFAULT_ROOT_URL = "https://backend.example/_ah/api/";
    public static final String DEFAULT_SERVICE_PATH = "api/v1/";

    /** The root URL in effect: the property if set, else the real backend. */
    public static String defaultRootUrl() {
        String url = System.getProperty(ROOT_URL_PROPERTY);
        if (url == null || url.isEmpty()) return DEFAULT_ROOT_URL;
        return url.endsWith("/") ? url : url + "/";
    }

    public Api(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer httpRequestInitializer) {
        this(new Builder(transport, jsonFactory, httpRequestInitializer));
    }

    Api(Builder builder) {
        super(builder);
    }

    @Override
    protected void initialize(AbstractGoogleClientRequest<?> request) throws IOException {
        super.initialize(request);
    }

    private <T> ApiRequest<T> request(String method, String path, Object content, Class<T> type, Object... params)
            throws IOException {
        ApiRequest<T> r = new ApiRequest<>(this, method, path, content, type);
        for (int i = 0; i < params.length; i += 2) {
            r.set((String) params[i], Preconditions.checkNotNull(params[i + 1], "Required parameter %s must be specified.", params[i]));
        }
        initialize(r);
        return r;
    }

    private <T> ApiRequest<T> get(String path, Class<T> type, Object... params) throws IOException {
        return request("GET", path, null, type, params);
    }

    // ---------------------------------------------------------------- books and authors

    public ApiRequest<BookInfo> item(Long itemId) throws IOException {
        return get("item/{itemId}", BookInfo.class, "itemId", itemId);
    }

    public ApiRequest<BookInfoCollection> itemSearch(String keyword) throws IOException {
        return get("itemSearch/{keyword}", BookInfoCollection.class, "keyword", keyword);
    }

    public ApiRequest<AuthorInfoCollection> authorSearch(String keyword) throws IOException {
        return get("authorSearch/{keyword}", AuthorInfoCollection.class, "keyword", keyword);
    }

    public ApiRequest<AuthorInfoCollection> authorListFromIndex(String index) throws IOException {
        return get("authorListFromIndex/{index}", AuthorInfoCollection.class, "index", index);
    }

    public ApiRequest<BookInfoCollection> authorItemList(Long authorId) throws IOException {
        return get("authorItemList/{authorId}", BookInfoCollection.class, "authorId", authorId);
    }

    public ApiRequest<ItemPage> itemListFromIndex(String index, Integer page) throws IOException {
        return get("itemListFromIndex/{index}/{page}", ItemPage.class, "index", index, "page", page);
    }

    public ApiRequest<ItemPage> itemBookAmount(String index, Integer min, Integer max, Integer page) throws IOException {
        return get("itemBookAmount/{index}/{min}/{max}/{page}", ItemPage.class,
                "index", index, "min", min, "max", max, "page", page);
    }

    public ApiRequest<ItemPage> newItemList(Integer page) throws IOException {
        return get("newItemList/{page}", ItemPage.class, "page", page);
    }

    public ApiRequest<BookInfoCollection> recommendedBooks() throws IOException {
        return get("recommendedBooks", BookInfoCollection.class);
    }

    public ApiRequest<Summary> summary(String url) throws IOException {
        return get("summary/{url}", Summary.class, "url", url);
    }

    // ---------------------------------------------------------------- impressions and likes

    public ApiRequest<ImpressionPage> bookImpressions(Long itemId, Integer count, Integer page) throws IOException {
        return get("bookImpressions/{itemId}/{count}/{page}", ImpressionPage.class,
                "itemId", itemId, "count", count, "page", page);
    }

    public ApiRequest<ImpressionInfoCollection> newImpressions(Integer page) throws IOException {
        return get("newImpressions/{page}", ImpressionInfoCollection.class, "page", page);
    }

    public ApiRequest<Impression> postImpression(Impression content) throws IOException {
        return request("POST", "postImpression", content, Impression.class);
    }

    public ApiRequest<ImpressionInfo> userImpression(Long itemId) throws IOException {
        return get("userImpression/{itemId}", ImpressionInfo.class, "itemId", itemId);
    }

    public ApiRequest<ImpressionInfoCollection> userImpressions() throws IOException {
        return get("userImpressions", ImpressionInfoCollection.class);
    }

    public ApiRequest<Impression> userImpressionUnPublish(Long id) throws IOException {
        return get("userImpressionUnPublish/{id}", Impression.class, "id", id);
    }

    public ApiRequest<LikeCount> like(Long impressionId) throws IOException {
        return get("like/{impression_id}", LikeCount.class, "impression_id", impressionId);
    }

    public ApiRequest<LikeCount> unlike(Long impressionId) throws IOException {
        return get("unlike/{impression_id}", LikeCount.class, "impression_id", impressionId);
    }

    public ApiRequest<LikeCount> likeCount(Long impressionId) throws IOException {
        return get("likeCount/{impression_id}", LikeCount.class, "impression_id", impressionId);
    }

    // ---------------------------------------------------------------- users and tokens

    public ApiRequest<UserWithToken> userRegister(String idName) throws IOException {
        return get("userRegister/{id_name}", UserWithToken.class, "id_name", idName);
    }

    /** Sent signed (TokenManager.sign): a new token for the signing user. */
    public ApiRequest<Token> publishToken() throws IOException {
        return get("publishToken", Token.class);
    }

    public ApiRequest<User> userModify(User content) throws IOException {
        return request("POST", "userModify", content, User.class);
    }

    public static final class Builder extends AbstractGoogleJsonClient.Builder {

        public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer httpRequestInitializer) {
            super(transport, jsonFactory, defaultRootUrl(), DEFAULT_SERVICE_PATH, httpRequestInitializer, false);
        }

        @Override
        public Api build() {
            return new Api(this);
        }

        @Override
        public Builder setRootUrl(String rootUrl) {
            return (Builder) super.setRootUrl(rootUrl);
        }

        @Override
        public Builder setServicePath(String servicePath) {
            return (Builder) super.setServicePath(servicePath);
        }

        @Override
        public Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
            return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
        }

        @Override
        public Builder setApplicationName(String applicationName) {
            return (Builder) super.setApplicationName(applicationName);
        }

        @Override
        public Builder setGoogleClientRequestInitializer(GoogleClientRequestInitializer initializer) {
            return (Builder) super.setGoogleClientRequestInitializer(initializer);
        }
    }
}
