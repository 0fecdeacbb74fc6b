package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * 感想情報
 */
public final class Impression extends GenericJson {

    /**
     * 作成日
     */
    @Key
    @JsonString
    private Long createdAt;

    /**
     * 削除日
     */
    @Key
    @JsonString
    private Long deletedAt;

    /**
     * 感想
     */
    @Key
    private String description;

    /**
     * 非表示フラグ
     */
    @Key
    private Boolean hide;

    /**
     * 感想 id
     */
    @Key
    @JsonString
    private Long id;

    /**
     * アイデンティファイ名
     */
    @Key
    private String idName;

    /**
     * 書籍 id
     */
    @Key
    @JsonString
    private Long itemId;

    /**
     * ニックネーム
     */
    @Key
    private String nickName;

    /**
     * 公開フラグ
     */
    @Key
    private Boolean publish;

    /**
     * マーカー評価
     */
    @Key
    private Integer rate;

    /**
     * ネタバレ有無 フラグ
     */
    @Key
    private Boolean spoiler;

    /**
     * 更新日
     */
    @Key
    @JsonString
    private Long updatedAt;

    /**
     * 作成日
     *
     * @return value or {@code null} for none
     */
    public Long getCreatedAt() {
        // createdAt, deletedAt, id, itemId and updatedAt are @JsonString Longs, so they are quoted
        // numbers in JSON, e.g. "42"; a bare number under these keys fails to parse.
        return createdAt;
    }

    /**
     * 作成日
     *
     * @param createdAt createdAt or {@code null} for none
     */
    public Impression setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    /**
     * 削除日
     *
     * @return value or {@code null} for none
     */
    public Long getDeletedAt() {
        // A null deletedAt means only that the key was absent; hide and publish are separate flags
        // and are not set from it here.
        return deletedAt;
    }

    /**
     * 削除日
     *
     * @param deletedAt deletedAt or {@code null} for none
     */
    public Impression setDeletedAt(Long deletedAt) {
        this.deletedAt = deletedAt;
        return this;
    }

    /**
     * 感想
     *
     * @return value or {@code null} for none
     */
    public String getDescription() {
        return description;
    }

    /**
     * 感想
     *
     * @param description description or {@code null} for none
     */
    public Impression setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * 非表示フラグ
     *
     * @return value or {@code null} for none
     */
    public Boolean getHide() {
        // Boolean has three states here: TRUE, FALSE and null for an absent key;
        // Boolean.TRUE.equals(hide) treats null as false without throwing.
        return hide;
    }

    /**
     * 非表示フラグ
     *
     * @param hide hide or {@code null} for none
     */
    public Impression setHide(Boolean hide) {
        this.hide = hide;
        return this;
    }

    /**
     * 感想 id
     *
     * @return value or {@code null} for none
     */
    public Long getId() {
        // id names this impression and itemId the book; both are Long, so the compiler will not
        // catch one passed for the other.
        return id;
    }

    /**
     * 感想 id
     *
     * @param id id or {@code null} for none
     */
    public Impression setId(Long id) {
        this.id = id;
        return this;
    }

    /**
     * アイデンティファイ名
     *
     * @return value or {@code null} for none
     */
    public String getIdName() {
        return idName;
    }

    /**
     * アイデンティファイ名
     *
     * @param idName idName or {@code null} for none
     */
    public Impression setIdName(String idName) {
        this.idName = idName;
        return this;
    }

    /**
     * 書籍 id
     *
     * @return value or {@code null} for none
     */
    public Long getItemId() {
        return itemId;
    }

    /**
     * 書籍 id
     *
     * @param itemId itemId or {@code null} for none
     */
    public Impression setItemId(Long itemId) {
        this.itemId = itemId;
        return this;
    }

    /**
     * ニックネーム
     *
     * @return value or {@code null} for none
     */
    public String getNickName() {
        // nickName and idName are separate keys; neither falls back to the other here.
        return nickName;
    }

    /**
     * ニックネーム
     *
     * @param nickName nickName or {@code null} for none
     */
    public Impression setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    /**
     * 公開フラグ
     *
     * @return value or {@code null} for none
     */
    public Boolean getPublish() {
        // Same three-state Boolean as hide; unboxing a null publish in a condition throws
        // NullPointerException.
        return publish;
    }

    /**
     * 公開フラグ
     *
     * @param publish publish or {@code null} for none
     */
    public Impression setPublish(Boolean publish) {
        this.publish = publish;
        return this;
    }

    /**
     * マーカー評価
     *
     * @return value or {@code null} for none
     */
    public Integer getRate() {
        // rate is stored as sent; no range is enforced by this class.
        return rate;
    }

    /**
     * マーカー評価
     *
     * @param rate rate or {@code null} for none
     */
    public Impression setRate(Integer rate) {
        this.rate = rate;
        return this;
    }

    /**
     * ネタバレ有無 フラグ
     *
     * @return value or {@code null} for none
     */
    public Boolean getSpoiler() {
        // spoiler is null, not false, when the key is missing.
        return spoiler;
    }

    /**
     * ネタバレ有無 フラグ
     *
     * @param spoiler spoiler or {@code null} for none
     */
    public Impression setSpoiler(Boolean spoiler) {
        this.spoiler = spoiler;
        return this;
    }

    /**
     * 更新日
     *
     * @return value or {@code null} for none
     */
    public Long getUpdatedAt() {
        return updatedAt;
    }

    /**
     * 更新日
     *
     * @param updatedAt updatedAt or {@code null} for none
     */
    public Impression setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    /**
     * Returns this Impression, so set calls chain like the typed setters.
     */
    @Override
    public Impression set(String fieldName, Object value) {
        return (Impression) super.set(fieldName, value);
    }

    @Override
    public Impression clone() {
        // The cast holds because clone keeps the runtime class.
        return (Impression) super.clone();
    }

}
