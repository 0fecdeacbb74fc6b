/*
 * Wraps one BookInfo and forwards each getter, setter and map-style call straight to it, so the
 * proxy holds no data of its own. Only getAuthorName does its own work, joining the last and first
 * names. Setters return the wrapped BookInfo rather than the proxy, so a chained call keeps
 * working on the underlying model. Because the constructor stores the reference without copying,
 * any change made through the proxy is seen by every other holder of the same BookInfo, and the
 * reverse is true as well.
 */
package jp.garlevio.sys1.aozora.models.proxy;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.ClassInfo;
import com.miderix.aozora.api.api.model.BookInfo;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A thin adapter: to add a field, add a getter and setter that delegate to the same-named BookInfo
 * method, and keep no local copy so the two objects cannot drift apart.
 */
public class BookInfoProxy  {
    /**
     * Must be non-null before any accessor is called. The constructor accepts null without a
     * check, and the first delegating call would then throw NullPointerException.
     */
    BookInfo bookInfo;

    public BookInfoProxy(BookInfo bookInfo) {
        super();
        this.bookInfo = bookInfo;
    }
    /**
     * Same as the constructor. Each call returns a new proxy, so two proxies made from one
     * BookInfo are different objects that share one state.
     */
    public static BookInfoProxy obtain(BookInfo bookInfo){
        return new BookInfoProxy(bookInfo);
    }

