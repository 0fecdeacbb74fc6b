package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * いいね
 */
public final class LikeCount extends GenericJson {

    /**
     * いいね数
     */
    @Key
    @JsonString
    private Long count;

    /**
     * あなたが、この感想にいいねを押しているかのフラグ
     */
    @Key
    private Boolean liked;

    /**
     * いいね数
     *
     * @return value or {@code null} for none
     */
    public Long getCount() {
        // Unlike DataCount.count, this count is a Long sent as a quoted number, e.g. "7"; a bare
        // JSON number here fails to parse.
        return count;
    }

    /**
     * いいね数
     *
     * @param count count or {@code null} for none
     */
    public LikeCount setCount(Long count) {
        this.count = count;
        return this;
    }

    /**
     * あなたが、この感想にいいねを押しているかのフラグ
     *
     * @return value or {@code null} for none
     */
    public Boolean getLiked() {
        // Null when absent; Boolean.TRUE.equals(liked) treats that as false.
        return liked;
    }

    /**
     * あなたが、この感想にいいねを押しているかのフラグ
     *
     * @param liked liked or {@code null} for none
     */
    public LikeCount setLiked(Boolean liked) {
        this.liked = liked;
        return this;
    }

    @Override
    public LikeCount set(String fieldName, Object value) {
        return (LikeCount) super.set(fieldName, value);
    }

    @Override
    public LikeCount clone() {
        return (LikeCount) super.clone();
    }

}