    /**
     * Puts the last name first with no separator and turns a null part into "", so it never
     * returns null. For example, last "Doe" and first null give "Doe", and both null give "". Each
     * getter is called twice, once for the null test and once for the value.
     */
    public String getAuthorName() {
        return (getAuthorLastName()==null?"":getAuthorLastName())
            +(getAuthorFirstName()==null?"":getAuthorFirstName())
        ;
    }
    public String getAuthorFirstName() {
        return bookInfo.getAuthorFirstName();
    }
    /**
     * Returns whatever the wrapped object reports. The proxy adds no filtering.
     */
    public Map<String, Object> getUnknownKeys() {
        return bookInfo.getUnknownKeys();
    }
    /**
     * Like every setter here, it returns the wrapped BookInfo, not this proxy.
     * proxy.setHtmlUrl(a).setTextUrl(b) therefore runs its second call on the BookInfo itself.
     */
    public BookInfo setHtmlUrl(String htmlUrl) {
        return bookInfo.setHtmlUrl(htmlUrl);
    }
    public BookInfo setAuthorFirstName(String authorFirstName) {
        return bookInfo.setAuthorFirstName(authorFirstName);
    }
    public BookInfo setBottomPublishDate(String bottomPublishDate) {
        return bookInfo.setBottomPublishDate(bottomPublishDate);
    }
    public BookInfo setCharacterType(String characterType) {
        return bookInfo.setCharacterType(characterType);
    }
    public BookInfo setBottomPublish(String bottomPublish) {
        return bookInfo.setBottomPublish(bottomPublish);
    }
    public ClassInfo getClassInfo() {
        return bookInfo.getClassInfo();
    }
    public void setFactory(JsonFactory factory) {
        bookInfo.setFactory(factory);
    }
    public String getPublishDate() {
        return bookInfo.getPublishDate();
    }
    public String getHtmlLastUpdate() {
        return bookInfo.getHtmlLastUpdate();
    }
    public String getBottomParentPublish() {
        return bookInfo.getBottomParentPublish();
    }
    public String getUpdatedDate() {
        return bookInfo.getUpdatedDate();
    }
    public BookInfo setItemNameRuby(String itemNameRuby) {
        return bookInfo.setItemNameRuby(itemNameRuby);
    }
    public BookInfo setOriginalTitle(String originalTitle) {
        return bookInfo.setOriginalTitle(originalTitle);
    }
    public BookInfo setAuthorLastName(String authorLastName) {
        return bookInfo.setAuthorLastName(authorLastName);
    }
    public String getTextUrl() {
        return bookInfo.getTextUrl();
    }
    /**
     * The id setters take a boxed Long, so null can be passed straight through to the wrapped
     * object.
     */
    public BookInfo setItemId(Long itemId) {
        return bookInfo.setItemId(itemId);
    }
    public BookInfo setTextEncode(String textEncode) {
        return bookInfo.setTextEncode(textEncode);
    }
    public Long getAuthorId() {
        return bookInfo.getAuthorId();
    }
    public String getBookmarkUrl() {
        return bookInfo.getBookmarkUrl();
    }
    public BookInfo setBottomName(String bottomName) {
        return bookInfo.setBottomName(bottomName);
    }
    public String getSubTitleRuby() {
        return bookInfo.getSubTitleRuby();
    }
    public BookInfo setItemName(String itemName) {
        return bookInfo.setItemName(itemName);
    }
    public BookInfo setTextUrl(String textUrl) {
        return bookInfo.setTextUrl(textUrl);
    }
    public String getItemName() {
        return bookInfo.getItemName();
    }
    public BookInfo setProofreadingVersion(String proofreadingVersion) {
        return bookInfo.setProofreadingVersion(proofreadingVersion);
    }
    /**
     * The map-style members here and below (containsValue, values, containsKey, entrySet, keySet,
     * get, put, remove, putAll, size, isEmpty) all act on the wrapped object's own key/value view.
     * Their results reflect its fields as it exposes them.
     */
    public boolean containsValue(Object value) {
        return bookInfo.containsValue(value);
    }
    public Long getItemId() {
        return bookInfo.getItemId();
    }
    public Collection<Object> values() {
        return bookInfo.values();
    }
    public String getAuthorLastName() {
        return bookInfo.getAuthorLastName();
    }
    /**
     * Empties the shared BookInfo, not just this proxy. Every other reference to the same object
     * sees the cleared state.
     */
    public void clear() {
        bookInfo.clear();
    }
    public BookInfo setProofreader(String proofreader) {
        return bookInfo.setProofreader(proofreader);
    }
    public String getClassNumber() {
        return bookInfo.getClassNumber();
    }
    public String getBottomParentPublishDate() {
        return bookInfo.getBottomParentPublishDate();
    }
    public BookInfo setAuthorId(Long authorId) {
        return bookInfo.setAuthorId(authorId);
    }
    public BookInfo setPublishDate(String publishDate) {
        return bookInfo.setPublishDate(publishDate);
    }
    public BookInfo setBottomParentPublishDate(String bottomParentPublishDate) {
        return bookInfo.setBottomParentPublishDate(bottomParentPublishDate);
    }
    public boolean containsKey(Object key) {
        return bookInfo.containsKey(key);
    }
    public Set<java.util.Map.Entry<String, Object>> entrySet() {
        return bookInfo.entrySet();
    }
    public String getHtmlUrl() {
        return bookInfo.getHtmlUrl();
    }
    public String getInputVersion() {
        return bookInfo.getInputVersion();
    }
    public BookInfo setInputVersion(String inputVersion) {
        return bookInfo.setInputVersion(inputVersion);
    }
    public String getBottomName() {
        return bookInfo.getBottomName();
    }
    public BookInfo setInputs(String inputs) {
        return bookInfo.setInputs(inputs);
    }
    public boolean isEmpty() {
        return bookInfo.isEmpty();
    }
    public String getCharacterType() {
        return bookInfo.getCharacterType();
    }
    public String getTextLastUpdate() {
        return bookInfo.getTextLastUpdate();
    }
    public String getCopyrightFlag() {
        return bookInfo.getCopyrightFlag();
    }
    public BookInfo setSubTitleRuby(String subTitleRuby) {
        return bookInfo.setSubTitleRuby(subTitleRuby);
    }
    public String getFirstAppearance() {
        return bookInfo.getFirstAppearance();
    }
    public void setUnknownKeys(Map<String, Object> unknownKeys) {
        bookInfo.setUnknownKeys(unknownKeys);
    }
    public BookInfo setItemNameSort(String itemNameSort) {
        return bookInfo.setItemNameSort(itemNameSort);
    }
    /**
     * Writes each entry of the given map into the wrapped object. Keys are passed through
     * unchanged.
     */
    public void putAll(Map<? extends String, ? extends Object> map) {
        bookInfo.putAll(map);
    }
    /**
     * A by-name setter that mirrors the typed setters. Like them, it returns the wrapped BookInfo.
     */
    public BookInfo set(String fieldName, Object value) {
        return bookInfo.set(fieldName, value);
    }
    public String getSubTitle() {
        return bookInfo.getSubTitle();
    }
    public Object remove(Object key) {
        return bookInfo.remove(key);
    }
    public String getBottomPublish() {
        return bookInfo.getBottomPublish();
    }
    public BookInfo setBottomParentName(String bottomParentName) {
        return bookInfo.setBottomParentName(bottomParentName);
    }
    public BookInfo setBookmarkUrl(String bookmarkUrl) {
        return bookInfo.setBookmarkUrl(bookmarkUrl);
    }
    public BookInfo setTextLastUpdate(String textLastUpdate) {
        return bookInfo.setTextLastUpdate(textLastUpdate);
    }
    public BookInfo setUpdatedDate(String updatedDate) {
        return bookInfo.setUpdatedDate(updatedDate);
    }
    public int size() {
        return bookInfo.size();
    }
    public String getBottomParentName() {
        return bookInfo.getBottomParentName();
    }
    public BookInfo setFirstAppearance(String firstAppearance) {
        return bookInfo.setFirstAppearance(firstAppearance);
    }
    public Set<String> keySet() {
        return bookInfo.keySet();
    }
    /**
     * Unlike set, this returns an Object from the wrapped object, not the BookInfo, so it cannot
     * be chained.
     */
    public Object put(String key, Object value) {
        return bookInfo.put(key, value);
    }
    public String getOriginalTitle() {
        return bookInfo.getOriginalTitle();
    }
    public BookInfo setCopyrightFlag(String copyrightFlag) {
        return bookInfo.setCopyrightFlag(copyrightFlag);
    }
    public BookInfo setSubTitle(String subTitle) {
        return bookInfo.setSubTitle(subTitle);
    }
    public BookInfo setClassNumber(String classNumber) {
        return bookInfo.setClassNumber(classNumber);
    }
    public BookInfo setHtmlEncode(String htmlEncode) {
        return bookInfo.setHtmlEncode(htmlEncode);
    }
    public BookInfo setHtmlLastUpdate(String htmlLastUpdate) {
        return bookInfo.setHtmlLastUpdate(htmlLastUpdate);
    }
    public String getBottomPublishDate() {
        return bookInfo.getBottomPublishDate();
    }
    public String getItemNameSort() {
        return bookInfo.getItemNameSort();
    }
    public Object get(Object key) {
        return bookInfo.get(key);
    }
    public String getTextEncode() {
        return bookInfo.getTextEncode();
    }
    public String getHtmlEncode() {
        return bookInfo.getHtmlEncode();
    }
    public String getInputs() {
        return bookInfo.getInputs();
    }
    public BookInfo setBottomParentPublish(String bottomParentPublish) {
        return bookInfo.setBottomParentPublish(bottomParentPublish);
    }
    public String getItemNameRuby() {
        return bookInfo.getItemNameRuby();
    }
    /**
     * Formatting is done entirely by the wrapped object.
     */
    public String toPrettyString() {
        return bookInfo.toPrettyString();
    }
    public JsonFactory getFactory() {
        return bookInfo.getFactory();
    }
    public String getProofreadingVersion() {
        return bookInfo.getProofreadingVersion();
    }
    public String getProofreader() {
        return bookInfo.getProofreader();
    }
    public BookInfo setIndexName(String indexName) {
        return bookInfo.setIndexName(indexName);
    }
    /**
     * getId, getItemId and getAuthorId read three separate Long fields. Mixing them up here would
     * silently return the wrong identifier.
     */
    public Long getId() {
        return bookInfo.getId();
    }
    public BookInfo setId(Long id) {
        return bookInfo.setId(id);
    }
    public String getIndexName() {
        return bookInfo.getIndexName();
    }
    /**
     * The return is a boxed Integer, so it can be null. Callers that unbox it to int must check
     * for null first.
     */
    public Integer getReadTime() {
        return bookInfo.getReadTime();
    }

    public BookInfo setReadTime(Integer readTime) {
        return bookInfo.setReadTime(readTime);
    }
}
